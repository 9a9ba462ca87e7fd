/*
 * Binds the activity_collection_list layout. inflate builds the tree and hands the root to bind,
 * which resolves seven descendant views by id, in a fixed order, and stores them with the root in
 * final fields. The first id that cannot be found stops bind with an exception, so a returned
 * binding always has all seven views.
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

public final class ActivityCollectionListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up under R.id.Recycler_ASCM; as elsewhere, the field name is the id with its underscore
   * removed.
   */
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
   * Only assigns views that bind has already verified; the constructor is private, so bind is the
   * only way to build an instance.
   */
  private ActivityCollectionListBinding(@NonNull RelativeLayout rootView,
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
  public static ActivityCollectionListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach; the returned root is left for the caller to attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCollectionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent requires a non-null parent, because addView is called on it directly
    // after inflation.
    View root = inflater.inflate(R.layout.activity_collection_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCollectionListBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // id tracks the lookup in progress, so a layout without RelLoadingMore exits with id at
    // R.id.RelLoadingMore, skipping Swipe_ASCM and TxtTitleToolbar_ASCM.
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

      // Runs only when all seven lookups succeed; a root of another class throws
      // ClassCastException at this cast.
      return new ActivityCollectionListBinding((RelativeLayout) rootView, RecyclerASCM,
          RelBackASCM, RelClosAds, RelClosAdsBtn, RelLoadingMore, SwipeASCM, TxtTitleToolbarASCM);
    }
    // The message carries the resource name of the missing id, and the exception propagates
    // through inflate to its caller.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
