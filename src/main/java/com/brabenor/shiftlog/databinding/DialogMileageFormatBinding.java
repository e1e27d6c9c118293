/*
 * Gives typed access to the mileage-format dialog's close icon and to its radio group with
 * kilometre and mile choices. An instance is created either by inflating
 * R.layout.dialog_mileage_format through an inflate overload or by wrapping an inflated view with
 * bind. The overloads without a component argument use DataBindingUtil's default component and
 * delegate to the deprecated variants.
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

public abstract class DialogMileageFormatBinding extends ViewDataBinding {

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final RadioGroup rdGroup;

  @NonNull
  public final RadioButton rdKm;

  @NonNull
  public final RadioButton rdMile;

  /**
   * The subclass supplies the views it found; each field is set once here and stays fixed.
   */
  protected DialogMileageFormatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgClose, RadioGroup rdGroup, RadioButton rdKm, RadioButton rdMile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgClose = imgClose;
    this.rdGroup = rdGroup;
    this.rdKm = rdKm;
    this.rdMile = rdMile;
  }

  @NonNull
  public static DialogMileageFormatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMileageFormatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters and the inflated view stays
    // unattached.
    return ViewDataBinding.<DialogMileageFormatBinding>inflateInternal(inflater, R.layout.dialog_mileage_format, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMileageFormatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMileageFormatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogMileageFormatBinding>inflateInternal(inflater, R.layout.dialog_mileage_format, null, false, component);
  }

  public static DialogMileageFormatBinding bind(@NonNull View view) {
    // Binds to a view that already exists, using the default component, rather than inflating
    // again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMileageFormatBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from R.layout.dialog_mileage_format.
    return (DialogMileageFormatBinding)bind(component, view, R.layout.dialog_mileage_format);
  }
}
