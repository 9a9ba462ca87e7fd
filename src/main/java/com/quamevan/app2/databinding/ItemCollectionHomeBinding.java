/*
 * Wraps an inflated item_collection_home layout so callers reach its image, title text and root
 * RelativeLayout through typed fields instead of repeated findViewById calls. Both inflate
 * overloads end in bind. Bind checks each required child by id and stops at the first one missing.
 * It builds the instance only after every lookup succeeds, so no field of a constructed binding is
 * ever null.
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

public final class ItemCollectionHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ImgItemCollHor;

  @NonNull
  public final RelativeLayout RelMainItemCollHor;

  @NonNull
  public final TextView TxtTitleItemCollHor;

  private ItemCollectionHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ImgItemCollHor, @NonNull RelativeLayout RelMainItemCollHor,
      @NonNull TextView TxtTitleItemCollHor) {
    this.rootView = rootView;
    this.ImgItemCollHor = ImgItemCollHor;
    this.RelMainItemCollHor = RelMainItemCollHor;
    this.TxtTitleItemCollHor = TxtTitleItemCollHor;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollectionHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // The view comes back detached, so the caller must add it to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectionHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below lets the parent shape the layout params while
    // the flag alone decides attachment; parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_collection_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectionHomeBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.Img_ItemCollHor;
      ImageView ImgItemCollHor = ViewBindings.findChildViewById(rootView, id);
      if (ImgItemCollHor == null) {
        break missingId;
      }

      // The layout's root must itself be a RelativeLayout, or this cast throws ClassCastException
      // before the title lookup runs.
      RelativeLayout RelMainItemCollHor = (RelativeLayout) rootView;

      id = R.id.TxtTitle_ItemCollHor;
      TextView TxtTitleItemCollHor = ViewBindings.findChildViewById(rootView, id);
      if (TxtTitleItemCollHor == null) {
        break missingId;
      }

      return new ItemCollectionHomeBinding((RelativeLayout) rootView, ImgItemCollHor,
          RelMainItemCollHor, TxtTitleItemCollHor);
    }
    // Gives a name such as com.quamevan.app2:id/TxtTitle_ItemCollHor for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
