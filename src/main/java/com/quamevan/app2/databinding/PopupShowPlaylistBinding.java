/*
 * Collects the thirteen child views of the popup_show_playlist layout into one object, all under a
 * LinearLayout root. They are two LinearLayouts, four RelativeLayouts, three TextViews, an
 * ImageView, a Switch, a RecyclerView and a Spinner. bind walks the ids in a fixed order and
 * returns the binding only if all thirteen are found. inflate produces a root and delegates to
 * bind, and callers reach every view through these final fields after that single check.
 */
package com.quamevan.app2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quamevan.app2.R;

/**
 * The root view itself is not a public field; it is reachable only through getRoot.
 */
public final class PopupShowPlaylistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout LinWeekListTab3ActFilters;

  @NonNull
  public final LinearLayout ListWeekTab3Frg3;

  @NonNull
  public final ImageView PopupPlayLisIcClose;

  @NonNull
  public final RelativeLayout PopupPlayLisRelBtnShowDl;

  @NonNull
  public final Switch PopupPlayLisSwitchDl;

  @NonNull
  public final RelativeLayout PopupPlayListLinBtnOk;

  /**
   * R.id.PopupPlayList_Recycler also appears in PopupShowGenrelistBinding; since bind searches
   * only below this rootView, each binding holds the RecyclerView from its own layout.
   */
  @NonNull
  public final RecyclerView PopupPlayListRecycler;

  @NonNull
  public final TextView PopupPlayListTxtLearn;

  @NonNull
  public final TextView PopupPlayListTxtTitle;

  @NonNull
  public final RelativeLayout RelDropPopup;

  @NonNull
  public final RelativeLayout RelSelectFilterActFilter;

  @NonNull
  public final TextView TxtSelectWeekActFilters;

  /**
   * The only field whose name matches its id unchanged, because R.id.spinner2 has no underscore to
   * drop.
   */
  @NonNull
  public final Spinner spinner2;

  /**
   * Takes the root and thirteen children in declaration order. The call in bind must keep the same
   * order, since several parameters share a type and a swap would compile but bind the wrong view.
   */
  private PopupShowPlaylistBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout LinWeekListTab3ActFilters, @NonNull LinearLayout ListWeekTab3Frg3,
      @NonNull ImageView PopupPlayLisIcClose,
      @NonNull RelativeLayout PopupPlayLisRelBtnShowDl, @NonNull Switch PopupPlayLisSwitchDl,
      @NonNull RelativeLayout PopupPlayListLinBtnOk, @NonNull RecyclerView PopupPlayListRecycler,
      @NonNull TextView PopupPlayListTxtLearn, @NonNull TextView PopupPlayListTxtTitle,
      @NonNull RelativeLayout RelDropPopup, @NonNull RelativeLayout RelSelectFilterActFilter,
      @NonNull TextView TxtSelectWeekActFilters, @NonNull Spinner spinner2) {
    this.rootView = rootView;
    this.LinWeekListTab3ActFilters = LinWeekListTab3ActFilters;
    this.ListWeekTab3Frg3 = ListWeekTab3Frg3;
    this.PopupPlayLisIcClose = PopupPlayLisIcClose;
    this.PopupPlayLisRelBtnShowDl = PopupPlayLisRelBtnShowDl;
    this.PopupPlayLisSwitchDl = PopupPlayLisSwitchDl;
    this.PopupPlayListLinBtnOk = PopupPlayListLinBtnOk;
    this.PopupPlayListRecycler = PopupPlayListRecycler;
    this.PopupPlayListTxtLearn = PopupPlayListTxtLearn;
    this.PopupPlayListTxtTitle = PopupPlayListTxtTitle;
    this.RelDropPopup = RelDropPopup;
    this.RelSelectFilterActFilter = RelSelectFilterActFilter;
    this.TxtSelectWeekActFilters = TxtSelectWeekActFilters;
    this.spinner2 = spinner2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupShowPlaylistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent is never forwarded to the inflater, keeping its result the layout root that
   * bind expects; a true flag with a null parent fails at addView.
   */
  @NonNull
  public static PopupShowPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_show_playlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupShowPlaylistBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // Each of the thirteen steps sets id before its lookup, so a break leaves id pointing at the
    // view that was not found. Views later in the list are never searched once one fails.
    missingId: {
      id = R.id.LinWeekListTab3_ActFilters;
      LinearLayout LinWeekListTab3ActFilters = ViewBindings.findChildViewById(rootView, id);
      if (LinWeekListTab3ActFilters == null) {
        break missingId;
      }

      id = R.id.ListWeekTab3_Frg3;
      LinearLayout ListWeekTab3Frg3 = ViewBindings.findChildViewById(rootView, id);
      if (ListWeekTab3Frg3 == null) {
        break missingId;
      }

      id = R.id.PopupPlayLis_IcClose;
      ImageView PopupPlayLisIcClose = ViewBindings.findChildViewById(rootView, id);
      if (PopupPlayLisIcClose == null) {
        break missingId;
      }

      id = R.id.PopupPlayLis_RelBtnShowDl;
      RelativeLayout PopupPlayLisRelBtnShowDl = ViewBindings.findChildViewById(rootView, id);
      if (PopupPlayLisRelBtnShowDl == null) {
        break missingId;
      }

      id = R.id.PopupPlayLis_SwitchDl;
      Switch PopupPlayLisSwitchDl = ViewBindings.findChildViewById(rootView, id);
      if (PopupPlayLisSwitchDl == null) {
        break missingId;
      }

      id = R.id.PopupPlayList_LinBtnOk;
      RelativeLayout PopupPlayListLinBtnOk = ViewBindings.findChildViewById(rootView, id);
      if (PopupPlayListLinBtnOk == null) {
        break missingId;
      }

      id = R.id.PopupPlayList_Recycler;
      RecyclerView PopupPlayListRecycler = ViewBindings.findChildViewById(rootView, id);
      if (PopupPlayListRecycler == null) {
        break missingId;
      }

      id = R.id.PopupPlayList_TxtLearn;
      TextView PopupPlayListTxtLearn = ViewBindings.findChildViewById(rootView, id);
      if (PopupPlayListTxtLearn == null) {
        break missingId;
      }

      id = R.id.PopupPlayList_TxtTitle;
      TextView PopupPlayListTxtTitle = ViewBindings.findChildViewById(rootView, id);
      if (PopupPlayListTxtTitle == null) {
        break missingId;
      }

      // Example: if the first nine views exist but nothing has id R.id.RelDrop_Popup, the block
      // breaks here and the exception names this id even if R.id.spinner2 is also absent.
      id = R.id.RelDrop_Popup;
      RelativeLayout RelDropPopup = ViewBindings.findChildViewById(rootView, id);
      if (RelDropPopup == null) {
        break missingId;
      }

      id = R.id.RelSelectFilter_ActFilter;
      RelativeLayout RelSelectFilterActFilter = ViewBindings.findChildViewById(rootView, id);
      if (RelSelectFilterActFilter == null) {
        break missingId;
      }

      id = R.id.TxtSelectWeek_ActFilters;
      TextView TxtSelectWeekActFilters = ViewBindings.findChildViewById(rootView, id);
      if (TxtSelectWeekActFilters == null) {
        break missingId;
      }

      id = R.id.spinner2;
      Spinner spinner2 = ViewBindings.findChildViewById(rootView, id);
      if (spinner2 == null) {
        break missingId;
      }

      // The cast to LinearLayout runs after all lookups, so a root of another type is reported as
      // ClassCastException rather than as an absent view.
      return new PopupShowPlaylistBinding((LinearLayout) rootView, LinWeekListTab3ActFilters,
          ListWeekTab3Frg3, PopupPlayLisIcClose, PopupPlayLisRelBtnShowDl, PopupPlayLisSwitchDl,
          PopupPlayListLinBtnOk, PopupPlayListRecycler, PopupPlayListTxtLearn, PopupPlayListTxtTitle,
          RelDropPopup, RelSelectFilterActFilter, TxtSelectWeekActFilters, spinner2);
    }
    // getResourceName renders the id in package:type/entry form, which is easier to match against
    // the layout than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
