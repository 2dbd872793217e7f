/*
 * Turns the activity_on_bording layout into a holder of typed view references. Either inflate
 * overload builds the view tree and passes it to bind, which looks up each required child by id.
 * If any child is absent, bind throws with that id's resource name; otherwise it returns an
 * immutable object whose getRoot is the RelativeLayout at the top of the tree.
 */
package com.zennolix.applockermod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.zennolix.applockermod.R;

public final class ActivityOnBordingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout FrameView;

  /**
   * Same object as rootView: bind fills it by casting the root, not by an id lookup, so it can
   * never be reported missing.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final ViewPager2 vpOnBoardingScreens;

  @NonNull
  public static ActivityOnBordingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnBordingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here and attaching is done by hand just below, so
    // a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_on_bording, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnBordingBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the missing view; if
    // vpOnBoardingScreens is absent the message ends in id/vpOnBoardingScreens.
    missingId: {
      id = R.id.FrameView;
      FrameLayout FrameView = ViewBindings.findChildViewById(rootView, id);
      if (FrameView == null) {
        break missingId;
      }

      // This cast and the one in the return need the layout root to be a RelativeLayout, or a
      // ClassCastException is thrown.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.vpOnBoardingScreens;
      ViewPager2 vpOnBoardingScreens = ViewBindings.findChildViewById(rootView, id);
      if (vpOnBoardingScreens == null) {
        break missingId;
      }

      return new ActivityOnBordingBinding((RelativeLayout) rootView, FrameView, main,
          vpOnBoardingScreens);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private ActivityOnBordingBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout FrameView, @NonNull RelativeLayout main,
      @NonNull ViewPager2 vpOnBoardingScreens) {
    this.rootView = rootView;
    this.FrameView = FrameView;
    this.main = main;
    this.vpOnBoardingScreens = vpOnBoardingScreens;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
