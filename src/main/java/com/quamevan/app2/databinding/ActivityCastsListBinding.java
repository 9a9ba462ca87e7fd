/*
 * Binds the activity_casts_list layout in the same way as the other bindings here: inflate, an
 * optional addView, then bind resolves eight descendant views by id and stores them with the root.
 * bind throws on the first id it cannot find, so a returned instance holds no null view.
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

public final class ActivityCastsListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView RecyclerActCountry;

  @NonNull
  public final RelativeLayout RelBackActCountry;

  @NonNull
  public final RelativeLayout RelClosAds;

  @NonNull
  public final RelativeLayout RelClosAdsBtn;

  @NonNull
  public final RelativeLayout RelLoadingMore;

  /**
   * Looked up under R.id.RelSearch_ActCastList, the only view here that ActivityCastsBinding
   * lacks; that binding instead also has ImgCast_ActGenre, RelBtnMore_ActGenre and
   * TxtCatName_ActGenre.
   */
  @NonNull
  public final RelativeLayout RelSearchActCastList;

  @NonNull
  public final SwipeRefreshLayout SwipeActGenre;

  @NonNull
  public final TextView TxtTitleToolbarActCountry;

  /**
   * Trusts its arguments, since bind has already checked each for null and, with the constructor
   * private, no other caller exists.
   */
  private ActivityCastsListBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView RecyclerActCountry, @NonNull RelativeLayout RelBackActCountry,
      @NonNull RelativeLayout RelClosAds, @NonNull RelativeLayout RelClosAdsBtn,
      @NonNull RelativeLayout RelLoadingMore, @NonNull RelativeLayout RelSearchActCastList,
      @NonNull SwipeRefreshLayout SwipeActGenre, @NonNull TextView TxtTitleToolbarActCountry) {
    this.rootView = rootView;
    this.RecyclerActCountry = RecyclerActCountry;
    this.RelBackActCountry = RelBackActCountry;
    this.RelClosAds = RelClosAds;
    this.RelClosAdsBtn = RelClosAdsBtn;
    this.RelLoadingMore = RelLoadingMore;
    this.RelSearchActCastList = RelSearchActCastList;
    this.SwipeActGenre = SwipeActGenre;
    this.TxtTitleToolbarActCountry = TxtTitleToolbarActCountry;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Same RelativeLayout instance that bind cast and stored, returned without a new lookup.
    return rootView;
  }

  @NonNull
  public static ActivityCastsListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCastsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; a true attachToParent adds it below and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_casts_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCastsListBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // After an early exit, id names the view not found: if Swipe_ActGenre were absent, id would
    // stop at R.id.Swipe_ActGenre and TxtTitleToolbar_ActCountry would not be looked up.
    missingId: {
      id = R.id.Recycler_ActCountry;
      RecyclerView RecyclerActCountry = ViewBindings.findChildViewById(rootView, id);
      if (RecyclerActCountry == null) {
        break missingId;
      }

      id = R.id.RelBack_ActCountry;
      RelativeLayout RelBackActCountry = ViewBindings.findChildViewById(rootView, id);
      if (RelBackActCountry == null) {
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

      id = R.id.RelSearch_ActCastList;
      RelativeLayout RelSearchActCastList = ViewBindings.findChildViewById(rootView, id);
      if (RelSearchActCastList == null) {
        break missingId;
      }

      id = R.id.Swipe_ActGenre;
      SwipeRefreshLayout SwipeActGenre = ViewBindings.findChildViewById(rootView, id);
      if (SwipeActGenre == null) {
        break missingId;
      }

      id = R.id.TxtTitleToolbar_ActCountry;
      TextView TxtTitleToolbarActCountry = ViewBindings.findChildViewById(rootView, id);
      if (TxtTitleToolbarActCountry == null) {
        break missingId;
      }

      // Reached only once all eight views were found; the root cast throws ClassCastException if
      // the layout's root is not a RelativeLayout.
      return new ActivityCastsListBinding((RelativeLayout) rootView, RecyclerActCountry,
          RelBackActCountry, RelClosAds, RelClosAdsBtn, RelLoadingMore, RelSearchActCastList,
          SwipeActGenre, TxtTitleToolbarActCountry);
    }
    // Converts the int id to its resource name so the thrown message identifies which entry the
    // layout is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
