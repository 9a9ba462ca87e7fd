/*
 * Turns the activity_account_list layout into a typed holder of its views. inflate builds the view
 * tree from that layout, optionally adds it to a parent, and hands the root to bind. bind looks up
 * 22 descendant views by id and passes them, with the root, to the private constructor. Every
 * lookup must succeed before the constructor runs, so a returned binding never holds a null view,
 * and a layout lacking any of the ids makes bind throw instead. The binding keeps no other state,
 * and its fields are fixed once built.
 */
package com.quamevan.app2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quamevan.app2.R;

/**
 * Instances come only from bind, called directly or through inflate, because the constructor is
 * private; getRoot is the only member the ViewBinding contract asks for.
 */
public final class ActivityAccountListBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed through getRoot; bind casts whatever view it
   * receives to RelativeLayout, so the layout's root must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView DrMenuImg4;

  @NonNull
  public final ImageView DrMenuImg40;

  /**
   * Looked up under R.id.DrMenu_RelLogin; field names are the view ids with their underscores
   * dropped, as with ImgIcon1_FrProfile becoming ImgIcon1FrProfile below.
   */
  @NonNull
  public final RelativeLayout DrMenuRelLogin;

  @NonNull
  public final ImageView ImgIcon1FrProfile;

  @NonNull
  public final ImageView ImgIcon2FrProfile;

  @NonNull
  public final ImageView ImgIcon3FrProfile;

  @NonNull
  public final ImageView ImgIcon4FrProfile;

  @NonNull
  public final RelativeLayout Rel1ActAccountList;

  @NonNull
  public final RelativeLayout Rel2ActAccountList;

  @NonNull
  public final RelativeLayout Rel3ActAccountList;

  @NonNull
  public final RelativeLayout Rel4ActAccountList;

  @NonNull
  public final RelativeLayout RelBackActAccountList;

  @NonNull
  public final RelativeLayout RelBtnConvertVTA;

  /**
   * Looked up under R.id.Swipe; findChildViewById returns its result through a generic type, so a
   * view of another class under that id fails with ClassCastException at the assignment in bind,
   * not with the missing-view error.
   */
  @NonNull
  public final SwipeRefreshLayout Swipe;

  @NonNull
  public final TextView Txt1ActAccountList;

  @NonNull
  public final TextView Txt2ActAccountList;

  @NonNull
  public final TextView Txt3ActAccountList;

  @NonNull
  public final TextView Txt4ActAccountList;

  @NonNull
  public final TextView TxtDesActAccountList;

  @NonNull
  public final TextView TxtMobiACL;

  @NonNull
  public final TextView TxtRefreshAcc;

  @NonNull
  public final TextView TxtSalACL;

  /**
   * Stores each already-resolved view as given and does no lookups or checks of its own, so the
   * non-null guarantee rests entirely on bind having verified every argument first.
   */
  private ActivityAccountListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView DrMenuImg4, @NonNull ImageView DrMenuImg40,
      @NonNull RelativeLayout DrMenuRelLogin, @NonNull ImageView ImgIcon1FrProfile,
      @NonNull ImageView ImgIcon2FrProfile, @NonNull ImageView ImgIcon3FrProfile,
      @NonNull ImageView ImgIcon4FrProfile, @NonNull RelativeLayout Rel1ActAccountList,
      @NonNull RelativeLayout Rel2ActAccountList, @NonNull RelativeLayout Rel3ActAccountList,
      @NonNull RelativeLayout Rel4ActAccountList, @NonNull RelativeLayout RelBackActAccountList,
      @NonNull RelativeLayout RelBtnConvertVTA, @NonNull SwipeRefreshLayout Swipe,
      @NonNull TextView Txt1ActAccountList, @NonNull TextView Txt2ActAccountList,
      @NonNull TextView Txt3ActAccountList, @NonNull TextView Txt4ActAccountList,
      @NonNull TextView TxtDesActAccountList, @NonNull TextView TxtMobiACL,
      @NonNull TextView TxtRefreshAcc, @NonNull TextView TxtSalACL) {
    this.rootView = rootView;
    this.DrMenuImg4 = DrMenuImg4;
    this.DrMenuImg40 = DrMenuImg40;
    this.DrMenuRelLogin = DrMenuRelLogin;
    this.ImgIcon1FrProfile = ImgIcon1FrProfile;
    this.ImgIcon2FrProfile = ImgIcon2FrProfile;
    this.ImgIcon3FrProfile = ImgIcon3FrProfile;
    this.ImgIcon4FrProfile = ImgIcon4FrProfile;
    this.Rel1ActAccountList = Rel1ActAccountList;
    this.Rel2ActAccountList = Rel2ActAccountList;
    this.Rel3ActAccountList = Rel3ActAccountList;
    this.Rel4ActAccountList = Rel4ActAccountList;
    this.RelBackActAccountList = RelBackActAccountList;
    this.RelBtnConvertVTA = RelBtnConvertVTA;
    this.Swipe = Swipe;
    this.Txt1ActAccountList = Txt1ActAccountList;
    this.Txt2ActAccountList = Txt2ActAccountList;
    this.Txt3ActAccountList = Txt3ActAccountList;
    this.Txt4ActAccountList = Txt4ActAccountList;
    this.TxtDesActAccountList = TxtDesActAccountList;
    this.TxtMobiACL = TxtMobiACL;
    this.TxtRefreshAcc = TxtRefreshAcc;
    this.TxtSalACL = TxtSalACL;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout that bind received, narrowing the ViewBinding return type so
    // callers get the concrete root without casting.
    return rootView;
  }

  @NonNull
  public static ActivityAccountListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root comes back standalone and the caller is
    // responsible for attaching it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater, but attach is always false here, so the addView below
    // is the only place the root joins the parent.
    View root = inflater.inflate(R.layout.activity_account_list, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attachment, so a missing view is reported only after the root has already
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityAccountListBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // The labelled block lets each failed lookup jump straight past the return; id always holds
    // the constant of the last lookup tried, which is the missing one when control leaves early.
    missingId: {
      // Lookups run in a fixed order and only the first absent id is reported: if both R.id.Swipe
      // and R.id.TxtSal_ACL were missing, the message would name Swipe alone and the later lookups
      // would never run.
      id = R.id.DrMenuImg4;
      ImageView DrMenuImg4 = ViewBindings.findChildViewById(rootView, id);
      if (DrMenuImg4 == null) {
        break missingId;
      }

      id = R.id.DrMenuImg40;
      ImageView DrMenuImg40 = ViewBindings.findChildViewById(rootView, id);
      if (DrMenuImg40 == null) {
        break missingId;
      }

      id = R.id.DrMenu_RelLogin;
      RelativeLayout DrMenuRelLogin = ViewBindings.findChildViewById(rootView, id);
      if (DrMenuRelLogin == null) {
        break missingId;
      }

      id = R.id.ImgIcon1_FrProfile;
      ImageView ImgIcon1FrProfile = ViewBindings.findChildViewById(rootView, id);
      if (ImgIcon1FrProfile == null) {
        break missingId;
      }

      id = R.id.ImgIcon2_FrProfile;
      ImageView ImgIcon2FrProfile = ViewBindings.findChildViewById(rootView, id);
      if (ImgIcon2FrProfile == null) {
        break missingId;
      }

      id = R.id.ImgIcon3_FrProfile;
      ImageView ImgIcon3FrProfile = ViewBindings.findChildViewById(rootView, id);
      if (ImgIcon3FrProfile == null) {
        break missingId;
      }

      id = R.id.ImgIcon4_FrProfile;
      ImageView ImgIcon4FrProfile = ViewBindings.findChildViewById(rootView, id);
      if (ImgIcon4FrProfile == null) {
        break missingId;
      }

      id = R.id.Rel1_ActAccountList;
      RelativeLayout Rel1ActAccountList = ViewBindings.findChildViewById(rootView, id);
      if (Rel1ActAccountList == null) {
        break missingId;
      }

      id = R.id.Rel2_ActAccountList;
      RelativeLayout Rel2ActAccountList = ViewBindings.findChildViewById(rootView, id);
      if (Rel2ActAccountList == null) {
        break missingId;
      }

      id = R.id.Rel3_ActAccountList;
      RelativeLayout Rel3ActAccountList = ViewBindings.findChildViewById(rootView, id);
      if (Rel3ActAccountList == null) {
        break missingId;
      }

      id = R.id.Rel4_ActAccountList;
      RelativeLayout Rel4ActAccountList = ViewBindings.findChildViewById(rootView, id);
      if (Rel4ActAccountList == null) {
        break missingId;
      }

      id = R.id.RelBack_ActAccountList;
      RelativeLayout RelBackActAccountList = ViewBindings.findChildViewById(rootView, id);
      if (RelBackActAccountList == null) {
        break missingId;
      }

      id = R.id.RelBtnConvertVTA;
      RelativeLayout RelBtnConvertVTA = ViewBindings.findChildViewById(rootView, id);
      if (RelBtnConvertVTA == null) {
        break missingId;
      }

      id = R.id.Swipe;
      SwipeRefreshLayout Swipe = ViewBindings.findChildViewById(rootView, id);
      if (Swipe == null) {
        break missingId;
      }

      id = R.id.Txt1_ActAccountList;
      TextView Txt1ActAccountList = ViewBindings.findChildViewById(rootView, id);
      if (Txt1ActAccountList == null) {
        break missingId;
      }

      id = R.id.Txt2_ActAccountList;
      TextView Txt2ActAccountList = ViewBindings.findChildViewById(rootView, id);
      if (Txt2ActAccountList == null) {
        break missingId;
      }

      id = R.id.Txt3_ActAccountList;
      TextView Txt3ActAccountList = ViewBindings.findChildViewById(rootView, id);
      if (Txt3ActAccountList == null) {
        break missingId;
      }

      id = R.id.Txt4_ActAccountList;
      TextView Txt4ActAccountList = ViewBindings.findChildViewById(rootView, id);
      if (Txt4ActAccountList == null) {
        break missingId;
      }

      id = R.id.TxtDes_ActAccountList;
      TextView TxtDesActAccountList = ViewBindings.findChildViewById(rootView, id);
      if (TxtDesActAccountList == null) {
        break missingId;
      }

      id = R.id.TxtMobi_ACL;
      TextView TxtMobiACL = ViewBindings.findChildViewById(rootView, id);
      if (TxtMobiACL == null) {
        break missingId;
      }

      id = R.id.TxtRefreshAcc;
      TextView TxtRefreshAcc = ViewBindings.findChildViewById(rootView, id);
      if (TxtRefreshAcc == null) {
        break missingId;
      }

      id = R.id.TxtSal_ACL;
      TextView TxtSalACL = ViewBindings.findChildViewById(rootView, id);
      if (TxtSalACL == null) {
        break missingId;
      }

      // Reached only when all 22 lookups found a view; the root cast still throws
      // ClassCastException here if the layout's root is not a RelativeLayout, even though every
      // child was found.
      return new ActivityAccountListBinding((RelativeLayout) rootView, DrMenuImg4, DrMenuImg40,
          DrMenuRelLogin, ImgIcon1FrProfile, ImgIcon2FrProfile, ImgIcon3FrProfile,
          ImgIcon4FrProfile, Rel1ActAccountList, Rel2ActAccountList, Rel3ActAccountList,
          Rel4ActAccountList, RelBackActAccountList, RelBtnConvertVTA, Swipe, Txt1ActAccountList,
          Txt2ActAccountList, Txt3ActAccountList, Txt4ActAccountList, TxtDesActAccountList,
          TxtMobiACL, TxtRefreshAcc, TxtSalACL);
    }
    // getResourceName gives the full package:type/entry form, so a missing DrMenu_RelLogin appears
    // in the message as the package name followed by :id/DrMenu_RelLogin rather than as a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers never need a null check on the result; the
    // exception propagates out of both inflate overloads as well.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
