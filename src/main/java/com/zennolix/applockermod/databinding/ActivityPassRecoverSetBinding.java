/*
 * Maps the activity_pass_recover_set layout onto typed fields: a spinner, an answer field with its
 * text input layout, a confirm button, a back icon, a title and an ad frame. Inflate creates the
 * tree and calls bind, which checks the required children in order and aborts on the first one
 * missing. The root doubles as the rlPasswordrecoverset field, and the includeLarge child is
 * exposed through its own nested binding.
 */
package com.zennolix.applockermod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennolix.applockermod.R;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityPassRecoverSetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView appLogo;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final EditText edtAnswer;

  @NonNull
  public final ShimerLargeBinding includeLarge;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final FrameLayout layoutAdNativeLarge;

  @NonNull
  public final LinearLayout llCenter;

  /**
   * Same object as rootView; bind fills it from the root itself, so no id lookup can fail for it.
   */
  @NonNull
  public final RelativeLayout rlPasswordrecoverset;

  @NonNull
  public final AppCompatSpinner spQuestions;

  @NonNull
  public final TextInputLayout tilAnswer;

  @NonNull
  public final TextView tlTitle;

  @NonNull
  public static ActivityPassRecoverSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent passed in only decides layout parameters during inflation; the view joins the
   * parent only when attachToParent is true.
   */
  @NonNull
  public static ActivityPassRecoverSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_pass_recover_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPassRecoverSetBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order; a break skips everything left, so only the first missing view is
    // ever reported.
    missingId: {
      id = R.id.appLogo;
      ImageView appLogo = ViewBindings.findChildViewById(rootView, id);
      if (appLogo == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.clTop;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.edtAnswer;
      EditText edtAnswer = ViewBindings.findChildViewById(rootView, id);
      if (edtAnswer == null) {
        break missingId;
      }

      id = R.id.includeLarge;
      // Fetched as a plain View because ShimerLargeBinding.bind takes the include root, not a
      // specific widget type.
      View includeLarge = ViewBindings.findChildViewById(rootView, id);
      if (includeLarge == null) {
        break missingId;
      }
      ShimerLargeBinding binding_includeLarge = ShimerLargeBinding.bind(includeLarge);

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layoutAdNativeLarge;
      FrameLayout layoutAdNativeLarge = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdNativeLarge == null) {
        break missingId;
      }

      id = R.id.llCenter;
      LinearLayout llCenter = ViewBindings.findChildViewById(rootView, id);
      if (llCenter == null) {
        break missingId;
      }

      // Not reached if any earlier lookup failed, and a layout root other than a RelativeLayout
      // throws ClassCastException here before the remaining ids are checked.
      RelativeLayout rlPasswordrecoverset = (RelativeLayout) rootView;

      id = R.id.spQuestions;
      AppCompatSpinner spQuestions = ViewBindings.findChildViewById(rootView, id);
      if (spQuestions == null) {
        break missingId;
      }

      id = R.id.tilAnswer;
      TextInputLayout tilAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tilAnswer == null) {
        break missingId;
      }

      id = R.id.tlTitle;
      TextView tlTitle = ViewBindings.findChildViewById(rootView, id);
      if (tlTitle == null) {
        break missingId;
      }

      return new ActivityPassRecoverSetBinding((RelativeLayout) rootView, appLogo, btnConfirm,
          clTop, edtAnswer, binding_includeLarge, ivBack, layoutAdNativeLarge, llCenter,
          rlPasswordrecoverset, spQuestions, tilAnswer, tlTitle);
    }
    // Example: with every view present except tilAnswer, id is R.id.tilAnswer here, and the
    // NullPointerException message ends with id/tilAnswer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Each argument is stored as given, so rootView and rlPasswordrecoverset refer to one view.
   */
  private ActivityPassRecoverSetBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView appLogo, @NonNull Button btnConfirm, @NonNull ConstraintLayout clTop,
      @NonNull EditText edtAnswer, @NonNull ShimerLargeBinding includeLarge,
      @NonNull ImageView ivBack, @NonNull FrameLayout layoutAdNativeLarge,
      @NonNull LinearLayout llCenter, @NonNull RelativeLayout rlPasswordrecoverset,
      @NonNull AppCompatSpinner spQuestions, @NonNull TextInputLayout tilAnswer,
      @NonNull TextView tlTitle) {
    this.rootView = rootView;
    this.appLogo = appLogo;
    this.btnConfirm = btnConfirm;
    this.clTop = clTop;
    this.edtAnswer = edtAnswer;
    this.includeLarge = includeLarge;
    this.ivBack = ivBack;
    this.layoutAdNativeLarge = layoutAdNativeLarge;
    this.llCenter = llCenter;
    this.rlPasswordrecoverset = rlPasswordrecoverset;
    this.spQuestions = spQuestions;
    this.tilAnswer = tilAnswer;
    this.tlTitle = tlTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
