/*
 * Declares the typed view fields for the activity_spread_sheet layout and the ways to obtain them.
 * The inflate overloads build the layout from a LayoutInflater, and bind wraps a view already
 * inflated from it. Either way the result is a subclass that fills every field through the
 * protected constructor. Overloads without a component pass the default component to the overloads
 * that take one.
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
 * View references for activity_spread_sheet. Each field holds the view with the id of the same
 * name, and tools holds the binding of the included toolbar layout.
 */
public abstract class ActivitySpreadSheetBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bannerView;

  @NonNull
  public final FrameLayout frmMainBannerView;

  @NonNull
  public final FrameLayout frmShimmer;

  @NonNull
  public final LinearLayout linColumnSeparator;

  @NonNull
  public final LinearLayout linEmail;

  @NonNull
  public final LinearLayout linFileName;

  @NonNull
  public final LinearLayout linSeparateColumn;

  @NonNull
  public final LinearLayout linSpreadTitle;

  @NonNull
  public final Switch swSeparator;

  @NonNull
  public final Switch swShowBreaks;

  @NonNull
  public final Switch swShowExpenses;

  @NonNull
  public final Switch swShowMileage;

  @NonNull
  public final Switch swShowNotes;

  @NonNull
  public final Switch swShowSales;

  @NonNull
  public final Switch swShowTips;

  @NonNull
  public final Switch swShowWages;

  /**
   * Held as a binding rather than a view, so the toolbar's own views are reached through tools.
   */
  @NonNull
  public final ToolbarBinding tools;

  @NonNull
  public final TextView txtEmail;

  @NonNull
  public final TextView txtFileName;

  @NonNull
  public final TextView txtSeparator;

  @NonNull
  public final TextView txtTitle;

  /**
   * Arguments follow field order, which is alphabetical by name. Adjacent parameters often share a
   * type, so a swapped pair still compiles; a caller must match this order exactly.
   */
  protected ActivitySpreadSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bannerView, FrameLayout frmMainBannerView, FrameLayout frmShimmer,
      LinearLayout linColumnSeparator, LinearLayout linEmail, LinearLayout linFileName,
      LinearLayout linSeparateColumn, LinearLayout linSpreadTitle, Switch swSeparator,
      Switch swShowBreaks, Switch swShowExpenses, Switch swShowMileage, Switch swShowNotes,
      Switch swShowSales, Switch swShowTips, Switch swShowWages, ToolbarBinding tools,
      TextView txtEmail, TextView txtFileName, TextView txtSeparator, TextView txtTitle) {
    // _localFieldCount tells the base class how many observable slots to reserve; the subclass
    // passes 1, for tools.
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerView = bannerView;
    this.frmMainBannerView = frmMainBannerView;
    this.frmShimmer = frmShimmer;
    this.linColumnSeparator = linColumnSeparator;
    this.linEmail = linEmail;
    this.linFileName = linFileName;
    this.linSeparateColumn = linSeparateColumn;
    this.linSpreadTitle = linSpreadTitle;
    this.swSeparator = swSeparator;
    this.swShowBreaks = swShowBreaks;
    this.swShowExpenses = swShowExpenses;
    this.swShowMileage = swShowMileage;
    this.swShowNotes = swShowNotes;
    this.swShowSales = swShowSales;
    this.swShowTips = swShowTips;
    this.swShowWages = swShowWages;
    this.tools = tools;
    this.txtEmail = txtEmail;
    this.txtFileName = txtFileName;
    this.txtSeparator = txtSeparator;
    this.txtTitle = txtTitle;
  }

  /**
   * Fills in the default component and defers to the overload below; root may be null.
   */
  @NonNull
  public static ActivitySpreadSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySpreadSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_spread_sheet through the given inflater and returns its
    // binding, typed by the type argument; attachToRoot chooses whether the tree is added to root.
    return ViewDataBinding.<ActivitySpreadSheetBinding>inflateInternal(inflater, R.layout.activity_spread_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySpreadSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySpreadSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false inflates a detached tree, leaving the caller to place the root
    // view.
    return ViewDataBinding.<ActivitySpreadSheetBinding>inflateInternal(inflater, R.layout.activity_spread_sheet, null, false, component);
  }

  @NonNull
  public static ActivitySpreadSheetBinding bind(@NonNull View view) {
    // Works like inflate but on an existing view, with the default component filled in.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySpreadSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from activity_spread_sheet.
    return (ActivitySpreadSheetBinding)bind(component, view, R.layout.activity_spread_sheet);
  }
}
