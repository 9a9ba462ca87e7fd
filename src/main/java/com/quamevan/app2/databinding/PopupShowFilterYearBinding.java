/*
 * Wraps the popup_show_filter_year layout, a LinearLayout root holding two EditTexts and an
 * AppCompatButton. inflate builds the view tree and passes its root to bind. bind resolves each
 * child by id in a set order and returns a binding holding all three, or throws naming the first
 * id it did not find.
 */
package com.quamevan.app2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quamevan.app2.R;

public final class PopupShowFilterYearBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText EditTxtYearFromPopupShowMsg;

  @NonNull
  public final EditText EditTxtYearToPopupShowMsg;

  @NonNull
  public final AppCompatButton PopupShowMsgBtnOk;

  private PopupShowFilterYearBinding(@NonNull LinearLayout rootView,
      @NonNull EditText EditTxtYearFromPopupShowMsg, @NonNull EditText EditTxtYearToPopupShowMsg,
      @NonNull AppCompatButton PopupShowMsgBtnOk) {
    this.rootView = rootView;
    this.EditTxtYearFromPopupShowMsg = EditTxtYearFromPopupShowMsg;
    this.EditTxtYearToPopupShowMsg = EditTxtYearToPopupShowMsg;
    this.PopupShowMsgBtnOk = PopupShowMsgBtnOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupShowFilterYearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent through to the inflater would make it return parent instead of the
   * layout root, so false is always passed and addView is used when attaching is asked for.
   */
  @NonNull
  public static PopupShowFilterYearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_show_filter_year, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups run in a fixed order, so when several views are absent the reported id is always
   * the earliest one in that order, starting from R.id.EditTxtYearFrom_PopupShowMsg.
   */
  @NonNull
  public static PopupShowFilterYearBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.EditTxtYearFrom_PopupShowMsg;
      EditText EditTxtYearFromPopupShowMsg = ViewBindings.findChildViewById(rootView, id);
      if (EditTxtYearFromPopupShowMsg == null) {
        break missingId;
      }

      id = R.id.EditTxtYearTo_PopupShowMsg;
      EditText EditTxtYearToPopupShowMsg = ViewBindings.findChildViewById(rootView, id);
      if (EditTxtYearToPopupShowMsg == null) {
        break missingId;
      }

      // R.id.PopupShowMsg_BtnOk is also looked up by PopupShowMsgBinding; the search is confined
      // to this rootView, so the same id in another layout does not interfere.
      id = R.id.PopupShowMsg_BtnOk;
      AppCompatButton PopupShowMsgBtnOk = ViewBindings.findChildViewById(rootView, id);
      if (PopupShowMsgBtnOk == null) {
        break missingId;
      }

      return new PopupShowFilterYearBinding((LinearLayout) rootView, EditTxtYearFromPopupShowMsg,
          EditTxtYearToPopupShowMsg, PopupShowMsgBtnOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
