/*
 * Gives typed access to activity_premium_hours. The protected constructor stores 35 views and the
 * toolbar binding into public final fields, and the static inflate and bind methods create the
 * layout or attach to an existing tree. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to the one that takes it. Every path ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_premium_hours. No bindable
 * variable is declared, so callers only read the fields after inflating.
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
 * View references for activity_premium_hours. Each field holds the view with the id of the same
 * name, and tools holds the binding of the included toolbar layout.
 */
public abstract class ActivityPremiumHoursBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bannerView;

  @NonNull
  public final FrameLayout frmMainBannerView;

  @NonNull
  public final FrameLayout frmShimmer;

  @NonNull
  public final LinearLayout linActiveDays;

  @NonNull
  public final LinearLayout linActiveDaysSecond;

  @NonNull
  public final LinearLayout linFirstActiveTime;

  @NonNull
  public final LinearLayout linFirstActiveTimeSecond;

  @NonNull
  public final LinearLayout linIncrease;

  @NonNull
  public final LinearLayout linIncreaseSecond;

  @NonNull
  public final LinearLayout linSecondActiveTime;

  @NonNull
  public final LinearLayout linSecondActiveTimeSecond;

  @NonNull
  public final LinearLayout linType;

  @NonNull
  public final LinearLayout linTypeSecond;

  @NonNull
  public final Switch swEnable;

  @NonNull
  public final Switch swPremium;

  @NonNull
  public final ToolbarBinding tools;

  @NonNull
  public final TextView txt1;

  /**
   * txt10 sits between txt1 and txt2 because the fields follow string order rather than numeric
   * order.
   */
  @NonNull
  public final TextView txt10;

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
  public final TextView txt9;

  @NonNull
  public final TextView txtActiveDaysSecons;

  @NonNull
  public final TextView txtDays;

  @NonNull
  public final TextView txtFirstTime;

  @NonNull
  public final TextView txtFirstTimeSecond;

  @NonNull
  public final TextView txtIncrease;

  @NonNull
  public final TextView txtIncreaseSecond;

  @NonNull
  public final TextView txtSecondTime;

  @NonNull
  public final TextView txtSecondTimeSecond;

  @NonNull
  public final TextView txtType;

  @NonNull
  public final TextView txtTypeSecond;

  /**
   * Parameters use the same string order as the fields, so txt10 comes right after txt1. All ten
   * txt views share the TextView type, so passing them in numeric order would fill the wrong
   * fields without any cast failing.
   */
  protected ActivityPremiumHoursBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bannerView, FrameLayout frmMainBannerView, FrameLayout frmShimmer,
      LinearLayout linActiveDays, LinearLayout linActiveDaysSecond, LinearLayout linFirstActiveTime,
      LinearLayout linFirstActiveTimeSecond, LinearLayout linIncrease,
      LinearLayout linIncreaseSecond, LinearLayout linSecondActiveTime,
      LinearLayout linSecondActiveTimeSecond, LinearLayout linType, LinearLayout linTypeSecond,
      Switch swEnable, Switch swPremium, ToolbarBinding tools, TextView txt1, TextView txt10,
      TextView txt2, TextView txt3, TextView txt4, TextView txt5, TextView txt6, TextView txt7,
      TextView txt8, TextView txt9, TextView txtActiveDaysSecons, TextView txtDays,
      TextView txtFirstTime, TextView txtFirstTimeSecond, TextView txtIncrease,
      TextView txtIncreaseSecond, TextView txtSecondTime, TextView txtSecondTimeSecond,
      TextView txtType, TextView txtTypeSecond) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerView = bannerView;
    this.frmMainBannerView = frmMainBannerView;
    this.frmShimmer = frmShimmer;
    this.linActiveDays = linActiveDays;
    this.linActiveDaysSecond = linActiveDaysSecond;
    this.linFirstActiveTime = linFirstActiveTime;
    this.linFirstActiveTimeSecond = linFirstActiveTimeSecond;
    this.linIncrease = linIncrease;
    this.linIncreaseSecond = linIncreaseSecond;
    this.linSecondActiveTime = linSecondActiveTime;
    this.linSecondActiveTimeSecond = linSecondActiveTimeSecond;
    this.linType = linType;
    this.linTypeSecond = linTypeSecond;
    this.swEnable = swEnable;
    this.swPremium = swPremium;
    this.tools = tools;
    this.txt1 = txt1;
    this.txt10 = txt10;
    this.txt2 = txt2;
    this.txt3 = txt3;
    this.txt4 = txt4;
    this.txt5 = txt5;
    this.txt6 = txt6;
    this.txt7 = txt7;
    this.txt8 = txt8;
    this.txt9 = txt9;
    this.txtActiveDaysSecons = txtActiveDaysSecons;
    this.txtDays = txtDays;
    this.txtFirstTime = txtFirstTime;
    this.txtFirstTimeSecond = txtFirstTimeSecond;
    this.txtIncrease = txtIncrease;
    this.txtIncreaseSecond = txtIncreaseSecond;
    this.txtSecondTime = txtSecondTime;
    this.txtSecondTimeSecond = txtSecondTimeSecond;
    this.txtType = txtType;
    this.txtTypeSecond = txtTypeSecond;
  }

  @NonNull
  public static ActivityPremiumHoursBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot false lets the root's layout parameters apply to the
    // inflated view without adding the view to that root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPremiumHoursBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_premium_hours and returns the binding that the component lookup
    // creates for it.
    return ViewDataBinding.<ActivityPremiumHoursBinding>inflateInternal(inflater, R.layout.activity_premium_hours, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPremiumHoursBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPremiumHoursBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach give a detached tree, which the caller places via getRoot().
    return ViewDataBinding.<ActivityPremiumHoursBinding>inflateInternal(inflater, R.layout.activity_premium_hours, null, false, component);
  }

  @NonNull
  public static ActivityPremiumHoursBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPremiumHoursBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the ViewDataBinding returned for R.layout.activity_premium_hours to this
    // type.
    return (ActivityPremiumHoursBinding)bind(component, view, R.layout.activity_premium_hours);
  }
}
