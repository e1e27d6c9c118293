/*
 * Binds the wages layout, which embeds the toolbar layout through an include. Static tables give
 * every view id and the included toolbar a slot in a 27-entry array. The constructor has
 * mapBindings fill that array, passes the typed entries to the base constructor and registers the
 * toolbar binding as the only observed field. Invalidation, pending checks, the lifecycle owner
 * and binding passes are each forwarded to that toolbar binding, so this binding counts as pending
 * while either it or the toolbar has work left.
 */
package com.brabenor.shiftlog.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.brabenor.shiftlog.BR;
import com.brabenor.shiftlog.R;

public class ActivityWagesBindingImpl extends ActivityWagesBinding {

    /**
     * Sized 27 to match the bindings array. setIncludes(0, ...) records that the view in slot 0,
     * the root, holds one include tagged "toolbar". Its binding goes into slot 1 and is inflated
     * from R.layout.toolbar.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(27);
        sIncludes.setIncludes(0
            , new String[] {"toolbar"}
            , new int[] {1}
            , new int[] {R.layout.toolbar});
        // Ids start at slot 2 because slot 0 is the root and slot 1 is taken by the toolbar
        // include. The highest slot, 26, gives the total of 27 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.frmMainBannerView, 2);
        sViewsWithIds.put(R.id.frmShimmer, 3);
        sViewsWithIds.put(R.id.bannerView, 4);
        sViewsWithIds.put(R.id.swWages, 5);
        sViewsWithIds.put(R.id.linHourlyWage, 6);
        sViewsWithIds.put(R.id.txt1, 7);
        sViewsWithIds.put(R.id.txtHourlyWage, 8);
        sViewsWithIds.put(R.id.swholiday, 9);
        sViewsWithIds.put(R.id.linHolidayMultiplier, 10);
        sViewsWithIds.put(R.id.txt2, 11);
        sViewsWithIds.put(R.id.txtHolidayMultiPlier, 12);
        sViewsWithIds.put(R.id.swBonus, 13);
        sViewsWithIds.put(R.id.linPercentBonus, 14);
        sViewsWithIds.put(R.id.txt5, 15);
        sViewsWithIds.put(R.id.txtPercentBonus, 16);
        sViewsWithIds.put(R.id.linFlatRateBonus, 17);
        sViewsWithIds.put(R.id.txt6, 18);
        sViewsWithIds.put(R.id.txtFlatRateBonus, 19);
        sViewsWithIds.put(R.id.swDeductions, 20);
        sViewsWithIds.put(R.id.linPercentDeduction, 21);
        sViewsWithIds.put(R.id.txt3, 22);
        sViewsWithIds.put(R.id.txtPercentDeduction, 23);
        sViewsWithIds.put(R.id.linFlatRateDeduction, 24);
        sViewsWithIds.put(R.id.txt4, 25);
        sViewsWithIds.put(R.id.txtFlatRateDeduction, 26);
    }
    /**
     * The root LinearLayout from slot 0. The base class has no field for it, so it is held here,
     * where its tag is cleared in the constructor.
     */
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityWagesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityWagesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 1 reserves one observed field, index 0, which setContainedBinding below
        // fills with the toolbar binding. The casts follow the base constructor's parameter order,
        // and bindings[1] is the nested ToolbarBinding created for the include, not a view.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.Switch) bindings[13]
            , (android.widget.Switch) bindings[20]
            , (android.widget.Switch) bindings[5]
            , (android.widget.Switch) bindings[9]
            , (com.brabenor.shiftlog.databinding.ToolbarBinding) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[23]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers tools as local field 0, so its change notifications arrive in onFieldChange
        // with localFieldId 0.
        setContainedBinding(this.tools);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets bit 0x2, the full-refresh bit, and also invalidates the toolbar, so the next pass
     * rebinds both.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // This binding's own flags are not enough: the toolbar can be dirty while they are zero,
        // for example after tools.invalidateAll() is called directly, so its state is checked as
        // well.
        if (tools.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * The layout declares no variables. The method returns true for every id and ignores the
     * value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Forwarded so the included toolbar is tied to the same lifecycle owner as the outer binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        tools.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0, the toolbar, exists here; any other id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTools((com.brabenor.shiftlog.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all, a notice that the toolbar binding as a whole changed, sets bit 0x1 and returns
     * true. Any other field id leaves the flags unchanged and returns false.
     */
    private boolean onChangeTools(com.brabenor.shiftlog.databinding.ToolbarBinding Tools, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The flags are cleared first, then the toolbar's pending bindings run. This layout has no
        // expressions of its own to evaluate.
        executeBindingsOn(tools);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tools
        flag 1 (0x2L): null
    flag mapping end*/
}
