/*
 * Binds the activity_videos_vault layout to ten required child views plus its RelativeLayout root.
 * inflate creates the tree from the layout and passes the root to bind, which looks up each ID in
 * turn, wraps the included includeLarge view in ShimerLargeBinding, and hands the results to the
 * private constructor that fills the public final fields. rlToolbar here is taken as a plain
 * RelativeLayout, not a nested binding, so its children are not exposed through this class. Any
 * missing ID aborts binding with an exception that names it.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennolix.applockermod.R;

public final class ActivityVideosVaultBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    /**
     * Nested binding for the included view with ID includeLarge; the included layout's own views
     * are reached through this object.
     */
    @NonNull
    public final ShimerLargeBinding includeLarge;

    @NonNull
    public final ImageView ivAdd;

    /**
     * Declared RelativeLayout despite its iv prefix, because bind looks it up as that type;
     * callers must not treat it as an ImageView.
     */
    @NonNull
    public final RelativeLayout ivAddOn;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivNoVideos;

    @NonNull
    public final FrameLayout layoutAdNativeLarge;

    @NonNull
    public final LinearLayout llNoItem;

    /**
     * A plain RelativeLayout rather than a nested binding, so any views inside it must be found on
     * it directly.
     */
    @NonNull
    public final RelativeLayout rlToolbar;

    @NonNull
    public final RecyclerView rvVideoList;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public static ActivityVideosVaultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityVideosVaultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // inflate never attaches here; addView below runs only when asked and then requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.activity_videos_vault, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    private ActivityVideosVaultBinding(@NonNull RelativeLayout rootView, @NonNull ShimerLargeBinding includeLarge,
            @NonNull ImageView ivAdd, @NonNull RelativeLayout ivAddOn, @NonNull ImageView ivBack,
            @NonNull ImageView ivNoVideos, @NonNull FrameLayout layoutAdNativeLarge, @NonNull LinearLayout llNoItem,
            @NonNull RelativeLayout rlToolbar, @NonNull RecyclerView rvVideoList, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.includeLarge = includeLarge;
        this.ivAdd = ivAdd;
        this.ivAddOn = ivAddOn;
        this.ivBack = ivBack;
        this.ivNoVideos = ivNoVideos;
        this.layoutAdNativeLarge = layoutAdNativeLarge;
        this.llNoItem = llNoItem;
        this.rlToolbar = rlToolbar;
        this.rvVideoList = rvVideoList;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ActivityVideosVaultBinding bind(@NonNull View rootView) {
        int id;
        // Ten lookups run in declaration order and the first that returns null breaks out with id
        // set to that ID; if ivBack is absent, includeLarge, ivAdd and ivAddOn are checked and
        // bound first, then the throw below names ivBack.
        missingId: {
            id = R.id.includeLarge;
            View includeLarge = ViewBindings.findChildViewById(rootView, id);
            if (includeLarge == null) {
                break missingId;
            }
            // The nested binding is built as soon as the included view is found, before any later
            // ID is checked, and can fail on its own children.
            ShimerLargeBinding binding_includeLarge = ShimerLargeBinding.bind(includeLarge);

            id = R.id.ivAdd;
            ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
            if (ivAdd == null) {
                break missingId;
            }

            id = R.id.ivAddOn;
            RelativeLayout ivAddOn = ViewBindings.findChildViewById(rootView, id);
            if (ivAddOn == null) {
                break missingId;
            }

            id = R.id.ivBack;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ivNoVideos;
            ImageView ivNoVideos = ViewBindings.findChildViewById(rootView, id);
            if (ivNoVideos == null) {
                break missingId;
            }

            id = R.id.layoutAdNativeLarge;
            FrameLayout layoutAdNativeLarge = ViewBindings.findChildViewById(rootView, id);
            if (layoutAdNativeLarge == null) {
                break missingId;
            }

            id = R.id.llNoItem;
            LinearLayout llNoItem = ViewBindings.findChildViewById(rootView, id);
            if (llNoItem == null) {
                break missingId;
            }

            id = R.id.rlToolbar;
            // Fetched directly with no nested bind call, unlike includeLarge, so only the
            // existence of this one view is checked.
            RelativeLayout rlToolbar = ViewBindings.findChildViewById(rootView, id);
            if (rlToolbar == null) {
                break missingId;
            }

            id = R.id.rvVideoList;
            RecyclerView rvVideoList = ViewBindings.findChildViewById(rootView, id);
            if (rvVideoList == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // All lookups succeeded; casting to RelativeLayout fixes the type that getRoot returns
            // and throws ClassCastException for any other root class.
            return new ActivityVideosVaultBinding((RelativeLayout) rootView, binding_includeLarge, ivAdd,
                    ivAddOn, ivBack, ivNoVideos, layoutAdNativeLarge, llNoItem, rlToolbar, rvVideoList,
                    tvTitle);
        }
        // Converts the failing numeric ID to its package:id/entry name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
