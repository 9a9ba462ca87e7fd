/*
 * Wraps the item_seryal_home layout and exposes its RelativeLayout root, one ImageView and three
 * TextViews as final fields. inflate creates the view tree and delegates to bind, which resolves
 * each child by id; bind can also be called on its own to wrap an existing root. Every field is
 * resolved once at construction, so later reads need no lookup.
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

public final class ItemSeryalHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ImgItemSeryalHome;

  @NonNull
  public final RelativeLayout RelMainItemSeryalHome;

  @NonNull
  public final TextView TxtImdbItemSeryalHome;

  @NonNull
  public final TextView TxtTitleItemSeryalHome;

  @NonNull
  public final TextView TxtYearItemSeryalHome;

  private ItemSeryalHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ImgItemSeryalHome, @NonNull RelativeLayout RelMainItemSeryalHome,
      @NonNull TextView TxtImdbItemSeryalHome, @NonNull TextView TxtTitleItemSeryalHome,
      @NonNull TextView TxtYearItemSeryalHome) {
    this.rootView = rootView;
    this.ImgItemSeryalHome = ImgItemSeryalHome;
    this.RelMainItemSeryalHome = RelMainItemSeryalHome;
    this.TxtImdbItemSeryalHome = TxtImdbItemSeryalHome;
    this.TxtTitleItemSeryalHome = TxtTitleItemSeryalHome;
    this.TxtYearItemSeryalHome = TxtYearItemSeryalHome;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSeryalHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_ attributes are not resolved against a container, and
    // the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSeryalHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to the addView call below, so the same bind path runs whether or not
    // the view is attached.
    View root = inflater.inflate(R.layout.item_seryal_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSeryalHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this block with id set to the missing child, for example
    // TxtImdb_ItemSeryalHome when that TextView is absent, and the code after the block turns that
    // id into a readable resource name.
    missingId: {
      id = R.id.Img_ItemSeryalHome;
      ImageView ImgItemSeryalHome = ViewBindings.findChildViewById(rootView, id);
      if (ImgItemSeryalHome == null) {
        break missingId;
      }

      // The root itself is stored as RelMainItemSeryalHome; the cast throws ClassCastException if
      // the layout's root is not a RelativeLayout.
      RelativeLayout RelMainItemSeryalHome = (RelativeLayout) rootView;

      id = R.id.TxtImdb_ItemSeryalHome;
      TextView TxtImdbItemSeryalHome = ViewBindings.findChildViewById(rootView, id);
      if (TxtImdbItemSeryalHome == null) {
        break missingId;
      }

      id = R.id.TxtTitle_ItemSeryalHome;
      TextView TxtTitleItemSeryalHome = ViewBindings.findChildViewById(rootView, id);
      if (TxtTitleItemSeryalHome == null) {
        break missingId;
      }

      id = R.id.TxtYear_ItemSeryalHome;
      TextView TxtYearItemSeryalHome = ViewBindings.findChildViewById(rootView, id);
      if (TxtYearItemSeryalHome == null) {
        break missingId;
      }

      return new ItemSeryalHomeBinding((RelativeLayout) rootView, ImgItemSeryalHome,
          RelMainItemSeryalHome, TxtImdbItemSeryalHome, TxtTitleItemSeryalHome,
          TxtYearItemSeryalHome);
    }
    // getResourceName is reached only on failure, so a successful bind never touches resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
