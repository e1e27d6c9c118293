/*
 * Exposes six views of the dialog_calculated layout as final fields: a close image, a title, a
 * RadioGroup and three RadioButtons named rdPeriod, rdShift and rdWeek. Static factories create
 * the binding, either by inflating the layout or by wrapping a root already built from it. Public
 * overloads fill in DataBindingUtil.getDefaultComponent() and delegate to deprecated overloads
 * that supply the layout id. The class is abstract, so a subclass resolves the views and passes
 * them to the protected constructor.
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

public abstract class DialogCalculatedBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton rdPeriod;

  @NonNull
  public final RadioButton rdShift;

  @NonNull
  public final RadioButton rdWeek;

  @NonNull
  public final TextView txtTitle;

  /**
   * The three RadioButton parameters are told apart only by position, so rdPeriod, rdShift and
   * rdWeek must be passed in this order or each field points at a different button.
   */
  protected DialogCalculatedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgClose, RadioGroup radioGroup, RadioButton rdPeriod, RadioButton rdShift,
      RadioButton rdWeek, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgClose = imgClose;
    this.radioGroup = radioGroup;
    this.rdPeriod = rdPeriod;
    this.rdShift = rdShift;
    this.rdWeek = rdWeek;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static DialogCalculatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters. With true, the tree is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static DialogCalculatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates dialog_calculated and returns the binding for its root.
    return ViewDataBinding.<DialogCalculatedBinding>inflateInternal(inflater, R.layout.dialog_calculated, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCalculatedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static DialogCalculatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same layout with no parent, so the tree has no container until the caller adds it.
    return ViewDataBinding.<DialogCalculatedBinding>inflateInternal(inflater, R.layout.dialog_calculated, null, false, component);
  }

  @NonNull
  public static DialogCalculatedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static DialogCalculatedBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of a dialog_calculated layout, because the layout id selects the
    // binding.
    return (DialogCalculatedBinding)bind(component, view, R.layout.dialog_calculated);
  }
}
