/*
 * Binds the activity_app_lock_pattern_lock_screen layout: an app logo, two Lock9View fields, a
 * lock text and two tappable texts. inflate creates the view and forwards it to bind, which
 * resolves each required view by id in order and throws with the first missing id's name. The root
 * layout is also exposed as rlMain, cast straight from the root instead of looked up.
 */
package com.zennolix.applockermod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennolix.applockermod.R;
import com.zennolix.applockermod.view.Lock9View;

public final class ActivityAppLockPatternLockScreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as a TextView in the layout, so Button-only APIs need a cast even though the field is
   * used as a tappable control.
   */
  @NonNull
  public final TextView btnPassword;

  @NonNull
  public final ImageView imgApplogo;

  @NonNull
  public final Lock9View lockView;

  @NonNull
  public final Lock9View lvLine;

  /**
   * Set to the root itself, so this field is the same object that getRoot returns.
   */
  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final TextView tvForgot;

  @NonNull
  public final TextView txtLock;

  private ActivityAppLockPatternLockScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnPassword, @NonNull ImageView imgApplogo, @NonNull Lock9View lockView,
      @NonNull Lock9View lvLine, @NonNull RelativeLayout rlMain, @NonNull TextView tvForgot,
      @NonNull TextView txtLock) {
    this.rootView = rootView;
    this.btnPassword = btnPassword;
    this.imgApplogo = imgApplogo;
    this.lockView = lockView;
    this.lvLine = lvLine;
    this.rlMain = rlMain;
    this.tvForgot = tvForgot;
    this.txtLock = txtLock;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppLockPatternLockScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached view; the caller is responsible for placing it, for example with
    // setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppLockPatternLockScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the layout root is what gets returned; a true
    // attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_app_lock_pattern_lock_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppLockPatternLockScreenBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      id = R.id.btnPassword;
      TextView btnPassword = ViewBindings.findChildViewById(rootView, id);
      if (btnPassword == null) {
        break missingId;
      }

      id = R.id.imgApplogo;
      ImageView imgApplogo = ViewBindings.findChildViewById(rootView, id);
      if (imgApplogo == null) {
        break missingId;
      }

      id = R.id.lockView;
      // Two fields share the Lock9View type, so each is matched only by its id, and swapping the
      // ids in the layout would swap the fields silently.
      Lock9View lockView = ViewBindings.findChildViewById(rootView, id);
      if (lockView == null) {
        break missingId;
      }

      id = R.id.lvLine;
      Lock9View lvLine = ViewBindings.findChildViewById(rootView, id);
      if (lvLine == null) {
        break missingId;
      }

      // No lookup here, since the root is the view itself; a root that is not a RelativeLayout
      // throws a ClassCastException.
      RelativeLayout rlMain = (RelativeLayout) rootView;

      id = R.id.tvForgot;
      TextView tvForgot = ViewBindings.findChildViewById(rootView, id);
      if (tvForgot == null) {
        break missingId;
      }

      id = R.id.txtLock;
      TextView txtLock = ViewBindings.findChildViewById(rootView, id);
      if (txtLock == null) {
        break missingId;
      }

      return new ActivityAppLockPatternLockScreenBinding((RelativeLayout) rootView, btnPassword,
          imgApplogo, lockView, lvLine, rlMain, tvForgot, txtLock);
    }
    // id still holds the value from the failed lookup, since each break happens right after that
    // id is assigned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
