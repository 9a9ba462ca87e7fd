/*
 * Holds typed references to the views of the activity_video_player layout so callers can reach
 * them without repeated id lookups. Either inflate overload builds the view tree and passes its
 * root to bind. bind looks up each required view by id in a fixed order, wraps the two nested
 * layouts in their own binding objects and hands everything to the private constructor. Every
 * field is set once there and never changes, and getRoot returns the same root that bind received.
 */
package com.quamevan.app2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public final class ActivityVideoPlayerBinding implements ViewBinding {
  /**
   * Kept private and reachable only through getRoot(); bind casts it to ConstraintLayout before
   * storing it, so it always has that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView LinBtnHelpBright;

  @NonNull
  public final LinearLayout LinHelpBright;

  @NonNull
  public final RelativeLayout RelBright;

  @NonNull
  public final RelativeLayout RelSeekMy;

  @NonNull
  public final RelativeLayout RelSound;

  @NonNull
  public final RelativeLayout RelSpeed;

  @NonNull
  public final TextView TxtRelBright;

  @NonNull
  public final TextView TxtRelSeekMy;

  @NonNull
  public final TextView TxtRelSound;

  @NonNull
  public final TextView TxtRelSpeed;

  @NonNull
  public final ImageView icon8742058;

  @NonNull
  public final ImageView icon874207508;

  @NonNull
  public final ImageView icon87420758;

  /**
   * Holds a nested binding object rather than a plain view, so the audio layout's own views are
   * reached through it, for example layoutAudio.getRoot().
   */
  @NonNull
  public final LayoutAudioBinding layoutAudio;

  @NonNull
  public final LayoutSubtitlesBinding layoutSubtitles;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final PlayerView playerView;

  /**
   * Private so that every instance comes from bind, which has already checked that no argument is
   * null.
   */
  private ActivityVideoPlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView LinBtnHelpBright, @NonNull LinearLayout LinHelpBright,
      @NonNull RelativeLayout RelBright, @NonNull RelativeLayout RelSeekMy,
      @NonNull RelativeLayout RelSound, @NonNull RelativeLayout RelSpeed,
      @NonNull TextView TxtRelBright, @NonNull TextView TxtRelSeekMy,
      @NonNull TextView TxtRelSound, @NonNull TextView TxtRelSpeed, @NonNull ImageView icon8742058,
      @NonNull ImageView icon874207508, @NonNull ImageView icon87420758,
      @NonNull LayoutAudioBinding layoutAudio, @NonNull LayoutSubtitlesBinding layoutSubtitles,
      @NonNull ProgressBar pb, @NonNull PlayerView playerView) {
    this.rootView = rootView;
    this.LinBtnHelpBright = LinBtnHelpBright;
    this.LinHelpBright = LinHelpBright;
    this.RelBright = RelBright;
    this.RelSeekMy = RelSeekMy;
    this.RelSound = RelSound;
    this.RelSpeed = RelSpeed;
    this.TxtRelBright = TxtRelBright;
    this.TxtRelSeekMy = TxtRelSeekMy;
    this.TxtRelSound = TxtRelSound;
    this.TxtRelSpeed = TxtRelSpeed;
    this.icon8742058 = icon8742058;
    this.icon874207508 = icon874207508;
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
  public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout parameters are not turned into real ones until it is
    // added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that it can build the root's layout parameters; attaching stays
    // off here because inflating with attach on would return the parent, and bind needs the
    // layout's own root.
    View root = inflater.inflate(R.layout.activity_video_player, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoPlayerBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported below.
    int id;
    // id is reassigned before each lookup, so after a break it still names the view that failed;
    // for example, if RelBright were absent, the first two lookups succeed, the third breaks, and
    // the message names R.id.RelBright.
    missingId: {
      id = R.id.LinBtnHelpBright;
      // findChildViewById returns null when no view with this id is found, which is the only case
      // that leaves the block early.
      TextView LinBtnHelpBright = ViewBindings.findChildViewById(rootView, id);
      if (LinBtnHelpBright == null) {
        break missingId;
      }

      id = R.id.LinHelpBright;
      LinearLayout LinHelpBright = ViewBindings.findChildViewById(rootView, id);
      if (LinHelpBright == null) {
        break missingId;
      }

      id = R.id.RelBright;
      RelativeLayout RelBright = ViewBindings.findChildViewById(rootView, id);
      if (RelBright == null) {
        break missingId;
      }

      id = R.id.RelSeekMy;
      RelativeLayout RelSeekMy = ViewBindings.findChildViewById(rootView, id);
      if (RelSeekMy == null) {
        break missingId;
      }

      id = R.id.RelSound;
      RelativeLayout RelSound = ViewBindings.findChildViewById(rootView, id);
      if (RelSound == null) {
        break missingId;
      }

      id = R.id.RelSpeed;
      RelativeLayout RelSpeed = ViewBindings.findChildViewById(rootView, id);
      if (RelSpeed == null) {
        break missingId;
      }

      id = R.id.TxtRelBright;
      TextView TxtRelBright = ViewBindings.findChildViewById(rootView, id);
      if (TxtRelBright == null) {
        break missingId;
      }

      id = R.id.TxtRelSeekMy;
      TextView TxtRelSeekMy = ViewBindings.findChildViewById(rootView, id);
      if (TxtRelSeekMy == null) {
        break missingId;
      }

      id = R.id.TxtRelSound;
      TextView TxtRelSound = ViewBindings.findChildViewById(rootView, id);
      if (TxtRelSound == null) {
        break missingId;
      }

      id = R.id.TxtRelSpeed;
      TextView TxtRelSpeed = ViewBindings.findChildViewById(rootView, id);
      if (TxtRelSpeed == null) {
        break missingId;
      }

      id = R.id.icon8742058;
      ImageView icon8742058 = ViewBindings.findChildViewById(rootView, id);
      if (icon8742058 == null) {
        break missingId;
      }

      id = R.id.icon874207508;
      ImageView icon874207508 = ViewBindings.findChildViewById(rootView, id);
      if (icon874207508 == null) {
        break missingId;
      }

      id = R.id.icon87420758;
      ImageView icon87420758 = ViewBindings.findChildViewById(rootView, id);
      if (icon87420758 == null) {
        break missingId;
      }

      id = R.id.layout_audio;
      // The nested layout is found as a plain View and then given to LayoutAudioBinding.bind,
      // which resolves the views inside it; an exception thrown there ends this bind without a
      // result.
      View layoutAudio = ViewBindings.findChildViewById(rootView, id);
      if (layoutAudio == null) {
        break missingId;
      }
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

      id = R.id.player_view;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root type
      // fails here with a ClassCastException instead of the missing-view error.
      return new ActivityVideoPlayerBinding((ConstraintLayout) rootView, LinBtnHelpBright,
          LinHelpBright, RelBright, RelSeekMy, RelSound, RelSpeed, TxtRelBright, TxtRelSeekMy,
          TxtRelSound, TxtRelSpeed, icon8742058, icon874207508, icon87420758, binding_layoutAudio,
          binding_layoutSubtitles, pb, playerView);
    }
    // getResourceName turns the numeric id into its full package:type/entry name so the message is
    // readable; throwing here keeps any binding from being built with a null field, matching the
    // @NonNull mark on every field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
