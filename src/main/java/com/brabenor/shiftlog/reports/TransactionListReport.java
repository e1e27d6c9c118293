/*
 * Builds an HTML pay report from a list of ShiftLog entries and hands it to a WebView that prints
 * it to PDF. printHtml reads an HTML template asset on an IO thread, and createHtml fills it.
 * addShiftsToTable writes one table row per shift and sums the running totals into shared fields,
 * then createHtml writes the summary and grand-total placeholders and hides columns and sections
 * by putting "display:none;" in place of style markers, based on jobPref settings. Back on the
 * main thread, loadUrl renders the result in an off-screen WebView, and once the page finishes
 * loading printToPdf passes it to AppConstant.createWebPrintJob. Because the totals are instance
 * fields that are reset at the start of each table build, one instance should build only one
 * report at a time.
 */
package com.brabenor.shiftlog.reports;

import android.app.Activity;
import android.app.Dialog;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;
import android.widget.Toast;

import com.brabenor.shiftlog.R;
import com.brabenor.shiftlog.appPref.generalPref;
import com.brabenor.shiftlog.appPref.jobPref;
import com.brabenor.shiftlog.model.ShiftLog;
import com.brabenor.shiftlog.utils.AppConstant;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.List;

public class TransactionListReport {
    /**
     * Used for the progress dialog, reading the template asset, toasts, creating the WebView and
     * starting the print job.
     */
    Activity context;
    /**
     * Passed unchanged to AppConstant.createWebPrintJob once the page has loaded.
     */
    View activityView;
    /**
     * Both views come from the dialog layout and are hidden in the constructor, so the dialog
     * shows only the rest of that layout.
     */
    TextView message, percent;
    long startDate, endDate;
    /**
     * Written by the background callable in printHtml and read by its success callback on the main
     * thread, which passes it to loadUrl.
     */
    String html = "";
    /**
     * Replaced with a new WebView on each loadUrl call, so the field refers to the view of the
     * latest report.
     */
    WebView webView;
    /**
     * Public so outside code can dispose a pending report job; printHtml clears it before each new
     * run.
     */
    public CompositeDisposable disposable = new CompositeDisposable();
    boolean isHtml = false;
    Dialog progressDialog;

    /**
     * Running totals for one report. addShiftsToTable fills them, and setValues zeroes all of them
     * first. Hour totals are decimal hours. In createHtml, sales is later scaled to a commission
     * amount, and bonus, deduction, total and totalMileage are computed from the other totals.
     */
    double totalHours = 0, totalOverTime = 0, totalOvertimeSecond = 0,
            totalPremA = 0, totalPremB = 0, holidayPay = 0, expense = 0,
            sales = 0, tips = 0, mileage = 0, bonus = 0, deduction = 0, total = 0,
            totalMileage = 0;
    /**
     * Total break time in whole minutes, summed from ShiftLog.getBreakMinute.
     */
    int totalBreak = 0;

    /**
     * Shifts to render, one table row each, in list order.
     */
    List<ShiftLog> transactionList;

    /**
     * Supplied by the caller, not summed from the shifts; they feed the overtime summary, the
     * wages rows, and the base of bonus, deduction and the final total.
     */
    double basePay, firstOtHours, secondOtHours, firstOtAmount, secondOtAmount;

    /**
     * Unit suffix appended to the total mileage distance in the summary.
     */
    String mileageUnit;


    /**
     * Builds the non-cancelable progress dialog and stores the report inputs. The mileage unit is
     * read from preferences once, here, so a later change to that preference does not affect this
     * instance.
     */
    public TransactionListReport(Activity context, List<ShiftLog> transactionList, View v, long startDate, long endDate,
                                 double basePay, double firstOtHours, double secondOtHours, double firstOtAmount, double secondOtAmount) {
        this.context = context;
        this.transactionList = transactionList;
        this.basePay = basePay;
        this.firstOtHours = firstOtHours;
        this.secondOtHours = secondOtHours;
        this.firstOtAmount = firstOtAmount;
        this.secondOtAmount = secondOtAmount;

        // The dialog cannot be cancelled. It closes only from onPageFinished or onReceivedError,
        // or when building or loading the page fails.
        progressDialog = new Dialog(context);
        progressDialog.setContentView(R.layout.bacup_restore_progress_dialog);
        progressDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        message = progressDialog.findViewById(R.id.message);
        percent = progressDialog.findViewById(R.id.percent);
        message.setVisibility(View.GONE);
        percent.setVisibility(View.GONE);
        progressDialog.setCancelable(false);

        activityView = v;
        this.startDate = startDate;
        this.endDate = endDate;
        // Only the exact text "Imperial (Miles)", compared ignoring case, gives "mi"; any other
        // value gives "km".
        if (jobPref.getMileage().equalsIgnoreCase("Imperial (Miles)")) mileageUnit = "mi";
        else mileageUnit = "km";

    }

