/*
 * Shows one ShiftLog in a row of the shift table. The constructor splits a 42-slot view array from
 * mapBindings: slot 0 is the root LinearLayout, slots 1 to 15 are TextViews kept here, and slots
 * 16 to 41 are found by id and handed up to ItemShiftlogBinding. setRowModel stores the model and
 * sets dirty bit 0x1, while invalidateAll sets bit 0x2. Either bit makes executeBindings read
 * fifteen strings from the model and write them into the fifteen TextViews. mDirtyFlags is only
 * touched inside synchronized(this), so a change made during a pass is kept for the next one.
 */
package com.brabenor.shiftlog.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.brabenor.shiftlog.R;

/**
 * Binds one ShiftLog row: slots 1-15 are the column texts written from rowModel (tags
 * binding_1 to binding_15), the column cells and dividers after them are found by id.
 */
public class ItemShiftlogBindingImpl extends ItemShiftlogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Id slots start at 16 because slots 1 to 15 are the tagged TextViews. The last one,
        // divider at 41, sets the array size of 42.
        sViewsWithIds.put(R.id.linPaid, 16);
        sViewsWithIds.put(R.id.imgpaid, 17);
        sViewsWithIds.put(R.id.dividerPaid, 18);
        sViewsWithIds.put(R.id.linBreak, 19);
        sViewsWithIds.put(R.id.dividerBreak, 20);
        sViewsWithIds.put(R.id.linOvertime, 21);
        sViewsWithIds.put(R.id.dividerOvertime, 22);
        sViewsWithIds.put(R.id.linOvertiemSecond, 23);
        sViewsWithIds.put(R.id.dividerOvertimeSecond, 24);
        sViewsWithIds.put(R.id.linPremiumA, 25);
        sViewsWithIds.put(R.id.dividerPremiumA, 26);
        sViewsWithIds.put(R.id.linPremiumB, 27);
        sViewsWithIds.put(R.id.dividerPremiumB, 28);
        sViewsWithIds.put(R.id.linWages, 29);
        sViewsWithIds.put(R.id.dividerWages, 30);
        sViewsWithIds.put(R.id.linHoliday, 31);
        sViewsWithIds.put(R.id.dividerHoliday, 32);
        sViewsWithIds.put(R.id.linExpense, 33);
        sViewsWithIds.put(R.id.dividerExpense, 34);
        sViewsWithIds.put(R.id.linSales, 35);
        sViewsWithIds.put(R.id.dividerSales, 36);
        sViewsWithIds.put(R.id.linTips, 37);
        sViewsWithIds.put(R.id.dividerTips, 38);
        sViewsWithIds.put(R.id.linMileage, 39);
        sViewsWithIds.put(R.id.dividerMileage, 40);
        sViewsWithIds.put(R.id.divider, 41);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * These TextViews have no ids and are reached only through their slots. mboundView1 to
     * mboundView15 receive the model's values in executeBindings.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;

    public ItemShiftlogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 42 = root slot 0 + 15 text slots + 26 id slots (16 to 41).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    private ItemShiftlogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order must match ItemShiftlogBinding's sorted parameter list, not slot order:
        // divider comes from slot 41 and dividerBreak from 20. Thirteen plain Views and twelve
        // LinearLayouts share types, so a wrong index here would still compile.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[41]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[34]
            , (android.view.View) bindings[32]
            , (android.view.View) bindings[40]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[36]
            , (android.view.View) bindings[38]
            , (android.view.View) bindings[30]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[29]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Every slot 0 to 15 view has its mapBindings tag cleared after being captured. The
        // id-found views in slots 16 and up are left alone.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        // Storing the binding on the root comes after all slot fields are set, and invalidateAll
        // runs last.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces any pending 0x1 from setRowModel, but 0x2 alone still
                // passes the 0x3 test in executeBindings, so the row is fully rewritten either
                // way.
                mDirtyFlags = 0x2L;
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
        // Only id 3 is accepted, the same id setRowModel announces with notifyPropertyChanged. The
        // cast throws ClassCastException if the value is not a ShiftLog, and null is allowed.
        if (3 == variableId) {
            setRowModel((com.brabenor.shiftlog.model.ShiftLog) variable);
        }
        else {
            // Any other id is refused here, so the caller gets false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRowModel(@Nullable com.brabenor.shiftlog.model.ShiftLog RowModel) {
        // The field is written outside the lock. executeBindings reads it after its locked
        // snapshot, so it picks up the latest model even if the set lands mid-pass.
        this.mRowModel = RowModel;
        synchronized(this) {
            // Bit 0x1 is OR-ed in so that a pending invalidateAll bit 0x2 is kept.
            mDirtyFlags |= 0x1L;
        }
        // Fires for property id 3 before the rebind request, so observers see the new model even
        // before the views change.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so nothing here forces a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen in one locked step. A setRowModel arriving after this sets
            // 0x1 again and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so every getter below comes from the same model.
        com.brabenor.shiftlog.model.ShiftLog rowModel = mRowModel;
        // Each value starts as null. If rowModel is null, they stay null and null is written to
        // all fifteen TextViews, clearing the row.
        java.lang.String rowModelDay = null;
        java.lang.String rowModelTime = null;
        java.lang.String rowModelCalculateHours = null;
        java.lang.String rowModelBreakTime = null;
        java.lang.String rowModelOvertimeFirst = null;
        java.lang.String rowModelOvertimeSecond = null;
        java.lang.String rowModelPremiumA = null;
        java.lang.String rowModelPremiumB = null;
        java.lang.String rowModelCalculateWages = null;
        java.lang.String rowModelCalculateHolidayPay = null;
        java.lang.String rowModelExpenseShow = null;
        java.lang.String rowModelSalesShow = null;
        java.lang.String rowModelTipsShow = null;
        java.lang.String rowModelMileageShow = null;
        java.lang.String rowModelNotes = null;

        // 0x3 covers both bits: after setRowModel, dirtyFlags 0x1 & 0x3 = 0x1, which is nonzero.
        // After invalidateAll, 0x2 & 0x3 = 0x2. Both cases take this branch.
        if ((dirtyFlags & 0x3L) != 0) {



                // On a null model, every getter is skipped at once rather than each one being
                // guarded.
                if (rowModel != null) {
                    // read rowModel.day
                    rowModelDay = rowModel.getDay();
                    // read rowModel.time
                    rowModelTime = rowModel.getTime();
                    // read rowModel.calculateHours()
                    rowModelCalculateHours = rowModel.calculateHours();
                    // read rowModel.breakTime()
                    rowModelBreakTime = rowModel.breakTime();
                    // read rowModel.overtimeFirst()
                    rowModelOvertimeFirst = rowModel.overtimeFirst();
                    // read rowModel.overtimeSecond()
                    rowModelOvertimeSecond = rowModel.overtimeSecond();
                    // read rowModel.premiumA()
                    rowModelPremiumA = rowModel.premiumA();
                    // read rowModel.premiumB()
                    rowModelPremiumB = rowModel.premiumB();
                    // read rowModel.calculateWages()
                    rowModelCalculateWages = rowModel.calculateWages();
                    // read rowModel.calculateHolidayPay()
                    rowModelCalculateHolidayPay = rowModel.calculateHolidayPay();
                    // read rowModel.expenseShow()
                    rowModelExpenseShow = rowModel.expenseShow();
                    // read rowModel.salesShow()
                    rowModelSalesShow = rowModel.salesShow();
                    // read rowModel.tipsShow()
                    rowModelTipsShow = rowModel.tipsShow();
                    // read rowModel.mileageShow()
                    rowModelMileageShow = rowModel.mileageShow();
                    // read rowModel.notes
                    rowModelNotes = rowModel.getNotes();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.mboundView1, rowModelDay);
            // Each value goes to the TextView in the same position: day in slot 1, time in 2, then
            // hours, break, the two overtimes, premiums A and B, wages, holiday pay, expense,
            // sales, tips, mileage and notes through slot 15.
            TextViewBindingAdapter.setText(this.mboundView2, rowModelTime);
            TextViewBindingAdapter.setText(this.mboundView3, rowModelCalculateHours);
            TextViewBindingAdapter.setText(this.mboundView4, rowModelBreakTime);
            TextViewBindingAdapter.setText(this.mboundView5, rowModelOvertimeFirst);
            TextViewBindingAdapter.setText(this.mboundView6, rowModelOvertimeSecond);
            TextViewBindingAdapter.setText(this.mboundView7, rowModelPremiumA);
            TextViewBindingAdapter.setText(this.mboundView8, rowModelPremiumB);
            TextViewBindingAdapter.setText(this.mboundView9, rowModelCalculateWages);
            TextViewBindingAdapter.setText(this.mboundView10, rowModelCalculateHolidayPay);
            TextViewBindingAdapter.setText(this.mboundView11, rowModelExpenseShow);
            TextViewBindingAdapter.setText(this.mboundView12, rowModelSalesShow);
            TextViewBindingAdapter.setText(this.mboundView13, rowModelTipsShow);
            TextViewBindingAdapter.setText(this.mboundView14, rowModelMileageShow);
            // Notes is the last text slot, 15. Slot 16 begins the id-found views that this pass
            // never writes.
            TextViewBindingAdapter.setText(this.mboundView15, rowModelNotes);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rowModel
        flag 1 (0x2L): null
    flag mapping end*/
}
