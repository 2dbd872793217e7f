/*
 * Builds the get-started screen's view tree and keeps typed references to its views in final
 * fields, so callers reach each view without looking it up again. inflate creates the tree from
 * the layout resource and passes its root to bind. bind finds every required child by ID, wraps
 * the included layout in its own binding type, and only then calls the private constructor. The
 * fields are set once and never change, and getRoot returns the top of the tree.
 */
package com.zennolix.applockermod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennolix.applockermod.R;

public final class ActivityGetStartedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnGetStarted;

  @NonNull
  public final ConstraintLayout clGetStartedMain;

  @NonNull
  public final ShimerLargeBinding includeLarge;

  @NonNull
  public final AppCompatImageView ivGetStartedLogo;

  @NonNull
  public final FrameLayout layoutAdNativeLarge;

  @NonNull
  public final AppCompatTextView tvGetStartedDetails;

  @NonNull
  public final AppCompatTextView tvGetStartedTitle;

  @NonNull
  public final AppCompatTextView tvPrivacyPolicyAndTermsOfService;

  @NonNull
  public final AppCompatTextView tvWelcomeTo;

  /**
   * Private, so bind is the only way to create an instance, and bind calls it only after every
   * lookup has returned non-null.
   */
  private ActivityGetStartedBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnGetStarted, @NonNull ConstraintLayout clGetStartedMain,
      @NonNull ShimerLargeBinding includeLarge, @NonNull AppCompatImageView ivGetStartedLogo,
      @NonNull FrameLayout layoutAdNativeLarge, @NonNull AppCompatTextView tvGetStartedDetails,
      @NonNull AppCompatTextView tvGetStartedTitle,
      @NonNull AppCompatTextView tvPrivacyPolicyAndTermsOfService,
      @NonNull AppCompatTextView tvWelcomeTo) {
    this.rootView = rootView;
    this.btnGetStarted = btnGetStarted;
    this.clGetStartedMain = clGetStartedMain;
    this.includeLarge = includeLarge;
    this.ivGetStartedLogo = ivGetStartedLogo;
    this.layoutAdNativeLarge = layoutAdNativeLarge;
    this.tvGetStartedDetails = tvGetStartedDetails;
    this.tvGetStartedTitle = tvGetStartedTitle;
    this.tvPrivacyPolicyAndTermsOfService = tvPrivacyPolicyAndTermsOfService;
    this.tvWelcomeTo = tvWelcomeTo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGetStartedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the root. A non-null parent still supplies
    // layout params for the root's layout attributes. Attaching, when requested, is done by hand
    // just below.
    View root = inflater.inflate(R.layout.activity_get_started, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGetStartedBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first one missing is reported by its ID.
    int id;
    // Each failed check breaks out of this labeled block while id still holds the ID just tried,
    // so the code after the block can name the absent view.
    missingId: {
      id = R.id.btnGetStarted;
      AppCompatButton btnGetStarted = ViewBindings.findChildViewById(rootView, id);
      if (btnGetStarted == null) {
        break missingId;
      }

      // The root is taken by casting rootView, not by an ID lookup. If the root is not a
      // ConstraintLayout, bind throws a ClassCastException here.
      ConstraintLayout clGetStartedMain = (ConstraintLayout) rootView;

      id = R.id.includeLarge;
      View includeLarge = ViewBindings.findChildViewById(rootView, id);
      if (includeLarge == null) {
        break missingId;
      }
      // Wraps the view found under the include's ID in the nested binding type.
      ShimerLargeBinding binding_includeLarge = ShimerLargeBinding.bind(includeLarge);

      id = R.id.ivGetStartedLogo;
      AppCompatImageView ivGetStartedLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivGetStartedLogo == null) {
        break missingId;
      }

      id = R.id.layoutAdNativeLarge;
      FrameLayout layoutAdNativeLarge = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdNativeLarge == null) {
        break missingId;
      }

      id = R.id.tvGetStartedDetails;
      AppCompatTextView tvGetStartedDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvGetStartedDetails == null) {
        break missingId;
      }

      id = R.id.tvGetStartedTitle;
      AppCompatTextView tvGetStartedTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGetStartedTitle == null) {
        break missingId;
      }

      id = R.id.tvPrivacyPolicyAndTermsOfService;
      AppCompatTextView tvPrivacyPolicyAndTermsOfService = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicyAndTermsOfService == null) {
        break missingId;
      }

      id = R.id.tvWelcomeTo;
      AppCompatTextView tvWelcomeTo = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcomeTo == null) {
        break missingId;
      }

      return new ActivityGetStartedBinding((ConstraintLayout) rootView, btnGetStarted,
          clGetStartedMain, binding_includeLarge, ivGetStartedLogo, layoutAdNativeLarge,
          tvGetStartedDetails, tvGetStartedTitle, tvPrivacyPolicyAndTermsOfService, tvWelcomeTo);
    }
    // Example: the button and include are found but ivGetStartedLogo is not. Then id equals
    // R.id.ivGetStartedLogo, and the message ends with that resource's full name, in the form
    // package:id/ivGetStartedLogo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
