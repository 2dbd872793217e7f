/*
 * Binds the activity_videos_player layout, whose root is a ConstraintLayout, to four required
 * children: banerView, the included rlToolbar layout wrapped in AppLockSecondaryToolbarBinding,
 * the RelativeLayout rlVideo and the VideoView vvPlayer. inflate creates the tree and delegates to
 * bind, which looks each one up in order and either constructs the binding or throws, naming the
 * first absent ID.
 */
package com.zennolix.applockermod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennolix.applockermod.R;

public final class ActivityVideosPlayerBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Kept as a plain View, so bind only checks that a view with this ID exists and does not
     * require any particular subclass.
     */
    @NonNull
    public final View banerView;

    @NonNull
    public final AppLockSecondaryToolbarBinding rlToolbar;

    @NonNull
    public final RelativeLayout rlVideo;

    @NonNull
    public final VideoView vvPlayer;

    @NonNull
    public static ActivityVideosPlayerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityVideosPlayerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the layout root itself comes back; parent, if given, only
        // supplies layout params unless attachToParent asks for addView, which then needs parent
        // to be non-null.
        View root = inflater.inflate(R.layout.activity_videos_player, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    private ActivityVideosPlayerBinding(@NonNull ConstraintLayout rootView, @NonNull View banerView,
            @NonNull AppLockSecondaryToolbarBinding rlToolbar, @NonNull RelativeLayout rlVideo,
            @NonNull VideoView vvPlayer) {
        this.rootView = rootView;
        this.banerView = banerView;
        this.rlToolbar = rlToolbar;
        this.rlVideo = rlVideo;
        this.vvPlayer = vvPlayer;
    }

    @NonNull
    public static ActivityVideosPlayerBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run banerView, rlToolbar, rlVideo, vvPlayer; the first null breaks here with id
        // still holding that view's ID, so later ones go unchecked.
        missingId: {
            id = R.id.banerView;
            View banerView = ViewBindings.findChildViewById(rootView, id);
            if (banerView == null) {
                break missingId;
            }

            id = R.id.rlToolbar;
            View rlToolbar = ViewBindings.findChildViewById(rootView, id);
            if (rlToolbar == null) {
                break missingId;
            }
            // The toolbar's nested binding is built as soon as its view is found, so a failure
            // inside that include is raised before rlVideo and vvPlayer are looked up.
            AppLockSecondaryToolbarBinding binding_rlToolbar = AppLockSecondaryToolbarBinding.bind(rlToolbar);

            id = R.id.rlVideo;
            RelativeLayout rlVideo = ViewBindings.findChildViewById(rootView, id);
            if (rlVideo == null) {
                break missingId;
            }

            id = R.id.vvPlayer;
            VideoView vvPlayer = ViewBindings.findChildViewById(rootView, id);
            if (vvPlayer == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout, matching getRoot's return type; a root of
            // another class throws ClassCastException.
            return new ActivityVideosPlayerBinding((ConstraintLayout) rootView, banerView,
                    binding_rlToolbar, rlVideo, vvPlayer);
        }
        // Converts the ID of the failed lookup to its package:id/entry name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
