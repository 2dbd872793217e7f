/*
 * Binds the third start screen layout, R.layout.fragment_start_3, and holds its next button,
 * toolbar, intro image, title, ad container and the included shimmer layout as ShimerLargeBinding.
 * Its fields and IDs are the same as in FragmentStart2Binding; only the inflated layout differs,
 * so both classes rely on their layouts sharing these IDs. inflate loads the layout and calls
 * bind, and bind may be used on its own with a view inflated elsewhere. A missing required child
 * causes a NullPointerException that names it.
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

/**
 * Holds no state beyond the view references captured once in bind; the fields are final, so a
 * re-inflated layout needs a new binding.
 */
public final class FragmentStart3Binding implements ViewBinding {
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

  private FragmentStart3Binding(@NonNull ConstraintLayout rootView, @NonNull TextView btnNext,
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
  public static FragmentStart3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStart3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_start_3, parent, false);
    if (attachToParent) {
      // Valid only with a non-null parent; the root is added as the parent's last child, using the
      // layout params that inflate produced for it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStart3Binding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order and stop at the first miss; id is left on that miss so the
    // code after the block can report it.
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
      // The included layout is found as a generic View and converted to its own binding, which
      // runs its own required-child checks.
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

      return new FragmentStart3Binding((ConstraintLayout) rootView, btnNext, cvToolbar,
          ivIntroAppManager, binding_layouinclude, layoutAdNative, tvIntroAppLockTitle);
    }
    // Throws rather than returning null, so bind either returns a complete binding or fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
