/*
 * Binds the settings screen's layout to typed fields: four row containers, a settings container
 * and the included toolbar. Both inflate overloads funnel into bind, which looks each child up by
 * id in a fixed order. It wraps the toolbar view in its own binding and builds the object only
 * when every lookup succeeds. If any lookup fails, it throws with the readable name of the first
 * absent id.
 */
package com.zennolix.applockermod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennolix.applockermod.R;

/**
 * Instances exist only through bind, since the constructor is private; every reference is final
 * and never looked up again after construction.
 */
public final class ActivityAppLockSettingsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llLanguage;

  @NonNull
  public final LinearLayout llPrivacyPolicy;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final LinearLayout llSupport;

  @NonNull
  public final RelativeLayout rlSettings;

  /**
   * Typed binding for the included toolbar, so its children are reached as fields here rather than
   * by fresh lookups.
   */
  @NonNull
  public final AppLockSecondaryToolbarBinding rlToolbar;

  private ActivityAppLockSettingsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llLanguage, @NonNull LinearLayout llPrivacyPolicy,
      @NonNull LinearLayout llShare, @NonNull LinearLayout llSupport,
      @NonNull RelativeLayout rlSettings, @NonNull AppLockSecondaryToolbarBinding rlToolbar) {
    this.rootView = rootView;
    this.llLanguage = llLanguage;
    this.llPrivacyPolicy = llPrivacyPolicy;
    this.llShare = llShare;
    this.llSupport = llSupport;
    this.rlSettings = rlSettings;
    this.rlToolbar = rlToolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppLockSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the root is returned detached and without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppLockSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; when attachToParent is true the root is added by
    // hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_app_lock_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppLockSettingsBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below, reporting its id.
    int id;
    // The order of these checks decides which id is named when more than one view is absent.
    missingId: {
      id = R.id.llLanguage;
      LinearLayout llLanguage = ViewBindings.findChildViewById(rootView, id);
      if (llLanguage == null) {
        break missingId;
      }

      id = R.id.llPrivacyPolicy;
      LinearLayout llPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (llPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.llShare;
      LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.llSupport;
      LinearLayout llSupport = ViewBindings.findChildViewById(rootView, id);
      if (llSupport == null) {
        break missingId;
      }

      id = R.id.rlSettings;
      RelativeLayout rlSettings = ViewBindings.findChildViewById(rootView, id);
      if (rlSettings == null) {
        break missingId;
      }

      id = R.id.rlToolbar;
      View rlToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolbar == null) {
        break missingId;
      }
      // Wraps the found toolbar root in its own binding; this step runs only after the null check
      // above has passed.
      AppLockSecondaryToolbarBinding binding_rlToolbar = AppLockSecondaryToolbarBinding.bind(rlToolbar);

      // The cast needs the layout's root to be a RelativeLayout; any other type throws
      // ClassCastException instead of the missing-view error.
      return new ActivityAppLockSettingsBinding((RelativeLayout) rootView, llLanguage,
          llPrivacyPolicy, llShare, llSupport, rlSettings, binding_rlToolbar);
    }
    // Reached only by a break, so id is the id whose lookup returned null, turned here into its
    // readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
