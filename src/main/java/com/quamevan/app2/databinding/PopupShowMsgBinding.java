/*
 * Gives typed access to the popup_show_msg layout, an AppCompatButton and two TextViews under a
 * LinearLayout root. bind resolves all three by id and builds the binding, or throws a
 * NullPointerException carrying the resource name of the first absent id. Both inflate overloads
 * end in bind.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quamevan.app2.R;

public final class PopupShowMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton PopupShowMsgBtnOk;

  @NonNull
  public final TextView PopupShowMsgTxt2;

  @NonNull
  public final TextView PopupShowMsgTxtTitle;

  private PopupShowMsgBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton PopupShowMsgBtnOk, @NonNull TextView PopupShowMsgTxt2,
      @NonNull TextView PopupShowMsgTxtTitle) {
    this.rootView = rootView;
    this.PopupShowMsgBtnOk = PopupShowMsgBtnOk;
    this.PopupShowMsgTxt2 = PopupShowMsgTxt2;
    this.PopupShowMsgTxtTitle = PopupShowMsgTxtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, so the returned root is detached and
   * must be added to a container by the caller.
   */
  @NonNull
  public static PopupShowMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupShowMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here regardless of attachToParent, because an attached inflate returns
    // parent, and bind must receive the layout's own root.
    View root = inflater.inflate(R.layout.popup_show_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupShowMsgBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.PopupShowMsg_BtnOk;
      AppCompatButton PopupShowMsgBtnOk = ViewBindings.findChildViewById(rootView, id);
      if (PopupShowMsgBtnOk == null) {
        break missingId;
      }

      id = R.id.PopupShowMsg_Txt2;
      TextView PopupShowMsgTxt2 = ViewBindings.findChildViewById(rootView, id);
      if (PopupShowMsgTxt2 == null) {
        break missingId;
      }

      // Example: if PopupShowMsg_BtnOk and PopupShowMsg_Txt2 are found but this one is not, id
      // keeps this value at the break and the message ends with its resource name.
      id = R.id.PopupShowMsg_TxtTitle;
      TextView PopupShowMsgTxtTitle = ViewBindings.findChildViewById(rootView, id);
      if (PopupShowMsgTxtTitle == null) {
        break missingId;
      }

      return new PopupShowMsgBinding((LinearLayout) rootView, PopupShowMsgBtnOk, PopupShowMsgTxt2,
          PopupShowMsgTxtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
