/*
 * Connects the new-shift screen's view tree to a ShiftLog row model. Construction maps the tree
 * into a 38-slot array, keeps the included toolbar's binding and marks everything dirty.
 * setRowModel stores the model and sets a dirty bit. executeBindings later writes notes, sales,
 * expense, mileage and tips into five text fields and picks on or off drawables for the
 * holiday-pay and paid images. Dirty bits live in mDirtyFlags, which is read and written only
 * under synchronized(this), and every pass ends by running the toolbar's own pending bindings.
 */
package com.brabenor.shiftlog.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.brabenor.shiftlog.R;

/**
 * Fills the view fields of ActivityNewShiftBinding through the super constructor and adds the
 * row-model binding logic on top.
 */
public class ActivityNewShiftBindingImpl extends ActivityNewShiftBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 38 is the total number of slots mapBindings fills, the same size the public constructor
        // passes.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(38);
        // The root view, slot 0, includes the toolbar layout, whose binding is stored in slot 8
        // and later cast to ToolbarBinding.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {8},
            new int[] {R.layout.toolbar});
        // Maps view ids to slots 9 to 37. Slots 0 to 8 have no id entry: 0 is the root, 8 is the
        // toolbar, and 1 to 7 are the five edit texts and two image views that the binding pass
        // writes to.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.frmMainBannerView, 9);
        sViewsWithIds.put(R.id.frmShimmer, 10);
        sViewsWithIds.put(R.id.bannerView, 11);
        sViewsWithIds.put(R.id.cardSpinner, 12);
        sViewsWithIds.put(R.id.spinnerJobs, 13);
        sViewsWithIds.put(R.id.linShifts, 14);
        sViewsWithIds.put(R.id.spinnerShift, 15);
        sViewsWithIds.put(R.id.txtStartDate, 16);
        sViewsWithIds.put(R.id.txtStartTime, 17);
        sViewsWithIds.put(R.id.txtEndDate, 18);
        sViewsWithIds.put(R.id.txtEndTime, 19);
        sViewsWithIds.put(R.id.spinnerBreak, 20);
        sViewsWithIds.put(R.id.txtTotalTime, 21);
        sViewsWithIds.put(R.id.imgTips, 22);
        sViewsWithIds.put(R.id.linOvertimeFirst, 23);
        sViewsWithIds.put(R.id.etOverTime, 24);
        sViewsWithIds.put(R.id.linOvertimeSecond, 25);
        sViewsWithIds.put(R.id.etOverTimeSecond, 26);
        sViewsWithIds.put(R.id.linHoliday, 27);
        sViewsWithIds.put(R.id.linHolidayPay, 28);
        sViewsWithIds.put(R.id.imgInfo, 29);
        sViewsWithIds.put(R.id.divider, 30);
        sViewsWithIds.put(R.id.linPaid, 31);
        sViewsWithIds.put(R.id.cardOptional, 32);
        sViewsWithIds.put(R.id.linExpense, 33);
        sViewsWithIds.put(R.id.linSale, 34);
        sViewsWithIds.put(R.id.linTips, 35);
        sViewsWithIds.put(R.id.linMileage, 36);
        sViewsWithIds.put(R.id.btnDone, 37);
    }
    /**
     * Root RelativeLayout from slot 0, kept so its binding tag can be cleared after mapping.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * Maps the root's view tree into the 38-slot array described by sIncludes and sViewsWithIds,
     * then hands the array to the private constructor.
     */
    public ActivityNewShiftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast picks a view by slot number, and a slot holding another view type fails with
     * ClassCastException. The 1 passed to super is the count of observed fields, here only the
     * toolbar binding at local field 0.
     */
    private ActivityNewShiftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[37]
            , (androidx.cardview.widget.CardView) bindings[32]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (android.view.View) bindings[30]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[24]
            , (android.widget.EditText) bindings[26]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.Spinner) bindings[20]
            , (android.widget.Spinner) bindings[13]
            , (android.widget.Spinner) bindings[15]
            , (com.brabenor.shiftlog.databinding.ToolbarBinding) bindings[8]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[21]
            );
        // Clears the binding tags of the seven views that executeBindings writes to, and of the
        // root below, once mapping has found them.
        this.etExpense.setTag(null);
        this.etMileage.setTag(null);
        this.etNotes.setTag(null);
        this.etSales.setTag(null);
        this.etTips.setTag(null);
        this.imgHoliday.setTag(null);
        this.imgPaid.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding as the container of the toolbar's binding.
        setContainedBinding(this.tools);
        // Tags the root view with this binding so the binding can be looked up from the view.
        setRootTag(root);
        // Starts with all bindings pending so the first pass fills every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the flags with 0x4 rather than OR-ing it in. Since 0x4 & 0x6 = 0x4 is nonzero,
        // the next pass re-reads the row model; the toolbar is then invalidated too and a rebind
        // requested.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        tools.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock covers only the read of mDirtyFlags; the toolbar check runs outside it.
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
        // Only variable id 3, the row model, is accepted; any other id returns false and stores
        // nothing. A value that is not a ShiftLog fails the cast with ClassCastException.
        if (3 == variableId) {
            setRowModel((com.brabenor.shiftlog.model.ShiftLog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model, which may be null, and sets bit 0x2 so the next pass reads it;
     * notifyPropertyChanged(3) lets observers see the change. A null model binds null texts and
     * both off drawables.
     */
    @Override
    public void setRowModel(@Nullable com.brabenor.shiftlog.model.ShiftLog RowModel) {
        this.mRowModel = RowModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Passes the same lifecycle owner on to the toolbar binding so both follow it.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        tools.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0, the toolbar binding, is observed; any other local field id reports
     * false.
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
     * For field id 0 this sets bit 0x1 and reports the change. Because 0x1 & 0x6 = 0, the next
     * pass skips the row model and only runs the toolbar's bindings.
     */
    private boolean onChangeTools(com.brabenor.shiftlog.databinding.ToolbarBinding Tools, int fieldId) {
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
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change arriving during this pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String rowModelSales = null;
        // Reads the model field once, so every value below comes from the same object even if
        // setRowModel runs meanwhile.
        com.brabenor.shiftlog.model.ShiftLog rowModel = mRowModel;
        java.lang.String rowModelNotes = null;
        java.lang.String rowModelExpense = null;
        java.lang.String rowModelMileage = null;
        java.lang.String rowModelTips = null;
        android.graphics.drawable.Drawable androidxAppCompatResourcesImgHolidayAndroidDrawableOnImgHolidayAndroidDrawableOff = null;
        android.graphics.drawable.Drawable androidxAppCompatResourcesImgPaidAndroidDrawableOnImgPaidAndroidDrawableOff = null;
        boolean rowModelHolidayPay = false;
        boolean rowModelPaid = false;

        // Runs when the model was set (0x2) or everything was invalidated (0x4). With a null model
        // the strings stay null and both booleans stay false, which gives the off drawables.
        if ((dirtyFlags & 0x6L) != 0) {



                if (rowModel != null) {
                    // read rowModel.sales
                    rowModelSales = rowModel.sales();
                    // read rowModel.notes
                    rowModelNotes = rowModel.getNotes();
                    // read rowModel.holidayPay
                    rowModelHolidayPay = rowModel.isHolidayPay();
                    // read rowModel.paid
                    rowModelPaid = rowModel.isPaid();
                    // read rowModel.expense
                    rowModelExpense = rowModel.expense();
                    // read rowModel.mileage
                    rowModelMileage = rowModel.mileage();
                    // read rowModel.tips
                    rowModelTips = rowModel.tips();
                }
            // Records in the local copy which drawable branch applies: 0x10 when holiday pay is
            // true, 0x8 when false. 0x40 and 0x20 do the same for paid below.
            if((dirtyFlags & 0x6L) != 0) {
                if(rowModelHolidayPay) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(rowModelPaid) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read rowModel.holidayPay ? R.drawable.on : R.drawable.off
                androidxAppCompatResourcesImgHolidayAndroidDrawableOnImgHolidayAndroidDrawableOff = rowModelHolidayPay ? androidx.appcompat.content.res.AppCompatResources.getDrawable(imgHoliday.getContext(), R.drawable.on) : androidx.appcompat.content.res.AppCompatResources.getDrawable(imgHoliday.getContext(), R.drawable.off);
                // read rowModel.paid ? R.drawable.on : R.drawable.off
                androidxAppCompatResourcesImgPaidAndroidDrawableOnImgPaidAndroidDrawableOff = rowModelPaid ? androidx.appcompat.content.res.AppCompatResources.getDrawable(imgPaid.getContext(), R.drawable.on) : androidx.appcompat.content.res.AppCompatResources.getDrawable(imgPaid.getContext(), R.drawable.off);
        }
        // Uses the same 0x6 test, so a pass started only by the toolbar bit leaves these views
        // untouched; for example, flags 0x1 give 0x1 & 0x6 = 0.
        if ((dirtyFlags & 0x6L) != 0) {

            // The library's setText adapter leaves a view as it is when the new text has the same
            // content as the current one.
            TextViewBindingAdapter.setText(this.etExpense, rowModelExpense);
            TextViewBindingAdapter.setText(this.etMileage, rowModelMileage);
            TextViewBindingAdapter.setText(this.etNotes, rowModelNotes);
            TextViewBindingAdapter.setText(this.etSales, rowModelSales);
            TextViewBindingAdapter.setText(this.etTips, rowModelTips);
            // Each image gets the on or off drawable that was resolved above from that view's own
            // context.
            ImageViewBindingAdapter.setImageDrawable(this.imgHoliday, androidxAppCompatResourcesImgHolidayAndroidDrawableOnImgHolidayAndroidDrawableOff);
            ImageViewBindingAdapter.setImageDrawable(this.imgPaid, androidxAppCompatResourcesImgPaidAndroidDrawableOnImgPaidAndroidDrawableOff);
        }
        // Runs the toolbar's pending bindings on every pass, whichever flags started it.
        executeBindingsOn(tools);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tools
        flag 1 (0x2L): RowModel
        flag 2 (0x4L): null
        flag 3 (0x8L): rowModel.holidayPay ? R.drawable.on : R.drawable.off (false)
        flag 4 (0x10L): rowModel.holidayPay ? R.drawable.on : R.drawable.off (true)
        flag 5 (0x20L): rowModel.paid ? R.drawable.on : R.drawable.off (false)
        flag 6 (0x40L): rowModel.paid ? R.drawable.on : R.drawable.off (true)
    flag mapping end*/
}
