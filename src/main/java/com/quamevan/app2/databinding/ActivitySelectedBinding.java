/*
 * Binds the activity_selected layout, whose root is a ConstraintLayout, holding eight views and
 * two bindings of included sections. bind finds each one by id beneath the root in a fixed order.
 * For the two included sections, it finds their root view and passes it to LayoutAudioBinding.bind
 * or LayoutSubtitlesBinding.bind, then stores the resulting binding rather than the view. Any
 * absent id stops bind with an exception naming that id; the inflate overloads only create the
 * tree and route it through bind.
 */
package com.quamevan.app2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quamevan.app2.R;

public final class ActivitySelectedBinding implements ViewBinding {
    /**
     * getRoot returns this ConstraintLayout, and the cast in bind requires the view it receives to
     * be one.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RelativeLayout RelBright;

    @NonNull
    public final RelativeLayout RelSound;

    @NonNull
    public final TextView TxtRelBright;

    @NonNull
    public final TextView TxtRelSound;

    @NonNull
    public final ImageView icon8742058;

    @NonNull
    public final ImageView icon87420758;

    /**
     * Holds a binding object created from the included section's root, not a View.
     */
    @NonNull
    public final LayoutAudioBinding layoutAudio;

    @NonNull
    public final LayoutSubtitlesBinding layoutSubtitles;

    @NonNull
    public final ProgressBar pb;

    /**
     * A PlayerView from androidx.media3.ui, found by id like the other views; bind fails if the
     * layout lacks player_view.
     */
    @NonNull
    public final PlayerView playerView;

    private ActivitySelectedBinding(@NonNull ConstraintLayout rootView,
                                    @NonNull RelativeLayout RelBright, @NonNull RelativeLayout RelSound,
                                    @NonNull TextView TxtRelBright, @NonNull TextView TxtRelSound,
                                    @NonNull ImageView icon8742058, @NonNull ImageView icon87420758,
                                    @NonNull LayoutAudioBinding layoutAudio,
                                    @NonNull LayoutSubtitlesBinding layoutSubtitles, @NonNull ProgressBar pb,
                                    @NonNull PlayerView playerView) {
        this.rootView = rootView;
        this.RelBright = RelBright;
        this.RelSound = RelSound;
        this.TxtRelBright = TxtRelBright;
        this.TxtRelSound = TxtRelSound;
        this.icon8742058 = icon8742058;
        this.icon87420758 = icon87420758;
        this.layoutAudio = layoutAudio;
        this.layoutSubtitles = layoutSubtitles;
        this.pb = pb;
        this.playerView = playerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySelectedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySelectedBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the returned view as the layout's ConstraintLayout root; attaching is done
        // separately, so bind never receives the parent.
        View root = inflater.inflate(R.layout.activity_selected, parent, false);
        // With attachToParent true the caller must pass a parent; a null one makes addView throw a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySelectedBinding bind(@NonNull View rootView) {
        // Looks up each required child view in turn; the first missing one breaks out with its id.
        int id;
        missingId:
        {
            id = R.id.RelBright;
            RelativeLayout RelBright = ViewBindings.findChildViewById(rootView, id);
            if (RelBright == null) {
                break missingId;
            }

            id = R.id.RelSound;
            RelativeLayout RelSound = ViewBindings.findChildViewById(rootView, id);
            if (RelSound == null) {
                break missingId;
            }

            id = R.id.TxtRelBright;
            TextView TxtRelBright = ViewBindings.findChildViewById(rootView, id);
            if (TxtRelBright == null) {
                break missingId;
            }

            id = R.id.TxtRelSound;
            TextView TxtRelSound = ViewBindings.findChildViewById(rootView, id);
            if (TxtRelSound == null) {
                break missingId;
            }

            id = R.id.icon8742058;
            ImageView icon8742058 = ViewBindings.findChildViewById(rootView, id);
            if (icon8742058 == null) {
                break missingId;
            }

            id = R.id.icon87420758;
            ImageView icon87420758 = ViewBindings.findChildViewById(rootView, id);
            if (icon87420758 == null) {
                break missingId;
            }

            id = R.id.layout_audio;
            // Found as a plain View with no type requirement, because only the nested binding
            // built from it is kept.
            View layoutAudio = ViewBindings.findChildViewById(rootView, id);
            if (layoutAudio == null) {
                break missingId;
            }
            // Runs right after the null check and before the later lookups; an exception thrown by
            // this nested bind propagates out of this method unchanged, and pb and player_view are
            // never checked.
            LayoutAudioBinding binding_layoutAudio = LayoutAudioBinding.bind(layoutAudio);

            id = R.id.layout_subtitles;
            View layoutSubtitles = ViewBindings.findChildViewById(rootView, id);
            if (layoutSubtitles == null) {
                break missingId;
            }
            LayoutSubtitlesBinding binding_layoutSubtitles = LayoutSubtitlesBinding.bind(layoutSubtitles);

            id = R.id.pb;
            ProgressBar pb = ViewBindings.findChildViewById(rootView, id);
            if (pb == null) {
                break missingId;
            }

            // Last lookup: for example, a layout missing only player_view passes the nine earlier
            // checks, and the message names player_view.
            id = R.id.player_view;
            PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
            if (playerView == null) {
                break missingId;
            }

            // Receives the two nested bindings, not the included views, in the positions of
            // layoutAudio and layoutSubtitles.
            return new ActivitySelectedBinding((ConstraintLayout) rootView, RelBright, RelSound,
                    TxtRelBright, TxtRelSound, icon8742058, icon87420758, binding_layoutAudio,
                    binding_layoutSubtitles, pb, playerView);
        }
        // id is whichever step broke out, including layout_audio or layout_subtitles when an
        // included section is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
