/*
 * Binds the dialog_tips layout, which declares no variables. mapBindings fills a nine-slot array:
 * the root LinearLayout in slot 0, and a title TextView, an ImageView, five TextViews and a
 * CardView in slots 1 to 8, located by their ids. The constructor passes those eight views up to
 * DialogTipsBinding and calls invalidateAll. Because executeBindings only resets mDirtyFlags, the
 * texts shown are whatever the layout holds or other callers set.
 */
package com.brabenor.shiftlog.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DialogTipsBindingImpl extends DialogTipsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots run 1 to 8 in this order, and 0 is the root. So the array size given to
        // mapBindings is 9, and it must grow if an id is added here.
        sViewsWithIds.put(com.brabenor.shiftlog.R.id.txtTitle, 1);
        sViewsWithIds.put(com.brabenor.shiftlog.R.id.imgClose, 2);
        sViewsWithIds.put(com.brabenor.shiftlog.R.id.txt1, 3);
        sViewsWithIds.put(com.brabenor.shiftlog.R.id.txt2, 4);
        sViewsWithIds.put(com.brabenor.shiftlog.R.id.txt3, 5);
        sViewsWithIds.put(com.brabenor.shiftlog.R.id.txt4, 6);
        sViewsWithIds.put(com.brabenor.shiftlog.R.id.txt5, 7);
        sViewsWithIds.put(com.brabenor.shiftlog.R.id.cardOk, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogTipsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogTipsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow DialogTipsBinding's parameter order, so the CardView from slot 8 comes
        // first and the slot 1 TextView comes last. The five TextViews in slots 3 to 7 share a
        // type, so a mix-up among them would still compile.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root loses the tag that mapBindings read, and setRootTag then attaches this binding
        // to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit 0x1 marks the only pending state. requestRebind then asks the
                // base class to run executeBindings later.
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
        // The switch is empty because nothing is observed, so a field change never triggers a
        // rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, and no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
