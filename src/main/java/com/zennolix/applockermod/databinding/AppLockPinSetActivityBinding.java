/*
 * Wraps the view tree inflated from the app_lock_pin_set_activity layout in one object whose final
 * fields hold its required children, so callers reach them without repeated lookups. Both inflate
 * overloads funnel into bind. Bind looks each id up under the root in a fixed order, turns the two
 * included sub-layouts into their own bindings, and only then calls the private constructor. If
 * any id is absent, bind stops at the first one and throws with that id's resource name, so a
 * returned instance always has every field set.
 */
package com.zennolix.applockermod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.andrognito.pinlockview.PinLockView;
import com.zennolix.applockermod.R;
import com.kofigyan.stateprogressbar.StateProgressBar;

public final class AppLockPinSetActivityBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds a ShimerLargeBinding built from the included view by ShimerLargeBinding.bind, not the
   * included view itself.
   */
  @NonNull
  public final ShimerLargeBinding includeLarge;

  @NonNull
  public final Button ivDone;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivSetPinFirst;

  @NonNull
  public final ImageView ivSetPinFourth;

  @NonNull
  public final ImageView ivSetPinSecond;

  @NonNull
  public final ImageView ivSetPinThird;

  @NonNull
  public final FrameLayout layoutAdNativeLarge;

  /**
   * Typed as plain View, so widget-specific calls on it need a cast.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final LinearLayout llSetPinPass;

  @NonNull
  public final LinearLayout llStateprogress;

  @NonNull
  public final PinLockView pinLockview;

  @NonNull
  public final NestedScrollView rlPin;

  /**
   * Binding of the included toolbar; its ivBack and tvTitle come from
   * AppLockSecondaryToolbarBinding.bind on the view found under rlToolbar.
   */
  @NonNull
  public final AppLockSecondaryToolbarBinding rlToolbar;

  @NonNull
  public final StateProgressBar stateProgressBar;

  @NonNull
  public final TextView txtPinsetup;

  @NonNull
  public final TextView txtPinsetupHint;

  /**
   * Private, so instances come only from bind, which passes eighteen values that have each passed
   * a null check or been built from one.
   */
  private AppLockPinSetActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull ShimerLargeBinding includeLarge, @NonNull Button ivDone, @NonNull ImageView ivLogo,
      @NonNull ImageView ivSetPinFirst, @NonNull ImageView ivSetPinFourth,
      @NonNull ImageView ivSetPinSecond, @NonNull ImageView ivSetPinThird,
      @NonNull FrameLayout layoutAdNativeLarge, @NonNull View lineView,
      @NonNull LinearLayout llSetPinPass, @NonNull LinearLayout llStateprogress,
      @NonNull PinLockView pinLockview, @NonNull NestedScrollView rlPin,
      @NonNull AppLockSecondaryToolbarBinding rlToolbar, @NonNull StateProgressBar stateProgressBar,
      @NonNull TextView txtPinsetup, @NonNull TextView txtPinsetupHint) {
    this.rootView = rootView;
    this.includeLarge = includeLarge;
    this.ivDone = ivDone;
    this.ivLogo = ivLogo;
    this.ivSetPinFirst = ivSetPinFirst;
    this.ivSetPinFourth = ivSetPinFourth;
    this.ivSetPinSecond = ivSetPinSecond;
    this.ivSetPinThird = ivSetPinThird;
    this.layoutAdNativeLarge = layoutAdNativeLarge;
    this.lineView = lineView;
    this.llSetPinPass = llSetPinPass;
    this.llStateprogress = llStateprogress;
    this.pinLockview = pinLockview;
    this.rlPin = rlPin;
    this.rlToolbar = rlToolbar;
    this.stateProgressBar = stateProgressBar;
    this.txtPinsetup = txtPinsetup;
    this.txtPinsetupHint = txtPinsetupHint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given and nothing is attached, so the caller must place getRoot() into a window
   * or container itself.
   */
  @NonNull
  public static AppLockPinSetActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppLockPinSetActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when attaching, because LayoutInflater.inflate
    // returns the parent when asked to attach, while bind needs the layout's own root; the
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.app_lock_pin_set_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppLockPinSetActivityBinding bind(@NonNull View rootView) {
    // Holds the id being searched; after a break it still names the view that was not found, which
    // the error message below relies on.
    int id;
    // Each lookup that comes back null breaks out of this labeled block, skipping the return and
    // falling through to the throw.
    missingId: {
      id = R.id.includeLarge;
      View includeLarge = ViewBindings.findChildViewById(rootView, id);
      if (includeLarge == null) {
        break missingId;
      }
      // The include is wrapped as soon as it is found, so whatever ShimerLargeBinding.bind does
      // with its contents happens before ivDone and the remaining ids are looked up.
      ShimerLargeBinding binding_includeLarge = ShimerLargeBinding.bind(includeLarge);

      id = R.id.ivDone;
      Button ivDone = ViewBindings.findChildViewById(rootView, id);
      if (ivDone == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ivSetPinFirst;
      ImageView ivSetPinFirst = ViewBindings.findChildViewById(rootView, id);
      if (ivSetPinFirst == null) {
        break missingId;
      }

      id = R.id.ivSetPinFourth;
      ImageView ivSetPinFourth = ViewBindings.findChildViewById(rootView, id);
      if (ivSetPinFourth == null) {
        break missingId;
      }

      id = R.id.ivSetPinSecond;
      ImageView ivSetPinSecond = ViewBindings.findChildViewById(rootView, id);
      if (ivSetPinSecond == null) {
        break missingId;
      }

      id = R.id.ivSetPinThird;
      ImageView ivSetPinThird = ViewBindings.findChildViewById(rootView, id);
      if (ivSetPinThird == null) {
        break missingId;
      }

      id = R.id.layoutAdNativeLarge;
      FrameLayout layoutAdNativeLarge = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdNativeLarge == null) {
        break missingId;
      }

      id = R.id.lineView;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.llSetPinPass;
      LinearLayout llSetPinPass = ViewBindings.findChildViewById(rootView, id);
      if (llSetPinPass == null) {
        break missingId;
      }

      id = R.id.llStateprogress;
      LinearLayout llStateprogress = ViewBindings.findChildViewById(rootView, id);
      if (llStateprogress == null) {
        break missingId;
      }

      id = R.id.pinLockview;
      PinLockView pinLockview = ViewBindings.findChildViewById(rootView, id);
      if (pinLockview == null) {
        break missingId;
      }

      id = R.id.rlPin;
      NestedScrollView rlPin = ViewBindings.findChildViewById(rootView, id);
      if (rlPin == null) {
        break missingId;
      }

      id = R.id.rlToolbar;
      View rlToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolbar == null) {
        break missingId;
      }
      // AppLockSecondaryToolbarBinding.bind throws if ivBack or tvTitle is missing under this
      // view, so such a failure surfaces here and names the toolbar child rather than an id of
      // this layout.
      AppLockSecondaryToolbarBinding binding_rlToolbar = AppLockSecondaryToolbarBinding.bind(rlToolbar);

      id = R.id.stateProgressBar;
      StateProgressBar stateProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (stateProgressBar == null) {
        break missingId;
      }

      id = R.id.txtPinsetup;
      TextView txtPinsetup = ViewBindings.findChildViewById(rootView, id);
      if (txtPinsetup == null) {
        break missingId;
      }

      id = R.id.txtPinsetupHint;
      TextView txtPinsetupHint = ViewBindings.findChildViewById(rootView, id);
      if (txtPinsetupHint == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type fails here
      // with a ClassCastException, and only after every id has been found.
      return new AppLockPinSetActivityBinding((RelativeLayout) rootView, binding_includeLarge,
          ivDone, ivLogo, ivSetPinFirst, ivSetPinFourth, ivSetPinSecond, ivSetPinThird,
          layoutAdNativeLarge, lineView, llSetPinPass, llStateprogress, pinLockview, rlPin,
          binding_rlToolbar, stateProgressBar, txtPinsetup, txtPinsetupHint);
    }
    // Example: if ivLogo and txtPinsetup were both absent, the search stops at ivLogo, so id is
    // R.id.ivLogo and the message carries its name in the package:id/entry form returned by
    // getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
