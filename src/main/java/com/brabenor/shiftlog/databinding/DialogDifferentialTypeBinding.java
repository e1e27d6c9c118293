/*
 * Gives typed access to the views of the differential-type dialog layout: a close icon and a radio
 * group holding an amount and a percentage choice. Callers get an instance by inflating the layout
 * through one of the inflate overloads, or by wrapping an already-inflated view with bind. The
 * overloads without a component argument only fill in DataBindingUtil's default component and
 * forward to the deprecated ones, which do the work.
 */
package com.brabenor.shiftlog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brabenor.shiftlog.R;

public abstract class DialogDifferentialTypeBinding extends ViewDataBinding {

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final RadioButton rdAmount;

  @NonNull
  public final RadioGroup rdGroup;

  @NonNull
  public final RadioButton rdPercentage;

  /**
   * A concrete subclass passes in the views it located in the inflated hierarchy; each field is
   * assigned once here and keeps pointing at the same view afterwards.
   */
  protected DialogDifferentialTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgClose, RadioButton rdAmount, RadioGroup rdGroup, RadioButton rdPercentage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgClose = imgClose;
    this.rdAmount = rdAmount;
    this.rdGroup = rdGroup;
    this.rdPercentage = rdPercentage;
  }

  @NonNull
  public static DialogDifferentialTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDifferentialTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.dialog_differential_type; with attachToRoot false, the root only supplies
    // layout parameters and the new view is not added to it.
    return ViewDataBinding.<DialogDifferentialTypeBinding>inflateInternal(inflater, R.layout.dialog_differential_type, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDifferentialTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDifferentialTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attaching turned off means the layout is inflated detached and without
    // parent layout parameters.
    return ViewDataBinding.<DialogDifferentialTypeBinding>inflateInternal(inflater, R.layout.dialog_differential_type, null, false, component);
  }

  public static DialogDifferentialTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDifferentialTypeBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogDifferentialTypeBinding)bind(component, view, R.layout.dialog_differential_type);
  }
}
