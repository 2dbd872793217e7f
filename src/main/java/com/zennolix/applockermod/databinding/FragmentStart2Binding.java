/*
 * Binds the second start screen layout, R.layout.fragment_start_2, and exposes its next button,
 * toolbar, intro image, title text, ad container and a shimmer placeholder wrapped in
 * ShimerLargeBinding. The inflate overloads load the layout and delegate to bind, which can also
 * be called directly on a view inflated elsewhere. Fields and lookup order match
 * FragmentStart1Binding apart from the image ID ivIntroAppManager. A missing child makes bind
 * throw a NullPointerException carrying that child's resource name.
 */
package com.zennolix.applockermod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennolix.applockermod.R;

public final class FragmentStart2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final LinearLayout cvToolbar;

  @NonNull
  public final AppCompatImageView ivIntroAppManager;

  @NonNull
  public final ShimerLargeBinding layouinclude;

  @NonNull
  public final FrameLayout layoutAdNative;

  @NonNull
  public final AppCompatTextView tvIntroAppLockTitle;

  private FragmentStart2Binding(@NonNull ConstraintLayout rootView, @NonNull TextView btnNext,
      @NonNull LinearLayout cvToolbar, @NonNull AppCompatImageView ivIntroAppManager,
      @NonNull ShimerLargeBinding layouinclude, @NonNull FrameLayout layoutAdNative,
      @NonNull AppCompatTextView tvIntroAppLockTitle) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.cvToolbar = cvToolbar;
    this.ivIntroAppManager = ivIntroAppManager;
    this.layouinclude = layouinclude;
    this.layoutAdNative = layoutAdNative;
    this.tvIntroAppLockTitle = tvIntroAppLockTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStart2Binding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attaching, so the caller must add getRoot() to a
    // view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStart2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded here; attaching is done by hand below so that inflate
    // returns the layout root that bind expects.
    View root = inflater.inflate(R.layout.fragment_start_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStart2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnNext;
      TextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.cvToolbar;
      LinearLayout cvToolbar = ViewBindings.findChildViewById(rootView, id);
      if (cvToolbar == null) {
        break missingId;
      }

      id = R.id.ivIntroAppManager;
      AppCompatImageView ivIntroAppManager = ViewBindings.findChildViewById(rootView, id);
      if (ivIntroAppManager == null) {
        break missingId;
      }

      id = R.id.layouinclude;
      View layouinclude = ViewBindings.findChildViewById(rootView, id);
      if (layouinclude == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so a missing view inside the shimmer
      // layout is reported before a missing layoutAdNative or title.
      ShimerLargeBinding binding_layouinclude = ShimerLargeBinding.bind(layouinclude);

      id = R.id.layoutAdNative;
      FrameLayout layoutAdNative = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdNative == null) {
        break missingId;
      }

      id = R.id.tvIntroAppLockTitle;
      AppCompatTextView tvIntroAppLockTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroAppLockTitle == null) {
        break missingId;
      }

      // Reached only if all six lookups returned views; the cast assumes that the layout root is a
      // ConstraintLayout.
      return new FragmentStart2Binding((ConstraintLayout) rootView, btnNext, cvToolbar,
          ivIntroAppManager, binding_layouinclude, layoutAdNative, tvIntroAppLockTitle);
    }
    // The resource name comes from the ID that failed, for example the ID of tvIntroAppLockTitle
    // when only that view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
