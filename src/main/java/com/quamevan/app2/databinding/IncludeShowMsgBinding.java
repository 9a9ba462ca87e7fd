/*
 * Gives typed access to the include_show_msg layout: a LinearLayout root holding two
 * AppCompatButton views and one TextView. inflate builds the tree and passes the root to bind,
 * which looks up the three children by id and throws NullPointerException naming the first id it
 * cannot find.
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

public final class IncludeShowMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton IncShowMsgBtnLogin;

  @NonNull
  public final AppCompatButton IncShowMsgBtnOk;

  @NonNull
  public final TextView IncShowMsgTxtMsg;

  private IncludeShowMsgBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton IncShowMsgBtnLogin, @NonNull AppCompatButton IncShowMsgBtnOk,
      @NonNull TextView IncShowMsgTxtMsg) {
    this.rootView = rootView;
    this.IncShowMsgBtnLogin = IncShowMsgBtnLogin;
    this.IncShowMsgBtnOk = IncShowMsgBtnOk;
    this.IncShowMsgTxtMsg = IncShowMsgTxtMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeShowMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeShowMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other bindings, the inflater never attaches, so it returns the new root; addView
    // below attaches it when asked, and needs a non-null parent then.
    View root = inflater.inflate(R.layout.include_show_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeShowMsgBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // The login button is checked first, so if both it and IncShowMsg_BtnOk are absent, the
      // message names IncShowMsg_BtnLogin.
      id = R.id.IncShowMsg_BtnLogin;
      // Assigning to AppCompatButton casts the result, so a view under this id that is not an
      // AppCompatButton throws ClassCastException here.
      AppCompatButton IncShowMsgBtnLogin = ViewBindings.findChildViewById(rootView, id);
      if (IncShowMsgBtnLogin == null) {
        break missingId;
      }

      id = R.id.IncShowMsg_BtnOk;
      AppCompatButton IncShowMsgBtnOk = ViewBindings.findChildViewById(rootView, id);
      if (IncShowMsgBtnOk == null) {
        break missingId;
      }

      id = R.id.IncShowMsg_TxtMsg;
      TextView IncShowMsgTxtMsg = ViewBindings.findChildViewById(rootView, id);
      if (IncShowMsgTxtMsg == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all three lookups pass; a root of another layout
      // class then throws ClassCastException.
      return new IncludeShowMsgBinding((LinearLayout) rootView, IncShowMsgBtnLogin, IncShowMsgBtnOk,
          IncShowMsgTxtMsg);
    }
    // The same failure path as the other bindings: the numeric id becomes its full resource name
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
