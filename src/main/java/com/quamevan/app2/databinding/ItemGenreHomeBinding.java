/*
 * Provides typed fields for an item_genre_home row: a LinearLayout background, a title TextView
 * and the RelativeLayout root. Each inflate overload passes its freshly inflated view to bind.
 * Bind looks up the background, casts the root, then looks up the title, and stops with an
 * exception at the first missing id. Any binding it returns is complete.
 */
package com.quamevan.app2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quamevan.app2.R;

public final class ItemGenreHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout LinBgItemGenreHome;

  /**
   * Not a separate child: it is the root, so it equals what getRoot returns.
   */
  @NonNull
  public final RelativeLayout RelMainItemGenreHome;

  @NonNull
  public final TextView TxtTitleItemGenreHome;

  private ItemGenreHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout LinBgItemGenreHome, @NonNull RelativeLayout RelMainItemGenreHome,
      @NonNull TextView TxtTitleItemGenreHome) {
    this.rootView = rootView;
    this.LinBgItemGenreHome = LinBgItemGenreHome;
    this.RelMainItemGenreHome = RelMainItemGenreHome;
    this.TxtTitleItemGenreHome = TxtTitleItemGenreHome;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGenreHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the row detached and parentless.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGenreHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the row as the returned root. The explicit addView
    // below then needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_genre_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGenreHomeBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.LinBg_ItemGenreHome;
      // A view under this id that is not a LinearLayout fails the cast here rather than reaching
      // the break.
      LinearLayout LinBgItemGenreHome = ViewBindings.findChildViewById(rootView, id);
      if (LinBgItemGenreHome == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a RelativeLayout.
      RelativeLayout RelMainItemGenreHome = (RelativeLayout) rootView;

      id = R.id.TxtTitle_ItemGenreHome;
      TextView TxtTitleItemGenreHome = ViewBindings.findChildViewById(rootView, id);
      if (TxtTitleItemGenreHome == null) {
        break missingId;
      }

      // All lookups passed; the root fills both rootView and RelMainItemGenreHome.
      return new ItemGenreHomeBinding((RelativeLayout) rootView, LinBgItemGenreHome,
          RelMainItemGenreHome, TxtTitleItemGenreHome);
    }
    // Reports the first missing id only, e.g. com.quamevan.app2:id/TxtTitle_ItemGenreHome.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
