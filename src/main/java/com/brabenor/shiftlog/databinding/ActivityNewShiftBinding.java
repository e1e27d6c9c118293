/*
 * Exposes the views of activity_new_shift as public final fields and carries one bindable
 * variable, mRowModel, of type ShiftLog. A concrete subclass stores the views through the
 * protected constructor and implements setRowModel. getRowModel returns the current value, which
 * is null until assigned. The inflate and bind overloads create or attach the layout, and the
 * overloads without a component argument delegate with DataBindingUtil.getDefaultComponent().
 */
package com.brabenor.shiftlog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brabenor.shiftlog.R;
import com.brabenor.shiftlog.model.ShiftLog;

/**
 * Binding for R.layout.activity_new_shift, the add and edit shift screen. Fields are the views
 * with ids, in field-name order; tools is the included toolbar, and rowModel fills the optional
 * values and the holiday and paid switches.
 */
public abstract class ActivityNewShiftBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bannerView;

  @NonNull
  public final CardView btnDone;

  @NonNull
  public final CardView cardOptional;

  @NonNull
  public final CardView cardSpinner;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final EditText etExpense;

  @NonNull
  public final EditText etMileage;

  @NonNull
  public final EditText etNotes;

  @NonNull
  public final EditText etOverTime;

  @NonNull
  public final EditText etOverTimeSecond;

  @NonNull
  public final EditText etSales;

  @NonNull
  public final EditText etTips;

  @NonNull
  public final FrameLayout frmMainBannerView;

  @NonNull
  public final FrameLayout frmShimmer;

  @NonNull
  public final ImageView imgHoliday;

  @NonNull
  public final ImageView imgInfo;

  @NonNull
  public final ImageView imgPaid;

  @NonNull
  public final ImageView imgTips;

  @NonNull
  public final LinearLayout linExpense;

  /**
   * Typed RelativeLayout, unlike the other lin fields, which are all LinearLayout.
   */
  @NonNull
  public final RelativeLayout linHoliday;

  @NonNull
  public final LinearLayout linHolidayPay;

  @NonNull
  public final LinearLayout linMileage;

  @NonNull
  public final LinearLayout linOvertimeFirst;

  @NonNull
  public final LinearLayout linOvertimeSecond;

  @NonNull
  public final LinearLayout linPaid;

  @NonNull
  public final LinearLayout linSale;

  @NonNull
  public final LinearLayout linShifts;

  @NonNull
  public final LinearLayout linTips;

  @NonNull
  public final Spinner spinnerBreak;

  @NonNull
  public final Spinner spinnerJobs;

  @NonNull
  public final Spinner spinnerShift;

  /**
   * This is the binding of the included toolbar layout, not a view; the toolbar's own views are
   * reached through its fields.
   */
  @NonNull
  public final ToolbarBinding tools;

  @NonNull
  public final TextView txtEndDate;

  @NonNull
  public final TextView txtEndTime;

  @NonNull
  public final TextView txtStartDate;

  @NonNull
  public final TextView txtStartTime;

  @NonNull
  public final TextView txtTotalTime;

  @Bindable
  protected ShiftLog mRowModel;

  /**
   * Parameters come in alphabetical field-name order, with tools placed by its own name. Each one
   * is stored as given, so callers must match both types and order exactly.
   */
  protected ActivityNewShiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bannerView, CardView btnDone, CardView cardOptional, CardView cardSpinner,
      View divider, EditText etExpense, EditText etMileage, EditText etNotes, EditText etOverTime,
      EditText etOverTimeSecond, EditText etSales, EditText etTips, FrameLayout frmMainBannerView,
      FrameLayout frmShimmer, ImageView imgHoliday, ImageView imgInfo, ImageView imgPaid,
      ImageView imgTips, LinearLayout linExpense, RelativeLayout linHoliday,
      LinearLayout linHolidayPay, LinearLayout linMileage, LinearLayout linOvertimeFirst,
      LinearLayout linOvertimeSecond, LinearLayout linPaid, LinearLayout linSale,
      LinearLayout linShifts, LinearLayout linTips, Spinner spinnerBreak, Spinner spinnerJobs,
      Spinner spinnerShift, ToolbarBinding tools, TextView txtEndDate, TextView txtEndTime,
      TextView txtStartDate, TextView txtStartTime, TextView txtTotalTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerView = bannerView;
    this.btnDone = btnDone;
    this.cardOptional = cardOptional;
    this.cardSpinner = cardSpinner;
    this.divider = divider;
    this.etExpense = etExpense;
    this.etMileage = etMileage;
    this.etNotes = etNotes;
    this.etOverTime = etOverTime;
    this.etOverTimeSecond = etOverTimeSecond;
    this.etSales = etSales;
    this.etTips = etTips;
    this.frmMainBannerView = frmMainBannerView;
    this.frmShimmer = frmShimmer;
    this.imgHoliday = imgHoliday;
    this.imgInfo = imgInfo;
    this.imgPaid = imgPaid;
    this.imgTips = imgTips;
    this.linExpense = linExpense;
    this.linHoliday = linHoliday;
    this.linHolidayPay = linHolidayPay;
    this.linMileage = linMileage;
    this.linOvertimeFirst = linOvertimeFirst;
    this.linOvertimeSecond = linOvertimeSecond;
    this.linPaid = linPaid;
    this.linSale = linSale;
    this.linShifts = linShifts;
    this.linTips = linTips;
    this.spinnerBreak = spinnerBreak;
    this.spinnerJobs = spinnerJobs;
    this.spinnerShift = spinnerShift;
    this.tools = tools;
    this.txtEndDate = txtEndDate;
    this.txtEndTime = txtEndTime;
    this.txtStartDate = txtStartDate;
    this.txtStartTime = txtStartTime;
    this.txtTotalTime = txtTotalTime;
  }

  /**
   * Abstract: the concrete binding decides how a new ShiftLog, or null, is stored and reaches the
   * views.
   */
  public abstract void setRowModel(@Nullable ShiftLog RowModel);

  @Nullable
  public ShiftLog getRowModel() {
    // Returns the stored field without checks, so the result is null until a model has been
    // assigned.
    return mRowModel;
  }

  @NonNull
  public static ActivityNewShiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewShiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_new_shift under root, attaching it only when attachToRoot is
    // true.
    return ViewDataBinding.<ActivityNewShiftBinding>inflateInternal(inflater, R.layout.activity_new_shift, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewShiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewShiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach return a detached tree, which the caller places via
    // getRoot().
    return ViewDataBinding.<ActivityNewShiftBinding>inflateInternal(inflater, R.layout.activity_new_shift, null, false, component);
  }

  @NonNull
  public static ActivityNewShiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewShiftBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the ViewDataBinding returned for R.layout.activity_new_shift to this type.
    return (ActivityNewShiftBinding)bind(component, view, R.layout.activity_new_shift);
  }
}
