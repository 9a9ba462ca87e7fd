/*
 * Declares typed access to the item_player layout's LinearLayout and name TextView on top of
 * ViewDataBinding, whose internals do the actual inflating and binding. Every inflate and bind
 * overload eventually reaches a ViewDataBinding call with R.layout.item_player. The overloads
 * without a component parameter pass the default component from DataBindingUtil. The class is
 * abstract, so the object these calls return is an instance of a concrete subtype.
 */
package com.quamevan.app2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quamevan.app2.R;

public abstract class ItemPlayerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layout_2;

  @NonNull
  public final TextView tvName;

  /**
   * _localFieldCount is forwarded to ViewDataBinding unchanged; the two views are stored as public
   * final fields.
   */
  protected ItemPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layout_2, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout_2 = layout_2;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default DataBindingComponent and then takes the deprecated overload's path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ItemPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The attach flag is handed to inflateInternal unchanged, so attachment follows LayoutInflater
    // rules rather than a separate addView step.
    return ViewDataBinding.<ItemPlayerBinding>inflateInternal(inflater, R.layout.item_player, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies the default component and produces a detached row.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ItemPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Fixes the parent as null and attach as false.
    return ViewDataBinding.<ItemPlayerBinding>inflateInternal(inflater, R.layout.item_player, null, false, component);
  }

  @NonNull
  public static ItemPlayerBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ItemPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of ViewDataBinding.bind is cast to ItemPlayerBinding, which only succeeds when
    // the view was inflated from R.layout.item_player.
    return (ItemPlayerBinding)bind(component, view, R.layout.item_player);
  }
}
