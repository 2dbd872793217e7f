/*
 * Holds typed references into the activity_photos_folder_list layout: a list, a progress bar, an
 * empty-state text, an ad frame and two included sub-layouts. Inflate builds the tree and hands it
 * to bind, which resolves each child by id in field order. The first absent id ends the build with
 * an exception naming it. The two includes are exposed as nested binding objects rather than raw
 * views, and each is made only after its root has been found.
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

public final class ActivityPhotosFolderListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Nested binding made by ShimmerLayoutMediumNewBinding.bind from the view under
   * R.id.layouinclude, so its inner views are reached through this object.
   */
  @NonNull
  public final ShimmerLayoutMediumNewBinding layouinclude;

  @NonNull
  public final FrameLayout layoutAdNative;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recycleView;

  /**
   * Filled from the id rl_load_sound_activity; the underscored layout id appears here in camel
   * case.
   */
  @NonNull
  public final RelativeLayout rlLoadSoundActivity;

  /**
   * Wraps the toolbar include with AppLockSecondaryToolbarNewBinding, a different binding type
   * from the toolbar fields of the other screens.
   */
  @NonNull
  public final AppLockSecondaryToolbarNewBinding rlToolbar;

  /**
   * Looked up by the underscored id tv_no_music_found.
   */
  @NonNull
  public final TextView tvNoMusicFound;

  @NonNull
  public static ActivityPhotosFolderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotosFolderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false; a true attachToParent then adds the root by hand, and that
    // path needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_photos_folder_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotosFolderListBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before the lookup, so on a break the throw below reports the exact view
    // that was not found.
    missingId: {
      id = R.id.layouinclude;
      // Kept as a plain View, since only the nested binding needs to know the include's root type.
      View layouinclude = ViewBindings.findChildViewById(rootView, id);
      if (layouinclude == null) {
        break missingId;
      }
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

      // Runs only after all seven lookups passed; the cast needs the layout root to be a
      // RelativeLayout.
      return new ActivityPhotosFolderListBinding((RelativeLayout) rootView, binding_layouinclude,
          layoutAdNative, progressBar, recycleView, rlLoadSoundActivity, binding_rlToolbar,
          tvNoMusicFound);
    }
    // Example: if the RecyclerView is absent, id holds R.id.recycleView and the message ends with
    // id/recycleView; progressBar and layoutAdNative were already found, and the toolbar include
    // and empty-state text were never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private ActivityPhotosFolderListBinding(@NonNull RelativeLayout rootView,
      @NonNull ShimmerLayoutMediumNewBinding layouinclude,
      @NonNull FrameLayout layoutAdNative, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recycleView, @NonNull RelativeLayout rlLoadSoundActivity,
      @NonNull AppLockSecondaryToolbarNewBinding rlToolbar, @NonNull TextView tvNoMusicFound) {
    this.rootView = rootView;
    this.layouinclude = layouinclude;
    this.layoutAdNative = layoutAdNative;
    this.progressBar = progressBar;
    this.recycleView = recycleView;
    this.rlLoadSoundActivity = rlLoadSoundActivity;
    this.rlToolbar = rlToolbar;
    this.tvNoMusicFound = tvNoMusicFound;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
