/*
 * Puts a FilterShift's name into the row's text view through the data binding dirty-flag cycle.
 * setRowModel stores the model, sets bit 0x1 and requests a rebind; invalidateAll sets bit 0x2 to
 * force a full pass. executeBindings then takes and clears the flags under the object lock and, if
 * either bit was set, writes the name, or null when there is no model, into txtShift. The flags
 * field is the only state shared between the setter, invalidateAll, hasPendingBindings and
 * executeBindings, and every access to it is synchronized on this.
 */
package com.brabenor.shiftlog.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemFilterShiftBindingImpl extends ItemFilterShiftBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemFilterShiftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for a two-slot array: slot 0 is the root LinearLayout and slot 1 the
        // text view. Neither include nor id table is needed here, so both static tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemFilterShiftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // Clearing the tags on the bound views keeps them from being treated as unbound views
        // later, and setRootTag ties this binding to the root so bind() can find it again.
        this.linBack.setTag(null);
        this.txtShift.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than OR-ing them, so the all-ones starting value
                // becomes 0x2 when the constructor calls this; 0x2 is inside mask 0x3, so the
                // first executeBindings still sets the text even if no model has been set.
                mDirtyFlags = 0x2L;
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
        // Variable id 3 is the same id the setter announces through notifyPropertyChanged; any
        // other id returns false so the caller knows the variable does not belong to this layout.
        if (3 == variableId) {
            setRowModel((com.brabenor.shiftlog.model.FilterShift) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRowModel(@Nullable com.brabenor.shiftlog.model.FilterShift RowModel) {
        this.mRowModel = RowModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String rowModelName = null;
        com.brabenor.shiftlog.model.FilterShift rowModel = mRowModel;

        // Mask 0x3 covers both the model bit and the full-refresh bit. For example, setRowModel
        // with a model named "Night" leaves flags at 0x1, 0x1 & 0x3 is nonzero, so txtShift shows
        // "Night" and the flags drop to 0.
        if ((dirtyFlags & 0x3L) != 0) {

                if (rowModel != null) {
                    // read rowModel.name
                    rowModelName = rowModel.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtShift, rowModelName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rowModel
        flag 1 (0x2L): null
    flag mapping end*/
}
