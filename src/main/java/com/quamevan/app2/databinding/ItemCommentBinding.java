/*
 * Binds the views of an item_comment row so code can fill in the name, time and comment text and
 * reach the delete, manage and answer-box views by field. Bind looks up eleven children in a fixed
 * order and treats the root RelativeLayout as a twelfth view. Any failed lookup breaks out of the
 * labelled block and raises an exception naming that id. A binding returned from inflate or bind
 * therefore has every public field set, and rootView and MainRelItemComment point to the same
 * object.
 */
package com.quamevan.app2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quamevan.app2.R;

public final class ItemCommentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView Img5840664;

  @NonNull
  public final ImageView ImgDeleteItemComment;

  @NonNull
  public final ImageView ImgIconProfileItemComment;

  @NonNull
  public final LinearLayout LinBoxAnswerItemComment;

  @NonNull
  public final LinearLayout LinManageItemComment;

  /**
   * Not a looked-up child: bind fills it with the cast root, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout MainRelItemComment;

  @NonNull
  public final RelativeLayout RelDeleteComItemComment;

  @NonNull
  public final RelativeLayout RelSpoylItemComment;

  @NonNull
  public final TextView TxtDesAdminItemComment;

  @NonNull
  public final TextView TxtDesItemComment;

  @NonNull
  public final TextView TxtNameItemComment;

  @NonNull
  public final TextView TxtTimeItemComment;

  /**
   * The argument order here must match the order used in bind's return statement, since several
   * parameters share a type and a swap would still compile.
   */
  private ItemCommentBinding(@NonNull RelativeLayout rootView, @NonNull ImageView Img5840664,
      @NonNull ImageView ImgDeleteItemComment, @NonNull ImageView ImgIconProfileItemComment,
      @NonNull LinearLayout LinBoxAnswerItemComment, @NonNull LinearLayout LinManageItemComment,
      @NonNull RelativeLayout MainRelItemComment,
      @NonNull RelativeLayout RelDeleteComItemComment, @NonNull RelativeLayout RelSpoylItemComment,
      @NonNull TextView TxtDesAdminItemComment, @NonNull TextView TxtDesItemComment,
      @NonNull TextView TxtNameItemComment, @NonNull TextView TxtTimeItemComment) {
    this.rootView = rootView;
    this.Img5840664 = Img5840664;
    this.ImgDeleteItemComment = ImgDeleteItemComment;
    this.ImgIconProfileItemComment = ImgIconProfileItemComment;
    this.LinBoxAnswerItemComment = LinBoxAnswerItemComment;
    this.LinManageItemComment = LinManageItemComment;
    this.MainRelItemComment = MainRelItemComment;
    this.RelDeleteComItemComment = RelDeleteComItemComment;
    this.RelSpoylItemComment = RelSpoylItemComment;
    this.TxtDesAdminItemComment = TxtDesAdminItemComment;
    this.TxtDesItemComment = TxtDesItemComment;
    this.TxtNameItemComment = TxtNameItemComment;
    this.TxtTimeItemComment = TxtTimeItemComment;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the narrower RelativeLayout type, so callers need no cast to use root-specific
    // methods.
    return rootView;
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached row; nothing is added to any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching so that bind runs on the row's own root, not on a
    // parent that would have become the return value.
    View root = inflater.inflate(R.layout.item_comment, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true while parent is null, so callers must pass a parent
      // whenever they ask for attachment.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      // The lookup order fixes which id the error names: if both ImgDelete_ItemComment and
      // TxtTime_ItemComment are absent, the message names ImgDelete_ItemComment, because the check
      // stops at the first failure.
      id = R.id.Img5840664;
      ImageView Img5840664 = ViewBindings.findChildViewById(rootView, id);
      if (Img5840664 == null) {
        break missingId;
      }

      id = R.id.ImgDelete_ItemComment;
      ImageView ImgDeleteItemComment = ViewBindings.findChildViewById(rootView, id);
      if (ImgDeleteItemComment == null) {
        break missingId;
      }

      id = R.id.ImgIconProfile_ItemComment;
      ImageView ImgIconProfileItemComment = ViewBindings.findChildViewById(rootView, id);
      if (ImgIconProfileItemComment == null) {
        break missingId;
      }

      id = R.id.LinBoxAnswer_ItemComment;
      // The generic lookup is cast to LinearLayout on assignment, so a view of another type under
      // this id throws ClassCastException rather than breaking out.
      LinearLayout LinBoxAnswerItemComment = ViewBindings.findChildViewById(rootView, id);
      if (LinBoxAnswerItemComment == null) {
        break missingId;
      }

      id = R.id.LinManage_ItemComment;
      LinearLayout LinManageItemComment = ViewBindings.findChildViewById(rootView, id);
      if (LinManageItemComment == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; this cast runs mid-sequence, so a wrong root type fails
      // here even when later children exist.
      RelativeLayout MainRelItemComment = (RelativeLayout) rootView;

      id = R.id.RelDeleteCom_ItemComment;
      RelativeLayout RelDeleteComItemComment = ViewBindings.findChildViewById(rootView, id);
      if (RelDeleteComItemComment == null) {
        break missingId;
      }

      id = R.id.RelSpoyl_ItemComment;
      RelativeLayout RelSpoylItemComment = ViewBindings.findChildViewById(rootView, id);
      if (RelSpoylItemComment == null) {
        break missingId;
      }

      id = R.id.TxtDesAdmin_ItemComment;
      TextView TxtDesAdminItemComment = ViewBindings.findChildViewById(rootView, id);
      if (TxtDesAdminItemComment == null) {
        break missingId;
      }

      id = R.id.TxtDes_ItemComment;
      TextView TxtDesItemComment = ViewBindings.findChildViewById(rootView, id);
      if (TxtDesItemComment == null) {
        break missingId;
      }

      id = R.id.TxtName_ItemComment;
      TextView TxtNameItemComment = ViewBindings.findChildViewById(rootView, id);
      if (TxtNameItemComment == null) {
        break missingId;
      }

      id = R.id.TxtTime_ItemComment;
      TextView TxtTimeItemComment = ViewBindings.findChildViewById(rootView, id);
      if (TxtTimeItemComment == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null.
      return new ItemCommentBinding((RelativeLayout) rootView, Img5840664, ImgDeleteItemComment,
          ImgIconProfileItemComment, LinBoxAnswerItemComment, LinManageItemComment,
          MainRelItemComment, RelDeleteComItemComment, RelSpoylItemComment, TxtDesAdminItemComment,
          TxtDesItemComment, TxtNameItemComment, TxtTimeItemComment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is used as the failure type although nothing was dereferenced; its
    // message carries a name like com.quamevan.app2:id/TxtTime_ItemComment.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
