/*
 * Binds the PIN-entry screen's layout to typed fields, so callers reach its child views without
 * looking each one up again. A caller either inflates the layout through one of the two inflate
 * overloads, both of which end in bind, or passes an already inflated root straight to bind. bind
 * finds each required child by id and wraps the included toolbar in its own binding. It builds the
 * object only when every lookup succeeds; otherwise it throws, naming the first absent id. After
 * construction the instance keeps final references and never searches the tree again.
 */
package com.zennolix.applockermod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.andrognito.pinlockview.PinLockView;
import com.zennolix.applockermod.R;

/**
 * Every field is final and set once in the private constructor, so an instance can only come from
 * bind, directly or through inflate.
 */
public final class ActivityAppLockPinnumberBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout banerView;

  @NonNull
  public final Button btnForgotpin;

  @NonNull
  public final View incBanner;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final View lineView;

  @NonNull
  public final PinLockView pinLockview;

  /**
   * Holds a binding for the included toolbar layout rather than a raw View, so the toolbar's own
   * children are reached through this field's fields.
   */
  @NonNull
  public final AppLockSecondaryToolbarBinding rlToolbar;

  @NonNull
  public final TextView tvLock;

  @NonNull
  public final TextView tvPinsetupHint;

  private ActivityAppLockPinnumberBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout banerView, @NonNull Button btnForgotpin, @NonNull View incBanner,
      @NonNull ImageView ivLogo, @NonNull View lineView, @NonNull PinLockView pinLockview,
      @NonNull AppLockSecondaryToolbarBinding rlToolbar, @NonNull TextView tvLock,
      @NonNull TextView tvPinsetupHint) {
    this.rootView = rootView;
    this.banerView = banerView;
    this.btnForgotpin = btnForgotpin;
    this.incBanner = incBanner;
    this.ivLogo = ivLogo;
    this.lineView = lineView;
    this.pinLockview = pinLockview;
    this.rlToolbar = rlToolbar;
    this.tvLock = tvLock;
    this.tvPinsetupHint = tvPinsetupHint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppLockPinnumberBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root takes no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppLockPinnumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the root can take layout params from it, but false for attachment; the view
    // is then added by hand only when asked. attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_app_lock_pinnumber, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppLockPinnumberBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below, reporting its id.
    int id;
    // The lookups run in a fixed order, so when several views are absent only the first one in
    // this order is reported.
    missingId: {
      id = R.id.banerView;
      RelativeLayout banerView = ViewBindings.findChildViewById(rootView, id);
      if (banerView == null) {
        break missingId;
      }

      id = R.id.btnForgotpin;
      Button btnForgotpin = ViewBindings.findChildViewById(rootView, id);
      if (btnForgotpin == null) {
        break missingId;
      }

      id = R.id.incBanner;
      View incBanner = ViewBindings.findChildViewById(rootView, id);
      if (incBanner == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.lineView;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.pinLockview;
      PinLockView pinLockview = ViewBindings.findChildViewById(rootView, id);
      if (pinLockview == null) {
        break missingId;
      }

      id = R.id.rlToolbar;
      View rlToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolbar == null) {
        break missingId;
      }
      // Reached only after the toolbar root is found; it is wrapped in its own binding before the
      // remaining lookups go on.
      AppLockSecondaryToolbarBinding binding_rlToolbar = AppLockSecondaryToolbarBinding.bind(rlToolbar);

      id = R.id.tvLock;
      TextView tvLock = ViewBindings.findChildViewById(rootView, id);
      if (tvLock == null) {
        break missingId;
      }

      id = R.id.tvPinsetupHint;
      TextView tvPinsetupHint = ViewBindings.findChildViewById(rootView, id);
      if (tvPinsetupHint == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type throws
      // ClassCastException here rather than a missing-view error.
      return new ActivityAppLockPinnumberBinding((RelativeLayout) rootView, banerView, btnForgotpin,
          incBanner, ivLogo, lineView, pinLockview, binding_rlToolbar, tvLock, tvPinsetupHint);
    }
    // id still holds the last id tried, which is the one that was missing, and getResourceName
    // turns it into its readable package:type/entry form. The label and this local share a name,
    // which Java allows because labels and variables live in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
