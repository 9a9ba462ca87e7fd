/*
 * Gives typed access to the views of an item_collection_list row: an image, a title text and the
 * RelativeLayout root. Bind takes an already inflated view, and the inflate overloads route
 * through it. Bind resolves each child in a fixed order and throws as soon as one is absent. A
 * returned binding therefore always has all three fields set.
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

public final class ItemCollectionListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ImgItemCollList;

  /**
   * The root view again under its own name; no separate lookup backs it.
   */
  @NonNull
  public final RelativeLayout RelMainItemCollList;

  @NonNull
  public final TextView TxtTitleItemCollList;

  private ItemCollectionListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ImgItemCollList, @NonNull RelativeLayout RelMainItemCollList,
      @NonNull TextView TxtTitleItemCollList) {
    this.rootView = rootView;
    this.ImgItemCollList = ImgItemCollList;
    this.RelMainItemCollList = RelMainItemCollList;
    this.TxtTitleItemCollList = TxtTitleItemCollList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollectionListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attachment happens in the next
    // step and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_collection_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectionListBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.Img_ItemCollList;
      // findChildViewById returns null when no view with this id is found, which triggers the
      // break. A view of another type under this id would instead fail the ImageView cast at this
      // assignment.
      ImageView ImgItemCollList = ViewBindings.findChildViewById(rootView, id);
      if (ImgItemCollList == null) {
        break missingId;
      }

      // Casts the root rather than searching for it, so a non-RelativeLayout root throws
      // ClassCastException here.
      RelativeLayout RelMainItemCollList = (RelativeLayout) rootView;

      id = R.id.TxtTitle_ItemCollList;
      TextView TxtTitleItemCollList = ViewBindings.findChildViewById(rootView, id);
      if (TxtTitleItemCollList == null) {
        break missingId;
      }

      // The same root object fills both rootView and RelMainItemCollList.
      return new ItemCollectionListBinding((RelativeLayout) rootView, ImgItemCollList,
          RelMainItemCollList, TxtTitleItemCollList);
    }
    // Names the first missing view found in lookup order, e.g.
    // com.quamevan.app2:id/Img_ItemCollList.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
