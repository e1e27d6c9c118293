/*
 * Writes a Shift's start and end times into a row whose root is a LinearLayout. Construction fills
 * a four-slot view array, passes the three text views to the base class, keeps the root privately,
 * and invalidates so the first binding pass runs. setRowModel sets dirty bit 0x1 and requests a
 * rebind; executeBindings takes and clears the flags under the lock and, if bit 0x1 or 0x2 was
 * set, calls endTime() and startTime() on the model and puts the results in the two time views.
 * The divider is never written here, and changes inside a Shift show only after the model is set
 * again or invalidateAll runs.
 */
package com.brabenor.shiftlog.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brabenor.shiftlog.R;

public class ItemShiftBindingImpl extends ItemShiftBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only txtDivider needs an id entry, at slot 3; the root and the two time views fill slots
        // 0 to 2 without this table.
        sViewsWithIds.put(R.id.txtDivider, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemShiftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot count 4 covers indices 0 to 3, the divider at index 3 being the highest.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemShiftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 goes to txtDivider, slot 2 to txtEndTime and slot 1 to txtStartTime, matching the
        // base constructor's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags are cleared only on the root and the two time views, the ones touched by bindings;
        // txtDivider keeps its tag.
        this.txtEndTime.setTag(null);
        this.txtStartTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones flags with 0x2, so the first pass runs through
                // mask 0x3 and blanks both times when no shift is set.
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
        // Id 3 matches notifyPropertyChanged(3) in setRowModel; other ids return false so callers
        // can tell the variable is not part of this layout.
        if (3 == variableId) {
            setRowModel((com.brabenor.shiftlog.model.Shift) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRowModel(@Nullable com.brabenor.shiftlog.model.Shift RowModel) {
        this.mRowModel = RowModel;
        synchronized(this) {
            // The flag is set under the lock before requestRebind, so a pass already taking the
            // flags either sees this bit or leaves it for the next pass.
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
        com.brabenor.shiftlog.model.Shift rowModel = mRowModel;
        java.lang.String rowModelEndTime = null;
        java.lang.String rowModelStartTime = null;

        // Both times come from one check, so one dirty bit always refreshes both. For example, a
        // shift whose startTime() gives "09:00" and endTime() gives "17:00" sets flags to 0x1, and
        // the pass writes "09:00" to txtStartTime and "17:00" to txtEndTime; a null model writes
        // null to both.
        if ((dirtyFlags & 0x3L) != 0) {

                if (rowModel != null) {
                    // read rowModel.endTime()
                    rowModelEndTime = rowModel.endTime();
                    // read rowModel.startTime()
                    rowModelStartTime = rowModel.startTime();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtEndTime, rowModelEndTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtStartTime, rowModelStartTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rowModel
        flag 1 (0x2L): null
    flag mapping end*/
}
