/*
 * Holds typed references to the views of the PDF reports layout: seven switches, three text views,
 * three row layouts, the banner frames and the included toolbar's binding. The constructor only
 * stores what a subclass passes in. The static inflate and bind overloads all resolve to
 * R.layout.activity_pdf_reports, using DataBindingUtil.getDefaultComponent() when no component is
 * given.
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

public abstract class ActivityPdfReportsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bannerView;

  @NonNull
  public final FrameLayout frmMainBannerView;

  @NonNull
  public final FrameLayout frmShimmer;

  @NonNull
  public final LinearLayout linEmail;

  @NonNull
  public final LinearLayout linFileName;

  @NonNull
  public final LinearLayout linPdfTitle;

  /**
   * Seven switches, from swBreaks to swWages, are exposed directly; this class sets no state on
   * them.
   */
  @NonNull
  public final Switch swBreaks;

  @NonNull
  public final Switch swExpenses;

  @NonNull
  public final Switch swMileage;

  @NonNull
  public final Switch swNotes;

  @NonNull
  public final Switch swSales;

  @NonNull
  public final Switch swTips;

  @NonNull
  public final Switch swWages;

  /**
   * Binding of the included toolbar layout rather than a plain view.
   */
  @NonNull
  public final ToolbarBinding tools;

  @NonNull
  public final TextView txtEmail;

  @NonNull
  public final TextView txtFileName;

  @NonNull
  public final TextView txtTitle;

  /**
   * Arguments are stored in the declared order, so a subclass must pass the views in this same
   * order. _localFieldCount goes to ViewDataBinding as the number of observed fields.
   */
  protected ActivityPdfReportsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bannerView, FrameLayout frmMainBannerView, FrameLayout frmShimmer,
      LinearLayout linEmail, LinearLayout linFileName, LinearLayout linPdfTitle, Switch swBreaks,
      Switch swExpenses, Switch swMileage, Switch swNotes, Switch swSales, Switch swTips,
      Switch swWages, ToolbarBinding tools, TextView txtEmail, TextView txtFileName,
      TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerView = bannerView;
    this.frmMainBannerView = frmMainBannerView;
    this.frmShimmer = frmShimmer;
    this.linEmail = linEmail;
    this.linFileName = linFileName;
    this.linPdfTitle = linPdfTitle;
    this.swBreaks = swBreaks;
    this.swExpenses = swExpenses;
    this.swMileage = swMileage;
    this.swNotes = swNotes;
    this.swSales = swSales;
    this.swTips = swTips;
    this.swWages = swWages;
    this.tools = tools;
    this.txtEmail = txtEmail;
    this.txtFileName = txtFileName;
    this.txtTitle = txtTitle;
  }

  /**
   * Inflates with the default component and adds the views to root only when attachToRoot is true.
   */
  @NonNull
  public static ActivityPdfReportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Hands the layout id and component to inflateInternal, which inflates the layout and creates
   * the binding.
   */
  @NonNull
  @Deprecated
  public static ActivityPdfReportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPdfReportsBinding>inflateInternal(inflater, R.layout.activity_pdf_reports, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching; the caller adds the returned root view
   * itself.
   */
  @NonNull
  public static ActivityPdfReportsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPdfReportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPdfReportsBinding>inflateInternal(inflater, R.layout.activity_pdf_reports, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static ActivityPdfReportsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPdfReportsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPdfReportsBinding)bind(component, view, R.layout.activity_pdf_reports);
  }
}
