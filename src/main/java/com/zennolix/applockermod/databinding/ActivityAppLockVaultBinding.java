/*
 * Binds the vault screen's layout to typed fields for two parallel photo and video sections, a
 * native-ad container, and two included layouts. Both inflate overloads end in bind, which finds
 * each required child by id in a fixed order. bind wraps the two included views, includeLarge and
 * rlToolbar, in their own binding classes as soon as each is found, so callers reach their
 * children through nested fields. The object is built only when every lookup succeeds. Otherwise
 * bind throws, naming the first id that could not be found.
 */
package com.zennolix.applockermod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennolix.applockermod.R;

/**
 * Unlike the RelativeLayout-rooted screens, this binding's root is a ConstraintLayout, and getRoot
 * returns that type.
 */
public final class ActivityAppLockVaultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed binding for the included layout found under the id includeLarge, created from that view
   * inside bind.
   */
  @NonNull
  public final ShimerLargeBinding includeLarge;

  @NonNull
  public final ImageView ivMorePhotos;

  @NonNull
  public final ImageView ivMoreVideos;

  @NonNull
  public final ImageView ivPhotos;

  @NonNull
  public final ImageView ivVideos;

  /**
   * Plain FrameLayout reference with no nested binding, so whatever is placed in it later is not
   * reachable through this class.
   */
  @NonNull
  public final FrameLayout layoutAdNativeLarge;

  @NonNull
  public final RelativeLayout rlPhotos;

  /**
   * Typed binding for the included toolbar, built the same way as includeLarge.
   */
  @NonNull
  public final AppLockSecondaryToolbarBinding rlToolbar;

  @NonNull
  public final RelativeLayout rlVideos;

  @NonNull
  public final TextView tvCountPhotos;

  @NonNull
  public final TextView tvCountVideos;

  @NonNull
  public final TextView tvPhotos;

  @NonNull
  public final TextView tvPhotosDetail;

  @NonNull
  public final TextView tvVideos;

  @NonNull
  public final TextView tvVideosDetail;

  private ActivityAppLockVaultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShimerLargeBinding includeLarge, @NonNull ImageView ivMorePhotos,
      @NonNull ImageView ivMoreVideos, @NonNull ImageView ivPhotos, @NonNull ImageView ivVideos,
      @NonNull FrameLayout layoutAdNativeLarge, @NonNull RelativeLayout rlPhotos,
      @NonNull AppLockSecondaryToolbarBinding rlToolbar, @NonNull RelativeLayout rlVideos,
      @NonNull TextView tvCountPhotos, @NonNull TextView tvCountVideos, @NonNull TextView tvPhotos,
      @NonNull TextView tvPhotosDetail, @NonNull TextView tvVideos,
      @NonNull TextView tvVideosDetail) {
    this.rootView = rootView;
    this.includeLarge = includeLarge;
    this.ivMorePhotos = ivMorePhotos;
    this.ivMoreVideos = ivMoreVideos;
    this.ivPhotos = ivPhotos;
    this.ivVideos = ivVideos;
    this.layoutAdNativeLarge = layoutAdNativeLarge;
    this.rlPhotos = rlPhotos;
    this.rlToolbar = rlToolbar;
    this.rlVideos = rlVideos;
    this.tvCountPhotos = tvCountPhotos;
    this.tvCountVideos = tvCountVideos;
    this.tvPhotos = tvPhotos;
    this.tvPhotosDetail = tvPhotosDetail;
    this.tvVideos = tvVideos;
    this.tvVideosDetail = tvVideosDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppLockVaultBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root comes back detached and without
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppLockVaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach; the root is added by hand when attachToParent is true,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_app_lock_vault, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppLockVaultBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below, reporting its id.
    int id;
    // Fourteen lookups run in this fixed order, so when several views are absent only the first
    // one in the order is reported.
    missingId: {
      id = R.id.includeLarge;
      View includeLarge = ViewBindings.findChildViewById(rootView, id);
      if (includeLarge == null) {
        break missingId;
      }
      // Runs only after includeLarge passes its null check, so the nested binding is always built
      // from a found view.
      ShimerLargeBinding binding_includeLarge = ShimerLargeBinding.bind(includeLarge);

      id = R.id.ivMorePhotos;
      ImageView ivMorePhotos = ViewBindings.findChildViewById(rootView, id);
      if (ivMorePhotos == null) {
        break missingId;
      }

      id = R.id.ivMoreVideos;
      ImageView ivMoreVideos = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreVideos == null) {
        break missingId;
      }

      id = R.id.ivPhotos;
      ImageView ivPhotos = ViewBindings.findChildViewById(rootView, id);
      if (ivPhotos == null) {
        break missingId;
      }

      id = R.id.ivVideos;
      ImageView ivVideos = ViewBindings.findChildViewById(rootView, id);
      if (ivVideos == null) {
        break missingId;
      }

      id = R.id.layoutAdNativeLarge;
      FrameLayout layoutAdNativeLarge = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdNativeLarge == null) {
        break missingId;
      }

      id = R.id.rlPhotos;
      RelativeLayout rlPhotos = ViewBindings.findChildViewById(rootView, id);
      if (rlPhotos == null) {
        break missingId;
      }

      id = R.id.rlToolbar;
      View rlToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolbar == null) {
        break missingId;
      }
      // The toolbar binding is built between the rlPhotos and rlVideos lookups, so it exists
      // before the later checks run, yet it is dropped if any of them fail.
      AppLockSecondaryToolbarBinding binding_rlToolbar = AppLockSecondaryToolbarBinding.bind(rlToolbar);

      id = R.id.rlVideos;
      RelativeLayout rlVideos = ViewBindings.findChildViewById(rootView, id);
      if (rlVideos == null) {
        break missingId;
      }

      id = R.id.tvCountPhotos;
      TextView tvCountPhotos = ViewBindings.findChildViewById(rootView, id);
      if (tvCountPhotos == null) {
        break missingId;
      }

      id = R.id.tvCountVideos;
      TextView tvCountVideos = ViewBindings.findChildViewById(rootView, id);
      if (tvCountVideos == null) {
        break missingId;
      }

      id = R.id.tvPhotos;
      TextView tvPhotos = ViewBindings.findChildViewById(rootView, id);
      if (tvPhotos == null) {
        break missingId;
      }

      id = R.id.tvPhotosDetail;
      TextView tvPhotosDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvPhotosDetail == null) {
        break missingId;
      }

      id = R.id.tvVideos;
      TextView tvVideos = ViewBindings.findChildViewById(rootView, id);
      if (tvVideos == null) {
        break missingId;
      }

      id = R.id.tvVideosDetail;
      TextView tvVideosDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvVideosDetail == null) {
        break missingId;
      }

      // Arguments follow the constructor's order, with the two nested bindings in place of their
      // raw views; the cast needs the layout root to be a ConstraintLayout, or it throws
      // ClassCastException.
      return new ActivityAppLockVaultBinding((ConstraintLayout) rootView, binding_includeLarge,
          ivMorePhotos, ivMoreVideos, ivPhotos, ivVideos, layoutAdNativeLarge, rlPhotos,
          binding_rlToolbar, rlVideos, tvCountPhotos, tvCountVideos, tvPhotos, tvPhotosDetail,
          tvVideos, tvVideosDetail);
    }
    // Reached only by a break, so id is the id whose lookup returned null, turned into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
