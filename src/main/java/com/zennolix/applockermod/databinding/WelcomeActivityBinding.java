/*
 * Holds direct references to the welcome screen's views, each found once by ID in the inflated
 * welcome_activity layout. Both inflate methods build the view tree and pass it to bind, which
 * looks up each required child in turn and stops at the first one missing, reporting its resource
 * name. The nested ad-placeholder layout gets its own ShimerLargeBinding, so its children are
 * reached through includeLarge.
 */
package com.zennolix.applockermod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennolix.applockermod.R;

public final class WelcomeActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backgroundGraphic;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final Button getStartedButton;

  @NonNull
  public final ShimerLargeBinding includeLarge;

  @NonNull
  public final FrameLayout layoutAdNativeLarge;

  @NonNull
  public final TextView welcomeText;

  /**
   * Private, so instances come only from bind, which has already confirmed that every view exists.
   */
  private WelcomeActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backgroundGraphic, @NonNull TextView descriptionText,
      @NonNull Button getStartedButton, @NonNull ShimerLargeBinding includeLarge,
      @NonNull FrameLayout layoutAdNativeLarge, @NonNull TextView welcomeText) {
    this.rootView = rootView;
    this.backgroundGraphic = backgroundGraphic;
    this.descriptionText = descriptionText;
    this.getStartedButton = getStartedButton;
    this.includeLarge = includeLarge;
    this.layoutAdNativeLarge = layoutAdNativeLarge;
    this.welcomeText = welcomeText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout params are not resolved against any container.
   */
  @NonNull
  public static WelcomeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added to it with
   * addView after inflation.
   */
  @NonNull
  public static WelcomeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root rather than parent,
    // which is the view bind needs.
    View root = inflater.inflate(R.layout.welcome_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WelcomeActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the exception can name the missing view.
    int id;
    // A failed lookup breaks out of this block with id still holding the ID that was not found, so
    // the constructor call is skipped.
    missingId: {
      id = R.id.backgroundGraphic;
      ImageView backgroundGraphic = ViewBindings.findChildViewById(rootView, id);
      if (backgroundGraphic == null) {
        break missingId;
      }

      id = R.id.descriptionText;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.getStartedButton;
      Button getStartedButton = ViewBindings.findChildViewById(rootView, id);
      if (getStartedButton == null) {
        break missingId;
      }

      id = R.id.includeLarge;
      View includeLarge = ViewBindings.findChildViewById(rootView, id);
      if (includeLarge == null) {
        break missingId;
      }
      // The included view is bound in turn, so a child missing inside it throws from
      // ShimerLargeBinding.bind rather than from here.
      ShimerLargeBinding binding_includeLarge = ShimerLargeBinding.bind(includeLarge);

      id = R.id.layoutAdNativeLarge;
      FrameLayout layoutAdNativeLarge = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdNativeLarge == null) {
        break missingId;
      }

      id = R.id.welcomeText;
      TextView welcomeText = ViewBindings.findChildViewById(rootView, id);
      if (welcomeText == null) {
        break missingId;
      }

      // rootView must be the layout's RelativeLayout root; a view of any other type fails this
      // cast with ClassCastException.
      return new WelcomeActivityBinding((RelativeLayout) rootView, backgroundGraphic,
          descriptionText, getStartedButton, binding_includeLarge, layoutAdNativeLarge,
          welcomeText);
    }
    // Turns the numeric ID into its full resource name, such as package:id/welcomeText, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
