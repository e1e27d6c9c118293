/*
 * Holds typed references to the enter-value dialog layout: a title, a mileage text field, a close
 * icon and an OK card. An instance comes from inflating R.layout.dialog_enter_value through an
 * inflate overload, or from bind on a view that was already inflated. The overloads without a
 * component argument substitute DataBindingUtil's default component and forward to the deprecated
 * ones.
 */
package com.brabenor.shiftlog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brabenor.shiftlog.R;

public abstract class DialogEnterValueBinding extends ViewDataBinding {

  @NonNull
  public final CardView cardOk;

  @NonNull
  public final EditText etMileage;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView txtTitle;

  /**
   * The subclass hands over the views found in the hierarchy; the fields are final, so they refer
   * to the same views for the binding's whole lifetime.
   */
  protected DialogEnterValueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardOk, EditText etMileage, ImageView imgClose, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardOk = cardOk;
    this.etMileage = etMileage;
    this.imgClose = imgClose;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static DialogEnterValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogEnterValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogEnterValueBinding>inflateInternal(inflater, R.layout.dialog_enter_value, root, attachToRoot, component);
  }

  @NonNull
  public static DialogEnterValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogEnterValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the returned root is not attached to any view group and the
    // caller decides where it goes.
    return ViewDataBinding.<DialogEnterValueBinding>inflateInternal(inflater, R.layout.dialog_enter_value, null, false, component);
  }

  public static DialogEnterValueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogEnterValueBinding bind(@NonNull View view, @Nullable Object component) {
    // Associates an existing view with this layout's binding and casts the result, so the view is
    // expected to come from R.layout.dialog_enter_value.
    return (DialogEnterValueBinding)bind(component, view, R.layout.dialog_enter_value);
  }
}
