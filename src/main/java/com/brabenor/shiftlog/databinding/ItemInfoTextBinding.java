/*
 * Exposes the one text view of the informational row layout and offers static factories that
 * inflate R.layout.item_info_text or bind an existing view made from it, with the short overloads
 * filling in DataBindingUtil's default component.
 */
package com.brabenor.shiftlog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brabenor.shiftlog.R;

public abstract class ItemInfoTextBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtInfo;

  /**
   * Only stores the text view after the base class records the root; nothing in this layout is
   * bound to data, so callers set txtInfo's text directly.
   */
  protected ItemInfoTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtInfo = txtInfo;
  }

  @NonNull
  public static ItemInfoTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; passing a parent with attachToRoot false still gives
    // the root that parent's layout parameters without adding it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemInfoTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemInfoTextBinding>inflateInternal(inflater, R.layout.item_info_text, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInfoTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemInfoTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Builds the row with no parent and no attachment, so the caller must place the returned root
    // itself.
    return ViewDataBinding.<ItemInfoTextBinding>inflateInternal(inflater, R.layout.item_info_text, null, false, component);
  }

  @NonNull
  public static ItemInfoTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemInfoTextBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view inflated from item_info_text, since the library chooses the binding
    // class by that layout id and the result is cast to this type.
    return (ItemInfoTextBinding)bind(component, view, R.layout.item_info_text);
  }
}
