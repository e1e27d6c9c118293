/*
 * Holds typed references to the close icon and the six text actions of the update/delete dialog
 * layout, and offers static factories that inflate that layout or attach to a view already built
 * from it. Every inflate and bind overload ends in a ViewDataBinding call with
 * R.layout.dialog_update_delete, and the shorter overloads fill in DataBindingUtil's default
 * component. The class is abstract, so the object handed back is whatever concrete binding the
 * data binding library resolves for that layout id.
 */
package com.brabenor.shiftlog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brabenor.shiftlog.R;

public abstract class DialogUpdateDeleteBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView txtDelete;

  @NonNull
  public final TextView txtMarkAllPaid;

  @NonNull
  public final TextView txtMarkAllUnPaid;

  @NonNull
  public final TextView txtMarkShiftPaid;

  @NonNull
  public final TextView txtMarkShiftUnPaid;

  @NonNull
  public final TextView txtUpdate;

  /**
   * Views arrive already found by the caller; after the base class records the root and local
   * field count, the constructor only stores them, so each reference stays fixed for the binding's
   * lifetime.
   */
  protected DialogUpdateDeleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgClose, TextView txtDelete, TextView txtMarkAllPaid, TextView txtMarkAllUnPaid,
      TextView txtMarkShiftPaid, TextView txtMarkShiftUnPaid, TextView txtUpdate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgClose = imgClose;
    this.txtDelete = txtDelete;
    this.txtMarkAllPaid = txtMarkAllPaid;
    this.txtMarkAllUnPaid = txtMarkAllUnPaid;
    this.txtMarkShiftPaid = txtMarkShiftPaid;
    this.txtMarkShiftUnPaid = txtMarkShiftUnPaid;
    this.txtUpdate = txtUpdate;
  }

  @NonNull
  public static DialogUpdateDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component; attachToRoot decides
    // whether the inflated tree is added to root or only uses root for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogUpdateDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogUpdateDeleteBinding>inflateInternal(inflater, R.layout.dialog_update_delete, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUpdateDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogUpdateDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated view detached, so the caller must
    // add binding.getRoot() to a hierarchy itself.
    return ViewDataBinding.<DialogUpdateDeleteBinding>inflateInternal(inflater, R.layout.dialog_update_delete, null, false, component);
  }

  @NonNull
  public static DialogUpdateDeleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogUpdateDeleteBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from dialog_update_delete, because the base
    // bind picks the binding class by that layout id.
    return (DialogUpdateDeleteBinding)bind(component, view, R.layout.dialog_update_delete);
  }
}
