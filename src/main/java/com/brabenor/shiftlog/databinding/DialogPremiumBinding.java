/*
 * Holds typed references to the premium dialog layout: a buy card, a cancel card and a close icon.
 * Callers obtain it by inflating R.layout.dialog_premium through an inflate overload or by binding
 * an existing view, and then attach listeners through the public fields. The overloads without a
 * component argument fill in DataBindingUtil's default component and forward to the deprecated
 * ones.
 */
package com.brabenor.shiftlog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brabenor.shiftlog.R;

public abstract class DialogPremiumBinding extends ViewDataBinding {

  @NonNull
  public final CardView cardBuyPremium;

  @NonNull
  public final CardView cardCancel;

  @NonNull
  public final ImageView imgClose;

  /**
   * Called by a concrete subclass with the views it located; the final fields keep those same
   * views for the binding's lifetime.
   */
  protected DialogPremiumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardBuyPremium, CardView cardCancel, ImageView imgClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardBuyPremium = cardBuyPremium;
    this.cardCancel = cardCancel;
    this.imgClose = imgClose;
  }

  @NonNull
  public static DialogPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the premium layout; the view is added to root only when attachToRoot is true.
    return ViewDataBinding.<DialogPremiumBinding>inflateInternal(inflater, R.layout.dialog_premium, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false produce a detached root without parent layout parameters.
    return ViewDataBinding.<DialogPremiumBinding>inflateInternal(inflater, R.layout.dialog_premium, null, false, component);
  }

  public static DialogPremiumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPremiumBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding associated with the view, so the view is expected to come from
    // R.layout.dialog_premium.
    return (DialogPremiumBinding)bind(component, view, R.layout.dialog_premium);
  }
}
