/*
 * Binds the news_loading layout, exposing no child views and only its LinearLayout root; inflate
 * creates the view and bind wraps it.
 */
package com.quamevan.app2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quamevan.app2.R;

public final class NewsLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private NewsLoadingBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached below only when asked, and parent must then be non-null.
    View root = inflater.inflate(R.layout.news_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsLoadingBinding bind(@NonNull View rootView) {
    // With no child lookups that could fail, a null root is the only case reported here; a root
    // that is not a LinearLayout fails at the cast instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new NewsLoadingBinding((LinearLayout) rootView);
  }
}
