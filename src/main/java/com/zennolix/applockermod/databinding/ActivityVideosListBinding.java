/*
 * Binds the activity_videos_list layout to typed fields. Both inflate overloads end in bind, which
 * fetches six required children by ID under the root, wraps the included views layouinclude and
 * rlToolbar in their own binding classes, and builds the instance through the private constructor.
 * Every field is final and assigned once there, so a binding always reflects the tree it was
 * created from. A missing child stops binding with an exception rather than leaving a field null.
 */
package com.zennolix.applockermod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennolix.applockermod.R;

public final class ActivityVideosListBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ShimmerLayoutMediumNewBinding layouinclude;

    @NonNull
    public final FrameLayout layoutAdNative;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RelativeLayout rlProgress;

    /**
     * Nested binding of type AppLockSecondaryToolbarBinding, built from the view found under ID
     * rlToolbar; the views inside that include are reached through it.
     */
    @NonNull
    public final AppLockSecondaryToolbarBinding rlToolbar;

    @NonNull
    public final RecyclerView rvVideoList;

    @NonNull
    public static ActivityVideosListBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and attachToParent false, so the returned root is detached and
        // the caller must add it to a window or parent.
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityVideosListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed to the inflater so it returns the layout root itself; attaching, if
        // requested, happens on the next lines and then needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_videos_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    private ActivityVideosListBinding(@NonNull RelativeLayout rootView,
            @NonNull ShimmerLayoutMediumNewBinding layouinclude, @NonNull FrameLayout layoutAdNative,
            @NonNull ProgressBar progressBar, @NonNull RelativeLayout rlProgress,
            @NonNull AppLockSecondaryToolbarBinding rlToolbar, @NonNull RecyclerView rvVideoList) {
        this.rootView = rootView;
        this.layouinclude = layouinclude;
        this.layoutAdNative = layoutAdNative;
        this.progressBar = progressBar;
        this.rlProgress = rlProgress;
        this.rlToolbar = rlToolbar;
        this.rvVideoList = rvVideoList;
    }

    @NonNull
    public static ActivityVideosListBinding bind(@NonNull View rootView) {
        int id;
        // id is overwritten before each lookup, so after a break it identifies the failed view; if
        // only rvVideoList is absent, the first five lookups pass and the message names
        // rvVideoList.
        missingId: {
            id = R.id.layouinclude;
            View layouinclude = ViewBindings.findChildViewById(rootView, id);
            if (layouinclude == null) {
                break missingId;
            }
            // The included layout is bound immediately, so a failure inside it surfaces here
            // before the remaining IDs are checked.
            ShimmerLayoutMediumNewBinding binding_layouinclude = ShimmerLayoutMediumNewBinding.bind(layouinclude);

            id = R.id.layoutAdNative;
            FrameLayout layoutAdNative = ViewBindings.findChildViewById(rootView, id);
            if (layoutAdNative == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.rlProgress;
            RelativeLayout rlProgress = ViewBindings.findChildViewById(rootView, id);
            if (rlProgress == null) {
                break missingId;
            }

            id = R.id.rlToolbar;
            View rlToolbar = ViewBindings.findChildViewById(rootView, id);
            if (rlToolbar == null) {
                break missingId;
            }
            AppLockSecondaryToolbarBinding binding_rlToolbar = AppLockSecondaryToolbarBinding.bind(rlToolbar);

            id = R.id.rvVideoList;
            RecyclerView rvVideoList = ViewBindings.findChildViewById(rootView, id);
            if (rvVideoList == null) {
                break missingId;
            }

            // The cast requires the root to be a RelativeLayout; any other type throws
            // ClassCastException even though every child was found.
            return new ActivityVideosListBinding((RelativeLayout) rootView, binding_layouinclude,
                    layoutAdNative, progressBar, rlProgress, binding_rlToolbar, rvVideoList);
        }
        // Resource name of the last ID tried, of the form package:id/entry, used to build the
        // NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
