/*
 * Holds typed references to the views of the popup_yes_no layout: a LinearLayout root, a "No"
 * button, an "OK" button and a message TextView. Both inflate overloads build the view tree and
 * pass it to bind. bind looks up each child by id and throws a NullPointerException naming the
 * first id it cannot find.
 */
package com.quamevan.app2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quamevan.app2.R;

public final class PopupYesNoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button PopupBuyAccBtnNo;

  @NonNull
  public final Button PopupBuyAccBtnOk;

  @NonNull
  public final TextView PopupBuyAccTxtMsg;

  private PopupYesNoBinding(@NonNull LinearLayout rootView,
      @NonNull Button PopupBuyAccBtnNo, @NonNull Button PopupBuyAccBtnOk,
      @NonNull TextView PopupBuyAccTxtMsg) {
    this.rootView = rootView;
    this.PopupBuyAccBtnNo = PopupBuyAccBtnNo;
    this.PopupBuyAccBtnOk = PopupBuyAccBtnOk;
    this.PopupBuyAccTxtMsg = PopupBuyAccTxtMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupYesNoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupYesNoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached and then added by hand, so a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_yes_no, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupYesNoBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so leaving the block names the view that was missing; a
    // layout without the OK button reports PopupBuyAcc_BtnOk.
    missingId: {
      id = R.id.PopupBuyAcc_BtnNo;
      Button PopupBuyAccBtnNo = ViewBindings.findChildViewById(rootView, id);
      if (PopupBuyAccBtnNo == null) {
        break missingId;
      }

      id = R.id.PopupBuyAcc_BtnOk;
      Button PopupBuyAccBtnOk = ViewBindings.findChildViewById(rootView, id);
      if (PopupBuyAccBtnOk == null) {
        break missingId;
      }

      id = R.id.PopupBuyAcc_TxtMsg;
      TextView PopupBuyAccTxtMsg = ViewBindings.findChildViewById(rootView, id);
      if (PopupBuyAccTxtMsg == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a view of another type throws
      // ClassCastException here.
      return new PopupYesNoBinding((LinearLayout) rootView, PopupBuyAccBtnNo, PopupBuyAccBtnOk,
          PopupBuyAccTxtMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
