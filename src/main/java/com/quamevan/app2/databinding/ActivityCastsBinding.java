/*
 * Binds the activity_casts layout. inflate builds the tree and passes its root to bind, which
 * resolves ten descendant views by id and stores them, with the root, in final fields of a new
 * instance. A layout missing any of those ids makes bind throw, so a returned binding has every
 * view present.
 */
package com.quamevan.app2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quamevan.app2.R;

public final class ActivityCastsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ImgCastActGenre;

  /**
   * Looked up under R.id.Recycler_ActCountry, an id this layout shares with activity_casts_list;
   * each binding searches only below its own root, so the two never pick up each other's views.
   */
  @NonNull
  public final RecyclerView RecyclerActCountry;

  @NonNull
  public final RelativeLayout RelBackActCountry;

  @NonNull
  public final RelativeLayout RelBtnMoreActGenre;

  @NonNull
  public final RelativeLayout RelClosAds;

  @NonNull
  public final RelativeLayout RelClosAdsBtn;

  @NonNull
  public final RelativeLayout RelLoadingMore;

  /**
   * Typed as SwipeRefreshLayout at the lookup in bind; a view of another class under
   * R.id.Swipe_ActGenre fails there with ClassCastException, not with the missing-view error.
   */
  @NonNull
  public final SwipeRefreshLayout SwipeActGenre;

  @NonNull
  public final TextView TxtCatNameActGenre;

  @NonNull
  public final TextView TxtTitleToolbarActCountry;

  /**
   * Takes views that bind has already checked for null and only assigns them; adding a view means
   * adding it here, as a field, and as a lookup in bind.
   */
  private ActivityCastsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ImgCastActGenre, @NonNull RecyclerView RecyclerActCountry,
      @NonNull RelativeLayout RelBackActCountry, @NonNull RelativeLayout RelBtnMoreActGenre,
      @NonNull RelativeLayout RelClosAds, @NonNull RelativeLayout RelClosAdsBtn,
      @NonNull RelativeLayout RelLoadingMore, @NonNull SwipeRefreshLayout SwipeActGenre,
      @NonNull TextView TxtCatNameActGenre, @NonNull TextView TxtTitleToolbarActCountry) {
    this.rootView = rootView;
    this.ImgCastActGenre = ImgCastActGenre;
    this.RecyclerActCountry = RecyclerActCountry;
    this.RelBackActCountry = RelBackActCountry;
    this.RelBtnMoreActGenre = RelBtnMoreActGenre;
    this.RelClosAds = RelClosAds;
    this.RelClosAdsBtn = RelClosAdsBtn;
    this.RelLoadingMore = RelLoadingMore;
    this.SwipeActGenre = SwipeActGenre;
    this.TxtCatNameActGenre = TxtCatNameActGenre;
    this.TxtTitleToolbarActCountry = TxtTitleToolbarActCountry;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCastsBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree with no parent and leaves the root unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCastsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent because addView is called on it; the inflater
    // itself is never asked to attach.
    View root = inflater.inflate(R.layout.activity_casts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCastsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // id is updated before every lookup, so after an early exit it holds the constant that was not
    // found: a layout without RelClosAdsBtn leaves id at R.id.RelClosAdsBtn, and RelLoadingMore
    // and the later lookups are never tried.
    missingId: {
      id = R.id.ImgCast_ActGenre;
      ImageView ImgCastActGenre = ViewBindings.findChildViewById(rootView, id);
      if (ImgCastActGenre == null) {
        break missingId;
      }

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

      id = R.id.RelBtnMore_ActGenre;
      RelativeLayout RelBtnMoreActGenre = ViewBindings.findChildViewById(rootView, id);
      if (RelBtnMoreActGenre == null) {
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

      id = R.id.Swipe_ActGenre;
      SwipeRefreshLayout SwipeActGenre = ViewBindings.findChildViewById(rootView, id);
      if (SwipeActGenre == null) {
        break missingId;
      }

      id = R.id.TxtCatName_ActGenre;
      TextView TxtCatNameActGenre = ViewBindings.findChildViewById(rootView, id);
      if (TxtCatNameActGenre == null) {
        break missingId;
      }

      id = R.id.TxtTitleToolbar_ActCountry;
      TextView TxtTitleToolbarActCountry = ViewBindings.findChildViewById(rootView, id);
      if (TxtTitleToolbarActCountry == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; a root that is not a RelativeLayout throws
      // ClassCastException at this cast.
      return new ActivityCastsBinding((RelativeLayout) rootView, ImgCastActGenre,
          RecyclerActCountry, RelBackActCountry, RelBtnMoreActGenre, RelClosAds, RelClosAdsBtn,
          RelLoadingMore, SwipeActGenre, TxtCatNameActGenre, TxtTitleToolbarActCountry);
    }
    // The resource name, not the raw int id, goes into the message so the failure names the view
    // entry in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
