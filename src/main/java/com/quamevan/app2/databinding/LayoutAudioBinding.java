/*
 * Binds the layout_audio layout, whose root is a NestedScrollView containing an ImageView back
 * control and a RecyclerView, to typed fields. inflate builds the tree and passes it to bind. bind
 * checks both child ids in turn and either returns the binding or throws an exception naming the
 * first absent view.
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

public final class LayoutAudioBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView btnBackAudio;

  @NonNull
  public final RecyclerView rvAudioItem;

  private LayoutAudioBinding(@NonNull NestedScrollView rootView, @NonNull ImageView btnBackAudio,
      @NonNull RecyclerView rvAudioItem) {
    this.rootView = rootView;
    this.btnBackAudio = btnBackAudio;
    this.rvAudioItem = rvAudioItem;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAudioBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view detached, so the caller attaches getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate never attaches here; when attachToParent is true the view is added afterwards, so
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAudioBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btn_back_audio;
      ImageView btnBackAudio = ViewBindings.findChildViewById(rootView, id);
      if (btnBackAudio == null) {
        break missingId;
      }

      id = R.id.rv_audio_item;
      RecyclerView rvAudioItem = ViewBindings.findChildViewById(rootView, id);
      if (rvAudioItem == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a NestedScrollView.
      return new LayoutAudioBinding((NestedScrollView) rootView, btnBackAudio, rvAudioItem);
    }
    // Reached only through the break, with id holding whichever of the two lookups returned null.
    // For example, it holds rv_audio_item if the back button was found but the list was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
