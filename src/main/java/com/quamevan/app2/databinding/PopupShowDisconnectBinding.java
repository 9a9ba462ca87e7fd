/*
 * Gives typed access to the popup_show_disconnect layout: a LinearLayout root holding two
 * AppCompatButtons and a title TextView. Callers get an instance either from inflate, which builds
 * the tree and calls bind, or from bind directly on an existing root. bind resolves all three
 * children by id and never builds a partial binding.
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

public final class PopupShowDisconnectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton PopupShowDisConnectBtnNo;

  @NonNull
  public final AppCompatButton PopupShowDisConnectBtnOk;

  @NonNull
  public final TextView PopupShowDisConnectTxtTitle;

  /**
   * Only bind calls this, so each argument is already known to be non-null.
   */
  private PopupShowDisconnectBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton PopupShowDisConnectBtnNo,
      @NonNull AppCompatButton PopupShowDisConnectBtnOk,
      @NonNull TextView PopupShowDisConnectTxtTitle) {
    this.rootView = rootView;
    this.PopupShowDisConnectBtnNo = PopupShowDisConnectBtnNo;
    this.PopupShowDisConnectBtnOk = PopupShowDisConnectBtnOk;
    this.PopupShowDisConnectTxtTitle = PopupShowDisConnectTxtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupShowDisconnectBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, which leaves placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupShowDisconnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the return value is the layout's root; attaching is done below,
    // and a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.popup_show_disconnect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupShowDisconnectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id before searching, so when one returns null the break leaves id naming
    // that view. For example, id holds PopupShowDisConnect_TxtTitle if both buttons were found but
    // the title was not.
    missingId: {
      id = R.id.PopupShowDisConnect_BtnNo;
      AppCompatButton PopupShowDisConnectBtnNo = ViewBindings.findChildViewById(rootView, id);
      if (PopupShowDisConnectBtnNo == null) {
        break missingId;
      }

      id = R.id.PopupShowDisConnect_BtnOk;
      AppCompatButton PopupShowDisConnectBtnOk = ViewBindings.findChildViewById(rootView, id);
      if (PopupShowDisConnectBtnOk == null) {
        break missingId;
      }

      id = R.id.PopupShowDisConnect_TxtTitle;
      TextView PopupShowDisConnectTxtTitle = ViewBindings.findChildViewById(rootView, id);
      if (PopupShowDisConnectTxtTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a LinearLayout.
      return new PopupShowDisconnectBinding((LinearLayout) rootView, PopupShowDisConnectBtnNo,
          PopupShowDisConnectBtnOk, PopupShowDisConnectTxtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
