/*
 * Exercises jobs and each job's settings screens through Robolectric. Before each test, job 1 is
 * seeded and made current, and Rx is made to run synchronously. Each test changes settings only
 * through views, dialogs and pickers, then checks the stored preference, a ShiftLog's pay, the
 * totals that ViewShiftActivity shows, or the screen reopened. The helpers at the end wrap the
 * gestures: row lays a RecyclerView out to reach a row, enter and sheet fill value dialogs,
 * pickDate answers the latest date picker, and buyPro makes the user Pro. Shared static state is
 * put back after every test, so tests do not depend on each other's order.
 */
package com.brabenor.shiftlog;

import static com.brabenor.shiftlog.TestScreens.binding;
import static com.brabenor.shiftlog.TestScreens.idle;
import static com.brabenor.shiftlog.TestScreens.pickTime;
import static com.brabenor.shiftlog.TestScreens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingClient;
import com.brabenor.shiftlog.activities.AddJobActivity;
import com.brabenor.shiftlog.activities.JobSettingsActivity;
import com.brabenor.shiftlog.activities.NewShiftActivity;
import com.brabenor.shiftlog.activities.OvertimeActivity;
import com.brabenor.shiftlog.activities.PdfReportsActivity;
import com.brabenor.shiftlog.activities.PremiumHoursActivity;
import com.brabenor.shiftlog.activities.ProVersionActivity;
import com.brabenor.shiftlog.activities.RaisesActivity;
import com.brabenor.shiftlog.activities.SpreadSheetActivity;
import com.brabenor.shiftlog.activities.TrackingActivity;
import com.brabenor.shiftlog.activities.ViewShiftActivity;
import com.brabenor.shiftlog.activities.WagesActivity;
import com.brabenor.shiftlog.adapter.ShiftsAdapter;
import com.brabenor.shiftlog.appPref.generalPref;
import com.brabenor.shiftlog.appPref.jobPref;
import com.brabenor.shiftlog.databinding.ActivityAddJobBinding;
import com.brabenor.shiftlog.databinding.ActivityJobSettingsBinding;
import com.brabenor.shiftlog.databinding.ActivityNewShiftBinding;
import com.brabenor.shiftlog.databinding.ActivityOvertimeBinding;
import com.brabenor.shiftlog.databinding.ActivityPdfReportsBinding;
import com.brabenor.shiftlog.databinding.ActivityPremiumHoursBinding;
import com.brabenor.shiftlog.databinding.ActivityRaisesBinding;
import com.brabenor.shiftlog.databinding.ActivitySpreadSheetBinding;
import com.brabenor.shiftlog.databinding.ActivityTrackingBinding;
import com.brabenor.shiftlog.databinding.ActivityViewShiftBinding;
import com.brabenor.shiftlog.databinding.ActivityWagesBinding;
import com.brabenor.shiftlog.databinding.DialogActiveDaysBinding;
import com.brabenor.shiftlog.databinding.DialogAddUpdateJobsBinding;
import com.brabenor.shiftlog.databinding.DialogCalculatedBinding;
import com.brabenor.shiftlog.databinding.DialogColumnseparatorBinding;
import com.brabenor.shiftlog.databinding.DialogDeleteBinding;
import com.brabenor.shiftlog.databinding.DialogDifferentialTypeBinding;
import com.brabenor.shiftlog.databinding.DialogEnterValueBinding;
import com.brabenor.shiftlog.databinding.DialogMileageFormatBinding;
import com.brabenor.shiftlog.databinding.DialogPremiumBinding;
import com.brabenor.shiftlog.databinding.DialogSheetBinding;
import com.brabenor.shiftlog.databinding.DialogTipsBinding;
import com.brabenor.shiftlog.databinding.ShiftDeleteBinding;
import com.brabenor.shiftlog.helper.AppDataBase;
import com.brabenor.shiftlog.model.Jobs;
import com.brabenor.shiftlog.model.ShiftLog;
import com.brabenor.shiftlog.utils.Constants;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.Calendar;
import java.util.List;

/**
 * Jobs (AddJobActivity) and each job's settings screens. Every setting is changed through the
 * screen's own views and dialogs, then checked in what the app computes or shows from it: a
 * shift's pay (model.ShiftLog), the totals of ViewShiftActivity, the job list, or the screen
 * opened again.
 */
@RunWith(RobolectricTestRunner.class)
public class JobsTest {

