/*
 * Uses the same lookup-and-wrap scheme as the other toolbar binding, with one extra child. ivAdd
 * is checked first, then ivBack, then tvTitle, and the first missing one is named in the thrown
 * exception. Only bind is offered, so the root must already be inflated.
 */
package com.zennolix.applockermod.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennolix.applockermod.R;

public final class AppLockSecondaryToolbarNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as AppCompatImageView, so a view of another class under this id fails with
   * ClassCastException at the lookup's assignment rather than through the null check.
   */
  @NonNull
  public final AppCompatImageView ivAdd;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvTitle;

  private AppLockSecondaryToolbarNewBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivAdd, @NonNull ImageView ivBack, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppLockSecondaryToolbarNewBinding bind(@NonNull View rootView) {
    int id;
    // On a null lookup the break skips the return, leaving id on the absent child for the message
    // below.
    missingId: {
      id = R.id.ivAdd;
      AppCompatImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Requires the root view to be a RelativeLayout; otherwise this cast throws after all three
      // children are found.
      return new AppLockSecondaryToolbarNewBinding((RelativeLayout) rootView, ivAdd, ivBack,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
