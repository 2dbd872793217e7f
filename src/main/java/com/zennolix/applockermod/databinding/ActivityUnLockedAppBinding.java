package com.zennolix.applockermod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennolix.applockermod.R;

/**
 * Binds the views of the activity_un_locked_app layout to typed fields. An instance exists only
 * when every required view was found, so none of its fields is ever null.
 */
public final class ActivityUnLockedAppBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final RecyclerView RvUnLockApp;
    @NonNull
    public final Button btnUnlockApp;
    @NonNull
    public final ConstraintLayout clStartAppLockTop;
    @NonNull
    public final EditText etSearch;
    /**
     * The included layout is exposed as a ShimerLargeBinding, and the children inside it are
     * resolved by that class's bind method.
     */
    @NonNull
    public final ShimerLargeBinding includeLarges;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivBottomImage;
    @NonNull
    public final ImageView ivSearchIcon;
    @NonNull
    public final FrameLayout layoutAdNativeLarge;
    @NonNull
    public final LinearLayout llBottomInfo;
    @NonNull
    public final LinearLayout llNoAnyLockedAppFound;
    /**
     * main and rootView refer to the same ConstraintLayout, because bind passes the root for both.
     */
    @NonNull
    public final ConstraintLayout main;
    @NonNull
    public final ProgressBar progressBar1;
    @NonNull
    public final RelativeLayout rlStartAppLockToolBar;
    @NonNull
    public final ConstraintLayout searchContainer;
    @NonNull
    public final TextView tlTitle;
    @NonNull
    public final TextView tvBottomText;
    @NonNull
    public final AppCompatTextView tvRecommendedApps;
    @NonNull
    public final TextView tvunlockapp;

    @NonNull
    public static ActivityUnLockedAppBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override 
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Passing z as true with a null viewGroup throws a NullPointerException at addView.
     */
    @NonNull
    public static ActivityUnLockedAppBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The layout is never attached during inflation, so that the layout root is what gets
        // bound. It is added to viewGroup afterwards, only when z is true.
        View inflate = layoutInflater.inflate(R.layout.activity_un_locked_app, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Several parameters share a type (ImageView three times, TextView three times,
     * ConstraintLayout four times). The argument order in bind must stay aligned with this
     * signature, since a swap would compile but bind the wrong view.
     */
    private ActivityUnLockedAppBinding(@NonNull ConstraintLayout constraintLayout, @NonNull RecyclerView recyclerView, @NonNull Button button, @NonNull ConstraintLayout constraintLayout2, @NonNull EditText editText, @NonNull ShimerLargeBinding shimerLargeBinding, @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull ImageView imageView3, @NonNull FrameLayout frameLayout, @NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2, @NonNull ConstraintLayout constraintLayout3, @NonNull ProgressBar progressBar, @NonNull RelativeLayout relativeLayout, @NonNull ConstraintLayout constraintLayout4, @NonNull TextView textView, @NonNull TextView textView2, @NonNull AppCompatTextView appCompatTextView, @NonNull TextView textView3) {
        this.rootView = constraintLayout;
        this.RvUnLockApp = recyclerView;
        this.btnUnlockApp = button;
        this.clStartAppLockTop = constraintLayout2;
        this.etSearch = editText;
        this.includeLarges = shimerLargeBinding;
        this.ivBack = imageView;
        this.ivBottomImage = imageView2;
        this.ivSearchIcon = imageView3;
        this.layoutAdNativeLarge = frameLayout;
        this.llBottomInfo = linearLayout;
        this.llNoAnyLockedAppFound = linearLayout2;
        this.main = constraintLayout3;
        this.progressBar1 = progressBar;
        this.rlStartAppLockToolBar = relativeLayout;
        this.searchContainer = constraintLayout4;
        this.tlTitle = textView;
        this.tvBottomText = textView2;
        this.tvRecommendedApps = appCompatTextView;
        this.tvunlockapp = textView3;
    }

    /**
     * view must be the root of activity_un_locked_app and must be a ConstraintLayout, or the cast
     * inside throws a ClassCastException. Lookups stop at the first missing ID.
     */
    @NonNull
    public static ActivityUnLockedAppBinding bind(@NonNull View view) {
        int i = R.id.RvUnLockApp;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, i);
        if (recyclerView != null) {
            i = R.id.btnUnlockApp;
            Button button = (Button) ViewBindings.findChildViewById(view, i);
            if (button != null) {
                i = R.id.clStartAppLockTop;
                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
                if (constraintLayout != null) {
                    i = R.id.etSearch;
                    EditText editText = (EditText) ViewBindings.findChildViewById(view, i);
                    if (editText != null) {
                        i = R.id.includeLarges;
                        View findChildViewById = ViewBindings.findChildViewById(view, i);
                        if (findChildViewById != null) {
                            ShimerLargeBinding bind = ShimerLargeBinding.bind(findChildViewById);
                            i = R.id.ivBack;
                            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
                            if (imageView != null) {
                                i = R.id.ivBottomImage;
                                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, i);
                                if (imageView2 != null) {
                                    i = R.id.ivSearchIcon;
                                    ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, i);
                                    if (imageView3 != null) {
                                        i = R.id.layoutAdNativeLarge;
                                        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, i);
                                        if (frameLayout != null) {
                                            i = R.id.llBottomInfo;
                                            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                            if (linearLayout != null) {
                                                i = R.id.llNoAnyLockedAppFound;
                                                LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                                if (linearLayout2 != null) {
                                                    // The root is cast once the earlier lookups succeed,
                                                    // and it is reused below as both rootView and main.
                                                    ConstraintLayout constraintLayout2 = (ConstraintLayout) view;
                                                    i = R.id.progressBar1;
                                                    ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, i);
                                                    if (progressBar != null) {
                                                        i = R.id.rlStartAppLockToolBar;
                                                        RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, i);
                                                        if (relativeLayout != null) {
                                                            i = R.id.searchContainer;
                                                            ConstraintLayout constraintLayout3 = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
                                                            if (constraintLayout3 != null) {
                                                                i = R.id.tlTitle;
                                                                TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                                                                if (textView != null) {
                                                                    i = R.id.tvBottomText;
                                                                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                                                                    if (textView2 != null) {
                                                                        i = R.id.tvRecommendedApps;
                                                                        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                                                                        if (appCompatTextView != null) {
                                                                            i = R.id.tvunlockapp;
                                                                            TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i);
                                                                            if (textView3 != null) {
                                                                                return new ActivityUnLockedAppBinding(constraintLayout2, recyclerView, button, constraintLayout, editText, bind, imageView, imageView2, imageView3, frameLayout, linearLayout, linearLayout2, constraintLayout2, progressBar, relativeLayout, constraintLayout3, textView, textView2, appCompatTextView, textView3);
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only reached after a lookup returned null, and i then holds the ID that was missing. If
        // i has no resource name, getResourceName throws before this exception is built.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
