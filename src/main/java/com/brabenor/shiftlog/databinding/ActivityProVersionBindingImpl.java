/*
 * Concrete binding for the pro-version layout, with no variables and no observed fields. Eight
 * views with ids go into slots 1–8 of a 9-slot array, the root LinearLayout into slot 0, and the
 * constructor passes them to the parent. Since nothing is bound, a binding pass only clears
 * mDirtyFlags, whose single bit lets hasPendingBindings report the first pass until it runs.
 */
package com.brabenor.shiftlog.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityProVersionBindingImpl extends ActivityProVersionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no include tags, so there is no include table.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.brabenor.shiftlog.R.id.toolBar, 1);
        sViewsWithIds.put(com.brabenor.shiftlog.R.id.viewPager, 2);
        sViewsWithIds.put(com.brabenor.shiftlog.R.id.pageIndicator, 3);
        sViewsWithIds.put(com.brabenor.shiftlog.R.id.labelDescription, 4);
        sViewsWithIds.put(com.brabenor.shiftlog.R.id.llBottom, 5);
        sViewsWithIds.put(com.brabenor.shiftlog.R.id.cardBuyPlan, 6);
        sViewsWithIds.put(com.brabenor.shiftlog.R.id.labelPrice, 7);
        sViewsWithIds.put(com.brabenor.shiftlog.R.id.shine, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityProVersionBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots cover the root at index 0 plus the eight id'd views at 1–8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityProVersionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no field is observed. Arguments follow the parent's
        // parameter order, so cardBuyPlan from slot 6 comes first.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (me.relex.circleindicator.CircleIndicator) bindings[3]
            , (android.view.View) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (cn.trinea.android.view.autoscrollviewpager.AutoScrollViewPager) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the root is kept privately; its tag is cleared once mapping has found it.
        this.mboundView0.setTag(null);
        // Lets a lookup from the root view return this binding.
        setRootTag(root);
        // Sets the pending bit so the first pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding uses, so the assignment marks a full rebind.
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
        // There are no variables; every id returns true and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases because no fields are observed, so false is always returned.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate; clearing the flag is the whole pass and makes
            // hasPendingBindings return false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
