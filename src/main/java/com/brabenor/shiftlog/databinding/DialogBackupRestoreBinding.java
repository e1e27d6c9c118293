/*
 * Gives typed access to three views of the dialog_backup_restore layout: a card for taking a
 * backup, a card for restoring one, and a close image. Instances come from static factories.
 * inflate builds the layout, and bind wraps an existing root. Each public overload supplies
 * DataBindingUtil.getDefaultComponent() and forwards to a deprecated overload, which hands the
 * layout id to ViewDataBinding. As an abstract class, it is created only through a subclass, whose
 * constructor passes in the resolved views.
 */
package com.brabenor.shiftlog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brabenor.shiftlog.R;

public abstract class DialogBackupRestoreBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardRestoreBackup;

  @NonNull
  public final CardView cardTakeBackup;

  @NonNull
  public final ImageView imgClose;

  /**
   * cardRestoreBackup and cardTakeBackup share the CardView type, so their order here is the only
   * thing keeping the restore and backup cards apart.
   */
  protected DialogBackupRestoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardRestoreBackup, CardView cardTakeBackup, ImageView imgClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardRestoreBackup = cardRestoreBackup;
    this.cardTakeBackup = cardTakeBackup;
    this.imgClose = imgClose;
  }

  @NonNull
  public static DialogBackupRestoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and may be null. With true,
    // the tree joins root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static DialogBackupRestoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates dialog_backup_restore and returns the binding for its root.
    return ViewDataBinding.<DialogBackupRestoreBinding>inflateInternal(inflater, R.layout.dialog_backup_restore, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBackupRestoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static DialogBackupRestoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, leaving the tree detached for the caller to place.
    return ViewDataBinding.<DialogBackupRestoreBinding>inflateInternal(inflater, R.layout.dialog_backup_restore, null, false, component);
  }

  @NonNull
  public static DialogBackupRestoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static DialogBackupRestoreBinding bind(@NonNull View view, @Nullable Object component) {
    // view is expected to be the root of a dialog_backup_restore layout, since that id picks the
    // binding built.
    return (DialogBackupRestoreBinding)bind(component, view, R.layout.dialog_backup_restore);
  }
}
