/*
 * Gives typed access to the item_cast_home layout, whose RelativeLayout root holds an ImageView, a
 * LinearLayout and two TextViews. inflate creates the tree and passes it to bind, which looks up
 * four children by id and uses the root itself as RelMainItemCastHome, so that field and getRoot
 * return the same object. A missing id ends bind with a NullPointerException naming that id.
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

public final class ItemCastHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ImgItemCastHome;

  @NonNull
  public final LinearLayout LinBgItemCastHome;

  /**
   * Not a separate child: bind fills it with rootView, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout RelMainItemCastHome;

  @NonNull
  public final TextView TxtActionItemCastHome;

  @NonNull
  public final TextView TxtTitleItemCastHome;

  /**
   * rootView and RelMainItemCastHome are passed the same object by bind; the constructor itself
   * does not check this.
   */
  private ItemCastHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ImgItemCastHome, @NonNull LinearLayout LinBgItemCastHome,
      @NonNull RelativeLayout RelMainItemCastHome, @NonNull TextView TxtActionItemCastHome,
      @NonNull TextView TxtTitleItemCastHome) {
    this.rootView = rootView;
    this.ImgItemCastHome = ImgItemCastHome;
    this.LinBgItemCastHome = LinBgItemCastHome;
    this.RelMainItemCastHome = RelMainItemCastHome;
    this.TxtActionItemCastHome = TxtActionItemCastHome;
    this.TxtTitleItemCastHome = TxtTitleItemCastHome;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCastHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCastHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the root, not parent, comes back; with attachToParent
    // true and parent null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_cast_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCastHomeBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // The image is checked first, so its id is the one reported whenever it is absent, whatever
      // else is missing too.
      id = R.id.Img_ItemCastHome;
      ImageView ImgItemCastHome = ViewBindings.findChildViewById(rootView, id);
      if (ImgItemCastHome == null) {
        break missingId;
      }

      id = R.id.LinBg_ItemCastHome;
      LinearLayout LinBgItemCastHome = ViewBindings.findChildViewById(rootView, id);
      if (LinBgItemCastHome == null) {
        break missingId;
      }

      // Not looked up, since findChildViewById searches only beneath rootView and would never
      // return the root. The cast sits between lookups, so a root that is not a RelativeLayout
      // throws ClassCastException before TxtAction_ItemCastHome and TxtTitle_ItemCastHome are even
      // checked.
      RelativeLayout RelMainItemCastHome = (RelativeLayout) rootView;

      id = R.id.TxtAction_ItemCastHome;
      TextView TxtActionItemCastHome = ViewBindings.findChildViewById(rootView, id);
      if (TxtActionItemCastHome == null) {
        break missingId;
      }

      id = R.id.TxtTitle_ItemCastHome;
      TextView TxtTitleItemCastHome = ViewBindings.findChildViewById(rootView, id);
      if (TxtTitleItemCastHome == null) {
        break missingId;
      }

      // The constructor receives rootView twice, cast here and earlier as RelMainItemCastHome;
      // both arguments are the same instance.
      return new ItemCastHomeBinding((RelativeLayout) rootView, ImgItemCastHome, LinBgItemCastHome,
          RelMainItemCastHome, TxtActionItemCastHome, TxtTitleItemCastHome);
    }
    // Only the four looked-up ids can appear in this message; a wrong root type fails earlier with
    // ClassCastException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
