/*
 * Binds the activity_app_lock_forget_password layout. inflate creates the RelativeLayout tree and
 * passes it to bind. bind resolves eleven children by id in a fixed order, wraps the included
 * toolbar in AppLockSecondaryToolbarBinding, and only then constructs the holder. The root is
 * stored twice, as rootView and as rlPasswordrecoverset. The first missing id stops binding with a
 * NullPointerException naming it, so a returned instance never has a null field.
 */
package com.zennolix.applockermod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennolix.applockermod.R;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityAppLockForgetPasswordBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView appLogo;

    /**
     * Typed as a plain View, so callers get no widget-specific methods on it without a cast.
     */
    @NonNull
    public final View banerView;

    @NonNull
    public final Button btnCancel;

    @NonNull
    public final Button btnConfirm;

    @NonNull
    public final EditText edtAnswer;

    @NonNull
    public final LinearLayout llPasswordRecovery;

    @NonNull
    public final LinearLayout llQuerymail;

    /**
     * Set from the root by cast, not found by id, so it is the same object that getRoot returns.
     */
    @NonNull
    public final RelativeLayout rlPasswordrecoverset;

    /**
     * Binding of the included toolbar; the toolbar's inner views are reached through this object,
     * not through fields of this class.
     */
    @NonNull
    public final AppLockSecondaryToolbarBinding rlToolbar;

    @NonNull
    public final AppCompatSpinner spQuestions;

    @NonNull
    public final TextInputLayout tilAnswer;

    @NonNull
    public final TextView txtEmail;

    /**
     * Private, with bind as its only caller; bind passes the root twice, once as rootView and once
     * as rlPasswordrecoverset.
     */
    private ActivityAppLockForgetPasswordBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView appLogo,
            @NonNull View banerView,
            @NonNull Button btnCancel,
            @NonNull Button btnConfirm,
            @NonNull EditText edtAnswer,
            @NonNull LinearLayout llPasswordRecovery,
            @NonNull LinearLayout llQuerymail,
            @NonNull RelativeLayout rlPasswordrecoverset,
            @NonNull AppLockSecondaryToolbarBinding rlToolbar,
            @NonNull AppCompatSpinner spQuestions,
            @NonNull TextInputLayout tilAnswer,
            @NonNull TextView txtEmail) {
        this.rootView = rootView;
        this.appLogo = appLogo;
        this.banerView = banerView;
        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
        this.edtAnswer = edtAnswer;
        this.llPasswordRecovery = llPasswordRecovery;
        this.llQuerymail = llQuerymail;
        this.rlPasswordrecoverset = rlPasswordrecoverset;
        this.rlToolbar = rlToolbar;
        this.spQuestions = spQuestions;
        this.tilAnswer = tilAnswer;
        this.txtEmail = txtEmail;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAppLockForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means no layout params come from a parent and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAppLockForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false so the result is the layout root, then attaches by
        // hand if asked. A non-null parent still lets the inflater build layout params from it.
        View root = inflater.inflate(R.layout.activity_app_lock_forget_password, parent, false);
        // parent must not be null when the flag is true, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Ids are checked in the order below, so a layout lacking both edtAnswer and txtEmail reports
     * only edtAnswer. A root that is not a RelativeLayout fails with ClassCastException at the
     * alias cast, after the first seven lookups pass.
     */
    @NonNull
    public static ActivityAppLockForgetPasswordBinding bind(@NonNull View rootView) {
        // On the first missing view, breaks out with its id still in "id".
        int id;
        missingId: {
            id = R.id.appLogo;
            ImageView appLogo = ViewBindings.findChildViewById(rootView, id);
            if (appLogo == null) {
                break missingId;
            }

            id = R.id.banerView;
            View banerView = ViewBindings.findChildViewById(rootView, id);
            if (banerView == null) {
                break missingId;
            }

            id = R.id.btnCancel;
            Button btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btnConfirm;
            Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
            if (btnConfirm == null) {
                break missingId;
            }

            id = R.id.edtAnswer;
            EditText edtAnswer = ViewBindings.findChildViewById(rootView, id);
            if (edtAnswer == null) {
                break missingId;
            }

            id = R.id.llPasswordRecovery;
            LinearLayout llPasswordRecovery = ViewBindings.findChildViewById(rootView, id);
            if (llPasswordRecovery == null) {
                break missingId;
            }

            id = R.id.llQuerymail;
            LinearLayout llQuerymail = ViewBindings.findChildViewById(rootView, id);
            if (llQuerymail == null) {
                break missingId;
            }

            // Taken by cast because findChildViewById searches beneath the root and never matches
            // the root itself.
            RelativeLayout rlPasswordrecoverset = (RelativeLayout) rootView;

            id = R.id.rlToolbar;
            View rlToolbar = ViewBindings.findChildViewById(rootView, id);
            if (rlToolbar == null) {
                break missingId;
            }
            // Runs only after the null check above, so the toolbar binding always receives a found
            // view.
            AppLockSecondaryToolbarBinding binding_rlToolbar = AppLockSecondaryToolbarBinding.bind(rlToolbar);

            id = R.id.spQuestions;
            AppCompatSpinner spQuestions = ViewBindings.findChildViewById(rootView, id);
            if (spQuestions == null) {
                break missingId;
            }

            id = R.id.tilAnswer;
            TextInputLayout tilAnswer = ViewBindings.findChildViewById(rootView, id);
            if (tilAnswer == null) {
                break missingId;
            }

            id = R.id.txtEmail;
            TextView txtEmail = ViewBindings.findChildViewById(rootView, id);
            if (txtEmail == null) {
                break missingId;
            }

            return new ActivityAppLockForgetPasswordBinding((RelativeLayout) rootView, appLogo,
                    banerView, btnCancel, btnConfirm, edtAnswer, llPasswordRecovery, llQuerymail,
                    rlPasswordrecoverset, binding_rlToolbar, spQuestions, tilAnswer, txtEmail);
        }
        // Reached only through a break, so id still holds the last id assigned, which is the one
        // that was missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
