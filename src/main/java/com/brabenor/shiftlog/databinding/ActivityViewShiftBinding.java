/*
 * Holds typed, final references to the views of the activity_view_shift layout and offers static
 * factories that either inflate that layout or attach to a view already inflated from it. Each
 * inflate overload without a component argument supplies DataBindingUtil.getDefaultComponent() and
 * forwards to the overload that takes one. Those overloads hand R.layout.activity_view_shift to
 * ViewDataBinding.inflateInternal, and bind does the same through ViewDataBinding.bind. Because
 * the class is abstract, the object returned by each factory is an instance of a concrete
 * subclass.
 */
package com.brabenor.shiftlog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brabenor.shiftlog.R;

/**
 * Silences unchecked warnings for the whole class, which covers the explicitly typed
 * inflateInternal calls and the downcast in bind(View, Object).
 */
@SuppressWarnings("unchecked")
public abstract class ActivityViewShiftBinding extends ViewDataBinding {

  @NonNull
  public final CardView cardAllShift;

  @NonNull
  public final CardView cardNext;

  @NonNull
  public final CardView cardPrevious;

  /**
   * Declared as plain View, as are all divider* and view* fields, so only View methods can be
   * called on it without a cast.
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

  @NonNull
  public final ImageView imgCheck;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final ImageView imgShowHide;

  /**
   * The lin* fields and linearLayout are LinearLayouts, so code can add children to them or change
   * their orientation directly through these references.
   */
  @NonNull
  public final LinearLayout linBasePay;

  @NonNull
  public final LinearLayout linBonus;

  @NonNull
  public final LinearLayout linDate;

  @NonNull
  public final LinearLayout linDeduction;

  @NonNull
  public final LinearLayout linExpense;

  @NonNull
  public final LinearLayout linHoliday;

  @NonNull
  public final LinearLayout linMain;

  @NonNull
  public final LinearLayout linMileage;

  @NonNull
  public final LinearLayout linSale;

  @NonNull
  public final LinearLayout linTip;

  @NonNull
  public final LinearLayout linTotal;

  @NonNull
  public final LinearLayout linTotalCalc;

  @NonNull
  public final LinearLayout linTotalHours;

  @NonNull
  public final LinearLayout linTotalMileage;

  @NonNull
  public final LinearLayout linTotalWages;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout lins;

  /**
   * ProgressBar, RecyclerView, HorizontalScrollView, Spinner and Toolbar references come typed, so
   * adapters, listeners and visibility can be set on them without a findViewById lookup or a cast.
   */
  @NonNull
  public final ProgressBar progressBarCircle;

  @NonNull
  public final RecyclerView recyclerFilter;

  @NonNull
  public final RecyclerView recyclerShifts;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final HorizontalScrollView scroll;

  @NonNull
  public final Spinner spinnerJobs;

  @NonNull
  public final Toolbar toolBar;

  /**
   * The total* fields are TextViews, except totalPaid, so setText applies to all of them but that
   * one.
   */
  @NonNull
  public final TextView totalBreak;

  @NonNull
  public final TextView totalExpense;

  @NonNull
  public final TextView totalHoliday;

  @NonNull
  public final TextView totalHours;

  @NonNull
  public final TextView totalMileage;

  @NonNull
  public final TextView totalMileagePrice;

  @NonNull
  public final TextView totalOverTime;

  @NonNull
  public final TextView totalOverTimeSecond;

  /**
   * Unlike its total* neighbours, this is a LinearLayout rather than a TextView, so it takes child
   * views and has no setText.
   */
  @NonNull
  public final LinearLayout totalPaid;

  @NonNull
  public final TextView totalPremiumA;

  @NonNull
  public final TextView totalPremiumB;

  @NonNull
  public final TextView totalSale;

  @NonNull
  public final TextView totalTips;

  @NonNull
  public final TextView totalWages;

