/*
 * Declares the binding for a shift row: start and end time texts, a divider text, and a Shift data
 * variable that the concrete subclass displays. setRowModel is abstract so the subclass can mark
 * the binding dirty and schedule a rebind, while getRowModel returns the stored field as it
 * stands. All inflate and bind overloads resolve R.layout.item_shift through ViewDataBinding, and
 * the shorter forms pass DataBindingUtil's default component.
 */
package com.brabenor.shiftlog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brabenor.shiftlog.R;
import com.brabenor.shiftlog.model.Shift;

public abstract class ItemShiftBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtDivider;

  @NonNull
  public final TextView txtEndTime;

  @NonNull
  public final TextView txtStartTime;

  /**
   * Holds the shift currently assigned to the row, or null, which blanks both time texts in the
   * implementation.
   */
  @Bindable
  protected Shift mRowModel;

  /**
   * Parameter order is divider, end time, start time; the implementation passes array slots 3, 2
   * and 1 in that order, so reordering here would swap the views.
   */
  protected ItemShiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtDivider, TextView txtEndTime, TextView txtStartTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtDivider = txtDivider;
    this.txtEndTime = txtEndTime;
    this.txtStartTime = txtStartTime;
  }

  /**
   * Implementations store the model and mark it dirty; views change only when pending bindings
   * run.
   */
  public abstract void setRowModel(@Nullable Shift RowModel);

  @Nullable
  public Shift getRowModel() {
    // Returns the stored reference with no rebind, so it may be newer than what the row displays.
    return mRowModel;
  }

  @NonNull
  public static ItemShiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemShiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemShiftBinding>inflateInternal(inflater, R.layout.item_shift, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemShiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving placement of the root view to the
    // caller.
    return ViewDataBinding.<ItemShiftBinding>inflateInternal(inflater, R.layout.item_shift, null, false, component);
  }

  @NonNull
  public static ItemShiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemShiftBinding bind(@NonNull View view, @Nullable Object component) {
    // Fails the cast for a view not built from item_shift, since the binding class is chosen by
    // that layout id.
    return (ItemShiftBinding)bind(component, view, R.layout.item_shift);
  }
}
