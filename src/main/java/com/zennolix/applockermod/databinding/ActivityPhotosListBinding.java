/*
 * Holds direct references to the views in the activity_photos_list layout, so callers can reach
 * them without repeated lookups. Callers get an instance from inflate, which inflates the layout
 * and passes the result to bind, or from bind on a view that is already inflated. bind resolves
 * each required child in turn and either builds the holder or throws. The two included sub-layouts
 * are wrapped in their own binding types instead of being exposed as plain views.
 */
package com.zennolix.applockermod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennolix.applockermod.R;

public final class ActivityPhotosListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShimmerLayoutMediumNewBinding layouinclude;

  @NonNull
  public final FrameLayout layoutAdNative;

  @NonNull
  public final AppLockSecondaryToolbarBinding rlToolbar;

  @NonNull
  public final RecyclerView rvVideoList;

  private ActivityPhotosListBinding(@NonNull RelativeLayout rootView,
      @NonNull ShimmerLayoutMediumNewBinding layouinclude, @NonNull FrameLayout layoutAdNative,
      @NonNull AppLockSecondaryToolbarBinding rlToolbar, @NonNull RecyclerView rvVideoList) {
    this.rootView = rootView;
    this.layouinclude = layouinclude;
    this.layoutAdNative = layoutAdNative;
    this.rlToolbar = rlToolbar;
    this.rvVideoList = rvVideoList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotosListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotosListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so that parent only supplies layout parameters; any
    // attaching happens just below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_photos_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotosListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id first, so a break leaves id naming the absent view; for
    // example, if only rvVideoList is missing, id ends as R.id.rvVideoList and the exception names
    // it.
    missingId: {
      id = R.id.layouinclude;
      View layouinclude = ViewBindings.findChildViewById(rootView, id);
      if (layouinclude == null) {
        break missingId;
      }
      // The included view is wrapped in its own binding here, before the remaining lookups run.
      ShimmerLayoutMediumNewBinding binding_layouinclude = ShimmerLayoutMediumNewBinding.bind(layouinclude);

      id = R.id.layoutAdNative;
      FrameLayout layoutAdNative = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdNative == null) {
        break missingId;
      }

      id = R.id.rlToolbar;
      View rlToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolbar == null) {
        break missingId;
      }
      AppLockSecondaryToolbarBinding binding_rlToolbar = AppLockSecondaryToolbarBinding.bind(rlToolbar);

      id = R.id.rvVideoList;
      RecyclerView rvVideoList = ViewBindings.findChildViewById(rootView, id);
      if (rvVideoList == null) {
        break missingId;
      }

      // The cast requires the root of the layout to be a RelativeLayout.
      return new ActivityPhotosListBinding((RelativeLayout) rootView, binding_layouinclude,
          layoutAdNative, binding_rlToolbar, rvVideoList);
    }
    // Reached only through a break, and turns the numeric ID into a readable resource name for the
    // error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
