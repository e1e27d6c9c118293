/*
 * Shows one job's logged shifts as a sortable list with a totals panel, and exports the shown list
 * as a PDF or Excel sheet. Shifts load from the database on an IO thread into shiftList. The
 * adapter's list, narrowed by the paid filter, feeds setTotals, which sums into shared double
 * fields that setValues, calcOverTime, the PDF report and fillExcelData all read. The range modes
 * (all, pay period, week, month, year) first compute their start and end bounds, then
 * setListByDate reloads. Every setTotals must be preceded by valuesReset, since totals accumulate
 * with +=.
 */
package com.brabenor.shiftlog.activities;

import android.Manifest;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.brabenor.shiftlog.R;
import com.brabenor.shiftlog.adapter.FilterAdapter;
import com.brabenor.shiftlog.adapter.JobsSpinnerAdapter;
import com.brabenor.shiftlog.adapter.ShiftLogAdapter;
import com.brabenor.shiftlog.appPref.generalPref;
import com.brabenor.shiftlog.appPref.jobPref;
import com.brabenor.shiftlog.baseclass.BaseActivity;
import com.brabenor.shiftlog.databinding.ActivityViewShiftBinding;
import com.brabenor.shiftlog.databinding.DialogConvertPdfBinding;
import com.brabenor.shiftlog.databinding.DialogFilterBinding;
import com.brabenor.shiftlog.databinding.DialogUpdateDeleteBinding;
import com.brabenor.shiftlog.helper.AppDataBase;
import com.brabenor.shiftlog.model.FilterShift;
import com.brabenor.shiftlog.model.Jobs;
import com.brabenor.shiftlog.model.ShiftLog;
import com.brabenor.shiftlog.reports.TransactionListReport;
import com.brabenor.shiftlog.utils.AppConstant;
import com.brabenor.shiftlog.utils.BetterActivityResult;
import com.brabenor.shiftlog.utils.Constants;
import com.brabenor.shiftlog.utils.FilterClick;
import com.brabenor.shiftlog.utils.MyApp;
import com.brabenor.shiftlog.utils.ShiftClickListener;
import com.brabenor.shiftlog.utils.SpinnerCLick;
import com.brabenor.shiftlog.utils.TwoBtnDialogListener;
import com.brabenor.shiftlog.utils.adBackScreenListener;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.stream.Collectors;

import jxl.Cell;
import jxl.CellView;
import jxl.Workbook;
import jxl.WorkbookSettings;
import jxl.format.Alignment;
import jxl.format.Colour;
import jxl.format.UnderlineStyle;
import jxl.format.VerticalAlignment;
import jxl.write.Label;
import jxl.write.WritableCellFormat;
import jxl.write.WritableFont;
import jxl.write.WritableSheet;
import jxl.write.WritableWorkbook;
import jxl.write.WriteException;

public class ViewShiftActivity extends BaseActivity implements View.OnClickListener, ShiftClickListener, FilterClick, SpinnerCLick {

    /**
     * Data binding for activity_view_shift, assigned in setBinding; the toolbar, list, totals
     * panel and every header are reached through it, so it must exist before any other setup runs.
     */
    ActivityViewShiftBinding binding;

    ShiftLogAdapter adapter;
    /**
     * Set when the user switches job in the spinner; onBackPressed then returns result 100 with a
     * changePrefs extra.
     */
    boolean isChange = false;
    /**
     * repoType and repoTitle are joined with a space to name the single sheet that initExcel
     * creates.
     */
    private final String repoType = "ShiftLog";
    private final String repoTitle = "List";
    AppDataBase db;
    /**
     * Starts NewShiftActivity and JobSettingsActivity and hands their results to the lambdas in
     * updateShift and onOptionsItemSelected; created as a field initializer, so it is registered
     * when the activity is constructed.
     */
    protected final BetterActivityResult<Intent, ActivityResult> activityLauncher = BetterActivityResult.registerActivityForResult(this);
    /**
     * Running totals for the listed shifts. setTotals adds into them with +=, so valuesReset has
     * to zero them first. After setTotals, mileage and sales hold money amounts, while
     * totalMileage and totalSale keep the summed distance and the summed raw sales.
     */
    double expense = 0, tips = 0, sales = 0, basePay = 0, holidayPay = 0, bonus = 0, mileage = 0, deductions = 0, total = 0,
            overTimeFirst = 0, overTimeSecond = 0, overTime = 0, hours = 0, premiumA = 0, premiumB = 0, totalMileage = 0, totalSale = 0;
    /**
     * Total break minutes of the listed shifts; setValues and fillExcelData format it, e.g. 90
     * minutes as hours and minutes, or as 1.5 in decimal mode.
     */
    int breakTime = 0;

    /**
     * Range choices shown as a five-column grid; item 0 is reselected when the job changes.
     */
    List<FilterShift> filterList = new ArrayList<>();
    FilterAdapter filterAdapter;
    /**
     * Every shift loaded for the selected job and range. This same list is passed to the adapter
     * constructor, and the adapter's filter decides what adapter.getList() returns.
     */
    List<ShiftLog> shiftList;
    List<Jobs> jobsList;
    /**
     * Work value of checkAllOnOff: plus one for each paid shift, minus one for each unpaid one.
     */
    int count;

