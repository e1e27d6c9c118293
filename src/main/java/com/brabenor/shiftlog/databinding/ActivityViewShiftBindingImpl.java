/*
 * Connects the views of the view-shift screen's layout to the fields declared by
 * ActivityViewShiftBinding. A static table gives each view id that has a field its slot in a
 * 111-entry array. The public constructor has mapBindings fill that array from the inflated
 * hierarchy, and the private one casts each slot to its field type and passes the results to the
 * base constructor in that constructor's parameter order. No variables or observable fields are
 * bound, so the dirty-flag methods only record whether a pass is pending: invalidateAll sets a
 * flag, hasPendingBindings reports it, and executeBindings clears it without touching any view.
 */
package com.brabenor.shiftlog.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brabenor.shiftlog.R;

/**
 * Keeps no state of its own besides the dirty flag; every view reference lives in the inherited
 * fields, which are set once during construction.
 */
public class ActivityViewShiftBindingImpl extends ActivityViewShiftBinding {

    /**
     * Null because the layout has no include tags, so mapBindings has no nested bindings to
     * create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root view, which
     * is why the numbers below start at 1.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each slot number here must match the index read back in the private constructor. For
        // example, toolBar goes to slot 1 and bindings[1] is cast to Toolbar. Changing a number on
        // only one side would give a field the wrong view, or throw a ClassCastException when the
        // types differ.
        sViewsWithIds.put(R.id.toolBar, 1);
        sViewsWithIds.put(R.id.imgIcon, 2);
        sViewsWithIds.put(R.id.spinnerJobs, 3);
        sViewsWithIds.put(R.id.txtTitle, 4);
        sViewsWithIds.put(R.id.lins, 5);
        sViewsWithIds.put(R.id.cardPrevious, 6);
        sViewsWithIds.put(R.id.cardAllShift, 7);
        sViewsWithIds.put(R.id.txtStartDate, 8);
        sViewsWithIds.put(R.id.txtAllShift, 9);
        sViewsWithIds.put(R.id.cardNext, 10);
        sViewsWithIds.put(R.id.recyclerFilter, 11);
        sViewsWithIds.put(R.id.scroll, 12);
        sViewsWithIds.put(R.id.linMain, 13);
        sViewsWithIds.put(R.id.txtPaid, 14);
        sViewsWithIds.put(R.id.dividerPaid, 15);
        sViewsWithIds.put(R.id.linDate, 16);
        sViewsWithIds.put(R.id.txtDate, 17);
        sViewsWithIds.put(R.id.txtHours, 18);
        sViewsWithIds.put(R.id.txtBreak, 19);
        sViewsWithIds.put(R.id.dividerBreak, 20);
        sViewsWithIds.put(R.id.txtOvertime, 21);
        sViewsWithIds.put(R.id.dividerOvertime, 22);
        sViewsWithIds.put(R.id.txtOvertimeSecond, 23);
        sViewsWithIds.put(R.id.dividerOvertimeSecond, 24);
        sViewsWithIds.put(R.id.txtPremiumA, 25);
        sViewsWithIds.put(R.id.dividerPremiumA, 26);
        sViewsWithIds.put(R.id.txtPremiumB, 27);
        sViewsWithIds.put(R.id.dividerPremiumB, 28);
        sViewsWithIds.put(R.id.txtWages, 29);
        sViewsWithIds.put(R.id.dividerWages, 30);
        sViewsWithIds.put(R.id.txtHolidayPay, 31);
        sViewsWithIds.put(R.id.dividerHoliday, 32);
        sViewsWithIds.put(R.id.txtExpense, 33);
        sViewsWithIds.put(R.id.dividerExpense, 34);
        sViewsWithIds.put(R.id.txtSales, 35);
        sViewsWithIds.put(R.id.dividerSales, 36);
        sViewsWithIds.put(R.id.txtTips, 37);
        sViewsWithIds.put(R.id.dividerTips, 38);
        sViewsWithIds.put(R.id.txtMileage, 39);
        sViewsWithIds.put(R.id.dividerMileage, 40);
        sViewsWithIds.put(R.id.txtNotes, 41);
        sViewsWithIds.put(R.id.recyclerShifts, 42);
        sViewsWithIds.put(R.id.linTotalCalc, 43);
        sViewsWithIds.put(R.id.divider, 44);
        sViewsWithIds.put(R.id.totalPaid, 45);
        sViewsWithIds.put(R.id.imgCheck, 46);
        sViewsWithIds.put(R.id.viewPaid, 47);
        sViewsWithIds.put(R.id.txtTotal1, 48);
        sViewsWithIds.put(R.id.txtTotal2, 49);
        sViewsWithIds.put(R.id.linTotalHours, 50);
        sViewsWithIds.put(R.id.txtFirstHours, 51);
        sViewsWithIds.put(R.id.txtSecondHours, 52);
        sViewsWithIds.put(R.id.totalHours, 53);
        sViewsWithIds.put(R.id.totalBreak, 54);
        sViewsWithIds.put(R.id.viewBreak, 55);
        sViewsWithIds.put(R.id.totalOverTime, 56);
        sViewsWithIds.put(R.id.viewTotalOverTime, 57);
        sViewsWithIds.put(R.id.totalOverTimeSecond, 58);
        sViewsWithIds.put(R.id.viewTotalOverTimeSecond, 59);
        sViewsWithIds.put(R.id.totalPremiumA, 60);
        sViewsWithIds.put(R.id.viewPremiumA, 61);
        sViewsWithIds.put(R.id.totalPremiumB, 62);
        sViewsWithIds.put(R.id.viewPremiumB, 63);
        sViewsWithIds.put(R.id.linTotalWages, 64);
        sViewsWithIds.put(R.id.txtFirstWage, 65);
        sViewsWithIds.put(R.id.txtSecondWage, 66);
        sViewsWithIds.put(R.id.totalWages, 67);
        sViewsWithIds.put(R.id.viewWages, 68);
        sViewsWithIds.put(R.id.totalHoliday, 69);
        sViewsWithIds.put(R.id.viewHoliday, 70);
        sViewsWithIds.put(R.id.totalExpense, 71);
        sViewsWithIds.put(R.id.viewExpense, 72);
        sViewsWithIds.put(R.id.totalSale, 73);
        sViewsWithIds.put(R.id.viewSale, 74);
        sViewsWithIds.put(R.id.totalTips, 75);
        sViewsWithIds.put(R.id.viewTips, 76);
        sViewsWithIds.put(R.id.linTotalMileage, 77);
        sViewsWithIds.put(R.id.totalMileage, 78);
        sViewsWithIds.put(R.id.totalMileagePrice, 79);
        sViewsWithIds.put(R.id.viewMileage, 80);
        sViewsWithIds.put(R.id.linearLayout, 81);
        sViewsWithIds.put(R.id.linTotal, 82);
        sViewsWithIds.put(R.id.linBasePay, 83);
        sViewsWithIds.put(R.id.txt1, 84);
        sViewsWithIds.put(R.id.txtBasePay, 85);
        sViewsWithIds.put(R.id.linHoliday, 86);
        sViewsWithIds.put(R.id.txt2, 87);
        sViewsWithIds.put(R.id.txtHoliday, 88);
        sViewsWithIds.put(R.id.linSale, 89);
        sViewsWithIds.put(R.id.txt3, 90);
        sViewsWithIds.put(R.id.txtSale, 91);
        sViewsWithIds.put(R.id.linTip, 92);
        sViewsWithIds.put(R.id.txt4, 93);
        sViewsWithIds.put(R.id.txtTip, 94);
        sViewsWithIds.put(R.id.linMileage, 95);
        sViewsWithIds.put(R.id.txt5, 96);
        sViewsWithIds.put(R.id.txtMileages, 97);
        sViewsWithIds.put(R.id.linBonus, 98);
        sViewsWithIds.put(R.id.txt6, 99);
        sViewsWithIds.put(R.id.txtBonuses, 100);
        sViewsWithIds.put(R.id.linDeduction, 101);
        sViewsWithIds.put(R.id.txt7, 102);
        sViewsWithIds.put(R.id.txtdeductions, 103);
        sViewsWithIds.put(R.id.linExpense, 104);
        sViewsWithIds.put(R.id.txt8, 105);
        sViewsWithIds.put(R.id.txtExpenses, 106);
        sViewsWithIds.put(R.id.imgShowHide, 107);
        sViewsWithIds.put(R.id.txt, 108);
        sViewsWithIds.put(R.id.txtTotal, 109);
        // The highest slot is 110, so with the root at slot 0 the array needs 111 entries, the
        // count passed to mapBindings below. A new entry here needs that count raised to match.
        sViewsWithIds.put(R.id.progressBarCircle, 110);
    }

    /**
     * Used when this layout is inflated or bound through the data binding utilities. root must be
     * the layout's top-level view, because mapBindings walks down from it to find every id listed
     * above.
     */
    public ActivityViewShiftBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an Object array of 111 entries, indexed by the slots in
        // sViewsWithIds, with slot 0 holding the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 111, sIncludes, sViewsWithIds));
    }
    /**
     * A separate constructor lets the array from mapBindings be built inside the argument of
     * this(...), because Java requires the call to another constructor to come first.
     */
    private ActivityViewShiftBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields, none in this layout. The casts follow
        // the order of the base constructor's parameters, not slot order. bindings[0], the root,
        // is cast to RelativeLayout and becomes rlContainer, so the layout's root must be a
        // RelativeLayout.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.view.View) bindings[44]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[34]
            , (android.view.View) bindings[32]
            , (android.view.View) bindings[40]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[36]
            , (android.view.View) bindings[38]
            , (android.view.View) bindings[30]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[107]
            , (android.widget.LinearLayout) bindings[83]
            , (android.widget.LinearLayout) bindings[98]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[101]
            , (android.widget.LinearLayout) bindings[104]
            , (android.widget.LinearLayout) bindings[86]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[95]
            , (android.widget.LinearLayout) bindings[89]
            , (android.widget.LinearLayout) bindings[92]
            , (android.widget.LinearLayout) bindings[82]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[50]
            , (android.widget.LinearLayout) bindings[77]
            , (android.widget.LinearLayout) bindings[64]
            , (android.widget.LinearLayout) bindings[81]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ProgressBar) bindings[110]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[42]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.HorizontalScrollView) bindings[12]
            , (android.widget.Spinner) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[71]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[78]
            , (android.widget.TextView) bindings[79]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[58]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[73]
            , (android.widget.TextView) bindings[75]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[108]
            , (android.widget.TextView) bindings[84]
            , (android.widget.TextView) bindings[87]
            , (android.widget.TextView) bindings[90]
            , (android.widget.TextView) bindings[93]
            , (android.widget.TextView) bindings[96]
            , (android.widget.TextView) bindings[99]
            , (android.widget.TextView) bindings[102]
            , (android.widget.TextView) bindings[105]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[85]
            , (android.widget.TextView) bindings[100]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[106]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[88]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[97]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[91]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[94]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[109]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[103]
            , (android.view.View) bindings[55]
            , (android.view.View) bindings[72]
            , (android.view.View) bindings[70]
            , (android.view.View) bindings[80]
            , (android.view.View) bindings[47]
            , (android.view.View) bindings[61]
            , (android.view.View) bindings[63]
            , (android.view.View) bindings[74]
            , (android.view.View) bindings[76]
            , (android.view.View) bindings[57]
            , (android.view.View) bindings[59]
            , (android.view.View) bindings[68]
            );
        // Clears the tag the layout placed on the root view. setRootTag can then store this
        // binding on the root, which is how the binding utilities find it again from the view.
        this.rlContainer.setTag(null);
        setRootTag(root);
        // Marks the new binding dirty and asks for the first pass, so hasPendingBindings returns
        // true until executeBindings runs.
        invalidateAll();
    }

    /**
     * Called once by the constructor and again by any caller that wants a full refresh. 0x1 is the
     * only bit this class defines.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: the field starts as all ones from its
                // initialiser, and this narrows it to the single defined bit.
                mDirtyFlags = 0x1L;
        }
        // requestRebind has the base class schedule executeBindings instead of running it at once,
        // so several invalidations in a row can end in one pass.
        requestRebind();
    }

    /**
     * Worked case: right after the constructor mDirtyFlags is 0x1, so the test below sees a
     * nonzero value and returns true. Once executeBindings sets it to 0, the method returns false
     * until invalidateAll runs again.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flag is read under the same instance lock that invalidateAll and executeBindings
            // use when they write it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The layout declares no variables, so nothing is stored. The method returns true for every
     * variableId and ignores the value, null included.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * With a local field count of 0 no observable is ever registered, so no change reaches this
     * method; it returns false for every id.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the dirty flag. The layout has no binding expressions, so this pass writes
     * nothing to any view.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Shares the instance lock with invalidateAll and hasPendingBindings, so a flag set on
            // one thread is not lost when the pass clears it on another.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
