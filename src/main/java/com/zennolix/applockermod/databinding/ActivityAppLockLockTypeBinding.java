/*
 * Binds the activity_app_lock_lock_type layout, whose root is a ConstraintLayout, to seventeen
 * typed fields. inflate creates the tree and hands the root to bind. bind looks up each child in a
 * fixed order and turns two of them, the shimmer include and the secondary toolbar, into nested
 * bindings. It constructs the holder only when all seventeen were found. A missing id ends binding
 * with a NullPointerException naming it, so a returned instance never has a null field.
 */
package com.zennolix.applockermod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennolix.applockermod.R;

public final class ActivityAppLockLockTypeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Nested binding of the shimmer include, built in bind from the include's root view.
     */
    @NonNull
    public final ShimerLargeBinding includeLarge;

    @NonNull
    public final ImageView ivPasswordLock;

    @NonNull
    public final ImageView ivPasswordLockNext;

    @NonNull
    public final ImageView ivPatternLock;

    @NonNull
    public final ImageView ivPatternLockNext;

    @NonNull
    public final FrameLayout layoutloackAdNativeLarge;

    @NonNull
    public final LinearLayout llPassword;

    @NonNull
    public final LinearLayout llPattern;

    /**
     * rbPassword and rbPattern are separate RadioButton fields; nothing in this class groups them
     * or keeps their checked states exclusive.
     */
    @NonNull
    public final RadioButton rbPassword;

    @NonNull
    public final RadioButton rbPattern;

    @NonNull
    public final RelativeLayout rlPasswordLock;

    @NonNull
    public final RelativeLayout rlPatternLock;

    /**
     * Nested toolbar binding of the same type the forget-password screen uses for its own
     * rlToolbar.
     */
    @NonNull
    public final AppLockSecondaryToolbarBinding rlToolbar;

    @NonNull
    public final TextView tvPasswordLock;

    @NonNull
    public final TextView tvPasswordLockDetail;

    /**
     * Looked up through R.id.tvPatterLockDetail, so the layout must declare the id with exactly
     * this spelling or bind throws.
     */
    @NonNull
    public final TextView tvPatterLockDetail;

    @NonNull
    public final TextView tvPatternLock;

    /**
     * Private, with bind as its only caller. The two nested bindings are already built when it
     * runs, so those fields hold binding objects rather than raw include views.
     */
    private ActivityAppLockLockTypeBinding(@NonNull ConstraintLayout rootView,
            @NonNull ShimerLargeBinding includeLarge,
            @NonNull ImageView ivPasswordLock,
            @NonNull ImageView ivPasswordLockNext,
            @NonNull ImageView ivPatternLock,
            @NonNull ImageView ivPatternLockNext,
            @NonNull FrameLayout layoutloackAdNativeLarge,
            @NonNull LinearLayout llPassword,
            @NonNull LinearLayout llPattern,
            @NonNull RadioButton rbPassword,
            @NonNull RadioButton rbPattern,
            @NonNull RelativeLayout rlPasswordLock,
            @NonNull RelativeLayout rlPatternLock,
            @NonNull AppLockSecondaryToolbarBinding rlToolbar,
            @NonNull TextView tvPasswordLock,
            @NonNull TextView tvPasswordLockDetail,
            @NonNull TextView tvPatterLockDetail,
            @NonNull TextView tvPatternLock) {
        this.rootView = rootView;
        this.includeLarge = includeLarge;
        this.ivPasswordLock = ivPasswordLock;
        this.ivPasswordLockNext = ivPasswordLockNext;
        this.ivPatternLock = ivPatternLock;
        this.ivPatternLockNext = ivPatternLockNext;
        this.layoutloackAdNativeLarge = layoutloackAdNativeLarge;
        this.llPassword = llPassword;
        this.llPattern = llPattern;
        this.rbPassword = rbPassword;
        this.rbPattern = rbPattern;
        this.rlPasswordLock = rlPasswordLock;
        this.rlPatternLock = rlPatternLock;
        this.rlToolbar = rlToolbar;
        this.tvPasswordLock = tvPasswordLock;
        this.tvPasswordLockDetail = tvPasswordLockDetail;
        this.tvPatterLockDetail = tvPatterLockDetail;
        this.tvPatternLock = tvPatternLock;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same ConstraintLayout that bind received and cast, so showing or attaching
        // it shows the whole bound tree.
        return rootView;
    }

    @NonNull
    public static ActivityAppLockLockTypeBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means no parent layout params and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAppLockLockTypeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached so the inflater returns the layout's own root, which bind later
        // casts to ConstraintLayout. A non-null parent still supplies layout params.
        View root = inflater.inflate(R.layout.activity_app_lock_lock_type, parent, false);
        // A true flag needs a non-null parent; otherwise addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run from includeLarge to tvPatternLock, so with both rbPattern and tvPasswordLock
     * absent only rbPattern is named. No field aliases the root, so the only cast is in the final
     * constructor call. A root of another type therefore throws ClassCastException only after
     * every lookup has succeeded.
     */
    @NonNull
    public static ActivityAppLockLockTypeBinding bind(@NonNull View rootView) {
        // On the first missing view, breaks out with its id still in "id".
        int id;
        missingId: {
            id = R.id.includeLarge;
            View includeLarge = ViewBindings.findChildViewById(rootView, id);
            if (includeLarge == null) {
                break missingId;
            }
            // Bound right after its null check, so ShimerLargeBinding.bind receives a found view,
            // and its work on the include finishes before the remaining lookups here.
            ShimerLargeBinding binding_includeLarge = ShimerLargeBinding.bind(includeLarge);

            id = R.id.ivPasswordLock;
            ImageView ivPasswordLock = ViewBindings.findChildViewById(rootView, id);
            if (ivPasswordLock == null) {
                break missingId;
            }

            id = R.id.ivPasswordLockNext;
            ImageView ivPasswordLockNext = ViewBindings.findChildViewById(rootView, id);
            if (ivPasswordLockNext == null) {
                break missingId;
            }

            id = R.id.ivPatternLock;
            ImageView ivPatternLock = ViewBindings.findChildViewById(rootView, id);
            if (ivPatternLock == null) {
                break missingId;
            }

            id = R.id.ivPatternLockNext;
            ImageView ivPatternLockNext = ViewBindings.findChildViewById(rootView, id);
            if (ivPatternLockNext == null) {
                break missingId;
            }

            id = R.id.layoutloackAdNativeLarge;
            FrameLayout layoutloackAdNativeLarge = ViewBindings.findChildViewById(rootView, id);
            if (layoutloackAdNativeLarge == null) {
                break missingId;
            }

            id = R.id.llPassword;
            LinearLayout llPassword = ViewBindings.findChildViewById(rootView, id);
            if (llPassword == null) {
                break missingId;
            }

            id = R.id.llPattern;
            LinearLayout llPattern = ViewBindings.findChildViewById(rootView, id);
            if (llPattern == null) {
                break missingId;
            }

            id = R.id.rbPassword;
            RadioButton rbPassword = ViewBindings.findChildViewById(rootView, id);
            if (rbPassword == null) {
                break missingId;
            }

            id = R.id.rbPattern;
            RadioButton rbPattern = ViewBindings.findChildViewById(rootView, id);
            if (rbPattern == null) {
                break missingId;
            }

            id = R.id.rlPasswordLock;
            RelativeLayout rlPasswordLock = ViewBindings.findChildViewById(rootView, id);
            if (rlPasswordLock == null) {
                break missingId;
            }

            id = R.id.rlPatternLock;
            RelativeLayout rlPatternLock = ViewBindings.findChildViewById(rootView, id);
            if (rlPatternLock == null) {
                break missingId;
            }

            id = R.id.rlToolbar;
            // Fetched as a plain View because its concrete type is handled by
            // AppLockSecondaryToolbarBinding.bind on the next line.
            View rlToolbar = ViewBindings.findChildViewById(rootView, id);
            if (rlToolbar == null) {
                break missingId;
            }
            AppLockSecondaryToolbarBinding binding_rlToolbar = AppLockSecondaryToolbarBinding.bind(rlToolbar);

            id = R.id.tvPasswordLock;
            TextView tvPasswordLock = ViewBindings.findChildViewById(rootView, id);
            if (tvPasswordLock == null) {
                break missingId;
            }

            id = R.id.tvPasswordLockDetail;
            TextView tvPasswordLockDetail = ViewBindings.findChildViewById(rootView, id);
            if (tvPasswordLockDetail == null) {
                break missingId;
            }

            id = R.id.tvPatterLockDetail;
            TextView tvPatterLockDetail = ViewBindings.findChildViewById(rootView, id);
            if (tvPatterLockDetail == null) {
                break missingId;
            }

            id = R.id.tvPatternLock;
            TextView tvPatternLock = ViewBindings.findChildViewById(rootView, id);
            if (tvPatternLock == null) {
                break missingId;
            }

            // Reached only when all seventeen lookups returned views; the root cast here is the
            // first point where the root's type is checked.
            return new ActivityAppLockLockTypeBinding((ConstraintLayout) rootView, binding_includeLarge,
                    ivPasswordLock, ivPasswordLockNext, ivPatternLock, ivPatternLockNext,
                    layoutloackAdNativeLarge, llPassword, llPattern, rbPassword, rbPattern,
                    rlPasswordLock, rlPatternLock, binding_rlToolbar, tvPasswordLock,
                    tvPasswordLockDetail, tvPatterLockDetail, tvPatternLock);
        }
        // For example, a missing ivPatternLockNext yields "Missing required view with ID:
        // com.zennolix.applockermod:id/ivPatternLockNext".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
