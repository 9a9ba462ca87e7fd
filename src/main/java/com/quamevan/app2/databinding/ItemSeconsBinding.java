/*
 * Holds typed references to the views of the item_secons layout: a RelativeLayout root, one
 * ImageView and two RelativeLayout children. Callers use inflate to create the layout and the
 * binding together, or bind to wrap a view that already exists, and both paths end in bind. bind
 * looks up each child by id and fails fast if any one is absent. The root view also serves as
 * RelMainItemSekons, so that field and getRoot return the same object.
 */
package com.quamevan.app2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quamevan.app2.R;

public final class ItemSeconsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ImgItemSekons;

  @NonNull
  public final RelativeLayout RelBtnMoreItemSekons;

  @NonNull
  public final RelativeLayout RelBtnPlayItemSekons;

  @NonNull
  public final RelativeLayout RelMainItemSekons;

  private ItemSeconsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ImgItemSekons,
      @NonNull RelativeLayout RelBtnMoreItemSekons,
      @NonNull RelativeLayout RelBtnPlayItemSekons, @NonNull RelativeLayout RelMainItemSekons) {
    this.rootView = rootView;
    this.ImgItemSekons = ImgItemSekons;
    this.RelBtnMoreItemSekons = RelBtnMoreItemSekons;
    this.RelBtnPlayItemSekons = RelBtnPlayItemSekons;
    this.RelMainItemSekons = RelMainItemSekons;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSeconsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSeconsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply layout parameters without attaching the view yet; the
    // view is added below only on request, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_secons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSeconsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Children are checked in the order below, and on the first missing one id still holds that
    // child's id, so the message names it. For example, a layout lacking RelBtnPlay_ItemSekons
    // fails with that resource name after the first two lookups succeed.
    missingId: {
      id = R.id.Img_ItemSekons;
      ImageView ImgItemSekons = ViewBindings.findChildViewById(rootView, id);
      if (ImgItemSekons == null) {
        break missingId;
      }

      id = R.id.RelBtnMore_ItemSekons;
      RelativeLayout RelBtnMoreItemSekons = ViewBindings.findChildViewById(rootView, id);
      if (RelBtnMoreItemSekons == null) {
        break missingId;
      }

      id = R.id.RelBtnPlay_ItemSekons;
      RelativeLayout RelBtnPlayItemSekons = ViewBindings.findChildViewById(rootView, id);
      if (RelBtnPlayItemSekons == null) {
        break missingId;
      }

      RelativeLayout RelMainItemSekons = (RelativeLayout) rootView;

      return new ItemSeconsBinding((RelativeLayout) rootView, ImgItemSekons, RelBtnMoreItemSekons,
          RelBtnPlayItemSekons, RelMainItemSekons);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
