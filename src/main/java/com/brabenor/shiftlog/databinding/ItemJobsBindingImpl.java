/*
 * Shows a Jobs title in a card row and exposes the check and settings icons. Construction maps the
 * layout into a four-slot array, keeps the card and title text as private fields and the two icons
 * as public ones, then invalidates everything so the first pass runs. setRowModel sets dirty bit
 * 0x1 and requests a rebind; executeBindings takes and clears the flags under the lock and writes
 * getJobTitle(), or null with no model, into the title text. No observable fields are tracked, so
 * a change inside a Jobs object appears only after setRowModel or invalidateAll is called again.
 */
package com.brabenor.shiftlog.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brabenor.shiftlog.R;

public class ItemJobsBindingImpl extends ItemJobsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array: imgCheck goes to slot 2 and
        // imgSetting to slot 3. Slots 0 and 1, the card root and the title text, are found without
        // this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgCheck, 2);
        sViewsWithIds.put(R.id.imgSetting, 3);
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemJobsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 must match the highest slot index plus one (3 + 1), or mapBindings has no
        // room for imgSetting.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemJobsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Icons are passed from slots 2 and 3 in the order the base constructor declares them:
        // imgCheck, then imgSetting.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Clearing tags on the card and title marks them as consumed by this binding; setRootTag
        // lets bind() on the root find the same instance.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones initial flags with 0x2, which still falls inside mask
                // 0x3, so a binding created with no model clears the title on its first pass.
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
        // Id 3 matches the one sent by notifyPropertyChanged in setRowModel; any other id reports
        // false and changes nothing.
        if (3 == variableId) {
            setRowModel((com.brabenor.shiftlog.model.Jobs) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRowModel(@Nullable com.brabenor.shiftlog.model.Jobs RowModel) {
        this.mRowModel = RowModel;
        synchronized(this) {
            // The bit is set under the lock before the rebind request, so a pass already under way
            // either sees it or leaves it set for the next pass.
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
            // Copying and zeroing the flags together means a setRowModel call arriving mid-pass
            // sets a fresh bit and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brabenor.shiftlog.model.Jobs rowModel = mRowModel;
        java.lang.String rowModelJobTitle = null;

        // For example, after setRowModel with a job titled "Cashier" the flags are 0x1, 0x1 & 0x3
        // is nonzero, and the title view gets "Cashier"; with flags 0 no view is touched.
        if ((dirtyFlags & 0x3L) != 0) {

                if (rowModel != null) {
                    // read rowModel.jobTitle
                    rowModelJobTitle = rowModel.getJobTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, rowModelJobTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rowModel
        flag 1 (0x2L): null
    flag mapping end*/
}
