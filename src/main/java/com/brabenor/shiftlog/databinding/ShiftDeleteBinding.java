/*
 * Exposes the three TextViews of the shift_delete layout as public final fields and offers inflate
 * and bind overloads that produce the binding for that layout. The fields are set once in the
 * constructor from views the concrete subclass has already looked up, so they are never
 * reassigned. Overloads without a component argument fill in DataBindingUtil's default component
 * and forward to the deprecated ones, which call ViewDataBinding.inflateInternal or bind with
 * R.layout.shift_delete.
 */
package com.brabenor.shiftlog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brabenor.shiftlog.R;

/**
 * Binding for R.layout.shift_delete: the start and end time of a quick shift and its delete
 * action.
 */
public abstract class ShiftDeleteBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtDelete;

  @NonNull
  public final TextView txtEndTime;

  @NonNull
  public final TextView txtStartTime;

  /**
   * The view arguments arrive in the order delete, end time, start time. A subclass must pass them
   * in that order, or the fields will point at the wrong views.
   */
  protected ShiftDeleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtDelete, TextView txtEndTime, TextView txtStartTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtDelete = txtDelete;
    this.txtEndTime = txtEndTime;
    this.txtStartTime = txtStartTime;
  }

  @NonNull
  public static ShiftDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShiftDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ShiftDeleteBinding>inflateInternal(inflater, R.layout.shift_delete, root, attachToRoot, component);
  }

  @NonNull
  public static ShiftDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShiftDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same layout, inflated without a parent and never attached.
    return ViewDataBinding.<ShiftDeleteBinding>inflateInternal(inflater, R.layout.shift_delete, null, false, component);
  }

  @NonNull
  public static ShiftDeleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShiftDeleteBinding bind(@NonNull View view, @Nullable Object component) {
    return (ShiftDeleteBinding)bind(component, view, R.layout.shift_delete);
  }
}
