/*
 * Exposes six views of the dialog_convert_pdf layout as final fields: an OK card, a close image,
 * an imgPro image, and a RadioGroup holding rdPdf and rdCsv. Static factories create the binding,
 * either by inflating the layout or by wrapping an existing root. Public overloads supply
 * DataBindingUtil.getDefaultComponent() and delegate to deprecated overloads that name the layout.
 * DialogConvertPdfBindingImpl is the subclass that looks up the views by index and passes them to
 * the protected constructor in parameter order.
 */
package com.brabenor.shiftlog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brabenor.shiftlog.R;

public abstract class DialogConvertPdfBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardOk;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgPro;

  @NonNull
  public final RadioButton rdCsv;

  @NonNull
  public final RadioGroup rdGroup;

  @NonNull
  public final RadioButton rdPdf;

  /**
   * Fields are set by argument position. imgClose and imgPro are both ImageView, and rdCsv and
   * rdPdf are both RadioButton, so a swap within either pair compiles but wires the wrong views.
   */
  protected DialogConvertPdfBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardOk, ImageView imgClose, ImageView imgPro, RadioButton rdCsv, RadioGroup rdGroup,
      RadioButton rdPdf) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardOk = cardOk;
    this.imgClose = imgClose;
    this.imgPro = imgPro;
    this.rdCsv = rdCsv;
    this.rdGroup = rdGroup;
    this.rdPdf = rdPdf;
  }

  @NonNull
  public static DialogConvertPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters. With true, the tree is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static DialogConvertPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates dialog_convert_pdf and returns the binding for its root, typed as
    // this class.
    return ViewDataBinding.<DialogConvertPdfBinding>inflateInternal(inflater, R.layout.dialog_convert_pdf, root, attachToRoot, component);
  }

  @NonNull
  public static DialogConvertPdfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static DialogConvertPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the tree stays detached until the caller places it.
    return ViewDataBinding.<DialogConvertPdfBinding>inflateInternal(inflater, R.layout.dialog_convert_pdf, null, false, component);
  }

  @NonNull
  public static DialogConvertPdfBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static DialogConvertPdfBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of a dialog_convert_pdf layout, because the layout id chooses the
    // binding built.
    return (DialogConvertPdfBinding)bind(component, view, R.layout.dialog_convert_pdf);
  }
}
