/*
 * Declares the binding for a job row: two image views the caller can reach and a Jobs data
 * variable that the concrete subclass displays. setRowModel is left abstract so the subclass can
 * mark the binding dirty, and getRowModel returns the stored field as it stands. All inflate and
 * bind overloads go through ViewDataBinding with R.layout.item_jobs, and the shorter forms pass
 * DataBindingUtil's default component.
 */
package com.brabenor.shiftlog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brabenor.shiftlog.R;
import com.brabenor.shiftlog.model.Jobs;

public abstract class ItemJobsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgCheck;

  @NonNull
  public final ImageView imgSetting;

  /**
   * May be null; the implementation then clears the job title text instead of failing.
   */
  @Bindable
  protected Jobs mRowModel;

  /**
   * Keeps only the two image views as public fields; the card and the title text are held
   * privately by the implementation because they are reached only through binding expressions.
   */
  protected ItemJobsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgCheck, ImageView imgSetting) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCheck = imgCheck;
    this.imgSetting = imgSetting;
  }

  /**
   * Implementations must store the model, mark it dirty and request a rebind, so views update on
   * the next binding pass rather than at once.
   */
  public abstract void setRowModel(@Nullable Jobs RowModel);

  @Nullable
  public Jobs getRowModel() {
    // Reads the field without triggering a rebind, so it may run ahead of what the row currently
    // shows.
    return mRowModel;
  }

  @NonNull
  public static ItemJobsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemJobsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemJobsBinding>inflateInternal(inflater, R.layout.item_jobs, root, attachToRoot, component);
  }

  @NonNull
  public static ItemJobsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemJobsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates the row detached from any parent; attaching is left to the caller, such as a list
    // adapter.
    return ViewDataBinding.<ItemJobsBinding>inflateInternal(inflater, R.layout.item_jobs, null, false, component);
  }

  @NonNull
  public static ItemJobsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemJobsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views from item_jobs because the library resolves the binding by
    // that layout id.
    return (ItemJobsBinding)bind(component, view, R.layout.item_jobs);
  }
}
