/*
 * Binds the activity_videos_folder_list layout to typed references. inflate builds the view tree
 * from that layout and hands its root to bind, which looks up seven required children by ID, wraps
 * the included views layouinclude and rlToolbar in their own binding classes, and passes
 * everything to the private constructor. Callers then read the public final fields and getRoot
 * instead of calling findViewById themselves. The object holds no state beyond these references,
 * which are set once and never change, so each instance stays tied to the single view tree it was
 * built from.
 */
package com.zennolix.applockermod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennolix.applockermod.R;

public final class ActivityVideosFolderListBinding implements ViewBinding {

    /**
     * Root of the inflated tree, typed RelativeLayout because bind casts the given view to that
     * class; it stays private and is exposed through getRoot.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Nested binding built from the included view with ID layouinclude, so that layout's children
     * are reached through this object rather than through the parent tree.
     */
    @NonNull
    public final ShimmerLayoutMediumNewBinding layouinclude;

    @NonNull
    public final FrameLayout layoutAdNative;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView recycleView;

    @NonNull
    public final RelativeLayout rlLoadSoundActivity;

    @NonNull
    public final AppLockSecondaryToolbarNewBinding rlToolbar;

    @NonNull
    public final TextView tvNoMusicFound;

    @NonNull
    public static ActivityVideosFolderListBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and no attach, the returned root gets no layout params from a parent
        // and stays detached until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityVideosFolderListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so it returns the layout's own root rather
        // than the parent; parent is still passed so the root gets layout params suited to it.
        View root = inflater.inflate(R.layout.activity_videos_folder_list, parent, false);
        // Attaching is done by hand after inflation; parent must be non-null when attachToParent
        // is true, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    private ActivityVideosFolderListBinding(@NonNull RelativeLayout rootView,
            @NonNull ShimmerLayoutMediumNewBinding layouinclude, @NonNull FrameLayout layoutAdNative,
            @NonNull ProgressBar progressBar, @NonNull RecyclerView recycleView,
            @NonNull RelativeLayout rlLoadSoundActivity, @NonNull AppLockSecondaryToolbarNewBinding rlToolbar,
            @NonNull TextView tvNoMusicFound) {
        this.rootView = rootView;
        this.layouinclude = layouinclude;
        this.layoutAdNative = layoutAdNative;
        this.progressBar = progressBar;
        this.recycleView = recycleView;
        this.rlLoadSoundActivity = rlLoadSoundActivity;
        this.rlToolbar = rlToolbar;
        this.tvNoMusicFound = tvNoMusicFound;
    }

    @NonNull
    public static ActivityVideosFolderListBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress, so after any break the error message names
        // exactly the view that was not found.
        int id;
        // Lookups run in a fixed order and the first null breaks out of this labeled block; if
        // layouinclude and layoutAdNative exist but progressBar does not, id is still
        // R.id.progressBar at the throw, and the later IDs are never checked.
        missingId: {
            id = R.id.layouinclude;
            View layouinclude = ViewBindings.findChildViewById(rootView, id);
            if (layouinclude == null) {
                break missingId;
            }
            // The included view is found as a plain View and handed to the nested binding's bind,
            // which does its own lookups and may throw if its children are missing.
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

            id = R.id.recycleView;
            RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
            if (recycleView == null) {
                break missingId;
            }

            id = R.id.rl_load_sound_activity;
            RelativeLayout rlLoadSoundActivity = ViewBindings.findChildViewById(rootView, id);
            if (rlLoadSoundActivity == null) {
                break missingId;
            }

            id = R.id.rlToolbar;
            View rlToolbar = ViewBindings.findChildViewById(rootView, id);
            if (rlToolbar == null) {
                break missingId;
            }
            AppLockSecondaryToolbarNewBinding binding_rlToolbar = AppLockSecondaryToolbarNewBinding.bind(rlToolbar);

            id = R.id.tv_no_music_found;
            TextView tvNoMusicFound = ViewBindings.findChildViewById(rootView, id);
            if (tvNoMusicFound == null) {
                break missingId;
            }

            // Reached only when all seven lookups succeeded; the cast throws ClassCastException if
            // the given root is not a RelativeLayout.
            return new ActivityVideosFolderListBinding((RelativeLayout) rootView, binding_layouinclude,
                    layoutAdNative, progressBar, recycleView, rlLoadSoundActivity, binding_rlToolbar, tvNoMusicFound);
        }
        // getResourceName turns the numeric ID into a name of the form package:id/entry, for
        // example one ending in id/tv_no_music_found when that last lookup failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
