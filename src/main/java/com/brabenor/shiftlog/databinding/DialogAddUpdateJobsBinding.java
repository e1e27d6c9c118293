/*
 * Exposes seven views of the dialog_add_update_jobs layout as final fields: delete and OK cards
 * with their texts, a jobs EditText, a close image and a title. Static factories create the
 * binding. inflate builds the view tree, and bind wraps a tree that already exists. Every
 * non-deprecated factory fills in DataBindingUtil.getDefaultComponent() and delegates to a
 * deprecated overload that names the layout. DialogAddUpdateJobsBindingImpl is the subclass that
 * finds these views by index and passes them to the protected constructor in its parameter order.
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

public abstract class DialogAddUpdateJobsBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardDelete;

  @NonNull
  public final CardView cardOk;

  @NonNull
  public final EditText etJobs;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView txtDelete;

  @NonNull
  public final TextView txtSave;

  @NonNull
  public final TextView txtTitle;

  /**
   * Fields are filled purely by argument position, so a subclass must pass the views in exactly
   * this order. Swapping two views of the same type, such as txtDelete and txtSave, still compiles
   * but wires each field to the wrong view.
   */
  protected DialogAddUpdateJobsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardDelete, CardView cardOk, EditText etJobs, ImageView imgClose, TextView txtDelete,
      TextView txtSave, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardDelete = cardDelete;
    this.cardOk = cardOk;
    this.etJobs = etJobs;
    this.imgClose = imgClose;
    this.txtDelete = txtDelete;
    this.txtSave = txtSave;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static DialogAddUpdateJobsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters. With true, the inflated tree
    // becomes a child of root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static DialogAddUpdateJobsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates dialog_add_update_jobs and returns the binding for its root, typed
    // as this class.
    return ViewDataBinding.<DialogAddUpdateJobsBinding>inflateInternal(inflater, R.layout.dialog_add_update_jobs, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAddUpdateJobsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static DialogAddUpdateJobsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates the same layout with no parent and no attachment, so placing the tree is left to
    // the caller.
    return ViewDataBinding.<DialogAddUpdateJobsBinding>inflateInternal(inflater, R.layout.dialog_add_update_jobs, null, false, component);
  }

  @NonNull
  public static DialogAddUpdateJobsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static DialogAddUpdateJobsBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of a dialog_add_update_jobs layout, since the layout id selects the
    // binding that is built.
    return (DialogAddUpdateJobsBinding)bind(component, view, R.layout.dialog_add_update_jobs);
  }
}
