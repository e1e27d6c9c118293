/*
 * Connects the premium-hours screen's views to one binding object. A static table assigns 35 view
 * ids to slots 2–36 of a 37-slot array, which mapBindings fills from the inflated tree. Slot 0
 * holds the root LinearLayout and slot 1 holds the included toolbar's binding. The private
 * constructor passes those slots to the parent as typed views, then registers the toolbar and
 * marks everything dirty. The layout has no variables, so a binding pass only forwards work to the
 * toolbar. mDirtyFlags, guarded by synchronizing on this, records a toolbar change (0x1) or a full
 * invalidate (0x2).
 */
package com.brabenor.shiftlog.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityPremiumHoursBindingImpl extends ActivityPremiumHoursBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include table has 37 entries to match the slot array. setIncludes on slot 0 says the
        // root holds one include tagged "toolbar", inflated from R.layout.toolbar, whose binding
        // goes into slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(37);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {1},
            new int[] {com.brabenor.shiftlog.R.layout.toolbar});
        // Each put pairs a view id with its slot index, so mapBindings knows where to store that
        // view in the array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.brabenor.shiftlog.R.id.frmMainBannerView, 2);
        sViewsWithIds.put(com.brabenor.shiftlog.R.id.frmShimmer, 3);
        sViewsWithIds.put(com.brabenor.shiftlog.R.id.bannerView, 4);
        sViewsWithIds.put(com.brabenor.shiftlog.R.id.swPremium, 5);
        sViewsWithIds.put(com.brabenor.shiftlog.R.id.linType, 6);
        sViewsWithIds.put(com.brabenor.shiftlog.R.id.txt1, 7);
        sViewsWithIds.put(com.brabenor.shiftlog.R.id.txtType, 8);
        sViewsWithIds.put(com.brabenor.shiftlog.R.id.linIncrease, 9);
        sViewsWithIds.put(com.brabenor.shiftlog.R.id.txt2, 10);
        sViewsWithIds.put(com.brabenor.shiftlog.R.id.txtIncrease, 11);
        sViewsWithIds.put(com.brabenor.shiftlog.R.id.linFirstActiveTime, 12);
        sViewsWithIds.put(com.brabenor.shiftlog.R.id.txt3, 13);
        sViewsWithIds.put(com.brabenor.shiftlog.R.id.txtFirstTime, 14);
        sViewsWithIds.put(com.brabenor.shiftlog.R.id.linSecondActiveTime, 15);
        sViewsWithIds.put(com.brabenor.shiftlog.R.id.txt4, 16);
        sViewsWithIds.put(com.brabenor.shiftlog.R.id.txtSecondTime, 17);
        sViewsWithIds.put(com.brabenor.shiftlog.R.id.linActiveDays, 18);
        sViewsWithIds.put(com.brabenor.shiftlog.R.id.txt5, 19);
        sViewsWithIds.put(com.brabenor.shiftlog.R.id.txtDays, 20);
        sViewsWithIds.put(com.brabenor.shiftlog.R.id.swEnable, 21);
        sViewsWithIds.put(com.brabenor.shiftlog.R.id.linTypeSecond, 22);
        sViewsWithIds.put(com.brabenor.shiftlog.R.id.txt6, 23);
        sViewsWithIds.put(com.brabenor.shiftlog.R.id.txtTypeSecond, 24);
        sViewsWithIds.put(com.brabenor.shiftlog.R.id.linIncreaseSecond, 25);
        sViewsWithIds.put(com.brabenor.shiftlog.R.id.txt7, 26);
        sViewsWithIds.put(com.brabenor.shiftlog.R.id.txtIncreaseSecond, 27);
        sViewsWithIds.put(com.brabenor.shiftlog.R.id.linFirstActiveTimeSecond, 28);
        sViewsWithIds.put(com.brabenor.shiftlog.R.id.txt8, 29);
        sViewsWithIds.put(com.brabenor.shiftlog.R.id.txtFirstTimeSecond, 30);
        sViewsWithIds.put(com.brabenor.shiftlog.R.id.linSecondActiveTimeSecond, 31);
        sViewsWithIds.put(com.brabenor.shiftlog.R.id.txt9, 32);
        sViewsWithIds.put(com.brabenor.shiftlog.R.id.txtSecondTimeSecond, 33);
        sViewsWithIds.put(com.brabenor.shiftlog.R.id.linActiveDaysSecond, 34);
        sViewsWithIds.put(com.brabenor.shiftlog.R.id.txt10, 35);
        sViewsWithIds.put(com.brabenor.shiftlog.R.id.txtActiveDaysSecons, 36);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityPremiumHoursBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 37 must cover the highest slot index, 36. A smaller count would leave the
        // higher slots without a place in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private ActivityPremiumHoursBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observed field, the toolbar binding, at local field
        // id 0, which onFieldChange handles. The casts follow the parent constructor's parameter
        // order, not slot order, so bannerView from slot 4 comes first.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.Switch) bindings[21]
            , (android.widget.Switch) bindings[5]
            , (com.brabenor.shiftlog.databinding.ToolbarBinding) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[24]
            );
        // The root is kept privately because no other field names it. Its tag is cleared once
        // mapping has located it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the toolbar binding as a child of this one, so the two bindings are linked.
        setContainedBinding(this.tools);
        // Stores this binding on the root view, so a later lookup from that view returns this
        // object.
        setRootTag(root);
        // Marks everything dirty so the first binding pass runs even though no variable is ever
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending toolbar bit 0x1 is replaced by the
                // full-invalidate bit. The toolbar is then invalidated on its own, so both
                // bindings redo all their work.
                mDirtyFlags = 0x2L;
        }
        tools.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True if this binding has any dirty bit, or failing that if the toolbar still has work.
        // False only when both are clean.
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
        // The layout declares no variables, so nothing is stored, yet true is returned for every
        // variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner down so the included toolbar uses the same lifecycle as this screen.
        super.setLifecycleOwner(lifecycleOwner);
        tools.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar. Any other id returns false, which asks for no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeTools((com.brabenor.shiftlog.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTools(com.brabenor.shiftlog.databinding.ToolbarBinding Tools, int fieldId) {
        // Only BR._all, meaning the whole toolbar binding changed, sets bit 0x1 and returns true
        // to request a rebind. Single-property changes return false.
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
            // The flags are cleared before the work, so a change that arrives during the pass sets
            // a fresh bit and schedules another pass.
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings within this pass rather than waiting for its own.
        executeBindingsOn(tools);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tools
        flag 1 (0x2L): null
    flag mapping end*/
}
