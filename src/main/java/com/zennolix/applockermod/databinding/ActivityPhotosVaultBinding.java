/*
 * Gives direct access to the twelve views bound from the activity_photos_vault layout, one of
 * which is a nested binding for an included layout. An instance comes from inflate, which inflates
 * the layout and then calls bind, or from bind called directly on an existing view hierarchy. bind
 * looks up each required child in a fixed order and stops at the first one it cannot find,
 * throwing an exception that names that view. Every field is final and is set once in the private
 * constructor, so a binding always reflects the views found when it was bound.
 */
package com.zennolix.applockermod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennolix.applockermod.R;

public final class ActivityPhotosVaultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Exposes the included layout through its own binding type, so its children are reached as
   * includeLarge's fields and not by ID.
   */
  @NonNull
  public final ShimerLargeBinding includeLarge;

  @NonNull
  public final ImageView ivAdd;

  /**
   * Declared as a RelativeLayout, not an ImageView, so callers get layout methods on this view.
   */
  @NonNull
  public final RelativeLayout ivAddOld;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivNoVideos;

  @NonNull
  public final FrameLayout layoutAdNativeLarge;

  @NonNull
  public final LinearLayout llNoItem;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final RelativeLayout rlToolbar;

  /**
   * The list view for this screen; its adapter and layout manager are not set here and must be
   * supplied by the caller.
   */
  @NonNull
  public final RecyclerView rvPhotoList;

  @NonNull
  public final TextView tvTitle;

  private ActivityPhotosVaultBinding(@NonNull RelativeLayout rootView,
      @NonNull ShimerLargeBinding includeLarge, @NonNull ImageView ivAdd,
      @NonNull RelativeLayout ivAddOld, @NonNull ImageView ivBack, @NonNull ImageView ivNoVideos,
      @NonNull FrameLayout layoutAdNativeLarge, @NonNull LinearLayout llNoItem,
      @NonNull RelativeLayout rlMain, @NonNull RelativeLayout rlToolbar,
      @NonNull RecyclerView rvPhotoList, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.includeLarge = includeLarge;
    this.ivAdd = ivAdd;
    this.ivAddOld = ivAddOld;
    this.ivBack = ivBack;
    this.ivNoVideos = ivNoVideos;
    this.layoutAdNativeLarge = layoutAdNativeLarge;
    this.llNoItem = llNoItem;
    this.rlMain = rlMain;
    this.rlToolbar = rlToolbar;
    this.rvPhotoList = rvPhotoList;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotosVaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotosVaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here means parent only provides layout parameters; the view is added manually
    // below, so a null parent together with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_photos_vault, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotosVaultBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path; because id is
    // reassigned before each search, it always holds the ID of the view that was not found.
    missingId: {
      id = R.id.includeLarge;
      // Searches the views beneath rootView for this ID.
      View includeLarge = ViewBindings.findChildViewById(rootView, id);
      if (includeLarge == null) {
        break missingId;
      }
      // Binding the included view immediately means its children are resolved before the lookups
      // that follow.
      ShimerLargeBinding binding_includeLarge = ShimerLargeBinding.bind(includeLarge);

      id = R.id.ivAdd;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.ivAddOld;
      RelativeLayout ivAddOld = ViewBindings.findChildViewById(rootView, id);
      if (ivAddOld == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivNoVideos;
      ImageView ivNoVideos = ViewBindings.findChildViewById(rootView, id);
      if (ivNoVideos == null) {
        break missingId;
      }

      id = R.id.layoutAdNativeLarge;
      FrameLayout layoutAdNativeLarge = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdNativeLarge == null) {
        break missingId;
      }

      id = R.id.llNoItem;
      LinearLayout llNoItem = ViewBindings.findChildViewById(rootView, id);
      if (llNoItem == null) {
        break missingId;
      }

      id = R.id.rlMain;
      RelativeLayout rlMain = ViewBindings.findChildViewById(rootView, id);
      if (rlMain == null) {
        break missingId;
      }

      id = R.id.rlToolbar;
      RelativeLayout rlToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolbar == null) {
        break missingId;
      }

      id = R.id.rvPhotoList;
      RecyclerView rvPhotoList = ViewBindings.findChildViewById(rootView, id);
      if (rvPhotoList == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the root of the layout is a RelativeLayout; the arguments must follow the
      // constructor's parameter order exactly.
      return new ActivityPhotosVaultBinding((RelativeLayout) rootView, binding_includeLarge, ivAdd,
          ivAddOld, ivBack, ivNoVideos, layoutAdNativeLarge, llNoItem, rlMain, rlToolbar,
          rvPhotoList, tvTitle);
    }
    // Converts the numeric ID into its full resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
