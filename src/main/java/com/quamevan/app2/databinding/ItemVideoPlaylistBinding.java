/*
 * Binds the item_video_playlist layout, whose root is a RelativeLayout, to six final fields: two
 * ImageViews, two RelativeLayouts and two TextViews. Unlike the item_secons, item_seryal_home and
 * item_tiket bindings above, RelMainIPD is looked up as a child by id rather than taken from the
 * root, so it and getRoot are distinct views. inflate creates the tree and calls bind, and bind
 * either resolves all six ids or throws.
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

public final class ItemVideoPlaylistBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ImgEyeIPD;

  @NonNull
  public final ImageView ImgPosterIPD;

  @NonNull
  public final RelativeLayout RelFatherPlayIPD;

  @NonNull
  public final RelativeLayout RelMainIPD;

  @NonNull
  public final TextView TxtSizeIPD;

  @NonNull
  public final TextView TxtTitleIPD;

  /**
   * The constructor is private and bind is its only caller, so every argument has already been
   * checked for null.
   */
  private ItemVideoPlaylistBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ImgEyeIPD,
      @NonNull ImageView ImgPosterIPD, @NonNull RelativeLayout RelFatherPlayIPD,
      @NonNull RelativeLayout RelMainIPD, @NonNull TextView TxtSizeIPD,
      @NonNull TextView TxtTitleIPD) {
    this.rootView = rootView;
    this.ImgEyeIPD = ImgEyeIPD;
    this.ImgPosterIPD = ImgPosterIPD;
    this.RelFatherPlayIPD = RelFatherPlayIPD;
    this.RelMainIPD = RelMainIPD;
    this.TxtSizeIPD = TxtSizeIPD;
    this.TxtTitleIPD = TxtTitleIPD;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoPlaylistBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload that uses no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only guides layout parameters here; attaching waits for the check
    // below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_video_playlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoPlaylistBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order, and the first null leaves id pointing at that view. For example,
    // a missing RelMain_IPD fails after ImgEye_IPD, ImgPoster_IPD and RelFatherPlay_IPD were
    // found, and the message names RelMain_IPD.
    missingId: {
      id = R.id.ImgEye_IPD;
      ImageView ImgEyeIPD = ViewBindings.findChildViewById(rootView, id);
      if (ImgEyeIPD == null) {
        break missingId;
      }

      id = R.id.ImgPoster_IPD;
      ImageView ImgPosterIPD = ViewBindings.findChildViewById(rootView, id);
      if (ImgPosterIPD == null) {
        break missingId;
      }

      id = R.id.RelFatherPlay_IPD;
      RelativeLayout RelFatherPlayIPD = ViewBindings.findChildViewById(rootView, id);
      if (RelFatherPlayIPD == null) {
        break missingId;
      }

      // The search covers the root's descendants, not the root itself, so the root's own id cannot
      // satisfy this lookup.
      id = R.id.RelMain_IPD;
      RelativeLayout RelMainIPD = ViewBindings.findChildViewById(rootView, id);
      if (RelMainIPD == null) {
        break missingId;
      }

      id = R.id.TxtSize_IPD;
      TextView TxtSizeIPD = ViewBindings.findChildViewById(rootView, id);
      if (TxtSizeIPD == null) {
        break missingId;
      }

      id = R.id.TxtTitle_IPD;
      TextView TxtTitleIPD = ViewBindings.findChildViewById(rootView, id);
      if (TxtTitleIPD == null) {
        break missingId;
      }

      return new ItemVideoPlaylistBinding((RelativeLayout) rootView, ImgEyeIPD, ImgPosterIPD,
          RelFatherPlayIPD, RelMainIPD, TxtSizeIPD, TxtTitleIPD);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
