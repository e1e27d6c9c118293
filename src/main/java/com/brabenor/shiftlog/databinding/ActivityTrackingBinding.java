/*
 * Declares the typed view fields of the activity_tracking layout and the static entry points that
 * produce them. inflate builds the layout from a LayoutInflater, and bind wraps a view already
 * inflated from it. Each returns an instance of a subclass that supplies every field through the
 * protected constructor. The overloads without a component fill in the default one and delegate,
 * so both routes end in inflateInternal or bind with R.layout.activity_tracking.
 */
package com.brabenor.shiftlog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brabenor.shiftlog.R;

/**
 * View references for activity_tracking. Each field holds the view with the id of the same
 * name, and tools holds the binding of the included toolbar layout.
 */
public abstract class ActivityTrackingBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bannerView;

  @NonNull
  public final FrameLayout frmMainBannerView;

  @NonNull
  public final FrameLayout frmShimmer;

  @NonNull
  public final ImageView imgAddExpense;

  @NonNull
  public final ImageView imgExpense;

  @NonNull
  public final ImageView imgSales;

  @NonNull
  public final ImageView imgTips;

  @NonNull
  public final ImageView imgmileage;

  @NonNull
  public final LinearLayout linAddExpense;

  @NonNull
  public final LinearLayout linAddSales;

  @NonNull
  public final LinearLayout linExpense;

  @NonNull
  public final LinearLayout linFormat;

  @NonNull
  public final LinearLayout linMileage;

  @NonNull
  public final LinearLayout linPercentageSales;

  @NonNull
  public final LinearLayout linRateMileage;

  @NonNull
  public final LinearLayout linTips;

  @NonNull
  public final Switch swBreak;

  @NonNull
  public final Switch swExpense;

  @NonNull
  public final Switch swPaidShift;

  @NonNull
  public final Switch swSales;

  @NonNull
  public final Switch swTips;

  @NonNull
  public final Switch swTrackMileage;

  /**
   * Held as a binding, not a view, so the toolbar's own views are reached through tools.
   */
  @NonNull
  public final ToolbarBinding tools;

  /**
   * The numbered TextViews take the ids of the same names, but their slot numbers in the subclass
   * do not follow the digits; for example, txt6 is slot 9 and txt1 is slot 30.
   */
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
  public final TextView txtFormat;

  @NonNull
  public final TextView txtRateMileage;

  @NonNull
  public final TextView txtSaleRate;

  /**
   * Thirty-four view arguments follow field order, which is alphabetical by name. Adjacent
   * parameters often share a type, so a swapped pair still compiles; the subclass's argument list
   * must match this order exactly.
   */
  protected ActivityTrackingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bannerView, FrameLayout frmMainBannerView, FrameLayout frmShimmer,
      ImageView imgAddExpense, ImageView imgExpense, ImageView imgSales, ImageView imgTips,
      ImageView imgmileage, LinearLayout linAddExpense, LinearLayout linAddSales,
      LinearLayout linExpense, LinearLayout linFormat, LinearLayout linMileage,
      LinearLayout linPercentageSales, LinearLayout linRateMileage, LinearLayout linTips,
      Switch swBreak, Switch swExpense, Switch swPaidShift, Switch swSales, Switch swTips,
      Switch swTrackMileage, ToolbarBinding tools, TextView txt1, TextView txt2, TextView txt3,
      TextView txt4, TextView txt5, TextView txt6, TextView txt7, TextView txt8, TextView txtFormat,
      TextView txtRateMileage, TextView txtSaleRate) {
    // _localFieldCount is the number of observable slots the base class reserves; the subclass
    // passes 1, for tools.
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerView = bannerView;
    this.frmMainBannerView = frmMainBannerView;
    this.frmShimmer = frmShimmer;
    this.imgAddExpense = imgAddExpense;
    this.imgExpense = imgExpense;
    this.imgSales = imgSales;
    this.imgTips = imgTips;
    this.imgmileage = imgmileage;
    this.linAddExpense = linAddExpense;
    this.linAddSales = linAddSales;
    this.linExpense = linExpense;
    this.linFormat = linFormat;
    this.linMileage = linMileage;
    this.linPercentageSales = linPercentageSales;
    this.linRateMileage = linRateMileage;
    this.linTips = linTips;
    this.swBreak = swBreak;
    this.swExpense = swExpense;
    this.swPaidShift = swPaidShift;
    this.swSales = swSales;
    this.swTips = swTips;
    this.swTrackMileage = swTrackMileage;
    this.tools = tools;
    this.txt1 = txt1;
    this.txt2 = txt2;
    this.txt3 = txt3;
    this.txt4 = txt4;
    this.txt5 = txt5;
    this.txt6 = txt6;
    this.txt7 = txt7;
    this.txt8 = txt8;
    this.txtFormat = txtFormat;
    this.txtRateMileage = txtRateMileage;
    this.txtSaleRate = txtSaleRate;
  }

  @NonNull
  public static ActivityTrackingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defers with the default component; root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTrackingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot chooses whether the inflated tree is added to root.
    return ViewDataBinding.<ActivityTrackingBinding>inflateInternal(inflater, R.layout.activity_tracking, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTrackingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTrackingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false inflates the tree detached from any view group.
    return ViewDataBinding.<ActivityTrackingBinding>inflateInternal(inflater, R.layout.activity_tracking, null, false, component);
  }

  @NonNull
  public static ActivityTrackingBinding bind(@NonNull View view) {
    // For a view already inflated from activity_tracking; the default component is filled in.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTrackingBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast, so the view must come from activity_tracking for the cast to hold.
    return (ActivityTrackingBinding)bind(component, view, R.layout.activity_tracking);
  }
}
