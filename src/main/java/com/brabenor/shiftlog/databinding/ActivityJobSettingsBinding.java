/*
 * Holds typed references to every named view of the job-settings layout, including the included
 * toolbar binding. Static factories either inflate R.layout.activity_job_settings or bind a view
 * already inflated from it, through ViewDataBinding and with the default binding component when
 * none is given. A concrete subclass passes the views into the protected constructor, which stores
 * each in a public final field for callers to read.
 */
package com.brabenor.shiftlog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brabenor.shiftlog.R;

public abstract class ActivityJobSettingsBinding extends ViewDataBinding {
  /**
   * Declared as a plain View, so callers must cast it themselves to reach anything more specific.
   */
  @NonNull
  public final View adShimmerLayout;

  @NonNull
  public final CardView btnDone;

  @NonNull
  public final Spinner daysSpinner;

  @NonNull
  public final EditText etDateLength;

  /**
   * The name has only a lowercase p, so code that refers to it must spell it as flAdplaceholder.
   */
  @NonNull
  public final FrameLayout flAdplaceholder;

  @NonNull
  public final Spinner hoursSpinner;

  @NonNull
  public final ImageView imgPeriod;

  @NonNull
  public final LinearLayout linOvertime;

  @NonNull
  public final LinearLayout linPdfReports;

  @NonNull
  public final LinearLayout linPremiumHours;

  @NonNull
  public final LinearLayout linRaises;

  @NonNull
  public final LinearLayout linShifts;

  @NonNull
  public final LinearLayout linSpreadSheet;

  @NonNull
  public final LinearLayout linStartDay;

  @NonNull
  public final LinearLayout linTracking;

  @NonNull
  public final LinearLayout linWages;

  /**
   * A CardView like btnDone, so the two can be swapped by a positional mistake without any compile
   * error.
   */
  @NonNull
  public final CardView nativeAdMainLayout;

  @NonNull
  public final RecyclerView recyclerShift;

  @NonNull
  public final Spinner roundSpinner;

  @NonNull
  public final Switch swShift;

  /**
   * The toolbar is a nested binding, not a view, so its lifecycle owner and pending bindings must
   * be handled by the subclass.
   */
  @NonNull
  public final ToolbarBinding tools;

  @NonNull
  public final TextView txtStartingDay;

  @NonNull
  public final Spinner weekSpinner;

  /**
   * Every argument is stored by position. Nine LinearLayouts, four Spinners and two CardViews
   * share types, so a subclass that passes them in a different order still compiles but gives
   * fields such as linWages or weekSpinner the wrong view. The parameters follow the alphabetical
   * order of the field names.
   */
  protected ActivityJobSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View adShimmerLayout, CardView btnDone, Spinner daysSpinner, EditText etDateLength,
      FrameLayout flAdplaceholder, Spinner hoursSpinner, ImageView imgPeriod,
      LinearLayout linOvertime, LinearLayout linPdfReports, LinearLayout linPremiumHours,
      LinearLayout linRaises, LinearLayout linShifts, LinearLayout linSpreadSheet,
      LinearLayout linStartDay, LinearLayout linTracking, LinearLayout linWages,
      CardView nativeAdMainLayout, RecyclerView recyclerShift, Spinner roundSpinner, Switch swShift,
      ToolbarBinding tools, TextView txtStartingDay, Spinner weekSpinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adShimmerLayout = adShimmerLayout;
    this.btnDone = btnDone;
    this.daysSpinner = daysSpinner;
    this.etDateLength = etDateLength;
    this.flAdplaceholder = flAdplaceholder;
    this.hoursSpinner = hoursSpinner;
    this.imgPeriod = imgPeriod;
    this.linOvertime = linOvertime;
    this.linPdfReports = linPdfReports;
    this.linPremiumHours = linPremiumHours;
    this.linRaises = linRaises;
    this.linShifts = linShifts;
    this.linSpreadSheet = linSpreadSheet;
    this.linStartDay = linStartDay;
    this.linTracking = linTracking;
    this.linWages = linWages;
    this.nativeAdMainLayout = nativeAdMainLayout;
    this.recyclerShift = recyclerShift;
    this.roundSpinner = roundSpinner;
    this.swShift = swShift;
    this.tools = tools;
    this.txtStartingDay = txtStartingDay;
    this.weekSpinner = weekSpinner;
  }

  @NonNull
  public static ActivityJobSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and delegates to the four-argument overload with the same
    // layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityJobSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent and attachToRoot flag are passed through as given, so the caller controls whether
    // the root joins the parent right away.
    return ViewDataBinding.<ActivityJobSettingsBinding>inflateInternal(inflater, R.layout.activity_job_settings, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityJobSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the two-argument form, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityJobSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated without a parent and with attachToRoot false, so the returned root is
    // detached and gets no parent layout parameters.
    return ViewDataBinding.<ActivityJobSettingsBinding>inflateInternal(inflater, R.layout.activity_job_settings, null, false, component);
  }

  @NonNull
  public static ActivityJobSettingsBinding bind(@NonNull View view) {
    // Uses the default component so both bind overloads resolve the same way.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityJobSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires a view inflated from R.layout.activity_job_settings.
    return (ActivityJobSettingsBinding)bind(component, view, R.layout.activity_job_settings);
  }
}
