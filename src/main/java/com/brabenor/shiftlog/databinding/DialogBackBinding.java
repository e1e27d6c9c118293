/*
 * Holds final references to six views of the dialog_back layout: a close image, a title, two
 * texts, and two cards named txtCancel and txtOk. Static factories either inflate that layout or
 * attach to an existing root. Public overloads supply DataBindingUtil.getDefaultComponent() and
 * delegate to deprecated ones, which pass the layout id to ViewDataBinding. The class is abstract,
 * so instances come only from a subclass, which hands the resolved views to the protected
 * constructor.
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

public abstract class DialogBackBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgClose;

  /**
   * Despite the txt prefix, this field is a CardView, and so is txtOk, so TextView methods cannot
   * be called on either.
   */
  @NonNull
  public final CardView txtCancel;

  @NonNull
  public final TextView txtDelete;

  @NonNull
  public final CardView txtOk;

  @NonNull
  public final TextView txtSave;

  @NonNull
  public final TextView txtTitle;

  /**
   * Views are matched to fields by position only. txtCancel and txtOk are both CardView, and
   * txtDelete, txtSave and txtTitle are all TextView, so a swapped argument within either group
   * would still compile.
   */
  protected DialogBackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgClose, CardView txtCancel, TextView txtDelete, CardView txtOk, TextView txtSave,
      TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgClose = imgClose;
    this.txtCancel = txtCancel;
    this.txtDelete = txtDelete;
    this.txtOk = txtOk;
    this.txtSave = txtSave;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static DialogBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters. With true, the tree is added
    // under root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static DialogBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates dialog_back and returns the binding for its root, typed as this
    // class.
    return ViewDataBinding.<DialogBackBinding>inflateInternal(inflater, R.layout.dialog_back, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static DialogBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the tree stays detached until the caller places it.
    return ViewDataBinding.<DialogBackBinding>inflateInternal(inflater, R.layout.dialog_back, null, false, component);
  }

  @NonNull
  public static DialogBackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static DialogBackBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of a dialog_back layout, because the layout id decides which binding
    // is created.
    return (DialogBackBinding)bind(component, view, R.layout.dialog_back);
  }
}