  /**
   * These nine TextViews differ only by their numeric suffix. Match each field to its view by
   * name, not by position in this list.
   */
  @NonNull
  public final TextView txt;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txt2;

  @NonNull
  public final TextView txt3;

  @NonNull
  public final TextView txt4;

  @NonNull
  public final TextView txt5;

  @NonNull
  public final TextView txt6;

  @NonNull
  public final TextView txt7;

  @NonNull
  public final TextView txt8;

  @NonNull
  public final TextView txtAllShift;

  @NonNull
  public final TextView txtBasePay;

  @NonNull
  public final TextView txtBonuses;

  @NonNull
  public final TextView txtBreak;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtExpense;

  /**
   * txtExpense and txtExpenses are separate fields, like txtMileage/txtMileages, txtSale/txtSales
   * and txtTip/txtTips, so a one-letter typo still compiles but updates a different view.
   */
  @NonNull
  public final TextView txtExpenses;

  @NonNull
  public final TextView txtFirstHours;

  @NonNull
  public final TextView txtFirstWage;

  @NonNull
  public final TextView txtHoliday;

  @NonNull
  public final TextView txtHolidayPay;

  @NonNull
  public final TextView txtHours;

  @NonNull
  public final TextView txtMileage;

  @NonNull
  public final TextView txtMileages;

  @NonNull
  public final TextView txtNotes;

  @NonNull
  public final TextView txtOvertime;

  @NonNull
  public final TextView txtOvertimeSecond;

  @NonNull
  public final TextView txtPaid;

  @NonNull
  public final TextView txtPremiumA;

  @NonNull
  public final TextView txtPremiumB;

  @NonNull
  public final TextView txtSale;

  @NonNull
  public final TextView txtSales;

  @NonNull
  public final TextView txtSecondHours;

  @NonNull
  public final TextView txtSecondWage;

  @NonNull
  public final TextView txtStartDate;

  @NonNull
  public final TextView txtTip;

  @NonNull
  public final TextView txtTips;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtTotal;

  @NonNull
  public final TextView txtTotal1;

  @NonNull
  public final TextView txtTotal2;

  @NonNull
  public final TextView txtWages;

  /**
   * Spelled with a lowercase d, unlike the camel-cased names around it, and every reference has to
   * use exactly this spelling.
   */
  @NonNull
  public final TextView txtdeductions;

  @NonNull
  public final View viewBreak;

  @NonNull
  public final View viewExpense;

  @NonNull
  public final View viewHoliday;

  @NonNull
  public final View viewMileage;

  @NonNull
  public final View viewPaid;

  @NonNull
  public final View viewPremiumA;

  @NonNull
  public final View viewPremiumB;

  @NonNull
  public final View viewSale;

  @NonNull
  public final View viewTips;

  @NonNull
  public final View viewTotalOverTime;

  @NonNull
  public final View viewTotalOverTimeSecond;

  @NonNull
  public final View viewWages;

