package com.zennolix.applockermod.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Binds the shimer_large shimmer placeholder, bound from the view of the include that
 * uses it; it has no inflate method.
 */
public final class ShimerLargeBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  /**
   * Always the same view as rootView.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerContainerNativeLarge;

  private ShimerLargeBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull ShimmerFrameLayout shimmerContainerNativeLarge) {
    this.rootView = rootView;
    this.shimmerContainerNativeLarge = shimmerContainerNativeLarge;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimerLargeBinding bind(@NonNull View rootView) {
    // The root itself is shimmerContainerNativeLarge; the include's id replaces the root's own id.
    ShimmerFrameLayout shimmerContainerNativeLarge = (ShimmerFrameLayout) rootView;

    // Throws ClassCastException if the include's root is not a ShimmerFrameLayout.
    return new ShimerLargeBinding((ShimmerFrameLayout) rootView, shimmerContainerNativeLarge);
  }
}
