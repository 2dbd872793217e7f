/*
 * Gives typed access to the views of the activity_pass_lock screen, whose rows hold icons, titles,
 * details and switches. The inflate overloads create the tree from that layout and pass it to
 * bind; bind can also be used on a tree built elsewhere. Bind looks up eighteen children in a
 * fixed order and wraps the two include roots in their own binding objects. The first id that
 * cannot be found aborts the build with an exception naming it. Later ids are not checked, and no
 * holder is returned until every lookup has succeeded.
 */
package com.zennolix.applockermod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennolix.applockermod.R;

public final class ActivityPassLockBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Binding for the view found under R.id.includeLarge, made by ShimerLargeBinding.bind rather
   * than the bare view, so callers reach its children through that object.
   */
  @NonNull
  public final ShimerLargeBinding includeLarge;

  @NonNull
  public final ImageView ivPatternLock;

  @NonNull
  public final ImageView ivPatternLockVisible;

  @NonNull
  public final ImageView ivVibrate;

  @NonNull
  public final FrameLayout layoutAdNativeLarge;

  @NonNull
  public final RelativeLayout rlMakePatternLockVisible;

  @NonNull
  public final RelativeLayout rlPasswordLockChange;

  /**
   * Holds a nested binding made by AppLockSecondaryToolbarBinding.bind from the view under
   * R.id.rlToolbar, not a RelativeLayout as the name might suggest.
   */
  @NonNull
  public final AppLockSecondaryToolbarBinding rlToolbar;

  @NonNull
  public final RelativeLayout rlVibrate;

  @NonNull
  public final Switch switchPasswordVisibility;

  @NonNull
  public final Switch switchVibrate;

  @NonNull
  public final TextView tvPatterLockDetail;

  @NonNull
  public final TextView tvPatterLockVisibleDetail;

  @NonNull
  public final TextView tvPatternLock;

  @NonNull
  public final TextView tvPatternLockVisible;

  @NonNull
  public final TextView tvVibrate;

  @NonNull
  public final TextView tvVibrateDetail;

  /**
   * Shortcut with no parent: the new tree gets no layout parameters from a parent and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityPassLockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPassLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and the root is added below only on request, so passing
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_pass_lock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPassLockBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup below first assigns id and then breaks out on null, so the statements after the
    // block always see the id that was being searched for when the lookup failed.
    missingId: {
      id = R.id.includeLarge;
      // The include is fetched as a plain View because its root type is settled by the nested
      // binding, not by this class.
      View includeLarge = ViewBindings.findChildViewById(rootView, id);
      if (includeLarge == null) {
        break missingId;
      }
      // Wrapping happens right after the null check, so the nested bind only ever gets a non-null
      // view.
      ShimerLargeBinding binding_includeLarge = ShimerLargeBinding.bind(includeLarge);

      id = R.id.ivPatternLock;
      ImageView ivPatternLock = ViewBindings.findChildViewById(rootView, id);
      if (ivPatternLock == null) {
        break missingId;
      }

      id = R.id.ivPatternLockVisible;
      ImageView ivPatternLockVisible = ViewBindings.findChildViewById(rootView, id);
      if (ivPatternLockVisible == null) {
        break missingId;
      }

      id = R.id.ivVibrate;
      ImageView ivVibrate = ViewBindings.findChildViewById(rootView, id);
      if (ivVibrate == null) {
        break missingId;
      }

      id = R.id.layoutAdNativeLarge;
      FrameLayout layoutAdNativeLarge = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdNativeLarge == null) {
        break missingId;
      }

      id = R.id.rlMakePatternLockVisible;
      RelativeLayout rlMakePatternLockVisible = ViewBindings.findChildViewById(rootView, id);
      if (rlMakePatternLockVisible == null) {
        break missingId;
      }

      id = R.id.rlPasswordLockChange;
      RelativeLayout rlPasswordLockChange = ViewBindings.findChildViewById(rootView, id);
      if (rlPasswordLockChange == null) {
        break missingId;
      }

      id = R.id.rlToolbar;
      // Same pattern as includeLarge: only the include root is checked here, and its inner views
      // are handled by the nested binding.
      View rlToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolbar == null) {
        break missingId;
      }
      AppLockSecondaryToolbarBinding binding_rlToolbar = AppLockSecondaryToolbarBinding.bind(rlToolbar);

      id = R.id.rlVibrate;
      RelativeLayout rlVibrate = ViewBindings.findChildViewById(rootView, id);
      if (rlVibrate == null) {
        break missingId;
      }

      id = R.id.switchPasswordVisibility;
      Switch switchPasswordVisibility = ViewBindings.findChildViewById(rootView, id);
      if (switchPasswordVisibility == null) {
        break missingId;
      }

      id = R.id.switchVibrate;
      Switch switchVibrate = ViewBindings.findChildViewById(rootView, id);
      if (switchVibrate == null) {
        break missingId;
      }

      id = R.id.tvPatterLockDetail;
      TextView tvPatterLockDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvPatterLockDetail == null) {
        break missingId;
      }

      id = R.id.tvPatterLockVisibleDetail;
      TextView tvPatterLockVisibleDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvPatterLockVisibleDetail == null) {
        break missingId;
      }

      id = R.id.tvPatternLock;
      TextView tvPatternLock = ViewBindings.findChildViewById(rootView, id);
      if (tvPatternLock == null) {
        break missingId;
      }

      id = R.id.tvPatternLockVisible;
      TextView tvPatternLockVisible = ViewBindings.findChildViewById(rootView, id);
      if (tvPatternLockVisible == null) {
        break missingId;
      }

      id = R.id.tvVibrate;
      TextView tvVibrate = ViewBindings.findChildViewById(rootView, id);
      if (tvVibrate == null) {
        break missingId;
      }

      id = R.id.tvVibrateDetail;
      TextView tvVibrateDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvVibrateDetail == null) {
        break missingId;
      }

      // Reached only if all eighteen lookups succeeded; the cast needs the layout root to be a
      // RelativeLayout.
      return new ActivityPassLockBinding((RelativeLayout) rootView, binding_includeLarge,
          ivPatternLock, ivPatternLockVisible, ivVibrate, layoutAdNativeLarge,
          rlMakePatternLockVisible, rlPasswordLockChange, binding_rlToolbar, rlVibrate,
          switchPasswordVisibility, switchVibrate, tvPatterLockDetail, tvPatterLockVisibleDetail,
          tvPatternLock, tvPatternLockVisible, tvVibrate, tvVibrateDetail);
    }
    // Example: if ivPatternLock is found but ivPatternLockVisible is not, id still holds
    // R.id.ivPatternLockVisible, and getResourceName turns it into a name of the form
    // package:id/ivPatternLockVisible for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Private, so the only way to get an instance is through bind, which has already checked every
   * argument for null.
   */
  private ActivityPassLockBinding(@NonNull RelativeLayout rootView,
      @NonNull ShimerLargeBinding includeLarge, @NonNull ImageView ivPatternLock,
      @NonNull ImageView ivPatternLockVisible, @NonNull ImageView ivVibrate,
      @NonNull FrameLayout layoutAdNativeLarge,
      @NonNull RelativeLayout rlMakePatternLockVisible,
      @NonNull RelativeLayout rlPasswordLockChange,
      @NonNull AppLockSecondaryToolbarBinding rlToolbar, @NonNull RelativeLayout rlVibrate,
      @NonNull Switch switchPasswordVisibility, @NonNull Switch switchVibrate,
      @NonNull TextView tvPatterLockDetail, @NonNull TextView tvPatterLockVisibleDetail,
      @NonNull TextView tvPatternLock, @NonNull TextView tvPatternLockVisible,
      @NonNull TextView tvVibrate, @NonNull TextView tvVibrateDetail) {
    this.rootView = rootView;
    this.includeLarge = includeLarge;
    this.ivPatternLock = ivPatternLock;
    this.ivPatternLockVisible = ivPatternLockVisible;
    this.ivVibrate = ivVibrate;
    this.layoutAdNativeLarge = layoutAdNativeLarge;
    this.rlMakePatternLockVisible = rlMakePatternLockVisible;
    this.rlPasswordLockChange = rlPasswordLockChange;
    this.rlToolbar = rlToolbar;
    this.rlVibrate = rlVibrate;
    this.switchPasswordVisibility = switchPasswordVisibility;
    this.switchVibrate = switchVibrate;
    this.tvPatterLockDetail = tvPatterLockDetail;
    this.tvPatterLockVisibleDetail = tvPatterLockVisibleDetail;
    this.tvPatternLock = tvPatternLock;
    this.tvPatternLockVisible = tvPatternLockVisible;
    this.tvVibrate = tvVibrate;
    this.tvVibrateDetail = tvVibrateDetail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout that was passed to bind, not a copy.
    return rootView;
  }
}
