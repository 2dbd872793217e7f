/*
 * Binds the splash screen's layout to typed fields: a Lottie animation view, a banner container,
 * an included banner view, an icon, a main container and a text view. Both inflate overloads end
 * in bind, which checks each required child by id in a fixed order. It builds the object only when
 * all six are found. Otherwise it throws, naming the first id that is missing.
 */
package com.zennolix.applockermod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zennolix.applockermod.R;

/**
 * Fields are final and filled once by the private constructor, so every instance comes from a
 * successful bind.
 */
public final class ActivityAppLockSplashscreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound from the id animation_view, so this field name differs from the id's name in the layout.
   */
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final RelativeLayout banerView;

  @NonNull
  public final View incBanner;

  @NonNull
  public final ImageView ivSplashIcon;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final TextView tvSplashText;

  private ActivityAppLockSplashscreenBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull RelativeLayout banerView,
      @NonNull View incBanner, @NonNull ImageView ivSplashIcon, @NonNull LinearLayout llMain,
      @NonNull TextView tvSplashText) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.banerView = banerView;
    this.incBanner = incBanner;
    this.ivSplashIcon = ivSplashIcon;
    this.llMain = llMain;
    this.tvSplashText = tvSplashText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppLockSplashscreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppLockSplashscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater; the root is added by hand afterwards, and only
    // when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_app_lock_splashscreen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppLockSplashscreenBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below, reporting its id.
    int id;
    // The checks run in this fixed order, so only the first absent view among several is reported.
    missingId: {
      id = R.id.animation_view;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.banerView;
      RelativeLayout banerView = ViewBindings.findChildViewById(rootView, id);
      if (banerView == null) {
        break missingId;
      }

      id = R.id.incBanner;
      View incBanner = ViewBindings.findChildViewById(rootView, id);
      if (incBanner == null) {
        break missingId;
      }

      id = R.id.ivSplashIcon;
      ImageView ivSplashIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSplashIcon == null) {
        break missingId;
      }

      id = R.id.llMain;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.tvSplashText;
      TextView tvSplashText = ViewBindings.findChildViewById(rootView, id);
      if (tvSplashText == null) {
        break missingId;
      }

      // Assumes the layout root is a RelativeLayout; any other root type throws ClassCastException
      // here.
      return new ActivityAppLockSplashscreenBinding((RelativeLayout) rootView, animationView,
          banerView, incBanner, ivSplashIcon, llMain, tvSplashText);
    }
    // id holds the id whose lookup failed, since each step sets it before searching;
    // getResourceName gives its readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
