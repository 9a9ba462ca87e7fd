/*
 * Binds the activity_last_movie_view layout, turning its root RelativeLayout and eight descendant
 * views into final fields of one object; among those views are a RecyclerView and a
 * SwipeRefreshLayout. Both inflate methods end in bind, which looks for each id under the root in
 * a fixed order. bind either builds the object or throws a NullPointerException naming the first
 * id it could not find.
 */
package com.quamevan.app2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quamevan.app2.R;

/**
 * Instances exist only through bind, because the constructor is private.
 */
public final class ActivityLastMovieViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView RecyclerALMV;

  @NonNull
  public final RelativeLayout RelBackALMV;

  @NonNull
  public final RelativeLayout RelClosAds;

  @NonNull
  public final RelativeLayout RelClosAdsBtn;

  @NonNull
  public final RelativeLayout RelDelListALMV;

  @NonNull
  public final RelativeLayout RelLoadingMore;

  @NonNull
  public final SwipeRefreshLayout SwipeALMV;

  @NonNull
  public final TextView TxtTitleToolbarALMV;

  /**
   * Five of the view arguments are RelativeLayout, so their positions must match bind's call
   * exactly; a swap would compile and point the fields at the wrong views.
   */
  private ActivityLastMovieViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView RecyclerALMV, @NonNull RelativeLayout RelBackALMV,
      @NonNull RelativeLayout RelClosAds, @NonNull RelativeLayout RelClosAdsBtn,
      @NonNull RelativeLayout RelDelListALMV, @NonNull RelativeLayout RelLoadingMore,
      @NonNull SwipeRefreshLayout SwipeALMV, @NonNull TextView TxtTitleToolbarALMV) {
    this.rootView = rootView;
    this.RecyclerALMV = RecyclerALMV;
    this.RelBackALMV = RelBackALMV;
    this.RelClosAds = RelClosAds;
    this.RelClosAdsBtn = RelClosAdsBtn;
    this.RelDelListALMV = RelDelListALMV;
    this.RelLoadingMore = RelLoadingMore;
    this.SwipeALMV = SwipeALMV;
    this.TxtTitleToolbarALMV = TxtTitleToolbarALMV;
  }

  /**
   * Returns the root passed to bind, typed as RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment.
   */
  @NonNull
  public static ActivityLastMovieViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so that bind receives the layout root itself, then adds it to
   * parent only on request. parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static ActivityLastMovieViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_last_movie_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If several ids are missing, only the earliest in this order is reported. For example, with
   * both RelClosAdsBtn (fourth) and Swipe_ALMV (seventh) absent, the message names RelClosAdsBtn.
   */
  @NonNull
  public static ActivityLastMovieViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each failed check breaks out to the throw below, and id keeps the value of the lookup that
    // failed.
    missingId: {
      id = R.id.Recycler_ALMV;
      RecyclerView RecyclerALMV = ViewBindings.findChildViewById(rootView, id);
      if (RecyclerALMV == null) {
        break missingId;
      }

      id = R.id.RelBack_ALMV;
      RelativeLayout RelBackALMV = ViewBindings.findChildViewById(rootView, id);
      if (RelBackALMV == null) {
        break missingId;
      }

      id = R.id.RelClosAds;
      RelativeLayout RelClosAds = ViewBindings.findChildViewById(rootView, id);
      if (RelClosAds == null) {
        break missingId;
      }

      id = R.id.RelClosAdsBtn;
      RelativeLayout RelClosAdsBtn = ViewBindings.findChildViewById(rootView, id);
      if (RelClosAdsBtn == null) {
        break missingId;
      }

      id = R.id.RelDelList_ALMV;
      RelativeLayout RelDelListALMV = ViewBindings.findChildViewById(rootView, id);
      if (RelDelListALMV == null) {
        break missingId;
      }

      id = R.id.RelLoadingMore;
      RelativeLayout RelLoadingMore = ViewBindings.findChildViewById(rootView, id);
      if (RelLoadingMore == null) {
        break missingId;
      }

      id = R.id.Swipe_ALMV;
      // A view that has this id but is not a SwipeRefreshLayout throws ClassCastException at this
      // assignment rather than being reported as missing.
      SwipeRefreshLayout SwipeALMV = ViewBindings.findChildViewById(rootView, id);
      if (SwipeALMV == null) {
        break missingId;
      }

      id = R.id.TxtTitleToolbar_ALMV;
      TextView TxtTitleToolbarALMV = ViewBindings.findChildViewById(rootView, id);
      if (TxtTitleToolbarALMV == null) {
        break missingId;
      }

      // Reached only when all eight lookups have returned a view.
      return new ActivityLastMovieViewBinding((RelativeLayout) rootView, RecyclerALMV, RelBackALMV,
          RelClosAds, RelClosAdsBtn, RelDelListALMV, RelLoadingMore, SwipeALMV, TxtTitleToolbarALMV
          );
    }
    // Builds the error message from the resource name of the failing id instead of its raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
