/*
 * Binds an already-inflated view whose root is a FrameLayout, gathering twelve required children
 * into final fields in a fixed order, from ad_choices_container_load through
 * shimmer_container_native. The search stops at the first id that finds nothing and throws a
 * NullPointerException naming it, so a returned binding never has an empty field. There is no
 * inflate method, so callers must hand bind a root they inflated or found themselves. Several
 * resource ids use underscores while the fields use camel-case forms, so searching for a field
 * name will not find the id as written in the layout.
 */
package com.zennolix.applockermod.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennolix.applockermod.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class FragmentFullScreenNativeTwoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Looked up by R.id.ad_choices_container_load; the field name is the camel-case form of that
   * underscored id.
   */
  @NonNull
  public final LinearLayout adChoicesContainerLoad;

  @NonNull
  public final Button button2;

  @NonNull
  public final FrameLayout flAdNative;

  /**
   * Declared as plain View, so widget-specific calls on it need a cast.
   */
  @NonNull
  public final View imageView2;

  @NonNull
  public final ImageView imgAdIcon;

  @NonNull
  public final ImageView imgSwipe;

  @NonNull
  public final ImageView nativeAdIconLoad;

  @NonNull
  public final TextView nativeAdSponsoredLabelLoad;

  @NonNull
  public final TextView nativeAdTitle;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final RelativeLayout relativeLayout2;

  /**
   * Bind only stores this shimmer container; it does not start or stop its animation.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerContainerNative;

  /**
   * Private, so bind is the only path that builds an instance, and bind passes only views that
   * passed their null checks.
   */
  private FragmentFullScreenNativeTwoBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout adChoicesContainerLoad, @NonNull Button button2,
      @NonNull FrameLayout flAdNative, @NonNull View imageView2, @NonNull ImageView imgAdIcon,
      @NonNull ImageView imgSwipe, @NonNull ImageView nativeAdIconLoad,
      @NonNull TextView nativeAdSponsoredLabelLoad, @NonNull TextView nativeAdTitle,
      @NonNull RelativeLayout relativeLayout, @NonNull RelativeLayout relativeLayout2,
      @NonNull ShimmerFrameLayout shimmerContainerNative) {
    this.rootView = rootView;
    this.adChoicesContainerLoad = adChoicesContainerLoad;
    this.button2 = button2;
    this.flAdNative = flAdNative;
    this.imageView2 = imageView2;
    this.imgAdIcon = imgAdIcon;
    this.imgSwipe = imgSwipe;
    this.nativeAdIconLoad = nativeAdIconLoad;
    this.nativeAdSponsoredLabelLoad = nativeAdSponsoredLabelLoad;
    this.nativeAdTitle = nativeAdTitle;
    this.relativeLayout = relativeLayout;
    this.relativeLayout2 = relativeLayout2;
    this.shimmerContainerNative = shimmerContainerNative;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFullScreenNativeTwoBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup; when a lookup fails, the break leaves it on that id for
    // the message below.
    int id;
    missingId: {
      // This is the first check: if this container is missing, no other id is examined and the
      // error names ad_choices_container_load.
      id = R.id.ad_choices_container_load;
      LinearLayout adChoicesContainerLoad = ViewBindings.findChildViewById(rootView, id);
      if (adChoicesContainerLoad == null) {
        break missingId;
      }

      id = R.id.button2;
      Button button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.flAdNative;
      FrameLayout flAdNative = ViewBindings.findChildViewById(rootView, id);
      if (flAdNative == null) {
        break missingId;
      }

      id = R.id.imageView2;
      // Typed as View, so any view class under this id passes; only absence fails.
      View imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imgAdIcon;
      ImageView imgAdIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgAdIcon == null) {
        break missingId;
      }

      id = R.id.imgSwipe;
      ImageView imgSwipe = ViewBindings.findChildViewById(rootView, id);
      if (imgSwipe == null) {
        break missingId;
      }

      id = R.id.native_ad_icon_load;
      ImageView nativeAdIconLoad = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdIconLoad == null) {
        break missingId;
      }

      id = R.id.native_ad_sponsored_label_load;
      TextView nativeAdSponsoredLabelLoad = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdSponsoredLabelLoad == null) {
        break missingId;
      }

      id = R.id.native_ad_title;
      TextView nativeAdTitle = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdTitle == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.relativeLayout2;
      RelativeLayout relativeLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout2 == null) {
        break missingId;
      }

      // This is the last lookup, so the constructor runs only when all twelve ids have matched.
      id = R.id.shimmer_container_native;
      ShimmerFrameLayout shimmerContainerNative = ViewBindings.findChildViewById(rootView, id);
      if (shimmerContainerNative == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout, after all twelve lookups have
      // succeeded.
      return new FragmentFullScreenNativeTwoBinding((FrameLayout) rootView,
          adChoicesContainerLoad, button2, flAdNative, imageView2, imgAdIcon, imgSwipe,
          nativeAdIconLoad, nativeAdSponsoredLabelLoad, nativeAdTitle, relativeLayout,
          relativeLayout2, shimmerContainerNative);
    }
    // Example: a layout lacking native_ad_title gets through the eight lookups before it, then
    // stops with id equal to R.id.native_ad_title, and the message ends with its
    // package:id/native_ad_title name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
