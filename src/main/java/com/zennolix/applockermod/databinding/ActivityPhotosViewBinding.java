/*
 * Binds the three views of the activity_photos_view layout, one of which is wrapped in a nested
 * binding for an included layout. inflate creates the hierarchy and passes it to bind, which looks
 * up each required child in order and throws as soon as one is missing. The resulting fields are
 * final and are assigned once in the private constructor.
 */
package com.zennolix.applockermod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennolix.applockermod.R;

public final class ActivityPhotosViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as a plain View, so only the base View methods are available on it without a cast.
   */
  @NonNull
  public final View banerView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final AppLockSecondaryToolbarBinding rlToolbar;

  private ActivityPhotosViewBinding(@NonNull RelativeLayout rootView, @NonNull View banerView,
      @NonNull ImageView ivImage, @NonNull AppLockSecondaryToolbarBinding rlToolbar) {
    this.rootView = rootView;
    this.banerView = banerView;
    this.ivImage = ivImage;
    this.rlToolbar = rlToolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotosViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotosViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view here; the optional addView below does that, and it
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_photos_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotosViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each search, so if a lookup breaks out, the error path reports that
    // view's ID.
    missingId: {
      id = R.id.banerView;
      View banerView = ViewBindings.findChildViewById(rootView, id);
      if (banerView == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.rlToolbar;
      View rlToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolbar == null) {
        break missingId;
      }
      // Wraps the included layout in its own binding type.
      AppLockSecondaryToolbarBinding binding_rlToolbar = AppLockSecondaryToolbarBinding.bind(rlToolbar);

      // Requires the root view to be a RelativeLayout.
      return new ActivityPhotosViewBinding((RelativeLayout) rootView, banerView, ivImage,
          binding_rlToolbar);
    }
    // Builds the exception message from the resource name of the last ID tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
