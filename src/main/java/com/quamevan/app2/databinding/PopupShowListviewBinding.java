/*
 * Exposes the seven child views of the popup_show_listview layout under a LinearLayout root: three
 * TextViews, an AppCompatButton, an ImageView, a RelativeLayout and a ListView. bind checks for
 * each of them by id in turn. The first one not found stops the search and causes a
 * NullPointerException, so an instance exists only when all seven were found. inflate supplies
 * bind with a freshly inflated root, attaching it to a parent first when asked.
 */
package com.quamevan.app2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quamevan.app2.R;

/**
 * Holds no state beyond the root and the seven child references, all final and non-null once
 * construction finishes.
 */
public final class PopupShowListviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView PopupListHelpTxtGenre;

  @NonNull
  public final AppCompatButton PopupListVBtnOk;

  @NonNull
  public final ImageView PopupListVIcClose;

  /**
   * Field names drop the underscore from the layout id, so this field is the view found under
   * R.id.PopupListV_LinBtnClose.
   */
  @NonNull
  public final RelativeLayout PopupListVLinBtnClose;

  /**
   * The id here is R.id.PopupListV_list_view, so the field name also capitalises each part after
   * the first underscore.
   */
  @NonNull
  public final ListView PopupListVListView;

  @NonNull
  public final TextView PopupListVTxtGenre;

  @NonNull
  public final TextView PopupListVTxtTitle;

  private PopupShowListviewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView PopupListHelpTxtGenre, @NonNull AppCompatButton PopupListVBtnOk,
      @NonNull ImageView PopupListVIcClose, @NonNull RelativeLayout PopupListVLinBtnClose,
      @NonNull ListView PopupListVListView, @NonNull TextView PopupListVTxtGenre,
      @NonNull TextView PopupListVTxtTitle) {
    this.rootView = rootView;
    this.PopupListHelpTxtGenre = PopupListHelpTxtGenre;
    this.PopupListVBtnOk = PopupListVBtnOk;
    this.PopupListVIcClose = PopupListVIcClose;
    this.PopupListVLinBtnClose = PopupListVLinBtnClose;
    this.PopupListVListView = PopupListVListView;
    this.PopupListVTxtGenre = PopupListVTxtGenre;
    this.PopupListVTxtTitle = PopupListVTxtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupShowListviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always called with attachToParent false, which keeps its return value the
   * inflated root. When attachToParent is true, parent must not be null, since addView is then
   * called on it.
   */
  @NonNull
  public static PopupShowListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_show_listview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupShowListviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // Seven lookups run here in the order the fields are declared. The id variable is overwritten
    // before each one, so after a break it names exactly the view that failed.
    missingId: {
      id = R.id.PopupListHelp_TxtGenre;
      TextView PopupListHelpTxtGenre = ViewBindings.findChildViewById(rootView, id);
      if (PopupListHelpTxtGenre == null) {
        break missingId;
      }

      id = R.id.PopupListV_BtnOk;
      AppCompatButton PopupListVBtnOk = ViewBindings.findChildViewById(rootView, id);
      if (PopupListVBtnOk == null) {
        break missingId;
      }

      id = R.id.PopupListV_IcClose;
      ImageView PopupListVIcClose = ViewBindings.findChildViewById(rootView, id);
      if (PopupListVIcClose == null) {
        break missingId;
      }

      id = R.id.PopupListV_LinBtnClose;
      RelativeLayout PopupListVLinBtnClose = ViewBindings.findChildViewById(rootView, id);
      if (PopupListVLinBtnClose == null) {
        break missingId;
      }

      id = R.id.PopupListV_list_view;
      ListView PopupListVListView = ViewBindings.findChildViewById(rootView, id);
      if (PopupListVListView == null) {
        break missingId;
      }

      id = R.id.PopupListV_TxtGenre;
      TextView PopupListVTxtGenre = ViewBindings.findChildViewById(rootView, id);
      if (PopupListVTxtGenre == null) {
        break missingId;
      }

      id = R.id.PopupListV_TxtTitle;
      TextView PopupListVTxtTitle = ViewBindings.findChildViewById(rootView, id);
      if (PopupListVTxtTitle == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only after all seven children were found, so a root of
      // another type passes the lookups and then fails with ClassCastException.
      return new PopupShowListviewBinding((LinearLayout) rootView, PopupListHelpTxtGenre,
          PopupListVBtnOk, PopupListVIcClose, PopupListVLinBtnClose, PopupListVListView,
          PopupListVTxtGenre, PopupListVTxtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
