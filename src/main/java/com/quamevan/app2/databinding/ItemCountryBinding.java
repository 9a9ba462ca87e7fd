/*
 * Binds an item_country row, giving typed fields for its icon, its title text and its
 * RelativeLayout root. Callers either inflate a fresh row or bind one they already hold. Both
 * paths run the same checks: the icon first, then the root cast, then the title. A missing child
 * raises an exception that names its resource id. Every field of a returned binding is non-null.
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

public final class ItemCountryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ImgIconItemCountry;

  /**
   * Same reference as rootView; it comes from casting the root in bind.
   */
  @NonNull
  public final RelativeLayout RelMainItemCountry;

  @NonNull
  public final TextView TxtTitleCatItemCountry;

  private ItemCountryBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ImgIconItemCountry, @NonNull RelativeLayout RelMainItemCountry,
      @NonNull TextView TxtTitleCatItemCountry) {
    this.rootView = rootView;
    this.ImgIconItemCountry = ImgIconItemCountry;
    this.RelMainItemCountry = RelMainItemCountry;
    this.TxtTitleCatItemCountry = TxtTitleCatItemCountry;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCountryBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a parentless, unattached row.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the inflated root as the returned view. Attaching
    // then happens only through the explicit addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCountryBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ImgIcon_ItemCountry;
      // A null result here, or from the title lookup, breaks out to the throw. An existing view of
      // the wrong type fails the cast on assignment instead.
      ImageView ImgIconItemCountry = ViewBindings.findChildViewById(rootView, id);
      if (ImgIconItemCountry == null) {
        break missingId;
      }

      // A layout whose root is not a RelativeLayout throws ClassCastException at this cast.
      RelativeLayout RelMainItemCountry = (RelativeLayout) rootView;

      id = R.id.TxtTitleCat_ItemCountry;
      TextView TxtTitleCatItemCountry = ViewBindings.findChildViewById(rootView, id);
      if (TxtTitleCatItemCountry == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as RelMainItemCountry.
      return new ItemCountryBinding((RelativeLayout) rootView, ImgIconItemCountry,
          RelMainItemCountry, TxtTitleCatItemCountry);
    }
    // id still holds the lookup that failed, e.g. R.id.TxtTitleCat_ItemCountry gives
    // com.quamevan.app2:id/TxtTitleCat_ItemCountry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
