/*
 * Walks the inflated activity_raises tree once and collects its views into an array with one slot
 * per id. It then hands them to the parent constructor in the parent's parameter order. The only
 * observed field is the included toolbar binding, registered as local field 0, and a long of dirty
 * flags records whether that child changed or a full invalidation is pending. invalidateAll and
 * onChangeTools set the flags while holding the lock on this, and executeBindings clears them and
 * forwards the pending work to the toolbar binding. executeBindings sets no view properties of its
 * own, so a rebind only refreshes the toolbar.
 */
package com.brabenor.shiftlog.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brabenor.shiftlog.BR;
import com.brabenor.shiftlog.R;

/**
 * Unchecked warnings are suppressed because every view is cast out of an Object array.
 */
@SuppressWarnings("unchecked")
public class ActivityRaisesBindingImpl extends ActivityRaisesBinding  {

    /**
     * Describes which slot receives an included layout's binding; it is static, so one copy is
     * built per class load and shared by all instances.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array; a view whose id is not listed here gets
     * no slot and no field.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 70 must match the count passed to mapBindings in the public constructor and
        // exceed the highest slot used, which is 69.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(70);
        // The three arrays line up by position: the toolbar include goes into slot 1 and is
        // inflated from R.layout.toolbar, under the root at slot 0.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {1},
            new int[] {R.layout.toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots start at 2 because slot 0 is the root LinearLayout and slot 1 the toolbar binding.
        sViewsWithIds.put(R.id.frmMainBannerView, 2);
        sViewsWithIds.put(R.id.frmShimmer, 3);
        sViewsWithIds.put(R.id.bannerView, 4);
        sViewsWithIds.put(R.id.swRaise, 5);
        sViewsWithIds.put(R.id.linFirstRaise, 6);
        sViewsWithIds.put(R.id.txt1, 7);
        sViewsWithIds.put(R.id.txtFirstRaise, 8);
        sViewsWithIds.put(R.id.linNewpay, 9);
        sViewsWithIds.put(R.id.txt2, 10);
        sViewsWithIds.put(R.id.txtFirstNewPay, 11);
        sViewsWithIds.put(R.id.linOnePay, 12);
        sViewsWithIds.put(R.id.txt3, 13);
        sViewsWithIds.put(R.id.txtOnePay, 14);
        sViewsWithIds.put(R.id.linTwoPay, 15);
        sViewsWithIds.put(R.id.txt4, 16);
        sViewsWithIds.put(R.id.txtTwoPay, 17);
        sViewsWithIds.put(R.id.swSecondRaise, 18);
        sViewsWithIds.put(R.id.linSecondRaise, 19);
        sViewsWithIds.put(R.id.txt5, 20);
        sViewsWithIds.put(R.id.txtSecondRaise, 21);
        sViewsWithIds.put(R.id.linNewPaySecond, 22);
        sViewsWithIds.put(R.id.txt6, 23);
        sViewsWithIds.put(R.id.txtFirstNewPaySecond, 24);
        sViewsWithIds.put(R.id.linOnePaySecond, 25);
        sViewsWithIds.put(R.id.txt7, 26);
        sViewsWithIds.put(R.id.txtOnePaySecond, 27);
        sViewsWithIds.put(R.id.linTwoPaySecond, 28);
        sViewsWithIds.put(R.id.txt8, 29);
        sViewsWithIds.put(R.id.txtTwoPaySecond, 30);
        sViewsWithIds.put(R.id.swThirdRaise, 31);
        sViewsWithIds.put(R.id.linThirdRaise, 32);
        sViewsWithIds.put(R.id.txt9, 33);
        sViewsWithIds.put(R.id.txtThirdRaise, 34);
        sViewsWithIds.put(R.id.linNewPayThird, 35);
        sViewsWithIds.put(R.id.txt10, 36);
        sViewsWithIds.put(R.id.txtFirstNewPayThird, 37);
        sViewsWithIds.put(R.id.linOnePayThird, 38);
        sViewsWithIds.put(R.id.txt11, 39);
        sViewsWithIds.put(R.id.txtOnePayThird, 40);
        sViewsWithIds.put(R.id.linTwoPayThird, 41);
        sViewsWithIds.put(R.id.txt12, 42);
        sViewsWithIds.put(R.id.txtTwoPayThird, 43);
        sViewsWithIds.put(R.id.swForthRaise, 44);
        sViewsWithIds.put(R.id.linForthRaise, 45);
        sViewsWithIds.put(R.id.txt13, 46);
        sViewsWithIds.put(R.id.txtForthRaise, 47);
        sViewsWithIds.put(R.id.linNewPayForth, 48);
        sViewsWithIds.put(R.id.txt14, 49);
        sViewsWithIds.put(R.id.txtFirstNewPayForth, 50);
        sViewsWithIds.put(R.id.linOnePayForth, 51);
        sViewsWithIds.put(R.id.txt15, 52);
        sViewsWithIds.put(R.id.txtOnePayForth, 53);
        sViewsWithIds.put(R.id.linTwoPayForth, 54);
        sViewsWithIds.put(R.id.txt16, 55);
        sViewsWithIds.put(R.id.txtTwoPayForth, 56);
        sViewsWithIds.put(R.id.swFifthRaise, 57);
        sViewsWithIds.put(R.id.linFifthRaise, 58);
        sViewsWithIds.put(R.id.txt17, 59);
        sViewsWithIds.put(R.id.txtFifthRaise, 60);
        sViewsWithIds.put(R.id.linNewPayFifth, 61);
        sViewsWithIds.put(R.id.txt18, 62);
        sViewsWithIds.put(R.id.txtFirstNewPayFifth, 63);
        sViewsWithIds.put(R.id.linOnePayFifth, 64);
        sViewsWithIds.put(R.id.txt19, 65);
        sViewsWithIds.put(R.id.txtOnePayFifth, 66);
        sViewsWithIds.put(R.id.linTwoPayFifth, 67);
        sViewsWithIds.put(R.id.txt20, 68);
        sViewsWithIds.put(R.id.txtTwoPayFifth, 69);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings walks root once and returns a 70-element array with each mapped view, or the
     * toolbar binding, in its slot, ready for the private constructor.
     */
    public ActivityRaisesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 70, sIncludes, sViewsWithIds));
    }
    /**
     * Field count 1 means one observed field, tools at local id 0, which onFieldChange dispatches.
     * Each argument reads the slot registered for its id; for example, linFifthRaise is the first
     * LinearLayout argument and reads slot 58, the slot its id was given in sViewsWithIds.
     */
    private ActivityRaisesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[58]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[61]
            , (android.widget.LinearLayout) bindings[48]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[64]
            , (android.widget.LinearLayout) bindings[51]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[67]
            , (android.widget.LinearLayout) bindings[54]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.Switch) bindings[57]
            , (android.widget.Switch) bindings[44]
            , (android.widget.Switch) bindings[5]
            , (android.widget.Switch) bindings[18]
            , (android.widget.Switch) bindings[31]
            , (com.brabenor.shiftlog.databinding.ToolbarBinding) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[43]
            );
        // Slot 0 is the root view; it is kept here but not exposed as a public field.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root view's tag now that the mapping pass is done.
        this.mboundView0.setTag(null);
        // Makes this binding the container of the toolbar binding, so a rebind requested by the
        // toolbar is routed through this binding.
        setContainedBinding(this.tools);
        // Stores this binding on the root view, so a lookup by root view can find it later.
        setRootTag(root);
        // The field initializer set every dirty bit; invalidateAll replaces them with 0x2 and
        // schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every read or write of mDirtyFlags holds the lock on this.
        synchronized(this) {
                // A plain assignment rather than an OR, so it replaces any earlier bits, including
                // 0x1 from the toolbar; a full rebind covers them.
                mDirtyFlags = 0x2L;
        }
        // Marks the child dirty too, so the toolbar's views are refreshed on the next pass along
        // with this binding.
        tools.invalidateAll();
        // Schedules executeBindings for later rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own flags are checked first; the lock is released before asking the
            // toolbar binding.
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
        // Stores nothing and reports true for every variableId.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The base class records the owner first; the same owner is then given to the toolbar
        // binding, so both follow one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        tools.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists, matching the count of 1 passed in the constructor; any other
        // id returns false, meaning no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeTools((com.brabenor.shiftlog.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTools(com.brabenor.shiftlog.databinding.ToolbarBinding Tools, int fieldId) {
        // Only BR._all marks this binding dirty; a change reported for any single named field of
        // the toolbar returns false and is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // An OR keeps any bits already set; for example, flags of 0x2 become 0x3.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the work runs, so a change that arrives during execution
            // sets a new bit and leads to another pass.
            mDirtyFlags = 0;
        }
        // Runs the toolbar binding's pending bindings within this same pass.
        executeBindingsOn(tools);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tools
        flag 1 (0x2L): null
    flag mapping end*/
}
