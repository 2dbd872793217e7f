/*
 * Binds the activity_app_lock_pattern_lock layout: an ad container, a shimmer placeholder, a
 * toolbar and three setting rows, each with an icon, a title, a detail text and, for two of them,
 * a switch. The inflate overloads create the layout and pass its root to bind, which resolves
 * every required view in declaration order and fails fast on the first one absent. The two
 * included layouts are not stored as raw views. They are bound recursively into ShimerLargeBinding
 * and AppLockSecondaryToolbarBinding, so their children are reached through those nested objects.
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

public final class ActivityAppLockPatternLockBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Nested binding for the included shimmer layout, built by ShimerLargeBinding.bind on the
   * include's root view.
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
  public final RelativeLayout rlPatternLockChange;

  /**
   * Nested binding for the included toolbar layout; it shares its id name with the toolbar in the
   * other pattern screens, but each binding resolves it within its own root.
   */
  @NonNull
  public final AppLockSecondaryToolbarBinding rlToolbar;

  @NonNull
  public final RelativeLayout rlVibrate;

  /**
   * Uses the platform android.widget.Switch, so the layout must declare this exact type or the
   * lookup assignment fails with a ClassCastException.
   */
  @NonNull
  public final Switch switchPatternVisibility;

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
   * Private, so instances come only from bind, and every field is final and set exactly once here.
   */
  private ActivityAppLockPatternLockBinding(@NonNull RelativeLayout rootView,
      @NonNull ShimerLargeBinding includeLarge, @NonNull ImageView ivPatternLock,
      @NonNull ImageView ivPatternLockVisible, @NonNull ImageView ivVibrate,
      @NonNull FrameLayout layoutAdNativeLarge, @NonNull RelativeLayout rlMakePatternLockVisible,
      @NonNull RelativeLayout rlPatternLockChange, @NonNull AppLockSecondaryToolbarBinding rlToolbar,
      @NonNull RelativeLayout rlVibrate, @NonNull Switch switchPatternVisibility,
      @NonNull Switch switchVibrate, @NonNull TextView tvPatterLockDetail,
      @NonNull TextView tvPatterLockVisibleDetail, @NonNull TextView tvPatternLock,
      @NonNull TextView tvPatternLockVisible, @NonNull TextView tvVibrate,
      @NonNull TextView tvVibrateDetail) {
    this.rootView = rootView;
    this.includeLarge = includeLarge;
    this.ivPatternLock = ivPatternLock;
    this.ivPatternLockVisible = ivPatternLockVisible;
    this.ivVibrate = ivVibrate;
    this.layoutAdNativeLarge = layoutAdNativeLarge;
    this.rlMakePatternLockVisible = rlMakePatternLockVisible;
    this.rlPatternLockChange = rlPatternLockChange;
    this.rlToolbar = rlToolbar;
    this.rlVibrate = rlVibrate;
    this.switchPatternVisibility = switchPatternVisibility;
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
    return rootView;
  }

  @NonNull
  public static ActivityAppLockPatternLockBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload that leaves the inflated view without a parent; the caller must attach
    // it, for example through setContentView(getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppLockPatternLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent with a null parent throws a NullPointerException at addView; inflating with
    // false keeps the returned view as the layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_app_lock_pattern_lock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppLockPatternLockBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    // The label shares the name missingId with the String declared below it; Java keeps labels and
    // variables in separate namespaces, so the two do not clash.
    missingId: {
      id = R.id.includeLarge;
      // The include is first found as a plain View, because its concrete type is decided by the
      // included layout rather than by this one.
      View includeLarge = ViewBindings.findChildViewById(rootView, id);
      if (includeLarge == null) {
        break missingId;
      }
      // Binding the nested layout right away means a view missing inside the shimmer layout throws
      // from ShimerLargeBinding.bind, before the lookups below run.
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

      id = R.id.rlPatternLockChange;
      RelativeLayout rlPatternLockChange = ViewBindings.findChildViewById(rootView, id);
      if (rlPatternLockChange == null) {
        break missingId;
      }

      id = R.id.rlToolbar;
      View rlToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolbar == null) {
        break missingId;
      }
      // Same delegation for the toolbar; its failure message comes from
      // AppLockSecondaryToolbarBinding, not from this class.
      AppLockSecondaryToolbarBinding binding_rlToolbar = AppLockSecondaryToolbarBinding.bind(rlToolbar);

      id = R.id.rlVibrate;
      RelativeLayout rlVibrate = ViewBindings.findChildViewById(rootView, id);
      if (rlVibrate == null) {
        break missingId;
      }

      id = R.id.switchPatternVisibility;
      Switch switchPatternVisibility = ViewBindings.findChildViewById(rootView, id);
      if (switchPatternVisibility == null) {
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

      // This line runs only if all seventeen lookups succeeded; the root is cast here without a
      // separate lookup, so a root that is not a RelativeLayout throws a ClassCastException.
      return new ActivityAppLockPatternLockBinding((RelativeLayout) rootView, binding_includeLarge,
          ivPatternLock, ivPatternLockVisible, ivVibrate, layoutAdNativeLarge,
          rlMakePatternLockVisible, rlPatternLockChange, binding_rlToolbar, rlVibrate,
          switchPatternVisibility, switchVibrate, tvPatterLockDetail, tvPatterLockVisibleDetail,
          tvPatternLock, tvPatternLockVisible, tvVibrate, tvVibrateDetail);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the exception
    // names the missing view, for example the tvVibrateDetail id when it is the only one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
