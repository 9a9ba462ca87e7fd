/*
 * Wraps the layout_subtitles layout: a NestedScrollView root holding a back ImageView and a
 * RecyclerView, both exposed as final fields. Instances come only through bind, reached either
 * directly or through inflate, and bind resolves both children by id before constructing the
 * binding.
 */
package com.quamevan.app2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quamevan.app2.R;

public final class LayoutSubtitlesBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView btnBackSubtitles;

  @NonNull
  public final RecyclerView rvSubtitlesItem;

  private LayoutSubtitlesBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView btnBackSubtitles, @NonNull RecyclerView rvSubtitlesItem) {
    this.rootView = rootView;
    this.btnBackSubtitles = btnBackSubtitles;
    this.rvSubtitlesItem = rvSubtitlesItem;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSubtitlesBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSubtitlesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the new root itself, which bind expects. A
    // requested attach happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_subtitles, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSubtitlesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checks btn_back_subtitles first, then rv_subtitles_item. A null result breaks out with id
    // set to that view, so only the first missing view is reported.
    missingId: {
      id = R.id.btn_back_subtitles;
      ImageView btnBackSubtitles = ViewBindings.findChildViewById(rootView, id);
      if (btnBackSubtitles == null) {
        break missingId;
      }

      id = R.id.rv_subtitles_item;
      RecyclerView rvSubtitlesItem = ViewBindings.findChildViewById(rootView, id);
      if (rvSubtitlesItem == null) {
        break missingId;
      }

      return new LayoutSubtitlesBinding((NestedScrollView) rootView, btnBackSubtitles,
          rvSubtitlesItem);
    }
    // The numeric id is turned into its resource name so that the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
