/*
 * Wraps the inflated activity_forgetpass layout in one object that holds its root RelativeLayout
 * and thirteen descendant views as final fields, so callers can use them without repeated lookups.
 * Both inflate methods build the view tree and hand its root to bind, and bind can also be called
 * alone on a root inflated elsewhere. bind looks up each required id under the root in a fixed
 * order and constructs the object only when all thirteen are found; otherwise it throws, naming
 * the first id it could not find. The object keeps no other state, and its fields never change
 * after construction.
 */
package com.quamevan.app2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quamevan.app2.R;

/**
 * Instances come only from bind, because the constructor is private, so a non-null instance means
 * every field was found.
 */
public final class ActivityForgetpassBinding implements ViewBinding {
  /**
   * The view passed to bind, kept so getRoot can return it; bind casts it to RelativeLayout only
   * after every lookup has succeeded.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton BtnLoginActForgetPassword;

  @NonNull
  public final AppCompatButton BtnNoGetSmsActForgetPassword;

  @NonNull
  public final EditText EditTxtCodeActForgetPassword;

  @NonNull
  public final EditText EditTxtPassActForgetPassword;

  @NonNull
  public final EditText EditTxtUserActForgetPassword;

  @NonNull
  public final LinearLayout LinCodeActForgetPassword;

  @NonNull
  public final LinearLayout LinPassActForgetPassword;

  @NonNull
  public final LinearLayout LinUserActForgetPassword;

  @NonNull
  public final RelativeLayout RelBackActForgetpass;

  @NonNull
  public final TextView TxtLoginActForgetPassword;

  @NonNull
  public final TextView TxtNoGetSmsActForgetPassword;

  @NonNull
  public final TextView TxtTitleCodeActForgetPassword;

  @NonNull
  public final TextView TxtTitleToolbarActForgetpass;

  /**
   * Stores the views in the order bind passes them. Several arguments share a type (two
   * AppCompatButton, three EditText, three LinearLayout, four TextView), so swapping two of them
   * would still compile and silently bind fields to the wrong views.
   */
  private ActivityForgetpassBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton BtnLoginActForgetPassword,
      @NonNull AppCompatButton BtnNoGetSmsActForgetPassword,
      @NonNull EditText EditTxtCodeActForgetPassword,
      @NonNull EditText EditTxtPassActForgetPassword,
      @NonNull EditText EditTxtUserActForgetPassword,
      @NonNull LinearLayout LinCodeActForgetPassword,
      @NonNull LinearLayout LinPassActForgetPassword,
      @NonNull LinearLayout LinUserActForgetPassword,
      @NonNull RelativeLayout RelBackActForgetpass,
      @NonNull TextView TxtLoginActForgetPassword,
      @NonNull TextView TxtNoGetSmsActForgetPassword,
      @NonNull TextView TxtTitleCodeActForgetPassword,
      @NonNull TextView TxtTitleToolbarActForgetpass) {
    this.rootView = rootView;
    this.BtnLoginActForgetPassword = BtnLoginActForgetPassword;
    this.BtnNoGetSmsActForgetPassword = BtnNoGetSmsActForgetPassword;
    this.EditTxtCodeActForgetPassword = EditTxtCodeActForgetPassword;
    this.EditTxtPassActForgetPassword = EditTxtPassActForgetPassword;
    this.EditTxtUserActForgetPassword = EditTxtUserActForgetPassword;
    this.LinCodeActForgetPassword = LinCodeActForgetPassword;
    this.LinPassActForgetPassword = LinPassActForgetPassword;
    this.LinUserActForgetPassword = LinUserActForgetPassword;
    this.RelBackActForgetpass = RelBackActForgetpass;
    this.TxtLoginActForgetPassword = TxtLoginActForgetPassword;
    this.TxtNoGetSmsActForgetPassword = TxtNoGetSmsActForgetPassword;
    this.TxtTitleCodeActForgetPassword = TxtTitleCodeActForgetPassword;
    this.TxtTitleToolbarActForgetpass = TxtTitleToolbarActForgetpass;
  }

  /**
   * Typed as RelativeLayout rather than View, so callers get the concrete root without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent container and attaches nothing, so the inflater has no parent from
   * which to derive layout params for the root.
   */
  @NonNull
  public static ActivityForgetpassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always passes false to the inflater and attaches by hand afterwards, so the value reaching
   * bind is the layout's own root and not the parent. A given parent still supplies layout params.
   * When attachToParent is true, parent must be non-null because addView is called on it directly.
   */
  @NonNull
  public static ActivityForgetpassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_forgetpass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root has been attached, so a missing view throws after parent has
    // already been changed.
    return bind(root);
  }

  /**
   * The checks run in the listed order, so when several views are missing only the earliest is
   * named. For example, if both EditTxtCode_ActForgetPassword (third check) and
   * TxtLogin__ActForgetPassword (tenth) are absent, the message names only
   * EditTxtCode_ActForgetPassword.
   */
  @NonNull
  public static ActivityForgetpassBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Any failed check leaves this labeled block with one break, which skips the constructor call
    // and lands on the throw below. Each lookup first assigns id, so after a break id holds the id
    // that failed.
    missingId: {
      id = R.id.BtnLogin_ActForgetPassword;
      // The lookup returns the view cast to the variable's type. A view that has this id but is of
      // another class throws ClassCastException here instead of the missing-view error.
      AppCompatButton BtnLoginActForgetPassword = ViewBindings.findChildViewById(rootView, id);
      if (BtnLoginActForgetPassword == null) {
        break missingId;
      }

      id = R.id.BtnNoGetSms_ActForgetPassword;
      AppCompatButton BtnNoGetSmsActForgetPassword = ViewBindings.findChildViewById(rootView, id);
      if (BtnNoGetSmsActForgetPassword == null) {
        break missingId;
      }

      id = R.id.EditTxtCode_ActForgetPassword;
      EditText EditTxtCodeActForgetPassword = ViewBindings.findChildViewById(rootView, id);
      if (EditTxtCodeActForgetPassword == null) {
        break missingId;
      }

      id = R.id.EditTxtPass_ActForgetPassword;
      EditText EditTxtPassActForgetPassword = ViewBindings.findChildViewById(rootView, id);
      if (EditTxtPassActForgetPassword == null) {
        break missingId;
      }

      id = R.id.EditTxtUser_ActForgetPassword;
      EditText EditTxtUserActForgetPassword = ViewBindings.findChildViewById(rootView, id);
      if (EditTxtUserActForgetPassword == null) {
        break missingId;
      }

      id = R.id.LinCode_ActForgetPassword;
      LinearLayout LinCodeActForgetPassword = ViewBindings.findChildViewById(rootView, id);
      if (LinCodeActForgetPassword == null) {
        break missingId;
      }

      id = R.id.LinPass_ActForgetPassword;
      LinearLayout LinPassActForgetPassword = ViewBindings.findChildViewById(rootView, id);
      if (LinPassActForgetPassword == null) {
        break missingId;
      }

      id = R.id.LinUser_ActForgetPassword;
      LinearLayout LinUserActForgetPassword = ViewBindings.findChildViewById(rootView, id);
      if (LinUserActForgetPassword == null) {
        break missingId;
      }

      id = R.id.RelBackActForgetpass;
      RelativeLayout RelBackActForgetpass = ViewBindings.findChildViewById(rootView, id);
      if (RelBackActForgetpass == null) {
        break missingId;
      }

      // This id and the next one are spelled with a double underscore, and the fields drop it. The
      // R.id constant must exist under exactly this spelling for the class to compile.
      id = R.id.TxtLogin__ActForgetPassword;
      TextView TxtLoginActForgetPassword = ViewBindings.findChildViewById(rootView, id);
      if (TxtLoginActForgetPassword == null) {
        break missingId;
      }

      id = R.id.TxtNoGetSms__ActForgetPassword;
      TextView TxtNoGetSmsActForgetPassword = ViewBindings.findChildViewById(rootView, id);
      if (TxtNoGetSmsActForgetPassword == null) {
        break missingId;
      }

      id = R.id.TxtTitleCode_ActForgetPassword;
      TextView TxtTitleCodeActForgetPassword = ViewBindings.findChildViewById(rootView, id);
      if (TxtTitleCodeActForgetPassword == null) {
        break missingId;
      }

      id = R.id.TxtTitleToolbarActForgetpass;
      TextView TxtTitleToolbarActForgetpass = ViewBindings.findChildViewById(rootView, id);
      if (TxtTitleToolbarActForgetpass == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups have returned non-null.
      return new ActivityForgetpassBinding((RelativeLayout) rootView, BtnLoginActForgetPassword,
          BtnNoGetSmsActForgetPassword, EditTxtCodeActForgetPassword, EditTxtPassActForgetPassword,
          EditTxtUserActForgetPassword, LinCodeActForgetPassword, LinPassActForgetPassword,
          LinUserActForgetPassword, RelBackActForgetpass, TxtLoginActForgetPassword,
          TxtNoGetSmsActForgetPassword, TxtTitleCodeActForgetPassword,
          TxtTitleToolbarActForgetpass);
    }
    // getResourceName turns the numeric id into its full resource name, so the message says which
    // view is absent instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, keeps bind's @NonNull return type true.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
