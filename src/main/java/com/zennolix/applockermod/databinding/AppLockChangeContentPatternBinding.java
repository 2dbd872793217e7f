/*
 * Binds the app_lock_change_content_pattern layout to its RelativeLayout root and nine required
 * children, among them two separate Lock9View instances (lockInvisiblelines and lockViews), a
 * StateProgressBar and the included includeLarge view wrapped in ShimerLargeBinding. Both inflate
 * overloads funnel into bind, which looks each ID up in a fixed order and passes the found views
 * to the private constructor. No field can be null after construction: a missing ID stops bind
 * with an exception naming it, so callers may use any field without null checks.
 */
package com.zennolix.applockermod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennolix.applockermod.R;
import com.zennolix.applockermod.view.Lock9View;
import com.kofigyan.stateprogressbar.StateProgressBar;

public final class AppLockChangeContentPatternBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imgLocks;

    /**
     * Nested binding for the included view with ID includeLarge, giving access to that layout's
     * children without further lookups.
     */
    @NonNull
    public final ShimerLargeBinding includeLarge;

    @NonNull
    public final FrameLayout layoutAdNativeLarge;

    @NonNull
    public final LinearLayout llStateprogress;

    /**
     * Found under its own ID and stored apart from lockViews, so each Lock9View is set up through
     * its own field.
     */
    @NonNull
    public final Lock9View lockInvisiblelines;

    @NonNull
    public final Lock9View lockViews;

    @NonNull
    public final StateProgressBar stateProgressBar;

    @NonNull
    public final TextView tvConnectDots;

    @NonNull
    public final TextView tvLockss;

    @NonNull
    public static AppLockChangeContentPatternBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AppLockChangeContentPatternBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, so it returns the layout root; attachToParent is
        // honored on the next lines via addView, which needs parent to be non-null.
        View root = inflater.inflate(R.layout.app_lock_change_content_pattern, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    private AppLockChangeContentPatternBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgLocks,
            @NonNull ShimerLargeBinding includeLarge, @NonNull FrameLayout layoutAdNativeLarge,
            @NonNull LinearLayout llStateprogress, @NonNull Lock9View lockInvisiblelines, @NonNull Lock9View lockViews,
            @NonNull StateProgressBar stateProgressBar, @NonNull TextView tvConnectDots, @NonNull TextView tvLockss) {
        this.rootView = rootView;
        this.imgLocks = imgLocks;
        this.includeLarge = includeLarge;
        this.layoutAdNativeLarge = layoutAdNativeLarge;
        this.llStateprogress = llStateprogress;
        this.lockInvisiblelines = lockInvisiblelines;
        this.lockViews = lockViews;
        this.stateProgressBar = stateProgressBar;
        this.tvConnectDots = tvConnectDots;
        this.tvLockss = tvLockss;
    }

    @NonNull
    public static AppLockChangeContentPatternBinding bind(@NonNull View rootView) {
        int id;
        // Starts with imgLocks, then includeLarge; the first null breaks out with id naming that
        // view, so a missing stateProgressBar is reported only after the six earlier lookups pass.
        missingId: {
            id = R.id.imgLocks;
            ImageView imgLocks = ViewBindings.findChildViewById(rootView, id);
            if (imgLocks == null) {
                break missingId;
            }

            id = R.id.includeLarge;
            View includeLarge = ViewBindings.findChildViewById(rootView, id);
            if (includeLarge == null) {
                break missingId;
            }
            // The included layout is bound as soon as it is found; errors from
            // ShimerLargeBinding.bind surface before later IDs are tried.
            ShimerLargeBinding binding_includeLarge = ShimerLargeBinding.bind(includeLarge);

            id = R.id.layoutAdNativeLarge;
            FrameLayout layoutAdNativeLarge = ViewBindings.findChildViewById(rootView, id);
            if (layoutAdNativeLarge == null) {
                break missingId;
            }

            id = R.id.llStateprogress;
            LinearLayout llStateprogress = ViewBindings.findChildViewById(rootView, id);
            if (llStateprogress == null) {
                break missingId;
            }

            // Both Lock9View lookups must succeed independently, so the layout needs two views of
            // this class under these two distinct IDs.
            id = R.id.lockInvisiblelines;
            Lock9View lockInvisiblelines = ViewBindings.findChildViewById(rootView, id);
            if (lockInvisiblelines == null) {
                break missingId;
            }

            id = R.id.lockViews;
            Lock9View lockViews = ViewBindings.findChildViewById(rootView, id);
            if (lockViews == null) {
                break missingId;
            }

            id = R.id.stateProgressBar;
            StateProgressBar stateProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (stateProgressBar == null) {
                break missingId;
            }

            id = R.id.tvConnectDots;
            TextView tvConnectDots = ViewBindings.findChildViewById(rootView, id);
            if (tvConnectDots == null) {
                break missingId;
            }

            id = R.id.tvLockss;
            TextView tvLockss = ViewBindings.findChildViewById(rootView, id);
            if (tvLockss == null) {
                break missingId;
            }

            // Reached only after all nine lookups; the cast to RelativeLayout throws
            // ClassCastException if the root is of another type.
            return new AppLockChangeContentPatternBinding((RelativeLayout) rootView, imgLocks,
                    binding_includeLarge, layoutAdNativeLarge, llStateprogress, lockInvisiblelines, lockViews,
                    stateProgressBar, tvConnectDots, tvLockss);
        }
        // getResourceName yields package:id/entry for the last ID tried, for example one ending in
        // id/tvLockss when only that final view was missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
