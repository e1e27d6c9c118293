/*
 * Declares the public face of the item_shiftlog row binding: the column cells, their dividers and
 * an ImageView as final fields, plus the ShiftLog being shown. ItemShiftlogBindingImpl passes the
 * views into the constructor and implements setRowModel, which writes the model's texts into the
 * row. The static inflate and bind methods are the entry points. Each one goes through
 * ViewDataBinding with R.layout.item_shiftlog, using the default component from DataBindingUtil
 * when none is given.
 */
package com.brabenor.shiftlog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brabenor.shiftlog.R;
import com.brabenor.shiftlog.model.ShiftLog;

/**
 * Binding for R.layout.item_shiftlog, one row of the shift table. The column texts come from the
 * bound ShiftLog; the column cells and their dividers are exposed so the adapter can hide them.
 */
public abstract class ItemShiftlogBinding extends ViewDataBinding {
  /**
   * A lone divider set apart from the per-column ones. In the implementation it comes from the
   * last slot, 41.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View dividerBreak;

  @NonNull
  public final View dividerExpense;

  @NonNull
  public final View dividerHoliday;

  @NonNull
  public final View dividerMileage;

  @NonNull
  public final View dividerOvertime;

  @NonNull
  public final View dividerOvertimeSecond;

  @NonNull
  public final View dividerPaid;

  @NonNull
  public final View dividerPremiumA;

  @NonNull
  public final View dividerPremiumB;

  @NonNull
  public final View dividerSales;

  @NonNull
  public final View dividerTips;

  @NonNull
  public final View dividerWages;

  /**
   * The only ImageView exposed. The implementation takes it from slot 17, between linPaid and
   * dividerPaid.
   */
  @NonNull
  public final ImageView imgpaid;

  @NonNull
  public final LinearLayout linBreak;

  @NonNull
  public final LinearLayout linExpense;

  @NonNull
  public final LinearLayout linHoliday;

  @NonNull
  public final LinearLayout linMileage;

  @NonNull
  public final LinearLayout linOvertiemSecond;

  @NonNull
  public final LinearLayout linOvertime;

  @NonNull
  public final LinearLayout linPaid;

  @NonNull
  public final LinearLayout linPremiumA;

  @NonNull
  public final LinearLayout linPremiumB;

  @NonNull
  public final LinearLayout linSales;

  @NonNull
  public final LinearLayout linTips;

  @NonNull
  public final LinearLayout linWages;

  @Bindable
  protected ShiftLog mRowModel;

  /**
   * The parameters are sorted by field name, and ItemShiftlogBindingImpl passes its slots in
   * exactly this order. Because thirteen of them are plain Views and twelve are LinearLayouts,
   * reordering them without changing that call would still compile but would swap views.
   */
  protected ItemShiftlogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, View dividerBreak, View dividerExpense, View dividerHoliday,
      View dividerMileage, View dividerOvertime, View dividerOvertimeSecond, View dividerPaid,
      View dividerPremiumA, View dividerPremiumB, View dividerSales, View dividerTips,
      View dividerWages, ImageView imgpaid, LinearLayout linBreak, LinearLayout linExpense,
      LinearLayout linHoliday, LinearLayout linMileage, LinearLayout linOvertiemSecond,
      LinearLayout linOvertime, LinearLayout linPaid, LinearLayout linPremiumA,
      LinearLayout linPremiumB, LinearLayout linSales, LinearLayout linTips,
      LinearLayout linWages) {
    // The base class must be set up before any field here is assigned. ItemShiftlogBindingImpl
    // passes 0 for the local field count, matching its empty onFieldChange.
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.dividerBreak = dividerBreak;
    this.dividerExpense = dividerExpense;
    this.dividerHoliday = dividerHoliday;
    this.dividerMileage = dividerMileage;
    this.dividerOvertime = dividerOvertime;
    this.dividerOvertimeSecond = dividerOvertimeSecond;
    this.dividerPaid = dividerPaid;
    this.dividerPremiumA = dividerPremiumA;
    this.dividerPremiumB = dividerPremiumB;
    this.dividerSales = dividerSales;
    this.dividerTips = dividerTips;
    this.dividerWages = dividerWages;
    this.imgpaid = imgpaid;
    this.linBreak = linBreak;
    this.linExpense = linExpense;
    this.linHoliday = linHoliday;
    this.linMileage = linMileage;
    this.linOvertiemSecond = linOvertiemSecond;
    this.linOvertime = linOvertime;
    this.linPaid = linPaid;
    this.linPremiumA = linPremiumA;
    this.linPremiumB = linPremiumB;
    this.linSales = linSales;
    this.linTips = linTips;
    this.linWages = linWages;
  }

  /**
   * Implemented by ItemShiftlogBindingImpl, which stores the model, marks it dirty and schedules
   * the texts to be rewritten.
   */
  public abstract void setRowModel(@Nullable ShiftLog RowModel);

  @Nullable
  public ShiftLog getRowModel() {
    // Returns the stored model as is; nothing is read from the views.
    return mRowModel;
  }

  @NonNull
  public static ItemShiftlogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemShiftlogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_shiftlog into root (attached only if attachToRoot is true) and
    // returns the binding created for that layout.
    return ViewDataBinding.<ItemShiftlogBinding>inflateInternal(inflater, R.layout.item_shiftlog, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShiftlogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent form: delegates with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemShiftlogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ItemShiftlogBinding>inflateInternal(inflater, R.layout.item_shiftlog, null, false, component);
  }

  @NonNull
  public static ItemShiftlogBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from item_shiftlog, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemShiftlogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from R.layout.item_shiftlog, so the binding produced is an
    // ItemShiftlogBinding.
    return (ItemShiftlogBinding)bind(component, view, R.layout.item_shiftlog);
  }
}