  /**
   * Protected, so only subclasses can call it. Its parameters are positional and in the same order
   * as the fields. Swapping two parameters of the same type, such as two TextViews, would still
   * compile but would store each view in the other's field.
   */
  protected ActivityViewShiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardAllShift, CardView cardNext, CardView cardPrevious, View divider,
      View dividerBreak, View dividerExpense, View dividerHoliday, View dividerMileage,
      View dividerOvertime, View dividerOvertimeSecond, View dividerPaid, View dividerPremiumA,
      View dividerPremiumB, View dividerSales, View dividerTips, View dividerWages,
      ImageView imgCheck, ImageView imgIcon, ImageView imgShowHide, LinearLayout linBasePay,
      LinearLayout linBonus, LinearLayout linDate, LinearLayout linDeduction,
      LinearLayout linExpense, LinearLayout linHoliday, LinearLayout linMain,
      LinearLayout linMileage, LinearLayout linSale, LinearLayout linTip, LinearLayout linTotal,
      LinearLayout linTotalCalc, LinearLayout linTotalHours, LinearLayout linTotalMileage,
      LinearLayout linTotalWages, LinearLayout linearLayout, LinearLayout lins,
      ProgressBar progressBarCircle, RecyclerView recyclerFilter, RecyclerView recyclerShifts,
      RelativeLayout rlContainer, HorizontalScrollView scroll, Spinner spinnerJobs, Toolbar toolBar,
      TextView totalBreak, TextView totalExpense, TextView totalHoliday, TextView totalHours,
      TextView totalMileage, TextView totalMileagePrice, TextView totalOverTime,
      TextView totalOverTimeSecond, LinearLayout totalPaid, TextView totalPremiumA,
      TextView totalPremiumB, TextView totalSale, TextView totalTips, TextView totalWages,
      TextView txt, TextView txt1, TextView txt2, TextView txt3, TextView txt4, TextView txt5,
      TextView txt6, TextView txt7, TextView txt8, TextView txtAllShift, TextView txtBasePay,
      TextView txtBonuses, TextView txtBreak, TextView txtDate, TextView txtExpense,
      TextView txtExpenses, TextView txtFirstHours, TextView txtFirstWage, TextView txtHoliday,
      TextView txtHolidayPay, TextView txtHours, TextView txtMileage, TextView txtMileages,
      TextView txtNotes, TextView txtOvertime, TextView txtOvertimeSecond, TextView txtPaid,
      TextView txtPremiumA, TextView txtPremiumB, TextView txtSale, TextView txtSales,
      TextView txtSecondHours, TextView txtSecondWage, TextView txtStartDate, TextView txtTip,
      TextView txtTips, TextView txtTitle, TextView txtTotal, TextView txtTotal1, TextView txtTotal2,
      TextView txtWages, TextView txtdeductions, View viewBreak, View viewExpense, View viewHoliday,
      View viewMileage, View viewPaid, View viewPremiumA, View viewPremiumB, View viewSale,
      View viewTips, View viewTotalOverTime, View viewTotalOverTimeSecond, View viewWages) {
    // Java requires the superclass call to come before any field assignment. The base class keeps
    // the component and the root view, and getRoot() later returns that root.
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment copies the parameter of the same name into its final field. Leaving one out
    // would fail compilation, because a final field must be set in every constructor.
    this.cardAllShift = cardAllShift;
    this.cardNext = cardNext;
    this.cardPrevious = cardPrevious;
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
    this.imgCheck = imgCheck;
    this.imgIcon = imgIcon;
    this.imgShowHide = imgShowHide;
    this.linBasePay = linBasePay;
    this.linBonus = linBonus;
    this.linDate = linDate;
    this.linDeduction = linDeduction;
    this.linExpense = linExpense;
    this.linHoliday = linHoliday;
    this.linMain = linMain;
    this.linMileage = linMileage;
    this.linSale = linSale;
    this.linTip = linTip;
    this.linTotal = linTotal;
    this.linTotalCalc = linTotalCalc;
    this.linTotalHours = linTotalHours;
    this.linTotalMileage = linTotalMileage;
    this.linTotalWages = linTotalWages;
    this.linearLayout = linearLayout;
    this.lins = lins;
    this.progressBarCircle = progressBarCircle;
    this.recyclerFilter = recyclerFilter;
    this.recyclerShifts = recyclerShifts;
    this.rlContainer = rlContainer;
    this.scroll = scroll;
    this.spinnerJobs = spinnerJobs;
    this.toolBar = toolBar;
    this.totalBreak = totalBreak;
    this.totalExpense = totalExpense;
    this.totalHoliday = totalHoliday;
    this.totalHours = totalHours;
    this.totalMileage = totalMileage;
    this.totalMileagePrice = totalMileagePrice;
    this.totalOverTime = totalOverTime;
    this.totalOverTimeSecond = totalOverTimeSecond;
    this.totalPaid = totalPaid;
    this.totalPremiumA = totalPremiumA;
    this.totalPremiumB = totalPremiumB;
    this.totalSale = totalSale;
    this.totalTips = totalTips;
    this.totalWages = totalWages;
    this.txt = txt;
    this.txt1 = txt1;
    this.txt2 = txt2;
    this.txt3 = txt3;
    this.txt4 = txt4;
    this.txt5 = txt5;
    this.txt6 = txt6;
    this.txt7 = txt7;
    this.txt8 = txt8;
    this.txtAllShift = txtAllShift;
    this.txtBasePay = txtBasePay;
    this.txtBonuses = txtBonuses;
    this.txtBreak = txtBreak;
    this.txtDate = txtDate;
    this.txtExpense = txtExpense;
    this.txtExpenses = txtExpenses;
    this.txtFirstHours = txtFirstHours;
    this.txtFirstWage = txtFirstWage;
    this.txtHoliday = txtHoliday;
    this.txtHolidayPay = txtHolidayPay;
    this.txtHours = txtHours;
    this.txtMileage = txtMileage;
    this.txtMileages = txtMileages;
    this.txtNotes = txtNotes;
    this.txtOvertime = txtOvertime;
    this.txtOvertimeSecond = txtOvertimeSecond;
    this.txtPaid = txtPaid;
    this.txtPremiumA = txtPremiumA;
    this.txtPremiumB = txtPremiumB;
    this.txtSale = txtSale;
    this.txtSales = txtSales;
    this.txtSecondHours = txtSecondHours;
    this.txtSecondWage = txtSecondWage;
    this.txtStartDate = txtStartDate;
    this.txtTip = txtTip;
    this.txtTips = txtTips;
    this.txtTitle = txtTitle;
    this.txtTotal = txtTotal;
    this.txtTotal1 = txtTotal1;
    this.txtTotal2 = txtTotal2;
    this.txtWages = txtWages;
    this.txtdeductions = txtdeductions;
    this.viewBreak = viewBreak;
    this.viewExpense = viewExpense;
    this.viewHoliday = viewHoliday;
    this.viewMileage = viewMileage;
    this.viewPaid = viewPaid;
    this.viewPremiumA = viewPremiumA;
    this.viewPremiumB = viewPremiumB;
    this.viewSale = viewSale;
    this.viewTips = viewTips;
    this.viewTotalOverTime = viewTotalOverTime;
    this.viewTotalOverTimeSecond = viewTotalOverTimeSecond;
    this.viewWages = viewWages;
  }

  /**
   * The root may be null. When attachToRoot is true the inflated hierarchy is added to root, and
   * when it is false root only supplies layout parameters. The default component is filled in
   * before delegating.
   */
  @NonNull
  public static ActivityViewShiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated four-argument overload, so every path runs through the same
    // inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the layout id together with the caller's root and attach flag. The explicit type
   * argument lets inflateInternal return this class rather than ViewDataBinding.
   */
  @Deprecated
  @NonNull
  public static ActivityViewShiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so this binding can only inflate activity_view_shift.
    return ViewDataBinding.<ActivityViewShiftBinding>inflateInternal(inflater, R.layout.activity_view_shift, root, attachToRoot, component);
  }

  /**
   * For callers with no parent view, such as an activity that then calls
   * setContentView(binding.getRoot()). It adds the default component and delegates.
   */
  @NonNull
  public static ActivityViewShiftBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the two-argument overload, which is where the null root and false attach flag are
    // supplied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityViewShiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is null and the attach flag is false, so the inflated tree has no parent until the
    // caller attaches it, and no parent layout parameters are applied when it is inflated.
    return ViewDataBinding.<ActivityViewShiftBinding>inflateInternal(inflater, R.layout.activity_view_shift, null, false, component);
  }

  public static ActivityViewShiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityViewShiftBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, so the result is cast to this class. The layout
    // id passed here tells the base class which layout the view is expected to come from.
    return (ActivityViewShiftBinding)bind(component, view, R.layout.activity_view_shift);
  }
}
