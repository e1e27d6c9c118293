/*
 * Gives typed access to the sheet dialog layout: a title, a name text field, a close icon and an
 * OK card. Callers create it by inflating R.layout.dialog_sheet through an inflate overload, or by
 * wrapping an existing view with bind. The overloads without a component argument insert
 * DataBindingUtil's default component and forward to the deprecated ones.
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

public abstract class DialogSheetBinding extends ViewDataBinding {

  @NonNull
  public final CardView cardOk;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView txtTitle;

  /**
   * A concrete subclass passes in the views it located; each final field is set exactly once here.
   */
  protected DialogSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardOk, EditText etName, ImageView imgClose, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardOk = cardOk;
    this.etName = etName;
    this.imgClose = imgClose;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static DialogSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The view is added to root only when attachToRoot is true; otherwise root supplies just
    // layout parameters.
    return ViewDataBinding.<DialogSheetBinding>inflateInternal(inflater, R.layout.dialog_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the root comes back detached.
    return ViewDataBinding.<DialogSheetBinding>inflateInternal(inflater, R.layout.dialog_sheet, null, false, component);
  }

  public static DialogSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to have been inflated from R.layout.dialog_sheet.
    return (DialogSheetBinding)bind(component, view, R.layout.dialog_sheet);
  }
}
