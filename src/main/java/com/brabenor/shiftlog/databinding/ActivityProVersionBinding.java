/*
 * Base binding type for the pro-version screen. It holds final references to eight views of
 * activity_pro_version: a buy-plan card, description and price labels, a bottom row, an
 * auto-scrolling view pager with its circle indicator, a plain View named shine, and a Toolbar.
 * Callers get instances from the static inflate or bind factories, which hand the layout id to
 * ViewDataBinding and cast the result. The overloads without a component fall back to
 * DataBindingUtil's default component. The constructor sets each view once, from views a subclass
 * has already located.
 */
package com.brabenor.shiftlog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.trinea.android.view.autoscrollviewpager.AutoScrollViewPager;

import com.brabenor.shiftlog.R;

import me.relex.circleindicator.CircleIndicator;

public abstract class ActivityProVersionBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardBuyPlan;

  @NonNull
  public final TextView labelDescription;

  @NonNull
  public final TextView labelPrice;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final CircleIndicator pageIndicator;

  @NonNull
  public final View shine;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final AutoScrollViewPager viewPager;

  /**
   * _localFieldCount is the number of observed fields passed to ViewDataBinding; the Impl subclass
   * passes 0. The remaining arguments are stored unchanged, so their order must match the
   * subclass's call.
   */
  protected ActivityProVersionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardBuyPlan, TextView labelDescription, TextView labelPrice, LinearLayout llBottom,
      CircleIndicator pageIndicator, View shine, Toolbar toolBar, AutoScrollViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardBuyPlan = cardBuyPlan;
    this.labelDescription = labelDescription;
    this.labelPrice = labelPrice;
    this.llBottom = llBottom;
    this.pageIndicator = pageIndicator;
    this.shine = shine;
    this.toolBar = toolBar;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityProVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityProVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The returned object's concrete type depends on the component and the layout id; the generic
    // call casts it to this base type.
    return ViewDataBinding.<ActivityProVersionBinding>inflateInternal(inflater, R.layout.activity_pro_version, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProVersionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityProVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach mean the caller must add the returned root view to a
    // hierarchy itself.
    return ViewDataBinding.<ActivityProVersionBinding>inflateInternal(inflater, R.layout.activity_pro_version, null, false, component);
  }

  @NonNull
  public static ActivityProVersionBinding bind(@NonNull View view) {
    // For a view already inflated from activity_pro_version; the cast assumes the view came from
    // that layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityProVersionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityProVersionBinding)bind(component, view, R.layout.activity_pro_version);
  }
}
