/*
 * Binds the job settings layout. The inflated view tree is mapped into a 24-slot array, each slot
 * is handed to the parent constructor, and a dirty-flag long tracks pending rebinding. The
 * included toolbar sits in slot 1 and is the only observed local field (id 0). Its whole-object
 * changes set flag 0x1, while invalidateAll sets 0x2. No layout variables are bound, so
 * executeBindings only clears the flags and rebinds the toolbar. Invalidation, pending checks and
 * the lifecycle owner are all forwarded to that toolbar binding.
 */
package com.brabenor.shiftlog.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityJobSettingsBindingImpl extends ActivityJobSettingsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 24 matches the array size given to mapBindings. setIncludes on index 0 says the root
        // (slot 0) holds the "toolbar" include, placed in slot 1 and inflated from
        // R.layout.toolbar.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {1},
            new int[] {com.brabenor.shiftlog.R.layout.toolbar});
        // Maps view ids to slots 2 to 23. Slot 0 is the root and slot 1 the include, so these
        // numbers must stay in step with the casts in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.brabenor.shiftlog.R.id.imgPeriod, 2);
        sViewsWithIds.put(com.brabenor.shiftlog.R.id.daysSpinner, 3);
        sViewsWithIds.put(com.brabenor.shiftlog.R.id.linStartDay, 4);
        sViewsWithIds.put(com.brabenor.shiftlog.R.id.txtStartingDay, 5);
        sViewsWithIds.put(com.brabenor.shiftlog.R.id.weekSpinner, 6);
        sViewsWithIds.put(com.brabenor.shiftlog.R.id.etDateLength, 7);
        sViewsWithIds.put(com.brabenor.shiftlog.R.id.roundSpinner, 8);
        sViewsWithIds.put(com.brabenor.shiftlog.R.id.hoursSpinner, 9);
        sViewsWithIds.put(com.brabenor.shiftlog.R.id.swShift, 10);
        sViewsWithIds.put(com.brabenor.shiftlog.R.id.linShifts, 11);
        sViewsWithIds.put(com.brabenor.shiftlog.R.id.recyclerShift, 12);
        sViewsWithIds.put(com.brabenor.shiftlog.R.id.linTracking, 13);
        sViewsWithIds.put(com.brabenor.shiftlog.R.id.linWages, 14);
        sViewsWithIds.put(com.brabenor.shiftlog.R.id.linOvertime, 15);
        sViewsWithIds.put(com.brabenor.shiftlog.R.id.linRaises, 16);
        sViewsWithIds.put(com.brabenor.shiftlog.R.id.linPremiumHours, 17);
        sViewsWithIds.put(com.brabenor.shiftlog.R.id.linSpreadSheet, 18);
        sViewsWithIds.put(com.brabenor.shiftlog.R.id.linPdfReports, 19);
        sViewsWithIds.put(com.brabenor.shiftlog.R.id.nativeAdMainLayout, 20);
        sViewsWithIds.put(com.brabenor.shiftlog.R.id.adShimmerLayout, 21);
        sViewsWithIds.put(com.brabenor.shiftlog.R.id.flAdplaceholder, 22);
        sViewsWithIds.put(com.brabenor.shiftlog.R.id.btnDone, 23);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings walks root and returns an Object[24] filled according to sIncludes and
     * sViewsWithIds.
     */
    public ActivityJobSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityJobSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, covering the toolbar binding watched as field 0.
        // Arguments follow the parent constructor's parameter order, not slot order; for example
        // slot 21 is passed first and slot 23 second.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[21]
            , (androidx.cardview.widget.CardView) bindings[23]
            , (android.widget.Spinner) bindings[3]
            , (android.widget.EditText) bindings[7]
            , (android.widget.FrameLayout) bindings[22]
            , (android.widget.Spinner) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.Spinner) bindings[8]
            , (android.widget.Switch) bindings[10]
            , (com.brabenor.shiftlog.databinding.ToolbarBinding) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.Spinner) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the included toolbar binding to this one so that it is rebound as part of this
        // binding.
        setContainedBinding(this.tools);
        // Stores this binding on root, so a later bind on the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the flag with no variable behind it (see the mapping below). Any nonzero
                // value keeps hasPendingBindings true until executeBindings runs.
                mDirtyFlags = 0x2L;
        }
        // The toolbar is invalidated too, because its views are rebound from this binding's
        // executeBindings.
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
        // Pending work in the toolbar counts as pending here even when this binding's own flags
        // are 0.
        if (tools.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the toolbar binding uses the same lifecycle owner as this one.
        tools.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the toolbar binding; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTools((com.brabenor.shiftlog.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTools(com.brabenor.shiftlog.databinding.ToolbarBinding Tools, int fieldId) {
        // Only a whole-object change (BR._all) sets 0x1 and returns true, which lets the base
        // class request a rebind. A single-property change returns false.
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
            // Flags are cleared under the lock before the work starts, so a change that arrives
            // during the rebind sets fresh flags and is not lost.
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings, which is the only view work done here.
        executeBindingsOn(tools);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tools
        flag 1 (0x2L): null
    flag mapping end*/
}
