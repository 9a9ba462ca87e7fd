/*
 * Binds the activity_show_img layout: a RelativeLayout root holding a RelativeLayout, a
 * LinearLayout and a TouchImageView. These are found by ID and held in final fields. inflate
 * creates the view tree and passes its root to bind. bind either returns all three references or
 * throws NullPointerException with the resource name of the first one it could not find.
 */
package com.quamevan.app2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quamevan.app2.Other.TouchImageView;
import com.quamevan.app2.R;

public final class ActivityShowImgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout BtnBackShowPic;

  @NonNull
  public final LinearLayout LinTopShowPic;

  /**
   * Typed as the app's TouchImageView from com.quamevan.app2.Other. The layout entry with this ID
   * must therefore be of that class.
   */
  @NonNull
  public final TouchImageView touchImageView;

  private ActivityShowImgBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout BtnBackShowPic, @NonNull LinearLayout LinTopShowPic,
      @NonNull TouchImageView touchImageView) {
    this.rootView = rootView;
    this.BtnBackShowPic = BtnBackShowPic;
    this.LinTopShowPic = LinTopShowPic;
    this.touchImageView = touchImageView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShowImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShowImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only provides layout parameters here. Adding the root to parent
    // happens separately, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_show_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShowImgBinding bind(@NonNull View rootView) {
    int id;
    // The three lookups run in this order. A null from any of them breaks out with id still
    // holding that view's ID.
    missingId: {
      id = R.id.BtnBack_ShowPic;
      RelativeLayout BtnBackShowPic = ViewBindings.findChildViewById(rootView, id);
      if (BtnBackShowPic == null) {
        break missingId;
      }

      id = R.id.LinTop_ShowPic;
      LinearLayout LinTopShowPic = ViewBindings.findChildViewById(rootView, id);
      if (LinTopShowPic == null) {
        break missingId;
      }

      id = R.id.touchImageView;
      TouchImageView touchImageView = ViewBindings.findChildViewById(rootView, id);
      if (touchImageView == null) {
        break missingId;
      }

      // Reached with all three views non-null. The root cast requires the layout's top element to
      // be a RelativeLayout.
      return new ActivityShowImgBinding((RelativeLayout) rootView, BtnBackShowPic, LinTopShowPic,
          touchImageView);
    }
    // Builds the message from the resource name of the ID that failed, not from the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
