/*
 * Holds typed references to the views of R.layout.activity_info and creates or attaches that
 * layout through ViewDataBinding. Each inflate or bind overload without a component argument
 * passes DataBindingUtil.getDefaultComponent() to the overload that takes one, and those end in
 * inflateInternal or bind with the layout id. A concrete subclass supplies the view objects
 * through the protected constructor.
 */
package com.brabenor.shiftlog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brabenor.shiftlog.R;

public abstract class ActivityInfoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final ToolbarBinding tools;

  /**
   * _localFieldCount goes straight to ViewDataBinding; llInfo and tools are stored exactly as
   * given, so the subclass must pass the objects found in the inflated layout.
   */
  protected ActivityInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llInfo, ToolbarBinding tools) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llInfo = llInfo;
    this.tools = tools;
  }

  @NonNull
  public static ActivityInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInfoBinding>inflateInternal(inflater, R.layout.activity_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns the inflated tree unattached, so the caller adds
    // getRoot() to a parent itself.
    return ViewDataBinding.<ActivityInfoBinding>inflateInternal(inflater, R.layout.activity_info, null, false, component);
  }

  @NonNull
  public static ActivityInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // bind in ViewDataBinding picks the binding for the layout id; the cast narrows its
    // ViewDataBinding result to this type.
    return (ActivityInfoBinding)bind(component, view, R.layout.activity_info);
  }
}
