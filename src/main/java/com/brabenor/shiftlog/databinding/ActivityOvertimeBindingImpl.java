/*
 * Maps the overtime layout's view tree into a 25-slot array and fills the base class's view fields
 * from it. The layout binds no variables, so the dirty flags only track the toolbar and a full
 * invalidation. Each binding pass clears the flags and forwards to the toolbar's binding. The root
 * LinearLayout sits in slot 0, the toolbar binding in slot 1, and each other view, found by id, in
 * slots 2 to 24.
 */
package com.brabenor.shiftlog.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brabenor.shiftlog.R;

public class ActivityOvertimeBindingImpl extends ActivityOvertimeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 25 slots: the root at 0, the included toolbar at 1, and 23 views by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(25);
        // The root, slot 0, includes the toolbar layout, whose binding goes into slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {1},
            new int[] {R.layout.toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.frmMainBannerView, 2);
        sViewsWithIds.put(R.id.frmShimmer, 3);
        sViewsWithIds.put(R.id.bannerView, 4);
        sViewsWithIds.put(R.id.swOverTime, 5);
        sViewsWithIds.put(R.id.linOvertimePay, 6);
        sViewsWithIds.put(R.id.txt2, 7);
        sViewsWithIds.put(R.id.txtOverTimePay, 8);
        sViewsWithIds.put(R.id.linCalculated, 9);
        sViewsWithIds.put(R.id.txt3, 10);
        sViewsWithIds.put(R.id.txtCalculate, 11);
        sViewsWithIds.put(R.id.lisStartingAfter, 12);
        sViewsWithIds.put(R.id.txt4, 13);
        sViewsWithIds.put(R.id.txtStartingAfter, 14);
        sViewsWithIds.put(R.id.linExtraOvertime, 15);
        sViewsWithIds.put(R.id.txt5, 16);
        sViewsWithIds.put(R.id.imgExtraOvertime, 17);
        sViewsWithIds.put(R.id.swSecondOverTime, 18);
        sViewsWithIds.put(R.id.linOvertimePaySecond, 19);
        sViewsWithIds.put(R.id.txt7, 20);
        sViewsWithIds.put(R.id.txtOverTimePaySecond, 21);
        sViewsWithIds.put(R.id.linStartingAfterSecond, 22);
        sViewsWithIds.put(R.id.txt8, 23);
        sViewsWithIds.put(R.id.txtStartingAfterSecond, 24);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityOvertimeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds the slot array from the root's view tree, then passes it to the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityOvertimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers follow sViewsWithIds: for example, swOverTime comes from slot 5 and
        // txtStartingAfterSecond from slot 24. The 1 is the single observed field, the toolbar.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.Switch) bindings[5]
            , (android.widget.Switch) bindings[18]
            , (com.brabenor.shiftlog.databinding.ToolbarBinding) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[24]
            );
        // Root LinearLayout from slot 0; its binding tag is cleared after mapping.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding as the container of the toolbar's binding.
        setContainedBinding(this.tools);
        setRootTag(root);
        // Marks everything pending so the first pass also runs the toolbar's bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x2, the flag for a full invalidation; the toolbar is invalidated
                // separately right after.
                mDirtyFlags = 0x2L;
        }
        tools.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work when any own flag is set or the toolbar still has bindings to run.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (tools.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so the value is not stored, and the method returns
        // true for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        tools.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar binding, is observed.
        switch (localFieldId) {
            case 0 :
                return onChangeTools((com.brabenor.shiftlog.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTools(com.brabenor.shiftlog.databinding.ToolbarBinding Tools, int fieldId) {
        // A change with field id 0 sets 0x1 and is reported as handled; any other field id is
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // With nothing of its own to bind, the pass clears every flag, 0x1 and 0x2 alike, and just
        // runs the toolbar's pending bindings.
        synchronized(this) {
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
