/*
 * Holds typed, final references to the views of the activity_raises layout, so callers can reach
 * them without looking each one up by id. It also offers static factories that either inflate that
 * layout or wrap a view that is already inflated. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_raises, and every bind overload ends in
 * the inherited bind with the same layout id. The concrete binding those calls produce fills the
 * fields through the protected constructor. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), so the deprecated component-taking forms are where the
 * work is done.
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
 * Abstract: the rebinding behaviour is left to a subclass, while this type fixes the public view
 * fields and the ways an instance is created.
 */
public abstract class ActivityRaisesBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bannerView;

  @NonNull
  public final FrameLayout frmMainBannerView;

  @NonNull
  public final FrameLayout frmShimmer;

  /**
   * The LinearLayout fields share the suffixes Second, Third, Forth and Fifth, while the first
   * group has no suffix (linNewpay, linOnePay, linTwoPay) or uses First; these spellings match the
   * R.id names and must be kept exactly as written.
   */
  @NonNull
  public final LinearLayout linFifthRaise;

  @NonNull
  public final LinearLayout linFirstRaise;

  @NonNull
  public final LinearLayout linForthRaise;

  @NonNull
  public final LinearLayout linNewPayFifth;

  @NonNull
  public final LinearLayout linNewPayForth;

  @NonNull
  public final LinearLayout linNewPaySecond;

  @NonNull
  public final LinearLayout linNewPayThird;

  @NonNull
  public final LinearLayout linNewpay;

  @NonNull
  public final LinearLayout linOnePay;

  @NonNull
  public final LinearLayout linOnePayFifth;

  @NonNull
  public final LinearLayout linOnePayForth;

  @NonNull
  public final LinearLayout linOnePaySecond;

  @NonNull
  public final LinearLayout linOnePayThird;

  @NonNull
  public final LinearLayout linSecondRaise;

  @NonNull
  public final LinearLayout linThirdRaise;

  @NonNull
  public final LinearLayout linTwoPay;

  @NonNull
  public final LinearLayout linTwoPayFifth;

  @NonNull
  public final LinearLayout linTwoPayForth;

  @NonNull
  public final LinearLayout linTwoPaySecond;

  @NonNull
  public final LinearLayout linTwoPayThird;

  /**
   * swRaise has no ordinal in its name, while the other four switches carry Second through Fifth,
   * the same suffixes as the LinearLayout groups.
   */
  @NonNull
  public final Switch swFifthRaise;

  @NonNull
  public final Switch swForthRaise;

  @NonNull
  public final Switch swRaise;

  @NonNull
  public final Switch swSecondRaise;

  @NonNull
  public final Switch swThirdRaise;

  /**
   * A binding for an included layout rather than a view, so the toolbar's own views are reached
   * through this object's fields.
   */
  @NonNull
  public final ToolbarBinding tools;

  /**
   * Fields and constructor parameters are sorted as strings, so txt10 to txt19 come between txt1
   * and txt2; keep this in mind when matching arguments to fields.
   */
  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txt10;

  @NonNull
  public final TextView txt11;

  @NonNull
  public final TextView txt12;

  @NonNull
  public final TextView txt13;

  @NonNull
  public final TextView txt14;

  @NonNull
  public final TextView txt15;

  @NonNull
  public final TextView txt16;

  @NonNull
  public final TextView txt17;

  @NonNull
  public final TextView txt18;

  @NonNull
  public final TextView txt19;

  @NonNull
  public final TextView txt2;

  @NonNull
  public final TextView txt20;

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
  public final TextView txtFifthRaise;

  @NonNull
  public final TextView txtFirstNewPay;

  @NonNull
  public final TextView txtFirstNewPayFifth;

  @NonNull
  public final TextView txtFirstNewPayForth;

  @NonNull
  public final TextView txtFirstNewPaySecond;

  @NonNull
  public final TextView txtFirstNewPayThird;

  @NonNull
  public final TextView txtFirstRaise;

  @NonNull
  public final TextView txtForthRaise;

  @NonNull
  public final TextView txtOnePay;

  @NonNull
  public final TextView txtOnePayFifth;

  @NonNull
  public final TextView txtOnePayForth;

  @NonNull
  public final TextView txtOnePaySecond;

  @NonNull
  public final TextView txtOnePayThird;

  @NonNull
  public final TextView txtSecondRaise;

  @NonNull
  public final TextView txtThirdRaise;

  @NonNull
  public final TextView txtTwoPay;

  @NonNull
  public final TextView txtTwoPayFifth;

  @NonNull
  public final TextView txtTwoPayForth;

  @NonNull
  public final TextView txtTwoPaySecond;

  @NonNull
  public final TextView txtTwoPayThird;

  /**
   * The subclass must pass the views in exactly this parameter order; swapping two arguments of
   * the same type, such as two TextViews, still compiles but binds the wrong view to a field.
   * _localFieldCount goes to the base class as the number of observable fields the subclass
   * tracks.
   */
  protected ActivityRaisesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bannerView, FrameLayout frmMainBannerView, FrameLayout frmShimmer,
      LinearLayout linFifthRaise, LinearLayout linFirstRaise, LinearLayout linForthRaise,
      LinearLayout linNewPayFifth, LinearLayout linNewPayForth, LinearLayout linNewPaySecond,
      LinearLayout linNewPayThird, LinearLayout linNewpay, LinearLayout linOnePay,
      LinearLayout linOnePayFifth, LinearLayout linOnePayForth, LinearLayout linOnePaySecond,
      LinearLayout linOnePayThird, LinearLayout linSecondRaise, LinearLayout linThirdRaise,
      LinearLayout linTwoPay, LinearLayout linTwoPayFifth, LinearLayout linTwoPayForth,
      LinearLayout linTwoPaySecond, LinearLayout linTwoPayThird, Switch swFifthRaise,
      Switch swForthRaise, Switch swRaise, Switch swSecondRaise, Switch swThirdRaise,
      ToolbarBinding tools, TextView txt1, TextView txt10, TextView txt11, TextView txt12,
      TextView txt13, TextView txt14, TextView txt15, TextView txt16, TextView txt17, TextView txt18,
      TextView txt19, TextView txt2, TextView txt20, TextView txt3, TextView txt4, TextView txt5,
      TextView txt6, TextView txt7, TextView txt8, TextView txt9, TextView txtFifthRaise,
      TextView txtFirstNewPay, TextView txtFirstNewPayFifth, TextView txtFirstNewPayForth,
      TextView txtFirstNewPaySecond, TextView txtFirstNewPayThird, TextView txtFirstRaise,
      TextView txtForthRaise, TextView txtOnePay, TextView txtOnePayFifth, TextView txtOnePayForth,
      TextView txtOnePaySecond, TextView txtOnePayThird, TextView txtSecondRaise,
      TextView txtThirdRaise, TextView txtTwoPay, TextView txtTwoPayFifth, TextView txtTwoPayForth,
      TextView txtTwoPaySecond, TextView txtTwoPayThird) {
    // The base class receives the component, root and field count first, and only then are the
    // view fields assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerView = bannerView;
    this.frmMainBannerView = frmMainBannerView;
    this.frmShimmer = frmShimmer;
    this.linFifthRaise = linFifthRaise;
    this.linFirstRaise = linFirstRaise;
    this.linForthRaise = linForthRaise;
    this.linNewPayFifth = linNewPayFifth;
    this.linNewPayForth = linNewPayForth;
    this.linNewPaySecond = linNewPaySecond;
    this.linNewPayThird = linNewPayThird;
    this.linNewpay = linNewpay;
    this.linOnePay = linOnePay;
    this.linOnePayFifth = linOnePayFifth;
    this.linOnePayForth = linOnePayForth;
    this.linOnePaySecond = linOnePaySecond;
    this.linOnePayThird = linOnePayThird;
    this.linSecondRaise = linSecondRaise;
    this.linThirdRaise = linThirdRaise;
    this.linTwoPay = linTwoPay;
    this.linTwoPayFifth = linTwoPayFifth;
    this.linTwoPayForth = linTwoPayForth;
    this.linTwoPaySecond = linTwoPaySecond;
    this.linTwoPayThird = linTwoPayThird;
    this.swFifthRaise = swFifthRaise;
    this.swForthRaise = swForthRaise;
    this.swRaise = swRaise;
    this.swSecondRaise = swSecondRaise;
    this.swThirdRaise = swThirdRaise;
    this.tools = tools;
    this.txt1 = txt1;
    this.txt10 = txt10;
    this.txt11 = txt11;
    this.txt12 = txt12;
    this.txt13 = txt13;
    this.txt14 = txt14;
    this.txt15 = txt15;
    this.txt16 = txt16;
    this.txt17 = txt17;
    this.txt18 = txt18;
    this.txt19 = txt19;
    this.txt2 = txt2;
    this.txt20 = txt20;
    this.txt3 = txt3;
    this.txt4 = txt4;
    this.txt5 = txt5;
    this.txt6 = txt6;
    this.txt7 = txt7;
    this.txt8 = txt8;
    this.txt9 = txt9;
    this.txtFifthRaise = txtFifthRaise;
    this.txtFirstNewPay = txtFirstNewPay;
    this.txtFirstNewPayFifth = txtFirstNewPayFifth;
    this.txtFirstNewPayForth = txtFirstNewPayForth;
    this.txtFirstNewPaySecond = txtFirstNewPaySecond;
    this.txtFirstNewPayThird = txtFirstNewPayThird;
    this.txtFirstRaise = txtFirstRaise;
    this.txtForthRaise = txtForthRaise;
    this.txtOnePay = txtOnePay;
    this.txtOnePayFifth = txtOnePayFifth;
    this.txtOnePayForth = txtOnePayForth;
    this.txtOnePaySecond = txtOnePaySecond;
    this.txtOnePayThird = txtOnePayThird;
    this.txtSecondRaise = txtSecondRaise;
    this.txtThirdRaise = txtThirdRaise;
    this.txtTwoPay = txtTwoPay;
    this.txtTwoPayFifth = txtTwoPayFifth;
    this.txtTwoPayForth = txtTwoPayForth;
    this.txtTwoPaySecond = txtTwoPaySecond;
    this.txtTwoPayThird = txtTwoPayThird;
  }

  /**
   * With attachToRoot true, the inflated tree is added to root; with false, root only supplies
   * layout parameters; root may be null.
   */
  @NonNull
  public static ActivityRaisesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The explicit component is handed through inflateInternal to the new binding and may be null.
   */
  @Deprecated
  @NonNull
  public static ActivityRaisesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRaisesBinding>inflateInternal(inflater, R.layout.activity_raises, root, attachToRoot, component);
  }

  /**
   * Goes through the two-argument form, which inflates with a null parent and attachToRoot false,
   * so the root view gets no layout parameters from a parent.
   */
  @NonNull
  public static ActivityRaisesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRaisesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRaisesBinding>inflateInternal(inflater, R.layout.activity_raises, null, false, component);
  }

  /**
   * Wraps a view that has already been inflated from activity_raises instead of inflating a new
   * one.
   */
  public static ActivityRaisesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRaisesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the inherited bind produced a binding for activity_raises, which holds only
    // when the view was inflated from that layout.
    return (ActivityRaisesBinding)bind(component, view, R.layout.activity_raises);
  }
}
