/*
 * Binds one row of the item_list_tikets layout: a LinearLayout holding a button area, a second
 * LinearLayout, three TextViews and the RelativeLayout root. Callers reach it through inflate,
 * which may attach the row to a parent, or through bind on a row they already hold. Bind checks
 * five children in a fixed order and casts the root after the first. It throws on the first id it
 * cannot find. A returned binding therefore has every field set, and ItemListTiketsMainRel is the
 * same object as rootView.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quamevan.app2.R;

public final class ItemListTiketsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout ItemListTiketsLinBtnView;

  @NonNull
  public final RelativeLayout ItemListTiketsMainRel;

  /**
   * Despite its name this view is held as a LinearLayout, so the view under this id in the layout
   * must be a LinearLayout or bind fails on the cast.
   */
  @NonNull
  public final LinearLayout ItemListTiketsRelChangeBack;

  @NonNull
  public final TextView ItemListTiketsTxtStateOpen;

  @NonNull
  public final TextView ItemListTiketsTxtTiketTitle;

  @NonNull
  public final TextView ItemListTiketsTxtView;

  /**
   * Two LinearLayout and three TextView parameters share types, so the argument order in bind's
   * return statement must match this list exactly.
   */
  private ItemListTiketsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout ItemListTiketsLinBtnView,
      @NonNull RelativeLayout ItemListTiketsMainRel,
      @NonNull LinearLayout ItemListTiketsRelChangeBack,
      @NonNull TextView ItemListTiketsTxtStateOpen,
      @NonNull TextView ItemListTiketsTxtTiketTitle, @NonNull TextView ItemListTiketsTxtView) {
    this.rootView = rootView;
    this.ItemListTiketsLinBtnView = ItemListTiketsLinBtnView;
    this.ItemListTiketsMainRel = ItemListTiketsMainRel;
    this.ItemListTiketsRelChangeBack = ItemListTiketsRelChangeBack;
    this.ItemListTiketsTxtStateOpen = ItemListTiketsTxtStateOpen;
    this.ItemListTiketsTxtTiketTitle = ItemListTiketsTxtTiketTitle;
    this.ItemListTiketsTxtView = ItemListTiketsTxtView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListTiketsBinding inflate(@NonNull LayoutInflater inflater) {
    // A detached row with no parent; the caller adds it wherever needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListTiketsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned root as the row itself, with the parent supplying only
    // layout params. Attaching happens below and requires a non-null parent when the flag is set.
    View root = inflater.inflate(R.layout.item_list_tikets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListTiketsBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ItemListTikets_LinBtnView;
      // Returns null when no view has this id, which causes the break. An existing view of another
      // type throws ClassCastException at this assignment.
      LinearLayout ItemListTiketsLinBtnView = ViewBindings.findChildViewById(rootView, id);
      if (ItemListTiketsLinBtnView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; this cast throws otherwise, before the remaining four
      // lookups run.
      RelativeLayout ItemListTiketsMainRel = (RelativeLayout) rootView;

      id = R.id.ItemListTikets_RelChangeBack;
      LinearLayout ItemListTiketsRelChangeBack = ViewBindings.findChildViewById(rootView, id);
      if (ItemListTiketsRelChangeBack == null) {
        break missingId;
      }

      // Lookup order decides the reported id: if both TxtStateOpen and TxtView are missing, the
      // message names ItemListTikets_TxtStateOpen.
      id = R.id.ItemListTikets_TxtStateOpen;
      TextView ItemListTiketsTxtStateOpen = ViewBindings.findChildViewById(rootView, id);
      if (ItemListTiketsTxtStateOpen == null) {
        break missingId;
      }

      id = R.id.ItemListTikets_TxtTiketTitle;
      TextView ItemListTiketsTxtTiketTitle = ViewBindings.findChildViewById(rootView, id);
      if (ItemListTiketsTxtTiketTitle == null) {
        break missingId;
      }

      id = R.id.ItemListTikets_TxtView;
      TextView ItemListTiketsTxtView = ViewBindings.findChildViewById(rootView, id);
      if (ItemListTiketsTxtView == null) {
        break missingId;
      }

      // Reached only when all five lookups returned views; the root is passed both as rootView and
      // as ItemListTiketsMainRel.
      return new ItemListTiketsBinding((RelativeLayout) rootView, ItemListTiketsLinBtnView,
          ItemListTiketsMainRel, ItemListTiketsRelChangeBack, ItemListTiketsTxtStateOpen,
          ItemListTiketsTxtTiketTitle, ItemListTiketsTxtView);
    }
    // Turns the failing id into a full name, e.g. com.quamevan.app2:id/ItemListTikets_TxtView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
