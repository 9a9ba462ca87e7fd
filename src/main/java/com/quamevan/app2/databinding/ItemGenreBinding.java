/*
 * Binds an item_genre row so callers can set its icon and title through fields. Inflating and
 * binding follow one path: inflate optionally attaches the row, then bind looks up the icon, casts
 * the root and looks up the title. The first missing id ends the process with an exception. Any
 * binding it returns has all three fields filled.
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

public final class ItemGenreBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ImgIconItemGenre;

  /**
   * Same object as rootView; bind takes it from the root cast, not from a lookup.
   */
  @NonNull
  public final RelativeLayout RelMainItemGenre;

  @NonNull
  public final TextView TxtTitleCatItemGenre;

  private ItemGenreBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ImgIconItemGenre,
      @NonNull RelativeLayout RelMainItemGenre, @NonNull TextView TxtTitleCatItemGenre) {
    this.rootView = rootView;
    this.ImgIconItemGenre = ImgIconItemGenre;
    this.RelMainItemGenre = RelMainItemGenre;
    this.TxtTitleCatItemGenre = TxtTitleCatItemGenre;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGenreBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the row is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGenreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit addView, which requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_genre, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGenreBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ImgIcon_ItemGenre;
      // Returns null when no view with this id is found, which leads to the break. A view of a
      // different type throws ClassCastException on assignment.
      ImageView ImgIconItemGenre = ViewBindings.findChildViewById(rootView, id);
      if (ImgIconItemGenre == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a RelativeLayout.
      RelativeLayout RelMainItemGenre = (RelativeLayout) rootView;

      id = R.id.TxtTitleCat_ItemGenre;
      TextView TxtTitleCatItemGenre = ViewBindings.findChildViewById(rootView, id);
      if (TxtTitleCatItemGenre == null) {
        break missingId;
      }

      // The root is handed over both as rootView and as RelMainItemGenre.
      return new ItemGenreBinding((RelativeLayout) rootView, ImgIconItemGenre, RelMainItemGenre,
          TxtTitleCatItemGenre);
    }
    // Message example: Missing required view with ID: com.quamevan.app2:id/ImgIcon_ItemGenre.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
