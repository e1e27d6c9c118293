/*
 * Gives typed access to the icon and the name text of a single day row layout, with static
 * factories that inflate R.layout.item_days or bind a view already built from it. Each short
 * overload supplies DataBindingUtil's default component and defers to a longer one, which calls
 * ViewDataBinding's inflate or bind with the same layout id. The row has no data variable here, so
 * callers set the text and image on the exposed views themselves.
 */
package com.brabenor.shiftlog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brabenor.shiftlog.R;

public abstract class ItemDaysBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgView;

  @NonNull
  public final TextView txtName;

  /**
   * Stores the two views after the base constructor has taken the root, so imgView and txtName are
   * fixed once the binding exists.
   */
  protected ItemDaysBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgView, TextView txtName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgView = imgView;
    this.txtName = txtName;
  }

  @NonNull
  public static ItemDaysBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDaysBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDaysBinding>inflateInternal(inflater, R.layout.item_days, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDaysBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving the caller to place the returned root
    // view.
    return ViewDataBinding.<ItemDaysBinding>inflateInternal(inflater, R.layout.item_days, null, false, component);
  }

  @NonNull
  public static ItemDaysBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDaysBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view from item_days; a view from another layout gives a binding of another class,
    // and the cast fails.
    return (ItemDaysBinding)bind(component, view, R.layout.item_days);
  }
}
