/*
 * Gives typed access to the item_casts layout, a RelativeLayout root with one ImageView and one
 * TextView found by id. inflate builds the tree and hands the root to bind. bind fills
 * RelMainItemCasts with the root itself, so only the two child ids can be missing, and either one
 * raises NullPointerException carrying its resource name.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quamevan.app2.R;

public final class ItemCastsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ImgItemCasts;

  /**
   * Refers to the root view itself, the same instance that getRoot returns, not to a nested child.
   */
  @NonNull
  public final RelativeLayout RelMainItemCasts;

  @NonNull
  public final TextView TxtTitleItemCasts;

  private ItemCastsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ImgItemCasts,
      @NonNull RelativeLayout RelMainItemCasts, @NonNull TextView TxtTitleItemCasts) {
    this.rootView = rootView;
    this.ImgItemCasts = ImgItemCasts;
    this.RelMainItemCasts = RelMainItemCasts;
    this.TxtTitleItemCasts = TxtTitleItemCasts;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCastsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCastsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so bind always receives the item's root rather than parent;
    // addView attaches it afterwards when attachToParent is true.
    View root = inflater.inflate(R.layout.item_casts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCastsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.Img_ItemCasts;
      ImageView ImgItemCasts = ViewBindings.findChildViewById(rootView, id);
      if (ImgItemCasts == null) {
        break missingId;
      }

      // Stands in for a lookup, since findChildViewById skips the root; casting here means a root
      // that is not a RelativeLayout throws ClassCastException before TxtTitle_ItemCasts is
      // checked.
      RelativeLayout RelMainItemCasts = (RelativeLayout) rootView;

      id = R.id.TxtTitle_ItemCasts;
      TextView TxtTitleItemCasts = ViewBindings.findChildViewById(rootView, id);
      if (TxtTitleItemCasts == null) {
        break missingId;
      }

      // rootView reaches the constructor twice, once cast here and once as RelMainItemCasts, both
      // the same object.
      return new ItemCastsBinding((RelativeLayout) rootView, ImgItemCasts, RelMainItemCasts,
          TxtTitleItemCasts);
    }
    // Only Img_ItemCasts or TxtTitle_ItemCasts can be named here, whichever was checked first and
    // found absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
