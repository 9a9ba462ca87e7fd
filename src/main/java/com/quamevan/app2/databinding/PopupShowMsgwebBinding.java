/*
 * Binds the popup_show_msgweb layout, a LinearLayout root with a plain Button and a WebView; bind
 * finds both children by id, and inflate produces a root for it to search.
 */
package com.quamevan.app2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quamevan.app2.R;

public final class PopupShowMsgwebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as Button, whereas PopupShowMsgAccBinding holds a view under the same id as an
   * AppCompatButton.
   */
  @NonNull
  public final Button PopupShowMsgVWBtnOk;

  @NonNull
  public final WebView PopupShowMsgVWWV;

  private PopupShowMsgwebBinding(@NonNull LinearLayout rootView,
      @NonNull Button PopupShowMsgVWBtnOk, @NonNull WebView PopupShowMsgVWWV) {
    this.rootView = rootView;
    this.PopupShowMsgVWBtnOk = PopupShowMsgVWBtnOk;
    this.PopupShowMsgVWWV = PopupShowMsgVWWV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupShowMsgwebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the root is added to parent with addView after inflation, which
   * requires a non-null parent.
   */
  @NonNull
  public static PopupShowMsgwebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_show_msgweb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupShowMsgwebBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // Only two lookups happen here; whichever of R.id.PopupShowMsgVW_BtnOk or
    // R.id.PopupShowMsgVW_WV is absent first ends the block with id set to it.
    missingId: {
      id = R.id.PopupShowMsgVW_BtnOk;
      Button PopupShowMsgVWBtnOk = ViewBindings.findChildViewById(rootView, id);
      if (PopupShowMsgVWBtnOk == null) {
        break missingId;
      }

      id = R.id.PopupShowMsgVW_WV;
      WebView PopupShowMsgVWWV = ViewBindings.findChildViewById(rootView, id);
      if (PopupShowMsgVWWV == null) {
        break missingId;
      }

      return new PopupShowMsgwebBinding((LinearLayout) rootView, PopupShowMsgVWBtnOk,
          PopupShowMsgVWWV);
    }
    // Reached only through a break, since the block itself returns when both views are found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
