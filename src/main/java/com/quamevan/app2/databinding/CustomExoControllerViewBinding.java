/*
 * Gives typed access to the twenty views of the custom_exo_controller_view layout: text, image,
 * linear-layout, time-bar and plain View fields. Data flows one way, from inflate to bind to the
 * private constructor: inflate builds the tree, bind finds each view by id in a fixed order, and
 * the constructor stores them. Instances exist only through inflate or bind, each field is final
 * and non-null, and getRoot returns the root that bind cast to ConstraintLayout.
 */
package com.quamevan.app2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.DefaultTimeBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quamevan.app2.R;

/**
 * Implements ViewBinding so code that only knows the interface can still get the root through
 * getRoot().
 */
public final class CustomExoControllerViewBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot(); because of the cast in bind, a
   * non-ConstraintLayout root never reaches this field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView TxtTitleFilm;

  @NonNull
  public final TextView audioCount;

  @NonNull
  public final LinearLayout btnAudio;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnForward;

  @NonNull
  public final ImageView btnFullScreen;

  @NonNull
  public final ImageView btnPlay;

  @NonNull
  public final ImageView btnRewind;

  @NonNull
  public final ImageView btnScreenRotate;

  @NonNull
  public final ImageView btnSizeEnlarge;

  @NonNull
  public final ImageView btnSizeReduce;

  @NonNull
  public final ImageView btnSpeed;

  @NonNull
  public final LinearLayout btnSubtitles;

  @NonNull
  public final TextView exoDuration;

  @NonNull
  public final TextView exoPosition;

  /**
   * Typed as the concrete DefaultTimeBar, so the layout element with this id must be that class or
   * a subclass; the unchecked generic result of findChildViewById is cast on assignment, and a
   * different view type would throw ClassCastException inside bind.
   */
  @NonNull
  public final DefaultTimeBar exoProgress;

  /**
   * footer and header are typed as plain View, so only View methods are available on them whatever
   * class the layout gives them.
   */
  @NonNull
  public final View footer;

  @NonNull
  public final View header;

  @NonNull
  public final LinearLayout layoutPlay;

  @NonNull
  public final TextView subtitleCount;

  /**
   * Private so construction always passes through bind, which has rejected every null view before
   * this runs.
   */
  private CustomExoControllerViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView TxtTitleFilm, @NonNull TextView audioCount, @NonNull LinearLayout btnAudio,
      @NonNull ImageView btnBack, @NonNull ImageView btnForward, @NonNull ImageView btnFullScreen,
      @NonNull ImageView btnPlay, @NonNull ImageView btnRewind, @NonNull ImageView btnScreenRotate,
      @NonNull ImageView btnSizeEnlarge, @NonNull ImageView btnSizeReduce,
      @NonNull ImageView btnSpeed, @NonNull LinearLayout btnSubtitles, @NonNull TextView exoDuration,
      @NonNull TextView exoPosition, @NonNull DefaultTimeBar exoProgress, @NonNull View footer,
      @NonNull View header, @NonNull LinearLayout layoutPlay, @NonNull TextView subtitleCount) {
    this.rootView = rootView;
    this.TxtTitleFilm = TxtTitleFilm;
    this.audioCount = audioCount;
    this.btnAudio = btnAudio;
    this.btnBack = btnBack;
    this.btnForward = btnForward;
    this.btnFullScreen = btnFullScreen;
    this.btnPlay = btnPlay;
    this.btnRewind = btnRewind;
    this.btnScreenRotate = btnScreenRotate;
    this.btnSizeEnlarge = btnSizeEnlarge;
    this.btnSizeReduce = btnSizeReduce;
    this.btnSpeed = btnSpeed;
    this.btnSubtitles = btnSubtitles;
    this.exoDuration = exoDuration;
    this.exoPosition = exoPosition;
    this.exoProgress = exoProgress;
    this.footer = footer;
    this.header = header;
    this.layoutPlay = layoutPlay;
    this.subtitleCount = subtitleCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomExoControllerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so XML layout parameters on the root are not applied until the
    // caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomExoControllerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because attaching during inflation would return the parent
    // instead of the layout root that bind expects; the parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.custom_exo_controller_view, parent, false);
    // parent is dereferenced without a check, so callers must pass a non-null parent whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomExoControllerViewBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported below.
    int id;
    // Each lookup first stores its id, so the shared error path after the block knows which view
    // failed; for example, if btn_back were absent, TxtTitleFilm, audio_count and btn_audio are
    // found, the fourth lookup breaks, and id still holds R.id.btn_back.
    missingId: {
      id = R.id.TxtTitleFilm;
      TextView TxtTitleFilm = ViewBindings.findChildViewById(rootView, id);
      if (TxtTitleFilm == null) {
        break missingId;
      }

      id = R.id.audio_count;
      TextView audioCount = ViewBindings.findChildViewById(rootView, id);
      if (audioCount == null) {
        break missingId;
      }

      id = R.id.btn_audio;
      LinearLayout btnAudio = ViewBindings.findChildViewById(rootView, id);
      if (btnAudio == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_forward;
      ImageView btnForward = ViewBindings.findChildViewById(rootView, id);
      if (btnForward == null) {
        break missingId;
      }

      id = R.id.btn_full_screen;
      ImageView btnFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (btnFullScreen == null) {
        break missingId;
      }

      id = R.id.btn_play;
      ImageView btnPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.btn_rewind;
      ImageView btnRewind = ViewBindings.findChildViewById(rootView, id);
      if (btnRewind == null) {
        break missingId;
      }

      id = R.id.btn_screen_rotate;
      ImageView btnScreenRotate = ViewBindings.findChildViewById(rootView, id);
      if (btnScreenRotate == null) {
        break missingId;
      }

      id = R.id.btn_size_enlarge;
      ImageView btnSizeEnlarge = ViewBindings.findChildViewById(rootView, id);
      if (btnSizeEnlarge == null) {
        break missingId;
      }

      id = R.id.btn_size_reduce;
      ImageView btnSizeReduce = ViewBindings.findChildViewById(rootView, id);
      if (btnSizeReduce == null) {
        break missingId;
      }

      id = R.id.btn_speed;
      ImageView btnSpeed = ViewBindings.findChildViewById(rootView, id);
      if (btnSpeed == null) {
        break missingId;
      }

      id = R.id.btn_subtitles;
      LinearLayout btnSubtitles = ViewBindings.findChildViewById(rootView, id);
      if (btnSubtitles == null) {
        break missingId;
      }

      id = R.id.exo_duration;
      TextView exoDuration = ViewBindings.findChildViewById(rootView, id);
      if (exoDuration == null) {
        break missingId;
      }

      id = R.id.exo_position;
      TextView exoPosition = ViewBindings.findChildViewById(rootView, id);
      if (exoPosition == null) {
        break missingId;
      }

      id = R.id.exo_progress;
      // If an element with this id exists but is not a DefaultTimeBar, the assignment fails with
      // ClassCastException rather than reaching the null check.
      DefaultTimeBar exoProgress = ViewBindings.findChildViewById(rootView, id);
      if (exoProgress == null) {
        break missingId;
      }

      id = R.id.footer;
      View footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.layout_play;
      LinearLayout layoutPlay = ViewBindings.findChildViewById(rootView, id);
      if (layoutPlay == null) {
        break missingId;
      }

      id = R.id.subtitle_count;
      TextView subtitleCount = ViewBindings.findChildViewById(rootView, id);
      if (subtitleCount == null) {
        break missingId;
      }

      // Runs only when all twenty lookups succeeded; the cast requires the layout's root element
      // to be a ConstraintLayout, and any other type throws ClassCastException here.
      return new CustomExoControllerViewBinding((ConstraintLayout) rootView, TxtTitleFilm,
          audioCount, btnAudio, btnBack, btnForward, btnFullScreen, btnPlay, btnRewind,
          btnScreenRotate, btnSizeEnlarge, btnSizeReduce, btnSpeed, btnSubtitles, exoDuration,
          exoPosition, exoProgress, footer, header, layoutPlay, subtitleCount);
    }
    // Reached only by a break, so id is the first view in lookup order that was missing;
    // getResourceName gives its full package:type/entry name, and later views are not checked at
    // all.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
