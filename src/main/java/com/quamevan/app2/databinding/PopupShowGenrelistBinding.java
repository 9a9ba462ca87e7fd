/*
 * Binds the popup_show_genrelist layout, a LinearLayout root with an AppCompatButton, a
 * RecyclerView and a TextView. The one-argument inflate delegates with no parent. The
 * three-argument form inflates, optionally attaches, and defers to bind. bind either returns a
 * binding with all three views or throws a NullPointerException naming the first id absent from
 * the tree.
 */
package com.quamevan.app2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quamevan.app2.R;

public final class PopupShowGenrelistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton PopupPlayListBtnOk;

  @NonNull
  public final RecyclerView PopupPlayListRecycler;

  @NonNull
  public final TextView PopupPlayListTxtGenre;

  private PopupShowGenrelistBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton PopupPlayListBtnOk, @NonNull RecyclerView PopupPlayListRecycler,
      @NonNull TextView PopupPlayListTxtGenre) {
    this.rootView = rootView;
    this.PopupPlayListBtnOk = PopupPlayListBtnOk;
    this.PopupPlayListRecycler = PopupPlayListRecycler;
    this.PopupPlayListTxtGenre = PopupPlayListTxtGenre;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflated root gets no layout parameters from a container, which the
   * three-argument overload can supply.
   */
  @NonNull
  public static PopupShowGenrelistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupShowGenrelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_show_genrelist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupShowGenrelistBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.PopupPlayList_BtnOk;
      AppCompatButton PopupPlayListBtnOk = ViewBindings.findChildViewById(rootView, id);
      if (PopupPlayListBtnOk == null) {
        break missingId;
      }

      // R.id.PopupPlayList_Recycler is shared with PopupShowPlaylistBinding; lookups here only
      // search under this rootView, so each binding gets the view from its own layout.
      id = R.id.PopupPlayList_Recycler;
      RecyclerView PopupPlayListRecycler = ViewBindings.findChildViewById(rootView, id);
      if (PopupPlayListRecycler == null) {
        break missingId;
      }

      id = R.id.PopupPlayList_TxtGenre;
      TextView PopupPlayListTxtGenre = ViewBindings.findChildViewById(rootView, id);
      if (PopupPlayListTxtGenre == null) {
        break missingId;
      }

      return new PopupShowGenrelistBinding((LinearLayout) rootView, PopupPlayListBtnOk,
          PopupPlayListRecycler, PopupPlayListTxtGenre);
    }
    // getResourceName turns the numeric id into a readable name of the form package:type/entry for
    // the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