    /**
     * Shows the dialog, then builds the HTML off the main thread and loads it on the main thread.
     * The callable's boolean result carries no meaning; the success callback reads the html field
     * instead.
     */
    public void printHtml() {
        progressDialog.show();
        // Disposing earlier subscriptions means a report that is still being built no longer
        // reaches loadUrl or the error toast.
        disposable.clear();
        disposable.add(Observable.fromCallable(() -> {

            // The template is read on the IO scheduler together with the string building, so
            // neither step blocks the UI thread.
            String htmlElement = AppConstant.convertToHtmlString(context, "reports/shift_log_pdf.html");
            html = createHtml(htmlElement);
            return false;
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(b -> loadUrl(html), throwable -> {
                    // Any failure in reading or filling the template ends here. The dialog is
                    // dismissed explicitly because the user cannot cancel it.
                    throwable.printStackTrace();
                    progressDialog.dismiss();
                    Toast.makeText(context, "Please try again..", Toast.LENGTH_SHORT).show();
                }));

    }

    public void setIsHtml(boolean is) {
        isHtml = is;
    }

    /**
     * Runs in the background from printHtml. The table must be built before any total is written,
     * because addShiftsToTable first resets every total and then sums them while it fills the
     * rows. Calling the total replacements first would print zeros or the sums from the previous
     * run.
     */
    private String createHtml(String htmlString) {

        // add table contain
        String str = getTableText(transactionList);

        // With no shifts the row string is empty, and the "#table" marker is left in the template
        // text unchanged.
        if (str != null && str.length() != 0) {
            htmlString = htmlString.replace("#table", str);
        }

        // add date range
        SimpleDateFormat sdfDate = new SimpleDateFormat(generalPref.getDateFormat());

        // A startDate of 0 means no range was chosen; the label becomes "All Shifts" and endDate
        // is not used.
        if (startDate != 0) {
            String dates = AppConstant.formattedDate(startDate, sdfDate) + " - "
                    + AppConstant.formattedDate(endDate, sdfDate);

            htmlString = htmlString.replace("#daterange", dates);
        } else {
            htmlString = htmlString.replace("#daterange", "All Shifts");
        }


        // The overtime summary rows are hidden when getCalculatedBy returns 2, or when it returns
        // 1 and either getDateLength is 0 or getSpinnerPos is not 3 while getStartingDay is 0. In
        // every other case they show the hours and amounts passed to the constructor.
        if (jobPref.isOverTime()) {
            if (jobPref.getCalculatedBy() == 2 || (jobPref.getCalculatedBy() == 1
                    && (jobPref.getDateLength() == 0 || (jobPref.getSpinnerPos() != 3 && jobPref.getStartingDay() == 0))))

            {
                htmlString = htmlString.replace("#secondOvertimeTotal", "display:none;");
                htmlString = htmlString.replace("#overtimeTotal", "display:none;");

            } else {

                // Only the exact "Decimal(7.5h)" setting, ignoring case, selects
                // breakFormatNumber; every other value formats through decimalToHours. The same
                // test recurs for every hour figure below.
                if (jobPref.getHoursDisplay().equalsIgnoreCase("Decimal(7.5h)"))
                    htmlString = htmlString.replace("#totalOTHours", AppConstant.breakFormatNumber(firstOtHours));
                else
                    htmlString = htmlString.replace("#totalOTHours", AppConstant.decimalToHours(firstOtHours));

                htmlString = htmlString.replace("#totalOTWages", generalPref.getCurrency() + AppConstant.formatNumber(firstOtAmount));

                // The second overtime row is hidden unless second overtime is enabled, even when
                // the first row is shown.
                if (jobPref.isSecondOverTime()) {
                    if (jobPref.getHoursDisplay().equalsIgnoreCase("Decimal(7.5h)"))
                        htmlString = htmlString.replace("#totalOT2Hours", AppConstant.breakFormatNumber(secondOtHours));
                    else
                        htmlString = htmlString.replace("#totalOT2Hours", AppConstant.decimalToHours(secondOtHours));

                    htmlString = htmlString.replace("#totalOT2Wages", generalPref.getCurrency() + AppConstant.formatNumber(secondOtAmount));

                } else {
                    htmlString = htmlString.replace("#secondOvertimeTotal", "display:none;");
                }
            }

        } else {

            htmlString = htmlString.replace("#secondOvertimeTotal", "display:none;");
            htmlString = htmlString.replace("#overtimeTotal", "display:none;");
        }

        // The premium summary cells are hidden with the same conditions that addShiftsToTable
        // applies to the premium cells of each row.
        if (!jobPref.isPremiumHours()) {
            htmlString = htmlString.replace("#premiumADisplay", "display:none;");
            htmlString = htmlString.replace("#premiumBDisplay", "display:none;");

        } else {

            if (!jobPref.isPremiumHoursSecond())
                htmlString = htmlString.replace("#premiumBDisplay", "display:none;");
        }

        if (jobPref.getHoursDisplay().equalsIgnoreCase("Decimal(7.5h)"))
            htmlString = htmlString.replace("#totalHours", AppConstant.breakFormatNumber(totalHours));
        else
            htmlString = htmlString.replace("#totalHours", AppConstant.decimalToHours(totalHours));


        // In non-decimal mode, totals over 60 minutes go through formatHoursAndMinutes, and up to
        // 60 are shown as plain minutes: 45 gives "45m" and 60 gives "60m". In decimal mode
        // minutes are divided by 60, so 90 becomes 1.5 before formatting.
        if (!jobPref.getHoursDisplay().equalsIgnoreCase("Decimal(7.5h)")) {
            if (totalBreak > 60)
                htmlString = htmlString.replace("#totalBreak", AppConstant.formatHoursAndMinutes(totalBreak));
            else
                htmlString = htmlString.replace("#totalBreak", totalBreak + "m");

        } else htmlString = htmlString.replace("#totalBreak", AppConstant.breakFormatNumber((double) totalBreak / 60));

        // These totals are the per-shift sums from addShiftsToTable, unlike #totalOTHours above,
        // which shows the constructor value.
        if (jobPref.getHoursDisplay().equalsIgnoreCase("Decimal(7.5h)")) {

            htmlString = htmlString.replace("#totalOvertime", AppConstant.breakFormatNumber(totalOverTime));
            htmlString = htmlString.replace("#totalSecondOT", AppConstant.breakFormatNumber(totalOvertimeSecond));

        } else {

            htmlString = htmlString.replace("#totalOvertime", AppConstant.decimalToHours(totalOverTime));
            htmlString = htmlString.replace("#totalSecondOT", AppConstant.decimalToHours(totalOvertimeSecond));

        }


        // Premium totals are filled only when premiums are on. Otherwise their display markers
        // were already set to none above.
        if (jobPref.isPremiumHours()) {

            if (jobPref.getHoursDisplay().equalsIgnoreCase("Decimal(7.5h)"))
                htmlString = htmlString.replace("#totalPremiumA", AppConstant.breakFormatNumber(totalPremA));
            else
                htmlString = htmlString.replace("#totalPremiumA", AppConstant.decimalToHours(totalPremA));

            if (jobPref.isPremiumHoursSecond()) {

                if (jobPref.getHoursDisplay().equalsIgnoreCase("Decimal(7.5h)"))
                    htmlString = htmlString.replace("#totalPremiumB", AppConstant.breakFormatNumber(totalPremB));
                else
                    htmlString = htmlString.replace("#totalPremiumB", AppConstant.decimalToHours(totalPremB));
            }
        }

        // The wages total is the constructor's basePay, not a sum of the per-row wages strings.
        htmlString = htmlString.replace("#totalWages", generalPref.getCurrency() + AppConstant.formatNumber(basePay));
        htmlString = htmlString.replace("#totalHolidayPay", generalPref.getCurrency() + AppConstant.formatNumber(holidayPay));
        htmlString = htmlString.replace("#totalExpneses", generalPref.getCurrency() + AppConstant.formatNumber(expense));
        // Converts the summed raw sales into the commission amount, which overwrites the field:
        // 500 in sales at a sale rate of 10 gives 50. Every later use, including bonus, deduction
        // and total, sees the converted value.
        sales = sales * jobPref.getSaleRate() / 100;
        htmlString = htmlString.replace("#totalSales", generalPref.getCurrency() + AppConstant.formatNumber(sales));
        htmlString = htmlString.replace("#totalTips", generalPref.getCurrency() + AppConstant.formatNumber(tips));
        // The distance and its amount are shown separately: 120 mi at a mile rate of 0.5 gives 60
        // in currency.
        htmlString = htmlString.replace("#totalMileage", AppConstant.breakFormatNumber(mileage) + mileageUnit);
        totalMileage = mileage * jobPref.getMileRate();
        htmlString = htmlString.replace("#totalMilgeAmt", generalPref.getCurrency() + AppConstant.formatNumber(totalMileage));


        htmlString = htmlString.replace("#grandTotalBasicPay", generalPref.getCurrency() + AppConstant.formatNumber(basePay));

        htmlString = htmlString.replace("#grandToalHolidayBonus", generalPref.getCurrency() + AppConstant.formatNumber(holidayPay));
        htmlString = htmlString.replace("#grandTotalSales", generalPref.getCurrency() + AppConstant.formatNumber(sales));
        htmlString = htmlString.replace("#grandTotalTips", generalPref.getCurrency() + AppConstant.formatNumber(tips));
        htmlString = htmlString.replace("#grandTotalMileage", generalPref.getCurrency() + AppConstant.formatNumber(totalMileage));

        // Bonus and deduction stay at 0 from setValues unless wages are tracked. They must run
        // after sales and totalMileage are converted, because their base includes both, and before
        // calculateTotal, which uses them.
        if (jobPref.isWages()) {

            if (jobPref.isBonus()) calculateBonus();
            if (jobPref.isDeduction()) calculateDeductions();
        }

        calculateTotal();

        htmlString = htmlString.replace("#grandTotalBonus", generalPref.getCurrency() + AppConstant.formatNumber(bonus));
        // The deduction is always shown with a leading minus sign, because calculateTotal
        // subtracts it.
        htmlString = htmlString.replace("#grandTotalDeduction", "-" + generalPref.getCurrency() + AppConstant.formatNumber(deduction));
        // The sign matches calculateTotal: no sign when isExpenses is true (expenses are added),
        // "-" otherwise (expenses are subtracted).
        String expenseAmount = jobPref.isExpenses() ? "" : "-";
        htmlString = htmlString.replace("#grandTotalExpenses", expenseAmount + generalPref.getCurrency() + AppConstant.formatNumber(expense));
        htmlString = htmlString.replace("#grandTotalPaycheck", generalPref.getCurrency() + AppConstant.formatNumber(total));

        //class set for table grid
        if (!jobPref.isTrackShift()) {
            htmlString = htmlString.replace("#colspanTotal", "colspan='2'");
            htmlString = htmlString.replace("#colspanWidth", "160px");
            htmlString = htmlString.replace("#paidDisplay", "display:none;");
        } else {
            htmlString = htmlString.replace("#colspanTotal", "colspan='3'");
            htmlString = htmlString.replace("#colspanWidth", "170px");
        }

        // The header column markers below are hidden under the same conditions addShiftsToTable
        // uses for each row's cells, so header cells and row cells stay aligned.
        if (!jobPref.isShowHours()) {
            htmlString = htmlString.replace("#hoursDisplay", "display:none;");

        }

        if (!jobPref.isShowBreak() || !jobPref.isPdfBreaks()) {
            htmlString = htmlString.replace("#breakDisplay", "display:none;");

        }


        if (!jobPref.isTrackSales() || !jobPref.isPdfSales()) {
            htmlString = htmlString.replace("#salesDisplay", "display:none;");

        }

        if (!jobPref.isTrackTips() || !jobPref.isPdfTips()) {
            htmlString = htmlString.replace("#tipsDisplay", "display:none;");

        }

        if (!jobPref.isTrackExpenses() || !jobPref.isPdfExpenses()) {
            htmlString = htmlString.replace("#expensesDisplay", "display:none;");

        }

        if (!jobPref.isTrackMileage() || !jobPref.isPdfMileage()) {
            htmlString = htmlString.replace("#mileageDisplay", "display:none;");

        }

        if (!jobPref.isWages() || !jobPref.isPdfWages()) {
            htmlString = htmlString.replace("#wagesDisplay", "display:none;");
            htmlString = htmlString.replace("#holidayDisplay", "display:none;");

        } else {

            if (!jobPref.isHolidayPay())
                htmlString = htmlString.replace("#holidayDisplay", "display:none;");
        }

        // Overtime columns appear only when getCalculatedBy returns 2 and overtime is on. The
        // second column also needs second overtime.
        if (!(jobPref.getCalculatedBy() == 2)) {
            htmlString = htmlString.replace("#overtimeDisplay", "display:none;");
            htmlString = htmlString.replace("#secondsOTDisplay", "display:none;");

        } else {

            if (!jobPref.isOverTime()) {
                htmlString = htmlString.replace("#overtimeDisplay", "display:none;");
                htmlString = htmlString.replace("#secondsOTDisplay", "display:none;");

            } else {

                if (!jobPref.isSecondOverTime())
                    htmlString = htmlString.replace("#secondsOTDisplay", "display:none;");
            }
        }


        if (!jobPref.isPdfNotes()) {
            htmlString = htmlString.replace("#notesDisplay", "display:none;");

        }

        // The whole grand-total block is hidden unless PDF wages are on and at least one add-on
        // contributes to the paycheck. Inside the block, each row below is hidden with the same
        // condition calculateTotal uses to include that amount, so the rows shown are exactly the
        // terms summed.
        if (!jobPref.isPdfWages() || !((jobPref.isTrackSales() && jobPref.isAddSalesToPay() && jobPref.isPdfSales())
                || (jobPref.isTrackTips() && jobPref.addTipstoPay() && jobPref.isPdfTips())
                || (jobPref.isTrackExpenses() && jobPref.isAddExpensestoPay() && jobPref.isPdfExpenses())
                || (jobPref.isTrackMileage() && jobPref.isAddMileage() && jobPref.isPdfMileage())
                || (jobPref.isWages() && jobPref.isHolidayPay())
                || (jobPref.isWages() && jobPref.isDeduction())
                || (jobPref.isWages() && jobPref.isBonus()))) {
            htmlString = htmlString.replace("#grandTotalDisplay", "display:none;");
        } else {

            if (!jobPref.isWages()) htmlString = htmlString.replace("#holidayGrandDisplay", "display:none;");
            else if (!jobPref.isHolidayPay())
                htmlString = htmlString.replace("#holidayGrandDisplay", "display:none;");

            if (!(jobPref.isWages() && jobPref.isDeduction()))
                htmlString = htmlString.replace("#deductionsGrandDisplay", "display:none;");

            if (!(jobPref.isWages() && jobPref.isBonus()))
                htmlString = htmlString.replace("#bonusGrandDisplay", "display:none;");

            if (!(jobPref.isTrackMileage() && jobPref.isAddMileage() && jobPref.isPdfMileage()))
                htmlString = htmlString.replace("#mileageGrandDisplay", "display:none;");

            if (!(jobPref.isTrackExpenses() && jobPref.isAddExpensestoPay() && jobPref.isPdfExpenses()))
                htmlString = htmlString.replace("#expensesGrandDisplay", "display:none;");


            if (!(jobPref.isTrackSales() && jobPref.isAddSalesToPay() && jobPref.isPdfSales()))
                htmlString = htmlString.replace("#salesGrandDisplay", "display:none;");


            if (!(jobPref.isTrackTips() && jobPref.addTipstoPay() && jobPref.isPdfTips()))
                htmlString = htmlString.replace("#tipsGrandDisplay", "display:none;");
        }


        return htmlString;
    }

    /**
     * Starts from basePay and adds each enabled add-on. For example, basePay 800, holiday 40,
     * commission 50, bonus 30, deduction 20 and subtracted expenses 15 give 800+40+50+30-20-15 =
     * 885.
     */
    private void calculateTotal() {

        total = basePay;

        if (jobPref.isWages() && jobPref.isHolidayPay())
            total = total + holidayPay;

        if (jobPref.isTrackSales() && jobPref.isAddSalesToPay() && jobPref.isPdfSales())
            total = total + sales;

        if (jobPref.isTrackTips() && jobPref.addTipstoPay() && jobPref.isPdfTips())
            total = total + tips;

        if (jobPref.isTrackMileage() && jobPref.isAddMileage() && jobPref.isPdfMileage())
            total = total + totalMileage;

        if (jobPref.isWages() && jobPref.isBonus())
            total = total + bonus;

        if (jobPref.isWages() && jobPref.isDeduction())
            total = total - deduction;

        // The else belongs to the inner if, so expenses change the total only when the outer
        // condition holds; isExpenses then chooses between adding and subtracting.
        if (jobPref.isTrackExpenses() && jobPref.isAddExpensestoPay() && jobPref.isPdfExpenses())
            if (jobPref.isExpenses()) total = total + expense;
            else total = total - expense;

    }


    /**
     * The base is basePay plus whichever of holiday pay, commission, tips and mileage amount are
     * included in the paycheck. Expenses and deductions are not part of it. A base of 1000 at 5%
     * plus a flat 20 gives a bonus of 70.
     */
    private void calculateBonus() {

        double amount = basePay;

        if (jobPref.isWages() && jobPref.isHolidayPay())
            amount = amount + holidayPay;

        if (jobPref.isTrackSales() && jobPref.isAddSalesToPay() && jobPref.isPdfSales())
            amount = amount + sales;

        if (jobPref.isTrackTips() && jobPref.addTipstoPay() && jobPref.isPdfTips())
            amount = amount + tips;

        if (jobPref.isTrackMileage() && jobPref.isAddMileage() && jobPref.isPdfMileage())
            amount = amount + totalMileage;


        bonus = amount * jobPref.percentageBonus() / 100 + jobPref.getFlatRateBonus();

    }

    /**
     * Uses the same base as calculateBonus; the bonus itself is not included. A base of 1000 at
     * 10% plus a flat 15 gives a deduction of 115.
     */
    private void calculateDeductions() {

        double amount = basePay;

        if (jobPref.isWages() && jobPref.isHolidayPay())
            amount = amount + holidayPay;

        if (jobPref.isTrackSales() && jobPref.isAddSalesToPay() && jobPref.isPdfSales())
            amount = amount + sales;

        if (jobPref.isTrackTips() && jobPref.addTipstoPay() && jobPref.isPdfTips())
            amount = amount + tips;

        if (jobPref.isTrackMileage() && jobPref.isAddMileage() && jobPref.isPdfMileage())
            amount = amount + totalMileage;

        deduction = amount * jobPref.percentageDeduction() / 100 + jobPref.flatRateDeduction();

    }


    /**
     * Returns an empty string for an empty list, which createHtml treats as "no table".
     */
    private String getTableText(List<ShiftLog> list) {
        StringBuilder buf = new StringBuilder();
        addShiftsToTable(list, getTableRow(), buf);
        return buf.toString();
    }

    /**
     * Resets the totals, then for each shift copies the row template, fills or hides each cell,
     * and adds to a total only when its column is shown. For example, with PDF tips off, tips
     * stays 0 and its cells are hidden.
     */
    private void addShiftsToTable(List<ShiftLog> transactionList, String htmlElement, StringBuilder buf) {

        setValues();

        for (int i = 0; i < transactionList.size(); i++) {

            ShiftLog transactionsDetails = transactionList.get(i);

            String time_format_str = "hh:mm a";
            if (generalPref.is24hFormat()) {
                time_format_str = "HH:mm";
            }
            // The pattern is the user's date format, a newline, and then the 12-hour or 24-hour
            // time.
            SimpleDateFormat sdf = new SimpleDateFormat(generalPref.getDateFormat() + "\n" + time_format_str);

            String newElement = htmlElement;

            newElement = newElement.replace("#startDate", AppConstant.formattedDate(transactionsDetails.getStartTime(), sdf));
            newElement = newElement.replace("#endDate", AppConstant.formattedDate(transactionsDetails.getEndTime(), sdf));

            // When paid tracking is off, the #paidVal text stays in the cell, but the cell is
            // hidden.
            if (jobPref.isTrackShift()) {
                newElement = newElement.replace("#paidVal", transactionsDetails.isPaid() ? "Yes" : "No");
            } else {
                newElement = newElement.replace("#paidDisplay", "display:none;");
            }

            // totalHours grows only when the hours column is shown, so it stays 0 when isShowHours
            // is false.
            if (jobPref.isShowHours()) {
                newElement = newElement.replace("#hoursVal", transactionsDetails.calculateHours());
                totalHours = totalHours + transactionsDetails.calculateTotalHours();

            } else {
                newElement = newElement.replace("#hoursDisplay", "display:none;");
            }

            if (jobPref.isShowBreak() && jobPref.isPdfBreaks()) {
                newElement = newElement.replace("#breakVal", transactionsDetails.breakTime());
                totalBreak = totalBreak + transactionsDetails.getBreakMinute();

            } else {
                newElement = newElement.replace("#breakDisplay", "display:none;");
            }


            // Same overtime rule as the header in createHtml: cells are filled only when
            // getCalculatedBy returns 2 and overtime is on.
            if (!(jobPref.getCalculatedBy() == 2)) {
                newElement = newElement.replace("#overtimeDisplay", "display:none;");
                newElement = newElement.replace("#secondsOTDisplay", "display:none;");

            } else {

                if (jobPref.isOverTime()) {
                    newElement = newElement.replace("#overtimeVal", transactionsDetails.overtimeFirst());
                    totalOverTime = totalOverTime + transactionsDetails.getOverTime1();

                    if (jobPref.isSecondOverTime()) {
                        // The marker must match the spelling "#seocond_OT" used in getTableRow
                        // exactly.
                        newElement = newElement.replace("#seocond_OT", transactionsDetails.overtimeSecond());
                        totalOvertimeSecond = totalOvertimeSecond + transactionsDetails.getOverTime2();

                    } else newElement = newElement.replace("#secondsOTDisplay", "display:none;");

                } else {
                    newElement = newElement.replace("#overtimeDisplay", "display:none;");
                    newElement = newElement.replace("#secondsOTDisplay", "display:none;");
                }
            }


            // Premium A and B hours are summed for the summary only when the matching premium
            // setting is on.
            if (jobPref.isPremiumHours()) {

                totalPremA = totalPremA + transactionsDetails.premiumACalculate();
                newElement = newElement.replace("#premium_A", transactionsDetails.premiumA());

                if (jobPref.isPremiumHoursSecond()) {

                    totalPremB = totalPremB + transactionsDetails.premiumBCalculate();
                    newElement = newElement.replace("#premium_B", transactionsDetails.premiumB());

                } else newElement = newElement.replace("#premiumBDisplay", "display:none;");

            } else {
                newElement = newElement.replace("#premiumADisplay", "display:none;");
                newElement = newElement.replace("#premiumBDisplay", "display:none;");
            }

            // The per-row wages come from ShiftLog.calculateWages and are not summed; the summary
            // uses basePay.
            if (!jobPref.isWages() || !jobPref.isPdfWages()) {
                newElement = newElement.replace("#wagesDisplay", "display:none;");
                newElement = newElement.replace("#holidayDisplay", "display:none;");

            } else {
                newElement = newElement.replace("#wagesVal", transactionsDetails.calculateWages());

                if (jobPref.isHolidayPay()) {
                    newElement = newElement.replace("#holidayPay", transactionsDetails.calculateHolidayPay());
                    holidayPay = holidayPay + transactionsDetails.calculationHoliday();

                } else {
                    newElement = newElement.replace("#holidayDisplay", "display:none;");
                }
            }

            if (!jobPref.isTrackExpenses() || !jobPref.isPdfExpenses()) {
                newElement = newElement.replace("#expensesDisplay", "display:none;");

            } else {
                // The marker must match the spelling "#expnesesVal" used in getTableRow exactly.
                newElement = newElement.replace("#expnesesVal", transactionsDetails.expenseShow());
                expense = expense + transactionsDetails.getExpense();
            }

            if (!jobPref.isTrackSales() || !jobPref.isPdfSales()) {
                newElement = newElement.replace("#salesDisplay", "display:none;");

            } else {
                newElement = newElement.replace("#salesVal", transactionsDetails.salesShow());
                sales = sales + transactionsDetails.getSales();
            }

            if (!jobPref.isTrackTips() || !jobPref.isPdfTips()) {
                newElement = newElement.replace("#tipsDisplay", "display:none;");

            } else {
                newElement = newElement.replace("#tipsVal", transactionsDetails.tipsShow());
                tips = tips + transactionsDetails.getTips();
            }

            // Raw distance is summed here; createHtml converts it to a currency amount with the
            // mile rate.
            if (!jobPref.isTrackMileage() || !jobPref.isPdfMileage()) {
                newElement = newElement.replace("#mileageDisplay", "display:none;");

            } else {
                newElement = newElement.replace("#mileageVal", transactionsDetails.mileageShow());
                mileage = mileage + transactionsDetails.getMileage();
            }

            if (jobPref.isPdfNotes()) {
                newElement = newElement.replace("#notesVal", transactionsDetails.getNotes());

            } else {
                newElement = newElement.replace("#notesDisplay", "display:none;");
            }

            // Rows are appended in list order to the buffer that getTableText returns.
            buf.append(newElement);
        }
    }

    /**
     * Zeroes every total, including the derived ones, so a second build on the same instance
     * starts from zero rather than adding to the last run.
     */
    private void setValues() {

        totalHours = 0;
        totalOverTime = 0;
        totalOvertimeSecond = 0;
        totalPremA = 0;
        totalPremB = 0;
        holidayPay = 0;
        expense = 0;
        sales = 0;
        tips = 0;
        mileage = 0;
        bonus = 0;
        deduction = 0;
        total = 0;
        totalMileage = 0;
        totalBreak = 0;

    }

    /**
     * If text is null or empty, the element with id tagid in ht gets an inline display:none style.
     * Otherwise every occurrence of find_replace in ht is replaced by text.
     */
    public String setDetails(String text, String find_replace, String tagid, String ht) {
        if (text == null) {
            return getHideTag(ht, getDetailTag(), tagid);
        } else {
            if (text.length() == 0) {
                return getHideTag(ht, getDetailTag(), tagid);
            } else {
                return ht.replace(find_replace, text);
            }
        }
    }

    /**
     * The find_replace argument plays no part, so the result equals the two-argument form. The
     * match needs the exact form space, id="tagid"; for tagid notes, id="notes" becomes id="notes"
     * style="display: none;".
     */
    private String getHideTag(String ht, String find_replace, String tagid) {
        return ht.replace(" id=\"" + tagid + "\"", " id=\"" + tagid + "\" style=\"display: none;\"");
    }

    private String getHideTag(String ht, String tagid) {
        return ht.replace(" id=\"" + tagid + "\"", " id=\"" + tagid + "\" style=\"display: none;\"");
    }

    /**
     * Creates a fresh off-screen WebView and loads the report string into it as UTF-8 HTML.
     * onPageFinished closes the dialog and starts printing; onReceivedError closes it and shows a
     * toast.
     */
    public void loadUrl(String html) {
        try {
            webView = new WebView(context);
            WebSettings webSettings = webView.getSettings();
            webSettings.setJavaScriptEnabled(true);
            webSettings.setLoadWithOverviewMode(true);
            webSettings.setUseWideViewPort(true);
            webSettings.setBuiltInZoomControls(true);
            webSettings.setDisplayZoomControls(false);

            webSettings.setJavaScriptCanOpenWindowsAutomatically(true);

            webView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    progressDialog.dismiss();
                    // Printing waits until the page has loaded, so the print job captures the
                    // rendered report rather than an empty view.
                    printToPdf(context, view, activityView);

                }

                @Override
                public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                    progressDialog.dismiss();
                    Toast.makeText(context, "Please try again..", Toast.LENGTH_SHORT).show();
                }
            });


