/*
 * Binds activity_main. A table maps 25 view ids to slots, mapBindings fills an Object[26] from the
 * inflated tree, and the private constructor passes each slot to ActivityMainBinding. The layout
 * has no includes, observed fields or variables. The dirty-flag long therefore uses a single bit
 * (0x1), which invalidateAll sets and executeBindings clears without touching any view.
 * hasPendingBindings is true from construction until that first executeBindings run.
 */
package com.brabenor.shiftlog.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityMainBindingImpl extends ActivityMainBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings receives null for the include table.
        sIncludes = null;
        // Ids map to slots 1 to 25. Slot 0 is the root LinearLayout, which is why the table starts
        // at 1 and the array has 26 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.brabenor.shiftlog.R.id.toolBar, 1);
        sViewsWithIds.put(com.brabenor.shiftlog.R.id.imgIcon, 2);
        sViewsWithIds.put(com.brabenor.shiftlog.R.id.img, 3);
        sViewsWithIds.put(com.brabenor.shiftlog.R.id.cardPunch, 4);
        sViewsWithIds.put(com.brabenor.shiftlog.R.id.linPunch, 5);
        sViewsWithIds.put(com.brabenor.shiftlog.R.id.linImage, 6);
        sViewsWithIds.put(com.brabenor.shiftlog.R.id.txt, 7);
        sViewsWithIds.put(com.brabenor.shiftlog.R.id.cardViewPunch, 8);
        sViewsWithIds.put(com.brabenor.shiftlog.R.id.txtStartTime, 9);
        sViewsWithIds.put(com.brabenor.shiftlog.R.id.imgEditTime, 10);
        sViewsWithIds.put(com.brabenor.shiftlog.R.id.imgClose, 11);
        sViewsWithIds.put(com.brabenor.shiftlog.R.id.txtTime, 12);
        sViewsWithIds.put(com.brabenor.shiftlog.R.id.imgStart, 13);
        sViewsWithIds.put(com.brabenor.shiftlog.R.id.linStartTime, 14);
        sViewsWithIds.put(com.brabenor.shiftlog.R.id.txtBreak, 15);
        sViewsWithIds.put(com.brabenor.shiftlog.R.id.imgCancel, 16);
        sViewsWithIds.put(com.brabenor.shiftlog.R.id.imgDone, 17);
        sViewsWithIds.put(com.brabenor.shiftlog.R.id.txtTotalBreak, 18);
        sViewsWithIds.put(com.brabenor.shiftlog.R.id.imgBreak, 19);
        sViewsWithIds.put(com.brabenor.shiftlog.R.id.cardNewShift, 20);
        sViewsWithIds.put(com.brabenor.shiftlog.R.id.cardViewShift, 21);
        sViewsWithIds.put(com.brabenor.shiftlog.R.id.addNewJob, 22);
        sViewsWithIds.put(com.brabenor.shiftlog.R.id.frmMainBannerView, 23);
        sViewsWithIds.put(com.brabenor.shiftlog.R.id.frmShimmer, 24);
        sViewsWithIds.put(com.brabenor.shiftlog.R.id.bannerView, 25);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMainBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills the 26 slots using sViewsWithIds alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing here is observed. Arguments follow the parent's
        // parameter order: for example, addNewJob comes from slot 22 and bannerView from slot 25.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[22]
            , (android.widget.FrameLayout) bindings[25]
            , (androidx.cardview.widget.CardView) bindings[20]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[21]
            , (android.widget.FrameLayout) bindings[23]
            , (android.widget.FrameLayout) bindings[24]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[18]
            );
        // Slot 0 is the root view itself; in the code shown, the only use of this field is to
        // clear its tag.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on root, so a later bind on the same view can find it.
        setRootTag(root);
        // Sets the single dirty bit and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with just 0x1, the only flag this binding
                // defines.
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
        // The switch is empty because the local field count is 0, so every call returns false and
        // no field change requests a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind, because no view in this layout takes a bound
            // value.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