    /**
     * Whether the totals panel linTotal is expanded; imgShowHide toggles it.
     */
    boolean isShowCalculation = false;
    /**
     * Current sort direction, true meaning descending. One flag serves all header columns.
     */
    boolean isSorting = false;
    /**
     * Column last chosen for sorting; sortList reads the key from generalPref, not from this
     * field.
     */
    sortField field = sortField.ISSORTDATE;
    /**
     * Date last picked in openCalendar, kept so that the picker opens on it next time; its time of
     * day is forced to midnight.
     */
    Calendar calendarDates = Calendar.getInstance();
    /**
     * Working calendar of getCurrentYear; the other range helpers build local calendars instead.
     */
    Calendar calendar = Calendar.getInstance();
    /**
     * Bounds of the week range in epoch millis, also reused as the pay-period bounds.
     */
    long startWeek;
    long endWeek;
    long startMonth;
    long endMonth;
    long startYear;
    long endYear;
    /**
     * At most one of isWeek, isMonth, isYear and isPayPeriod is true, and all false means the
     * all-shifts view. The Next and Previous cards, the date picker, updateShift and the PDF range
     * all branch on these flags.
     */
    boolean isWeek = false;
    boolean isMonth = false;
    boolean isYear = false;
    boolean isPayPeriod = false;
    /**
     * true exports a PDF and false an Excel sheet; set back to true each time the export dialog
     * opens.
     */
    boolean isCheckPdf = true;
    /**
     * Range given to the PDF report, copied from the active mode's bounds in GeneratePdf.
     */
    long pdfStartWeek;
    long pdfEndWeek;
    /**
     * Write is listed first because checkWritePErmission reads only grantResults[0].
     */
    String[] READ_AND_WRITE = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
    };
    /**
     * Paid filter as mapped in openFilterDialog: 0 shows all shifts, 1 unpaid only, 2 paid only.
     * It is passed to the adapter filter as a string.
     */
    int filterValue = 0;
    /**
     * The filter menu entry, assigned in onCreateOptionsMenu; checkFIlterOptions reads it.
     */
    MenuItem menuItem;
    /**
     * Dialogs created once in defaultValue and reused, so isShowing can stop a second open of the
     * same dialog.
     */
    Dialog dialog, filterDialog, convertDialog;
    DialogUpdateDeleteBinding updateBinding;
    DialogFilterBinding filterBinding;
    DialogConvertPdfBinding pdfBinding;

    /**
     * Cell formats that initExcel builds for each export and fillExcelData applies. All use a 10pt
     * Times font except the 12pt title format.
     */
    private WritableCellFormat writableCellFormatHeader;
    private WritableCellFormat writableCellFormatTitle;
    private WritableCellFormat writableCellFormatCenterRow;
    private WritableCellFormat writableCellFormatLeftRow;
    private WritableCellFormat writableCellFormatRowRed;
    private WritableCellFormat writableCellFormatRowGreen;
    private WritableCellFormat writableRightFormatValue;
    private WritableCellFormat writableRightFormatValueBold;
    private WritableCellFormat writableCellFormatHeaderRed;
    private WritableCellFormat writableCellFormatHeaderGreen;
    private WritableCellFormat writableCellFormatHeaderBlue;
    private WritableCellFormat writableCellFormatHeaderIN;
    private WritableCellFormat writableCellFormatHeaderOUT;
    /**
     * Sheet and workbook of the export in progress: initExcel creates them, fillExcelData writes
     * cells, closeExcel writes and closes.
     */
    private WritableSheet excelSheet;
    private WritableWorkbook workbook;
    /**
     * Group overtime results of calcOverTime. firstRemainOvertime and otAmount are the first
     * tier's hours and pay, RemainOvertime and secOtAmount the second tier's, overtimeAmount the
     * pay of both and totalHour the rounded hours of both.
     */
    double overtimeAmount = 0;
    double RemainOvertime = 0;
    double secOtAmount = 0;
    double firstRemainOvertime = 0;
    double otAmount = 0;
    double totalHour = 0;

    /**
     * Sheet column indices set by fillExcelData. Each is read only under the same pref checks that
     * assigned it in the same call, so a value left from an earlier export is not used.
     */
    int columnPaid, columnHours, columnBreak, columnOverTime, columnOverTimeSecond, columnPremiumA,
            columnPremiumB, columnWages, columnHolidayBonus, columnExpense, columnTips, columnSales, columnNotes,
            columnMileage;
    JobsSpinnerAdapter jobsSpinnerAdapter;
    /**
     * Stream into the export file, opened in initExcel and closed in closeExcel.
     */
    OutputStream outputStream;
    /**
     * Target of the Excel export; the share and view intents pass it with a read grant.
     */
    Uri uri;

    /**
     * Inflates the layout and opens the database; setToolBar and initMethod use both.
     */
    @Override
    public void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_view_shift);
        db = AppDataBase.getAppDatabase(this);
    }

    /**
     * Shows the job spinner when more than one job exists, otherwise a fixed title.
     */
    @Override
    public void setToolBar() {
        setSupportActionBar(binding.toolBar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        if (db.jobsDao().getJobsCount() > 1) {
            binding.spinnerJobs.setVisibility(View.VISIBLE);
            binding.txtTitle.setVisibility(View.GONE);
        } else {
            binding.spinnerJobs.setVisibility(View.GONE);
            binding.txtTitle.setVisibility(View.VISIBLE);
            binding.txtTitle.setText(getResources().getString(R.string.shiftDetail));
        }
    }

    /**
     * Order matters. jobsList must be loaded before the spinner is built, and the spinner
     * selection made before setData reads it. The adapter must exist before setData's callback
     * calls notifyDataSetChanged. setEnumValue runs before the load, so the header arrow matches
     * the order that sortList applies.
     */
    @Override
    public void initMethod() {
        defaultValue();
        checkPrefs();
        shiftList = new ArrayList<>();
        setJobsSpinner();
        setEnumValue();
        setWorklogAdapter();
        // Needs at least one job, since get throws on an empty jobsList.
        setData(jobsList.get(binding.spinnerJobs.getSelectedItemPosition()).getId());
        setFilterAdapter();
        clickListener();
    }

    /**
     * Sets the default arrow on the date header, creates the reusable dialogs and loads all jobs
     * synchronously.
     */
    private void defaultValue() {
        binding.txtDate.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.sorting, 0);
        binding.txtDate.setCompoundDrawablePadding(7);
        filterDialog = new Dialog(this);
        convertDialog = new Dialog(this);
        jobsList = new ArrayList<>();
        jobsList = db.jobsDao().getAllJobsList();
        dialog = new Dialog(this);
    }


    /**
     * Loads every shift of job id, then rebuilds the totals and the list. Used at start and on a
     * job change; unlike setAllData, it does not apply the paid filter.
     */
    private void setData(long id) {
        // While loading, every view under rlContainer is disabled; the callback enables them
        // again.
        showProgressBar();
        shiftList.clear();
        // The query runs on an IO thread and fills shiftList there. The callback runs on the main
        // thread after the callable returns, so it sees the full list.
        disposable.add(Observable.fromCallable(() -> {
                    shiftList.addAll(db.dao().getAllShifts(id));
                    return false;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // Totals accumulate with +=, so they are zeroed before setTotals sums the new
                    // list.
                    valuesReset();
                    setTotals();
                    sortList();
                    adapter.notifyDataSetChanged();
                    // The all-paid mark is computed from shiftList, the full load.
                    checkAllOnOff(shiftList);
                    hideProgressBar();
                    // With an empty list the totals panel is hidden and setValues is skipped.
                    if (adapter.getList().size() > 0) {
                        binding.linTotalCalc.setVisibility(View.VISIBLE);
                        setValues();
                    } else {
                        binding.linTotalCalc.setVisibility(View.GONE);
                    }
                }));
    }

    /**
     * Writes the summed hours, overtime, premiums, break, money totals and mileage into the totals
     * panel in the job's hours format. It reads the fields left by setTotals, so it must run after
     * it.
     */
    private void setValues() {
        // "Decimal(7.5h)" selects plain decimals; any other setting goes through decimalToHours.
        if (jobPref.getHoursDisplay().equalsIgnoreCase("Decimal(7.5h)")) {
            binding.totalHours.setText(AppConstant.breakFormatNumber(hours));
            binding.totalOverTime.setText(AppConstant.formatNumber(overTimeFirst));
            binding.totalOverTimeSecond.setText(AppConstant.formatNumber(overTimeSecond));
            binding.totalPremiumA.setText(AppConstant.formatNumber(premiumA));
            binding.totalPremiumB.setText(AppConstant.formatNumber(premiumB));
        } else {
            binding.totalHours.setText(AppConstant.decimalToHours(hours));
            binding.totalOverTime.setText(AppConstant.decimalToHours(overTimeFirst));
            binding.totalOverTimeSecond.setText(AppConstant.decimalToHours(overTimeSecond));
            binding.totalPremiumA.setText(AppConstant.decimalToHours(premiumA));
            binding.totalPremiumB.setText(AppConstant.decimalToHours(premiumB));
        }
        if (!jobPref.getHoursDisplay().equalsIgnoreCase("Decimal(7.5h)")) {
            // Above 60 minutes the break is shown as hours and minutes. Up to and including 60 it
            // stays in minutes, e.g. 45 becomes 45m and 60 becomes 60m.
            if (breakTime > 60) {
                binding.totalBreak.setText(AppConstant.formatHoursAndMinutes(breakTime));
            } else {
                binding.totalBreak.setText(breakTime + "m");
            }
        } else {
            // Decimal mode shows hours, e.g. 90 minutes gives 1.5.
            binding.totalBreak.setText(AppConstant.breakFormatNumber(breakTime / 60.0));
        }


        binding.totalWages.setText(generalPref.getCurrency() + AppConstant.formatNumber(basePay));
        binding.totalHoliday.setText(generalPref.getCurrency() + AppConstant.formatNumber(holidayPay));
        binding.totalExpense.setText(generalPref.getCurrency() + AppConstant.formatNumber(expense));
        binding.totalSale.setText(generalPref.getCurrency() + AppConstant.formatNumber(sales));
        binding.totalTips.setText(generalPref.getCurrency() + AppConstant.formatNumber(tips));

        // Only the unit suffix changes; the distance itself is not converted.
        if (jobPref.getMileage().equalsIgnoreCase("Imperial (Miles)")) {
            binding.totalMileage.setText(AppConstant.breakFormatNumber(totalMileage) + " mi");
        } else {
            binding.totalMileage.setText(AppConstant.breakFormatNumber(totalMileage) + " km");
        }
        // From here on totalMileage holds money, i.e. distance times mileRate, e.g. 120 × 0.5 =
        // 60. The next setTotals, run after valuesReset, sets it back to the distance.
        totalMileage = totalMileage * jobPref.getMileRate();
        binding.totalMileagePrice.setText(generalPref.getCurrency() + AppConstant.formatNumber(totalMileage));
    }


    /**
     * Every sortable header and the navigation cards are routed to onClick.
     */
    private void clickListener() {
        binding.imgShowHide.setOnClickListener(this);
        binding.cardAllShift.setOnClickListener(this);
        binding.cardNext.setOnClickListener(this);
        binding.cardPrevious.setOnClickListener(this);
        binding.txtPaid.setOnClickListener(this);
        binding.linDate.setOnClickListener(this);
        binding.txtHours.setOnClickListener(this);
        binding.txtBreak.setOnClickListener(this);
        binding.txtOvertime.setOnClickListener(this);
        binding.txtOvertimeSecond.setOnClickListener(this);
        binding.txtHolidayPay.setOnClickListener(this);
        binding.txtExpense.setOnClickListener(this);
        binding.txtSales.setOnClickListener(this);
        binding.txtTips.setOnClickListener(this);
        binding.txtMileage.setOnClickListener(this);
        binding.txtNotes.setOnClickListener(this);
        binding.txtWages.setOnClickListener(this);
    }

    /**
     * Selects the job whose prefId equals Constants.CURRENT_JOB_PREF_ID. If several match, the
     * last one wins; if none matches, the spinner stays on position 0.
     */
    private void setJobsSpinner() {
        jobsSpinnerAdapter = new JobsSpinnerAdapter(this, jobsList, true, this);
        binding.spinnerJobs.setAdapter(jobsSpinnerAdapter);
        for (int i = 0; i < jobsList.size(); i++) {
            if (jobsList.get(i).getPrefId().equals(Constants.CURRENT_JOB_PREF_ID)) {
                binding.spinnerJobs.setSelection(i);
            }
        }
    }

    /**
     * Recomputes the totals from the adapter's list and repaints them. Callers must call
     * valuesReset first, because setTotals adds to the current values.
     */
    private void refreshTotals() {
        setTotals();
        if (adapter.getList().size() > 0) {
            binding.linTotalCalc.setVisibility(View.VISIBLE);
            setValues();
        } else {
            binding.linTotalCalc.setVisibility(View.GONE);
        }
    }

    /**
     * Sets enabled on view and, recursively, on every descendant, so nested controls are blocked
     * as well.
     */
    private void setViewInteract(final View view, final boolean enabled) {
        view.setEnabled(enabled);
        if (view instanceof ViewGroup) {
            final ViewGroup group = (ViewGroup) view;

            for (int idx = 0; idx < group.getChildCount(); idx++) {
                setViewInteract(group.getChildAt(idx), enabled);
            }
        }
    }

    /**
     * Ends the loading state of showProgressBar.
     */
    private void hideProgressBar() {
        setViewInteract(binding.rlContainer, true);
        binding.progressBarCircle.setVisibility(View.GONE);
    }

    private void showProgressBar() {
        setViewInteract(binding.rlContainer, false);
        binding.progressBarCircle.setVisibility(View.VISIBLE);
    }

    /**
     * Sums each shift of the adapter's current, filtered list into the total fields. It then
     * derives group overtime, converts sales and mileage to money, and computes bonus, deductions
     * and the grand total. calcOverTime reads shiftList rather than the filtered list.
     */
    private void setTotals() {
        for (ShiftLog shiftLog : adapter.getList()) {
            // Each call here passes true for both flags, so valueAdd just returns value plus amt.
            expense = valueAdd(true, true, expense, shiftLog.getExpense(), binding.linExpense);
            tips = valueAdd(true, true, tips, shiftLog.getTips(), binding.linTip);
            sales = valueAdd(true, true, sales, shiftLog.getSales(), binding.linSale);
            basePay = valueAdd(true, true, basePay, shiftLog.calculationWages(), binding.linBasePay);
            // Holiday pay is summed only when wages are tracked; otherwise it stays 0.
            if (jobPref.isWages())
                holidayPay = valueAdd(true, true, holidayPay, shiftLog.calculationHoliday(), binding.linHoliday);
            mileage = valueAdd(true, true, mileage, shiftLog.getMileage(), binding.linMileage);
            hours += shiftLog.calculateTotalHours();
            breakTime += shiftLog.getBreakMinute();
            overTimeFirst += shiftLog.getOverTime1();
            overTimeSecond += shiftLog.getOverTime2();
            premiumA += shiftLog.premiumACalculate();
            premiumB += shiftLog.premiumBCalculate();
        }

        // calculatedBy 2 keeps the per-shift overtime as stored. The other modes compute overtime
        // per week or pay-period group and adjust basePay.
        if (jobPref.getCalculatedBy() != 2) {
            calcOverTime();
        }
        // The summed distance and raw sales are kept before the next lines turn mileage and sales
        // into money.
        totalMileage = mileage;
        totalSale = sales;

        // Distance to money, e.g. 120 × 0.45 = 54.
        mileage = mileage * jobPref.getMileRate();

        // Sales become commission at saleRate percent, e.g. 500 × 10 / 100 = 50.
        sales = ((sales * jobPref.getSaleRate()) / 100);
        addValues(jobPref.isAddSalesToPay(), binding.txtSale, sales, false);
        addValues(jobPref.addTipstoPay(), binding.txtTip, tips, false);
        // When isExpenses is false, expenses get a leading minus, matching calculateTotal, which
        // then subtracts them.
        if (jobPref.isExpenses()) {
            addValues(jobPref.isAddExpensestoPay(), binding.txtExpenses, expense, false);
        } else {
            addValues(jobPref.isAddExpensestoPay(), binding.txtExpenses, expense, true);
        }
        addValues(jobPref.isAddMileage(), binding.txtMileages, mileage, false);
        // Base pay is written directly and does not pass through addValues.
        binding.txtBasePay.setText(generalPref.getCurrency() + AppConstant.formatNumber(basePay));

        if (jobPref.isWages()) {
            addValues(jobPref.isHolidayPay(), binding.txtHoliday, holidayPay, false);
            // Bonus and deductions are computed before calculateTotal, which adds the bonus and
            // subtracts the deductions. They come after the sales and mileage conversions, because
            // both helpers add the converted amounts.
            if (jobPref.isBonus()) {
                calculateBonus();
                addValues(jobPref.isBonus(), binding.txtBonuses, bonus, false);
            }
            if (jobPref.isDeduction()) {
                calculateDeductions();
                addValues(jobPref.isDeduction(), binding.txtdeductions, deductions, true);
            }
        }

        // overTime collects the first tier and, when enabled, the second; it does not enter total.
        calculateTotal();
        if (jobPref.isOverTime()) {
            overTime += overTimeFirst;
            if (jobPref.isSecondOverTime()) {
                overTime += overTimeSecond;
            }
        }
    }

    /**
     * Builds the grand total from basePay plus each pay item the job both tracks and adds to pay,
     * then writes it to txtTotal. Example: base 400, holiday 20, tips 50, deductions 47 and
     * subtracted expenses 30 give 400 + 20 + 50 − 47 − 30 = 393.
     */
    private void calculateTotal() {
        total = basePay;
        if (jobPref.isWages() && jobPref.isHolidayPay()) {
            total = total + holidayPay;
        }

        if (jobPref.isTrackSales() && jobPref.isAddSalesToPay()) {
            total = total + sales;
        }

        if (jobPref.isTrackTips() && jobPref.addTipstoPay()) {
            total = total + tips;
        }
        if (jobPref.isTrackMileage() && jobPref.isAddMileage()) {
            total = total + mileage;
        }

        if (jobPref.isWages() && jobPref.isBonus()) {
            total = total + bonus;
        }

        if (jobPref.isWages() && jobPref.isDeduction()) {
            total = total - deductions;
        }
        // isExpenses true adds the expenses to the total; false subtracts them.
        if (jobPref.isTrackExpenses() && jobPref.isAddExpensestoPay()) {
            if (jobPref.isExpenses()) {
                total = total + expense;
            } else {
                total = total - expense;
            }
        }
        binding.txtTotal.setText(generalPref.getCurrency() + AppConstant.formatNumber(total));
    }


    /**
     * Deductions are a percentage of the pay before bonus and expenses, plus a flat amount, e.g.
     * (500 × 10 / 100) + 5 = 55. With an empty list, deductions keeps its current value, which is
     * 0 after valuesReset.
     */
    private void calculateDeductions() {
        double total2 = basePay;
        if (jobPref.isWages() && jobPref.isHolidayPay()) {
            total2 = total2 + holidayPay;
        }
        if (jobPref.isTrackSales() && jobPref.isAddSalesToPay()) {
            total2 = total2 + sales;
        }
        if (jobPref.isTrackTips() && jobPref.addTipstoPay()) {
            total2 = total2 + tips;
        }
        if (jobPref.isTrackMileage() && jobPref.isAddMileage()) {
            total2 = total2 + mileage;
        }
        if (adapter.getList().size() > 0) {
            deductions = ((total2 * jobPref.percentageDeduction()) / 100) + jobPref.flatRateDeduction();
        }
    }

    /**
     * Uses the same base as calculateDeductions with the bonus percentage and flat bonus, e.g.
     * (500 × 5 / 100) + 20 = 45. The bonus does not count in its own base.
     */
    private void calculateBonus() {
        double total2 = basePay;
        if (jobPref.isWages() && jobPref.isHolidayPay()) {
            total2 = total2 + holidayPay;
        }
        if (jobPref.isTrackSales() && jobPref.isAddSalesToPay()) {
            total2 = total2 + sales;
        }
        if (jobPref.isTrackTips() && jobPref.addTipstoPay()) {
            total2 = total2 + tips;
        }
        if (jobPref.isTrackMileage() && jobPref.isAddMileage()) {
            total2 = total2 + mileage;
        }
        if (adapter.getList().size() > 0) {
            bonus = ((total2 * jobPref.percentageBonus()) / 100) + jobPref.getFlatRateBonus();
        }
    }

    /**
     * Shows value with currency, with a leading minus for deductions. When the item is not
     * tracked, the label reads a bare 0.0 with no currency.
     */
    private void addValues(boolean isTrack, TextView textView, double value, boolean deduction) {
        if (isTrack) {
            if (deduction) {
                textView.setText("-" + generalPref.getCurrency() + AppConstant.formatNumber(value));
            } else {
                textView.setText(generalPref.getCurrency() + AppConstant.formatNumber(value));
            }
        } else {
            textView.setText("0.0");
        }
    }


    /**
     * Adds amt to value when both flags are set; otherwise it hides linearLayout and returns value
     * unchanged.
     */
    private double valueAdd(boolean isTrack, boolean isAdd, double value, double amt, LinearLayout linearLayout) {
        if (isTrack) {
            if (isAdd) {
                value += amt;
            } else {
                linearLayout.setVisibility(View.GONE);
            }
        } else {
            linearLayout.setVisibility(View.GONE);
        }
        return value;
    }

    /**
     * Loads the range options from AppConstant into a five-column grid. Taps on it come back
     * through getListByPos.
     */
    private void setFilterAdapter() {
        filterList = AppConstant.filterList(this);
        binding.recyclerFilter.setLayoutManager(new GridLayoutManager(this, 5));
        binding.recyclerFilter.setHasFixedSize(true);
        filterAdapter = new FilterAdapter(this, filterList, this);
        binding.recyclerFilter.setAdapter(filterAdapter);
    }

    /**
     * The adapter is given shiftList. Taps on a shift come back through onShiftClick with an index
     * into adapter.getList().
     */
    private void setWorklogAdapter() {
        binding.recyclerShifts.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerShifts.setHasFixedSize(true);
        adapter = new ShiftLogAdapter(this, shiftList, this);
        binding.recyclerShifts.setAdapter(adapter);
    }


    /**
     * Shows or hides the table columns and total rows to match the current job prefs. It runs at
     * start, after a job change and after settings return, so each branch sets both the visible
     * and the gone state.
     */
    private void checkPrefs() {
        checkTextsDisplayLayout(jobPref.isTrackShift(), binding.txtPaid, binding.dividerPaid, binding.totalPaid, binding.viewPaid);
        checkTextsDisplay(jobPref.isShowBreak(), binding.txtBreak, binding.dividerBreak, binding.totalBreak, binding.viewBreak);

        // The pay breakdown and its base-pay row appear only when at least one item is added to
        // pay.
        if (jobPref.isTrackSales() && jobPref.isAddSalesToPay() || jobPref.isTrackTips() && jobPref.addTipstoPay()
                || jobPref.isTrackExpenses() && jobPref.isAddExpensestoPay() || jobPref.isTrackMileage() && jobPref.isAddMileage()
                || jobPref.isWages() && jobPref.isHolidayPay() || jobPref.isWages() && jobPref.isDeduction() || jobPref.isWages() && jobPref.isBonus()) {
            binding.linearLayout.setVisibility(View.VISIBLE);
            binding.linBasePay.setVisibility(View.VISIBLE);
        } else {
            binding.linearLayout.setVisibility(View.GONE);
            binding.linBasePay.setVisibility(View.GONE);
        }

        // Each add-on row of the breakdown needs both tracking and add-to-pay.
        checkBasePays(jobPref.isTrackSales() && jobPref.isAddSalesToPay(), binding.linSale);
        checkBasePays(jobPref.isTrackTips() && jobPref.addTipstoPay(), binding.linTip);
        checkBasePays(jobPref.isTrackMileage() && jobPref.isAddMileage(), binding.linMileage);
        checkBasePays(jobPref.isTrackExpenses() && jobPref.isAddExpensestoPay(), binding.linExpense);

        // Per-shift overtime columns exist only in calculatedBy mode 2. In the other modes
        // overtime is a group total, shown through checkValuByWeek.
        if (jobPref.getCalculatedBy() == 2) {
            checkTextsDisplay(jobPref.isSecondOverTime(), binding.txtOvertimeSecond, binding.dividerOvertimeSecond, binding.totalOverTimeSecond, binding.viewTotalOverTimeSecond);
            checkTextsDisplay(jobPref.isOverTime(), binding.txtOvertime, binding.dividerOvertime, binding.totalOverTime, binding.viewTotalOverTime);
            // The second-overtime column is hidden whenever the first tier is off, whatever
            // isSecondOverTime says.
            if (!jobPref.isOverTime()) {
                checkTextsDisplay(false, binding.txtOvertimeSecond, binding.dividerOvertimeSecond, binding.totalOverTimeSecond, binding.viewTotalOverTimeSecond);
            }
        } else {
            checkTextsDisplay(false, binding.txtOvertimeSecond, binding.dividerOvertimeSecond, binding.totalOverTimeSecond, binding.viewTotalOverTimeSecond);
            checkTextsDisplay(false, binding.txtOvertime, binding.dividerOvertime, binding.totalOverTime, binding.viewTotalOverTime);
        }
        checkTextsDisplay(jobPref.isPremiumHours(), binding.txtPremiumA, binding.dividerPremiumA, binding.totalPremiumA, binding.viewPremiumA);
        checkTextsDisplay(jobPref.isPremiumHoursSecond(), binding.txtPremiumB, binding.dividerPremiumB, binding.totalPremiumB, binding.viewPremiumB);

        // Premium B depends on premium A in the same way.
        if (!jobPref.isPremiumHours()) {
            checkTextsDisplay(false, binding.txtPremiumB, binding.dividerPremiumB, binding.totalPremiumB, binding.viewPremiumB);
        }

        checkValuByWeek();

        // The wage header and its totals layout follow isWages.
        checkTextsDisplayLayout(jobPref.isWages(), binding.txtWages, binding.dividerWages, binding.linTotalWages, binding.viewWages);

        // Holiday, bonus and deduction rows of the breakdown exist only with wages.
        if (jobPref.isWages()) {
            checkBasePays(jobPref.isHolidayPay(), binding.linHoliday);
            checkBasePays(jobPref.isBonus(), binding.linBonus);
            checkBasePays(jobPref.isDeduction(), binding.linDeduction);
            checkTextsDisplay(jobPref.isHolidayPay(), binding.txtHolidayPay, binding.dividerHoliday, binding.totalHoliday, binding.viewHoliday);

        } else {
            checkTextsDisplay(false, binding.txtHolidayPay, binding.dividerHoliday, binding.totalHoliday, binding.viewHoliday);
            checkBasePays(false, binding.linHoliday);
            checkBasePays(false, binding.linBonus);
            checkBasePays(false, binding.linDeduction);
        }
        checkTextsDisplay(jobPref.isTrackExpenses(), binding.txtExpense, binding.dividerExpense, binding.totalExpense, binding.viewExpense);
        checkTextsDisplay(jobPref.isTrackSales(), binding.txtSales, binding.dividerSales, binding.totalSale, binding.viewSale);
        checkTextsDisplay(jobPref.isTrackTips(), binding.txtTips, binding.dividerTips, binding.totalTips, binding.viewTips);
        if (jobPref.isTrackMileage()) {
            binding.linTotalMileage.setVisibility(View.VISIBLE);
            binding.viewMileage.setVisibility(View.VISIBLE);
            binding.txtMileage.setVisibility(View.VISIBLE);
            binding.dividerMileage.setVisibility(View.VISIBLE);
        } else {
            binding.linTotalMileage.setVisibility(View.GONE);
            binding.viewMileage.setVisibility(View.GONE);
            binding.txtMileage.setVisibility(View.GONE);
            binding.dividerMileage.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the group overtime lines (hours, wage and total of each tier) only when overtime is
     * computed by group. That means calculatedBy is not 2, and pay-period grouping (1) also needs
     * a period length and, outside mode 3, a starting day. calcOverTime and the Excel overtime
     * rows use the same test.
     */
    private void checkValuByWeek() {
        if (jobPref.getCalculatedBy() != 2 && (jobPref.getCalculatedBy() != 1
                || jobPref.getDateLength() != 0 && (jobPref.getSpinnerPos() == 3 || jobPref.getStartingDay() != 0))) {
            checkTexts(jobPref.isOverTime(), binding.txtFirstWage);
            checkTexts(jobPref.isOverTime(), binding.txtFirstHours);
            checkTexts(jobPref.isOverTime(), binding.txtTotal1);

            // Second-tier lines need the first tier.
            if (jobPref.isOverTime()) {
                checkTexts(jobPref.isSecondOverTime(), binding.txtSecondWage);
                checkTexts(jobPref.isSecondOverTime(), binding.txtSecondHours);
                checkTexts(jobPref.isSecondOverTime(), binding.txtTotal2);
            } else {
                checkTexts(false, binding.txtSecondWage);
                checkTexts(false, binding.txtSecondHours);
                checkTexts(false, binding.txtTotal2);
            }
        } else {
            binding.txtFirstWage.setVisibility(View.GONE);
            binding.txtSecondWage.setVisibility(View.GONE);
            binding.txtFirstHours.setVisibility(View.GONE);
            binding.txtSecondHours.setVisibility(View.GONE);
            binding.txtTotal1.setVisibility(View.GONE);
            binding.txtTotal2.setVisibility(View.GONE);
        }
    }

    private void checkBasePays(boolean isTrack, LinearLayout linearLayout) {
        if (isTrack) {
            linearLayout.setVisibility(View.VISIBLE);
        } else {
            linearLayout.setVisibility(View.GONE);
        }
    }

    private void checkTexts(boolean isTrack, TextView textView) {
        if (isTrack) {
            textView.setVisibility(View.VISIBLE);
        } else {
            textView.setVisibility(View.GONE);
        }
    }

    /**
     * Turns a header label, its divider, a totals layout and a separator on or off together.
     */
    private void checkTextsDisplayLayout(boolean isTrack, TextView textView, View view, LinearLayout linearLayout, View view1) {
        if (isTrack) {
            textView.setVisibility(View.VISIBLE);
            linearLayout.setVisibility(View.VISIBLE);
            view.setVisibility(View.VISIBLE);
            view1.setVisibility(View.VISIBLE);
        } else {
            textView.setVisibility(View.GONE);
            linearLayout.setVisibility(View.GONE);
            view.setVisibility(View.GONE);
            view1.setVisibility(View.GONE);
        }
    }

    /**
     * Same as checkTextsDisplayLayout, with a TextView as the totals cell.
     */
    private void checkTextsDisplay(boolean isTrack, TextView textView, View view, TextView textView1, View view1) {
        if (isTrack) {
            textView.setVisibility(View.VISIBLE);
            textView1.setVisibility(View.VISIBLE);
            view.setVisibility(View.VISIBLE);
            view1.setVisibility(View.VISIBLE);
        } else {
            textView.setVisibility(View.GONE);
            textView1.setVisibility(View.GONE);
            view.setVisibility(View.GONE);
            view1.setVisibility(View.GONE);
        }
    }


    /**
     * Handles the navigation cards, the panel toggle and the sort headers. Each header case clears
     * all arrows, flips the shared isSorting flag, marks its own header and stores the choice
     * through callSort. Because the flag is shared, choosing a new column continues from the
     * direction left by the previous one.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imgIcon:
                onBackPressed();
                break;

            // Next and Previous step the active range and reload it; in the all-shifts view they
            // do nothing.
            case R.id.cardNext:
                if (isWeek) {
                    getNextWeek();
                    setListByDate(startWeek, endWeek);
                } else if (isMonth) {
                    getNextMonth();
                    setListByDate(startMonth, endMonth);
                } else if (isYear) {
                    getNextYear();
                    setListByDate(startYear, endYear);
                } else if (isPayPeriod) {
                    getNextPayPeriod();
                    setListByDate(startWeek, endWeek);
                }
                break;

            case R.id.cardPrevious:
                if (isWeek) {
                    getLastWeek();
                    setListByDate(startWeek, endWeek);
                } else if (isMonth) {
                    getLastMonth();
                    setListByDate(startMonth, endMonth);
                } else if (isYear) {
                    getLastYear();
                    setListByDate(startYear, endYear);
                } else if (isPayPeriod) {
                    getLastPayPeriod();
                    setListByDate(startWeek, endWeek);
                }
                break;

            // The date picker opens only in a range mode.
            case R.id.cardAllShift:
                if (isWeek || isMonth || isYear || isPayPeriod) {
                    openCalendar();
                }
                break;

            case R.id.imgShowHide:
                if (isShowCalculation) {
                    isShowCalculation = false;
                    binding.linTotal.setVisibility(View.GONE);
                    binding.imgShowHide.setImageResource(R.drawable.up);
                } else {
                    isShowCalculation = true;
                    binding.linTotal.setVisibility(View.VISIBLE);
                    binding.imgShowHide.setImageResource(R.drawable.downs);
                }
                break;

            // Every sort header case follows this pattern with its own header and sort key.
            case R.id.linDate:
                setImage();
                if (isSorting) {
                    isSorting = false;
                    binding.txtDate.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.sorting, 0);
                } else {
                    isSorting = true;
                    binding.txtDate.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.descending, 0);
                }
                binding.txtDate.setCompoundDrawablePadding(7);
                field = sortField.ISSORTDATE;
                callSort(isSorting, field);
                break;

            case R.id.txtPaid:
                setImage();
                if (isSorting) {
                    isSorting = false;
                    binding.txtPaid.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.sorting, 0);
                } else {
                    isSorting = true;
                    binding.txtPaid.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.descending, 0);
                }
                binding.txtPaid.setCompoundDrawablePadding(7);
                field = sortField.ISPAID;
                callSort(isSorting, field);
                break;
            case R.id.txtHours:
                setImage();
                if (isSorting) {
                    isSorting = false;
                    binding.txtHours.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.sorting, 0);
                } else {
                    isSorting = true;
                    binding.txtHours.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.descending, 0);
                }
                binding.txtHours.setCompoundDrawablePadding(7);
                field = sortField.ISHOURS;
                callSort(isSorting, field);
                break;
            case R.id.txtBreak:
                setImage();
                if (isSorting) {
                    isSorting = false;
                    binding.txtBreak.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.sorting, 0);
                } else {
                    isSorting = true;
                    binding.txtBreak.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.descending, 0);
                }
                binding.txtBreak.setCompoundDrawablePadding(7);
                field = sortField.ISBREAK;
                callSort(isSorting, field);
                break;
            case R.id.txtOvertime:
                setImage();
                if (isSorting) {
                    isSorting = false;
                    binding.txtOvertime.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.sorting, 0);
                } else {
                    isSorting = true;
                    binding.txtOvertime.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.descending, 0);
                }
                binding.txtOvertime.setCompoundDrawablePadding(7);
                field = sortField.ISOVERTIME;
                callSort(isSorting, field);
                break;
            case R.id.txtOvertimeSecond:
                setImage();
                if (isSorting) {
                    isSorting = false;
                    binding.txtOvertimeSecond.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.sorting, 0);
                } else {
                    isSorting = true;
                    binding.txtOvertimeSecond.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.descending, 0);
                }
                binding.txtOvertimeSecond.setCompoundDrawablePadding(7);
                field = sortField.ISOVERTIMESECOND;
                callSort(isSorting, field);
                break;
            case R.id.txtHolidayPay:
                setImage();
                if (isSorting) {
                    isSorting = false;
                    binding.txtHolidayPay.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.sorting, 0);
                } else {
                    isSorting = true;
                    binding.txtHolidayPay.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.descending, 0);
                }
                binding.txtHolidayPay.setCompoundDrawablePadding(7);
                binding.txtHolidayPay.setPadding(10, 0, 10, 0);
                field = sortField.ISHOLIDAYPAY;
                callSort(isSorting, field);
                break;
            case R.id.txtExpense:
                setImage();
                if (isSorting) {
                    isSorting = false;
                    binding.txtExpense.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.sorting, 0);
                } else {
                    isSorting = true;
                    binding.txtExpense.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.descending, 0);
                }
                binding.txtExpense.setCompoundDrawablePadding(7);
                field = sortField.ISEXPENSE;
                callSort(isSorting, field);
                break;
            case R.id.txtSales:
                setImage();
                if (isSorting) {
                    isSorting = false;
                    binding.txtSales.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.sorting, 0);
                } else {
                    isSorting = true;
                    binding.txtSales.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.descending, 0);
                }
                binding.txtSales.setCompoundDrawablePadding(7);
                field = sortField.ISSALE;
                callSort(isSorting, field);
                break;
            case R.id.txtTips:
                setImage();
                if (isSorting) {
                    isSorting = false;
                    binding.txtTips.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.sorting, 0);
                } else {
                    isSorting = true;
                    binding.txtTips.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.descending, 0);
                }
                binding.txtTips.setCompoundDrawablePadding(7);
                field = sortField.ISTIPS;
                callSort(isSorting, field);
                break;
            case R.id.txtMileage:
                setImage();
                if (isSorting) {
                    isSorting = false;
                    binding.txtMileage.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.sorting, 0);
                } else {
                    isSorting = true;
                    binding.txtMileage.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.descending, 0);
                }
                binding.txtMileage.setCompoundDrawablePadding(7);
                field = sortField.ISMILEAGE;
                callSort(isSorting, field);
                break;
            case R.id.txtNotes:
                setImage();
                if (isSorting) {
                    isSorting = false;
                    binding.txtNotes.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.sorting, 0);
                } else {
                    isSorting = true;
                    binding.txtNotes.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.descending, 0);
                }
                binding.txtNotes.setCompoundDrawablePadding(7);
                field = sortField.ISNOTES;
                callSort(isSorting, field);
                break;
            case R.id.txtWages:
                setImage();
                if (isSorting) {
                    isSorting = false;
                    binding.txtWages.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.sorting, 0);
                } else {
                    isSorting = true;
                    binding.txtWages.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.descending, 0);
                }
                binding.txtWages.setCompoundDrawablePadding(7);
                field = sortField.ISWAGES;
                callSort(isSorting, field);
                break;
        }
    }

    /**
     * Stores the key and direction in generalPref, where sortList reads them, so the order
     * survives a restart. It then sorts the adapter's list in place and redraws it.
     */
    private void callSort(boolean isSort, sortField key) {
        generalPref.setSortField(key);
        generalPref.setSortingType(isSort);
        sortList();
        adapter.notifyDataSetChanged();
    }

    /**
     * Restores the saved sort column: clears all arrows, draws the saved direction on that
     * column's header and syncs isSorting and field with it.
     */
    private void setEnumValue() {
        if (generalPref.getSortField().equals(sortField.ISPAID)) {
            setImage();
            isSorting = checkImageType(generalPref.isSortingType(), binding.txtPaid);
            field = sortField.ISPAID;
        } else if (generalPref.getSortField().equals(sortField.ISSORTDATE)) {
            setImage();
            isSorting = checkImageType(generalPref.isSortingType(), binding.txtDate);
            field = sortField.ISSORTDATE;
        } else if (generalPref.getSortField().equals(sortField.ISHOURS)) {
            setImage();
            isSorting = checkImageType(generalPref.isSortingType(), binding.txtHours);
            field = sortField.ISHOURS;
        } else if (generalPref.getSortField().equals(sortField.ISBREAK)) {
            setImage();
            isSorting = checkImageType(generalPref.isSortingType(), binding.txtBreak);
            field = sortField.ISBREAK;
        } else if (generalPref.getSortField().equals(sortField.ISOVERTIME)) {
            setImage();
            isSorting = checkImageType(generalPref.isSortingType(), binding.txtOvertime);
            field = sortField.ISOVERTIME;
        } else if (generalPref.getSortField().equals(sortField.ISOVERTIMESECOND)) {
            setImage();
            isSorting = checkImageType(generalPref.isSortingType(), binding.txtOvertimeSecond);
            field = sortField.ISOVERTIMESECOND;
        } else if (generalPref.getSortField().equals(sortField.ISHOLIDAYPAY)) {
            setImage();
            isSorting = checkImageType(generalPref.isSortingType(), binding.txtHolidayPay);
            field = sortField.ISHOLIDAYPAY;
        } else if (generalPref.getSortField().equals(sortField.ISEXPENSE)) {
            setImage();
            isSorting = checkImageType(generalPref.isSortingType(), binding.txtExpense);
            field = sortField.ISEXPENSE;
        } else if (generalPref.getSortField().equals(sortField.ISSALE)) {
            setImage();
            isSorting = checkImageType(generalPref.isSortingType(), binding.txtSales);
            field = sortField.ISSALE;
        } else if (generalPref.getSortField().equals(sortField.ISTIPS)) {
            setImage();
            isSorting = checkImageType(generalPref.isSortingType(), binding.txtTips);
            field = sortField.ISTIPS;
        } else if (generalPref.getSortField().equals(sortField.ISMILEAGE)) {
            setImage();
            isSorting = checkImageType(generalPref.isSortingType(), binding.txtMileage);
            field = sortField.ISMILEAGE;
        } else if (generalPref.getSortField().equals(sortField.ISNOTES)) {
            setImage();
            isSorting = checkImageType(generalPref.isSortingType(), binding.txtNotes);
            field = sortField.ISNOTES;
        } else if (generalPref.getSortField().equals(sortField.ISWAGES)) {
            setImage();
            isSorting = checkImageType(generalPref.isSortingType(), binding.txtWages);
            field = sortField.ISWAGES;
        }
    }

    /**
     * Draws the descending or the default arrow on textView and returns check unchanged, so
     * callers can assign isSorting from it.
     */
    private boolean checkImageType(boolean check, TextView textView) {
        boolean isDescending;
        if (check) {
            textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.descending, 0);
            isDescending = true;
        } else {
            textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.sorting, 0);
            isDescending = false;
        }
        return isDescending;
    }

    /**
     * Clears the arrow from every sortable header before one is redrawn.
     */
    private void setImage() {
        binding.txtPaid.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        binding.txtDate.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        binding.txtHours.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        binding.txtBreak.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        binding.txtOvertime.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        binding.txtOvertimeSecond.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        binding.txtHolidayPay.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        binding.txtExpense.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        binding.txtSales.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        binding.txtTips.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        binding.txtMileage.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        binding.txtNotes.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        binding.txtWages.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
    }


    /**
     * Sorts adapter.getList() in place by the saved key. A true sorting type compares o2 with o1,
     * which puts the largest, latest or paid shifts first; false gives ascending order. Notes
     * compare without regard to case.
     */
    private void sortList() {

        sortField mySort = generalPref.getSortField();
        boolean isAsc = generalPref.isSortingType();

        Collections.sort(adapter.getList(), new Comparator<ShiftLog>() {
            @Override
            public int compare(ShiftLog o1, ShiftLog o2) {
                switch (mySort) {
                    case ISPAID:
                        if (!isAsc) {
                            return Boolean.compare(o1.isPaid(), o2.isPaid());
                        } else {
                            return Boolean.compare(o2.isPaid(), o1.isPaid());
                        }
                    case ISSORTDATE:
                        if (!isAsc) {
                            return Long.compare(o1.getStartTime(), o2.getStartTime());
                        } else {
                            return Long.compare(o2.getStartTime(), o1.getStartTime());
                        }
                    case ISHOURS:
                        if (!isAsc) {
                            return Double.compare(o1.calculateTotalHours(), o2.calculateTotalHours());
                        } else {
                            return Double.compare(o2.calculateTotalHours(), o1.calculateTotalHours());
                        }
                    case ISBREAK:
                        if (!isAsc) {
                            return Integer.compare(o1.getBreakMinute(), o2.getBreakMinute());
                        } else {
                            return Integer.compare(o2.getBreakMinute(), o1.getBreakMinute());
                        }
                    case ISOVERTIME:
                        if (!isAsc) {
                            return Double.compare(o1.getOverTime1(), o2.getOverTime1());
                        } else {
                            return Double.compare(o2.getOverTime1(), o1.getOverTime1());
                        }
                    case ISOVERTIMESECOND:
                        if (!isAsc) {
                            return Double.compare(o1.getOverTime2(), o2.getOverTime2());
                        } else {
                            return Double.compare(o2.getOverTime2(), o1.getOverTime2());
                        }
                    case ISHOLIDAYPAY:
                        if (!isAsc) {
                            return Double.compare(o1.calculationHoliday(), o2.calculationHoliday());
                        } else {
                            return Double.compare(o2.calculationHoliday(), o1.calculationHoliday());
                        }
                    case ISEXPENSE:
                        if (!isAsc) {
                            return Double.compare(o1.getExpense(), o2.getExpense());
                        } else {
                            return Double.compare(o2.getExpense(), o1.getExpense());
                        }
                    case ISSALE:
                        if (!isAsc) {
                            return Double.compare(o1.getSales(), o2.getSales());
                        } else {
                            return Double.compare(o2.getSales(), o1.getSales());
                        }
                    case ISTIPS:
                        if (!isAsc) {
                            return Double.compare(o1.getTips(), o2.getTips());
                        } else {
                            return Double.compare(o2.getTips(), o1.getTips());
                        }
                    case ISMILEAGE:
                        if (!isAsc) {
                            return Double.compare(o1.getMileage(), o2.getMileage());
                        } else {
                            return Double.compare(o2.getMileage(), o1.getMileage());
                        }
                    case ISNOTES:
                        if (!isAsc) {
                            return o1.getNotes().compareToIgnoreCase(o2.getNotes());
                        } else {
                            return o2.getNotes().compareToIgnoreCase(o1.getNotes());
                        }
                    case ISWAGES:
                        if (!isAsc) {
                            return Double.compare(o1.calculationWages(), o2.calculationWages());
                        } else {
                            return Double.compare(o2.calculationWages(), o1.calculationWages());
                        }
                    default:
                        // No branch matched, so elements count as equal; Collections.sort is
                        // stable and keeps their order.
                        return 0;
                }
            }
        });
    }

    /**
     * Opens a date picker on the last picked date and rebuilds the active range around the chosen
     * day.
     */
    private void openCalendar() {
        // Midnight, so ranges built from a picked day start at the beginning of that day.
        calendarDates.set(Calendar.HOUR_OF_DAY, 0);
        calendarDates.set(Calendar.MINUTE, 0);
        calendarDates.set(Calendar.SECOND, 0);
        DatePickerDialog datePickerDialog = new DatePickerDialog(ViewShiftActivity.this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                // The pay-period settings are checked in every range mode, so this toast can also
                // appear in week, month or year mode. In pay-period mode a length of 0 is always
                // refused, since getCurrentPayPeriod cannot step by it.
                if (jobPref.getDateLength() == 0 && (isPayPeriod || jobPref.getSpinnerPos() == 3 || jobPref.getStartingDay() == 0)) {
                    Toast.makeText(ViewShiftActivity.this, "Set Proper Pay Period from Settings", Toast.LENGTH_SHORT).show();
                } else {
                    // The picked day is stored in the active mode's start field just below, and
                    // each helper is called with isChangeDate true so it reads that field rather
                    // than now.
                    calendarDates.set(Calendar.YEAR, year);
                    calendarDates.set(Calendar.MONTH, month);
                    calendarDates.set(Calendar.DAY_OF_MONTH, day);
                    if (isWeek) {
                        startWeek = calendarDates.getTimeInMillis();
                        getCurrentWeek(true);
                        setListByDate(startWeek, endWeek);
                    } else if (isMonth) {
                        startMonth = calendarDates.getTimeInMillis();
                        getCurrentMonth(true);
                        setListByDate(startMonth, endMonth);
                    } else if (isYear) {
                        startYear = calendarDates.getTimeInMillis();
                        getCurrentYear(true);
                        setListByDate(startYear, endYear);
                    } else if (isPayPeriod) {
                        startWeek = calendarDates.getTimeInMillis();
                        getCurrentPayPeriod(true);
                        setListByDate(startWeek, endWeek);
                    }
                }
            }
        }, calendarDates.get(Calendar.YEAR), calendarDates.get(Calendar.MONTH), calendarDates.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.show();
    }

    /**
     * Ignores taps while the action dialog is already showing, since the dialog is reused.
     */
    @Override
    public void onShiftClick(int pos) {
        if (!dialog.isShowing()) {
            openDialogRenameDelete(pos);
        }
    }

    /**
     * Fills the reused dialog with edit, delete and paid actions for the shift at pos in
     * adapter.getList(). The paid actions appear only when shifts are tracked as paid, as either
     * the mark-paid pair or the mark-unpaid pair, depending on this shift.
     */
    private void openDialogRenameDelete(int pos) {
        updateBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_update_delete, null, false);
        dialog.setContentView(updateBinding.getRoot());
        dialog.setCancelable(true);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();
        if (jobPref.isTrackShift()) {
            if (adapter.getList().get(pos).isPaid()) {
                updateBinding.txtMarkShiftPaid.setVisibility(View.GONE);
                updateBinding.txtMarkAllPaid.setVisibility(View.GONE);
                updateBinding.txtMarkShiftUnPaid.setVisibility(View.VISIBLE);
                updateBinding.txtMarkAllUnPaid.setVisibility(View.VISIBLE);
            } else {
                updateBinding.txtMarkAllPaid.setVisibility(View.VISIBLE);
                updateBinding.txtMarkShiftPaid.setVisibility(View.VISIBLE);
                updateBinding.txtMarkShiftUnPaid.setVisibility(View.GONE);
                updateBinding.txtMarkAllUnPaid.setVisibility(View.GONE);
            }
        } else {
            updateBinding.txtMarkShiftPaid.setVisibility(View.GONE);
            updateBinding.txtMarkShiftUnPaid.setVisibility(View.GONE);
            updateBinding.txtMarkAllPaid.setVisibility(View.GONE);
            updateBinding.txtMarkAllUnPaid.setVisibility(View.GONE);
        }

        // The listeners capture pos, so they act on whatever sits at that index when tapped.
        updateBinding.txtUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                updateShift(pos);
            }
        });

        updateBinding.imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        updateBinding.txtDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                // The shift is deleted only through the confirmation's OK.
                AppConstant.showDeleteDialog(ViewShiftActivity.this, "", "", false, new TwoBtnDialogListener() {
                    @Override
                    public void onOk() {
                        deleteShift(pos);
                    }

                    @Override
                    public void onCancel(Dialog dialog) {
                        dialog.dismiss();
                    }
                });
            }
        });

        // Unpaid: the change is saved, and the list is filtered again if it shows paid shifts only
        // (filter 2), so this shift drops out. The all-paid mark is cleared, since at least one
        // shift is now unpaid.
        updateBinding.txtMarkShiftUnPaid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                adapter.getList().get(pos).setPaid(false);
                db.dao().updateShift(adapter.getList().get(pos));
                adapter.getList().set(pos, adapter.getList().get(pos));
                if (filterValue == 2) {
                    filterListByValue();
                }
                adapter.notifyDataSetChanged();
                binding.imgCheck.setImageResource(android.R.color.transparent);
            }
        });
        // Paid: the change is saved, the list is filtered again when it shows unpaid only (filter
        // 1), and the all-paid mark is recomputed.
        updateBinding.txtMarkShiftPaid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                adapter.getList().get(pos).setPaid(true);
                db.dao().updateShift(adapter.getList().get(pos));
                adapter.getList().set(pos, adapter.getList().get(pos));
                if (filterValue == 1) {
                    filterListByValue();
                }
                adapter.notifyDataSetChanged();
                checkAllOnOff(adapter.getList());
            }
        });
        // Covers only the shifts in adapter.getList(), i.e. those the current range and filter
        // show, saving each one in turn.
        updateBinding.txtMarkAllUnPaid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                for (int i = 0; i < adapter.getList().size(); i++) {
                    adapter.getList().get(i).setPaid(false);
                    db.dao().updateShift(adapter.getList().get(i));
                    adapter.getList().set(i, adapter.getList().get(i));
                }
                if (filterValue == 2) {
                    filterListByValue();
                }
                adapter.notifyDataSetChanged();
                binding.imgCheck.setImageResource(android.R.color.transparent);
            }
        });
        // Marks every listed shift paid, saving each one, and sets the all-paid mark.
        updateBinding.txtMarkAllPaid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                for (int i = 0; i < adapter.getList().size(); i++) {
                    adapter.getList().get(i).setPaid(true);
                    db.dao().updateShift(adapter.getList().get(i));
                    adapter.getList().set(i, adapter.getList().get(i));
                }
                if (filterValue == 1) {
                    filterListByValue();
                }
                adapter.notifyDataSetChanged();
                binding.imgCheck.setImageResource(R.drawable.done);
            }
        });
    }

    /**
     * Shows the done mark when every listed shift is paid. count ends as paid minus unpaid, which
     * equals the size only when none is unpaid; 3 paid and 1 unpaid give 2 against a size of 4. An
     * empty list gives 0 against 0, so the mark shows.
     */
    private void checkAllOnOff(List<ShiftLog> list) {
        count = 0;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isPaid()) {
                count++;
            } else {
                count--;
            }
        }
        if (list.size() == count) {
            binding.imgCheck.setImageResource(R.drawable.done);
        } else {
            binding.imgCheck.setImageResource(android.R.color.transparent);
        }
    }


    /**
     * Opens the editor for the shift at pos and merges the result. A date change in a range mode
     * reloads the range, since the shift may have left it. Otherwise the edited shift replaces its
     * equal in shiftList and in the adapter's list, found by indexOf and so by ShiftLog.equals.
     */
    private void updateShift(int pos) {
        Intent intent = new Intent(this, NewShiftActivity.class);
        intent.putExtra(Constants.MODEL, adapter.getList().get(pos));
        intent.putExtra(Constants.ADD_EDIT, false);
        activityLauncher.launch(intent, result -> {
            if (result.getData() != null) {
                Intent intent1 = result.getData();
                boolean changed = intent1.getBooleanExtra("isChange", false);
                boolean dateChanged = intent1.getBooleanExtra("isDateChange", false);
                if (changed) {
                    if (dateChanged && (isPayPeriod || isWeek || isMonth || isYear)) {
                        if (isPayPeriod || isWeek) {
                            setListByDate(startWeek, endWeek);
                        } else if (isMonth) {
                            setListByDate(startMonth, endMonth);
                        } else if (isYear) {
                            setListByDate(startYear, endYear);
                        }
                        // setListByDate loads asynchronously, so this sort and redraw act on the
                        // list as it stands now; the load's own callback sorts again.
                        sortList();
                        adapter.notifyDataSetChanged();

                    } else {
                        ShiftLog shiftLog = intent1.getParcelableExtra(Constants.MODEL);
                        int index = shiftList.indexOf(shiftLog);
                        if (index != -1) {
                            shiftList.set(index, shiftLog);
                        }
                        index = adapter.getList().indexOf(shiftLog);
                        if (index != -1) {
                            // An edit can make the shift fail the paid filter: paid under filter
                            // 1, or unpaid under filter 2. In that case it is removed from the
                            // adapter's list instead of replaced.
                            if (filterValue == 1 && shiftLog.isPaid() || filterValue == 2 && !shiftLog.isPaid()) {
                                adapter.getList().remove(shiftLog);
                                adapter.notifyItemRemoved(index);
                            } else {
                                adapter.getList().set(index, shiftLog);
                                adapter.notifyItemChanged(index);
                            }
                        }
                        // Totals are rebuilt from zero; with nothing left, the panel is hidden.
                        valuesReset();
                        if (adapter.getList().size() > 0) {
                            refreshTotals();
                        } else {
                            binding.linTotalCalc.setVisibility(View.GONE);
                        }
                        sortList();
                        adapter.notifyDataSetChanged();
                    }
                }
                // Runs whenever the editor returned data, changed or not.
                checkAllOnOff(adapter.getList());
            }
        });
    }

    /**
     * Deletes the shift at pos from the database and the lists, then rebuilds the totals. With a
     * paid filter active it is also removed from shiftList; with filter 0 only the adapter's list
     * is changed.
     */
    private void deleteShift(int pos) {
        if (filterValue != 0) {
            int index = shiftList.indexOf(adapter.getList().get(pos));
            shiftList.remove(index);
        }
        // indexOf finds the first equal shift, which is the one at pos unless an equal one comes
        // earlier.
        int index = adapter.getList().indexOf(adapter.getList().get(pos));
        db.dao().deleteShift(adapter.getList().get(index));
        adapter.getList().remove(index);
        adapter.notifyItemRemoved(pos);
        valuesReset();
        setTotals();
        setValues();
    }

    /**
     * Zeroes every accumulated total and overtime result; needed before each setTotals.
     */
    private void valuesReset() {
        expense = 0;
        tips = 0;
        sales = 0;
        basePay = 0;
        holidayPay = 0;
        bonus = 0;
        mileage = 0;
        deductions = 0;
        total = 0;
        overTime = overTimeFirst = overTimeSecond = 0;
        hours = 0;
        premiumA = 0;
        premiumB = 0;
        totalMileage = 0;
        totalSale = 0;
        breakTime = 0;
        overtimeAmount = 0;
        RemainOvertime = 0;
        secOtAmount = 0;
        firstRemainOvertime = 0;
        otAmount = 0;
        totalHour = 0;
    }

    /**
     * Paints the just-reset totals as raw doubles, e.g. currency followed by 0.0, so the labels
     * read zero when the filtered list is empty. The overtime lines go through the number
     * formatters.
     */
    private void setZeroValue() {
        binding.txtBasePay.setText(generalPref.getCurrency() + basePay);
        binding.txtHoliday.setText(generalPref.getCurrency() + holidayPay);
        binding.txtSale.setText(generalPref.getCurrency() + sales);
        binding.txtTip.setText(generalPref.getCurrency() + tips);
        binding.txtMileages.setText(generalPref.getCurrency() + mileage);
        binding.txtBonuses.setText(generalPref.getCurrency() + bonus);
        binding.txtdeductions.setText(generalPref.getCurrency() + deductions);
        binding.txtExpenses.setText(generalPref.getCurrency() + expense);
        binding.txtTotal.setText(generalPref.getCurrency() + total);
        binding.txtSecondWage.setText(generalPref.getCurrency() + AppConstant.formatNumber(secOtAmount));
        binding.txtSecondHours.setText(AppConstant.breakFormatNumber(RemainOvertime));
        binding.txtFirstWage.setText(generalPref.getCurrency() + AppConstant.formatNumber(otAmount));
        binding.txtFirstHours.setText(AppConstant.breakFormatNumber(firstRemainOvertime));
    }

    /**
     * Called by the range grid with the tapped index; it loads that range, then redraws the grid's
     * selection.
     */
    @Override
    public void getListByPos(int pos) {
        listByPosition(pos);
        filterAdapter.notifyDataSetChanged();
    }

    /**
     * Loads all shifts of job id, sorts them and applies the paid filter, whose callback rebuilds
     * the totals.
     */
    private void setAllData(long id) {
        showProgressBar();
        shiftList.clear();
        disposable.add(Observable.fromCallable(() -> {
                    shiftList.addAll(db.dao().getAllShifts(id));

                    return false;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    sortList();
                    filterListByValue();
                    hideProgressBar();
                }));
    }

    /**
     * Switches range mode by the filter item's position constant. It sets the mode flags and the
     * header, computes the bounds around today and loads them.
     */
    private void listByPosition(int pos) {
        switch (filterList.get(pos).getPosition()) {
            case Constants.ITEM_ALL:
                isWeek = false;
                isMonth = false;
                isYear = false;
                isPayPeriod = false;
                binding.txtStartDate.setVisibility(View.GONE);
                binding.txtAllShift.setText("ALL SHIFTS");
                setAllData(jobsList.get(binding.spinnerJobs.getSelectedItemPosition()).getId());
                break;

            case Constants.ITEM_PAYPERIOD:
                isWeek = false;
                isMonth = false;
                isYear = false;
                isPayPeriod = true;
                binding.txtStartDate.setVisibility(View.VISIBLE);
                // A pay period needs a length and, outside the fixed half-month mode 3, a starting
                // day. Without them the list and totals are cleared and the header shows dashes.
                if (jobPref.getDateLength() == 0 || (jobPref.getSpinnerPos() != 3 && jobPref.getStartingDay() == 0)) {
                    binding.txtStartDate.setVisibility(View.GONE);
                    binding.txtAllShift.setText("-------");
                    shiftList.clear();
                    adapter.getList().clear();
                    valuesReset();
                    setTotals();
                    adapter.notifyDataSetChanged();
                    Toast.makeText(this, "Set Proper Pay Period from Settings", Toast.LENGTH_SHORT).show();
                } else {
                    getCurrentPayPeriod(false);
                    setListByDate(startWeek, endWeek);
                }
                break;

            case Constants.ITEM_WEEK:
                isWeek = true;
                isMonth = false;
                isYear = false;
                isPayPeriod = false;
                binding.txtStartDate.setVisibility(View.VISIBLE);
                getCurrentWeek(false);
                setListByDate(startWeek, endWeek);
                break;

            case Constants.ITEM_MONTH:
                isWeek = false;
                isMonth = true;
                isYear = false;
                isPayPeriod = false;
                binding.txtStartDate.setVisibility(View.VISIBLE);
                getCurrentMonth(false);
                setListByDate(startMonth, endMonth);
                break;

            case Constants.ITEM_YEAR:
                isWeek = false;
                isMonth = false;
                isYear = true;
                isPayPeriod = false;
                binding.txtStartDate.setVisibility(View.VISIBLE);
                getCurrentYear(false);
                setListByDate(startYear, endYear);
                break;
        }
    }

    /**
     * Loads the selected job's shifts between start and end, in epoch millis, on an IO thread. It
     * then sorts them and applies the paid filter, whose callback rebuilds the totals.
     */
    private void setListByDate(long start, long end) {
        shiftList.clear();
        showProgressBar();
        disposable.add(Observable.fromCallable(() -> {
                    shiftList.addAll(db.dao().getShifts(jobsList.get(binding.spinnerJobs.getSelectedItemPosition()).getId(), start, end));
                    return false;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    sortList();
                    filterListByValue();
                    hideProgressBar();
                }));

    }

    /**
     * Sets startYear and endYear to the first and last day of the current year, or of startYear's
     * year when isChangeDate is true. The time of day comes from the source calendar.
     */
    private void getCurrentYear(boolean isChangeDate) {
        calendar = Calendar.getInstance();
        if (isChangeDate) {
            calendar.setTimeInMillis(startYear);
        }

        calendar.set(Calendar.DAY_OF_YEAR, 1);
        startYear = calendar.getTimeInMillis();

        // getActualMaximum gives 365 or 366, so leap years end on their last day.
        calendar.set(Calendar.DAY_OF_YEAR, calendar.getActualMaximum(Calendar.DAY_OF_YEAR));
        endYear = calendar.getTimeInMillis();
        setTextByCalendarValue(startYear, endYear);
    }

    /**
     * Steps one year back from startYear; the end is December 31 of that year.
     */
    private void getLastYear() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(startYear);
        calendar.add(Calendar.YEAR, -1);
        calendar.set(Calendar.DAY_OF_YEAR, 1);
        startYear = calendar.getTimeInMillis();

        calendar.set(Calendar.MONTH, Calendar.DECEMBER);
        calendar.set(Calendar.DAY_OF_MONTH, 31);
        endYear = calendar.getTimeInMillis();

        setTextByCalendarValue(startYear, endYear);
    }

    /**
     * Steps one year forward from startYear; the end is December 31 of that year.
     */
    private void getNextYear() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(startYear);
        calendar.add(Calendar.YEAR, 1);
        calendar.set(Calendar.DAY_OF_YEAR, 1);
        startYear = calendar.getTimeInMillis();

        calendar.set(Calendar.MONTH, Calendar.DECEMBER);
        calendar.set(Calendar.DAY_OF_MONTH, 31);
        endYear = calendar.getTimeInMillis();

        setTextByCalendarValue(startYear, endYear);
    }

    /**
     * Month containing now, or startMonth when isChangeDate is true. The end day comes from
     * getActualMaximum, e.g. 28 or 29 for February.
     */
    private void getCurrentMonth(boolean isChangeDate) {
        Calendar calendar = Calendar.getInstance();

        if (isChangeDate) {
            calendar.setTimeInMillis(startMonth);
        }

        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMinimum(Calendar.DAY_OF_MONTH));
        startMonth = calendar.getTimeInMillis();

        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        endMonth = calendar.getTimeInMillis();
        setTextByCalendarValue(startMonth, endMonth);
    }

    /**
     * calendar.add rolls over the year, so stepping back from January lands in the previous
     * December.
     */
    private void getLastMonth() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(startMonth);
        calendar.add(Calendar.MONTH, -1);

        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMinimum(Calendar.DAY_OF_MONTH));
        startMonth = calendar.getTimeInMillis();

        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        endMonth = calendar.getTimeInMillis();
        setTextByCalendarValue(startMonth, endMonth);
    }

    /**
     * One month forward, with the same first and last day rule as getCurrentMonth.
     */
    private void getNextMonth() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(startMonth);
        calendar.add(Calendar.MONTH, 1);

        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMinimum(Calendar.DAY_OF_MONTH));
        startMonth = calendar.getTimeInMillis();

        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        endMonth = calendar.getTimeInMillis();
        setTextByCalendarValue(startMonth, endMonth);
    }

    /**
     * Finds the week containing now, or startWeek. DAY_OF_WEEK runs from 1 (Sunday) to 7
     * (Saturday). With Monday (2) as first day, a Wednesday (4) moves back 2 days; a Sunday (1) is
     * below 2, so the first day becomes -5 and it moves back 6 days to the previous Monday. The
     * end is the start plus 6 days, and both keep the source's time of day.
     */
    public void getCurrentWeek(boolean isChangeDate) {
        Calendar calendar = Calendar.getInstance();
        if (isChangeDate) {
            calendar.setTimeInMillis(startWeek);
        }
        int currentDay = calendar.get(Calendar.DAY_OF_WEEK);
        // Week starts on the job's configured first day
        calendar.setFirstDayOfWeek(AppConstant.getJobFirstDayOfWeek());
        int firstDayJobs = calendar.getFirstDayOfWeek();

        // Keeps the offset zero or negative, so the week never starts after the current day.
        if (currentDay < firstDayJobs) {
            firstDayJobs = firstDayJobs - 7;
        }
        calendar.add(Calendar.DATE, firstDayJobs - currentDay);
        startWeek = calendar.getTimeInMillis();

        calendar.add(Calendar.DATE, 6);
        endWeek = calendar.getTimeInMillis();
        setTextByCalendarValue(startWeek, endWeek);
    }

    /**
     * Moves the week 7 days forward; the end is the new start plus 6 days.
     */
    public void getNextWeek() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(startWeek);
        calendar.add(Calendar.DATE, 7);
        startWeek = calendar.getTimeInMillis();

        calendar.add(Calendar.DATE, 6);
        endWeek = calendar.getTimeInMillis();
        setTextByCalendarValue(startWeek, endWeek);
    }

    /**
     * Moves the week 7 days back; adding to DAY_OF_YEAR here acts the same as adding to DATE.
     */
    public void getLastWeek() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(startWeek);
        calendar.add(Calendar.DAY_OF_YEAR, -7);
        startWeek = calendar.getTimeInMillis();

        calendar.add(Calendar.DAY_OF_YEAR, 6);
        endWeek = calendar.getTimeInMillis();
        setTextByCalendarValue(startWeek, endWeek);

    }

    /**
     * Finds the pay period that contains now, or startWeek when isChangeDate is true, and
     * stores its bounds in startWeek/endWeek. spinnerPos picks the unit: 0 is dateLength weeks, 1
     * is dateLength months, 2 is dateLength days, and 3 is the fixed halves 1st–15th and
     * 16th–month end. Modes 0–2 step outward from the anchor jobPref.getStartingDay() one period
     * at a time.
     */
    public void getCurrentPayPeriod(boolean isChangeDate) {
        if (jobPref.getSpinnerPos() != 3) {
            Calendar currentDate = Calendar.getInstance();

            if (isChangeDate) {
                currentDate.setTimeInMillis(startWeek);
            }
            // startingDay is read as epoch millis for the anchor of the first period.
            long startDatePref = jobPref.getStartingDay();
            Calendar calStartDate = Calendar.getInstance();
            calStartDate.setTimeInMillis(startDatePref);
            // startingPayPeriod holds the anchor millis, which is the start of the first period.
            long startingPayPeriod = calStartDate.getTimeInMillis();
            switch (jobPref.getSpinnerPos()) {

                case 0:
                    calStartDate.add(Calendar.DAY_OF_MONTH, jobPref.getDateLength() * 7);
                    break;
                case 1:
                    calStartDate.add(Calendar.MONTH, jobPref.getDateLength());
                    break;
                case 2:
                    calStartDate.add(Calendar.DATE, jobPref.getDateLength());
                    break;
            }
            // One day is taken off, so a period ends the day before the next one starts: with a
            // 2-week length and the anchor on day 0, the first period ends on day 13.
            calStartDate.add(Calendar.DAY_OF_MONTH, -1);
            long endingDay = calStartDate.getTimeInMillis();

            //first test: to check currentDate between PayPeriod or Not
            Calendar starting = Calendar.getInstance();
            Calendar ending = Calendar.getInstance();
            starting.setTimeInMillis(startingPayPeriod);

            ending.setTimeInMillis(endingDay);
            // The end is pushed to 23:59:59, so times on the last day fall inside the period.
            ending.set(Calendar.HOUR_OF_DAY, 23);
            ending.set(Calendar.MINUTE, 59);
            ending.set(Calendar.SECOND, 59);
            ending.set(Calendar.MILLISECOND, 0);

            int direction;
            // Direction 0 steps backwards, for a target before the anchor; 1 and 2 step forwards.
            // The strict comparisons use endingDay without the 23:59:59 push, so a time later on
            // the last day gets 1, but the loop still exits at once, because the window already
            // contains it.
            if (currentDate.getTimeInMillis() > startingPayPeriod && currentDate.getTimeInMillis() < endingDay) {
                direction = 2;
            } else if (currentDate.getTimeInMillis() > startingPayPeriod) {
                direction = 1;
            } else {
                direction = 0;
            }
            // Moves the whole window one period at a time until it contains the target time.
            // Example: a 2-week length, anchor day 0 and target day 20 give one step of 14 days,
            // to days 14 to 27. The length must be non-zero, since a zero step leaves the window
            // where it is.
            while (!(starting.getTimeInMillis() <= currentDate.getTimeInMillis() && ending.getTimeInMillis() >= currentDate.getTimeInMillis())) {
                switch (jobPref.getSpinnerPos()) {
                    case 0:
                        int weekLength = jobPref.getDateLength() * 7;
                        starting.add(Calendar.DATE, direction == 0 ? -weekLength : weekLength);
                        ending.add(Calendar.DATE, direction == 0 ? -weekLength : weekLength);
                        break;

                    // Month steps use Calendar.add(MONTH), which clamps the day to the end of
                    // shorter months.
                    case 1:
                        int monthLength = jobPref.getDateLength();
                        starting.add(Calendar.MONTH, direction == 0 ? -monthLength : monthLength);
                        ending.add(Calendar.MONTH, direction == 0 ? -monthLength : monthLength);
                        break;

                    case 2:
                        int dayLength = jobPref.getDateLength();
                        starting.add(Calendar.DAY_OF_MONTH, direction == 0 ? -dayLength : dayLength);
                        ending.add(Calendar.DAY_OF_MONTH, direction == 0 ? -dayLength : dayLength);
                        break;
                }

            }

            startWeek = starting.getTimeInMillis();
            endWeek = ending.getTimeInMillis();
        } else {
            // Mode 3 takes the half month around now or startWeek. Both calendars keep the
            // source's time of day; only the day of month changes.
            Calendar calendar = Calendar.getInstance();
            Calendar calendar1 = Calendar.getInstance();
            if (isChangeDate) {
                calendar.setTimeInMillis(startWeek);
                calendar1.setTimeInMillis(startWeek);
            }
            if (calendar.get(Calendar.DAY_OF_MONTH) <= 15) {
                calendar.set(Calendar.DAY_OF_MONTH, 1);
                calendar1.set(Calendar.DAY_OF_MONTH, 15);
            } else {
                calendar.set(Calendar.DAY_OF_MONTH, 16);
                // calendar and calendar1 are in the same month here, so calendar's maximum gives
                // the last day, e.g. 30 for a 30-day month.
                calendar1.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
            }

            startWeek = calendar.getTimeInMillis();
            endWeek = calendar1.getTimeInMillis();
        }
        setTextByCalendarValue(startWeek, endWeek);
    }

    /**
     * Moves startWeek and endWeek one pay period forward. Modes 0 to 2 add the length to both
     * bounds, and mode 3 alternates between the two halves of the month.
     */
    public void getNextPayPeriod() {
        Calendar calendar = Calendar.getInstance();
        Calendar calendar1 = Calendar.getInstance();
        calendar.setTimeInMillis(startWeek);
        calendar1.setTimeInMillis(endWeek);
        if (jobPref.getSpinnerPos() != 3) {
            switch (jobPref.getSpinnerPos()) {
                case 0:
                    calendar.add(Calendar.DAY_OF_MONTH, jobPref.getDateLength() * 7);
                    calendar1.add(Calendar.DAY_OF_MONTH, jobPref.getDateLength() * 7);
                    break;
                case 1:
                    calendar.add(Calendar.MONTH, jobPref.getDateLength());
                    calendar1.add(Calendar.MONTH, jobPref.getDateLength());
                    break;
                case 2:
                    calendar.add(Calendar.DAY_OF_MONTH, jobPref.getDateLength());
                    calendar1.add(Calendar.DAY_OF_MONTH, jobPref.getDateLength());
                    break;
            }
        } else {
            // A first half moves to the 16th through the end of the same month; a second half
            // moves to the 1st through 15th of the next month.
            if (calendar.get(Calendar.DAY_OF_MONTH) <= 15) {
                calendar.set(Calendar.DAY_OF_MONTH, 16);
                calendar1.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
            } else {
                calendar.add(Calendar.MONTH, 1);
                calendar1.add(Calendar.MONTH, 1);
                calendar.set(Calendar.DAY_OF_MONTH, 1);
                calendar1.set(Calendar.DAY_OF_MONTH, 15);
            }
        }

        startWeek = calendar.getTimeInMillis();
        endWeek = calendar1.getTimeInMillis();
        setTextByCalendarValue(startWeek, endWeek);

    }

    /**
     * Moves one pay period back. In mode 3 a first half goes to the 16th through the end of the
     * previous month, and a second half to the 1st through 15th of the same month.
     */
    public void getLastPayPeriod() {
        Calendar calendar = Calendar.getInstance();
        Calendar calendar1 = Calendar.getInstance();

        calendar.setTimeInMillis(startWeek);
        calendar1.setTimeInMillis(endWeek);
        if (jobPref.getSpinnerPos() != 3) {
            switch (jobPref.getSpinnerPos()) {
                case 0:
                    calendar.add(Calendar.DAY_OF_MONTH, -(jobPref.getDateLength() * 7));
                    calendar1.add(Calendar.DAY_OF_MONTH, -(jobPref.getDateLength() * 7));
                    break;
                case 1:
                    calendar.add(Calendar.MONTH, -(jobPref.getDateLength()));
                    calendar1.add(Calendar.MONTH, -(jobPref.getDateLength()));
                    break;
                case 2:
                    calendar.add(Calendar.DAY_OF_MONTH, -(jobPref.getDateLength()));
                    calendar1.add(Calendar.DAY_OF_MONTH, -(jobPref.getDateLength()));
                    break;
            }
        } else {
            if (calendar.get(Calendar.DAY_OF_MONTH) <= 15) {
                calendar.add(Calendar.MONTH, -1);
                calendar1.add(Calendar.MONTH, -1);
                calendar.set(Calendar.DAY_OF_MONTH, 16);
                // After the month step both calendars are in the previous month, so its maximum
                // gives the end day.
                calendar1.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
            } else {
                calendar.set(Calendar.DAY_OF_MONTH, 1);
                calendar1.set(Calendar.DAY_OF_MONTH, 15);
            }

        }
        startWeek = calendar.getTimeInMillis();
        endWeek = calendar1.getTimeInMillis();
        setTextByCalendarValue(startWeek, endWeek);
    }

    /**
     * Inflates the shift menu and keeps the filter item for checkFIlterOptions, which hides it
     * when paid tracking is off.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.new_shift_menu, menu);
        menuItem = menu.findItem(R.id.filter);
        checkFIlterOptions();
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Needs menuItem, which exists only once onCreateOptionsMenu has run.
     */
    private void checkFIlterOptions() {
        if (jobPref.isTrackShift()) {
            menuItem.setVisible(true);
        } else {
            menuItem.setVisible(false);
        }
    }

    /**
     * Routes the menu actions: new shift, paid filter, back, job settings and export.
     */
    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId()) {
            case R.id.newshift:
                Intent intent = new Intent(ViewShiftActivity.this, NewShiftActivity.class);
                intent.putExtra(Constants.ADD_EDIT, true);
                intent.putExtra(Constants.PUNCH, false);
                intent.putExtra("isFromViewShift", true);
                // The new shift always goes into shiftList, and into the adapter's list by the
                // rule below; after that the totals, the order and the all-paid mark are rebuilt.
                activityLauncher.launch(intent, result -> {
                    if (result.getData() != null) {
                        Intent intent1 = result.getData();
                        ShiftLog shiftLog = intent1.getParcelableExtra("model");
                        shiftList.add(shiftLog);
                        // A shift that matches the current paid filter is added directly. With no
                        // paid filter it is added unless an equal one is already listed; a shift
                        // the filter hides is not listed.
                        if (filterValue == 1 && !shiftLog.isPaid() || filterValue == 2 && shiftLog.isPaid()) {
                            adapter.getList().add(shiftLog);
                        } else if (filterValue == 0) {
                            if (!adapter.getList().contains(shiftLog)) {
                                adapter.getList().add(shiftLog);
                            }
                        }
                        valuesReset();
                        refreshTotals();
                        sortList();
                        checkAllOnOff(adapter.getList());
                        adapter.notifyDataSetChanged();
                    }
                });
                break;
            case R.id.filter:
                if (!filterDialog.isShowing()) {
                    openFilterDialog();
                }
                break;
            case android.R.id.home:
                onBackPressed();
                break;
            case R.id.settings:
                Intent settingIntent = new Intent(ViewShiftActivity.this, JobSettingsActivity.class);
                settingIntent.putExtra("isFromSettings", false);
                // The settings screen receives the selected job's title.
                settingIntent.putExtra("job_name", jobsList.get(binding.spinnerJobs.getSelectedItemPosition()).getJobTitle());
                // Settings can change what is tracked, the pay period and the overtime mode, so
                // the result handler reruns the visibility setup and rebuilds the totals.
                activityLauncher.launch(settingIntent, result -> {
                    if (result.getData() != null) {
                        Intent intent1 = result.getData();
                        boolean changeSettings = intent1.getBooleanExtra("changeSettings", false);
                        boolean changePeriod = intent1.getBooleanExtra("changeValue", false);
                        boolean isStartingDayChange = intent1.getBooleanExtra("StartingDayChange", false);
                        // A changed period length reloads the pay-period range. A changed starting
                        // day only recomputes the range and its label, once a length is set.
                        // Visibility and totals are then rebuilt.
                        if (changeSettings) {
                            if (changePeriod && isPayPeriod) {
                                getCurrentPayPeriod(false);
                                setListByDate(startWeek, endWeek);
                            }
                            if (isStartingDayChange && isPayPeriod && jobPref.getDateLength() != 0) {
                                getCurrentPayPeriod(false);
                            }
                            checkFIlterOptions();
                            checkPrefs();
                            adapter.notifyDataSetChanged();
                            valuesReset();
                            refreshTotals();
                        }
                    }
                });
                break;
            case R.id.share:
                if (!convertDialog.isShowing()) {
                    openConvertPdfDialog();
                }
                break;

        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Fills the reused export dialog with a PDF or Excel choice and shows the pro badge to free
     * users. OK closes it and continues through the permission check to the export.
     */
    private void openConvertPdfDialog() {
        isCheckPdf = true;
        pdfBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_convert_pdf, null, false);
        convertDialog.setContentView(pdfBinding.getRoot());
        convertDialog.setCancelable(true);
        convertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        convertDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        convertDialog.show();
        if (generalPref.IsProVersion()) {
            pdfBinding.imgPro.setVisibility(View.GONE);
        } else {
            pdfBinding.imgPro.setVisibility(View.VISIBLE);
            Glide.with(this).load(R.drawable.pro2).into(pdfBinding.imgPro);
        }
        // Any radio change sets isCheckPdf from whether the PDF option is checked.
        pdfBinding.rdGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (pdfBinding.rdPdf.isChecked()) {
                    isCheckPdf = true;
                } else {
                    isCheckPdf = false;
                }
            }
        });
        pdfBinding.imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                convertDialog.dismiss();
            }
        });

        pdfBinding.cardOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                convertDialog.dismiss();
                readWritePermission();
            }
        });
    }

    /**
     * Storage permissions are requested only on API 23 to 28. From API 29 the file is created
     * through MediaStore, and below 23 permissions are granted at install.
     */
    private void readWritePermission() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M && android.os.Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
            if (!hasReadWritePermissions(ViewShiftActivity.this, READ_AND_WRITE)) {
                // The export continues in onRequestPermissionsResult.
                this.requestPermissions(READ_AND_WRITE, Constants.REQUEST_PERM_FILE);
            } else {
                excelPdfCreate();
            }
        } else {
            excelPdfCreate();
        }
    }

    /**
     * Returns false at the first permission not granted; returns true below API 23, or when
     * context or permissions is null.
     */
    private boolean hasReadWritePermissions(Context context, String... permissions) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && context != null && permissions != null) {
            for (String permission : permissions) {
                // Return false if permission not granted
                if (ActivityCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }


    /**
     * PDF export is open to all users, while Excel needs the pro version and otherwise opens the
     * upgrade screen. Both export adapter.getList(), the list on screen.
     */
    private void excelPdfCreate() {
        if (isCheckPdf) {
            GeneratePdf(adapter.getList());
        } else {
            if (generalPref.IsProVersion()) {
                // The file name is the current epoch millis followed by .xls.
                createXlsFile(adapter.getList(), System.currentTimeMillis() + ".xls");
            } else {
                startActivity(new Intent(this, ProVersionActivity.class));
            }
        }
    }

    /**
     * Builds the PDF report from the shown list, the active range (0, 0 in the all-shifts view)
     * and the pay and overtime figures left by the last setTotals. An empty list only shows a
     * toast.
     */
    private void GeneratePdf(List<ShiftLog> list) {
        if (list.size() > 0) {
            MainActivity.showRateUs = true;
            TransactionListReport pdfKit;
            // Week and pay-period modes share startWeek and endWeek.
            if (isPayPeriod || isWeek) {
                pdfStartWeek = startWeek;
                pdfEndWeek = endWeek;
            } else if (isMonth) {
                pdfStartWeek = startMonth;
                pdfEndWeek = endMonth;
            } else if (isYear) {
                pdfStartWeek = startYear;
                pdfEndWeek = endYear;
            }
            if (isPayPeriod || isWeek || isMonth || isYear) {
                pdfKit = new TransactionListReport(this, list, findViewById(android.R.id.content), pdfStartWeek, pdfEndWeek,
                        basePay, firstRemainOvertime, RemainOvertime, otAmount, secOtAmount);
            } else {
                pdfKit = new TransactionListReport(this, list, findViewById(android.R.id.content), 0L, 0L, basePay,
                        firstRemainOvertime, RemainOvertime, otAmount, secOtAmount);
            }
            pdfKit.printHtml();

        } else {
            Toast.makeText(this, "No data to export", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the file request code is handled here.
        if (requestCode == Constants.REQUEST_PERM_FILE) {
            checkWritePErmission(grantResults);
        }
    }

    /**
     * Only grantResults[0] is read, which is the write permission because READ_AND_WRITE lists it
     * first. On a denial, if the system still allows a rationale, a dialog offers to request write
     * again; otherwise nothing further happens.
     */
    private void checkWritePErmission(int[] grantResults) {
        if (grantResults.length > 0) {
            boolean READ_WRITE = grantResults[0] == PackageManager.PERMISSION_GRANTED;
            if (READ_WRITE) {
                excelPdfCreate();
            } else {
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M
                        && shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    showMessageOKCancel("You need to allow access to both the permissions",
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, Constants.REQUEST_PERM_FILE);
                                }

                            });

                }
            }
        }
    }

    /**
     * Shows message with OK running okListener; Cancel just closes the dialog.
     */
    private void showMessageOKCancel(String message, DialogInterface.OnClickListener okListener) {
        new AlertDialog.Builder(this)
                .setMessage(message)
                .setPositiveButton("OK", okListener)
                .setNegativeButton("Cancel", null)
                .create()
                .show();
    }

    /**
     * Creates the workbook on the main thread, fills it on an IO thread, then writes, closes and
     * shares it on the main thread. The totals fields read by fillExcelData must already hold the
     * shown list's totals.
     */
    private void createXlsFile(List<ShiftLog> list, String fileName) {
        if (list.size() > 0) {
            MainActivity.showRateUs = true;
            initExcel(fileName);
            disposable.clear();
            disposable.add(Observable.fromCallable(() -> {
                        fillExcelData(list);
                        return false;
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> {
                        closeExcel();
                    }));
        } else {
            Toast.makeText(this, "No data to export", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Fills the reused filter dialog, pre-checks the option for filterValue and applies a new
     * choice at once.
     */
    private void openFilterDialog() {
        filterBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_filter, null, false);
        filterDialog.setContentView(filterBinding.getRoot());

        filterDialog.setCancelable(true);
        filterDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        filterDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        filterDialog.show();
        // The preset option is checked before the change listener is attached below, so it does
        // not start a filter run.
        if (filterValue == 0) {
            filterBinding.rdAllShifts.setChecked(true);
        } else if (filterValue == 1) {
            filterBinding.rdUnpaidShift.setChecked(true);
        } else {
            filterBinding.rdPaidShift.setChecked(true);
        }
        filterBinding.imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                filterDialog.dismiss();
            }
        });

        // A new choice sets filterValue (0 all, 1 unpaid, 2 paid), filters again and closes the
        // dialog.
        filterBinding.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (filterBinding.rdAllShifts.isChecked()) {
                    filterValue = 0;
                    filterListByValue();
                } else if (filterBinding.rdUnpaidShift.isChecked()) {
                    filterValue = 1;
                    filterListByValue();
                } else {
                    filterValue = 2;
                    filterListByValue();
                }
                filterDialog.dismiss();
            }
        });
    }

    /**
     * Passes filterValue to the adapter filter as "0", "1" or "2". Totals are zeroed and painted
     * through setZeroValue first, so the labels read zero and the panel is hidden when the
     * filtered list is empty. The filter runs on a worker thread, so the totals are built once it
     * has published the filtered list.
     */
    private void filterListByValue() {
        adapter.getFilter().filter(String.valueOf(filterValue), count -> {
            adapter.notifyDataSetChanged();
            valuesReset();
            setZeroValue();
            if (adapter.getList().size() > 0) {
                refreshTotals();
            } else {
                binding.linTotalCalc.setVisibility(View.GONE);
            }
        });
    }


    /**
     * Switching jobs resets the view to all shifts: the first filter item is selected, every range
     * flag is cleared and the paid filter goes back to all, so the adapter lists shiftList again.
     * isChange makes onBackPressed return result 100 with "changePrefs".
     * CURRENT_JOB_PREF_ID is updated ahead of checkPrefs and setData.
     */
    @Override
    public void clickSpinnerPos(int pos) {
        // Closes the spinner's dropdown before the selection changes.
        hideSpinner(binding.spinnerJobs);
        binding.spinnerJobs.setSelection(pos);
        Constants.CURRENT_JOB_PREF_ID = jobsList.get(pos).getPrefId();
        deselectAll();
        filterList.get(0).setSelected(true);
        filterAdapter.notifyDataSetChanged();
        binding.txtStartDate.setVisibility(View.GONE);
        binding.txtAllShift.setText("All Shift");
        isWeek = false;
        isMonth = false;
        isPayPeriod = false;
        isYear = false;
        filterValue = 0;
        // This filter call passes no callback; setData's own callback rebuilds the totals.
        adapter.getFilter().filter(String.valueOf(filterValue));
        isChange = true;
        checkPrefs();
        setData(jobsList.get(pos).getId());
        checkFIlterOptions();
    }

    /**
     * Clears the selection of every range item, so only the one set afterwards is marked.
     */
    private void deselectAll() {
        for (int i = 0; i < filterList.size(); i++) {
            filterList.get(i).setSelected(false);
        }
    }

    /**
     * Empty implementations of listener callbacks that this screen does not act on.
     */
    @Override
    public void ontextClick() {

    }

    @Override
    public void setPrefValue(int pos) {

    }

    /**
     * Calls Spinner's non-public onDetachedFromWindow through reflection to close an open
     * dropdown; any failure is only printed.
     */
    private void hideSpinner(Spinner spinner) {
        try {
            Method method = Spinner.class.getDeclaredMethod("onDetachedFromWindow");
            method.setAccessible(true);
            method.invoke(spinner);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Goes through MainActivity's back-press ad flow and finishes in its callback, returning
     * result 100 with changePrefs when the job was switched.
     */
    @Override
    public void onBackPressed() {
        MainActivity.BackPressedAd(ViewShiftActivity.this, new adBackScreenListener() {
            @Override
            public void BackScreen() {
                if (isChange) {
                    Intent intent = getIntent();
                    intent.putExtra("changePrefs", isChange);
                    setResult(100, intent);
                }
                finish();
            }
        });
    }

    /**
     * Shows the start date in txtStartDate and the end date in txtAllShift, both in
     * CALENDAR_DATE_FORMAT.
     */
    private void setTextByCalendarValue(long startDate, long endDate) {
        binding.txtStartDate.setText(AppConstant.formattedDate(startDate, Constants.CALENDAR_DATE_FORMAT));
        binding.txtAllShift.setText(AppConstant.formattedDate(endDate, Constants.CALENDAR_DATE_FORMAT));
    }

    /**
     * Computes group overtime. Hours are summed per week (calculatedBy 3) or per pay period (other
     * modes), each group's hours above the thresholds count as overtime, and basePay is adjusted.
     * It reads shiftList, the whole loaded range, not the paid-filtered list.
     */
    private void calcOverTime() {
        // With overtime off, the overtime fields keep their reset values.
        if (!jobPref.isOverTime()) {
            return;
        }
        if (jobPref.getCalculatedBy() == 1) {
            // Pay-period grouping needs a usable period, as in checkValuByWeek.
            if ((jobPref.getDateLength() == 0) || (jobPref.getSpinnerPos() != 3 && jobPref.getStartingDay() == 0)) {
                return;
            }
        }

        Map<?, Double> hoursByGroup = null;


        if (jobPref.getCalculatedBy() == 3) {
            // Group keys come from ShiftLog; the map's values are the hours of each group.
            hoursByGroup = shiftList.stream().collect(Collectors.groupingBy(ShiftLog::getWeekGroup,
                    Collectors.summingDouble(ShiftLog::calculateTotalHours)));
        } else {
            hoursByGroup = shiftList.stream().collect(Collectors.groupingBy(ShiftLog::getCurrentPayPeriod,
                    Collectors.summingDouble(ShiftLog::calculateTotalHours)));

        }
        Collection<Double> groupHours = new ArrayList<>(hoursByGroup.values());
        // With second overtime off the threshold stays 0, which the first-tier mapping below
        // treats as no upper cap.
        float secondOT = 0;
        if (jobPref.isSecondOverTime()) {
            secondOT = jobPref.startingAfterSecond();
        }
        float finalSecondOT = secondOT;
        if (jobPref.isSecondOverTime()) {
            // Second tier: each group's hours above the second threshold, summed. Groups of 45 and
            // 52 hours with a threshold of 50 give 2 hours.
            RemainOvertime = groupHours.stream()
                    .filter(s -> s > finalSecondOT)
                    .mapToDouble(s -> s - finalSecondOT)
                    .sum();

            // Hours are rounded to 2 decimals before the rate applies, e.g. 2.004 hours at 30
            // gives 2.0 × 30 = 60.
            secOtAmount = Math.round(RemainOvertime * 100.0) / 100.0 * jobPref.overtimePaySecond();

            binding.txtSecondWage.setText(generalPref.getCurrency() + AppConstant.formatNumber(secOtAmount));
            if (jobPref.getHoursDisplay().equalsIgnoreCase("Decimal(7.5h)")) {
                binding.txtSecondHours.setText(AppConstant.breakFormatNumber(RemainOvertime));
            } else {
                binding.txtSecondHours.setText(AppConstant.decimalToHours(RemainOvertime));
            }
        }
        float finalFirstOT = jobPref.startingAfter();
        // First tier: each group's hours above the first threshold, capped at the gap between
        // thresholds when the group also passes the second. With thresholds 40 and 50, a 45-hour
        // group gives 5 and a 52-hour group gives 10, 15 in all.
        firstRemainOvertime =
                groupHours.stream()
                        .filter(s -> s > finalFirstOT)
                        .mapToDouble(s -> {
                            double hours = s;
                            if (s > finalSecondOT && finalSecondOT > 0) {
                                hours = finalSecondOT - finalFirstOT;
                            } else {
                                hours -= finalFirstOT;
                            }
                            return hours;

                        }).sum();
        otAmount = Math.round(firstRemainOvertime * 100.0) / 100.0 * jobPref.overtimePay();

        binding.txtFirstWage.setText(generalPref.getCurrency() + AppConstant.formatNumber(otAmount));

        if (jobPref.getHoursDisplay().equalsIgnoreCase("Decimal(7.5h)")) {
            binding.txtFirstHours.setText(AppConstant.breakFormatNumber(firstRemainOvertime));
        } else {
            binding.txtFirstHours.setText(AppConstant.decimalToHours(firstRemainOvertime));
        }
        // Uses the same rounded hours as otAmount and secOtAmount, so overtimeAmount equals otAmount +
        // secOtAmount.
        overtimeAmount = (Math.round(firstRemainOvertime * 100.0) / 100.0 * jobPref.overtimePay())
                + (Math.round(RemainOvertime * 100.0) / 100.0 * jobPref.overtimePaySecond());

        // basePay gains the overtime pay minus the same rounded hours at hourlyWageAmt. Example:
        // 15 first-tier hours at 30 with a wage of 20 add 450 − 300 = 150.
        totalHour = Math.round(firstRemainOvertime * 100.0) / 100.0 + Math.round(RemainOvertime * 100.0) / 100.0;
        double totalBasePay = totalHour * jobPref.hourlyWageAmt();

        basePay += overtimeAmount - totalBasePay;

    }

    /**
     * Opens the export target from getFileUriforexcel, creates a workbook with a US locale and one
     * sheet, and builds the cell formats that fillExcelData uses. It runs on the main thread
     * before the IO fill.
     */
    private void initExcel(String nameEx) {
        uri = getFileUriforexcel(nameEx);


        WorkbookSettings wbSettings = new WorkbookSettings();
        wbSettings.setLocale(Locale.US);

        try {
            // "rw" opens the content URI for reading and writing.
            outputStream = this.getContentResolver().openOutputStream(uri, "rw");
            workbook = Workbook.createWorkbook(outputStream, wbSettings);
        } catch (IOException e) {
            e.printStackTrace();
        }
        workbook.createSheet(repoType + " " + repoTitle, 0);
        excelSheet = workbook.getSheet(0);

        // Centered, wrapped body format used for most data cells.
        WritableFont font2 = new WritableFont(WritableFont.TIMES, 10);
        writableCellFormatCenterRow = new WritableCellFormat(font2);
        try {
            writableCellFormatCenterRow.setWrap(true);
            writableCellFormatCenterRow.setAlignment(Alignment.CENTRE);
            writableCellFormatCenterRow.setVerticalAlignment(VerticalAlignment.CENTRE);

        } catch (WriteException e) {
            e.printStackTrace();
        }

        // Wrapped format with default alignment, used for the notes column.
        WritableFont font3 = new WritableFont(WritableFont.TIMES, 10);
        writableCellFormatLeftRow = new WritableCellFormat(font3);
        try {
            writableCellFormatLeftRow.setWrap(true);
        } catch (WriteException e) {
            e.printStackTrace();
        }
        WritableFont fontRowRed = new WritableFont(WritableFont.TIMES, 10, WritableFont.NO_BOLD, false,
                UnderlineStyle.NO_UNDERLINE, Colour.RED);
        writableCellFormatRowRed = new WritableCellFormat(fontRowRed);
        try {
            writableCellFormatRowRed.setWrap(true);
        } catch (WriteException e) {
            e.printStackTrace();
        }

        WritableFont fontRowGreen = new WritableFont(WritableFont.TIMES, 10, WritableFont.NO_BOLD, false,
                UnderlineStyle.NO_UNDERLINE, Colour.GREEN);
        writableCellFormatRowGreen = new WritableCellFormat(fontRowGreen);
        try {
            writableCellFormatRowGreen.setWrap(true);
        } catch (WriteException e) {
            e.printStackTrace();
        }

        // Bold centered format for the header row, the serial numbers and the overtime and total
        // rows.
        WritableFont font1 = new WritableFont(WritableFont.TIMES, 10, WritableFont.BOLD, false,
                UnderlineStyle.NO_UNDERLINE, Colour.BLACK);
        writableCellFormatHeader = new WritableCellFormat(font1);
        try {
            writableCellFormatHeader.setAlignment(Alignment.CENTRE);
            writableCellFormatHeader.setVerticalAlignment(VerticalAlignment.CENTRE);
        } catch (WriteException e) {
            e.printStackTrace();
        }


        WritableFont font4 = new WritableFont(WritableFont.TIMES, 12, WritableFont.BOLD, false,
                UnderlineStyle.NO_UNDERLINE, Colour.BLUE);
        writableCellFormatTitle = new WritableCellFormat(font4);
        try {
            writableCellFormatTitle.setWrap(true);
            writableCellFormatTitle.setAlignment(Alignment.CENTRE);
        } catch (WriteException e) {
            e.printStackTrace();
        }

        // Right-aligned value formats; the bold one holds the amounts of the pay summary.
        WritableFont font5 = new WritableFont(WritableFont.TIMES, 10, WritableFont.NO_BOLD, false,
                UnderlineStyle.NO_UNDERLINE, Colour.BLACK);
        writableRightFormatValue = new WritableCellFormat(font5);
        try {
            writableRightFormatValue.setAlignment(Alignment.RIGHT);
            writableRightFormatValue.setShrinkToFit(true);
        } catch (WriteException e) {
            e.printStackTrace();
        }

        WritableFont font6 = new WritableFont(WritableFont.TIMES, 10, WritableFont.BOLD, false,
                UnderlineStyle.NO_UNDERLINE, Colour.BLACK);
        writableRightFormatValueBold = new WritableCellFormat(font6);
        try {
            writableRightFormatValueBold.setAlignment(Alignment.RIGHT);
            writableRightFormatValueBold.setShrinkToFit(true);
        } catch (WriteException e) {
            e.printStackTrace();
        }

        // Bold coloured label formats: blue for Base Pay and Total, green for added items, red for
        // subtracted ones.
        WritableFont fontRed = new WritableFont(WritableFont.TIMES, 10, WritableFont.BOLD, false,
                UnderlineStyle.NO_UNDERLINE, Colour.RED);
        writableCellFormatHeaderRed = new WritableCellFormat(fontRed);
        try {
            writableCellFormatHeaderRed.setWrap(true);
        } catch (WriteException e) {
            e.printStackTrace();
        }

        WritableFont fontGreen = new WritableFont(WritableFont.TIMES, 10, WritableFont.BOLD, false,
                UnderlineStyle.NO_UNDERLINE, Colour.GREEN);
        writableCellFormatHeaderGreen = new WritableCellFormat(fontGreen);
        try {
            writableCellFormatHeaderGreen.setWrap(true);
        } catch (WriteException e) {
            e.printStackTrace();
        }

        WritableFont fontBlue = new WritableFont(WritableFont.TIMES, 10, WritableFont.BOLD, false,
                UnderlineStyle.NO_UNDERLINE, Colour.BLUE);
        writableCellFormatHeaderBlue = new WritableCellFormat(fontBlue);
        try {
            writableCellFormatHeaderBlue.setWrap(true);
        } catch (WriteException e) {
            e.printStackTrace();
        }
        WritableFont fontIN = new WritableFont(WritableFont.TIMES, 10, WritableFont.BOLD, false,
                UnderlineStyle.NO_UNDERLINE, Colour.GREEN);
        writableCellFormatHeaderIN = new WritableCellFormat(fontIN);
        try {
            writableCellFormatHeaderIN.setWrap(true);
        } catch (WriteException e) {
            e.printStackTrace();
        }
        WritableFont fontOUT = new WritableFont(WritableFont.TIMES, 10, WritableFont.BOLD, false,
                UnderlineStyle.NO_UNDERLINE, Colour.RED);
        writableCellFormatHeaderOUT = new WritableCellFormat(fontOUT);
        try {
            writableCellFormatHeaderOUT.setWrap(true);
        } catch (WriteException e) {
            e.printStackTrace();
        }
        CellView cellView = new CellView();
        cellView.setFormat(writableCellFormatHeader);
        cellView.setFormat(writableCellFormatHeaderRed);
        cellView.setFormat(writableCellFormatHeaderGreen);
        cellView.setFormat(writableCellFormatHeaderBlue);
        cellView.setFormat(writableCellFormatHeaderIN);
        cellView.setFormat(writableCellFormatHeaderOUT);
        cellView.setFormat(writableCellFormatCenterRow);
        cellView.setFormat(writableCellFormatRowRed);
        cellView.setFormat(writableCellFormatRowGreen);
        cellView.setAutosize(true);

    }

    /**
     * Lays out the sheet: column indices first, then header row 0, one row per shift, group
     * overtime rows, a totals row and, further down, a pay summary in columns 0 and 1. Text goes
     * into Label cells; only the serial number is numeric.
     */
    private void fillExcelData(List<ShiftLog> list) {
        // Column 0 always holds the serial number and each enabled column takes the next index.
        // With paid tracking and hours on: Paid 1, Start 2, End 3, Hours 4; without paid tracking,
        // Start is 1.
        int columnCount = 0;

        if (jobPref.isTrackShift()) {
            columnPaid = 1;
            columnCount = 1;
        }
        int columnStart = columnCount + 1;
        int columnEnd = columnStart + 1;

        if (jobPref.isShowHours()) {
            // Hours sits right after Shift End.
            columnHours = columnEnd + 1;
            columnCount = columnHours;
        } else {
            columnCount = columnEnd;
        }
        if (jobPref.isShowBreak()) {
            if (jobPref.isShowBreaksSpreadSheet()) {
                columnBreak = columnCount + 1;
                columnCount = columnBreak;
            }
        }
        // Per-shift overtime columns exist only in calculatedBy mode 2, as on screen.
        if (jobPref.isOverTime()) {
            if (jobPref.getCalculatedBy() == 2) {
                columnOverTime = columnCount + 1;
                columnCount = columnOverTime;
                if (jobPref.isSecondOverTime()) {
                    columnOverTimeSecond = columnCount + 1;
                    columnCount = columnOverTimeSecond;
                }
            }
        }
        if (jobPref.isPremiumHours()) {
            columnPremiumA = columnCount + 1;
            columnCount = columnPremiumA;
            if (jobPref.isPremiumHoursSecond()) {
                columnPremiumB = columnCount + 1;
                columnCount = columnPremiumB;
            }
        }
        // The holiday bonus column follows wages and needs them.
        if (jobPref.isWages() && jobPref.isShowWages()) {
            columnWages = columnCount + 1;
            columnCount = columnWages;
            if (jobPref.isHolidayPay()) {
                columnHolidayBonus = columnCount + 1;
                columnCount = columnHolidayBonus;
            }
        }
        if (jobPref.isTrackExpenses() && jobPref.isShowExpenses()) {
            columnExpense = columnCount + 1;
            columnCount = columnExpense;
        }
        if (jobPref.isTrackSales() && jobPref.isShowSales()) {
            columnSales = columnCount + 1;
            columnCount = columnSales;
        }
        if (jobPref.isTrackTips() && jobPref.isShowTips()) {
            columnTips = columnCount + 1;
            columnCount = columnTips;
        }
        if (jobPref.isTrackMileage() && jobPref.isShowMileage()) {
            columnMileage = columnCount + 1;
            columnCount = columnMileage;
        }
        if (jobPref.isShowNotes()) {
            columnNotes = columnCount + 1;
            columnCount = columnNotes;
        }


        // Row 0 holds the headers, at the indices just computed.
        addLabel(excelSheet, 0, 0, "Sr No.", writableCellFormatHeader);

        if (jobPref.isTrackShift()) {
            addLabel(excelSheet, columnPaid, 0, "Paid", writableCellFormatHeader);
        }
        addLabel(excelSheet, columnStart, 0, "Shift Start", writableCellFormatHeader);
        addLabel(excelSheet, columnEnd, 0, "Shift End", writableCellFormatHeader);
        if (jobPref.isShowHours()) {
            addLabel(excelSheet, columnHours, 0, "Hours", writableCellFormatHeader);
        }
        if (jobPref.isShowBreak()) {
            if (jobPref.isShowBreaksSpreadSheet()) {
                addLabel(excelSheet, columnBreak, 0, "Break", writableCellFormatHeader);
            }
        }
        if (jobPref.isOverTime()) {
            if (jobPref.getCalculatedBy() == 2) {
                addLabel(excelSheet, columnOverTime, 0, "Overtime", writableCellFormatHeader);
                if (jobPref.isSecondOverTime()) {
                    addLabel(excelSheet, columnOverTimeSecond, 0, "Overtime 2", writableCellFormatHeader);
                }
            }
        }
        if (jobPref.isPremiumHours()) {
            addLabel(excelSheet, columnPremiumA, 0, "Premium A", writableCellFormatHeader);
            if (jobPref.isPremiumHoursSecond()) {
                addLabel(excelSheet, columnPremiumB, 0, "Premium B", writableCellFormatHeader);
            }
        }
        if (jobPref.isWages() && jobPref.isShowWages()) {
            addLabel(excelSheet, columnWages, 0, "Wages", writableCellFormatHeader);
            if (jobPref.isHolidayPay()) {
                addLabel(excelSheet, columnHolidayBonus, 0, "Holiday Bonus", writableCellFormatHeader);
            }
        }
        if (jobPref.isTrackExpenses() && jobPref.isShowExpenses()) {
            addLabel(excelSheet, columnExpense, 0, "Expense", writableCellFormatHeader);
        }
        if (jobPref.isTrackSales() && jobPref.isShowSales()) {
            addLabel(excelSheet, columnSales, 0, "Sales", writableCellFormatHeader);
        }
        if (jobPref.isTrackTips() && jobPref.isShowTips()) {
            addLabel(excelSheet, columnTips, 0, "Tips", writableCellFormatHeader);
        }
        if (jobPref.isTrackMileage() && jobPref.isShowMileage()) {
            addLabel(excelSheet, columnMileage, 0, "Mileage", writableCellFormatHeader);
        }
        if (jobPref.isShowNotes()) {
            addLabel(excelSheet, columnNotes, 0, "Notes", writableCellFormatHeader);
        }


        int row = 0;
        for (int i = 0; i < list.size(); i++) {
            row = row + 1;
            // Data rows start at 1 below the header and the serial is i + 1, so row and serial
            // number match.
            addNumber(excelSheet, 0, row, i + 1, writableCellFormatHeader);
            if (jobPref.isTrackShift()) {
                addLabel(excelSheet, columnPaid, row, list.get(i).isPaid() ? "Yes" : "No", writableCellFormatCenterRow);
            }

            // Times use the app's date format plus hh:mm a, or HH:mm in 24-hour mode.
            String formatDate = "hh:mm a";
            if (generalPref.is24hFormat()) {
                formatDate = "HH:mm";
            }
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(generalPref.getDateFormat() + " " + formatDate);

            addLabel(excelSheet, columnStart, row, AppConstant.formattedDate(list.get(i).getStartTime(), simpleDateFormat), writableCellFormatCenterRow);
            addLabel(excelSheet, columnEnd, row, AppConstant.formattedDate(list.get(i).getEndTime(), simpleDateFormat), writableCellFormatCenterRow);
            if (jobPref.isShowHours()) {
                // Per-shift values are written as the strings that ShiftLog formats.
                addLabel(excelSheet, columnHours, row, list.get(i).calculateHours(), writableCellFormatCenterRow);
            }
            if (jobPref.isShowBreak()) {
                if (jobPref.isShowBreaksSpreadSheet()) {
                    addLabel(excelSheet, columnBreak, row, String.valueOf(list.get(i).breakTime()), writableCellFormatCenterRow);
                }
            }
            if (jobPref.isOverTime()) {
                if (jobPref.getCalculatedBy() == 2) {
                    addLabel(excelSheet, columnOverTime, row, list.get(i).overtimeFirst(), writableCellFormatCenterRow);
                    if (jobPref.isSecondOverTime()) {
                        addLabel(excelSheet, columnOverTimeSecond, row, list.get(i).overtimeSecond(), writableCellFormatCenterRow);
                    }
                }
            }
            if (jobPref.isPremiumHours()) {
                addLabel(excelSheet, columnPremiumA, row, list.get(i).premiumA(), writableCellFormatCenterRow);
                if (jobPref.isPremiumHoursSecond()) {
                    addLabel(excelSheet, columnPremiumB, row, list.get(i).premiumB(), writableCellFormatCenterRow);
                }
            }
            if (jobPref.isWages() && jobPref.isShowWages()) {
                addLabel(excelSheet, columnWages, row, list.get(i).calculateWages(), writableCellFormatCenterRow);
                if (jobPref.isHolidayPay()) {
                    addLabel(excelSheet, columnHolidayBonus, row, list.get(i).calculateHolidayPay(), writableCellFormatCenterRow);
                }
            }
            if (jobPref.isTrackExpenses() && jobPref.isShowExpenses()) {
                addLabel(excelSheet, columnExpense, row, list.get(i).expenseShow(), writableCellFormatCenterRow);
            }
            if (jobPref.isTrackSales() && jobPref.isShowSales()) {
                addLabel(excelSheet, columnSales, row, list.get(i).salesShow(), writableCellFormatCenterRow);
            }
            if (jobPref.isTrackTips() && jobPref.isShowTips()) {
                addLabel(excelSheet, columnTips, row, list.get(i).tipsShow(), writableCellFormatCenterRow);
            }
            if (jobPref.isTrackMileage() && jobPref.isShowMileage()) {
                addLabel(excelSheet, columnMileage, row, list.get(i).mileageShow(), writableCellFormatCenterRow);
            }
            if (jobPref.isShowNotes()) {
                addLabel(excelSheet, columnNotes, row, list.get(i).getNotes(), writableCellFormatLeftRow);
            }

        }

        // Group overtime rows appear under the same test as checkValuByWeek, labelled in the Shift
        // End column, with hours under Hours and pay under Wages.
        if (jobPref.isOverTime() && jobPref.getCalculatedBy() != 2 && (jobPref.getCalculatedBy() != 1
                || jobPref.getDateLength() != 0 && (jobPref.getSpinnerPos() == 3 || jobPref.getStartingDay() != 0))) {
            row = row + 1;
            addLabel(excelSheet, columnEnd, row, "Overtime", writableCellFormatHeader);
            if (jobPref.isShowHours()) {
                if (jobPref.getHoursDisplay().equalsIgnoreCase("Decimal(7.5h)")) {
                    addLabel(excelSheet, columnHours, row, AppConstant.breakFormatNumber(firstRemainOvertime), writableCellFormatHeader);
                } else {
                    addLabel(excelSheet, columnHours, row, AppConstant.decimalToHours(firstRemainOvertime), writableCellFormatHeader);

                }
            }
            if (jobPref.isWages() && jobPref.isShowWages()) {
                addLabel(excelSheet, columnWages, row, generalPref.getCurrency() + AppConstant.formatNumber(otAmount), writableCellFormatHeader);
            }
            if (jobPref.isSecondOverTime()) {
                row = row + 1;
                addLabel(excelSheet, columnEnd, row, "Overtime 2", writableCellFormatHeader);
                if (jobPref.isShowHours()) {
                    if (jobPref.getHoursDisplay().equalsIgnoreCase("Decimal(7.5h)")) {
                        addLabel(excelSheet, columnHours, row, AppConstant.breakFormatNumber(RemainOvertime), writableCellFormatHeader);
                    } else {
                        addLabel(excelSheet, columnHours, row, AppConstant.decimalToHours(RemainOvertime), writableCellFormatHeader);
                    }
                }
                if (jobPref.isWages() && jobPref.isShowWages()) {
                    addLabel(excelSheet, columnWages, row, generalPref.getCurrency() + AppConstant.formatNumber(secOtAmount), writableCellFormatHeader);
                }
            }
        }


        // Totals row, holding the sums of the last setTotals and labelled in the Shift End column.
        row = row + 1;
        addLabel(excelSheet, columnEnd, row, "Total", writableCellFormatHeader);
        if (jobPref.isShowHours()) {
            if (jobPref.getHoursDisplay().equalsIgnoreCase("Decimal(7.5h)")) {
                addLabel(excelSheet, columnHours, row, AppConstant.breakFormatNumber(hours), writableCellFormatHeader);
            } else {
                addLabel(excelSheet, columnHours, row, AppConstant.decimalToHours(hours), writableCellFormatHeader);
            }
        }
        if (jobPref.isShowBreak()) {
            if (jobPref.isShowBreaksSpreadSheet()) {
                if (!jobPref.getHoursDisplay().equalsIgnoreCase("Decimal(7.5h)")) {
                    // Same break rule as on screen: minutes up to 60, hours and minutes above.
                    if (breakTime > 60) {
                        addLabel(excelSheet, columnBreak, row, AppConstant.formatHoursAndMinutes(breakTime), writableCellFormatHeader);
                    } else {
                        addLabel(excelSheet, columnBreak, row, breakTime + "m", writableCellFormatHeader);
                    }
                } else {
                    addLabel(excelSheet, columnBreak, row, AppConstant.breakFormatNumber(breakTime / 60.0), writableCellFormatHeader);
                }
            }
        }
        if (jobPref.isPremiumHours()) {
            if (jobPref.getHoursDisplay().equalsIgnoreCase("Decimal(7.5h)")) {
                addLabel(excelSheet, columnPremiumA, row, AppConstant.breakFormatNumber(premiumA), writableCellFormatHeader);
            } else {
                addLabel(excelSheet, columnPremiumA, row, AppConstant.decimalToHours(premiumA), writableCellFormatHeader);
            }
            if (jobPref.isPremiumHoursSecond()) {
                if (jobPref.getHoursDisplay().equalsIgnoreCase("Decimal(7.5h)")) {
                    addLabel(excelSheet, columnPremiumB, row, AppConstant.breakFormatNumber(premiumB), writableCellFormatHeader);
                } else {
                    addLabel(excelSheet, columnPremiumB, row, AppConstant.decimalToHours(premiumB), writableCellFormatHeader);
                }
            }
        }
        if (jobPref.isWages() && jobPref.isShowWages()) {
            addLabel(excelSheet, columnWages, row, generalPref.getCurrency() + AppConstant.formatNumber(basePay), writableCellFormatHeader);
            if (jobPref.isHolidayPay()) {
                addLabel(excelSheet, columnHolidayBonus, row, generalPref.getCurrency() + AppConstant.formatNumber(holidayPay), writableCellFormatHeader);
            }
        }
        if (jobPref.isTrackExpenses() && jobPref.isShowExpenses()) {
            addLabel(excelSheet, columnExpense, row, generalPref.getCurrency() + AppConstant.formatNumber(expense), writableCellFormatHeader);
        }
        if (jobPref.isTrackSales() && jobPref.isShowSales()) {
            addLabel(excelSheet, columnSales, row, generalPref.getCurrency() + AppConstant.formatNumber(sales), writableCellFormatHeader);
        }
        if (jobPref.isTrackTips() && jobPref.isShowTips()) {
            addLabel(excelSheet, columnTips, row, generalPref.getCurrency() + AppConstant.formatNumber(tips), writableCellFormatHeader);
        }
        if (jobPref.isTrackMileage() && jobPref.isShowMileage()) {
            addLabel(excelSheet, columnMileage, row, generalPref.getCurrency() + AppConstant.formatNumber(mileage), writableCellFormatHeader);
        }


        // Two empty rows separate the totals row from the pay summary, since row is raised again
        // before each line.
        row = row + 2;
        if (jobPref.isShowWages()) {
            // The summary appears when at least one item is added to pay. Unlike the screen,
            // sales, tips, expenses and mileage also need their show-in-sheet flag.
            if ((jobPref.isTrackSales() && jobPref.isAddSalesToPay() && jobPref.isShowSales())
                    || (jobPref.isTrackTips() && jobPref.addTipstoPay() && jobPref.isShowTips())
                    || (jobPref.isTrackExpenses() && jobPref.isAddExpensestoPay() && jobPref.isShowExpenses())
                    || (jobPref.isTrackMileage() && jobPref.isAddMileage() && jobPref.isShowMileage())
                    || (jobPref.isWages() && jobPref.isHolidayPay()) || (jobPref.isWages() && jobPref.isDeduction())
                    || (jobPref.isWages() && jobPref.isBonus())) {

                row = row + 1;
                addLabel(excelSheet, 0, row, "Base Pay", writableCellFormatHeaderBlue);
                addLabel(excelSheet, 1, row, generalPref.getCurrency() + AppConstant.formatNumber(basePay), writableRightFormatValueBold);

                if (jobPref.isWages() && jobPref.isHolidayPay()) {
                    row = row + 1;
                    addLabel(excelSheet, 0, row, "Holiday Pay", writableCellFormatHeaderGreen);
                    addLabel(excelSheet, 1, row, generalPref.getCurrency() + AppConstant.formatNumber(holidayPay), writableRightFormatValueBold);
                }

                if (jobPref.isTrackSales() && jobPref.isAddSalesToPay() && jobPref.isShowSales()) {
                    row = row + 1;
                    addLabel(excelSheet, 0, row, "Sales", writableCellFormatHeaderGreen);
                    addLabel(excelSheet, 1, row, generalPref.getCurrency() + AppConstant.formatNumber(sales), writableRightFormatValueBold);
                }

                if (jobPref.isTrackTips() && jobPref.addTipstoPay() && jobPref.isShowTips()) {
                    row = row + 1;
                    addLabel(excelSheet, 0, row, "Tips", writableCellFormatHeaderGreen);
                    addLabel(excelSheet, 1, row, generalPref.getCurrency() + AppConstant.formatNumber(tips), writableRightFormatValueBold);
                }

                if (jobPref.isTrackMileage() && jobPref.isAddMileage() && jobPref.isShowMileage()) {
                    row = row + 1;
                    addLabel(excelSheet, 0, row, "Mileage", writableCellFormatHeaderGreen);
                    addLabel(excelSheet, 1, row, generalPref.getCurrency() + AppConstant.formatNumber(mileage), writableRightFormatValueBold);

                }

                if (jobPref.isWages()) {
                    if (jobPref.isBonus()) {
                        row = row + 1;
                        addLabel(excelSheet, 0, row, "Bonus", writableCellFormatHeaderGreen);
                        addLabel(excelSheet, 1, row, generalPref.getCurrency() + AppConstant.formatNumber(calculateExcelBonus()), writableRightFormatValueBold);

                    }

                    if (jobPref.isDeduction()) {
                        row = row + 1;
                        addLabel(excelSheet, 0, row, "Deduction", writableCellFormatHeaderRed);
                        addLabel(excelSheet, 1, row, "-" + generalPref.getCurrency() + AppConstant.formatNumber(calculateExcelDeductions()), writableRightFormatValueBold);
                    }
                }

                // Expenses added to pay are printed green; subtracted ones are printed red with a
                // leading minus.
                if (jobPref.isTrackExpenses() && jobPref.isAddExpensestoPay() && jobPref.isShowExpenses()) {
                    row = row + 1;
                    if (jobPref.isExpenses()) {
                        addLabel(excelSheet, 0, row, "Expenses", writableCellFormatHeaderGreen);
                        addLabel(excelSheet, 1, row, (jobPref.isExpenses() ? "" : "-") + generalPref.getCurrency() + AppConstant.formatNumber(expense), writableRightFormatValueBold);
                    } else {
                        addLabel(excelSheet, 0, row, "Expenses", writableCellFormatHeaderRed);
                        addLabel(excelSheet, 1, row, (jobPref.isExpenses() ? "" : "-") + generalPref.getCurrency() + AppConstant.formatNumber(expense), writableRightFormatValueBold);
                    }

                }
                row = row + 1;
                addLabel(excelSheet, 0, row, "Total", writableCellFormatHeaderBlue);
                addLabel(excelSheet, 1, row, generalPref.getCurrency() + AppConstant.formatNumber(calculateExcelTotal()), writableRightFormatValueBold);

            }
        }

        // Runs last, so the widths cover every row written.
        sheetAutoFitColumns(excelSheet);


    }

    /**
     * Bonus for the sheet: like calculateBonus, but each add-on also needs its show flag, and
     * mileage is taken from totalMileage instead of mileage.
     */
    private double calculateExcelBonus() {
        double total = basePay;
        if (jobPref.isWages() && jobPref.isHolidayPay()) {
            total = total + holidayPay;
        }
        if (jobPref.isTrackSales() && jobPref.isAddSalesToPay() && jobPref.isShowSales()) {
            total = total + sales;
        }

        if (jobPref.isTrackTips() && jobPref.addTipstoPay() && jobPref.isShowTips()) {
            total = total + tips;
        }

        if (jobPref.isTrackMileage() && jobPref.isAddMileage() && jobPref.isShowMileage()) {
            total = total + totalMileage;
        }

        return ((total * jobPref.percentageBonus()) / 100) + jobPref.getFlatRateBonus();
    }

    /**
     * Deductions for the sheet, with the same base as calculateExcelBonus and the deduction
     * percentage and flat amount.
     */
    private double calculateExcelDeductions() {
        double total = basePay;
        if (jobPref.isWages() && jobPref.isHolidayPay()) {
            total = total + holidayPay;
        }
        if (jobPref.isTrackSales() && jobPref.isAddSalesToPay() && jobPref.isShowSales()) {
            total = total + sales;
        }
        if (jobPref.isTrackTips() && jobPref.addTipstoPay() && jobPref.isShowTips()) {
            total = total + tips;
        }
        if (jobPref.isTrackMileage() && jobPref.isAddMileage() && jobPref.isShowMileage()) {
            total = total + totalMileage;
        }
        return ((total * jobPref.percentageDeduction()) / 100) + jobPref.flatRateDeduction();
    }

    /**
     * Sheet total: the same additions and subtractions as calculateTotal, gated by the show flags,
     * with bonus and deductions recomputed by the helpers above.
     */
    private double calculateExcelTotal() {
        double total = basePay;
        if (jobPref.isWages() && jobPref.isHolidayPay()) {
            total += holidayPay;
        }
        if (jobPref.isTrackSales() && jobPref.isAddSalesToPay() && jobPref.isShowSales()) {
            total += sales;
        }
        if (jobPref.isTrackTips() && jobPref.addTipstoPay() && jobPref.isShowTips()) {
            total += tips;
        }
        if (jobPref.isTrackMileage() && jobPref.isAddMileage() && jobPref.isShowMileage()) {
            total += totalMileage;
        }
        if (jobPref.isWages() && jobPref.isBonus()) {
            total = total + calculateExcelBonus();
        }
        if (jobPref.isWages() && jobPref.isDeduction()) {
            total = total - calculateExcelDeductions();
        }
        if (jobPref.isTrackExpenses() && jobPref.isAddExpensestoPay() && jobPref.isShowExpenses()) {
            if (jobPref.isExpenses()) {
                total += expense;
            } else {
                total = total - expense;
            }
        }
        return total;
    }

    /**
     * Writes a text cell; a WriteException is only printed, and the cell stays empty.
     */
    private void addLabel(WritableSheet sheet, int column, int row, String data, WritableCellFormat format) {
        Label label = new Label(column, row, data, format);
        try {
            sheet.addCell(label);
        } catch (WriteException e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes a numeric cell, used for the serial numbers.
     */
    private void addNumber(WritableSheet sheet, int column, int row, double value, WritableCellFormat format) {
        final jxl.write.Number number = new jxl.write.Number(column, row, value, format);
        try {
            sheet.addCell(number);
        } catch (WriteException e) {
            e.printStackTrace();
        }
    }


    /**
     * Sizes each column to its longest trimmed content, capped at 255 characters. jxl widths are
     * in 1/256 of a character, so 10 characters give 10 × 256 + 100 = 2660. Columns with no cells,
     * or only empty ones, keep their width.
     */
    private void sheetAutoFitColumns(WritableSheet sheet) {
        for (int i = 0; i < sheet.getColumns(); i++) {
            Cell[] cells = sheet.getColumn(i);
            if (cells.length == 0)
                continue;

            int longestStrLen = -1;
            for (Cell cell : cells) {
                if (cell.getContents().length() > longestStrLen) {
                    String cellVal = cell.getContents();
                    if (cellVal == null || cellVal.isEmpty())
                        continue;
                    longestStrLen = cellVal.trim().length();
                }
            }

            if (longestStrLen == -1)
                continue;

            if (longestStrLen > 255)
                longestStrLen = 255;

            CellView cv = sheet.getColumnView(i);
            cv.setSize(longestStrLen * 256 + 100);
            sheet.setColumnView(i, cv);
        }

    }

    /**
     * Writes the workbook to the stream, then closes the workbook and the stream; the share sheet
     * opens only if closing succeeds.
     */
    private void closeExcel() {
        try {
            workbook.write();
        } catch (IOException e) {
            e.printStackTrace();
        }
        try {
            workbook.close();
            if (outputStream != null) {
                outputStream.close();
            }
            openShareDialog();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (WriteException e) {
            e.printStackTrace();
        }

    }

    /**
     * Offers to share or open the saved sheet through a chooser, passing uri with a read grant.
     * The path shown is the Documents subfolder used for the MediaStore record.
     */
    private void openShareDialog() {
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this);
        bottomSheetDialog.setContentView(R.layout.dialog_share);
        bottomSheetDialog.setCancelable(true);
        bottomSheetDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        bottomSheetDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        bottomSheetDialog.show();
        TextView textView = bottomSheetDialog.findViewById(R.id.storePath);
        String path = Environment.DIRECTORY_DOCUMENTS + File.separator + Constants.SM_DIRECTORY;
        textView.setText("Saved at: " + path);
        TextView viewPdf = bottomSheetDialog.findViewById(R.id.viewPdf);
        TextView sharePdf = bottomSheetDialog.findViewById(R.id.sharePdf);
        viewPdf.setText("View Excel File");
        sharePdf.setText("Share Excel File");

        ImageView imageView = bottomSheetDialog.findViewById(R.id.img);
        imageView.setImageResource(R.drawable.xls);
        CardView shareBtn = bottomSheetDialog.findViewById(R.id.cardShareFile);
        CardView viewBtn = bottomSheetDialog.findViewById(R.id.cardViewFile);

        shareBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomSheetDialog.dismiss();
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.setType("application/vnd.ms-excel");
                intent.putExtra(Intent.EXTRA_STREAM, uri);
                startActivity(Intent.createChooser(intent, "Share Using"));
            }
        });
        viewBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomSheetDialog.dismiss();
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.setDataAndType(uri, "application/vnd.ms-excel");
                startActivity(Intent.createChooser(intent, "Open Report Using"));
            }
        });
    }


    /**
     * Creates the empty export file and returns its URI. On API 29 and up this is a MediaStore
     * record under Documents/SM_DIRECTORY; below that, a file under the public root path shared
     * through the FileProvider authority. Returns null if creation fails.
     */
    public static Uri getFileUriforexcel(String fName) {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
            try {
                return saveXLS28Above(MyApp.getAppContext(), fName, Environment.DIRECTORY_DOCUMENTS + File.separator + Constants.SM_DIRECTORY);
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            File mFile = null;
            Uri uri = null;
            // Below API 29 the folder is created if it is missing.
            mFile = new File(AppConstant.getPublicPDFRootPath());
            if (!mFile.exists()) {
                mFile.mkdirs();
            }
            try {
                File file = new File(mFile, fName);
                file.createNewFile();
                uri = FileProvider.getUriForFile(MyApp.getAppContext(), "com.brabenor.shiftlog.provider", file);
            } catch (IOException e) {
                e.printStackTrace();
            }
            return uri;
        }
        return null;
    }

    /**
     * Inserts a MediaStore Files record with the name, the Excel MIME type and the relative
     * folder, then opens and closes a stream once to check it can be written. On any failure the
     * record is deleted and the IOException is thrown again.
     */
    private static Uri saveXLS28Above(Context context, String displayName, String relativeLocation) throws IOException {
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, displayName);
        values.put(MediaStore.MediaColumns.MIME_TYPE, "application/vnd.ms-excel");
        values.put(MediaStore.MediaColumns.RELATIVE_PATH, relativeLocation);
        ContentResolver resolver = context.getContentResolver();
        Uri uri = null;
        try {
            uri = resolver.insert(MediaStore.Files.getContentUri("external"), values);
            if (uri == null) {
                throw new IOException("Failed to create new MediaStore record.");
            }
            // try-with-resources closes this test stream; initExcel opens the URI again for the
            // real write.
            try (OutputStream stream = resolver.openOutputStream(uri)) {
                if (stream == null) {
                    throw new IOException("Failed to get output stream.");
                }

            }
        } catch (IOException e) {
            if (uri != null) {
                resolver.delete(uri, null, null);
            }
            throw e;
        }
        return uri;

    }


    /**
     * Sort keys stored through generalPref.setSortField. sortList and setEnumValue each have a branch
     * for every constant.
     */
    public enum sortField {
        ISPAID,
        ISSORTDATE,
        ISHOURS,
        ISBREAK,
        ISOVERTIME,
        ISOVERTIMESECOND,
        ISHOLIDAYPAY,
        ISEXPENSE,
        ISSALE,
        ISTIPS,
        ISMILEAGE,
        ISNOTES,
        ISWAGES
    }

}