            webView.loadDataWithBaseURL("", html, "text/html", "UTF-8", null);
        } catch (Exception e) {
            e.printStackTrace();
            progressDialog.dismiss();
            Toast.makeText(context, "Please try again..", Toast.LENGTH_SHORT).show();
        }

    }


    /**
     * Names the file with the current millisecond time plus ".pdf", so two reports printed in the
     * same millisecond get the same name.
     */
    public static void printToPdf(Activity activity, WebView mPrintView, View activityView) {
        String filename = System.currentTimeMillis() + ".pdf";
        AppConstant.createWebPrintJob(activity, mPrintView, activityView, filename);
    }

    static public String getDetailTag() {
        return "";
    }

    /**
     * On a back-key press, moves the WebView back through its history and consumes the event. Any
     * other key, or the key release, returns false so default handling continues. The view it is
     * attached to must be a WebView, because of the cast.
     */
    class backInWB implements View.OnKeyListener {
        @Override
        public boolean onKey(View v, int keyCode, KeyEvent event) {
            if ((event.getAction() == KeyEvent.ACTION_DOWN)) {
                WebView webView = (WebView) v;
                if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
                    webView.goBack();
                    return true;
                }
            }
            return false;
        }

    }


    /**
     * One table row template. Each cell's style ends with a "#...Display" marker that
     * addShiftsToTable replaces with "display:none;" to hide the cell, and each "#...Val"-style
     * marker is replaced with that shift's value.
     */
    private String getTableRow() {
        return "<tr style=\"border-bottom:1px dotted #ccc\">\n" + "\t\t\t\t\t<td style=\"width: 10px;text-align: center;#paidDisplay\">#paidVal</td>\n" + "\t\t\t\t\t\t<td style=\"width: 80px;text-align: center;\">#startDate</td>\n" + "\t\t\t\t\t\t\t<td style=\"width: 80px;text-align: center;\">#endDate</td>\n" + "\t\t\t\t\t\t<td style=\"width: 50px;text-align: center;#hoursDisplay\">#hoursVal</td>\n" + "\t\t\t\t\t\t<td style=\"width: 50px;text-align: center;#breakDisplay\">#breakVal</td>\n" + "\t\t\t\t\t\t<td style=\"width: 60px;text-align: center;#overtimeDisplay\">#overtimeVal</td>\n" + "\t\t\t\t\t\t<td style=\"width: 60px;text-align: center;#secondsOTDisplay\">#seocond_OT</td>\n" + "\t\t\t\t\t\t<td style=\"width: 60px;text-align: center;#premiumADisplay\">#premium_A</td>\n" + "\t\t\t\t\t\t<td style=\"width: 60px;text-align: center;#premiumBDisplay\">#premium_B</td>\n" + "\t\t\t\t\t\t<td style=\"width: 70px;text-align: center;#wagesDisplay\">#wagesVal</td>\n" + "\t\t\t\t\t\t<td style=\"width: 70px;text-align: center;#holidayDisplay\">#holidayPay</td>\n" + "\t\t\t\t\t\t<td style=\"width: 70px;text-align: center;#expensesDisplay\">#expnesesVal</td>\n" + "\t\t\t\t\t\t<td style=\"width: 70px;text-align: center;#salesDisplay\">#salesVal</td>\n" + "\t\t\t\t\t\t<td style=\"width: 70px;text-align: center;#tipsDisplay\">#tipsVal</td>\n" + "\t\t\t\t\t\t<td style=\"width: 70px;text-align: center;#mileageDisplay\">#mileageVal</td>\n" + "\t\t\t\t\t\t<td style=\"width: 80px;text-align: left;#notesDisplay\">#notesVal</td>\n" + "\t\t\t\t\t</tr>";
    }

}
