/*
 * Holds the three child views of a row_photos_list_item row, each found once by id, so a list
 * adapter can fill the thumbnail, name and lock control without repeated lookups. inflate always
 * builds the row unattached first, and bind checks that every view is present.
 */
package com.zennolix.applockermod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennolix.applockermod.R;

/**
 * Binds one row_photos_list_item: the thumbnail, the lock control and the name.
 */
public final class RowPhotosListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFolder;

  @NonNull
  public final LinearLayout llLock;

  @NonNull
  public final TextView tvMusicName;

  private RowPhotosListItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivFolder,
      @NonNull LinearLayout llLock, @NonNull TextView tvMusicName) {
    this.rootView = rootView;
    this.ivFolder = ivFolder;
    this.llLock = llLock;
    this.tvMusicName = tvMusicName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPhotosListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout attributes are resolved, but the row is not
    // attached; with false, the list can attach the row itself.
    View root = inflater.inflate(R.layout.row_photos_list_item, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPhotosListItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order ivFolder, llLock, tvMusicName; the first one missing leaves the
    // block and is named in the exception below.
    missingId: {
      id = R.id.ivFolder;
      ImageView ivFolder = ViewBindings.findChildViewById(rootView, id);
      if (ivFolder == null) {
        break missingId;
      }

      id = R.id.llLock;
      LinearLayout llLock = ViewBindings.findChildViewById(rootView, id);
      if (llLock == null) {
        break missingId;
      }

      id = R.id.tvMusicName;
      TextView tvMusicName = ViewBindings.findChildViewById(rootView, id);
      if (tvMusicName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout's root type and this binding must agree.
      return new RowPhotosListItemBinding((LinearLayout) rootView, ivFolder, llLock, tvMusicName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
