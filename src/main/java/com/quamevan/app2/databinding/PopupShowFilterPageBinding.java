/*
 * Holds typed references to the views of the popup_show_filter_page layout, whose LinearLayout
 * root must hold two AppCompatButtons, one EditText and one TextView under fixed ids. Both inflate
 * overloads turn the layout into a view tree and hand its root to bind. bind looks up each child
 * by id and either builds the instance or throws on the first id it cannot find. Once built, the
 * instance only hands out the views it was given and keeps no other state.
 */
package com.quamevan.app2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quamevan.app2.R;

/**
 * Instances come only from bind, since the constructor is private, so every field is set exactly
 * once and is non-null from then on.
 */
public final class PopupShowFilterPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton BtnNoPopupShowFilterPage;

  @NonNull
  public final AppCompatButton BtnOkPopupShowFilterPage;

  @NonNull
  public final EditText EditTxtPagePopupShowFilterPage;

  @NonNull
  public final TextView TxtTotlaPagePopupShowFilterPage;

  private PopupShowFilterPageBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton BtnNoPopupShowFilterPage,
      @NonNull AppCompatButton BtnOkPopupShowFilterPage,
      @NonNull EditText EditTxtPagePopupShowFilterPage,
      @NonNull TextView TxtTotlaPagePopupShowFilterPage) {
    this.rootView = rootView;
    this.BtnNoPopupShowFilterPage = BtnNoPopupShowFilterPage;
    this.BtnOkPopupShowFilterPage = BtnOkPopupShowFilterPage;
    this.EditTxtPagePopupShowFilterPage = EditTxtPagePopupShowFilterPage;
    this.TxtTotlaPagePopupShowFilterPage = TxtTotlaPagePopupShowFilterPage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupShowFilterPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent always false so that the inflater returns the layout's own root
   * rather than parent, which is what bind needs; any attaching is then done by hand.
   */
  @NonNull
  public static PopupShowFilterPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_show_filter_page, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupShowFilterPageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.BtnNo_PopupShowFilterPage;
      AppCompatButton BtnNoPopupShowFilterPage = ViewBindings.findChildViewById(rootView, id);
      if (BtnNoPopupShowFilterPage == null) {
        break missingId;
      }

      id = R.id.BtnOk_PopupShowFilterPage;
      AppCompatButton BtnOkPopupShowFilterPage = ViewBindings.findChildViewById(rootView, id);
      if (BtnOkPopupShowFilterPage == null) {
        break missingId;
      }

      id = R.id.EditTxtPage_PopupShowFilterPage;
      EditText EditTxtPagePopupShowFilterPage = ViewBindings.findChildViewById(rootView, id);
      if (EditTxtPagePopupShowFilterPage == null) {
        break missingId;
      }

      id = R.id.TxtTotlaPage_PopupShowFilterPage;
      TextView TxtTotlaPagePopupShowFilterPage = ViewBindings.findChildViewById(rootView, id);
      if (TxtTotlaPagePopupShowFilterPage == null) {
        break missingId;
      }

      // The cast throws ClassCastException when bind is handed a root that is not a LinearLayout.
      return new PopupShowFilterPageBinding((LinearLayout) rootView, BtnNoPopupShowFilterPage,
          BtnOkPopupShowFilterPage, EditTxtPagePopupShowFilterPage,
          TxtTotlaPagePopupShowFilterPage);
    }
    // Example: with both buttons found but no EditText, id still holds
    // R.id.EditTxtPage_PopupShowFilterPage, so the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
