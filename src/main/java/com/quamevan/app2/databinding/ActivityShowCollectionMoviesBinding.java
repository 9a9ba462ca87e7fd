/*
 * Holds typed references to the seven child views of the activity_show_collection_movies layout: a
 * RecyclerView, a SwipeRefreshLayout, a TextView and four RelativeLayouts. Both inflate overloads
 * end in bind, and bind can also take a root that was inflated elsewhere. bind either finds every
 * child and returns an instance, or stops at the first absent ID and throws NullPointerException
 * naming it. Every field is therefore set for as long as an instance exists.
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

public final class ActivityShowCollectionMoviesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView RecyclerASCM;

  @NonNull
  public final RelativeLayout RelBackASCM;

  @NonNull
  public final RelativeLayout RelClosAds;

  @NonNull
  public final RelativeLayout RelClosAdsBtn;

  @NonNull
  public final RelativeLayout RelLoadingMore;

  @NonNull
  public final SwipeRefreshLayout SwipeASCM;

  @NonNull
  public final TextView TxtTitleToolbarASCM;

  /**
   * Only bind calls this, and it passes views it has already checked for null. Values are stored
   * as given.
   */
  private ActivityShowCollectionMoviesBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView RecyclerASCM, @NonNull RelativeLayout RelBackASCM,
      @NonNull RelativeLayout RelClosAds, @NonNull RelativeLayout RelClosAdsBtn,
      @NonNull RelativeLayout RelLoadingMore, @NonNull SwipeRefreshLayout SwipeASCM,
      @NonNull TextView TxtTitleToolbarASCM) {
    this.rootView = rootView;
    this.RecyclerASCM = RecyclerASCM;
    this.RelBackASCM = RelBackASCM;
    this.RelClosAds = RelClosAds;
    this.RelClosAdsBtn = RelClosAdsBtn;
    this.RelLoadingMore = RelLoadingMore;
    this.SwipeASCM = SwipeASCM;
    this.TxtTitleToolbarASCM = TxtTitleToolbarASCM;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShowCollectionMoviesBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for the case where the caller sets the view as content itself. No parent is given,
    // so the root's XML layout parameters are not applied by the inflater.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShowCollectionMoviesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so root is the layout's own top view. When attachToParent is
    // true, the root is added to parent by hand below and is still what bind receives.
    View root = inflater.inflate(R.layout.activity_show_collection_movies, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShowCollectionMoviesBinding bind(@NonNull View rootView) {
    int id;
    // Each block sets id first, then looks up that view. On a null result the break leaves id
    // pointing at that view for the message after the block.
    missingId: {
      id = R.id.Recycler_ASCM;
      RecyclerView RecyclerASCM = ViewBindings.findChildViewById(rootView, id);
      if (RecyclerASCM == null) {
        break missingId;
      }

      id = R.id.RelBack_ASCM;
      RelativeLayout RelBackASCM = ViewBindings.findChildViewById(rootView, id);
      if (RelBackASCM == null) {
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

      id = R.id.RelLoadingMore;
      RelativeLayout RelLoadingMore = ViewBindings.findChildViewById(rootView, id);
      if (RelLoadingMore == null) {
        break missingId;
      }

      // The SwipeRefreshLayout is required just like the plain containers. Its absence stops the
      // search at this point, and the TextView below is never looked up.
      id = R.id.Swipe_ASCM;
      SwipeRefreshLayout SwipeASCM = ViewBindings.findChildViewById(rootView, id);
      if (SwipeASCM == null) {
        break missingId;
      }

      id = R.id.TxtTitleToolbar_ASCM;
      TextView TxtTitleToolbarASCM = ViewBindings.findChildViewById(rootView, id);
      if (TxtTitleToolbarASCM == null) {
        break missingId;
      }

      // Runs only if all seven views were found. The root is cast to RelativeLayout, which matches
      // the type getRoot declares.
      return new ActivityShowCollectionMoviesBinding((RelativeLayout) rootView, RecyclerASCM,
          RelBackASCM, RelClosAds, RelClosAdsBtn, RelLoadingMore, SwipeASCM, TxtTitleToolbarASCM);
    }
    // Uses the last ID assigned before the break, so the exception names exactly the first view
    // that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
