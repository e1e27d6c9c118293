/*
 * Holds typed references to the views of R.layout.activity_main: cards, frame layouts, image
 * views, text views, linear layouts and a toolbar. A concrete subclass finds these views and
 * passes them through the protected constructor, which stores each one in a public final field.
 * The static inflate and bind overloads create the layout or attach to an existing one. Those
 * without a component argument pass DataBindingUtil.getDefaultComponent() to the overload that
 * takes one.
 */
package com.brabenor.shiftlog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brabenor.shiftlog.R;

/**
 * No bindable variables are declared, so this type only exposes views and there is no setter to
 * call before binding.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final CardView addNewJob;

  @NonNull
  public final FrameLayout bannerView;

  @NonNull
  public final CardView cardNewShift;

  @NonNull
  public final CardView cardPunch;

  @NonNull
  public final CardView cardViewPunch;

  @NonNull
  public final CardView cardViewShift;

  @NonNull
  public final FrameLayout frmMainBannerView;

  @NonNull
  public final FrameLayout frmShimmer;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgBreak;

  @NonNull
  public final ImageView imgCancel;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgDone;

  @NonNull
  public final ImageView imgEditTime;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final ImageView imgStart;

  @NonNull
  public final LinearLayout linImage;

  @NonNull
  public final LinearLayout linPunch;

  @NonNull
  public final LinearLayout linStartTime;

  /**
   * A plain androidx Toolbar view, not the binding of an included layout like the tools field in
   * the other activity bindings.
   */
  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView txt;

  @NonNull
  public final TextView txtBreak;

  @NonNull
  public final TextView txtStartTime;

  @NonNull
  public final TextView txtTime;

  @NonNull
  public final TextView txtTotalBreak;

  /**
   * Parameters arrive in alphabetical field-name order, from addNewJob to txtTotalBreak. Each
   * value is stored without checks into a final field, so a subclass must pass views of matching
   * type in exactly this order.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView addNewJob, FrameLayout bannerView, CardView cardNewShift, CardView cardPunch,
      CardView cardViewPunch, CardView cardViewShift, FrameLayout frmMainBannerView,
      FrameLayout frmShimmer, ImageView img, ImageView imgBreak, ImageView imgCancel,
      ImageView imgClose, ImageView imgDone, ImageView imgEditTime, ImageView imgIcon,
      ImageView imgStart, LinearLayout linImage, LinearLayout linPunch, LinearLayout linStartTime,
      Toolbar toolBar, TextView txt, TextView txtBreak, TextView txtStartTime, TextView txtTime,
      TextView txtTotalBreak) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addNewJob = addNewJob;
    this.bannerView = bannerView;
    this.cardNewShift = cardNewShift;
    this.cardPunch = cardPunch;
    this.cardViewPunch = cardViewPunch;
    this.cardViewShift = cardViewShift;
    this.frmMainBannerView = frmMainBannerView;
    this.frmShimmer = frmShimmer;
    this.img = img;
    this.imgBreak = imgBreak;
    this.imgCancel = imgCancel;
    this.imgClose = imgClose;
    this.imgDone = imgDone;
    this.imgEditTime = imgEditTime;
    this.imgIcon = imgIcon;
    this.imgStart = imgStart;
    this.linImage = linImage;
    this.linPunch = linPunch;
    this.linStartTime = linStartTime;
    this.toolBar = toolBar;
    this.txt = txt;
    this.txtBreak = txtBreak;
    this.txtStartTime = txtStartTime;
    this.txtTime = txtTime;
    this.txtTotalBreak = txtTotalBreak;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot false lets the root's layout parameters apply to the
    // inflated view without adding the view to that root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller places getRoot() itself.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the ViewDataBinding returned for R.layout.activity_main to this type.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
