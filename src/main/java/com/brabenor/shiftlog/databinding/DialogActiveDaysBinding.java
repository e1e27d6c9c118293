/*
 * Gives typed access to four views of the dialog_active_days layout: an OK card, a close image, a
 * RecyclerView and a cancel text. Callers get an instance in one of two ways: inflate builds the
 * layout, while bind wraps a view tree that already exists. Each public overload supplies
 * DataBindingUtil.getDefaultComponent() and forwards to a deprecated overload, which passes the
 * layout id to ViewDataBinding. The class is abstract, so instances come only from a subclass,
 * which hands the resolved views to the protected constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.brabenor.shiftlog.R;

public abstract class DialogActiveDaysBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardOk;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView txtCancel;

  /**
   * Each view is stored once in a final field and never reassigned. _localFieldCount tells the
   * base class how many observable fields it must watch.
   */
  protected DialogActiveDaysBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardOk, ImageView imgClose, RecyclerView recyclerView, TextView txtCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardOk = cardOk;
    this.imgClose = imgClose;
    this.recyclerView = recyclerView;
    this.txtCancel = txtCancel;
  }

  @NonNull
  public static DialogActiveDaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and may be null. When it is
    // true, the new tree is added as a child of root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static DialogActiveDaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates dialog_active_days and returns the binding for its root, typed as
    // this class.
    return ViewDataBinding.<DialogActiveDaysBinding>inflateInternal(inflater, R.layout.dialog_active_days, root, attachToRoot, component);
  }

  @NonNull
  public static DialogActiveDaysBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static DialogActiveDaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated tree is detached and gets no layout parameters until the
    // caller adds it to a container.
    return ViewDataBinding.<DialogActiveDaysBinding>inflateInternal(inflater, R.layout.dialog_active_days, null, false, component);
  }

  @NonNull
  public static DialogActiveDaysBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static DialogActiveDaysBinding bind(@NonNull View view, @Nullable Object component) {
    // view is expected to be the root of a dialog_active_days layout, because the layout id
    // decides which binding is built for it.
    return (DialogActiveDaysBinding)bind(component, view, R.layout.dialog_active_days);
  }
}
