/*
 * Builds the concrete binding for dialog_add_update_jobs. A static table gives each named view an
 * index, and mapBindings walks the root view and fills an eight-slot array with the matching
 * views. The private constructor then casts each slot into the parent's fields. The layout has no
 * bound variables, so the dirty-flag cycle only records that a rebind is pending: invalidateAll
 * sets the flag and requests a rebind, and executeBindings later clears it.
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

public class DialogAddUpdateJobsBindingImpl extends DialogAddUpdateJobsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot 0 is reserved for the root LinearLayout, so the ids use slots 1 to 7. For example,
    // etJobs maps to 3 and is read back below as bindings[3].
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.imgClose, 1);
    sViewsWithIds.put(R.id.txtTitle, 2);
    sViewsWithIds.put(R.id.etJobs, 3);
    sViewsWithIds.put(R.id.cardDelete, 4);
    sViewsWithIds.put(R.id.txtDelete, 5);
    sViewsWithIds.put(R.id.cardOk, 6);
    sViewsWithIds.put(R.id.txtSave, 7);
  }

  @NonNull
  private final LinearLayout mboundView0;

  public DialogAddUpdateJobsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The size 8 is one root slot plus the seven id slots. Adding a view to the table requires
    // raising this number.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private DialogAddUpdateJobsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 0 means no observable objects are watched, which is why onFieldChange
    // can always return false.
    super(bindingComponent, root, 0
        , (androidx.cardview.widget.CardView) bindings[4]
        , (androidx.cardview.widget.CardView) bindings[6]
        , (android.widget.EditText) bindings[3]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the tag the root carried from inflation. setRootTag then records this binding on the
    // root, so a later bind of the same view can find it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marking the binding dirty right after construction keeps hasPendingBindings true until the
    // first executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // One bit is enough because the only dirty state is "needs a pass". synchronized(this)
        // guards the flag because a rebind may be requested from a different thread than the one
        // that runs it.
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
    // The layout declares no variables, so nothing is stored and every id is reported as set.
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
        // There is nothing to push into views, so the pass only resets the flag, and
        // hasPendingBindings then returns false.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
