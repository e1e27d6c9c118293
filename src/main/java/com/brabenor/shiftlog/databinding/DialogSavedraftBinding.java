/*
 * Exposes the save-draft dialog's views: a title, an EditTag text view, add and delete cards, the
 * add and cancel labels, and the BtnCancel icon. An instance is obtained by inflating
 * R.layout.dialog_savedraft through an inflate overload or by binding an existing view. The
 * overloads without a component argument supply DataBindingUtil's default component and delegate
 * to the deprecated ones. DialogSavedraftBindingImpl is the concrete subclass that locates these
 * views and passes them to the constructor.
 */
package com.brabenor.shiftlog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brabenor.shiftlog.R;

public abstract class DialogSavedraftBinding extends ViewDataBinding {

  @NonNull
  public final CardView BtnAdd;

  /**
   * Typed as ImageView, so only image and click APIs are reachable through this field without a
   * cast.
   */
  @NonNull
  public final ImageView BtnCancel;

  /**
   * Typed as TextView, so callers read and set its text through the TextView API.
   */
  @NonNull
  public final TextView EditTag;

  @NonNull
  public final TextView TxtAdd;

  @NonNull
  public final TextView TxtCancel;

  @NonNull
  public final TextView TxtTitle;

  @NonNull
  public final CardView btnDel;

  /**
   * The argument order must match the order DialogSavedraftBindingImpl passes its bindings array
   * entries in, or views would land in the wrong fields and the casts there would fail.
   */
  protected DialogSavedraftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView BtnAdd, ImageView BtnCancel, TextView EditTag, TextView TxtAdd, TextView TxtCancel,
      TextView TxtTitle, CardView btnDel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.BtnAdd = BtnAdd;
    this.BtnCancel = BtnCancel;
    this.EditTag = EditTag;
    this.TxtAdd = TxtAdd;
    this.TxtCancel = TxtCancel;
    this.TxtTitle = TxtTitle;
    this.btnDel = btnDel;
  }

  @NonNull
  public static DialogSavedraftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSavedraftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.dialog_savedraft and, through the layout's binding mapping, returns a
    // DialogSavedraftBindingImpl typed as this class.
    return ViewDataBinding.<DialogSavedraftBinding>inflateInternal(inflater, R.layout.dialog_savedraft, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSavedraftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSavedraftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: there is no parent and nothing is attached.
    return ViewDataBinding.<DialogSavedraftBinding>inflateInternal(inflater, R.layout.dialog_savedraft, null, false, component);
  }

  public static DialogSavedraftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSavedraftBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for an existing view of this layout and casts it.
    return (DialogSavedraftBinding)bind(component, view, R.layout.dialog_savedraft);
  }
}
