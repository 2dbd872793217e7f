/*
 * Holds typed references to the views of the activity_un_locked_app layout, in the same way as
 * ActivityStartAppLockBinding. Both inflate overloads end in bind, which looks up 18 IDs in a
 * fixed order, casts the root to ConstraintLayout, and binds the included layout through
 * ShimerLargeBinding. The private constructor stores the results in final fields, and getRoot
 * returns the root, which is also held by main. A missing ID stops bind with a
 * NullPointerException that names it.
 */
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
 * The constructor is private, so bind is the only way to get an instance, and every instance holds
 * views that bind found non-null.
 */
public final class ActivityUnLockedAppBinding implements ViewBinding {

    /**
     * Same object as main, because bind passes the cast root for both.
     */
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
     * Holds a binding for an included layout rather than a view. The field name ends in s and
     * matches the ID R.id.includeLarges.
     */
    @NonNull
    public final ShimerLargeBinding includeLarges;
    /**
     * R.id.ivBack is also looked up by ActivityStartAppLockBinding. Each bind searches only under
     * its own root, so the two classes never return each other's views.
     */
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
     * Not found by ID lookup. bind fills it by casting the root, so main and getRoot() return the
     * same ConstraintLayout.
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

    /**
     * Same as the three-argument overload with a null parent. The root then has no LayoutParams
     * from its own layout_ attributes until it is added somewhere.
     */
    @NonNull
    public static ActivityUnLockedAppBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Narrows the interface's View return type to ConstraintLayout.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Passing attachToParent as true with a null parent throws a NullPointerException at addView.
     */
    @NonNull
    public static ActivityUnLockedAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is never attached during inflation, so that the layout root is what gets
        // bound. It is added to parent afterwards, only when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_un_locked_app, parent, false);
        // The root is added to parent before bind checks its views. If bind then throws, the
        // partly bound layout stays attached to parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // The root is bound whether or not it was attached.
        return bind(root);
    }

    /**
     * Argument order in bind must match this parameter list exactly. Several parameters share a
     * type (TextView, ImageView, ConstraintLayout), so a swap would compile and fill the wrong
     * fields.
     */
    private ActivityUnLockedAppBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView RvUnLockApp, @NonNull Button btnUnlockApp, @NonNull ConstraintLayout clStartAppLockTop, @NonNull EditText etSearch, @NonNull ShimerLargeBinding includeLarges, @NonNull ImageView ivBack, @NonNull ImageView ivBottomImage, @NonNull ImageView ivSearchIcon, @NonNull FrameLayout layoutAdNativeLarge, @NonNull LinearLayout llBottomInfo, @NonNull LinearLayout llNoAnyLockedAppFound, @NonNull ConstraintLayout main, @NonNull ProgressBar progressBar1, @NonNull RelativeLayout rlStartAppLockToolBar, @NonNull ConstraintLayout searchContainer, @NonNull TextView tlTitle, @NonNull TextView tvBottomText, @NonNull AppCompatTextView tvRecommendedApps, @NonNull TextView tvunlockapp) {
        this.rootView = rootView;
        this.RvUnLockApp = RvUnLockApp;
        this.btnUnlockApp = btnUnlockApp;
        this.clStartAppLockTop = clStartAppLockTop;
        this.etSearch = etSearch;
        this.includeLarges = includeLarges;
        this.ivBack = ivBack;
        this.ivBottomImage = ivBottomImage;
        this.ivSearchIcon = ivSearchIcon;
        this.layoutAdNativeLarge = layoutAdNativeLarge;
        this.llBottomInfo = llBottomInfo;
        this.llNoAnyLockedAppFound = llNoAnyLockedAppFound;
        this.main = main;
        this.progressBar1 = progressBar1;
        this.rlStartAppLockToolBar = rlStartAppLockToolBar;
        this.searchContainer = searchContainer;
        this.tlTitle = tlTitle;
        this.tvBottomText = tvBottomText;
        this.tvRecommendedApps = tvRecommendedApps;
        this.tvunlockapp = tvunlockapp;
    }

    /**
     * rootView must be the root of activity_un_locked_app and must be a ConstraintLayout, or the cast
     * inside throws a ClassCastException. Lookups stop at the first missing ID.
     */
    @NonNull
    public static ActivityUnLockedAppBinding bind(@NonNull View rootView) {
        // id is set before each lookup, so when the chain stops it names the ID that was missing,
        // as used by the throw at the end.
        int id = R.id.RvUnLockApp;
        RecyclerView RvUnLockApp = ViewBindings.findChildViewById(rootView, id);
        if (RvUnLockApp != null) {
            id = R.id.btnUnlockApp;
            Button btnUnlockApp = ViewBindings.findChildViewById(rootView, id);
            if (btnUnlockApp != null) {
                id = R.id.clStartAppLockTop;
                ConstraintLayout clStartAppLockTop = ViewBindings.findChildViewById(rootView, id);
                if (clStartAppLockTop != null) {
                    id = R.id.etSearch;
                    EditText etSearch = ViewBindings.findChildViewById(rootView, id);
                    if (etSearch != null) {
                        id = R.id.includeLarges;
                        // Kept as a plain View because it is only passed on to
                        // ShimerLargeBinding.bind, never stored as a widget.
                        View includeLarges = ViewBindings.findChildViewById(rootView, id);
                        if (includeLarges != null) {
                            // Any exception from ShimerLargeBinding.bind leaves this method before
                            // ivBack and the later IDs are looked up.
                            ShimerLargeBinding binding_includeLarges = ShimerLargeBinding.bind(includeLarges);
                            id = R.id.ivBack;
                            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
                            if (ivBack != null) {
                                id = R.id.ivBottomImage;
                                ImageView ivBottomImage = ViewBindings.findChildViewById(rootView, id);
                                if (ivBottomImage != null) {
                                    id = R.id.ivSearchIcon;
                                    ImageView ivSearchIcon = ViewBindings.findChildViewById(rootView, id);
                                    if (ivSearchIcon != null) {
                                        id = R.id.layoutAdNativeLarge;
                                        FrameLayout layoutAdNativeLarge = ViewBindings.findChildViewById(rootView, id);
                                        if (layoutAdNativeLarge != null) {
                                            id = R.id.llBottomInfo;
                                            LinearLayout llBottomInfo = ViewBindings.findChildViewById(rootView, id);
                                            if (llBottomInfo != null) {
                                                id = R.id.llNoAnyLockedAppFound;
                                                LinearLayout llNoAnyLockedAppFound = ViewBindings.findChildViewById(rootView, id);
                                                if (llNoAnyLockedAppFound != null) {
                                                    // The cast comes only after eleven lookups have
                                                    // succeeded. A root that is not a ConstraintLayout
                                                    // but lacks, say, etSearch fails with the
                                                    // NullPointerException naming etSearch, not with
                                                    // ClassCastException.
                                                    ConstraintLayout main = (ConstraintLayout) rootView;
                                                    id = R.id.progressBar1;
                                                    ProgressBar progressBar1 = ViewBindings.findChildViewById(rootView, id);
                                                    if (progressBar1 != null) {
                                                        id = R.id.rlStartAppLockToolBar;
                                                        RelativeLayout rlStartAppLockToolBar = ViewBindings.findChildViewById(rootView, id);
                                                        if (rlStartAppLockToolBar != null) {
                                                            id = R.id.searchContainer;
                                                            ConstraintLayout searchContainer = ViewBindings.findChildViewById(rootView, id);
                                                            if (searchContainer != null) {
                                                                id = R.id.tlTitle;
                                                                TextView tlTitle = ViewBindings.findChildViewById(rootView, id);
                                                                if (tlTitle != null) {
                                                                    id = R.id.tvBottomText;
                                                                    TextView tvBottomText = ViewBindings.findChildViewById(rootView, id);
                                                                    if (tvBottomText != null) {
                                                                        id = R.id.tvRecommendedApps;
                                                                        AppCompatTextView tvRecommendedApps = ViewBindings.findChildViewById(rootView, id);
                                                                        if (tvRecommendedApps != null) {
                                                                            id = R.id.tvunlockapp;
                                                                            TextView tvunlockapp = ViewBindings.findChildViewById(rootView, id);
                                                                            if (tvunlockapp != null) {
                                                                                // Reached only after all 18 lookups have returned
                                                                                // views. main is passed both as rootView and as the
                                                                                // main field.
                                                                                return new ActivityUnLockedAppBinding(main, RvUnLockApp, btnUnlockApp, clStartAppLockTop, etSearch, binding_includeLarges, ivBack, ivBottomImage, ivSearchIcon, layoutAdNativeLarge, llBottomInfo, llNoAnyLockedAppFound, main, progressBar1, rlStartAppLockToolBar, searchContainer, tlTitle, tvBottomText, tvRecommendedApps, tvunlockapp);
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
        // Only reached after a lookup returned null, and id then holds the ID that was missing. If
        // id has no resource name, getResourceName throws before this exception is built.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
