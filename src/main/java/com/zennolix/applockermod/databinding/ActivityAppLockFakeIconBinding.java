/*
 * Holds typed references to the views of the activity_app_lock_fake_icon layout, whose root is a
 * RelativeLayout. inflate builds the tree and passes the root to bind. bind looks up six children
 * by id in a fixed order, binds the included shimmer layout through ShimerLargeBinding, and builds
 * the instance only when all six are found. The first missing id aborts with a
 * NullPointerException naming it, so no field of a returned binding is null.
 */
package com.zennolix.applockermod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennolix.applockermod.R;

public final class ActivityAppLockFakeIconBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout fakeIconToolbar;

    @NonNull
    public final ImageView imgDone;

    @NonNull
    public final ImageView ivBack;

    /**
     * Binding of the included layout, built from the view found under the layouinclude id.
     */
    @NonNull
    public final ShimerLargeBinding layouinclude;

    @NonNull
    public final FrameLayout layoutAdNative;

    @NonNull
    public final RecyclerView rvFakeIconList;

    /**
     * Private, so instances come only from bind, after every lookup has succeeded.
     */
    private ActivityAppLockFakeIconBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout fakeIconToolbar,
            @NonNull ImageView imgDone,
            @NonNull ImageView ivBack,
            @NonNull ShimerLargeBinding layouinclude,
            @NonNull FrameLayout layoutAdNative,
            @NonNull RecyclerView rvFakeIconList) {
        this.rootView = rootView;
        this.fakeIconToolbar = fakeIconToolbar;
        this.imgDone = imgDone;
        this.ivBack = ivBack;
        this.layouinclude = layouinclude;
        this.layoutAdNative = layoutAdNative;
        this.rvFakeIconList = rvFakeIconList;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAppLockFakeIconBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAppLockFakeIconBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached and adds the root itself, so bind always receives the layout's own
        // root, which must be a RelativeLayout for the final cast.
        View root = inflater.inflate(R.layout.activity_app_lock_fake_icon, parent, false);
        // A true flag with a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The order of lookups decides which id is reported: if imgDone and rvFakeIconList are both
     * absent, the message names imgDone. No field aliases the root here; the root reaches the
     * constructor only through the final cast.
     */
    @NonNull
    public static ActivityAppLockFakeIconBinding bind(@NonNull View rootView) {
        // On the first missing view, breaks out with its id still in "id".
        int id;
        missingId: {
            id = R.id.fakeIconToolbar;
            RelativeLayout fakeIconToolbar = ViewBindings.findChildViewById(rootView, id);
            if (fakeIconToolbar == null) {
                break missingId;
            }

            id = R.id.imgDone;
            ImageView imgDone = ViewBindings.findChildViewById(rootView, id);
            if (imgDone == null) {
                break missingId;
            }

            id = R.id.ivBack;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.layouinclude;
            View layouinclude = ViewBindings.findChildViewById(rootView, id);
            if (layouinclude == null) {
                break missingId;
            }
            // Runs only after the null check above, so ShimerLargeBinding.bind never receives null
            // from this method.
            ShimerLargeBinding binding_layouinclude = ShimerLargeBinding.bind(layouinclude);

            id = R.id.layoutAdNative;
            FrameLayout layoutAdNative = ViewBindings.findChildViewById(rootView, id);
            if (layoutAdNative == null) {
                break missingId;
            }

            id = R.id.rvFakeIconList;
            RecyclerView rvFakeIconList = ViewBindings.findChildViewById(rootView, id);
            if (rvFakeIconList == null) {
                break missingId;
            }

            return new ActivityAppLockFakeIconBinding((RelativeLayout) rootView, fakeIconToolbar,
                    imgDone, ivBack, binding_layouinclude, layoutAdNative, rvFakeIconList);
        }
        // getResourceName converts the failing numeric id into a package:id/entry string for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
