/*
 * Holds the views of an item_film_home row: a poster image, three text views and the
 * RelativeLayout root. inflate creates the row and optionally adds it to a parent, then hands it
 * to bind. Bind resolves four children in a fixed order and casts the root between the first and
 * second lookups. It throws on the first id it cannot find. Only a complete set of views produces
 * a binding, so code using it never needs null checks on these fields.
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

public final class ItemFilmHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ImgItemFilmHome;

  /**
   * Filled with the cast root in bind, so it is the same object getRoot returns.
   */
  @NonNull
  public final RelativeLayout RelMainItemFilmHome;

  @NonNull
  public final TextView TxtImdbItemFilmHome;

  @NonNull
  public final TextView TxtTitleItemFilmHome;

  @NonNull
  public final TextView TxtYearItemFilmHome;

  /**
   * Three TextView parameters sit side by side here, so the call in bind must keep them in the
   * order Imdb, Title, Year.
   */
  private ItemFilmHomeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ImgItemFilmHome,
      @NonNull RelativeLayout RelMainItemFilmHome, @NonNull TextView TxtImdbItemFilmHome,
      @NonNull TextView TxtTitleItemFilmHome, @NonNull TextView TxtYearItemFilmHome) {
    this.rootView = rootView;
    this.ImgItemFilmHome = ImgItemFilmHome;
    this.RelMainItemFilmHome = RelMainItemFilmHome;
    this.TxtImdbItemFilmHome = TxtImdbItemFilmHome;
    this.TxtTitleItemFilmHome = TxtTitleItemFilmHome;
    this.TxtYearItemFilmHome = TxtYearItemFilmHome;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilmHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a row with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilmHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false gives layout params from the parent while
    // keeping the row's root as the result. The addView below then throws if attachToParent is
    // true and parent is null.
    View root = inflater.inflate(R.layout.item_film_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilmHomeBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.Img_ItemFilmHome;
      // Null from findChildViewById means no view has this id, which breaks out. A view of another
      // type fails the ImageView cast instead.
      ImageView ImgItemFilmHome = ViewBindings.findChildViewById(rootView, id);
      if (ImgItemFilmHome == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; otherwise this cast throws before any text view is
      // checked.
      RelativeLayout RelMainItemFilmHome = (RelativeLayout) rootView;

      id = R.id.TxtImdb_ItemFilmHome;
      TextView TxtImdbItemFilmHome = ViewBindings.findChildViewById(rootView, id);
      if (TxtImdbItemFilmHome == null) {
        break missingId;
      }

      // If both this view and TxtYear_ItemFilmHome are absent, only this one is reported, since
      // checks stop at the first failure.
      id = R.id.TxtTitle_ItemFilmHome;
      TextView TxtTitleItemFilmHome = ViewBindings.findChildViewById(rootView, id);
      if (TxtTitleItemFilmHome == null) {
        break missingId;
      }

      id = R.id.TxtYear_ItemFilmHome;
      TextView TxtYearItemFilmHome = ViewBindings.findChildViewById(rootView, id);
      if (TxtYearItemFilmHome == null) {
        break missingId;
      }

      // Every lookup succeeded, so all six constructor arguments are non-null.
      return new ItemFilmHomeBinding((RelativeLayout) rootView, ImgItemFilmHome,
          RelMainItemFilmHome, TxtImdbItemFilmHome, TxtTitleItemFilmHome, TxtYearItemFilmHome);
    }
    // Resolves the failing id to its full name for the message, such as
    // com.quamevan.app2:id/TxtYear_ItemFilmHome.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
