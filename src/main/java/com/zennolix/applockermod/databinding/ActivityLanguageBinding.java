/*
 * Binds the language screen's layout into typed final fields. inflate builds the tree from the
 * layout resource and passes its root to bind. bind looks up nine direct children and two included
 * layouts by ID, and takes the root itself as main. Each included layout is wrapped in its own
 * binding type, and the two types differ. An object is created only after every lookup succeeds;
 * otherwise the first absent ID is reported.
 */
package com.zennolix.applockermod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennolix.applockermod.R;

public final class ActivityLanguageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View banerView;

  @NonNull
  public final ImageView btnDone;

  /**
   * A nested binding, not a view; its type differs from layouinclude's.
   */
  @NonNull
  public final ShimerLargeBinding includeLarge;

  /**
   * Also a nested binding, not a view, so its children are reached through its own fields.
   */
  @NonNull
  public final ShimmerLayoutMediumBinding layouinclude;

  @NonNull
  public final FrameLayout layoutAdNative;

  @NonNull
  public final FrameLayout layoutAdNativeLarge;

  @NonNull
  public final LinearLayout lltAd;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RelativeLayout rlToolBar;

  @NonNull
  public final RecyclerView rvLanguage;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView txtSave;

  /**
   * Private, so bind is the only source of instances. The arguments are positional, and several
   * share a type: two FrameLayouts, two ConstraintLayouts and two TextViews. An order slip would
   * compile and swap fields.
   */
  private ActivityLanguageBinding(@NonNull ConstraintLayout rootView, @NonNull View banerView,
      @NonNull ImageView btnDone, @NonNull ShimerLargeBinding includeLarge,
      @NonNull ShimmerLayoutMediumBinding layouinclude, @NonNull FrameLayout layoutAdNative,
      @NonNull FrameLayout layoutAdNativeLarge, @NonNull LinearLayout lltAd,
      @NonNull ConstraintLayout main, @NonNull RelativeLayout rlToolBar,
      @NonNull RecyclerView rvLanguage, @NonNull TextView tvTitle, @NonNull TextView txtSave) {
    this.rootView = rootView;
    this.banerView = banerView;
    this.btnDone = btnDone;
    this.includeLarge = includeLarge;
    this.layouinclude = layouinclude;
    this.layoutAdNative = layoutAdNative;
    this.layoutAdNativeLarge = layoutAdNativeLarge;
    this.lltAd = lltAd;
    this.main = main;
    this.rlToolBar = rlToolBar;
    this.rvLanguage = rvLanguage;
    this.tvTitle = tvTitle;
    this.txtSave = txtSave;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false prevents the inflater from attaching the root. A parent still supplies layout params,
    // and the optional attachment follows by hand.
    View root = inflater.inflate(R.layout.activity_language, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLanguageBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first one missing is reported by its ID.
    int id;
    // A failed lookup breaks out of this block with id still holding the ID it tried. The code
    // after the block reports that ID by name.
    missingId: {
      id = R.id.banerView;
      View banerView = ViewBindings.findChildViewById(rootView, id);
      if (banerView == null) {
        break missingId;
      }

      id = R.id.btnDone;
      ImageView btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.includeLarge;
      View includeLarge = ViewBindings.findChildViewById(rootView, id);
      if (includeLarge == null) {
        break missingId;
      }
      // Wraps the view found under the includeLarge ID in the nested binding type.
      ShimerLargeBinding binding_includeLarge = ShimerLargeBinding.bind(includeLarge);

      id = R.id.layouinclude;
      View layouinclude = ViewBindings.findChildViewById(rootView, id);
      if (layouinclude == null) {
        break missingId;
      }
      // Same step for the second include, using a different binding type.
      ShimmerLayoutMediumBinding binding_layouinclude = ShimmerLayoutMediumBinding.bind(layouinclude);

      id = R.id.layoutAdNative;
      FrameLayout layoutAdNative = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdNative == null) {
        break missingId;
      }

      id = R.id.layoutAdNativeLarge;
      FrameLayout layoutAdNativeLarge = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdNativeLarge == null) {
        break missingId;
      }

      id = R.id.lltAd;
      LinearLayout lltAd = ViewBindings.findChildViewById(rootView, id);
      if (lltAd == null) {
        break missingId;
      }

      // Taken by casting rootView, not by ID lookup. A root that is not a ConstraintLayout throws
      // a ClassCastException here.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.rlToolBar;
      RelativeLayout rlToolBar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolBar == null) {
        break missingId;
      }

      id = R.id.rvLanguage;
      RecyclerView rvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (rvLanguage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.txtSave;
      TextView txtSave = ViewBindings.findChildViewById(rootView, id);
      if (txtSave == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as main. The argument order must
      // follow the constructor's parameters.
      return new ActivityLanguageBinding((ConstraintLayout) rootView, banerView, btnDone,
          binding_includeLarge, binding_layouinclude, layoutAdNative, layoutAdNativeLarge, lltAd,
          main, rlToolBar, rvLanguage, tvTitle, txtSave);
    }
    // Example: everything through rvLanguage is found but tvTitle is absent. Then id equals
    // R.id.tvTitle, and the message ends with a name of the form package:id/tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
