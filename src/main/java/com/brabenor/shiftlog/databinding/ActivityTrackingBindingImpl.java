/*
 * Turns an inflated activity_tracking tree into its binding. mapBindings fills a 35-slot array
 * from two static tables: one places the toolbar include, and one places each view with an id. The
 * private constructor casts the slots into the parent's 34 view fields in the parent's parameter
 * order. The layout has no variables, so the rest is dirty-bit bookkeeping that also drives the
 * contained toolbar binding. invalidateAll and setLifecycleOwner pass through to it,
 * hasPendingBindings asks it, and executeBindings runs its pending pass.
 */
package com.brabenor.shiftlog.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityTrackingBindingImpl extends ActivityTrackingBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 35 slots: 0 is the root LinearLayout, 1 the toolbar include, and 2 to 34 the 33 views
        // with ids below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(35);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {1},
            new int[] {com.brabenor.shiftlog.R.layout.toolbar});
        // Slot numbers differ from the parent's parameter order, which the constructor bridges.
        // For example, R.id.txt1 is slot 30, and bindings[30] is passed as the first TextView
        // argument, so it lands in txt1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.brabenor.shiftlog.R.id.frmMainBannerView, 2);
        sViewsWithIds.put(com.brabenor.shiftlog.R.id.frmShimmer, 3);
        sViewsWithIds.put(com.brabenor.shiftlog.R.id.bannerView, 4);
        sViewsWithIds.put(com.brabenor.shiftlog.R.id.swPaidShift, 5);
        sViewsWithIds.put(com.brabenor.shiftlog.R.id.swBreak, 6);
        sViewsWithIds.put(com.brabenor.shiftlog.R.id.swTrackMileage, 7);
        sViewsWithIds.put(com.brabenor.shiftlog.R.id.linRateMileage, 8);
        sViewsWithIds.put(com.brabenor.shiftlog.R.id.txt6, 9);
        sViewsWithIds.put(com.brabenor.shiftlog.R.id.txtRateMileage, 10);
        sViewsWithIds.put(com.brabenor.shiftlog.R.id.linFormat, 11);
        sViewsWithIds.put(com.brabenor.shiftlog.R.id.txt7, 12);
        sViewsWithIds.put(com.brabenor.shiftlog.R.id.txtFormat, 13);
        sViewsWithIds.put(com.brabenor.shiftlog.R.id.linMileage, 14);
        sViewsWithIds.put(com.brabenor.shiftlog.R.id.txt8, 15);
        sViewsWithIds.put(com.brabenor.shiftlog.R.id.imgmileage, 16);
        sViewsWithIds.put(com.brabenor.shiftlog.R.id.swExpense, 17);
        sViewsWithIds.put(com.brabenor.shiftlog.R.id.linAddExpense, 18);
        sViewsWithIds.put(com.brabenor.shiftlog.R.id.txt4, 19);
        sViewsWithIds.put(com.brabenor.shiftlog.R.id.imgAddExpense, 20);
        sViewsWithIds.put(com.brabenor.shiftlog.R.id.linExpense, 21);
        sViewsWithIds.put(com.brabenor.shiftlog.R.id.txt5, 22);
        sViewsWithIds.put(com.brabenor.shiftlog.R.id.imgExpense, 23);
        sViewsWithIds.put(com.brabenor.shiftlog.R.id.swTips, 24);
        sViewsWithIds.put(com.brabenor.shiftlog.R.id.linTips, 25);
        sViewsWithIds.put(com.brabenor.shiftlog.R.id.txt3, 26);
        sViewsWithIds.put(com.brabenor.shiftlog.R.id.imgTips, 27);
        sViewsWithIds.put(com.brabenor.shiftlog.R.id.swSales, 28);
        sViewsWithIds.put(com.brabenor.shiftlog.R.id.linAddSales, 29);
        sViewsWithIds.put(com.brabenor.shiftlog.R.id.txt1, 30);
        sViewsWithIds.put(com.brabenor.shiftlog.R.id.imgSales, 31);
        sViewsWithIds.put(com.brabenor.shiftlog.R.id.linPercentageSales, 32);
        sViewsWithIds.put(com.brabenor.shiftlog.R.id.txt2, 33);
        sViewsWithIds.put(com.brabenor.shiftlog.R.id.txtSaleRate, 34);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityTrackingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // bindingComponent may be null; the returned array has one entry per slot, 35 in all.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private ActivityTrackingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the widget type in its slot, or construction fails with a
        // ClassCastException.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.Switch) bindings[6]
            , (android.widget.Switch) bindings[17]
            , (android.widget.Switch) bindings[5]
            , (android.widget.Switch) bindings[28]
            , (android.widget.Switch) bindings[24]
            , (android.widget.Switch) bindings[7]
            , (com.brabenor.shiftlog.databinding.ToolbarBinding) bindings[1]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[34]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag after mapping; setRootTag below then records this binding on root.
        this.mboundView0.setTag(null);
        setContainedBinding(this.tools);
        setRootTag(root);
        // Runs last because it touches tools and asks for a rebind. It also replaces the all-ones
        // initial mDirtyFlags, assigned right after the super call, with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 marks a full rebind; tools is invalidated through its own binding just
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
        // Reports true when only the toolbar has pending work, even with this binding's flags
        // clear.
        if (tools.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variables exist in this layout, so the value is ignored and true is returned for
            // any id.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the toolbar binding on the same lifecycle owner as this one.
        tools.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only one, matching the count of 1 passed to super.
                return onChangeTools((com.brabenor.shiftlog.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTools(com.brabenor.shiftlog.databinding.ToolbarBinding Tools, int fieldId) {
        // Only BR._all sets bit 0 and returns true; any other field id is left unhandled.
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
            // Flags are cleared under the lock before the toolbar pass, so bits set by a change
            // reported during that pass stay pending.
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
