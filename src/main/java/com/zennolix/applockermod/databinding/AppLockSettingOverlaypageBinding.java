/*
 * Wraps the app_lock_setting_overlaypage layout: inflate builds the tree, and bind collects the
 * root plus eight required children found by id, failing on the first missing one with a
 * NullPointerException that names it. llParent is not looked up; bind reuses the root view for it,
 * so getRoot() and llParent return the same LinearLayout.
 */
package com.zennolix.applockermod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennolix.applockermod.R;

public final class AppLockSettingOverlaypageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnPermissionclose;

  @NonNull
  public final ImageView imgFinger;

  @NonNull
  public final ImageView ivCloseicon;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llLayout;

  /**
   * The same object as the root; no lookup backs it, so it can never be the missing view.
   */
  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final SwitchCompat sbTogglepermission;

  @NonNull
  public final TextView tvPerm;

  @NonNull
  public final TextView txtLogo;

  private AppLockSettingOverlaypageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnPermissionclose, @NonNull ImageView imgFinger,
      @NonNull ImageView ivCloseicon, @NonNull LinearLayout llBottom, @NonNull LinearLayout llLayout,
      @NonNull LinearLayout llParent, @NonNull SwitchCompat sbTogglepermission,
      @NonNull TextView tvPerm, @NonNull TextView txtLogo) {
    this.rootView = rootView;
    this.btnPermissionclose = btnPermissionclose;
    this.imgFinger = imgFinger;
    this.ivCloseicon = ivCloseicon;
    this.llBottom = llBottom;
    this.llLayout = llLayout;
    this.llParent = llParent;
    this.sbTogglepermission = sbTogglepermission;
    this.tvPerm = tvPerm;
    this.txtLogo = txtLogo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the returned root stays detached until the caller adds it somewhere.
   */
  @NonNull
  public static AppLockSettingOverlaypageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppLockSettingOverlaypageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed whatever attachToParent says, because inflating with attachment returns the
    // parent, while bind needs the overlay's own root; the addView below does the attaching.
    View root = inflater.inflate(R.layout.app_lock_setting_overlaypage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppLockSettingOverlaypageBinding bind(@NonNull View rootView) {
    // Tracks the id under lookup so that, after a break, the throw can name the child that was not
    // found.
    int id;
    missingId: {
      id = R.id.btnPermissionclose;
      ImageView btnPermissionclose = ViewBindings.findChildViewById(rootView, id);
      if (btnPermissionclose == null) {
        break missingId;
      }

      id = R.id.imgFinger;
      ImageView imgFinger = ViewBindings.findChildViewById(rootView, id);
      if (imgFinger == null) {
        break missingId;
      }

      id = R.id.ivCloseicon;
      ImageView ivCloseicon = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseicon == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llLayout;
      LinearLayout llLayout = ViewBindings.findChildViewById(rootView, id);
      if (llLayout == null) {
        break missingId;
      }

      // No lookup or null check here: the root is cast and reused. A root that is not a
      // LinearLayout therefore fails with ClassCastException at this cast, before
      // sbTogglepermission, tvPerm and txtLogo are looked up.
      LinearLayout llParent = (LinearLayout) rootView;

      id = R.id.sbTogglepermission;
      SwitchCompat sbTogglepermission = ViewBindings.findChildViewById(rootView, id);
      if (sbTogglepermission == null) {
        break missingId;
      }

      id = R.id.tvPerm;
      TextView tvPerm = ViewBindings.findChildViewById(rootView, id);
      if (tvPerm == null) {
        break missingId;
      }

      id = R.id.txtLogo;
      TextView txtLogo = ViewBindings.findChildViewById(rootView, id);
      if (txtLogo == null) {
        break missingId;
      }

      // Repeats the cast already made for llParent, so by the time control reaches this line it
      // cannot fail.
      return new AppLockSettingOverlaypageBinding((LinearLayout) rootView, btnPermissionclose,
          imgFinger, ivCloseicon, llBottom, llLayout, llParent, sbTogglepermission, tvPerm,
          txtLogo);
    }
    // Example: if imgFinger is missing, the search stops right after btnPermissionclose, id equals
    // R.id.imgFinger, and the message ends with its package:id/imgFinger name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
