/*
 * Builds the concrete binding for dialog_convert_pdf. A static table maps six view ids to slots 1
 * to 6, mapBindings fills a seven-slot array from the root view, and the private constructor casts
 * each slot into the parent's fields. No variables are bound, so the dirty flag only marks a
 * pending pass: invalidateAll sets it and requests a rebind, and executeBindings clears it.
 */
package com.brabenor.shiftlog.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brabenor.shiftlog.R;

public class DialogConvertPdfBindingImpl extends DialogConvertPdfBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 0 belongs to the root LinearLayout. For example, rdPdf takes slot 3 and rdCsv slot 4,
    // and they are read back below as bindings[3] and bindings[4].
    sViewsWithIds.put(R.id.imgClose, 1);
    sViewsWithIds.put(R.id.rdGroup, 2);
    sViewsWithIds.put(R.id.rdPdf, 3);
    sViewsWithIds.put(R.id.rdCsv, 4);
    sViewsWithIds.put(R.id.imgPro, 5);
    sViewsWithIds.put(R.id.cardOk, 6);
  }

  @NonNull
  private final LinearLayout mboundView0;

  public DialogConvertPdfBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The size 7 is the root slot plus six id slots. The table and this count must change
    // together.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private DialogConvertPdfBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The arguments follow the parent constructor's order, not slot order, so cardOk comes first
    // from slot 6. A local field count of 0 means no observables are watched.
    super(bindingComponent, root, 0
        , (androidx.cardview.widget.CardView) bindings[6]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.RadioButton) bindings[4]
        , (android.widget.RadioGroup) bindings[2]
        , (android.widget.RadioButton) bindings[3]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's inflation tag. setRootTag then records this binding on the root so a later
    // bind can reuse it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty right away, so hasPendingBindings stays true until the first
    // executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // The layout declares no variables, so nothing is stored and every id reports success.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Resetting the flag is the whole pass, and afterward hasPendingBindings returns false.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
