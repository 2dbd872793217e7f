/*
 * Holds typed references to the views of the activity_app_lock_pattern layout, so callers reach
 * each view through a field instead of repeated id lookups. Both inflate overloads create the
 * layout and then pass its root to bind, and bind can also be called directly on a root that is
 * already inflated. bind looks up each required view in a fixed order and either builds the
 * immutable holder or throws, naming the first id it could not find. The toolbar area is exposed
 * as its own AppLockSecondaryToolbarBinding rather than as a raw view.
 */
package com.zennolix.applockermod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennolix.applockermod.R;
import com.zennolix.applockermod.view.Lock9View;

public final class ActivityAppLockPatternBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout banerView;

  @NonNull
  public final Button btnForgotPattern;

  /**
   * Typed only as View, so callers must cast it before using anything beyond the View API.
   */
  @NonNull
  public final View incBanner;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final Lock9View lockView;

  @NonNull
  public final Lock9View lvLine;

  /**
   * Set to the layout root itself, so this field and getRoot return the same object.
   */
  @NonNull
  public final RelativeLayout rlPassword;

  /**
   * Nested binding for the included toolbar layout; the toolbar's child views are reached through
   * this object.
   */
  @NonNull
  public final AppLockSecondaryToolbarBinding rlToolbar;

  @NonNull
  public final TextView tvConnectDotsDetails;

  @NonNull
  public final TextView tvLock;

  private ActivityAppLockPatternBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout banerView, @NonNull Button btnForgotPattern, @NonNull View incBanner,
      @NonNull ImageView ivLock, @NonNull LinearLayout llTop, @NonNull Lock9View lockView,
      @NonNull Lock9View lvLine, @NonNull RelativeLayout rlPassword,
      @NonNull AppLockSecondaryToolbarBinding rlToolbar, @NonNull TextView tvConnectDotsDetails,
      @NonNull TextView tvLock) {
    this.rootView = rootView;
    this.banerView = banerView;
    this.btnForgotPattern = btnForgotPattern;
    this.incBanner = incBanner;
    this.ivLock = ivLock;
    this.llTop = llTop;
    this.lockView = lockView;
    this.lvLine = lvLine;
    this.rlPassword = rlPassword;
    this.rlToolbar = rlToolbar;
    this.tvConnectDotsDetails = tvConnectDotsDetails;
    this.tvLock = tvLock;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppLockPatternBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root tag's layout params are not resolved against any
    // container and the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppLockPatternBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view by hand keeps the returned view as the layout root,
    // because inflating with attach set to true would return the parent. When attachToParent is
    // true, parent must not be null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_app_lock_pattern, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppLockPatternBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      id = R.id.banerView;
      // findChildViewById is generic, so the view stored under this id must really be a
      // RelativeLayout, or the assignment throws a ClassCastException.
      RelativeLayout banerView = ViewBindings.findChildViewById(rootView, id);
      if (banerView == null) {
        break missingId;
      }

      id = R.id.btnForgotPattern;
      Button btnForgotPattern = ViewBindings.findChildViewById(rootView, id);
      if (btnForgotPattern == null) {
        break missingId;
      }

      id = R.id.incBanner;
      View incBanner = ViewBindings.findChildViewById(rootView, id);
      if (incBanner == null) {
        break missingId;
      }

      id = R.id.ivLock;
      ImageView ivLock = ViewBindings.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.llTop;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.lockView;
      Lock9View lockView = ViewBindings.findChildViewById(rootView, id);
      if (lockView == null) {
        break missingId;
      }

      id = R.id.lvLine;
      Lock9View lvLine = ViewBindings.findChildViewById(rootView, id);
      if (lvLine == null) {
        break missingId;
      }

      // The root is cast rather than looked up by id; if the root is not a RelativeLayout, a
      // ClassCastException is thrown here.
      RelativeLayout rlPassword = (RelativeLayout) rootView;

      id = R.id.rlToolbar;
      View rlToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolbar == null) {
        break missingId;
      }
      // Delegates to the toolbar binding's own bind, which can throw for views that are missing
      // inside the included layout.
      AppLockSecondaryToolbarBinding binding_rlToolbar = AppLockSecondaryToolbarBinding.bind(rlToolbar);

      id = R.id.tvConnectDotsDetails;
      TextView tvConnectDotsDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectDotsDetails == null) {
        break missingId;
      }

      id = R.id.tvLock;
      TextView tvLock = ViewBindings.findChildViewById(rootView, id);
      if (tvLock == null) {
        break missingId;
      }

      return new ActivityAppLockPatternBinding((RelativeLayout) rootView, banerView,
          btnForgotPattern, incBanner, ivLock, llTop, lockView, lvLine, rlPassword,
          binding_rlToolbar, tvConnectDotsDetails, tvLock);
    }
    // Reached only through a break, so id still holds the id whose lookup returned null; for
    // example, if banerView is found but btnForgotPattern is not, the message names
    // R.id.btnForgotPattern.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
