/*
 * Binds one language list item layout rooted at a CardView, holding a flag image, a selector
 * image, a click animation image and a country text view. bind casts the root first, then looks up
 * four children and throws a NullPointerException naming the first missing one.
 */
package com.zennolix.applockermod.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennolix.applockermod.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemLanguageBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The same CardView object as rootView, so getRoot() and cvLanguage return one object.
   */
  @NonNull
  public final CardView cvLanguage;

  @NonNull
  public final ImageView ivClickAnimation;

  @NonNull
  public final ShapeableImageView ivFlag;

  @NonNull
  public final ImageView ivSelector;

  @NonNull
  public final TextView tvCountry;

  private ItemLanguageBinding(@NonNull CardView rootView, @NonNull CardView cvLanguage,
      @NonNull ImageView ivClickAnimation, @NonNull ShapeableImageView ivFlag,
      @NonNull ImageView ivSelector, @NonNull TextView tvCountry) {
    this.rootView = rootView;
    this.cvLanguage = cvLanguage;
    this.ivClickAnimation = ivClickAnimation;
    this.ivFlag = ivFlag;
    this.ivSelector = ivSelector;
    this.tvCountry = tvCountry;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLanguageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a CardView fails with
      // ClassCastException rather than the missing-view NullPointerException.
      CardView cvLanguage = (CardView) rootView;

      id = R.id.ivClickAnimation;
      ImageView ivClickAnimation = ViewBindings.findChildViewById(rootView, id);
      if (ivClickAnimation == null) {
        break missingId;
      }

      id = R.id.ivFlag;
      // findChildViewById is generic, so a view with this ID that is not a ShapeableImageView
      // fails with ClassCastException at this assignment.
      ShapeableImageView ivFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivFlag == null) {
        break missingId;
      }

      id = R.id.ivSelector;
      ImageView ivSelector = ViewBindings.findChildViewById(rootView, id);
      if (ivSelector == null) {
        break missingId;
      }

      id = R.id.tvCountry;
      TextView tvCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvCountry == null) {
        break missingId;
      }

      return new ItemLanguageBinding((CardView) rootView, cvLanguage, ivClickAnimation, ivFlag,
          ivSelector, tvCountry);
    }
    // Reached only after a break, when id names whichever of the four child IDs was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
