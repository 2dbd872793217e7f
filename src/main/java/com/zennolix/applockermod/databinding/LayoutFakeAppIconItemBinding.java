/*
 * Finds the row's three child views by id once, in bind, and keeps them as final fields, so the
 * adapter can fill icon, label and check mark without repeated lookups. The row's root must be a
 * LinearLayout.
 */
package com.zennolix.applockermod.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennolix.applockermod.R;

/**
 * Binds one layout_fake_app_icon_item row: icon, label and check mark; the adapter inflates the
 * row itself and calls bind.
 */
public final class LayoutFakeAppIconItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RadioButton rbCheck;

  @NonNull
  public final TextView tvLabel;

  private LayoutFakeAppIconItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull RadioButton rbCheck, @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.rbCheck = rbCheck;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFakeAppIconItemBinding bind(@NonNull View rootView) {
    // id always holds the id currently being looked up. When a lookup fails, the labeled block is
    // left and the exception names that view; a missing rbCheck, for example, yields "Missing
    // required view with ID: " followed by its resource name.
    int id;
    missingId: {
      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.rbCheck;
      RadioButton rbCheck = ViewBindings.findChildViewById(rootView, id);
      if (rbCheck == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      // The cast assumes the row's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new LayoutFakeAppIconItemBinding((LinearLayout) rootView, ivIcon, rbCheck, tvLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
