/*
 * Binds the popup_show_msg_acc layout, whose LinearLayout root must hold two AppCompatButtons and
 * a WebView. Callers get an instance from inflate or bind. bind finds each child by id and builds
 * the binding only when all three are present, throwing otherwise.
 */
package com.quamevan.app2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quamevan.app2.R;

public final class PopupShowMsgAccBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton PopupShowMsgVWBtnNo;

  @NonNull
  public final AppCompatButton PopupShowMsgVWBtnOk;

  @NonNull
  public final WebView PopupShowMsgVWWV;

  /**
   * Private, so bind is the only place that creates an instance, and the null checks there guard
   * every field.
   */
  private PopupShowMsgAccBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton PopupShowMsgVWBtnNo, @NonNull AppCompatButton PopupShowMsgVWBtnOk,
      @NonNull WebView PopupShowMsgVWWV) {
    this.rootView = rootView;
    this.PopupShowMsgVWBtnNo = PopupShowMsgVWBtnNo;
    this.PopupShowMsgVWBtnOk = PopupShowMsgVWBtnOk;
    this.PopupShowMsgVWWV = PopupShowMsgVWWV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupShowMsgAccBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupShowMsgAccBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_show_msg_acc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated tree as well, as long as its root is a LinearLayout containing
   * the three ids.
   */
  @NonNull
  public static PopupShowMsgAccBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // R.id.PopupShowMsgVW_BtnNo is checked first, so if every child is absent, the error names
      // this id.
      id = R.id.PopupShowMsgVW_BtnNo;
      AppCompatButton PopupShowMsgVWBtnNo = ViewBindings.findChildViewById(rootView, id);
      if (PopupShowMsgVWBtnNo == null) {
        break missingId;
      }

      id = R.id.PopupShowMsgVW_BtnOk;
      AppCompatButton PopupShowMsgVWBtnOk = ViewBindings.findChildViewById(rootView, id);
      if (PopupShowMsgVWBtnOk == null) {
        break missingId;
      }

      // The same id R.id.PopupShowMsgVW_WV is used by PopupShowMsgwebBinding; each binding
      // searches only its own rootView.
      id = R.id.PopupShowMsgVW_WV;
      WebView PopupShowMsgVWWV = ViewBindings.findChildViewById(rootView, id);
      if (PopupShowMsgVWWV == null) {
        break missingId;
      }

      return new PopupShowMsgAccBinding((LinearLayout) rootView, PopupShowMsgVWBtnNo,
          PopupShowMsgVWBtnOk, PopupShowMsgVWWV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
