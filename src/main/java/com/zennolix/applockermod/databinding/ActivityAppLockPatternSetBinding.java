/*
 * Binds the activity_app_lock_pattern_set layout: a header with back and logo images, a
 * StateProgressBar inside its own row, a Lock9View, confirm and reset buttons, text fields and an
 * ad area with an included shimmer layout. Both inflate overloads end in bind, which resolves
 * every required view in a fixed order and either returns the finished holder or throws with the
 * first missing id's name. The included shimmer layout is bound recursively into a
 * ShimerLargeBinding, and the root layout doubles as rlPasswordset.
 */
package com.zennolix.applockermod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennolix.applockermod.R;
import com.zennolix.applockermod.view.Lock9View;
import com.kofigyan.stateprogressbar.StateProgressBar;

public final class ActivityAppLockPatternSetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final Button btnReset;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final ImageView ivBack;

  /**
   * Nested binding for the included shimmer layout rather than a raw view; its children are
   * reached through this object.
   */
  @NonNull
  public final ShimerLargeBinding layouinclude;

  @NonNull
  public final FrameLayout layoutAdNative;

  @NonNull
  public final LinearLayout llStateprogessbar;

  @NonNull
  public final Lock9View lockView;

  /**
   * Set to the root view, so it and getRoot refer to the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rlPasswordset;

  /**
   * Widget from the kofigyan StateProgressBar library; the view under this id must be of that
   * class, or the assignment throws a ClassCastException.
   */
  @NonNull
  public final StateProgressBar stateProgressBar;

  @NonNull
  public final TextView tlTitle;

  @NonNull
  public final TextView tvConnectDotsDetails;

  @NonNull
  public final TextView tvUnlock;

  private ActivityAppLockPatternSetBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnConfirm, @NonNull Button btnReset, @NonNull ConstraintLayout clTop,
      @NonNull ImageView imgLogo, @NonNull ImageView ivBack, @NonNull ShimerLargeBinding layouinclude,
      @NonNull FrameLayout layoutAdNative, @NonNull LinearLayout llStateprogessbar,
      @NonNull Lock9View lockView, @NonNull RelativeLayout rlPasswordset,
      @NonNull StateProgressBar stateProgressBar, @NonNull TextView tlTitle,
      @NonNull TextView tvConnectDotsDetails, @NonNull TextView tvUnlock) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnReset = btnReset;
    this.clTop = clTop;
    this.imgLogo = imgLogo;
    this.ivBack = ivBack;
    this.layouinclude = layouinclude;
    this.layoutAdNative = layoutAdNative;
    this.llStateprogessbar = llStateprogessbar;
    this.lockView = lockView;
    this.rlPasswordset = rlPasswordset;
    this.stateProgressBar = stateProgressBar;
    this.tlTitle = tlTitle;
    this.tvConnectDotsDetails = tvConnectDotsDetails;
    this.tvUnlock = tvUnlock;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppLockPatternSetBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent; the returned root is detached until the caller attaches
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppLockPatternSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the returned view as the layout root; adding it by hand
    // afterwards means a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_app_lock_pattern_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppLockPatternSetBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      id = R.id.btnConfirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btnReset;
      Button btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.clTop;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.imgLogo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layouinclude;
      // The include's root is looked up as a plain View, and its concrete type comes from the
      // included layout.
      View layouinclude = ViewBindings.findChildViewById(rootView, id);
      if (layouinclude == null) {
        break missingId;
      }
      // Nested bind runs at once, so a view missing inside the shimmer layout throws from
      // ShimerLargeBinding.bind with that layout's id, before the lookups below run.
      ShimerLargeBinding binding_layouinclude = ShimerLargeBinding.bind(layouinclude);

      id = R.id.layoutAdNative;
      FrameLayout layoutAdNative = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdNative == null) {
        break missingId;
      }

      id = R.id.llStateprogessbar;
      LinearLayout llStateprogessbar = ViewBindings.findChildViewById(rootView, id);
      if (llStateprogessbar == null) {
        break missingId;
      }

      id = R.id.lockView;
      Lock9View lockView = ViewBindings.findChildViewById(rootView, id);
      if (lockView == null) {
        break missingId;
      }

      // The root is cast rather than looked up by id; if the root is not a RelativeLayout, a
      // ClassCastException is thrown here.
      RelativeLayout rlPasswordset = (RelativeLayout) rootView;

      id = R.id.stateProgressBar;
      StateProgressBar stateProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (stateProgressBar == null) {
        break missingId;
      }

      id = R.id.tlTitle;
      TextView tlTitle = ViewBindings.findChildViewById(rootView, id);
      if (tlTitle == null) {
        break missingId;
      }

      id = R.id.tvConnectDotsDetails;
      TextView tvConnectDotsDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectDotsDetails == null) {
        break missingId;
      }

      id = R.id.tvUnlock;
      TextView tvUnlock = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlock == null) {
        break missingId;
      }

      // Runs only when all thirteen lookups and the nested bind succeeded, so no field of the
      // holder can be null.
      return new ActivityAppLockPatternSetBinding((RelativeLayout) rootView, btnConfirm, btnReset,
          clTop, imgLogo, ivBack, binding_layouinclude, layoutAdNative, llStateprogessbar, lockView,
          rlPasswordset, stateProgressBar, tlTitle, tvConnectDotsDetails, tvUnlock);
    }
    // Turns the id of the failed lookup into its resource name for the message; for example, if
    // only tvUnlock is absent, id still equals R.id.tvUnlock here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