    /**
     * JUnit builds a new instance for each test, so this field is read afresh every time.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void seedJobOne() {
        // Trampoline schedulers make subscribeOn and observeOn run on the calling thread, so Rx
        // work started by a click has finished when performClick returns. These hooks must be set
        // before any screen is built.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setInitMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        // Runs before the current job id is set and job 1 is inserted, so the seeded row goes into
        // the database this test uses.
        TestDatabase.reset();
        // jobPref reads and writes the preference file named by this id, so every direct jobPref
        // call in a test touches job 1 unless the test switches jobs.
        Constants.CURRENT_JOB_PREF_ID = "job_1";
        // As MainActivity.defaultEntry seeds it on first launch.
        Jobs job = new Jobs();
        // Id 1 with prefId "job_1" keeps the rule that a job's prefId is "job_" followed by its
        // id, which deletion and the settings file path rely on.
        job.setId(1);
        job.setJobTitle("My Job");
        job.setPrefId("job_1");
        db().jobsDao().insertJobs(job);
    }

    /** The database singleton, the current job and the billing hook outlive a test. */
    @After
    public void reset() {
        TestDatabase.reset();
        Constants.CURRENT_JOB_PREF_ID = "job_1";
        // Removes products added by buyPro, so the next test starts without the purchase.
        BillingClient.ownedProductIdsForTests.clear();
        // Puts the default schedulers back, so the trampoline hooks do not leak into other test
        // classes.
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    // ---------------------------------------------------------------- Jobs

    @Test
    public void secondJobNeedsProThenIsAddedFromTheDialog() {
        // setup runs the full lifecycle, so the job list is loaded before any click.
        AddJobActivity jobs = Robolectric.buildActivity(AddJobActivity.class).setup().get();
        ActivityAddJobBinding screen = binding(jobs);

        // A free user with job 1 gets the premium dialog, which leads to the Pro screen.
        screen.btnDone.performClick();
        DialogPremiumBinding premium = binding(ShadowDialog.getLatestDialog());
        premium.cardBuyPremium.performClick();
        Intent pro = shadowOf(jobs).getNextStartedActivity();
        assertEquals(ProVersionActivity.class.getName(), pro.getComponent().getClassName());
        // Nothing was added on the way to the Pro screen.
        assertEquals(1, db().jobsDao().getJobsCount());

        // The Pro screen finds the purchase through the billing stand-in.
        buyPro(pro);

        screen.btnDone.performClick();
        DialogAddUpdateJobsBinding add = binding(ShadowDialog.getLatestDialog());
        assertEquals("Add Job", add.txtTitle.getText().toString());
        // Text of only spaces counts as empty: a toast and no insert.
        add.etJobs.setText("   ");
        add.cardOk.performClick();
        assertEquals("Enter Jobs", ShadowToast.getTextOfLatestToast());
        assertEquals(1, db().jobsDao().getJobsCount());

        // The spaces around the title are dropped before saving, so the stored title is "Cafe".
        add.etJobs.setText(" Cafe ");
        add.cardOk.performClick();
        List<Jobs> all = db().jobsDao().getAllJobsList();
        assertEquals(2, all.size());
        assertEquals("Cafe", all.get(1).getJobTitle());
        // A new job's prefId is "job_" plus the id the screen gave it, so its settings get a file
        // of their own.
        assertEquals("job_" + all.get(1).getId(), all.get(1).getPrefId());
        // The list shows jobs in database order, with job 1 first.
        assertEquals("My Job", rowText(screen.recyclerJobs, 0));
        assertEquals("Cafe", rowText(screen.recyclerJobs, 1));
    }

    @Test
    public void jobIsRenamedDeletedWithItsShiftsAndPrefsAndJobOneIsCleared() {
        // Pro first, so Done goes straight to the add dialog and a second job can be made.
        becomePro();
        AddJobActivity jobs = Robolectric.buildActivity(AddJobActivity.class).setup().get();
        ActivityAddJobBinding screen = binding(jobs);
        Jobs cafe = addJob(screen, "Cafe");
        // One shift for each job, so deleting Cafe can be seen to remove only Cafe's shift.
        insertShift(1, at(2024, 1, 15, 9, 0), at(2024, 1, 15, 17, 0));
        insertShift(cafe.getId(), at(2024, 1, 16, 9, 0), at(2024, 1, 16, 17, 0));

        // The settings icon makes the job current and opens its settings, which write to its own
        // preferences file.
        row(screen.recyclerJobs, 1).findViewById(R.id.imgSetting).performClick();
        // The settings icon switches the current job before it opens the settings screen.
        assertEquals(cafe.getPrefId(), Constants.CURRENT_JOB_PREF_ID);
        Intent open = shadowOf(jobs).getNextStartedActivity();
        JobSettingsActivity settings = Robolectric.buildActivity(JobSettingsActivity.class, open).setup().get();
        ActivityJobSettingsBinding cafeSettings = binding(settings);
        assertEquals("Cafe Settings", cafeSettings.tools.txtTitle.getText().toString());
        // The field saves as it changes; jobPref now reads Cafe's file, so the value comes back at
        // once.
        cafeSettings.etDateLength.setText("2");
        assertEquals(2, jobPref.getDateLength());
        // SharedPreferences keeps a file named after the prefId under shared_prefs next to the
        // files directory; its existence shows Cafe's settings went to their own file.
        File cafePrefs = new File(context.getFilesDir().getParent(), "shared_prefs/" + cafe.getPrefId() + ".xml");
        assertTrue(cafePrefs.exists());

        // Rename.
        row(screen.recyclerJobs, 1).findViewById(R.id.imgCheck).performClick();
        DialogAddUpdateJobsBinding edit = binding(ShadowDialog.getLatestDialog());
        assertEquals("Edit Job", edit.txtTitle.getText().toString());
        assertEquals("Cafe", edit.etJobs.getText().toString());
        edit.etJobs.setText("Bakery");
        edit.cardOk.performClick();
        assertEquals("Bakery", db().jobsDao().getCurrentJob(cafe.getPrefId()).getJobTitle());
        assertEquals("Bakery", rowText(screen.recyclerJobs, 1));

        // Delete the current job: its shifts and prefs file go, and job 1 becomes current.
        row(screen.recyclerJobs, 1).findViewById(R.id.imgCheck).performClick();
        DialogAddUpdateJobsBinding delete = binding(ShadowDialog.getLatestDialog());
        // Delete in the edit dialog does not delete at once; it opens a confirm dialog.
        delete.cardDelete.performClick();
        DialogDeleteBinding confirm = binding(ShadowDialog.getLatestDialog());
        assertEquals("Delete Job", confirm.txtTitle.getText().toString());
        confirm.cardOk.performClick();
        assertEquals(1, db().jobsDao().getJobsCount());
        assertEquals(0, db().dao().getAllShifts(cafe.getId()).size());
        // Deleting a job also removes its preference file, so a later job with the same id would
        // not inherit old settings.
        assertFalse(cafePrefs.exists());
        // The deleted job was current, so the current job falls back to job 1.
        assertEquals("job_1", Constants.CURRENT_JOB_PREF_ID);
        assertEquals(1, db().dao().getAllShifts(1).size());

        // Job 1 is never deleted; its button clears its shifts and keeps the job.
        row(screen.recyclerJobs, 0).findViewById(R.id.imgCheck).performClick();
        DialogAddUpdateJobsBinding first = binding(ShadowDialog.getLatestDialog());
        assertEquals("Clear Shifts", first.txtDelete.getText().toString());
        first.cardDelete.performClick();
        DialogDeleteBinding clear = binding(ShadowDialog.getLatestDialog());
        assertEquals("Clear Data", clear.txtTitle.getText().toString());
        clear.cardOk.performClick();
        assertEquals(0, db().dao().getAllShifts(1).size());
        assertEquals("My Job", db().jobsDao().getAllJobsList().get(0).getJobTitle());

        jobs.onBackPressed();
        // Back reports the changes with result 101 and the extra changePrefs, which tells the
        // caller to reload.
        assertEquals(101, shadowOf(jobs).getResultCode());
        assertTrue(shadowOf(jobs).getResultIntent().getBooleanExtra("changePrefs", false));
    }

    // ---------------------------------------------------------------- Job settings

    @Test
    public void jobSettingsSetThePayPeriodWeekAndHoursThatShiftsUse() {
        JobSettingsActivity settings = Robolectric.buildActivity(JobSettingsActivity.class).setup().get();
        ActivityJobSettingsBinding screen = binding(settings);
        // These shifts are built in memory and never inserted. Their methods read jobPref each
        // time they are called, so every assert after a select sees the new setting.
        ShiftLog jan15 = shift(at(2024, 1, 15, 9, 0), at(2024, 1, 15, 16, 30));
        ShiftLog dec28 = shift(at(2023, 12, 28, 9, 0), at(2023, 12, 28, 17, 0));
        ShiftLog sunday7 = shift(at(2024, 1, 7, 9, 0), at(2024, 1, 7, 17, 0));

        // Pay period: every 10 days from Mon, Jan 01 2024.
        select(screen.daysSpinner, 2);
        // Position 2 of the days spinner is the one that takes a day count and a starting day.
        screen.etDateLength.setText("10");
        screen.linStartDay.performClick();
        pickDate(2024, 1, 1);
        assertEquals("Mon, Jan 01 2024", screen.txtStartingDay.getText().toString());
        // Jan 1-10 is period 0, Jan 11-20 period 1, Dec 22-31 period -1.
        assertEquals("1", jan15.getCurrentPayPeriod());
        assertEquals("-1", dec28.getCurrentPayPeriod());
        // Semi-monthly: the 1st-15th and the 16th-end of each month.
        select(screen.daysSpinner, 3);
        // Position 3 (semi-monthly) changes the key the same shift returns.
        assertEquals("1012024", jan15.getCurrentPayPeriod());

        // Week from Sunday: Sun, Jan 7 opens week 2; from Monday it closes week 1 (Jan 1-7).
        assertEquals("02-2024", sunday7.getWeekGroup());
        // Position 1 of the week spinner starts weeks on Monday, which moves that Sunday back into
        // week 1.
        select(screen.weekSpinner, 1);
        assertEquals("01-2024", sunday7.getWeekGroup());

        // Hours are shown as decimals until "Hours(7h 30m)" is chosen.
        assertEquals("7.5", jan15.calculateHours());
        select(screen.hoursSpinner, 1);
        // Position 1 of the hours spinner shows hours and minutes: 7.5 h becomes 7 h and 0.5 × 60
        // = 30 m.
        assertEquals("7h 30m", jan15.calculateHours());

        select(screen.roundSpinner, 3);
        // The rounding choice is stored as its label text, not as its position.
        assertEquals("Nearest 15 Minutes", jobPref.getRoundingValue());

        // Reopened, the screen shows what was stored.
        ActivityJobSettingsBinding again = binding(Robolectric.buildActivity(JobSettingsActivity.class).setup().get());
        // Each spinner is restored from the stored value when the screen is rebuilt.
        assertEquals(3, again.daysSpinner.getSelectedItemPosition());
        assertEquals(1, again.weekSpinner.getSelectedItemPosition());
        assertEquals(3, again.roundSpinner.getSelectedItemPosition());
        assertEquals(1, again.hoursSpinner.getSelectedItemPosition());
        // After the switch to semi-monthly, the field reads back 1, not the 10 typed earlier.
        assertEquals("1", again.etDateLength.getText().toString());

        settings.onBackPressed();
        // A changed setting is reported with result 111 and the extra changeValue.
        assertEquals(111, shadowOf(settings).getResultCode());
        assertTrue(shadowOf(settings).getResultIntent().getBooleanExtra("changeValue", false));
    }

    @Test
    public void aNewStartingDayAloneIsReportedToTheCaller() {
        // Only a starting day is picked, so the result carries StartingDayChange.
        JobSettingsActivity settings = Robolectric.buildActivity(JobSettingsActivity.class).setup().get();
        ActivityJobSettingsBinding screen = binding(settings);
        screen.linStartDay.performClick();
        pickDate(2024, 1, 1);
        settings.onBackPressed();
        assertEquals(111, shadowOf(settings).getResultCode());
        assertTrue(shadowOf(settings).getResultIntent().getBooleanExtra("StartingDayChange", false));
    }

    @Test
    public void quickShiftsAreAddedAndDeletedAndTipsAndLinksOpen() {
        JobSettingsActivity settings = Robolectric.buildActivity(JobSettingsActivity.class).setup().get();
        ActivityJobSettingsBinding screen = binding(settings);

        // Quick shifts start switched on.
        assertTrue(screen.swShift.isChecked());
        screen.swShift.performClick();
        assertFalse(jobPref.isSwitchShift());
        assertEquals(View.GONE, screen.linShifts.getVisibility());
        screen.swShift.performClick();
        assertTrue(jobPref.isSwitchShift());
        assertEquals(View.VISIBLE, screen.linShifts.getVisibility());

        // The last row adds a quick shift through two time pickers; it goes in before that row.
        row(screen.recyclerShift, 1).performClick();
        pickTime(9, 0);
        pickTime(17, 30);
        // Worked: 2 entries become 3. The new shift goes in at index 1, so the add row (start
        // 1111) stays last.
        assertEquals(3, jobPref.getShiftDetails().size());
        // TIME_FORMAT turns the stored epoch milliseconds back into a 12-hour time.
        assertEquals("09:00 AM", Constants.TIME_FORMAT.format(jobPref.getShiftDetails().get(1).getStartShift()));
        assertEquals("05:30 PM", Constants.TIME_FORMAT.format(jobPref.getShiftDetails().get(1).getEndShift()));
        assertEquals(1111, jobPref.getShiftDetails().get(2).getStartShift());

        // Tapping a quick shift offers to delete it.
        row(screen.recyclerShift, 1).performClick();
        ShiftDeleteBinding delete = binding(ShadowDialog.getLatestDialog());
        assertEquals("09:00 AM", delete.txtStartTime.getText().toString());
        delete.txtDelete.performClick();
        // Deleting takes the list back to the blank entry and the add row.
        assertEquals(2, jobPref.getShiftDetails().size());

        // The help icon opens a tips dialog with the pay period text, and OK closes it.
        screen.imgPeriod.performClick();
        Dialog tipsDialog = ShadowDialog.getLatestDialog();
        DialogTipsBinding tips = binding(tipsDialog);
        assertEquals("Pay Period?", tips.txtTitle.getText().toString());
        assertEquals(settings.getString(R.string.payonfo), tips.txt5.getText().toString());
        tips.cardOk.performClick();
        assertFalse(tipsDialog.isShowing());

        // Each row of the settings screen opens its own screen; assertOpens checks them one at a
        // time.
        assertOpens(settings, screen.linWages, WagesActivity.class);
        assertOpens(settings, screen.linOvertime, OvertimeActivity.class);
        assertOpens(settings, screen.linPremiumHours, PremiumHoursActivity.class);
        assertOpens(settings, screen.linRaises, RaisesActivity.class);
        assertOpens(settings, screen.linTracking, TrackingActivity.class);
        assertOpens(settings, screen.linSpreadSheet, SpreadSheetActivity.class);
        assertOpens(settings, screen.linPdfReports, PdfReportsActivity.class);
    }

    @Test
    public void quickShiftRowKeepsItsLabelInARecycledRow() {
        // The adapter uses one label view for every row and hides it on the blank row. Binding row
        // 0's holder at position 1 copies what recycling does, so the label must be shown again.
        ActivityJobSettingsBinding screen = binding(Robolectric.buildActivity(JobSettingsActivity.class).setup().get());
        // Row 0 is the hidden blank entry; its holder is reused for the "Add Quick Shift" row.
        RecyclerView.ViewHolder holder = screen.recyclerShift.getChildViewHolder(row(screen.recyclerShift, 0));
        ((ShiftsAdapter) screen.recyclerShift.getAdapter()).onBindViewHolder(holder, 1);
        TextView label = holder.itemView.findViewById(R.id.txtStartTime);
        // The label is made visible again and carries the text that Shift.startTime gives the 1111
        // row.
        assertEquals(View.VISIBLE, label.getVisibility());
        assertEquals("Add Quick Shift", label.getText().toString());
    }

    @Test
    public void toolbarSpinnerSwitchesTheJobWhoseSettingsAreEdited() {
        // Pro first, so a second job can be added for the spinner to list.
        becomePro();
        Jobs cafe = addJob(binding(Robolectric.buildActivity(AddJobActivity.class).setup().get()), "Cafe");
        // The isFromSettings extra makes the toolbar show its job spinner.
        Intent fromSettings = new Intent(context, JobSettingsActivity.class).putExtra("isFromSettings", true);
        JobSettingsActivity settings = Robolectric.buildActivity(JobSettingsActivity.class, fromSettings).setup().get();
        ActivityJobSettingsBinding screen = binding(settings);
        Spinner jobs = screen.tools.spinnerJobs;
        assertEquals(View.VISIBLE, jobs.getVisibility());
        assertEquals(0, jobs.getSelectedItemPosition());

        // Each drop-down row handles its own click, so clicking the row view switches the job
        // without going through the spinner's selection.
        jobs.getAdapter().getDropDownView(1, null, jobs).performClick();
        assertEquals(cafe.getPrefId(), Constants.CURRENT_JOB_PREF_ID);
        // Switching jobs finishes this screen and starts it again, so every field is rebuilt from
        // the new job's file.
        assertTrue(settings.isFinishing());
        Intent restart = shadowOf(settings).getNextStartedActivity();
        assertEquals(JobSettingsActivity.class.getName(), restart.getComponent().getClassName());

        ActivityJobSettingsBinding cafeScreen = binding(Robolectric.buildActivity(JobSettingsActivity.class, restart).setup().get());
        // On restart, the spinner marks the job that is now current.
        assertEquals(1, cafeScreen.tools.spinnerJobs.getSelectedItemPosition());
        cafeScreen.etDateLength.setText("3");
        assertEquals(3, jobPref.getDateLength());
        Constants.CURRENT_JOB_PREF_ID = "job_1";
        // Worked: Cafe's file holds 3 while job 1's still holds the default 0, so settings stay
        // with their own job.
        assertEquals(0, jobPref.getDateLength());
    }

    // ---------------------------------------------------------------- Wages

    @Test
    public void wagesHolidayDeductionsAndBonusMakeTheShiftTotals() {
        // The wage switches start off, so each click turns one on; enter then stores a value
        // through the row's dialog.
        WagesActivity wages = Robolectric.buildActivity(WagesActivity.class).setup().get();
        ActivityWagesBinding screen = binding(wages);
        screen.swWages.performClick();
        enter(screen.linHourlyWage, "20");
        screen.swholiday.performClick();
        enter(screen.linHolidayMultiplier, "2");
        screen.swDeductions.performClick();
        enter(screen.linPercentDeduction, "10");
        enter(screen.linFlatRateDeduction, "5");
        screen.swBonus.performClick();
        enter(screen.linPercentBonus, "5");
        enter(screen.linFlatRateBonus, "3");
        // A whole-number wage is shown without decimals.
        assertEquals("20", screen.txtHourlyWage.getText().toString());

        // 8 h at 20 = 160; on a holiday at x2, 160 more.
        ShiftLog holiday = insertShift(1, at(2024, 1, 15, 9, 0), at(2024, 1, 15, 17, 0));
        holiday.setHolidayPay(true);
        db().dao().updateShift(holiday);
        // Worked: 09:00 to 17:00 is 8 h × 20 = 160. The holiday part at ×2 is the extra 160, kept
        // apart from the base pay.
        assertEquals(160, holiday.calculationWages(), 1e-9);
        assertEquals(160, holiday.calculationHoliday(), 1e-9);

        wages.onBackPressed();
        // Leaving the wages screen gives result 100.
        assertEquals(100, shadowOf(wages).getResultCode());

        // Bonus 5 % of 320 + 3 = 19; deductions 10 % of 320 + 5 = 37; 320 + 19 - 37 = 302.
        ActivityViewShiftBinding totals = viewShifts();
        assertEquals("$160.00", totals.txtBasePay.getText().toString());
        assertEquals("$160.00", totals.txtHoliday.getText().toString());
        assertEquals("$19.00", totals.txtBonuses.getText().toString());
        assertEquals("-$37.00", totals.txtdeductions.getText().toString());
        assertEquals("$302.00", totals.txtTotal.getText().toString());

        // With wages off, no pay at all.
        screen = binding(Robolectric.buildActivity(WagesActivity.class).setup().get());
        screen.swWages.performClick();
        assertFalse(screen.swholiday.isEnabled());
        assertEquals(0, holiday.calculationWages(), 1e-9);
    }

    @Test
    public void holidayMultiplierTakesAFractionTypedOnTheKeyboard() {
        jobPref.setWages(true);
        jobPref.setHolidayPay(true);
        ActivityWagesBinding screen = binding(Robolectric.buildActivity(WagesActivity.class).setup().get());
        screen.linHolidayMultiplier.performClick();
        DialogEnterValueBinding dialog = binding(ShadowDialog.getLatestDialog());
        // Typing key events, unlike setText, goes through the field's key listener. So the test
        // checks that the value field accepts a decimal point from the keyboard.
        for (KeyEvent key : KeyCharacterMap.load(KeyCharacterMap.VIRTUAL_KEYBOARD).getEvents("1.5".toCharArray())) {
            dialog.etMileage.dispatchKeyEvent(key);
        }
        dialog.cardOk.performClick();
        // The stored multiplier keeps the fraction instead of being cut to a whole number.
        assertEquals(1.5f, jobPref.holidayMultiplier(), 0f);
        assertEquals("1.5", screen.txtHolidayMultiPlier.getText().toString());
    }

    // ---------------------------------------------------------------- Overtime

    @Test
    public void weeklyOvertimeIsPaidInTwoTiers() {
        // The wage is set directly in jobPref; only the overtime settings go through the screen.
        jobPref.setWages(true);
        jobPref.setHourlyWage(20f);
        OvertimeActivity overtime = Robolectric.buildActivity(OvertimeActivity.class).setup().get();
        ActivityOvertimeBinding screen = binding(overtime);
        screen.swOverTime.performClick();
        assertTrue(jobPref.isOverTime());
        enter(screen.linOvertimePay, "30");
        // The calculated-by dialog writes its choice to the row text; rdWeek shows "Week".
        screen.linCalculated.performClick();
        DialogCalculatedBinding by = binding(ShadowDialog.getLatestDialog());
        by.rdWeek.performClick();
        assertEquals("Week", screen.txtCalculate.getText().toString());
        // Worked thresholds: hours after 16 in a week go in the first tier, and hours after 18 go
        // in the second.
        enter(screen.lisStartingAfter, "16");
        screen.swSecondOverTime.performClick();
        enter(screen.linOvertimePaySecond, "40");
        enter(screen.linStartingAfterSecond, "18");
        assertEquals("18", screen.txtStartingAfterSecond.getText().toString());
        overtime.onBackPressed();
        assertEquals(100, shadowOf(overtime).getResultCode());

        // Mon and Tue of one week, 10 h each: 20 h, 2 h at 30 (16-18) and 2 h at 40 (over 18).
        insertShift(1, at(2024, 1, 15, 8, 0), at(2024, 1, 15, 18, 0));
        insertShift(1, at(2024, 1, 16, 8, 0), at(2024, 1, 16, 18, 0));
        // Worked: 10 h on each of two days makes 20 h. Hours 16 to 18 give 2 h × 30 = 60, and
        // hours 18 to 20 give 2 h × 40 = 80.
        ActivityViewShiftBinding totals = viewShifts();
        assertEquals("$60.00", totals.txtFirstWage.getText().toString());
        assertEquals("$80.00", totals.txtSecondWage.getText().toString());
        // 20 h at 20 = 400, with the 4 overtime hours repriced: 400 - 80 + 60 + 80 = 460.
        assertEquals("$460.00", totals.totalWages.getText().toString());

        // By pay period, while the job has no pay period set, no overtime is worked out.
        screen = binding(Robolectric.buildActivity(OvertimeActivity.class).setup().get());
        // The reopened screen shows the stored choice.
        assertEquals("Week", screen.txtCalculate.getText().toString());
        screen.linCalculated.performClick();
        by = binding(ShadowDialog.getLatestDialog());
        by.rdPeriod.performClick();
        assertEquals("Pay Period", screen.txtCalculate.getText().toString());
        // Worked: 20 h × 20 = 400, with no tier applied.
        assertEquals("$400.00", viewShifts().totalWages.getText().toString());

        // Overtime off also disables its second tier.
        screen.swOverTime.performClick();
        assertFalse(jobPref.isOverTime());
        // Turning the first tier off also disables the second tier's switch.
        assertFalse(screen.swSecondOverTime.isEnabled());
    }

    @Test
    public void overtimeByShiftSplitsTheShiftAtBothThresholds() {
        jobPref.setWages(true);
        jobPref.setHourlyWage(20f);
        ActivityOvertimeBinding screen = binding(Robolectric.buildActivity(OvertimeActivity.class).setup().get());
        screen.swOverTime.performClick();
        enter(screen.linOvertimePay, "30");
        screen.linCalculated.performClick();
        DialogCalculatedBinding by = binding(ShadowDialog.getLatestDialog());
        by.rdShift.performClick();
        assertEquals("Shift", screen.txtCalculate.getText().toString());
        enter(screen.lisStartingAfter, "8");
        screen.swSecondOverTime.performClick();
        enter(screen.linOvertimePaySecond, "40");
        enter(screen.linStartingAfterSecond, "10");

        // An 11 h shift punched out, 08:00-19:00: 1 h over 10, and 3 - 1 = 2 h over 8.
        Intent punch = new Intent(context, NewShiftActivity.class).putExtra("ADD_EDIT", true).putExtra("PUNCH", true)
                .putExtra("startTime", at(2024, 1, 15, 8, 0)).putExtra("endTime", at(2024, 1, 15, 19, 0))
                .putExtra("breakMinutes", 0);
        // A punch-out intent opens the new-shift screen with both times set. The screen fills in
        // the overtime fields from the by-shift thresholds, to two decimals.
        ActivityNewShiftBinding newShift = binding(Robolectric.buildActivity(NewShiftActivity.class, punch).setup().get());
        assertEquals("2.00", newShift.etOverTime.getText().toString());
        assertEquals("1.00", newShift.etOverTimeSecond.getText().toString());
        newShift.btnDone.performClick();
        // idle drains the main looper so the save and its follow-up run before the database is
        // read.
        idle();

        // 8 h at 20 + 2 h at 30 + 1 h at 40 = 260.
        ShiftLog saved = db().dao().getAllShifts(1).get(0);
        // Worked: 11 h less 2 h and 1 h of overtime leaves 8 plain hours.
        assertEquals(8, saved.calculateTotalHours(), 1e-9);
        assertEquals(260, saved.calculationWages(), 1e-9);
    }

    @Test
    public void secondOvertimeThresholdMustBeAboveTheFirst() {
        OvertimeActivity overtime = Robolectric.buildActivity(OvertimeActivity.class).setup().get();
        ActivityOvertimeBinding screen = binding(overtime);
        screen.swOverTime.performClick();
        enter(screen.lisStartingAfter, "8");
        screen.swSecondOverTime.performClick();

        // The second threshold must be above the first. An equal value brings a toast and is not
        // stored, so the stored value stays 0.
        enter(screen.linStartingAfterSecond, "8");
        assertEquals("must be greater than first overtime after", ShadowToast.getTextOfLatestToast());
        assertEquals(0f, jobPref.startingAfterSecond(), 0f);
        // A lower value is refused too, and the row keeps showing the stored 0.0.
        enter(screen.linStartingAfterSecond, "7.5");
        assertEquals(0f, jobPref.startingAfterSecond(), 0f);
        assertEquals("0.0", screen.txtStartingAfterSecond.getText().toString());

        // Only a value above 8 is stored and shown.
        enter(screen.linStartingAfterSecond, "8.5");
        assertEquals(8.5f, jobPref.startingAfterSecond(), 0f);
        assertEquals("8.5", screen.txtStartingAfterSecond.getText().toString());
    }

    // ---------------------------------------------------------------- Premium hours

    @Test
    public void premiumWindowsAndDaysRaiseTheShiftPay() {
        jobPref.setWages(true);
        jobPref.setHourlyWage(20f);
        PremiumHoursActivity premium = Robolectric.buildActivity(PremiumHoursActivity.class).setup().get();
        ActivityPremiumHoursBinding screen = binding(premium);
        screen.swPremium.performClick();
        // The type dialog sets how the increase applies: "Dollar Amount" adds a fixed sum per
        // hour.
        screen.linType.performClick();
        DialogDifferentialTypeBinding type = binding(ShadowDialog.getLatestDialog());
        type.rdAmount.performClick();
        assertEquals("Dollar Amount", screen.txtType.getText().toString());
        enter(screen.linIncrease, "5");
        // Premium A has two windows, 18:00 to 22:00 and 06:00 to 08:00, each set by a start picker
        // and then an end picker.
        screen.linFirstActiveTime.performClick();
        pickTime(18, 0);
        pickTime(22, 0);
        assertEquals("06:00 PM - 10:00 PM", screen.txtFirstTime.getText().toString());
        screen.linSecondActiveTime.performClick();
        pickTime(6, 0);
        pickTime(8, 0);

        // swEnable turns on premium B, which keeps its default type; the test takes it as a
        // percentage.
        screen.swEnable.performClick();
        enter(screen.linIncreaseSecond, "50");
        screen.linFirstActiveTimeSecond.performClick();
        pickTime(20, 0);
        pickTime(23, 0);

        // Monday 07:00-21:00: 14 h at 20 = 280. A: 18-21 and 07-08, 4 h at +5 = 20.
        // B (percent): 20-21, 1 h at 50 % of 20 = 10.
        ShiftLog monday = shift(at(2024, 1, 15, 7, 0), at(2024, 1, 15, 21, 0));
        // Worked: A counts 18 to 21 (3 h) and 07 to 08 (1 h), so 4 h. B counts 20 to 21, so 1 h.
        // Pay is 280 + 4 × 5 + 1 × 10 = 310.
        assertEquals(4, monday.premiumACalculate(), 1e-9);
        assertEquals(1, monday.premiumBCalculate(), 1e-9);
        assertEquals(310, monday.calculationWages(), 1e-9);

        // Monday is taken off B's active days.
        screen.linActiveDaysSecond.performClick();
        Dialog daysDialog = ShadowDialog.getLatestDialog();
        DialogActiveDaysBinding days = binding(daysDialog);
        // Rows follow Calendar numbering from Sunday, so row 1 is Monday (Calendar.MONDAY - 1).
        row(days.recyclerView, 1).performClick();
        days.cardOk.performClick();
        assertFalse(screen.txtActiveDaysSecons.getText().toString().contains("Monday"));
        assertEquals(0, monday.premiumBCalculate(), 1e-9);
        // Worked: without B's 10, pay is 310 - 10 = 300.
        assertEquals(300, monday.calculationWages(), 1e-9);

        premium.onBackPressed();
        // Leaving the premium screen gives result 100.
        assertEquals(100, shadowOf(premium).getResultCode());
    }

    @Test
    public void premiumWindowEndingBeforeItsStartIsRefused() {
        PremiumHoursActivity premium = Robolectric.buildActivity(PremiumHoursActivity.class).setup().get();
        ActivityPremiumHoursBinding screen = binding(premium);
        screen.swPremium.performClick();

        screen.linFirstActiveTime.performClick();
        pickTime(22, 0);
        pickTime(6, 0);
        // An end earlier than the start is refused: a toast, nothing stored, and the time text
        // stays hidden.
        assertEquals("End time cannot smaller than Start time", ShadowToast.getTextOfLatestToast());
        assertEquals(0, jobPref.getPremFirstStartTime());
        assertEquals(View.GONE, screen.txtFirstTime.getVisibility());

        // The end picker opens again for the same start.
        pickTime(23, 0);
        // Worked: the 22:00 start is kept, so the second end pick of 23:00 completes the window.
        assertEquals("10:00 PM - 11:00 PM", screen.txtFirstTime.getText().toString());
    }

    // ---------------------------------------------------------------- Raises

    @Test
    public void fiveChainedRaisesSetTheRateByShiftDate() {
        // Overtime is set directly here, by shift with two tiers; only the raises go through the
        // screen.
        jobPref.setHourlyWage(20f);
        jobPref.setOverTime(true);
        jobPref.setCalculatedBy(2);
        jobPref.setOvertimePay(30f);
        jobPref.setSecondOverTime(true);
        jobPref.setOvertimePaySecond(40f);

        // Raises need wages on.
        ActivityRaisesBinding off = binding(Robolectric.buildActivity(RaisesActivity.class).setup().get());
        // With wages off, the raise switch is disabled and a toast says why as the screen opens.
        assertFalse(off.swRaise.isEnabled());
        assertEquals("Wages must be enabled to enable Raise", ShadowToast.getTextOfLatestToast());

        jobPref.setWages(true);
        ActivityRaisesBinding screen = binding(Robolectric.buildActivity(RaisesActivity.class).setup().get());
        // Five chained raises, one a month. Raise n pays 20 + n an hour, with overtime at that pay
        // plus 10 and plus 20.
        raise(screen.swRaise, screen.linFirstRaise, 2024, 1, 1, screen.linNewpay, screen.linOnePay, screen.linTwoPay, 21);
        raise(screen.swSecondRaise, screen.linSecondRaise, 2024, 2, 1, screen.linNewPaySecond, screen.linOnePaySecond, screen.linTwoPaySecond, 22);
        raise(screen.swThirdRaise, screen.linThirdRaise, 2024, 3, 1, screen.linNewPayThird, screen.linOnePayThird, screen.linTwoPayThird, 23);
        raise(screen.swForthRaise, screen.linForthRaise, 2024, 4, 1, screen.linNewPayForth, screen.linOnePayForth, screen.linTwoPayForth, 24);
        raise(screen.swFifthRaise, screen.linFifthRaise, 2024, 5, 1, screen.linNewPayFifth, screen.linOnePayFifth, screen.linTwoPayFifth, 25);
        assertEquals("Mon, Jan 01", screen.txtFirstRaise.getText().toString());
        // The fifth raise's pay, 25, is shown without decimals.
        assertEquals("25", screen.txtFirstNewPayFifth.getText().toString());

        // A 10 h shift with 1 h of each overtime: 8 h at the rate, 1 h at each overtime pay.
        assertEquals(8 * 20 + 30 + 40, tenHours(2023, 12, 15), 1e-9);
        // Starting exactly at a raise's date keeps the rate before it.
        assertEquals(8 * 20 + 30 + 40, tenHoursFrom(at(2024, 1, 1, 0, 0)), 1e-9);
        // After the first raise: 8 × 21 + 31 + 41 = 240.
        assertEquals(8 * 21 + 31 + 41, tenHours(2024, 1, 15), 1e-9);
        // Between the third and fourth raises, the third's rates apply.
        assertEquals(8 * 23 + 33 + 43, tenHours(2024, 3, 15), 1e-9);
        // After the fifth raise, its rates hold with no end date.
        assertEquals(8 * 25 + 35 + 45, tenHours(2024, 6, 3), 1e-9);

        // Turning the second raise off stops the chain there.
        screen.swSecondRaise.performClick();
        // Turning a raise off disables the raises after it.
        assertFalse(screen.swThirdRaise.isEnabled());
        // Worked: only the first raise counts now, so a late shift is back to 8 × 21 + 31 + 41.
        assertEquals(8 * 21 + 31 + 41, tenHours(2024, 6, 3), 1e-9);
    }

    @Test
    public void raiseDateMustBeLaterThanThePreviousRaise() {
        jobPref.setWages(true);
        ActivityRaisesBinding screen = binding(Robolectric.buildActivity(RaisesActivity.class).setup().get());
        screen.swRaise.performClick();
        screen.linFirstRaise.performClick();
        pickDate(2024, 3, 1);
        screen.swSecondRaise.performClick();

        screen.linSecondRaise.performClick();
        pickDate(2024, 2, 1);
        // An earlier date gives a toast and stores nothing; the stored value stays 0.
        assertEquals("Must be greter than first raise", ShadowToast.getTextOfLatestToast());
        assertEquals(0, jobPref.getSecondRaised());
        screen.linSecondRaise.performClick();
        pickDate(2024, 3, 1);
        // The same date as the first raise is refused too, and the date row stays blank.
        assertEquals(0, jobPref.getSecondRaised());
        assertEquals("", screen.txtSecondRaise.getText().toString());

        screen.linSecondRaise.performClick();
        pickDate(2024, 3, 2);
        // A later date is stored at midnight of the picked day.
        assertEquals(at(2024, 3, 2, 0, 0), jobPref.getSecondRaised());
        assertEquals("Sat, Mar 02", screen.txtSecondRaise.getText().toString());

        screen.swThirdRaise.performClick();
        screen.linThirdRaise.performClick();
        pickDate(2024, 3, 1);
        // The third raise is checked against the second the same way.
        assertEquals("Must be greter than second raise", ShadowToast.getTextOfLatestToast());
        assertEquals(0, jobPref.getThirdRaised());
    }

    @Test
    public void anEmptyRaisePayEntryKeepsTheStoredPay() {
        jobPref.setWages(true);
        ActivityRaisesBinding screen = binding(Robolectric.buildActivity(RaisesActivity.class).setup().get());
        screen.swRaise.performClick();
        enter(screen.linNewpay, "21");
        enter(screen.linNewpay, "");
        // An empty entry leaves the stored pay alone instead of writing 0; the row shows the float
        // as "21.0".
        assertEquals(21f, jobPref.getFirstNewPay(), 0f);
        assertEquals("21.0", screen.txtFirstNewPay.getText().toString());
    }

    // ---------------------------------------------------------------- Tracking

    @Test
    public void trackedItemsAddedToPayMakeTheTotal() {
        jobPref.setWages(true);
        jobPref.setHourlyWage(20f);
        TrackingActivity tracking = Robolectric.buildActivity(TrackingActivity.class).setup().get();
        ActivityTrackingBinding screen = binding(tracking);
        screen.swTrackMileage.performClick();
        screen.linMileage.performClick();
        // The mileage rate is in money per distance unit: 40 km at 0.5 gives 20 below.
        enter(screen.linRateMileage, "0.5");
        screen.linFormat.performClick();
        DialogMileageFormatBinding format = binding(ShadowDialog.getLatestDialog());
        format.rdKm.performClick();
        // The format dialog sets the unit that mileageShow and the totals append.
        assertEquals("Metric (Km)", screen.txtFormat.getText().toString());
        screen.swTips.performClick();
        screen.linTips.performClick();
        screen.swExpense.performClick();
        screen.linAddExpense.performClick();
        screen.linExpense.performClick();
        // The expense row's text shows that expenses are added to pay, not deducted.
        assertEquals("Add Expenses Instead of Deducting", screen.txt5.getText().toString());
        screen.swSales.performClick();
        screen.linAddSales.performClick();
        enter(screen.linPercentageSales, "10");
        screen.swBreak.performClick();
        screen.swPaidShift.performClick();
        tracking.onBackPressed();
        // Leaving the tracking screen gives result 100.
        assertEquals(100, shadowOf(tracking).getResultCode());

        // Tracked values are set on the inserted shift and saved again, so ViewShiftActivity reads
        // them from the database.
        ShiftLog shift = insertShift(1, at(2024, 1, 15, 9, 0), at(2024, 1, 15, 17, 0));
        shift.setMileage(40);
        shift.setTips(30);
        shift.setExpense(15);
        shift.setSales(500);
        db().dao().updateShift(shift);
        assertEquals("40.0 km", shift.mileageShow());

        // 8 h at 20 = 160; sales 10 % of 500 = 50; tips 30; 40 km at 0.5 = 20; expenses 15, added
        // since the expense toggle is on: 160 + 50 + 30 + 20 + 15 = 275.
        ActivityViewShiftBinding totals = viewShifts();
        assertEquals("$50.00", totals.txtSale.getText().toString());
        assertEquals("$30.00", totals.txtTip.getText().toString());
        assertEquals("$20.00", totals.txtMileages.getText().toString());
        assertEquals("$15.00", totals.txtExpenses.getText().toString());
        assertEquals("$275.00", totals.txtTotal.getText().toString());
        assertEquals("40.0 km", totals.totalMileage.getText().toString());
        // The break and paid columns show because their switches were turned on above.
        assertEquals(View.VISIBLE, totals.txtBreak.getVisibility());
        assertEquals(View.VISIBLE, totals.txtPaid.getVisibility());

        // With the "Add Expenses Instead of Deducting" row off, the expenses come off the pay.
        jobPref.setExpense(false);
        totals = viewShifts();
        assertEquals("-$15.00", totals.txtExpenses.getText().toString());
        // Worked: the 15 now comes off instead of being added, so 275 - 2 × 15 = 245.
        assertEquals("$245.00", totals.txtTotal.getText().toString());
    }

    // ---------------------------------------------------------------- PDF and spreadsheet

    @Test
    public void pdfSettingsAreKeptForTheJob() {
        PdfReportsActivity pdf = Robolectric.buildActivity(PdfReportsActivity.class).setup().get();
        ActivityPdfReportsBinding screen = binding(pdf);
        // The title row stays hidden until a title is stored.
        assertEquals(View.GONE, screen.txtTitle.getVisibility());
        sheet(screen.linPdfTitle, "Weekly hours");
        sheet(screen.linEmail, "boss@example.com");
        sheet(screen.linFileName, "hours");
        // The notes and breaks switches start on, so one click turns each off; the wages switch is
        // left on.
        screen.swNotes.performClick();
        screen.swBreaks.performClick();

        ActivityPdfReportsBinding again = binding(Robolectric.buildActivity(PdfReportsActivity.class).setup().get());
        assertEquals("Weekly hours", again.txtTitle.getText().toString());
        assertEquals("boss@example.com", again.txtEmail.getText().toString());
        assertEquals("hours", again.txtFileName.getText().toString());
        assertFalse(again.swNotes.isChecked());
        assertFalse(again.swBreaks.isChecked());
        assertTrue(again.swWages.isChecked());
        // The switch state is stored in the job's preferences, so jobPref reads it back.
        assertFalse(jobPref.isPdfNotes());
    }

    @Test
    public void spreadsheetSettingsAreKeptForTheJob() {
        SpreadSheetActivity sheet = Robolectric.buildActivity(SpreadSheetActivity.class).setup().get();
        ActivitySpreadSheetBinding screen = binding(sheet);
        // Comma is the default column separator.
        assertEquals("Comma", screen.txtSeparator.getText().toString());
        sheet(screen.linSpreadTitle, "Hours");
        sheet(screen.linEmail, "boss@example.com");
        sheet(screen.linFileName, "hours");
        screen.linColumnSeparator.performClick();
        DialogColumnseparatorBinding separator = binding(ShadowDialog.getLatestDialog());
        separator.rdTab.performClick();
        assertEquals("Tab", screen.txtSeparator.getText().toString());
        screen.swShowNotes.performClick();
        screen.swShowWages.performClick();
        // The time column switch is toggled by itself, without tapping its row first.
        screen.swSeparator.performClick();

        ActivitySpreadSheetBinding again = binding(Robolectric.buildActivity(SpreadSheetActivity.class).setup().get());
        assertEquals("Hours", again.txtTitle.getText().toString());
        assertEquals("boss@example.com", again.txtEmail.getText().toString());
        assertEquals("hours", again.txtFileName.getText().toString());
        assertEquals("Tab", again.txtSeparator.getText().toString());
        assertFalse(again.swShowNotes.isChecked());
        assertFalse(again.swShowWages.isChecked());
        assertTrue(again.swShowTips.isChecked());
        // One click turns the time column switch off, and the reopened screen keeps it off.
        assertFalse(again.swSeparator.isChecked());
        assertFalse(jobPref.isShowWages());
    }

    // ---------------------------------------------------------------- helpers

    private static AppDataBase db() {
        // The database is a singleton per application, so screens and tests share the same data.
        return AppDataBase.getAppDatabase(RuntimeEnvironment.getApplication());
    }

    private static View row(RecyclerView list, int position) {
        // idle first applies pending adapter updates posted to the main looper.
        idle();
        // A fixed measure and layout make the RecyclerView create holders for its rows.
        // findViewHolderForAdapterPosition gives null for a row that is not laid out, and itemView
        // would then throw.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String rowText(RecyclerView list, int position) {
        // Reads the first text in the row, which is the job title on the jobs list.
        return texts(row(list, position)).get(0);
    }

    private static void select(Spinner spinner, int position) {
        // setSelection posts the item-selected callback; idle delivers it, so the setting is
        // stored before the next line runs.
        spinner.setSelection(position);
        idle();
    }

    /** Opens a row's value dialog, types the value and presses OK. */
    private static void enter(View row, String value) {
        row.performClick();
        DialogEnterValueBinding dialog = binding(ShadowDialog.getLatestDialog());
        // The value dialog is shared by every numeric row, so its field is always etMileage.
        dialog.etMileage.setText(value);
        dialog.cardOk.performClick();
    }

    private static void sheet(View row, String value) {
        row.performClick();
        DialogSheetBinding dialog = binding(ShadowDialog.getLatestDialog());
        dialog.etName.setText(value);
        dialog.cardOk.performClick();
    }

    private static void pickDate(int year, int month, int day) {
        // The latest dialog must be a DatePickerDialog. The month here is 1-based, but DatePicker
        // takes 0-based months.
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(year, month - 1, day);
        // OK then runs the listener, and idle lets the screen finish reacting to it.
        picker.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
        idle();
    }

    /** Turns a raise on, dates it, and sets its pay and its overtime pays to pay + 10 and pay + 20. */
    private static void raise(View toggle, View date, int year, int month, int day,
                              View newPay, View onePay, View twoPay, int pay) {
        toggle.performClick();
        date.performClick();
        pickDate(year, month, day);
        enter(newPay, String.valueOf(pay));
        enter(onePay, String.valueOf(pay + 10));
        enter(twoPay, String.valueOf(pay + 20));
    }

    private static double tenHours(int year, int month, int day) {
        // Shifts start at 08:00, so the ten hours stay within one day.
        return tenHoursFrom(at(year, month, day, 8, 0));
    }

    private static double tenHoursFrom(long start) {
        // Ten hours in milliseconds: 10 × 3600000. The long literal keeps the product from
        // overflowing int.
        ShiftLog shift = shift(start, start + 10 * 3600000L);
        shift.setOverTime1(1);
        shift.setOverTime2(1);
        return shift.calculationWages();
    }

    private static void assertOpens(Activity from, View link, Class<?> screen) {
        link.performClick();
        idle();
        // getNextStartedActivity removes the intent it returns, so each call checks the intent
        // from this click only.
        assertEquals(screen.getName(), shadowOf(from).getNextStartedActivity().getComponent().getClassName());
    }

    private void becomePro() {
        buyPro(new Intent(context, ProVersionActivity.class));
    }

    /** Owns the product in the billing stand-in and lets the Pro screen find the purchase. */
    private static void buyPro(Intent intent) {
        // Marks the Pro product as owned before the screen queries purchases.
        BillingClient.ownedProductIdsForTests.add(ProVersionActivity.skuID);
        // Its decorative shine animation restarts itself at its end for ever, and Robolectric runs
        // frames as soon as they are asked for, so an idle would never return: it is stopped
        // before the screen is first drawn.
        ActivityController<ProVersionActivity> pro = Robolectric.buildActivity(ProVersionActivity.class, intent).create();
        pro.get().findViewById(R.id.shine).clearAnimation();
        // The lifecycle steps that follow create are driven by hand, since create was split off to
        // stop the animation.
        pro.start().postCreate(null).resume().visible();
        // The billing stand-in answers after the current message.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // The screen is torn down once the purchase is found, and it is not used again.
        pro.pause().stop().destroy();
        // The purchase is now stored as the Pro flag that the other screens check.
        assertTrue(generalPref.IsProVersion());
    }

    private static Jobs addJob(ActivityAddJobBinding screen, String title) {
        // The add dialog opens only when the user may add, as after becomePro. The new job is
        // taken as the last row of the list.
        screen.btnDone.performClick();
        DialogAddUpdateJobsBinding add = binding(ShadowDialog.getLatestDialog());
        add.etJobs.setText(title);
        add.cardOk.performClick();
        List<Jobs> all = db().jobsDao().getAllJobsList();
        return all.get(all.size() - 1);
    }

    private static ActivityViewShiftBinding viewShifts() {
        ActivityViewShiftBinding screen = binding(Robolectric.buildActivity(ViewShiftActivity.class).setup().get());
        // idle after setup shows the totals posted by the screen's loading.
        idle();
        return screen;
    }

    private static long at(int year, int month, int day, int hour, int minute) {
        Calendar calendar = Calendar.getInstance();
        // clear zeroes seconds and milliseconds, so times compare exactly. The month is turned
        // from 1-based to Calendar's 0-based.
        calendar.clear();
        calendar.set(year, month - 1, day, hour, minute);
        return calendar.getTimeInMillis();
    }

    private static ShiftLog shift(long start, long end) {
        // A zero-minute break keeps the worked hours equal to the clock span. The id is made from
        // start and end, so two shifts with different spans never clash.
        ShiftLog shift = new ShiftLog(start, end, 0);
        shift.setId(start + "-" + end);
        shift.setJobId(1);
        return shift;
    }

    private static ShiftLog insertShift(long jobId, long start, long end) {
        ShiftLog shift = shift(start, end);
        // Replaces the default job 1 with the given job before the insert.
        shift.setJobId(jobId);
        db().dao().insert(shift);
        return shift;
    }
}
