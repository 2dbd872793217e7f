/*
 * Wraps an already inflated onboarding layout whose root is a ConstraintLayout. It finds seven
 * required child views by resource ID and holds them in public final fields. There is no inflate
 * method here, so callers inflate the layout themselves and pass its root to bind. The shimmer
 * placeholder inside it is bound through FullScreenNativeBinding, so its children are reached
 * through includeShimmer. If any required view is absent, bind throws a NullPointerException that
 * names that view's resource.
 */
package com.zennolix.applockermod.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennolix.applockermod.R;

public final class FragmentOnBoardingFullNativeOneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout dataLyt;

  @NonNull
  public final FrameLayout flAdNative;

  @NonNull
  public final ImageView imageOnboarding;

  @NonNull
  public final ImageView imgSwipe;

  /**
   * A nested binding rather than a view; the included layout's own root view is reached through
   * includeShimmer.getRoot().
   */
  @NonNull
  public final FullScreenNativeBinding includeShimmer;

  @NonNull
  public final AppCompatTextView textOnboardingDescription;

  @NonNull
  public final AppCompatTextView textOnboardingDescription1;

  /**
   * Private so that only bind builds instances, and only after every lookup has returned a
   * non-null view.
   */
  private FragmentOnBoardingFullNativeOneBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout dataLyt, @NonNull FrameLayout flAdNative,
      @NonNull ImageView imageOnboarding, @NonNull ImageView imgSwipe,
      @NonNull FullScreenNativeBinding includeShimmer,
      @NonNull AppCompatTextView textOnboardingDescription,
      @NonNull AppCompatTextView textOnboardingDescription1) {
    this.rootView = rootView;
    this.dataLyt = dataLyt;
    this.flAdNative = flAdNative;
    this.imageOnboarding = imageOnboarding;
    this.imgSwipe = imgSwipe;
    this.includeShimmer = includeShimmer;
    this.textOnboardingDescription = textOnboardingDescription;
    this.textOnboardingDescription1 = textOnboardingDescription1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnBoardingFullNativeOneBinding bind(@NonNull View rootView) {
    // Holds the ID being searched for; after a break it still names the view that was not found,
    // which the message below reports.
    int id;
    missingId: {
      id = R.id.data_lyt;
      ConstraintLayout dataLyt = ViewBindings.findChildViewById(rootView, id);
      if (dataLyt == null) {
        break missingId;
      }

      id = R.id.flAdNative;
      FrameLayout flAdNative = ViewBindings.findChildViewById(rootView, id);
      if (flAdNative == null) {
        break missingId;
      }

      id = R.id.image_onboarding;
      ImageView imageOnboarding = ViewBindings.findChildViewById(rootView, id);
      if (imageOnboarding == null) {
        break missingId;
      }

      id = R.id.imgSwipe;
      ImageView imgSwipe = ViewBindings.findChildViewById(rootView, id);
      if (imgSwipe == null) {
        break missingId;
      }

      id = R.id.includeShimmer;
      // Found as a plain View and then handed to the nested bind, which checks its own children
      // and can throw naming one of them instead of includeShimmer.
      View includeShimmer = ViewBindings.findChildViewById(rootView, id);
      if (includeShimmer == null) {
        break missingId;
      }
      FullScreenNativeBinding binding_includeShimmer = FullScreenNativeBinding.bind(includeShimmer);

      id = R.id.text_onboarding_description;
      AppCompatTextView textOnboardingDescription = ViewBindings.findChildViewById(rootView, id);
      if (textOnboardingDescription == null) {
        break missingId;
      }

      id = R.id.text_onboarding_description1;
      AppCompatTextView textOnboardingDescription1 = ViewBindings.findChildViewById(rootView, id);
      if (textOnboardingDescription1 == null) {
        break missingId;
      }

      // The cast requires the passed root to be a ConstraintLayout; any other type fails here with
      // ClassCastException even though all lookups succeeded.
      return new FragmentOnBoardingFullNativeOneBinding((ConstraintLayout) rootView, dataLyt,
          flAdNative, imageOnboarding, imgSwipe, binding_includeShimmer, textOnboardingDescription,
          textOnboardingDescription1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
