/*
 * Exposes the tips dialog's views: a title, five text lines txt1 to txt5, a close icon and an OK
 * card. Callers obtain it by inflating R.layout.dialog_tips through an inflate overload or by
 * binding an existing view, then fill or read the text views and set listeners through the public
 * fields. The overloads without a component argument use DataBindingUtil's default component and
 * delegate to the deprecated ones.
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

public abstract class DialogTipsBinding extends ViewDataBinding {

  @NonNull
  public final CardView cardOk;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txt2;

  @NonNull
  public final TextView txt3;

  @NonNull
  public final TextView txt4;

  @NonNull
  public final TextView txt5;

  @NonNull
  public final TextView txtTitle;

  /**
   * Receives the located views from a concrete subclass; the text views arrive in the order txt1
   * to txt5, followed by the title.
   */
  protected DialogTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardOk, ImageView imgClose, TextView txt1, TextView txt2, TextView txt3,
      TextView txt4, TextView txt5, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardOk = cardOk;
    this.imgClose = imgClose;
    this.txt1 = txt1;
    this.txt2 = txt2;
    this.txt3 = txt3;
    this.txt4 = txt4;
    this.txt5 = txt5;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static DialogTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.dialog_tips; with attachToRoot false the view is left unattached to root.
    return ViewDataBinding.<DialogTipsBinding>inflateInternal(inflater, R.layout.dialog_tips, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false yield a detached root without parent layout parameters.
    return ViewDataBinding.<DialogTipsBinding>inflateInternal(inflater, R.layout.dialog_tips, null, false, component);
  }

  public static DialogTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTipsBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding tied to the view, which is expected to be inflated from
    // R.layout.dialog_tips.
    return (DialogTipsBinding)bind(component, view, R.layout.dialog_tips);
  }
}
