/*
 * Gives typed, non-null references to the views of the fr_cinema layout, so callers reach them
 * through fields instead of repeated id lookups. A caller either inflates the layout through one
 * of the two inflate methods or hands an already inflated view to bind, and both inflate paths end
 * in bind. bind looks up each required id under the root in a fixed order, and calls the private
 * constructor only after every lookup has succeeded, so a built instance never holds a null field.
 * The first id that cannot be found stops the lookup and is reported by resource name in a
 * NullPointerException. Once built, the object keeps no other state and its fields never change.
 */
package com.quamevan.app2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quamevan.app2.R;

public final class FrCinemaBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it is given to RelativeLayout before building an
   * instance, so a layout whose root is another type fails there with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field below is final and is assigned once by the constructor from a lookup that
   * bind has already checked for null, so callers can use these fields without null checks for the
   * life of the binding.
   */
  @NonNull
  public final ImageView Img45451;

  @NonNull
  public final LinearLayout LinAllMFrCinema;

  @NonNull
  public final LinearLayout LinDubMFrCinema;

  @NonNull
  public final LinearLayout LinFilterSubFrCinema;

  @NonNull
  public final LinearLayout LinNoSubMFrCinema;

  @NonNull
  public final LinearLayout LinSubMFrCinema;

  @NonNull
  public final RecyclerView Recycler2FrCinema;

  @NonNull
  public final RecyclerView Recycler3FrCinema;

  @NonNull
  public final RecyclerView RecyclerFrCinema;

  @NonNull
  public final RecyclerView RecyclerFrCinemaDub;

  @NonNull
  public final RecyclerView RecyclerFrCinemaNoSub;

  @NonNull
  public final RecyclerView RecyclerFrCinemaSub;

  @NonNull
  public final RelativeLayout RelGenreFrCinema;

  @NonNull
  public final RelativeLayout RelIcGoToFrcinema;

  @NonNull
  public final RelativeLayout RelIcMenuToolBarFrCinema;

  @NonNull
  public final RelativeLayout RelLastViewFrCinema;

  /**
   * R.id.RelLoadingMore is the same constant that the other two bindings look up. Each bind
   * searches only under its own root, so the shared id does not mix views between layouts.
   */
  @NonNull
  public final RelativeLayout RelLoadingMore;

  @NonNull
  public final RelativeLayout RelSearchFrCinema;

  @NonNull
  public final RelativeLayout RelSearchProFrCinema;

  @NonNull
  public final SwipeRefreshLayout Swipe2FrCinema;

  @NonNull
  public final SwipeRefreshLayout Swipe3FrCinema;

  @NonNull
  public final SwipeRefreshLayout SwipeFrCinema;

  @NonNull
  public final SwipeRefreshLayout SwipeFrCinemaDub;

  @NonNull
  public final SwipeRefreshLayout SwipeFrCinemaNoSub;

  @NonNull
  public final SwipeRefreshLayout SwipeFrCinemaSub;

  @NonNull
  public final LinearLayout Tab1FrCinema;

  @NonNull
  public final TextView Tab1TxtFrCinema;

  @NonNull
  public final LinearLayout Tab2FrCinema;

  @NonNull
  public final TextView Tab2TxtFrCinema;

  @NonNull
  public final LinearLayout Tab3FrCinema;

  @NonNull
  public final TextView Tab3TxtFrCinema;

  @NonNull
  public final TextView TxtPageCounterFrcinema;

  /**
   * Private, so bind is the only way to get an instance, and bind passes each argument only after
   * finding it non-null. The argument order must match the call at the end of bind exactly,
   * because many arguments share a type and a swap would still compile.
   */
  private FrCinemaBinding(@NonNull RelativeLayout rootView, @NonNull ImageView Img45451,
      @NonNull LinearLayout LinAllMFrCinema, @NonNull LinearLayout LinDubMFrCinema,
      @NonNull LinearLayout LinFilterSubFrCinema, @NonNull LinearLayout LinNoSubMFrCinema,
      @NonNull LinearLayout LinSubMFrCinema, @NonNull RecyclerView Recycler2FrCinema,
      @NonNull RecyclerView Recycler3FrCinema, @NonNull RecyclerView RecyclerFrCinema,
      @NonNull RecyclerView RecyclerFrCinemaDub, @NonNull RecyclerView RecyclerFrCinemaNoSub,
      @NonNull RecyclerView RecyclerFrCinemaSub, @NonNull RelativeLayout RelGenreFrCinema,
      @NonNull RelativeLayout RelIcGoToFrcinema, @NonNull RelativeLayout RelIcMenuToolBarFrCinema,
      @NonNull RelativeLayout RelLastViewFrCinema, @NonNull RelativeLayout RelLoadingMore,
      @NonNull RelativeLayout RelSearchFrCinema, @NonNull RelativeLayout RelSearchProFrCinema,
      @NonNull SwipeRefreshLayout Swipe2FrCinema, @NonNull SwipeRefreshLayout Swipe3FrCinema,
      @NonNull SwipeRefreshLayout SwipeFrCinema, @NonNull SwipeRefreshLayout SwipeFrCinemaDub,
      @NonNull SwipeRefreshLayout SwipeFrCinemaNoSub,
      @NonNull SwipeRefreshLayout SwipeFrCinemaSub, @NonNull LinearLayout Tab1FrCinema,
      @NonNull TextView Tab1TxtFrCinema, @NonNull LinearLayout Tab2FrCinema,
      @NonNull TextView Tab2TxtFrCinema, @NonNull LinearLayout Tab3FrCinema,
      @NonNull TextView Tab3TxtFrCinema, @NonNull TextView TxtPageCounterFrcinema) {
    this.rootView = rootView;
    this.Img45451 = Img45451;
    this.LinAllMFrCinema = LinAllMFrCinema;
    this.LinDubMFrCinema = LinDubMFrCinema;
    this.LinFilterSubFrCinema = LinFilterSubFrCinema;
    this.LinNoSubMFrCinema = LinNoSubMFrCinema;
    this.LinSubMFrCinema = LinSubMFrCinema;
    this.Recycler2FrCinema = Recycler2FrCinema;
    this.Recycler3FrCinema = Recycler3FrCinema;
    this.RecyclerFrCinema = RecyclerFrCinema;
    this.RecyclerFrCinemaDub = RecyclerFrCinemaDub;
    this.RecyclerFrCinemaNoSub = RecyclerFrCinemaNoSub;
    this.RecyclerFrCinemaSub = RecyclerFrCinemaSub;
    this.RelGenreFrCinema = RelGenreFrCinema;
    this.RelIcGoToFrcinema = RelIcGoToFrcinema;
    this.RelIcMenuToolBarFrCinema = RelIcMenuToolBarFrCinema;
    this.RelLastViewFrCinema = RelLastViewFrCinema;
    this.RelLoadingMore = RelLoadingMore;
    this.RelSearchFrCinema = RelSearchFrCinema;
    this.RelSearchProFrCinema = RelSearchProFrCinema;
    this.Swipe2FrCinema = Swipe2FrCinema;
    this.Swipe3FrCinema = Swipe3FrCinema;
    this.SwipeFrCinema = SwipeFrCinema;
    this.SwipeFrCinemaDub = SwipeFrCinemaDub;
    this.SwipeFrCinemaNoSub = SwipeFrCinemaNoSub;
    this.SwipeFrCinemaSub = SwipeFrCinemaSub;
    this.Tab1FrCinema = Tab1FrCinema;
    this.Tab1TxtFrCinema = Tab1TxtFrCinema;
    this.Tab2FrCinema = Tab2FrCinema;
    this.Tab2TxtFrCinema = Tab2TxtFrCinema;
    this.Tab3FrCinema = Tab3FrCinema;
    this.Tab3TxtFrCinema = Tab3TxtFrCinema;
    this.TxtPageCounterFrcinema = TxtPageCounterFrcinema;
  }

  /**
   * Returns the same view that bind was given, typed as RelativeLayout. Every public field is a
   * descendant found beneath this view.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching. With no parent, LayoutInflater has no
   * ViewGroup to build layout params from, so the layout_ attributes on the root element are
   * dropped.
   */
  @NonNull
  public static FrCinemaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because the view is added to it directly.
   * When attachToParent is false, a non-null parent is still used to build the root's layout
   * params.
   */
  @NonNull
  public static FrCinemaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the inflated root itself rather
    // than the parent. Attaching is done by hand on the next lines, which keeps the value passed
    // to bind the layout's own root.
    View root = inflater.inflate(R.layout.fr_cinema, parent, false);
    if (attachToParent) {
      // addView keeps the layout params that the inflater built from parent, so the result matches
      // inflating with attachToRoot set to true.
      parent.addView(root);
    }
    // bind runs after the view is attached, so if a view is missing the exception is thrown with
    // the root already added to parent.
    return bind(root);
  }

  /**
   * Works on any view whose tree holds these ids, whether it came from inflate or was inflated
   * elsewhere. Because lookups run in a fixed order, only the first missing view is named. For
   * example, if both Swipe2_FrCinema and Tab3_FrCinema are absent, the exception names
   * Swipe2_FrCinema because its lookup comes first.
   */
  @NonNull
  public static FrCinemaBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // The labeled block gives failure a single exit. Each null result breaks to the code after the
    // block, where id still holds the id of the lookup that failed. On success the method returns
    // from inside the block and never reaches the throw.
    missingId: {
      id = R.id.Img_45451;
      // findChildViewById returns a generic type, so this assignment casts the found view. A view
      // with this id but a different class throws ClassCastException here rather than a
      // NullPointerException.
      ImageView Img45451 = ViewBindings.findChildViewById(rootView, id);
      if (Img45451 == null) {
        break missingId;
      }

      id = R.id.LinAllM_FrCinema;
      LinearLayout LinAllMFrCinema = ViewBindings.findChildViewById(rootView, id);
      if (LinAllMFrCinema == null) {
        break missingId;
      }

      id = R.id.LinDubM_FrCinema;
      LinearLayout LinDubMFrCinema = ViewBindings.findChildViewById(rootView, id);
      if (LinDubMFrCinema == null) {
        break missingId;
      }

      id = R.id.LinFilterSub_FrCinema;
      LinearLayout LinFilterSubFrCinema = ViewBindings.findChildViewById(rootView, id);
      if (LinFilterSubFrCinema == null) {
        break missingId;
      }

      id = R.id.LinNoSubM_FrCinema;
      LinearLayout LinNoSubMFrCinema = ViewBindings.findChildViewById(rootView, id);
      if (LinNoSubMFrCinema == null) {
        break missingId;
      }

      id = R.id.LinSubM_FrCinema;
      LinearLayout LinSubMFrCinema = ViewBindings.findChildViewById(rootView, id);
      if (LinSubMFrCinema == null) {
        break missingId;
      }

      id = R.id.Recycler2_FrCinema;
      RecyclerView Recycler2FrCinema = ViewBindings.findChildViewById(rootView, id);
      if (Recycler2FrCinema == null) {
        break missingId;
      }

      id = R.id.Recycler3_FrCinema;
      RecyclerView Recycler3FrCinema = ViewBindings.findChildViewById(rootView, id);
      if (Recycler3FrCinema == null) {
        break missingId;
      }

      id = R.id.Recycler_FrCinema;
      RecyclerView RecyclerFrCinema = ViewBindings.findChildViewById(rootView, id);
      if (RecyclerFrCinema == null) {
        break missingId;
      }

      id = R.id.Recycler_FrCinemaDub;
      RecyclerView RecyclerFrCinemaDub = ViewBindings.findChildViewById(rootView, id);
      if (RecyclerFrCinemaDub == null) {
        break missingId;
      }

      id = R.id.Recycler_FrCinemaNoSub;
      RecyclerView RecyclerFrCinemaNoSub = ViewBindings.findChildViewById(rootView, id);
      if (RecyclerFrCinemaNoSub == null) {
        break missingId;
      }

      id = R.id.Recycler_FrCinemaSub;
      RecyclerView RecyclerFrCinemaSub = ViewBindings.findChildViewById(rootView, id);
      if (RecyclerFrCinemaSub == null) {
        break missingId;
      }

      id = R.id.RelGenre_FrCinema;
      RelativeLayout RelGenreFrCinema = ViewBindings.findChildViewById(rootView, id);
      if (RelGenreFrCinema == null) {
        break missingId;
      }

      id = R.id.RelIcGoTo_Frcinema;
      RelativeLayout RelIcGoToFrcinema = ViewBindings.findChildViewById(rootView, id);
      if (RelIcGoToFrcinema == null) {
        break missingId;
      }

      id = R.id.RelIcMenu_ToolBar_FrCinema;
      RelativeLayout RelIcMenuToolBarFrCinema = ViewBindings.findChildViewById(rootView, id);
      if (RelIcMenuToolBarFrCinema == null) {
        break missingId;
      }

      id = R.id.RelLastView_FrCinema;
      RelativeLayout RelLastViewFrCinema = ViewBindings.findChildViewById(rootView, id);
      if (RelLastViewFrCinema == null) {
        break missingId;
      }

      id = R.id.RelLoadingMore;
      RelativeLayout RelLoadingMore = ViewBindings.findChildViewById(rootView, id);
      if (RelLoadingMore == null) {
        break missingId;
      }

      id = R.id.RelSearch_FrCinema;
      RelativeLayout RelSearchFrCinema = ViewBindings.findChildViewById(rootView, id);
      if (RelSearchFrCinema == null) {
        break missingId;
      }

      id = R.id.RelSearchPro_FrCinema;
      RelativeLayout RelSearchProFrCinema = ViewBindings.findChildViewById(rootView, id);
      if (RelSearchProFrCinema == null) {
        break missingId;
      }

      id = R.id.Swipe2_FrCinema;
      SwipeRefreshLayout Swipe2FrCinema = ViewBindings.findChildViewById(rootView, id);
      if (Swipe2FrCinema == null) {
        break missingId;
      }

      id = R.id.Swipe3_FrCinema;
      SwipeRefreshLayout Swipe3FrCinema = ViewBindings.findChildViewById(rootView, id);
      if (Swipe3FrCinema == null) {
        break missingId;
      }

      id = R.id.Swipe_FrCinema;
      SwipeRefreshLayout SwipeFrCinema = ViewBindings.findChildViewById(rootView, id);
      if (SwipeFrCinema == null) {
        break missingId;
      }

      id = R.id.Swipe_FrCinemaDub;
      SwipeRefreshLayout SwipeFrCinemaDub = ViewBindings.findChildViewById(rootView, id);
      if (SwipeFrCinemaDub == null) {
        break missingId;
      }

      id = R.id.Swipe_FrCinemaNoSub;
      SwipeRefreshLayout SwipeFrCinemaNoSub = ViewBindings.findChildViewById(rootView, id);
      if (SwipeFrCinemaNoSub == null) {
        break missingId;
      }

      id = R.id.Swipe_FrCinemaSub;
      SwipeRefreshLayout SwipeFrCinemaSub = ViewBindings.findChildViewById(rootView, id);
      if (SwipeFrCinemaSub == null) {
        break missingId;
      }

      id = R.id.Tab1_FrCinema;
      LinearLayout Tab1FrCinema = ViewBindings.findChildViewById(rootView, id);
      if (Tab1FrCinema == null) {
        break missingId;
      }

      id = R.id.Tab1Txt_FrCinema;
      TextView Tab1TxtFrCinema = ViewBindings.findChildViewById(rootView, id);
      if (Tab1TxtFrCinema == null) {
        break missingId;
      }

      id = R.id.Tab2_FrCinema;
      LinearLayout Tab2FrCinema = ViewBindings.findChildViewById(rootView, id);
      if (Tab2FrCinema == null) {
        break missingId;
      }

      id = R.id.Tab2Txt_FrCinema;
      TextView Tab2TxtFrCinema = ViewBindings.findChildViewById(rootView, id);
      if (Tab2TxtFrCinema == null) {
        break missingId;
      }

      id = R.id.Tab3_FrCinema;
      LinearLayout Tab3FrCinema = ViewBindings.findChildViewById(rootView, id);
      if (Tab3FrCinema == null) {
        break missingId;
      }

      id = R.id.Tab3Txt_FrCinema;
      TextView Tab3TxtFrCinema = ViewBindings.findChildViewById(rootView, id);
      if (Tab3TxtFrCinema == null) {
        break missingId;
      }

      id = R.id.TxtPageCounter_Frcinema;
      TextView TxtPageCounterFrcinema = ViewBindings.findChildViewById(rootView, id);
      if (TxtPageCounterFrcinema == null) {
        break missingId;
      }

      // Reached only when every lookup above has found its view. The cast of rootView happens
      // here, after all the lookups, so a root of the wrong type is reported only when no view is
      // missing.
      return new FrCinemaBinding((RelativeLayout) rootView, Img45451, LinAllMFrCinema,
          LinDubMFrCinema, LinFilterSubFrCinema, LinNoSubMFrCinema, LinSubMFrCinema,
          Recycler2FrCinema, Recycler3FrCinema, RecyclerFrCinema, RecyclerFrCinemaDub,
          RecyclerFrCinemaNoSub, RecyclerFrCinemaSub, RelGenreFrCinema, RelIcGoToFrcinema,
          RelIcMenuToolBarFrCinema, RelLastViewFrCinema, RelLoadingMore, RelSearchFrCinema,
          RelSearchProFrCinema, Swipe2FrCinema, Swipe3FrCinema, SwipeFrCinema, SwipeFrCinemaDub,
          SwipeFrCinemaNoSub, SwipeFrCinemaSub, Tab1FrCinema, Tab1TxtFrCinema, Tab2FrCinema,
          Tab2TxtFrCinema, Tab3FrCinema, Tab3TxtFrCinema, TxtPageCounterFrcinema);
    }
    // getResourceName gives the full package:type/entry form of the id that failed, so the message
    // names the exact entry, for example one ending in id/Tab3_FrCinema.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull result true on every path. A caller
    // that must survive a missing view has to catch this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
