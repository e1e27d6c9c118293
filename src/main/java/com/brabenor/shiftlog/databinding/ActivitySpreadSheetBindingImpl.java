/*
 * Builds the binding for an inflated activity_spread_sheet tree. mapBindings fills a 22-slot array
 * using the static include and id tables, the private constructor casts each slot into the
 * parent's fields, and the toolbar binding is linked as a contained child. The layout has no
 * variables, so the rebind cycle is bookkeeping. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings also reach the toolbar binding, and a whole-object change
 * of the toolbar sets a dirty bit.
 */
package com.brabenor.shiftlog.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivitySpreadSheetBindingImpl extends ActivitySpreadSheetBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, slot 1 the toolbar include, and slots 2 to 21 the twenty views with
        // ids below, 22 in all.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {1},
            new int[] {com.brabenor.shiftlog.R.layout.toolbar});
        // Slot numbers differ from the parent's parameter order, and the constructor bridges the
        // two. For example, swShowWages is slot 16 but is passed as the last of the eight Switch
        // arguments.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.brabenor.shiftlog.R.id.frmMainBannerView, 2);
        sViewsWithIds.put(com.brabenor.shiftlog.R.id.frmShimmer, 3);
        sViewsWithIds.put(com.brabenor.shiftlog.R.id.bannerView, 4);
        sViewsWithIds.put(com.brabenor.shiftlog.R.id.linSpreadTitle, 5);
        sViewsWithIds.put(com.brabenor.shiftlog.R.id.txtTitle, 6);
        sViewsWithIds.put(com.brabenor.shiftlog.R.id.linEmail, 7);
        sViewsWithIds.put(com.brabenor.shiftlog.R.id.txtEmail, 8);
        sViewsWithIds.put(com.brabenor.shiftlog.R.id.linFileName, 9);
        sViewsWithIds.put(com.brabenor.shiftlog.R.id.txtFileName, 10);
        sViewsWithIds.put(com.brabenor.shiftlog.R.id.linColumnSeparator, 11);
        sViewsWithIds.put(com.brabenor.shiftlog.R.id.txtSeparator, 12);
        sViewsWithIds.put(com.brabenor.shiftlog.R.id.linSeparateColumn, 13);
        sViewsWithIds.put(com.brabenor.shiftlog.R.id.swSeparator, 14);
        sViewsWithIds.put(com.brabenor.shiftlog.R.id.swShowBreaks, 15);
        sViewsWithIds.put(com.brabenor.shiftlog.R.id.swShowWages, 16);
        sViewsWithIds.put(com.brabenor.shiftlog.R.id.swShowExpenses, 17);
        sViewsWithIds.put(com.brabenor.shiftlog.R.id.swShowSales, 18);
        sViewsWithIds.put(com.brabenor.shiftlog.R.id.swShowTips, 19);
        sViewsWithIds.put(com.brabenor.shiftlog.R.id.swShowMileage, 20);
        sViewsWithIds.put(com.brabenor.shiftlog.R.id.swShowNotes, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * bindingComponent may be null; mapBindings walks root and returns the filled array.
     */
    public ActivitySpreadSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivitySpreadSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one local field, id 0, which onFieldChange maps to tools.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.Switch) bindings[14]
            , (android.widget.Switch) bindings[15]
            , (android.widget.Switch) bindings[17]
            , (android.widget.Switch) bindings[20]
            , (android.widget.Switch) bindings[21]
            , (android.widget.Switch) bindings[18]
            , (android.widget.Switch) bindings[19]
            , (android.widget.Switch) bindings[16]
            , (com.brabenor.shiftlog.databinding.ToolbarBinding) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links tools to this binding as its container before the first invalidateAll.
        setContainedBinding(this.tools);
        setRootTag(root);
        // Runs last because it touches tools; it also replaces the all-ones initial mDirtyFlags,
        // assigned right after the super call, with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 marks a full rebind; tools is invalidated through its own binding right
                // after.
                mDirtyFlags = 0x2L;
        }
        tools.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending toolbar work counts as pending here even when this binding's own flags are
        // clear.
        if (tools.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variables are declared, so the value is dropped and true is returned for any id.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar binding is given the same lifecycle owner as this one.
        tools.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTools((com.brabenor.shiftlog.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTools(com.brabenor.shiftlog.databinding.ToolbarBinding Tools, int fieldId) {
        // Only BR._all sets bit 0 and returns true; any other field id returns false and leaves
        // the flags alone.
        if (fieldId == com.brabenor.shiftlog.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the toolbar pass, so a change reported
            // during that pass sets bits that stay pending.
            mDirtyFlags = 0;
        }
        executeBindingsOn(tools);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tools
        flag 1 (0x2L): null
    flag mapping end*/
}
