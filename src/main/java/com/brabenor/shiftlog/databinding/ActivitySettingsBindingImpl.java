/*
 * Wires the activity_settings layout to typed view fields. A static table gives each view with an
 * id, and the included toolbar, a fixed index in the array that mapBindings fills from the
 * inflated tree. The private constructor then hands those entries to the parent class by index.
 * The layout has no variables, so rebinding only tracks dirty bits and passes work on to the
 * toolbar binding.
 */
package com.brabenor.shiftlog.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivitySettingsBindingImpl extends ActivitySettingsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots in all: 0 is the root LinearLayout, 1 the toolbar include, and 2 to 9 the
        // views listed below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {1},
            new int[] {com.brabenor.shiftlog.R.layout.toolbar});
        // Maps each view id to its slot; for example R.id.addNewJob goes to slot 5, which the
        // constructor casts to the CardView it passes second.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.brabenor.shiftlog.R.id.imgPro, 2);
        sViewsWithIds.put(com.brabenor.shiftlog.R.id.cardGeneral, 3);
        sViewsWithIds.put(com.brabenor.shiftlog.R.id.cardJobSetting, 4);
        sViewsWithIds.put(com.brabenor.shiftlog.R.id.addNewJob, 5);
        sViewsWithIds.put(com.brabenor.shiftlog.R.id.cardBackup, 6);
        sViewsWithIds.put(com.brabenor.shiftlog.R.id.nativeAdMainLayout, 7);
        sViewsWithIds.put(com.brabenor.shiftlog.R.id.flAdplaceholder, 8);
        sViewsWithIds.put(com.brabenor.shiftlog.R.id.adShimmerLayout, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySettingsBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivitySettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, one observable slot for tools; each later argument is
        // cast from the slot the tables above assigned to it.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[7]
            , (com.brabenor.shiftlog.databinding.ToolbarBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the toolbar binding to this one as its container.
        setContainedBinding(this.tools);
        setRootTag(root);
        // Must come after the field assignments, since it touches tools; it also replaces the
        // all-ones initial mDirtyFlags, set right after the super call, with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 1; the toolbar is invalidated through its own binding, not through
                // flag 0.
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
        if (tools.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // The layout declares no variables, so nothing is stored and true is returned for any
            // id and value.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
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
        // Only a whole-object change of the toolbar binding sets flag 0; any other field id is
        // reported as unhandled.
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
            mDirtyFlags = 0;
        }
        // The flags are cleared before the toolbar pass, so a change reported during that pass
        // stays pending.
        executeBindingsOn(tools);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tools
        flag 1 (0x2L): null
    flag mapping end*/
}
