/*
 * Holds the views of the popup_buy_account layout: a LinearLayout root with two AppCompatButtons
 * and a message TextView. inflate creates the tree and delegates to bind, which looks up each
 * child by id. bind builds the binding only when all three children exist; otherwise it throws an
 * exception naming the first missing one.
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

public final class PopupBuyAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton PopupBuyAccBtnNo;

  @NonNull
  public final AppCompatButton PopupBuyAccBtnOk;

  @NonNull
  public final TextView PopupBuyAccTxtMsg;

  /**
   * Private and reached only from bind, after every lookup has succeeded.
   */
  private PopupBuyAccountBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton PopupBuyAccBtnNo, @NonNull AppCompatButton PopupBuyAccBtnOk,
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
  public static PopupBuyAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root's layout attributes are not resolved against a container,
    // and the caller must attach the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupBuyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the layout's root, which bind needs.
    // The addView step below needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_buy_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupBuyAccountBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Order matters for the message: BtnNo is checked before BtnOk, so if both are absent the
    // exception names only PopupBuyAcc_BtnNo.
    missingId: {
      id = R.id.PopupBuyAcc_BtnNo;
      AppCompatButton PopupBuyAccBtnNo = ViewBindings.findChildViewById(rootView, id);
      if (PopupBuyAccBtnNo == null) {
        break missingId;
      }

      id = R.id.PopupBuyAcc_BtnOk;
      AppCompatButton PopupBuyAccBtnOk = ViewBindings.findChildViewById(rootView, id);
      if (PopupBuyAccBtnOk == null) {
        break missingId;
      }

      id = R.id.PopupBuyAcc_TxtMsg;
      TextView PopupBuyAccTxtMsg = ViewBindings.findChildViewById(rootView, id);
      if (PopupBuyAccTxtMsg == null) {
        break missingId;
      }

      return new PopupBuyAccountBinding((LinearLayout) rootView, PopupBuyAccBtnNo, PopupBuyAccBtnOk,
          PopupBuyAccTxtMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
