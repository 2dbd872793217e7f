/*
 * Inflates result_activity and resolves its required views into final fields, failing with a
 * NullPointerException that names the first view not found. The toolbar and shimmer includes are
 * bound through their own binding classes, so callers reach nested views as rlToolbar.x or
 * includeLarge.shimmerContainerNativeLarge.
 */
package com.zennolix.applockermod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennolix.applockermod.R;

/**
 * Binds the result_activity layout: the lock-more button, the native ad frame with its shimmer
 * include, the included toolbar and the subtitle, all required.
 */
public final class ResultActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnLockMore;

  @NonNull
  public final ShimerLargeBinding includeLarge;

  @NonNull
  public final FrameLayout layoutAdNativeLarge;

  @NonNull
  public final AppLockSecondaryToolbarNewBinding rlToolbar;

  @NonNull
  public final TextView tvSubText;

  private ResultActivityBinding(@NonNull LinearLayout rootView, @NonNull Button btnLockMore,
      @NonNull ShimerLargeBinding includeLarge, @NonNull FrameLayout layoutAdNativeLarge,
      @NonNull AppLockSecondaryToolbarNewBinding rlToolbar, @NonNull TextView tvSubText) {
    this.rootView = rootView;
    this.btnLockMore = btnLockMore;
    this.includeLarge = includeLarge;
    this.layoutAdNativeLarge = layoutAdNativeLarge;
    this.rlToolbar = rlToolbar;
    this.tvSubText = tvSubText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResultActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResultActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and only added by hand afterwards, so bind receives
    // the layout's own root and not the parent. Passing attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.result_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResultActivityBinding bind(@NonNull View rootView) {
    // id tracks the current lookup so that the exception below names the missing view.
    int id;
    missingId: {
      id = R.id.btnLockMore;
      Button btnLockMore = ViewBindings.findChildViewById(rootView, id);
      if (btnLockMore == null) {
        break missingId;
      }

      id = R.id.includeLarge;
      // An include is found by the include's id, and that view is handed to the nested binding as
      // its root.
      View includeLarge = ViewBindings.findChildViewById(rootView, id);
      if (includeLarge == null) {
        break missingId;
      }
      ShimerLargeBinding binding_includeLarge = ShimerLargeBinding.bind(includeLarge);

      id = R.id.layoutAdNativeLarge;
      FrameLayout layoutAdNativeLarge = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdNativeLarge == null) {
        break missingId;
      }

      id = R.id.rlToolbar;
      View rlToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolbar == null) {
        break missingId;
      }
      // The toolbar include is handled the same way: its children are resolved inside
      // AppLockSecondaryToolbarNewBinding.bind.
      AppLockSecondaryToolbarNewBinding binding_rlToolbar = AppLockSecondaryToolbarNewBinding.bind(rlToolbar);

      id = R.id.tvSubText;
      TextView tvSubText = ViewBindings.findChildViewById(rootView, id);
      if (tvSubText == null) {
        break missingId;
      }

      return new ResultActivityBinding((LinearLayout) rootView, btnLockMore, binding_includeLarge,
          layoutAdNativeLarge, binding_rlToolbar, tvSubText);
    }
    // Reached only through a break. getResourceName returns a package:type/name string for the id
    // that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
