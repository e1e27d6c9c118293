/*
 * Base binding type for the settings screen, built from activity_settings. It exposes three
 * FrameLayouts for ad placement and shimmer, four CardViews (new job, backup, general, job
 * settings), a pro ImageView, and the binding of an included toolbar layout. The constructor
 * stores each reference once. The static inflate and bind factories hand the layout id to
 * ViewDataBinding and cast the result, using DataBindingUtil's default component when none is
 * given.
 */
package com.brabenor.shiftlog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brabenor.shiftlog.R;

public abstract class ActivitySettingsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adShimmerLayout;

  @NonNull
  public final CardView addNewJob;

  @NonNull
  public final CardView cardBackup;

  @NonNull
  public final CardView cardGeneral;

  @NonNull
  public final CardView cardJobSetting;

  @NonNull
  public final FrameLayout flAdplaceholder;

  @NonNull
  public final ImageView imgPro;

  @NonNull
  public final FrameLayout nativeAdMainLayout;

  /**
   * This is the child binding of the included toolbar layout, not a View, so its own views are
   * reached through it.
   */
  @NonNull
  public final ToolbarBinding tools;

  /**
   * A subclass supplies the views and the toolbar binding in exactly this parameter order.
   */
  protected ActivitySettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adShimmerLayout, CardView addNewJob, CardView cardBackup, CardView cardGeneral,
      CardView cardJobSetting, FrameLayout flAdplaceholder, ImageView imgPro,
      FrameLayout nativeAdMainLayout, ToolbarBinding tools) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adShimmerLayout = adShimmerLayout;
    this.addNewJob = addNewJob;
    this.cardBackup = cardBackup;
    this.cardGeneral = cardGeneral;
    this.cardJobSetting = cardJobSetting;
    this.flAdplaceholder = flAdplaceholder;
    this.imgPro = imgPro;
    this.nativeAdMainLayout = nativeAdMainLayout;
    this.tools = tools;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingsBinding>inflateInternal(inflater, R.layout.activity_settings, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent; the caller attaches the root view itself.
    return ViewDataBinding.<ActivitySettingsBinding>inflateInternal(inflater, R.layout.activity_settings, null, false, component);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_settings.
    return (ActivitySettingsBinding)bind(component, view, R.layout.activity_settings);
  }
}
