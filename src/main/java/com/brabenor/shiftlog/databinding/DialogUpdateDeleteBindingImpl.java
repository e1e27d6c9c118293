/*
 * Binds the dialog_update_delete layout, which declares no variables. mapBindings fills an
 * eight-slot array: the root LinearLayout goes in slot 0, and an ImageView and six TextViews go in
 * slots 1 to 7, located by their ids. The constructor forwards those seven views to
 * DialogUpdateDeleteBinding and marks the binding dirty with invalidateAll. Binding passes then
 * only reset mDirtyFlags, so the TextViews keep the layout's text unless other code changes it.
 */
package com.brabenor.shiftlog.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brabenor.shiftlog.R;

/**
 * Concrete binding for dialog_update_delete. No variables: views are found by id and a binding
 * pass only clears the dirty flag.
 */
public class DialogUpdateDeleteBindingImpl extends DialogUpdateDeleteBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Seven ids take slots 1 to 7, so mapBindings is asked for 7 + 1 = 8 slots, with slot 0
        // kept for the root.
        sViewsWithIds.put(R.id.imgClose, 1);
        sViewsWithIds.put(R.id.txtUpdate, 2);
        sViewsWithIds.put(R.id.txtDelete, 3);
        sViewsWithIds.put(R.id.txtMarkShiftPaid, 4);
        sViewsWithIds.put(R.id.txtMarkShiftUnPaid, 5);
        sViewsWithIds.put(R.id.txtMarkAllPaid, 6);
        sViewsWithIds.put(R.id.txtMarkAllUnPaid, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogUpdateDeleteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogUpdateDeleteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the views sorted by its own parameter order, giving the slot
        // sequence 1, 3, 6, 7, 4, 5, 2. Six of them are TextViews, so only this list keeps each
        // field on its own view.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag mapBindings relied on is dropped from the root, and setRootTag then stores this
        // binding there.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting exactly 0x1 rather than OR-ing into the all-ones start value leaves a
                // single pending bit. hasPendingBindings tests for any nonzero value, so either
                // way it reports true.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so this always returns false and no change leads to a
        // rebind from here.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // This reset is all a pass does. Afterwards hasPendingBindings returns false until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
