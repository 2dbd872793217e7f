/*
 * Gives the home screen's layout a typed view holder: one final field for each required view, all
 * filled in a single pass. The one-argument inflate delegates to the three-argument form with no
 * parent. That form builds the tree from the layout resource and hands the root to bind. bind
 * resolves twenty-one child views and one included layout by ID, and aliases the root as drLayout.
 * It fails fast on the first absent view. An instance exists only once every field is non-null,
 * and nothing reassigns the fields afterwards.
 */
package com.zennolix.applockermod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennolix.applockermod.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ActivityHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View banerView;

  @NonNull
  public final AppCompatButton btnStartAppLock;

  @NonNull
  public final CardView cardMOreFeatures;

  @NonNull
  public final CardView cardStartAppLock;

  @NonNull
  public final ConstraintLayout clMoreFeatuere;

  @NonNull
  public final ConstraintLayout clStartAppLock;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final RelativeLayout drLayout;

  @NonNull
  public final ShapeableImageView ivFirstLockUnlock;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final AppCompatImageView ivStartAppLockIcon;

  @NonNull
  public final ShimmerLayoutMediumNewBinding layouinclude;

  @NonNull
  public final FrameLayout layoutAdNative;

  @NonNull
  public final LinearLayout llFakeIcon;

  @NonNull
  public final LinearLayout llLockType;

  @NonNull
  public final LinearLayout llProgress;

  @NonNull
  public final LinearLayout llVault;

  @NonNull
  public final ProgressBar progressBar1;

  @NonNull
  public final ScrollView scrollViewMain;

  @NonNull
  public final TextView tlTitle;

  @NonNull
  public final AppCompatTextView tvAppLock;

  @NonNull
  public final AppCompatTextView tvMoreFeatuere;

  @NonNull
  public final AppCompatTextView tvStartAppLockDetails;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded. The arguments are
   * positional, and many share a type: three ConstraintLayouts, two CardViews, four LinearLayouts
   * and three AppCompatTextViews. Swapping two of the same type would compile but wire the wrong
   * views to the fields.
   */
  private ActivityHomeBinding(@NonNull RelativeLayout rootView, @NonNull View banerView,
      @NonNull AppCompatButton btnStartAppLock, @NonNull CardView cardMOreFeatures,
      @NonNull CardView cardStartAppLock, @NonNull ConstraintLayout clMoreFeatuere,
      @NonNull ConstraintLayout clStartAppLock, @NonNull ConstraintLayout clTop,
      @NonNull RelativeLayout drLayout, @NonNull ShapeableImageView ivFirstLockUnlock,
      @NonNull ImageView ivSetting, @NonNull AppCompatImageView ivStartAppLockIcon,
      @NonNull ShimmerLayoutMediumNewBinding layouinclude, @NonNull FrameLayout layoutAdNative,
      @NonNull LinearLayout llFakeIcon, @NonNull LinearLayout llLockType,
      @NonNull LinearLayout llProgress, @NonNull LinearLayout llVault,
      @NonNull ProgressBar progressBar1, @NonNull ScrollView scrollViewMain, @NonNull TextView tlTitle,
      @NonNull AppCompatTextView tvAppLock, @NonNull AppCompatTextView tvMoreFeatuere,
      @NonNull AppCompatTextView tvStartAppLockDetails) {
    this.rootView = rootView;
    this.banerView = banerView;
    this.btnStartAppLock = btnStartAppLock;
    this.cardMOreFeatures = cardMOreFeatures;
    this.cardStartAppLock = cardStartAppLock;
    this.clMoreFeatuere = clMoreFeatuere;
    this.clStartAppLock = clStartAppLock;
    this.clTop = clTop;
    this.drLayout = drLayout;
    this.ivFirstLockUnlock = ivFirstLockUnlock;
    this.ivSetting = ivSetting;
    this.ivStartAppLockIcon = ivStartAppLockIcon;
    this.layouinclude = layouinclude;
    this.layoutAdNative = layoutAdNative;
    this.llFakeIcon = llFakeIcon;
    this.llLockType = llLockType;
    this.llProgress = llProgress;
    this.llVault = llVault;
    this.progressBar1 = progressBar1;
    this.scrollViewMain = scrollViewMain;
    this.tlTitle = tlTitle;
    this.tvAppLock = tvAppLock;
    this.tvMoreFeatuere = tvMoreFeatuere;
    this.tvStartAppLockDetails = tvStartAppLockDetails;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with no attaching, so the root gets no parent-supplied layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the root. Any parent given still supplies layout
    // params, and attachment is done by hand below.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first one missing is reported by its ID.
    int id;
    // A failed check breaks out of this block with id still set to the ID that was not found. The
    // statements after the block turn that ID into its resource name for the exception.
    missingId: {
      id = R.id.banerView;
      // No cast target is needed here because the field type is View.
      View banerView = ViewBindings.findChildViewById(rootView, id);
      if (banerView == null) {
        break missingId;
      }

      id = R.id.btnStartAppLock;
      AppCompatButton btnStartAppLock = ViewBindings.findChildViewById(rootView, id);
      if (btnStartAppLock == null) {
        break missingId;
      }

      id = R.id.cardMOreFeatures;
      CardView cardMOreFeatures = ViewBindings.findChildViewById(rootView, id);
      if (cardMOreFeatures == null) {
        break missingId;
      }

      id = R.id.cardStartAppLock;
      CardView cardStartAppLock = ViewBindings.findChildViewById(rootView, id);
      if (cardStartAppLock == null) {
        break missingId;
      }

      id = R.id.clMoreFeatuere;
      ConstraintLayout clMoreFeatuere = ViewBindings.findChildViewById(rootView, id);
      if (clMoreFeatuere == null) {
        break missingId;
      }

      id = R.id.clStartAppLock;
      ConstraintLayout clStartAppLock = ViewBindings.findChildViewById(rootView, id);
      if (clStartAppLock == null) {
        break missingId;
      }

      id = R.id.clTop;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      // The root is cast rather than looked up by ID. A root that is not a RelativeLayout causes a
      // ClassCastException instead of the missing-view exception.
      RelativeLayout drLayout = (RelativeLayout) rootView;

      id = R.id.ivFirstLockUnlock;
      ShapeableImageView ivFirstLockUnlock = ViewBindings.findChildViewById(rootView, id);
      if (ivFirstLockUnlock == null) {
        break missingId;
      }

      id = R.id.ivSetting;
      ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.ivStartAppLockIcon;
      AppCompatImageView ivStartAppLockIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivStartAppLockIcon == null) {
        break missingId;
      }

      id = R.id.layouinclude;
      View layouinclude = ViewBindings.findChildViewById(rootView, id);
      if (layouinclude == null) {
        break missingId;
      }
      // Hands the view found under the include's ID to the nested binding type.
      ShimmerLayoutMediumNewBinding binding_layouinclude = ShimmerLayoutMediumNewBinding.bind(layouinclude);

      id = R.id.layoutAdNative;
      FrameLayout layoutAdNative = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdNative == null) {
        break missingId;
      }

      id = R.id.llFakeIcon;
      LinearLayout llFakeIcon = ViewBindings.findChildViewById(rootView, id);
      if (llFakeIcon == null) {
        break missingId;
      }

      id = R.id.llLockType;
      LinearLayout llLockType = ViewBindings.findChildViewById(rootView, id);
      if (llLockType == null) {
        break missingId;
      }

      id = R.id.llProgress;
      LinearLayout llProgress = ViewBindings.findChildViewById(rootView, id);
      if (llProgress == null) {
        break missingId;
      }

      id = R.id.llVault;
      LinearLayout llVault = ViewBindings.findChildViewById(rootView, id);
      if (llVault == null) {
        break missingId;
      }

      id = R.id.progressBar1;
      ProgressBar progressBar1 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar1 == null) {
        break missingId;
      }

      id = R.id.scrollViewMain;
      ScrollView scrollViewMain = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewMain == null) {
        break missingId;
      }

      id = R.id.tlTitle;
      TextView tlTitle = ViewBindings.findChildViewById(rootView, id);
      if (tlTitle == null) {
        break missingId;
      }

      id = R.id.tvAppLock;
      AppCompatTextView tvAppLock = ViewBindings.findChildViewById(rootView, id);
      if (tvAppLock == null) {
        break missingId;
      }

      id = R.id.tvMoreFeatuere;
      AppCompatTextView tvMoreFeatuere = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreFeatuere == null) {
        break missingId;
      }

      id = R.id.tvStartAppLockDetails;
      AppCompatTextView tvStartAppLockDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvStartAppLockDetails == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order exactly. The same rootView
      // object is passed both as the root and as drLayout.
      return new ActivityHomeBinding((RelativeLayout) rootView, banerView, btnStartAppLock,
          cardMOreFeatures, cardStartAppLock, clMoreFeatuere, clStartAppLock, clTop, drLayout,
          ivFirstLockUnlock, ivSetting, ivStartAppLockIcon, binding_layouinclude, layoutAdNative,
          llFakeIcon, llLockType, llProgress, llVault, progressBar1, scrollViewMain, tlTitle,
          tvAppLock, tvMoreFeatuere, tvStartAppLockDetails);
    }
    // Example: all views up to llFakeIcon are found, but llLockType is absent. Then id equals
    // R.id.llLockType, and the message ends with a name of the form package:id/llLockType.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
