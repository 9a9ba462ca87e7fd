/*
 * Gives typed, non-null references to the views of the fr_sekans layout. Both inflate methods
 * inflate the layout and pass the root to bind. bind checks each required id in a fixed order
 * before calling the private constructor. If an id is missing, it throws a NullPointerException
 * naming the first one, so callers never see a partly filled binding.
 */
package com.quamevan.app2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class FrSekansBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView RecyclerFrg1;

  @NonNull
  public final RecyclerView RecyclerTrailerFrS;

  @NonNull
  public final RelativeLayout RelIcMenuToolBarFrg1;

  @NonNull
  public final RelativeLayout RelLoadingMore;

  @NonNull
  public final SwipeRefreshLayout SwipeFrg1;

  @NonNull
  public final SwipeRefreshLayout SwipeTrailerFrS;

  /**
   * The tab fields use the same R.id constants that FrCinemaBinding looks up. Each bind searches
   * only under its own root, so the two layouts do not interfere.
   */
  @NonNull
  public final LinearLayout Tab1FrCinema;

  @NonNull
  public final TextView Tab1TxtFrCinema;

  @NonNull
  public final LinearLayout Tab2FrCinema;

  @NonNull
  public final TextView Tab2TxtFrCinema;

  /**
   * Private, so bind is the only source of instances. Arguments must stay in the order bind passes
   * them, because views of the same type could be swapped without a compile error.
   */
  private FrSekansBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView RecyclerFrg1,
      @NonNull RecyclerView RecyclerTrailerFrS,
      @NonNull RelativeLayout RelIcMenuToolBarFrg1, @NonNull RelativeLayout RelLoadingMore,
      @NonNull SwipeRefreshLayout SwipeFrg1, @NonNull SwipeRefreshLayout SwipeTrailerFrS,
      @NonNull LinearLayout Tab1FrCinema, @NonNull TextView Tab1TxtFrCinema,
      @NonNull LinearLayout Tab2FrCinema, @NonNull TextView Tab2TxtFrCinema) {
    this.rootView = rootView;
    this.RecyclerFrg1 = RecyclerFrg1;
    this.RecyclerTrailerFrS = RecyclerTrailerFrS;
    this.RelIcMenuToolBarFrg1 = RelIcMenuToolBarFrg1;
    this.RelLoadingMore = RelLoadingMore;
    this.SwipeFrg1 = SwipeFrg1;
    this.SwipeTrailerFrS = SwipeTrailerFrS;
    this.Tab1FrCinema = Tab1FrCinema;
    this.Tab1TxtFrCinema = Tab1TxtFrCinema;
    this.Tab2FrCinema = Tab2FrCinema;
    this.Tab2TxtFrCinema = Tab2TxtFrCinema;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrSekansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent. inflate keeps attachToRoot false so that it
   * returns the layout's own root, then attaches that root by hand, so bind always receives the
   * root rather than the parent.
   */
  @NonNull
  public static FrSekansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fr_sekans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order and stop at the first null, so only that view is named. For
   * example, with both SwipeTrailer_FrS and Tab2_FrCinema missing, the message names
   * SwipeTrailer_FrS.
   */
  @NonNull
  public static FrSekansBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.Recycler_Frg1;
      RecyclerView RecyclerFrg1 = ViewBindings.findChildViewById(rootView, id);
      if (RecyclerFrg1 == null) {
        break missingId;
      }

      id = R.id.RecyclerTrailer_FrS;
      RecyclerView RecyclerTrailerFrS = ViewBindings.findChildViewById(rootView, id);
      if (RecyclerTrailerFrS == null) {
        break missingId;
      }

      id = R.id.RelIcMenu_ToolBar_Frg1;
      RelativeLayout RelIcMenuToolBarFrg1 = ViewBindings.findChildViewById(rootView, id);
      if (RelIcMenuToolBarFrg1 == null) {
        break missingId;
      }

      id = R.id.RelLoadingMore;
      RelativeLayout RelLoadingMore = ViewBindings.findChildViewById(rootView, id);
      if (RelLoadingMore == null) {
        break missingId;
      }

      id = R.id.Swipe_Frg1;
      SwipeRefreshLayout SwipeFrg1 = ViewBindings.findChildViewById(rootView, id);
      if (SwipeFrg1 == null) {
        break missingId;
      }

      id = R.id.SwipeTrailer_FrS;
      SwipeRefreshLayout SwipeTrailerFrS = ViewBindings.findChildViewById(rootView, id);
      if (SwipeTrailerFrS == null) {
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

      // Reached only after every lookup has succeeded. rootView is cast here, so a root that is
      // not a RelativeLayout throws ClassCastException at this point.
      return new FrSekansBinding((RelativeLayout) rootView, RecyclerFrg1, RecyclerTrailerFrS,
          RelIcMenuToolBarFrg1, RelLoadingMore, SwipeFrg1, SwipeTrailerFrS, Tab1FrCinema,
          Tab1TxtFrCinema, Tab2FrCinema, Tab2TxtFrCinema);
    }
    // id still holds the lookup that broke out of the block, and getResourceName turns it into a
    // readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
