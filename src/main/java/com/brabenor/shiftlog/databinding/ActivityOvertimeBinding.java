/*
 * Holds typed references to the views of the overtime layout; a subclass fills them once through
 * the constructor. The static inflate and bind entry points all resolve to
 * R.layout.activity_overtime. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(), so each path ends in inflateInternal or the library's
 * bind with the same layout id.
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
 * Declares no binding variables of its own; the included toolbar is exposed through its own
 * ToolbarBinding in tools.
 */
public abstract class ActivityOvertimeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bannerView;

  @NonNull
  public final FrameLayout frmMainBannerView;

  @NonNull
  public final FrameLayout frmShimmer;

  @NonNull
  public final ImageView imgExtraOvertime;

  @NonNull
  public final LinearLayout linCalculated;

  @NonNull
  public final LinearLayout linExtraOvertime;

  @NonNull
  public final LinearLayout linOvertimePay;

  @NonNull
  public final LinearLayout linOvertimePaySecond;

  @NonNull
  public final LinearLayout linStartingAfterSecond;

  @NonNull
  public final LinearLayout lisStartingAfter;

  /**
   * Exposes swOverTime and swSecondOverTime directly; neither this class nor its implementation
   * sets any state on them.
   */
  @NonNull
  public final Switch swOverTime;

  @NonNull
  public final Switch swSecondOverTime;

  /**
   * Binding of the included toolbar layout rather than a plain view; the toolbar's views and
   * pending bindings are reached through it.
   */
  @NonNull
  public final ToolbarBinding tools;

  @NonNull
  public final TextView txt2;

  @NonNull
  public final TextView txt3;

  @NonNull
  public final TextView txt4;

  @NonNull
  public final TextView txt5;

  @NonNull
  public final TextView txt7;

  @NonNull
  public final TextView txt8;

  @NonNull
  public final TextView txtCalculate;

  @NonNull
  public final TextView txtOverTimePay;

  @NonNull
  public final TextView txtOverTimePaySecond;

  @NonNull
  public final TextView txtStartingAfter;

  @NonNull
  public final TextView txtStartingAfterSecond;

  /**
   * _localFieldCount is passed to ViewDataBinding as the number of observed fields. Every view
   * argument is stored as given, so a subclass must pass the views in exactly this order.
   */
  protected ActivityOvertimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bannerView, FrameLayout frmMainBannerView, FrameLayout frmShimmer,
      ImageView imgExtraOvertime, LinearLayout linCalculated, LinearLayout linExtraOvertime,
      LinearLayout linOvertimePay, LinearLayout linOvertimePaySecond,
      LinearLayout linStartingAfterSecond, LinearLayout lisStartingAfter, Switch swOverTime,
      Switch swSecondOverTime, ToolbarBinding tools, TextView txt2, TextView txt3, TextView txt4,
      TextView txt5, TextView txt7, TextView txt8, TextView txtCalculate, TextView txtOverTimePay,
      TextView txtOverTimePaySecond, TextView txtStartingAfter, TextView txtStartingAfterSecond) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerView = bannerView;
    this.frmMainBannerView = frmMainBannerView;
    this.frmShimmer = frmShimmer;
    this.imgExtraOvertime = imgExtraOvertime;
    this.linCalculated = linCalculated;
    this.linExtraOvertime = linExtraOvertime;
    this.linOvertimePay = linOvertimePay;
    this.linOvertimePaySecond = linOvertimePaySecond;
    this.linStartingAfterSecond = linStartingAfterSecond;
    this.lisStartingAfter = lisStartingAfter;
    this.swOverTime = swOverTime;
    this.swSecondOverTime = swSecondOverTime;
    this.tools = tools;
    this.txt2 = txt2;
    this.txt3 = txt3;
    this.txt4 = txt4;
    this.txt5 = txt5;
    this.txt7 = txt7;
    this.txt8 = txt8;
    this.txtCalculate = txtCalculate;
    this.txtOverTimePay = txtOverTimePay;
    this.txtOverTimePaySecond = txtOverTimePaySecond;
    this.txtStartingAfter = txtStartingAfter;
    this.txtStartingAfterSecond = txtStartingAfterSecond;
  }

  /**
   * Inflates with the default binding component; when attachToRoot is true the new views are added
   * to root, as with LayoutInflater.
   */
  @NonNull
  public static ActivityOvertimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the layout id and the caller's component to inflateInternal, which inflates the layout
   * and creates the matching binding.
   */
  @NonNull
  @Deprecated
  public static ActivityOvertimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOvertimeBinding>inflateInternal(inflater, R.layout.activity_overtime, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller adds the returned root view
   * itself. With no parent, the root's XML layout parameters are not applied.
   */
  @NonNull
  public static ActivityOvertimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOvertimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOvertimeBinding>inflateInternal(inflater, R.layout.activity_overtime, null, false, component);
  }

  /**
   * Wraps a view already inflated from the overtime layout, using the default component.
   */
  public static ActivityOvertimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOvertimeBinding bind(@NonNull View view, @Nullable Object component) {
    // The library looks up or creates the binding from the layout id, and the result is cast to
    // this type.
    return (ActivityOvertimeBinding)bind(component, view, R.layout.activity_overtime);
  }
}
