/*
 * Binds the add-job layout to concrete views. A static table maps the included toolbar and each
 * view id to a slot in a seven-entry array, and the constructor casts those slots into the typed
 * fields. The toolbar binding is the only observed child, tracked as local field 0; a change from
 * it sets a bit in mDirtyFlags, and executeBindings clears the flags and forwards pending work to
 * the toolbar. invalidateAll, hasPendingBindings and setLifecycleOwner each act on both this
 * binding and the toolbar.
 */
package com.brabenor.shiftlog.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityAddJobBindingImpl extends ActivityAddJobBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, the toolbar include takes slot 1, and the ids below fill slots 2
        // through 6. That gives the count of 7 that mapBindings receives as well.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {1},
            new int[] {com.brabenor.shiftlog.R.layout.toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.brabenor.shiftlog.R.id.frmMainBannerView, 2);
        sViewsWithIds.put(com.brabenor.shiftlog.R.id.frmShimmer, 3);
        sViewsWithIds.put(com.brabenor.shiftlog.R.id.bannerView, 4);
        sViewsWithIds.put(com.brabenor.shiftlog.R.id.recyclerJobs, 5);
        sViewsWithIds.put(com.brabenor.shiftlog.R.id.btnDone, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityAddJobBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and returns the array laid out by the static
        // block, which the private constructor then consumes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityAddJobBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, which here is only the toolbar. Slots are
        // reordered to match the parent's parameter order; for example, slot 4 becomes bannerView
        // and slot 2 becomes frmMainBannerView.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.brabenor.shiftlog.databinding.ToolbarBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag before setRootTag links this binding to the root view.
        this.mboundView0.setTag(null);
        // Registers the toolbar as local field 0, so that its change notifications arrive in
        // onFieldChange.
        setContainedBinding(this.tools);
        setRootTag(root);
        // This must come after the fields are assigned, because invalidateAll dereferences tools.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 0x2 and drops any pending toolbar bit, because the toolbar is
                // invalidated directly on the next line.
                mDirtyFlags = 0x2L;
        }
        tools.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own flags are read under the lock. The toolbar is queried after the
            // lock is released, and pending work in either one yields true.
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
        // The layout declares no variables, so every id is reported as set and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner on to the toolbar so that its observers follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        tools.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar registered in the constructor. Any other id is not
        // observed, so it returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTools((com.brabenor.shiftlog.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTools(com.brabenor.shiftlog.databinding.ToolbarBinding Tools, int fieldId) {
        // Only field id 0 counts. For example, flags of 0x2 become 0x3 after such a change, and
        // returning true lets the caller schedule a rebind.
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
        synchronized(this) {
            // The flags are cleared under the lock before the toolbar pass, so a change that
            // arrives during that pass sets a fresh bit.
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
