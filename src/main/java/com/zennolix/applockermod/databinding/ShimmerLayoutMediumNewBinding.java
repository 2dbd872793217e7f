package com.zennolix.applockermod.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Binds the shimmer_layout_medium_new shimmer placeholder, bound from the view of the include that
 * uses it; it has no inflate method.
 */
public final class ShimmerLayoutMediumNewBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final ShimmerFrameLayout shimmerContainerNative;

  /**
   * Private, so instances come only from bind.
   */
  private ShimmerLayoutMediumNewBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull ShimmerFrameLayout shimmerContainerNative) {
    this.rootView = rootView;
    this.shimmerContainerNative = shimmerContainerNative;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  /**
   * Throws ClassCastException unless the view is a ShimmerFrameLayout. The same view serves as
   * both the root and shimmerContainerNative.
   */
  @NonNull
  public static ShimmerLayoutMediumNewBinding bind(@NonNull View rootView) {
    // The root itself is shimmerContainerNative; the include's id replaces the root's own id.
    ShimmerFrameLayout shimmerContainerNative = (ShimmerFrameLayout) rootView;

    return new ShimmerLayoutMediumNewBinding((ShimmerFrameLayout) rootView, shimmerContainerNative);
  }
}
