/*
 * Holds typed references to the views of the activity_start_app_lock layout, each looked up once
 * by ID so later code can use a field instead of searching the tree. Both inflate overloads
 * inflate the layout and then hand the root to bind. bind checks each required ID in a fixed
 * order, wraps the included layout in a ShimerLargeBinding, and passes everything to the private
 * constructor. After construction nothing changes: every field is final and non-null, because bind
 * throws rather than build an instance with a view missing. getRoot returns the same
 * RelativeLayout object that the drLayout field holds.
 */
package com.zennolix.applockermod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennolix.applockermod.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Instances come only from bind, because the constructor is private, so every instance refers to
 * views that bind has already found and checked for null.
 */
public final class ActivityStartAppLockBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot. It is the same object as drLayout, so code
     * may use either to reach the layout root.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * The capitalised name matches the ID R.id.UnLockApp that bind looks up. Renaming the field
     * alone does not change which view it receives.
     */
    @NonNull
    public final AppCompatButton UnLockApp;

    @NonNull
    public final AppCompatTextView btnLockdApp;

    @NonNull
    public final AppCompatButton btnStartAppLock;

    @NonNull
    public final AppCompatTextView btnUnLockdApp;

    @NonNull
    public final CardView cardMoreFeatures;

    @NonNull
    public final CardView cardStartAppLock;

    @NonNull
    public final ConstraintLayout clMoreFeatures;

    @NonNull
    public final ConstraintLayout clStartAppLock;

    @NonNull
    public final ConstraintLayout clTop;

    /**
     * Not found by an ID lookup like the other fields. bind fills it by casting the root view, so
     * it is the root itself rather than a child.
     */
    @NonNull
    public final RelativeLayout drLayout;

    /**
     * Holds a binding for an included layout, not a view. Views inside that layout are reached
     * through this object, not through fields of this class.
     */
    @NonNull
    public final ShimerLargeBinding includeLarge;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ShapeableImageView ivFirstLockUnlock;

    @NonNull
    public final ShapeableImageView ivFirstLockUnlockYellow;

    @NonNull
    public final ShapeableImageView ivGreen;

    @NonNull
    public final ShapeableImageView ivLoackSky;

    @NonNull
    public final ShapeableImageView ivLoackYellow;

    /**
     * ivLoakYellow and ivLoackYellow are separate fields with separate IDs, and bind requires
     * both. Removing either view from the layout makes bind throw.
     */
    @NonNull
    public final ShapeableImageView ivLoakYellow;

    @NonNull
    public final AppCompatImageView ivMoreFeaturesIcon;

    @NonNull
    public final ShapeableImageView ivSecondLockUnlock;

    @NonNull
    public final ShapeableImageView ivSecondLockUnlockSky;

    @NonNull
    public final ShapeableImageView ivSky;

    @NonNull
    public final AppCompatImageView ivStartAppLockIcon;

    @NonNull
    public final ShapeableImageView ivThirdLockUnlock;

    @NonNull
    public final ShapeableImageView ivThirdLockUnlockPink;

    @NonNull
    public final ShapeableImageView ivThirdLockUnlockYellow;

    /**
     * Found like every other field, so the layout must contain a FrameLayout with this ID even if
     * nothing is placed inside it.
     */
    @NonNull
    public final FrameLayout layoutloackAdNativeLarge;

    @NonNull
    public final ScrollView scrollViewMain;

    @NonNull
    public final TextView tlTitle;

    @NonNull
    public final AppCompatTextView tvAppLock;

    @NonNull
    public final AppCompatTextView tvMoreFeatures;

    @NonNull
    public final AppCompatTextView tvMoreFeaturesDetails;

    @NonNull
    public final AppCompatTextView tvStartAppLockDetails;

    /**
     * Delegates with a null parent and no attaching. With a null parent, LayoutInflater does not
     * apply the root's layout_ attributes, so the root has no LayoutParams until some code adds it
     * to a container.
     */
    @NonNull
    public static ActivityStartAppLockBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The return type narrows View from the ViewBinding interface to RelativeLayout, so callers
     * get the concrete type without a cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * When attachToParent is true, parent must be non-null, or the addView call throws a
     * NullPointerException. When attachToParent is false, parent may be null.
     */
    @NonNull
    public static ActivityStartAppLockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here, even when attachToParent is true. inflate with true would return
        // the parent rather than the layout root, and bind needs the layout root itself. The
        // parent is still passed so that the root's layout params are resolved against it.
        View root = inflater.inflate(R.layout.activity_start_app_lock, parent, false);
        // Attaching happens before bind runs. If bind then throws for a missing view, root has
        // already been added to parent and stays there.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs whether or not the root was attached. Its lookups search only inside root, so
        // attaching to parent does not affect what it finds.
        return bind(root);
    }

    /**
     * Stores its arguments without any checks and relies on bind having rejected null views. The
     * parameter order must match the argument order in bind's return statement. Many parameters
     * share a type, such as the ShapeableImageViews, so swapping two of them would still compile
     * but would put each view into the wrong field.
     */
    private ActivityStartAppLockBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatButton UnLockApp, @NonNull AppCompatTextView btnLockdApp, @NonNull AppCompatButton btnStartAppLock, @NonNull AppCompatTextView btnUnLockdApp, @NonNull CardView cardMoreFeatures, @NonNull CardView cardStartAppLock, @NonNull ConstraintLayout clMoreFeatures, @NonNull ConstraintLayout clStartAppLock, @NonNull ConstraintLayout clTop, @NonNull RelativeLayout drLayout, @NonNull ShimerLargeBinding includeLarge, @NonNull ImageView ivBack, @NonNull ShapeableImageView ivFirstLockUnlock, @NonNull ShapeableImageView ivFirstLockUnlockYellow, @NonNull ShapeableImageView ivGreen, @NonNull ShapeableImageView ivLoackSky, @NonNull ShapeableImageView ivLoackYellow, @NonNull ShapeableImageView ivLoakYellow, @NonNull AppCompatImageView ivMoreFeaturesIcon, @NonNull ShapeableImageView ivSecondLockUnlock, @NonNull ShapeableImageView ivSecondLockUnlockSky, @NonNull ShapeableImageView ivSky, @NonNull AppCompatImageView ivStartAppLockIcon, @NonNull ShapeableImageView ivThirdLockUnlock, @NonNull ShapeableImageView ivThirdLockUnlockPink, @NonNull ShapeableImageView ivThirdLockUnlockYellow, @NonNull FrameLayout layoutloackAdNativeLarge, @NonNull ScrollView scrollViewMain, @NonNull TextView tlTitle, @NonNull AppCompatTextView tvAppLock, @NonNull AppCompatTextView tvMoreFeatures, @NonNull AppCompatTextView tvMoreFeaturesDetails, @NonNull AppCompatTextView tvStartAppLockDetails) {
        // rootView and drLayout are given the same object by bind, so both fields always refer to
        // the layout root.
        this.rootView = rootView;
        this.UnLockApp = UnLockApp;
        this.btnLockdApp = btnLockdApp;
        this.btnStartAppLock = btnStartAppLock;
        this.btnUnLockdApp = btnUnLockdApp;
        this.cardMoreFeatures = cardMoreFeatures;
        this.cardStartAppLock = cardStartAppLock;
        this.clMoreFeatures = clMoreFeatures;
        this.clStartAppLock = clStartAppLock;
        this.clTop = clTop;
        this.drLayout = drLayout;
        // The ShimerLargeBinding is stored as bind built it, so this class does not look up the
        // included views itself.
        this.includeLarge = includeLarge;
        this.ivBack = ivBack;
        this.ivFirstLockUnlock = ivFirstLockUnlock;
        this.ivFirstLockUnlockYellow = ivFirstLockUnlockYellow;
        this.ivGreen = ivGreen;
        this.ivLoackSky = ivLoackSky;
        this.ivLoackYellow = ivLoackYellow;
        this.ivLoakYellow = ivLoakYellow;
        this.ivMoreFeaturesIcon = ivMoreFeaturesIcon;
        this.ivSecondLockUnlock = ivSecondLockUnlock;
        this.ivSecondLockUnlockSky = ivSecondLockUnlockSky;
        this.ivSky = ivSky;
        this.ivStartAppLockIcon = ivStartAppLockIcon;
        this.ivThirdLockUnlock = ivThirdLockUnlock;
        this.ivThirdLockUnlockPink = ivThirdLockUnlockPink;
        this.ivThirdLockUnlockYellow = ivThirdLockUnlockYellow;
        this.layoutloackAdNativeLarge = layoutloackAdNativeLarge;
        this.scrollViewMain = scrollViewMain;
        this.tlTitle = tlTitle;
        this.tvAppLock = tvAppLock;
        this.tvMoreFeatures = tvMoreFeatures;
        this.tvMoreFeaturesDetails = tvMoreFeaturesDetails;
        this.tvStartAppLockDetails = tvStartAppLockDetails;
    }

    /**
     * rootView must be the root of activity_start_app_lock, because it is cast to RelativeLayout. Any
     * other root type throws a ClassCastException. Each required ID is checked in turn, and the
     * first one missing ends the lookup.
     */
    @NonNull
    public static ActivityStartAppLockBinding bind(@NonNull View rootView) {
        // id always holds the ID being looked up, so that the exception thrown after the nested
        // checks can name exactly the view that was not found.
        int id = R.id.UnLockApp;
        // findChildViewById searches the descendants of rootView, not rootView itself, and returns
        // null when no view has the ID. The result type comes from the variable, so a view that
        // has the ID but is of another class throws ClassCastException here instead of returning
        // null.
        AppCompatButton UnLockApp = ViewBindings.findChildViewById(rootView, id);
        // Each successful lookup opens the next nested block. One null result skips every
        // remaining block and falls through to the throw at the end, so later IDs are never
        // checked.
        if (UnLockApp != null) {
            id = R.id.btnLockdApp;
            AppCompatTextView btnLockdApp = ViewBindings.findChildViewById(rootView, id);
            if (btnLockdApp != null) {
                id = R.id.btnStartAppLock;
                AppCompatButton btnStartAppLock = ViewBindings.findChildViewById(rootView, id);
                if (btnStartAppLock != null) {
                    id = R.id.btnUnLockdApp;
                    AppCompatTextView btnUnLockdApp = ViewBindings.findChildViewById(rootView, id);
                    if (btnUnLockdApp != null) {
                        id = R.id.cardMoreFeatures;
                        CardView cardMoreFeatures = ViewBindings.findChildViewById(rootView, id);
                        if (cardMoreFeatures != null) {
                            id = R.id.cardStartAppLock;
                            CardView cardStartAppLock = ViewBindings.findChildViewById(rootView, id);
                            if (cardStartAppLock != null) {
                                id = R.id.clMoreFeatures;
                                ConstraintLayout clMoreFeatures = ViewBindings.findChildViewById(rootView, id);
                                if (clMoreFeatures != null) {
                                    id = R.id.clStartAppLock;
                                    ConstraintLayout clStartAppLock = ViewBindings.findChildViewById(rootView, id);
                                    if (clStartAppLock != null) {
                                        id = R.id.clTop;
                                        ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
                                        if (clTop != null) {
                                            // The cast comes only after nine lookups have
                                            // succeeded. For example, a root that is a
                                            // LinearLayout and has no btnLockdApp fails with the
                                            // NullPointerException naming btnLockdApp, not with
                                            // ClassCastException, because the chain stops before
                                            // reaching this line.
                                            RelativeLayout drLayout = (RelativeLayout) rootView;
                                            // id moves to includeLarge only after the cast, so a
                                            // ClassCastException above leaves id at clTop. That
                                            // value is never used, since the exception leaves the
                                            // method first.
                                            id = R.id.includeLarge;
                                            // This lookup is left as a plain View because it is
                                            // the root of an included layout. It is turned into a
                                            // ShimerLargeBinding on the next step, not looked up as a
                                            // widget type.
                                            View includeLarge = ViewBindings.findChildViewById(rootView, id);
                                            if (includeLarge != null) {
                                                // The included layout is bound before ivBack is
                                                // looked up. Any exception from
                                                // ShimerLargeBinding.bind leaves this method at
                                                // once, before the remaining lookups run and without
                                                // the missing-view message below.
                                                ShimerLargeBinding binding_includeLarge = ShimerLargeBinding.bind(includeLarge);
                                                // From here the chain goes on with plain widget
                                                // lookups. Each step overwrites id before searching,
                                                // so id always matches the lookup in progress.
                                                id = R.id.ivBack;
                                                ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
                                                if (ivBack != null) {
                                                    id = R.id.ivFirstLockUnlock;
                                                    ShapeableImageView ivFirstLockUnlock = ViewBindings.findChildViewById(rootView, id);
                                                    if (ivFirstLockUnlock != null) {
                                                        id = R.id.ivFirstLockUnlockYellow;
                                                        ShapeableImageView ivFirstLockUnlockYellow = ViewBindings.findChildViewById(rootView, id);
                                                        if (ivFirstLockUnlockYellow != null) {
                                                            id = R.id.ivGreen;
                                                            ShapeableImageView ivGreen = ViewBindings.findChildViewById(rootView, id);
                                                            if (ivGreen != null) {
                                                                id = R.id.ivLoackSky;
                                                                ShapeableImageView ivLoackSky = ViewBindings.findChildViewById(rootView, id);
                                                                if (ivLoackSky != null) {
                                                                    id = R.id.ivLoackYellow;
                                                                    ShapeableImageView ivLoackYellow = ViewBindings.findChildViewById(rootView, id);
                                                                    if (ivLoackYellow != null) {
                                                                        id = R.id.ivLoakYellow;
                                                                        ShapeableImageView ivLoakYellow = ViewBindings.findChildViewById(rootView, id);
                                                                        if (ivLoakYellow != null) {
                                                                            id = R.id.ivMoreFeaturesIcon;
                                                                            AppCompatImageView ivMoreFeaturesIcon = ViewBindings.findChildViewById(rootView, id);
                                                                            if (ivMoreFeaturesIcon != null) {
                                                                                id = R.id.ivSecondLockUnlock;
                                                                                ShapeableImageView ivSecondLockUnlock = ViewBindings.findChildViewById(rootView, id);
                                                                                if (ivSecondLockUnlock != null) {
                                                                                    id = R.id.ivSecondLockUnlockSky;
                                                                                    ShapeableImageView ivSecondLockUnlockSky = ViewBindings.findChildViewById(rootView, id);
                                                                                    if (ivSecondLockUnlockSky != null) {
                                                                                        id = R.id.ivSky;
                                                                                        ShapeableImageView ivSky = ViewBindings.findChildViewById(rootView, id);
                                                                                        if (ivSky != null) {
                                                                                            id = R.id.ivStartAppLockIcon;
                                                                                            AppCompatImageView ivStartAppLockIcon = ViewBindings.findChildViewById(rootView, id);
                                                                                            if (ivStartAppLockIcon != null) {
                                                                                                id = R.id.ivThirdLockUnlock;
                                                                                                ShapeableImageView ivThirdLockUnlock = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (ivThirdLockUnlock != null) {
                                                                                                    id = R.id.ivThirdLockUnlockPink;
                                                                                                    ShapeableImageView ivThirdLockUnlockPink = ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (ivThirdLockUnlockPink != null) {
                                                                                                        id = R.id.ivThirdLockUnlockYellow;
                                                                                                        ShapeableImageView ivThirdLockUnlockYellow = ViewBindings.findChildViewById(rootView, id);
                                                                                                        if (ivThirdLockUnlockYellow != null) {
                                                                                                            // Checked like the widgets around it. A layout
                                                                                                            // variant without this FrameLayout makes bind fail,
                                                                                                            // and the error names layoutloackAdNativeLarge.
                                                                                                            id = R.id.layoutloackAdNativeLarge;
                                                                                                            FrameLayout layoutloackAdNativeLarge = ViewBindings.findChildViewById(rootView, id);
                                                                                                            if (layoutloackAdNativeLarge != null) {
                                                                                                                id = R.id.scrollViewMain;
                                                                                                                ScrollView scrollViewMain = ViewBindings.findChildViewById(rootView, id);
                                                                                                                if (scrollViewMain != null) {
                                                                                                                    id = R.id.tlTitle;
                                                                                                                    // Declared as a plain TextView, not
                                                                                                                    // AppCompatTextView like the other text fields, so
                                                                                                                    // any TextView subclass with this ID passes the type
                                                                                                                    // check.
                                                                                                                    TextView tlTitle = ViewBindings.findChildViewById(rootView, id);
                                                                                                                    if (tlTitle != null) {
                                                                                                                        id = R.id.tvAppLock;
                                                                                                                        AppCompatTextView tvAppLock = ViewBindings.findChildViewById(rootView, id);
                                                                                                                        if (tvAppLock != null) {
                                                                                                                            id = R.id.tvMoreFeatures;
                                                                                                                            AppCompatTextView tvMoreFeatures = ViewBindings.findChildViewById(rootView, id);
                                                                                                                            if (tvMoreFeatures != null) {
                                                                                                                                id = R.id.tvMoreFeaturesDetails;
                                                                                                                                AppCompatTextView tvMoreFeaturesDetails = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                if (tvMoreFeaturesDetails != null) {
                                                                                                                                    id = R.id.tvStartAppLockDetails;
                                                                                                                                    AppCompatTextView tvStartAppLockDetails = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                    // Last of the 32 ID lookups. Only once this passes
                                                                                                                                    // are all 33 public fields known to be non-null, so
                                                                                                                                    // this is the single point where an instance is
                                                                                                                                    // built.
                                                                                                                                    if (tvStartAppLockDetails != null) {
                                                                                                                                        // drLayout is passed twice: once as rootView
                                                                                                                                        // and once as drLayout.
                                                                                                                                        return new ActivityStartAppLockBinding(drLayout, UnLockApp, btnLockdApp, btnStartAppLock, btnUnLockdApp, cardMoreFeatures, cardStartAppLock, clMoreFeatures, clStartAppLock, clTop, drLayout, binding_includeLarge, ivBack, ivFirstLockUnlock, ivFirstLockUnlockYellow, ivGreen, ivLoackSky, ivLoackYellow, ivLoakYellow, ivMoreFeaturesIcon, ivSecondLockUnlock, ivSecondLockUnlockSky, ivSky, ivStartAppLockIcon, ivThirdLockUnlock, ivThirdLockUnlockPink, ivThirdLockUnlockYellow, layoutloackAdNativeLarge, scrollViewMain, tlTitle, tvAppLock, tvMoreFeatures, tvMoreFeaturesDetails, tvStartAppLockDetails);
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
        // This is reached only when a findChildViewById call returned null, and id then names the
        // missing ID. getResourceName throws Resources.NotFoundException instead if the ID has no
        // resource entry, which makes the reported failure harder to read.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
