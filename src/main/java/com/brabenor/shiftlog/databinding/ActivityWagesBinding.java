/*
 * Declares the wages screen's view references and the ways to obtain them. Each field is final and
 * is set once by the constructor from a view found in the activity_wages layout. The static
 * inflate overloads build a new hierarchy from that layout, while bind attaches to a hierarchy
 * that already exists. Both routes go through ViewDataBinding and return the binding as an
 * ActivityWagesBinding.
 */
package com.brabenor.shiftlog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brabenor.shiftlog.R;

/**
 * Abstract: variable handling and the binding pass are left to a subclass, which passes the views
 * it finds up through the protected constructor.
 */
public abstract class ActivityWagesBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bannerView;

  @NonNull
  public final FrameLayout frmMainBannerView;

  @NonNull
  public final FrameLayout frmShimmer;

  @NonNull
  public final LinearLayout linFlatRateBonus;

  @NonNull
  public final LinearLayout linFlatRateDeduction;

  @NonNull
  public final LinearLayout linHolidayMultiplier;

  @NonNull
  public final LinearLayout linHourlyWage;

  @NonNull
  public final LinearLayout linPercentBonus;

  @NonNull
  public final LinearLayout linPercentDeduction;

  @NonNull
  public final Switch swBonus;

  @NonNull
  public final Switch swDeductions;

  @NonNull
  public final Switch swWages;

  @NonNull
  public final Switch swholiday;

  /**
   * Holds the binding of the included toolbar layout rather than a plain view; the toolbar's own
   * views are reached through this object.
   */
  @NonNull
  public final ToolbarBinding tools;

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
  public final TextView txtFlatRateBonus;

  @NonNull
  public final TextView txtFlatRateDeduction;

  @NonNull
  public final TextView txtHolidayMultiPlier;

  @NonNull
  public final TextView txtHourlyWage;

  @NonNull
  public final TextView txtPercentBonus;

  @NonNull
  public final TextView txtPercentDeduction;

  /**
   * Stores each argument unchanged in the field of the same name. _localFieldCount tells the base
   * class how many observable fields the subclass will track.
   */
  protected ActivityWagesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bannerView, FrameLayout frmMainBannerView, FrameLayout frmShimmer,
      LinearLayout linFlatRateBonus, LinearLayout linFlatRateDeduction,
      LinearLayout linHolidayMultiplier, LinearLayout linHourlyWage, LinearLayout linPercentBonus,
      LinearLayout linPercentDeduction, Switch swBonus, Switch swDeductions, Switch swWages,
      Switch swholiday, ToolbarBinding tools, TextView txt1, TextView txt2, TextView txt3,
      TextView txt4, TextView txt5, TextView txt6, TextView txtFlatRateBonus,
      TextView txtFlatRateDeduction, TextView txtHolidayMultiPlier, TextView txtHourlyWage,
      TextView txtPercentBonus, TextView txtPercentDeduction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerView = bannerView;
    this.frmMainBannerView = frmMainBannerView;
    this.frmShimmer = frmShimmer;
    this.linFlatRateBonus = linFlatRateBonus;
    this.linFlatRateDeduction = linFlatRateDeduction;
    this.linHolidayMultiplier = linHolidayMultiplier;
    this.linHourlyWage = linHourlyWage;
    this.linPercentBonus = linPercentBonus;
    this.linPercentDeduction = linPercentDeduction;
    this.swBonus = swBonus;
    this.swDeductions = swDeductions;
    this.swWages = swWages;
    this.swholiday = swholiday;
    this.tools = tools;
    this.txt1 = txt1;
    this.txt2 = txt2;
    this.txt3 = txt3;
    this.txt4 = txt4;
    this.txt5 = txt5;
    this.txt6 = txt6;
    this.txtFlatRateBonus = txtFlatRateBonus;
    this.txtFlatRateDeduction = txtFlatRateDeduction;
    this.txtHolidayMultiPlier = txtHolidayMultiPlier;
    this.txtHourlyWage = txtHourlyWage;
    this.txtPercentBonus = txtPercentBonus;
    this.txtPercentDeduction = txtPercentDeduction;
  }

  /**
   * Inflates activity_wages with the default component. When attachToRoot is false, a non-null
   * root only supplies layout parameters and the new hierarchy is not added to it.
   */
  @NonNull
  public static ActivityWagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the given layout id and returns its binding, typed here by the
    // explicit type argument.
    return ViewDataBinding.<ActivityWagesBinding>inflateInternal(inflater, R.layout.activity_wages, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, as the overload below shows, so no parent
   * supplies layout parameters for the root.
   */
  @NonNull
  public static ActivityWagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWagesBinding>inflateInternal(inflater, R.layout.activity_wages, null, false, component);
  }

  /**
   * Binds a view that was already inflated from activity_wages. view must be that layout's root,
   * because the layout id is used to find the matching binding.
   */
  @NonNull
  public static ActivityWagesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWagesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id resolving to a binding of this type; a view from another
    // layout would not give an ActivityWagesBinding.
    return (ActivityWagesBinding)bind(component, view, R.layout.activity_wages);
  }
}
