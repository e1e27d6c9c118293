/*
 * Exposes the filter dialog's views: a title, a close icon and a radio group with all, paid and
 * unpaid shift choices. Code that needs the dialog either inflates R.layout.dialog_filter through
 * an inflate overload or attaches to an existing view through bind, and then works through the
 * public fields. The overloads without a component argument fill in DataBindingUtil's default
 * component and forward to the deprecated ones.
 */
package com.brabenor.shiftlog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brabenor.shiftlog.R;

public abstract class DialogFilterBinding extends ViewDataBinding {

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton rdAllShifts;

  @NonNull
  public final RadioButton rdPaidShift;

  @NonNull
  public final RadioButton rdUnpaidShift;

  @NonNull
  public final TextView txtTitle;

  /**
   * Receives the located views from a concrete subclass and stores each one in its matching final
   * field.
   */
  protected DialogFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgClose, RadioGroup radioGroup, RadioButton rdAllShifts, RadioButton rdPaidShift,
      RadioButton rdUnpaidShift, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgClose = imgClose;
    this.radioGroup = radioGroup;
    this.rdAllShifts = rdAllShifts;
    this.rdPaidShift = rdPaidShift;
    this.rdUnpaidShift = rdUnpaidShift;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static DialogFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component, the object that supplies binding adapters
    // to the layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFilterBinding>inflateInternal(inflater, R.layout.dialog_filter, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: there is no parent and nothing is attached, so the caller places the root
    // view itself.
    return ViewDataBinding.<DialogFilterBinding>inflateInternal(inflater, R.layout.dialog_filter, null, false, component);
  }

  public static DialogFilterBinding bind(@NonNull View view) {
    // Wraps a view already inflated from R.layout.dialog_filter instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFilterBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogFilterBinding)bind(component, view, R.layout.dialog_filter);
  }
}
