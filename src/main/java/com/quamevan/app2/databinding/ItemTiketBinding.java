/*
 * Gives typed access to the ten views of the item_tiket layout: two ImageViews, four
 * LinearLayouts, three TextViews and the RelativeLayout root, which also backs MainRelItemTiket.
 * inflate builds the tree and hands it to bind. bind walks nine child ids in a fixed order and
 * constructs the binding only if all of them are found. The views are held in final fields, so
 * callers reach them without searching again.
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

public final class ItemTiketBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The binding exposes both avatar ImageViews and both avatar containers; nothing here shows or
   * hides either of them.
   */
  @NonNull
  public final ImageView ImgAvatarAdminItemTiket;

  @NonNull
  public final ImageView ImgAvatarUserItemTiket;

  @NonNull
  public final LinearLayout LinAvatarAdminItemTiket;

  @NonNull
  public final LinearLayout LinAvatarUserItemTiket;

  @NonNull
  public final LinearLayout LinDescriptionItemTiket;

  @NonNull
  public final LinearLayout LinTotalItemTiket;

  @NonNull
  public final RelativeLayout MainRelItemTiket;

  @NonNull
  public final TextView TxtDesItemTiket;

  @NonNull
  public final TextView TxtTimeItemTiket;

  @NonNull
  public final TextView TxtUserNameItemTiket;

  /**
   * The constructor is private, so instances come only from bind, which has already found every
   * argument.
   */
  private ItemTiketBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ImgAvatarAdminItemTiket, @NonNull ImageView ImgAvatarUserItemTiket,
      @NonNull LinearLayout LinAvatarAdminItemTiket,
      @NonNull LinearLayout LinAvatarUserItemTiket,
      @NonNull LinearLayout LinDescriptionItemTiket, @NonNull LinearLayout LinTotalItemTiket,
      @NonNull RelativeLayout MainRelItemTiket, @NonNull TextView TxtDesItemTiket,
      @NonNull TextView TxtTimeItemTiket, @NonNull TextView TxtUserNameItemTiket) {
    this.rootView = rootView;
    this.ImgAvatarAdminItemTiket = ImgAvatarAdminItemTiket;
    this.ImgAvatarUserItemTiket = ImgAvatarUserItemTiket;
    this.LinAvatarAdminItemTiket = LinAvatarAdminItemTiket;
    this.LinAvatarUserItemTiket = LinAvatarUserItemTiket;
    this.LinDescriptionItemTiket = LinDescriptionItemTiket;
    this.LinTotalItemTiket = LinTotalItemTiket;
    this.MainRelItemTiket = MainRelItemTiket;
    this.TxtDesItemTiket = TxtDesItemTiket;
    this.TxtTimeItemTiket = TxtTimeItemTiket;
    this.TxtUserNameItemTiket = TxtUserNameItemTiket;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTiketBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTiketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so inflate returns the layout's own root rather than the parent,
    // which is what bind needs. Attaching happens separately below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_tiket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTiketBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block acts as a single exit for all nine lookups: whichever find returns null
    // first breaks out with id naming that view. For example, if LinTotal_ItemTiket is missing,
    // the four earlier lookups have succeeded, the exception reports LinTotal_ItemTiket, and the
    // later ids are never checked.
    missingId: {
      id = R.id.ImgAvatarAdmin_ItemTiket;
      ImageView ImgAvatarAdminItemTiket = ViewBindings.findChildViewById(rootView, id);
      if (ImgAvatarAdminItemTiket == null) {
        break missingId;
      }

      id = R.id.ImgAvatarUser_ItemTiket;
      ImageView ImgAvatarUserItemTiket = ViewBindings.findChildViewById(rootView, id);
      if (ImgAvatarUserItemTiket == null) {
        break missingId;
      }

      id = R.id.LinAvatarAdmin_ItemTiket;
      LinearLayout LinAvatarAdminItemTiket = ViewBindings.findChildViewById(rootView, id);
      if (LinAvatarAdminItemTiket == null) {
        break missingId;
      }

      id = R.id.LinAvatarUser_ItemTiket;
      LinearLayout LinAvatarUserItemTiket = ViewBindings.findChildViewById(rootView, id);
      if (LinAvatarUserItemTiket == null) {
        break missingId;
      }

      id = R.id.LinDescription_ItemTiket;
      LinearLayout LinDescriptionItemTiket = ViewBindings.findChildViewById(rootView, id);
      if (LinDescriptionItemTiket == null) {
        break missingId;
      }

      id = R.id.LinTotal_ItemTiket;
      LinearLayout LinTotalItemTiket = ViewBindings.findChildViewById(rootView, id);
      if (LinTotalItemTiket == null) {
        break missingId;
      }

      // The root is not looked up as a child but cast directly, so a root that is not a
      // RelativeLayout fails with ClassCastException instead of the missing-view message.
      RelativeLayout MainRelItemTiket = (RelativeLayout) rootView;

      id = R.id.TxtDes_ItemTiket;
      TextView TxtDesItemTiket = ViewBindings.findChildViewById(rootView, id);
      if (TxtDesItemTiket == null) {
        break missingId;
      }

      id = R.id.TxtTime_ItemTiket;
      TextView TxtTimeItemTiket = ViewBindings.findChildViewById(rootView, id);
      if (TxtTimeItemTiket == null) {
        break missingId;
      }

      id = R.id.TxtUserName_ItemTiket;
      TextView TxtUserNameItemTiket = ViewBindings.findChildViewById(rootView, id);
      if (TxtUserNameItemTiket == null) {
        break missingId;
      }

      // The root is passed twice: once as rootView for getRoot and once as MainRelItemTiket.
      return new ItemTiketBinding((RelativeLayout) rootView, ImgAvatarAdminItemTiket,
          ImgAvatarUserItemTiket, LinAvatarAdminItemTiket, LinAvatarUserItemTiket,
          LinDescriptionItemTiket, LinTotalItemTiket, MainRelItemTiket, TxtDesItemTiket,
          TxtTimeItemTiket, TxtUserNameItemTiket);
    }
    // Converts the numeric id to its resource name so that the NullPointerException carries a
    // readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
