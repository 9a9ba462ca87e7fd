/*
 * Gives typed, non-null references to the views of the fr_favs layout. Both inflate methods
 * inflate the layout and pass the root to bind. bind looks up each required id in a fixed order
 * and builds the object only when all of them are found. Otherwise it throws a
 * NullPointerException naming the first missing id, so an instance never holds a null field.
 */
package com.quamevan.app2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public final class FrFavsBinding implements ViewBinding {
  /**
   * bind casts the view it is given to this type. The cast happens only after every lookup
   * succeeds, so a root of another type surfaces as a ClassCastException only when no view is
   * missing.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout FrLayoutLoginFrg5;

  @NonNull
  public final RecyclerView RecyclerCinemaFrg5;

  @NonNull
  public final RecyclerView RecyclerSeryalFrg5;

  @NonNull
  public final RelativeLayout RelIcMenuToolBarFrg5;

  @NonNull
  public final RelativeLayout RelLoadingMore;

  @NonNull
  public final SwipeRefreshLayout Swipe1Fr5;

  @NonNull
  public final SwipeRefreshLayout Swipe2Fr5;

  @NonNull
  public final LinearLayout TabBFrg5;

  @NonNull
  public final TextView TabBTxtFrg5;

  @NonNull
  public final LinearLayout TabFaraBFrg5;

  @NonNull
  public final TextView TabFaraBTxtFrg5;

  @NonNull
  public final TextView TxtMsg1Fr5;

  @NonNull
  public final TextView TxtMsg2Fr5;

  /**
   * Private, so instances come only from bind. The argument order must match the call in bind,
   * because swapping two views of the same type, such as the two TextView messages, would still
   * compile.
   */
  private FrFavsBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout FrLayoutLoginFrg5, @NonNull RecyclerView RecyclerCinemaFrg5,
      @NonNull RecyclerView RecyclerSeryalFrg5, @NonNull RelativeLayout RelIcMenuToolBarFrg5,
      @NonNull RelativeLayout RelLoadingMore, @NonNull SwipeRefreshLayout Swipe1Fr5,
      @NonNull SwipeRefreshLayout Swipe2Fr5, @NonNull LinearLayout TabBFrg5,
      @NonNull TextView TabBTxtFrg5, @NonNull LinearLayout TabFaraBFrg5,
      @NonNull TextView TabFaraBTxtFrg5, @NonNull TextView TxtMsg1Fr5,
      @NonNull TextView TxtMsg2Fr5) {
    this.rootView = rootView;
    this.FrLayoutLoginFrg5 = FrLayoutLoginFrg5;
    this.RecyclerCinemaFrg5 = RecyclerCinemaFrg5;
    this.RecyclerSeryalFrg5 = RecyclerSeryalFrg5;
    this.RelIcMenuToolBarFrg5 = RelIcMenuToolBarFrg5;
    this.RelLoadingMore = RelLoadingMore;
    this.Swipe1Fr5 = Swipe1Fr5;
    this.Swipe2Fr5 = Swipe2Fr5;
    this.TabBFrg5 = TabBFrg5;
    this.TabBTxtFrg5 = TabBTxtFrg5;
    this.TabFaraBFrg5 = TabFaraBFrg5;
    this.TabFaraBTxtFrg5 = TabFaraBTxtFrg5;
    this.TxtMsg1Fr5 = TxtMsg1Fr5;
    this.TxtMsg2Fr5 = TxtMsg2Fr5;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrFavsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null. Inflation always passes attachToRoot
   * false so that the inflated root, and not the parent, reaches bind, while a non-null parent
   * still supplies the root's layout params.
   */
  @NonNull
  public static FrFavsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fr_favs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only the first missing view is reported. For example, if TxtMsg1_Fr5 and TxtMsg2_Fr5 are both
   * absent, the exception names TxtMsg1_Fr5 because its lookup runs first.
   */
  @NonNull
  public static FrFavsBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // Every null result breaks out of this block with id still set to the failed lookup, while
    // success returns from inside the block.
    missingId: {
      id = R.id.FrLayoutLogin_Frg5;
      FrameLayout FrLayoutLoginFrg5 = ViewBindings.findChildViewById(rootView, id);
      if (FrLayoutLoginFrg5 == null) {
        break missingId;
      }

      id = R.id.RecyclerCinema_Frg5;
      RecyclerView RecyclerCinemaFrg5 = ViewBindings.findChildViewById(rootView, id);
      if (RecyclerCinemaFrg5 == null) {
        break missingId;
      }

      id = R.id.RecyclerSeryal_Frg5;
      RecyclerView RecyclerSeryalFrg5 = ViewBindings.findChildViewById(rootView, id);
      if (RecyclerSeryalFrg5 == null) {
        break missingId;
      }

      id = R.id.RelIcMenu_ToolBar_Frg5;
      RelativeLayout RelIcMenuToolBarFrg5 = ViewBindings.findChildViewById(rootView, id);
      if (RelIcMenuToolBarFrg5 == null) {
        break missingId;
      }

      // This id constant is also looked up by the other two bindings. The search is confined to
      // rootView, so each binding gets its own layout's view.
      id = R.id.RelLoadingMore;
      RelativeLayout RelLoadingMore = ViewBindings.findChildViewById(rootView, id);
      if (RelLoadingMore == null) {
        break missingId;
      }

      id = R.id.Swipe1_Fr5;
      SwipeRefreshLayout Swipe1Fr5 = ViewBindings.findChildViewById(rootView, id);
      if (Swipe1Fr5 == null) {
        break missingId;
      }

      id = R.id.Swipe2_Fr5;
      SwipeRefreshLayout Swipe2Fr5 = ViewBindings.findChildViewById(rootView, id);
      if (Swipe2Fr5 == null) {
        break missingId;
      }

      id = R.id.TabB_Frg5;
      LinearLayout TabBFrg5 = ViewBindings.findChildViewById(rootView, id);
      if (TabBFrg5 == null) {
        break missingId;
      }

      id = R.id.TabBTxt_Frg5;
      TextView TabBTxtFrg5 = ViewBindings.findChildViewById(rootView, id);
      if (TabBTxtFrg5 == null) {
        break missingId;
      }

      id = R.id.TabFaraB_Frg5;
      LinearLayout TabFaraBFrg5 = ViewBindings.findChildViewById(rootView, id);
      if (TabFaraBFrg5 == null) {
        break missingId;
      }

      id = R.id.TabFaraBTxt_Frg5;
      TextView TabFaraBTxtFrg5 = ViewBindings.findChildViewById(rootView, id);
      if (TabFaraBTxtFrg5 == null) {
        break missingId;
      }

      id = R.id.TxtMsg1_Fr5;
      TextView TxtMsg1Fr5 = ViewBindings.findChildViewById(rootView, id);
      if (TxtMsg1Fr5 == null) {
        break missingId;
      }

      id = R.id.TxtMsg2_Fr5;
      TextView TxtMsg2Fr5 = ViewBindings.findChildViewById(rootView, id);
      if (TxtMsg2Fr5 == null) {
        break missingId;
      }

      return new FrFavsBinding((RelativeLayout) rootView, FrLayoutLoginFrg5, RecyclerCinemaFrg5,
          RecyclerSeryalFrg5, RelIcMenuToolBarFrg5, RelLoadingMore, Swipe1Fr5, Swipe2Fr5, TabBFrg5,
          TabBTxtFrg5, TabFaraBFrg5, TabFaraBTxtFrg5, TxtMsg1Fr5, TxtMsg2Fr5);
    }
    // getResourceName turns the failed id into its package:type/entry name, and the message
    // carries that name so the missing view can be found in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
