/*
 * Declares the binding for a filter shift row: a background container, a text view, and one data
 * variable holding a FilterShift. The concrete subclass implements setRowModel and pushes the
 * model's data into txtShift, while getRowModel reads the stored field directly. Static inflate
 * and bind overloads all resolve R.layout.item_filter_shift through ViewDataBinding, and the
 * shorter forms pass DataBindingUtil's default component.
 */
package com.brabenor.shiftlog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brabenor.shiftlog.R;
import com.brabenor.shiftlog.model.FilterShift;

public abstract class ItemFilterShiftBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linBack;

  @NonNull
  public final TextView txtShift;

  /**
   * Holds the current row; only setRowModel in the subclass writes it, and it may be null, in
   * which case the row text is cleared.
   */
  @Bindable
  protected FilterShift mRowModel;

  protected ItemFilterShiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linBack, TextView txtShift) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linBack = linBack;
    this.txtShift = txtShift;
  }

  /**
   * Abstract so the implementation can mark the binding dirty and schedule a rebind whenever the
   * model is replaced.
   */
  public abstract void setRowModel(@Nullable FilterShift RowModel);

  @Nullable
  public FilterShift getRowModel() {
    // Returns the stored model with no rebind or copy, so it can differ from what the views show
    // until pending bindings run.
    return mRowModel;
  }

  @NonNull
  public static ItemFilterShiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFilterShiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFilterShiftBinding>inflateInternal(inflater, R.layout.item_filter_shift, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFilterShiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFilterShiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFilterShiftBinding>inflateInternal(inflater, R.layout.item_filter_shift, null, false, component);
  }

  @NonNull
  public static ItemFilterShiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFilterShiftBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding class from item_filter_shift; the cast fails for a view from another
    // layout.
    return (ItemFilterShiftBinding)bind(component, view, R.layout.item_filter_shift);
  }
}
