/*
 * Holds typed references to the views of the activity_all_result layout. inflate creates the view
 * tree and hands its root to bind. bind finds each required child by id, binds the nested shimmer
 * include through ShimerLargeBinding, and calls the private constructor only after every lookup
 * has succeeded. The first absent id ends binding with a NullPointerException naming that id, so a
 * returned instance never holds a null field. All fields are final and set once, so an instance
 * always refers to the same views.
 */
package com.zennolix.applockermod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zennolix.applockermod.R;

public final class ActivityAllResultBinding implements ViewBinding {
    /**
     * The inflated root that getRoot returns; bind passes the same object again as main.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnContinue;

    @NonNull
    public final ConstraintLayout clTop;

    /**
     * Nested binding for the included shimmer layout, built from the include's root view rather
     * than kept as a plain View.
     */
    @NonNull
    public final ShimerLargeBinding includeLarge;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivHome;

    @NonNull
    public final FrameLayout layoutAdNativeLarge;

    @NonNull
    public final LottieAnimationView lottieAnimation;

    /**
     * Not looked up by id: bind fills it by casting the root, so it always equals rootView.
     */
    @NonNull
    public final ConstraintLayout main;

    @NonNull
    public final TextView tlTitle;

    @NonNull
    public final TextView txtDescription;

    private ActivityAllResultBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button btnContinue,
            @NonNull ConstraintLayout clTop,
            @NonNull ShimerLargeBinding includeLarge,
            @NonNull ImageView ivBack,
            @NonNull ImageView ivHome,
            @NonNull FrameLayout layoutAdNativeLarge,
            @NonNull LottieAnimationView lottieAnimation,
            @NonNull ConstraintLayout main,
            @NonNull TextView tlTitle,
            @NonNull TextView txtDescription) {
        this.rootView = rootView;
        this.btnContinue = btnContinue;
        this.clTop = clTop;
        this.includeLarge = includeLarge;
        this.ivBack = ivBack;
        this.ivHome = ivHome;
        this.layoutAdNativeLarge = layoutAdNativeLarge;
        this.lottieAnimation = lottieAnimation;
        this.main = main;
        this.tlTitle = tlTitle;
        this.txtDescription = txtDescription;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAllResultBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the inflater builds no parent layout params for the root and
        // nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAllResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToParent false and attaches by hand below, so the returned
        // root is the layout's own view rather than the parent. bind needs that view to cast it to
        // ConstraintLayout.
        View root = inflater.inflate(R.layout.activity_all_result, parent, false);
        // When this flag is true, parent must be non-null; a null parent here throws
        // NullPointerException from addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Resolves ids in a fixed order, from btnContinue to txtDescription, so when several views are
     * missing only the first in that order is reported. For example, with both ivBack and ivHome
     * absent the message names ivBack. A root that is not a ConstraintLayout fails with
     * ClassCastException at the root cast, once the earlier lookups have passed.
     */
    @NonNull
    public static ActivityAllResultBinding bind(@NonNull View rootView) {
        // On the first missing view, breaks out with its id still in "id".
        int id;
        missingId: {
            id = R.id.btnContinue;
            Button btnContinue = ViewBindings.findChildViewById(rootView, id);
            if (btnContinue == null) {
                break missingId;
            }

            id = R.id.clTop;
            ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
            if (clTop == null) {
                break missingId;
            }

            id = R.id.includeLarge;
            // Fetched as a plain View because its concrete type is left to
            // ShimerLargeBinding.bind, which receives it next.
            View includeLarge = ViewBindings.findChildViewById(rootView, id);
            if (includeLarge == null) {
                break missingId;
            }
            ShimerLargeBinding binding_includeLarge = ShimerLargeBinding.bind(includeLarge);

            id = R.id.ivBack;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ivHome;
            ImageView ivHome = ViewBindings.findChildViewById(rootView, id);
            if (ivHome == null) {
                break missingId;
            }

            id = R.id.layoutAdNativeLarge;
            FrameLayout layoutAdNativeLarge = ViewBindings.findChildViewById(rootView, id);
            if (layoutAdNativeLarge == null) {
                break missingId;
            }

            id = R.id.lottieAnimation;
            LottieAnimationView lottieAnimation = ViewBindings.findChildViewById(rootView, id);
            if (lottieAnimation == null) {
                break missingId;
            }

            // The root itself is taken by cast, because findChildViewById searches only below the
            // root and would never match it.
            ConstraintLayout main = (ConstraintLayout) rootView;

            id = R.id.tlTitle;
            TextView tlTitle = ViewBindings.findChildViewById(rootView, id);
            if (tlTitle == null) {
                break missingId;
            }

            id = R.id.txtDescription;
            TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
            if (txtDescription == null) {
                break missingId;
            }

            return new ActivityAllResultBinding((ConstraintLayout) rootView, btnContinue, clTop,
                    binding_includeLarge, ivBack, ivHome, layoutAdNativeLarge, lottieAnimation,
                    main, tlTitle, txtDescription);
        }
        // Reached only through a break. getResourceName turns the numeric id into a name of the
        // form package:id/entry, e.g. com.zennolix.applockermod:id/ivHome.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
