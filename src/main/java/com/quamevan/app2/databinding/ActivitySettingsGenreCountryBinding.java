/*
 * Gives typed, non-null access to the seven child views of the activity_settings_genre_country
 * layout, so callers need no repeated ID lookups. Callers either inflate the layout, which then
 * hands the new root to bind, or pass an already inflated root straight to bind. bind finds each
 * child by resource ID in a fixed order and either returns a fully filled instance or throws. As a
 * result, no instance ever holds a null field. The root must be a RelativeLayout, because bind
 * casts it to that type.
 */
package com.quamevan.app2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quamevan.app2.R;

public final class ActivitySettingsGenreCountryBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it with the RelativeLayout type
   * that bind cast it to.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView BtnResetActSGC;

  @NonNull
  public final TextView BtnSelecteCountryActSGC;

  @NonNull
  public final TextView BtnSelecteGenreActSGC;

  @NonNull
  public final RelativeLayout RelBackActSGC;

  @NonNull
  public final TextView TxtCountryActSGC;

  @NonNull
  public final TextView TxtGenreActSGC;

  @NonNull
  public final TextView TxtTitleToolbarActCountry;

  /**
   * Private, so instances come only from bind, after every view passed here has already been found
   * non-null.
   */
  private ActivitySettingsGenreCountryBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView BtnResetActSGC, @NonNull TextView BtnSelecteCountryActSGC,
      @NonNull TextView BtnSelecteGenreActSGC, @NonNull RelativeLayout RelBackActSGC,
      @NonNull TextView TxtCountryActSGC, @NonNull TextView TxtGenreActSGC,
      @NonNull TextView TxtTitleToolbarActCountry) {
    this.rootView = rootView;
    this.BtnResetActSGC = BtnResetActSGC;
    this.BtnSelecteCountryActSGC = BtnSelecteCountryActSGC;
    this.BtnSelecteGenreActSGC = BtnSelecteGenreActSGC;
    this.RelBackActSGC = RelBackActSGC;
    this.TxtCountryActSGC = TxtCountryActSGC;
    this.TxtGenreActSGC = TxtGenreActSGC;
    this.TxtTitleToolbarActCountry = TxtTitleToolbarActCountry;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsGenreCountryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container from which to apply the root element's layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsGenreCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here keeps the return value as the layout's own top view rather than the parent.
    // Attaching is done by hand below. A given parent is still used to apply the root's layout
    // parameters.
    View root = inflater.inflate(R.layout.activity_settings_genre_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsGenreCountryBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before the lookup. A break therefore leaves id naming the
    // missing child and drops to the error path after the block.
    missingId: {
      // The resource IDs keep their underscores, while the field names drop them. If several
      // children are missing, only the first in this order is reported.
      id = R.id.BtnReset_ActSGC;
      TextView BtnResetActSGC = ViewBindings.findChildViewById(rootView, id);
      if (BtnResetActSGC == null) {
        break missingId;
      }

      id = R.id.BtnSelecteCountry_ActSGC;
      TextView BtnSelecteCountryActSGC = ViewBindings.findChildViewById(rootView, id);
      if (BtnSelecteCountryActSGC == null) {
        break missingId;
      }

      id = R.id.BtnSelecteGenre_ActSGC;
      TextView BtnSelecteGenreActSGC = ViewBindings.findChildViewById(rootView, id);
      if (BtnSelecteGenreActSGC == null) {
        break missingId;
      }

      id = R.id.RelBack_ActSGC;
      RelativeLayout RelBackActSGC = ViewBindings.findChildViewById(rootView, id);
      if (RelBackActSGC == null) {
        break missingId;
      }

      id = R.id.TxtCountry_ActSGC;
      TextView TxtCountryActSGC = ViewBindings.findChildViewById(rootView, id);
      if (TxtCountryActSGC == null) {
        break missingId;
      }

      id = R.id.TxtGenre_ActSGC;
      TextView TxtGenreActSGC = ViewBindings.findChildViewById(rootView, id);
      if (TxtGenreActSGC == null) {
        break missingId;
      }

      id = R.id.TxtTitleToolbar_ActCountry;
      TextView TxtTitleToolbarActCountry = ViewBindings.findChildViewById(rootView, id);
      if (TxtTitleToolbarActCountry == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. The cast fails with ClassCastException if the
      // layout's top element is not a RelativeLayout.
      return new ActivitySettingsGenreCountryBinding((RelativeLayout) rootView, BtnResetActSGC,
          BtnSelecteCountryActSGC, BtnSelecteGenreActSGC, RelBackActSGC, TxtCountryActSGC,
          TxtGenreActSGC, TxtTitleToolbarActCountry);
    }
    // Converts the numeric ID into its full resource name, in the form package:id/entry, so the
    // message names the view. For example, the first lookup would report an entry of
    // TxtGenre_ActSGC only after the earlier five children were found.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null keeps the NonNull promise on every public field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
