/*
 * Holds final references to five views of the dialog_columnseparator layout: a close image, a
 * title, a RadioGroup, and two RadioButtons named rdComma and rdTab. Static factories either
 * inflate the layout or attach to an already inflated root. The non-deprecated overloads pass
 * DataBindingUtil.getDefaultComponent() into deprecated overloads, which give the layout id to
 * ViewDataBinding. The class is abstract, so it is created only through a subclass that resolves
 * the views and hands them to the protected constructor.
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

public abstract class DialogColumnseparatorBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton rdComma;

  @NonNull
  public final RadioButton rdTab;

  @NonNull
  public final TextView txtTitle;

  /**
   * rdComma and rdTab share a type and are assigned by position, so swapping them would compile
   * but exchange the two buttons.
   */
  protected DialogColumnseparatorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgClose, RadioGroup radioGroup, RadioButton rdComma, RadioButton rdTab,
      TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgClose = imgClose;
    this.radioGroup = radioGroup;
    this.rdComma = rdComma;
    this.rdTab = rdTab;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static DialogColumnseparatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters. With true, the new tree
    // becomes root's child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static DialogColumnseparatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates dialog_columnseparator and returns the binding for its root.
    return ViewDataBinding.<DialogColumnseparatorBinding>inflateInternal(inflater, R.layout.dialog_columnseparator, root, attachToRoot, component);
  }

  @NonNull
  public static DialogColumnseparatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static DialogColumnseparatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used here, so placing the inflated tree is left to the caller.
    return ViewDataBinding.<DialogColumnseparatorBinding>inflateInternal(inflater, R.layout.dialog_columnseparator, null, false, component);
  }

  @NonNull
  public static DialogColumnseparatorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static DialogColumnseparatorBinding bind(@NonNull View view, @Nullable Object component) {
    // view is expected to be the root of a dialog_columnseparator layout, since that id picks the
    // binding.
    return (DialogColumnseparatorBinding)bind(component, view, R.layout.dialog_columnseparator);
  }
}
