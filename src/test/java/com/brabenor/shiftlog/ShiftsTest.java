/*
 * Robolectric tests that drive the shift screens through their real views. New shifts are opened
 * from MainActivity's "New Shift" card into NewShiftActivity, and the shift list is opened as
 * ViewShiftActivity with its filter bar, paid-state menu, row dialogs, sort headers, job spinner
 * and totals. Each test seeds job settings through jobPref and generalPref and seeds rows through
 * the Room DAOs behind AppDataBase. It then taps views with helpers that idle the main looper
 * after each action, and reads back label text, the adapter's current list or the stored rows.
 * State shared across tests is the static Constants.CURRENT_JOB_PREF_ID and whatever
 * TestDatabase.reset clears, so setUp and tearDown restore both. All times come from at(), which
 * builds local-time millis with seconds and milliseconds zeroed.
 */
package com.brabenor.shiftlog;

import static com.brabenor.shiftlog.TestScreens.binding;
import static com.brabenor.shiftlog.TestScreens.idle;
import static com.brabenor.shiftlog.TestScreens.pickTime;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.brabenor.shiftlog.activities.MainActivity;
import com.brabenor.shiftlog.activities.NewShiftActivity;
import com.brabenor.shiftlog.activities.ViewShiftActivity;
import com.brabenor.shiftlog.adapter.ShiftLogAdapter;
import com.brabenor.shiftlog.adapter.SpinnerAdapter;
import com.brabenor.shiftlog.appPref.generalPref;
import com.brabenor.shiftlog.appPref.jobPref;
import com.brabenor.shiftlog.databinding.ActivityNewShiftBinding;
import com.brabenor.shiftlog.databinding.ActivityViewShiftBinding;
import com.brabenor.shiftlog.databinding.ItemShiftlogBinding;
import com.brabenor.shiftlog.helper.AppDataBase;
import com.brabenor.shiftlog.model.BreakModel;
import com.brabenor.shiftlog.model.Jobs;
import com.brabenor.shiftlog.model.Shift;
import com.brabenor.shiftlog.model.ShiftLog;
import com.brabenor.shiftlog.utils.AppConstant;
import com.brabenor.shiftlog.utils.Constants;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

/**
 * Shifts: add, edit, delete, list, filter, sort, mark paid, totals.
 */
@RunWith(RobolectricTestRunner.class)
public class ShiftsTest {
    /**
     * The Robolectric application, used only by db() to reach the database.
     */
    private Context context;

    @Before
    public void setUp() throws Exception {
        // The scheduler handlers must be in place before any activity or DAO call so Rx chains run
        // on trampoline, synchronously on the test thread; otherwise loads and saves would land
        // after the assertions that read them.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        // Both RxAndroid hooks are set: the init handler covers the first creation of the
        // main-thread scheduler, and the other covers every later AndroidSchedulers.mainThread()
        // call.
        RxAndroidPlugins.setInitMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        // Static and changed by some tests (the job spinner test and its switch to job_2), so it
        // is reset here; every jobPref setter and seedShift's job lookup then act on job 1 unless
        // a test switches it.
        Constants.CURRENT_JOB_PREF_ID = "job_1";
        context = RuntimeEnvironment.getApplication();
        // Called here and again in tearDown, so each test starts from the state this reset leaves,
        // whatever an earlier test wrote.
        TestDatabase.reset();
    }

    @After
    public void tearDown() throws Exception {
        TestDatabase.reset();
        // Drops the trampoline handlers so later tests in the same JVM start with default
        // schedulers unless they install their own.
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    // ---------------------------------------------------------------- jobs

    @Test
    public void addShiftByHand() {
        // Untracked rows stay hidden on a fresh job.
        ActivityNewShiftBinding plain = binding(openNewShiftFromMain());
        // The first screen is opened before any tracking flag is set, so all eight optional rows
        // must be GONE; a second screen is opened after the flags change rather than reusing this
        // one.
        for (View row : new View[]{plain.linSale, plain.linTips, plain.linExpense, plain.linMileage, plain.linPaid,
                plain.linHoliday, plain.linOvertimeFirst, plain.linOvertimeSecond}) {
            assertEquals(View.GONE, row.getVisibility());
        }

        // Each flag enables one optional row. setCalculatedBy(2) puts overtime on the shift
        // itself, and the thresholds of 7h and 8.5h feed the first and second overtime fields
        // computed below.
        jobPref.setTrackShift(true);
        jobPref.setWages(true);
        jobPref.setHolidayPay(true);
        jobPref.setTrackSales(true);
        jobPref.setTrackTips(true);
        jobPref.setTrackExpenses(true);
        jobPref.setTrackMileage(true);
        jobPref.setCalculatedBy(2);
        jobPref.setOverTime(true);
        jobPref.setSecondOverTime(true);
        jobPref.setStartingAfter(7f);
        jobPref.setStartingAfterSecond(8.5f);
        NewShiftActivity screen = openNewShiftFromMain();
        ActivityNewShiftBinding b = binding(screen);
        for (View row : new View[]{b.linSale, b.linTips, b.linExpense, b.linMileage, b.linPaid,
                b.linHoliday, b.linOvertimeFirst, b.linOvertimeSecond}) {
            assertEquals(View.VISIBLE, row.getVisibility());
        }

        // The end time is set to 08:00 before the start time so that the later 09:00 start is
        // later than the end and triggers the refusal path.
        click(b.txtStartDate);
        pickDate(2024, Calendar.MARCH, 4); // also moves the end date to 4 March
        click(b.txtEndTime);
        pickTime(8, 0);
        click(b.txtStartTime);
        pickTime(9, 0);
        // Start 09:00 after end 08:00: refused with the code's toast and no total.
        assertEquals("less than start time", ShadowToast.getTextOfLatestToast());
        assertEquals("0.0h", text(b.txtTotalTime));
        assertEquals("", text(b.etOverTime));

        // The totals below count from 09:00, so the refused pick still left 09:00 as the start and
        // only the total was withheld; moving the end to 19:15 makes the pair valid.
        click(b.txtEndTime);
        pickTime(19, 15);
        pickDropDown(b.spinnerBreak, 3); // 45m from the list
        // 09:00-19:15 = 615 min - 45 = 570 min = 9.5h; OT2 = 9.5 - 8.5 = 1; OT1 = (9.5 - 7) - 1 = 1.5
        assertEquals("9.5h", text(b.txtTotalTime));
        assertEquals("1.50", text(b.etOverTime));
        assertEquals("1.00", text(b.etOverTimeSecond));

        pickDropDown(b.spinnerBreak, 5); // "Other": custom minutes
        // Picking the "Other" choice opens a dialog whose number field carries the etMileage id;
        // typing into it and tapping cardOk applies the custom minutes.
        Dialog custom = ShadowDialog.getLatestDialog();
        ((EditText) custom.findViewById(R.id.etMileage)).setText("75");
        click(custom.findViewById(R.id.cardOk));
        // 615 - 75 = 540 min = 9h; OT2 = 9 - 8.5 = 0.5; OT1 = (9 - 7) - 0.5 = 1.5
        assertEquals("9.0h", text(b.txtTotalTime));
        assertEquals("1.50", text(b.etOverTime));
        assertEquals("0.50", text(b.etOverTimeSecond));
        // The break list gains one entry: positions 0 to 4 stay as they were, the new 75 takes
        // position 5, and the entry that was at position 5 (the "Other" row that was just picked)
        // moves to 6.
        List<BreakModel> breaks = jobPref.getBreakDetails(); // 75 kept before "Other" for later shifts
        assertEquals(75, breaks.get(5).getBreakTime());
        assertEquals(8888, breaks.get(6).getBreakTime());

        // These clicks toggle holiday pay and paid on, and the overtime fields are overwritten by
        // hand. The saved row later holds 1.25 and 0.75, not the computed 1.50 and 0.50, so saving
        // reads the fields as typed rather than recomputing them.
        click(b.linHolidayPay);
        click(b.linPaid);
        b.etOverTime.setText("1.25");
        b.etOverTimeSecond.setText("0.75");
        b.etExpense.setText("12.5");
        b.etSales.setText("200");
        b.etTips.setText("30");
        b.etMileage.setText("40");
        b.etNotes.setText("Stocktake");
        // Saving inserts the row and finishes the screen; both effects are checked below.
        click(b.btnDone);

        // getAllShifts takes a job id, and 1 matches the job id asserted on the saved row.
        List<ShiftLog> saved = db().dao().getAllShifts(1);
        assertEquals(1, saved.size());
        ShiftLog s = saved.get(0);
        // Exact equality works because at() zeroes seconds and milliseconds, and the pickers only
        // set the hour and minute.
        assertEquals(at(2024, Calendar.MARCH, 4, 9, 0), s.getStartTime());
        assertEquals(at(2024, Calendar.MARCH, 4, 19, 15), s.getEndTime());
        assertEquals(75, s.getBreakMinute());
        assertEquals(1.25, s.getOverTime1(), 1e-9);
        assertEquals(0.75, s.getOverTime2(), 1e-9);
        assertTrue(s.isHolidayPay());
        assertTrue(s.isPaid());
        assertEquals(12.5, s.getExpense(), 1e-9);
        assertEquals(200, s.getSales(), 1e-9);
        assertEquals(30, s.getTips(), 1e-9);
        assertEquals(40, s.getMileage(), 1e-9);
        assertEquals("Stocktake", s.getNotes());
        assertEquals(1, s.getJobId());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void quickShifts() {
        // Three presets are seeded (blank, 07:00-15:30, the add row), and with them present the
        // preset row is expected to be visible.
        seedPresets();
        ActivityNewShiftBinding b = binding(openNewShiftFromMain());
        assertEquals(View.VISIBLE, b.linShifts.getVisibility());

        // Position 1 is the 07:00-15:30 preset stored on 8 Jan 2024; only its time of day reaches
        // the fields, shown in 12-hour form.
        pickDropDown(b.spinnerShift, 1);
        assertEquals("07:00 AM", text(b.txtStartTime));
        assertEquals("03:30 PM", text(b.txtEndTime));
        assertEquals("8.5h", text(b.txtTotalTime)); // 07:00-15:30, no break

        pickDropDown(b.spinnerShift, 2); // "Add Quick Shift": start, then end
        // The two pickTime calls answer the two pickers in turn: 12:00 to 20:45 is 8h45m, which
        // shows as 8.75h with no break.
        pickTime(12, 0);
        pickTime(20, 45);
        assertEquals("12:00 PM", text(b.txtStartTime));
        assertEquals("08:45 PM", text(b.txtEndTime));
        assertEquals("8.75h", text(b.txtTotalTime));
        List<Shift> presets = jobPref.getShiftDetails(); // new preset goes before the "Add" row
        // The size goes from 3 to 4, and the add row, recognised by its 1111 values, is now last
        // at position 3.
        assertEquals(4, presets.size());
        assertEquals("12:00 PM", presets.get(2).startTime());
        assertEquals("08:45 PM", presets.get(2).endTime());
        assertEquals(1111, presets.get(3).getStartShift());

        click(b.btnDone);
        ShiftLog s = db().dao().getAllShifts(1).get(0);
        // Only the time of day is checked for the saved start; the duration 8.75 x 3,600,000 =
        // 31,500,000 ms must match exactly.
        assertEquals("12:00", AppConstant.formattedDate(s.getStartTime(), Constants.TIME_FORMAT_24));
        assertEquals(8.75 * 3600000, s.getEndTime() - s.getStartTime(), 0);
    }

    @Test
    public void presetPickerReadsTheListItIsGiven() {
        seedPresets();
        ActivityNewShiftBinding b = binding(openNewShiftFromMain());
        // setList swaps the data behind the spinner. The count of 2 against the 3 seeded presets,
        // and assertSame on the returned item, show that both the spinner and getPosition read the
        // new list object.
        SpinnerAdapter presets = (SpinnerAdapter) b.spinnerShift.getAdapter();
        // A new list of another size: the spinner picks from it, not from the first list.
        List<Shift> replaced = Arrays.asList(new Shift(0, 0), new Shift(1111, 1111));
        presets.setList(replaced);
        assertEquals(2, b.spinnerShift.getCount());
        assertSame(replaced.get(1), presets.getItem(1));
        assertEquals(1, presets.getPosition(replaced.get(1)));
    }

    @Test
    public void editShiftFromRowDialog() {
        // seedShift looks the job up by its pref id, so the job is seeded before any of its
        // shifts.
        seedJob(1, "My Job");
        jobPref.setWages(true);
        jobPref.setHourlyWage(20f);
        seedShift("A", at(2024, Calendar.MARCH, 4, 9, 0), at(2024, Calendar.MARCH, 4, 17, 0), 30, false);
        seedShift("B", at(2024, Calendar.MARCH, 5, 10, 0), at(2024, Calendar.MARCH, 5, 14, 0), 0, false);
        ViewShiftActivity list = openViewShift();
        ActivityViewShiftBinding b = binding(list);
        // A: 8h - 30m = 7.5h, B: 4h; 11.5h at 20 = 230
        assertEquals("11.5", text(b.totalHours));
        assertEquals("$230.00", text(b.totalWages));

        // Row 0 is A because the list opens in date order, oldest first. Tapping txtUpdate starts
        // the editor for a result, which Robolectric records but does not launch.
        Dialog rowDialog = openRowDialog(b, 0);
        click(rowDialog.findViewById(R.id.txtUpdate));
        ShadowActivity.IntentForResult started = shadowOf(list).getNextStartedActivityForResult();
        // The editor is built from the recorded intent so it receives the same extras the list
        // sent, as it would on a device.
        NewShiftActivity editor = Robolectric.buildActivity(NewShiftActivity.class, started.intent).setup().get();
        ActivityNewShiftBinding e = binding(editor);
        // The editor opens prefilled: 09:00-17:00 is 8h, and the stored 30m break brings it to
        // 7.5h, so the break was loaded as well as the times.
        assertEquals("7.5h", text(e.txtTotalTime));
        click(e.txtEndTime);
        pickTime(18, 0);
        e.etNotes.setText("Late close");
        click(e.btnDone);
        // Hands the editor's result code and intent back to the list as the framework would, and
        // the idle that follows lets the list reload before its adapter and totals are read.
        shadowOf(list).receiveResult(started.intent, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
        idle();

        ShiftLog stored = db().dao().getAllShifts(1).get(0);
        assertEquals(at(2024, Calendar.MARCH, 4, 18, 0), stored.getEndTime());
        assertEquals("Late close", stored.getNotes());
        ShiftLog listed = listed(b).get(0);
        assertEquals(at(2024, Calendar.MARCH, 4, 18, 0), listed.getEndTime());
        assertEquals("Late close", listed.getNotes());
        // A: 9h - 30m = 8.5h; 8.5 + 4 = 12.5h at 20 = 250
        assertEquals("12.5", text(b.totalHours));
        assertEquals("$250.00", text(b.totalWages));
    }

    @Test
    public void editWithBreakOffTheListThenPresetThenDroppedCustomBreak() {
        seedJob(1, "My Job");
        seedPresets();
        // A 90m break is not among the break spinner's choices, which is what this test exercises.
        seedShift("A", at(2024, Calendar.MARCH, 4, 9, 0), at(2024, Calendar.MARCH, 4, 17, 0), 90, false);
        ViewShiftActivity list = openViewShift();
        click(openRowDialog(binding(list), 0).findViewById(R.id.txtUpdate));
        NewShiftActivity editor = Robolectric.buildActivity(NewShiftActivity.class,
                shadowOf(list).getNextStartedActivityForResult().intent).setup().get();
        ActivityNewShiftBinding e = binding(editor);
        // 90m is not among the break choices: 8h - 90m, not the first choice's 0m
        assertEquals("6.5h", text(e.txtTotalTime));

        // The preset replaces only the times; the saved row below still falls on 4 March, so the
        // shift's own date is kept.
        pickDropDown(e.spinnerShift, 1); // preset 07:00-15:30 on the shift's own day
        assertEquals("07:00 AM", text(e.txtStartTime));
        assertEquals("03:30 PM", text(e.txtEndTime));
        assertEquals("7.0h", text(e.txtTotalTime)); // 8.5h - 90m

        // The last adapter position is taken as "Other", whatever the list length.
        pickDropDown(e.spinnerBreak, e.spinnerBreak.getAdapter().getCount() - 1); // "Other"
        // Closing the custom-break dialog without a value leaves the total at 7.0h and the
        // selected item holding 90m, so the off-list break survives as a selectable entry.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.imgClose)); // closed with no value
        assertEquals("7.0h", text(e.txtTotalTime));
        assertEquals(90, ((BreakModel) e.spinnerBreak.getSelectedItem()).getBreakTime());

        click(e.btnDone);
        ShiftLog s = db().dao().getAllShifts(1).get(0);
        assertEquals(at(2024, Calendar.MARCH, 4, 7, 0), s.getStartTime());
        assertEquals(at(2024, Calendar.MARCH, 4, 15, 30), s.getEndTime());
        // The stored break is still 90 after the preset change and the cancelled custom entry.
        assertEquals(90, s.getBreakMinute());
    }

    @Test
    public void deleteShiftWhilePaidFilterIsOn() {
        seedJob(1, "My Job");
        jobPref.setTrackShift(true);
        seedShift("A", at(2024, Calendar.MARCH, 4, 8, 0), at(2024, Calendar.MARCH, 4, 16, 0), 0, false);
        seedShift("B", at(2024, Calendar.MARCH, 5, 8, 0), at(2024, Calendar.MARCH, 5, 14, 0), 0, true);
        seedShift("C", at(2024, Calendar.MARCH, 6, 8, 0), at(2024, Calendar.MARCH, 6, 12, 0), 0, false);
        seedShift("D", at(2024, Calendar.MARCH, 7, 8, 0), at(2024, Calendar.MARCH, 7, 10, 0), 0, true);
        ViewShiftActivity list = openViewShift();
        ActivityViewShiftBinding b = binding(list);
        // Opens the toolbar filter dialog and picks the paid option; only B and D are paid.
        choosePaidState(list, R.id.rdPaidShift);
        assertEquals(Arrays.asList("B", "D"), ids(listed(b)));

        // Position 1 of the filtered list is D, but position 1 of the full list is B, so the later
        // checks tell whether the delete found the shift itself or only reused the index.
        Dialog rowDialog = openRowDialog(b, 1); // D, second row of the paid list
        click(rowDialog.findViewById(R.id.txtDelete));
        // The delete action opens a confirmation dialog, and nothing is removed until its cardOk
        // is tapped.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.cardOk)); // confirm

        assertEquals(Arrays.asList("A", "B", "C"), ids(db().dao().getAllShifts(1)));
        // The filtered list and its totals update in place without reopening: only B remains, and
        // its 6h is the new total.
        assertEquals(Arrays.asList("B"), ids(listed(b)));
        assertEquals("6.0", text(b.totalHours)); // B only: 08:00-14:00
        choosePaidState(list, R.id.rdAllShifts);
        assertEquals(Arrays.asList("A", "B", "C"), ids(listed(b))); // D left the full list, not B
    }

    @Test
    public void markShiftsPaidAndUnpaid() {
        seedJob(1, "My Job");
        jobPref.setTrackShift(true);
        // A pay period length and starting day are set only because the range picker asks for one;
        // the test itself filters by year.
        jobPref.setDateLength(1); // a pay period, which the range date picker asks for
        jobPref.setStartingDay(at(2024, Calendar.JANUARY, 7, 0, 0));
        seedShift("A", at(2024, Calendar.MARCH, 4, 8, 0), at(2024, Calendar.MARCH, 4, 16, 0), 0, false);
        seedShift("B", at(2024, Calendar.MARCH, 5, 8, 0), at(2024, Calendar.MARCH, 5, 16, 0), 0, false);
        seedShift("X", at(2023, Calendar.MARCH, 6, 8, 0), at(2023, Calendar.MARCH, 6, 16, 0), 0, false);
        ActivityViewShiftBinding b = binding(openViewShift());
        // Filter 4 is year, and the range pick below takes whichever year holds the chosen date.
        chooseFilter(b, 4);
        pickRange(b, 2024, Calendar.MARCH, 1); // year 2024: A and B listed, X not
        assertEquals(Arrays.asList("A", "B"), ids(listed(b)));

        Dialog rowDialog = openRowDialog(b, 0);
        // For an unpaid row the dialog hides the unpaid action and offers only the paid one.
        assertEquals(View.GONE, rowDialog.findViewById(R.id.txtMarkShiftUnPaid).getVisibility());
        click(rowDialog.findViewById(R.id.txtMarkShiftPaid));
        assertEquals("A", paidIds());

        // "Mark all paid" is reached from any row's dialog. It covers the listed shifts only, so X
        // in 2023 stays unpaid even though it belongs to the same job.
        click(openRowDialog(b, 1).findViewById(R.id.txtMarkAllPaid));
        assertEquals("AB", paidIds()); // all listed shifts; X is not listed

        rowDialog = openRowDialog(b, 0);
        // A now paid: its dialog swaps to offer only the unpaid action.
        assertEquals(View.GONE, rowDialog.findViewById(R.id.txtMarkShiftPaid).getVisibility());
        click(rowDialog.findViewById(R.id.txtMarkShiftUnPaid));
        assertEquals("B", paidIds());

        click(openRowDialog(b, 1).findViewById(R.id.txtMarkAllUnPaid));
        assertEquals("", paidIds());
    }

    @Test
    public void listShiftsByPaidState() {
        seedJob(1, "My Job");
        jobPref.setTrackShift(true);
        seedShift("A", at(2024, Calendar.MARCH, 4, 8, 0), at(2024, Calendar.MARCH, 4, 16, 0), 0, false);
        seedShift("B", at(2024, Calendar.MARCH, 5, 8, 0), at(2024, Calendar.MARCH, 5, 14, 0), 0, true);
        seedShift("C", at(2024, Calendar.MARCH, 6, 8, 0), at(2024, Calendar.MARCH, 6, 12, 0), 0, false);
        ViewShiftActivity list = openViewShift();
        ActivityViewShiftBinding b = binding(list);
        // With no paid filter the totals cover all three rows; each filter choice below recomputes
        // them from the rows it keeps.
        assertEquals("18.0", text(b.totalHours)); // 8 + 6 + 4

        choosePaidState(list, R.id.rdUnpaidShift);
        assertEquals(Arrays.asList("A", "C"), ids(listed(b)));
        assertEquals("12.0", text(b.totalHours)); // 8 + 4
        choosePaidState(list, R.id.rdPaidShift);
        assertEquals(Arrays.asList("B"), ids(listed(b)));
        assertEquals("6.0", text(b.totalHours));
        choosePaidState(list, R.id.rdAllShifts);
        assertEquals(Arrays.asList("A", "B", "C"), ids(listed(b)));
        assertEquals("18.0", text(b.totalHours));
    }

    @Test
    public void paidFilterRedrawsTheRows() {
        seedJob(1, "My Job");
        seedShift("A", at(2024, Calendar.MARCH, 4, 8, 0), at(2024, Calendar.MARCH, 4, 16, 0), 0, false);
        seedShift("B", at(2024, Calendar.MARCH, 5, 8, 0), at(2024, Calendar.MARCH, 5, 14, 0), 0, true);
        seedShift("C", at(2024, Calendar.MARCH, 6, 8, 0), at(2024, Calendar.MARCH, 6, 12, 0), 0, false);
        ActivityViewShiftBinding b = binding(openViewShift());
        // getChildCount counts the row views actually laid out, not the adapter's list, so the
        // check is on what is drawn.
        assertEquals(3, b.recyclerShifts.getChildCount());
        // The filter as filterListByValue starts it; on a device its result lands after that
        // method's own notifyDataSetChanged, so the adapter must redraw the rows itself.
        ((ShiftLogAdapter) b.recyclerShifts.getAdapter()).getFilter().filter("2");
        // Filter results are delivered on the main looper after filter() returns, so idle is
        // needed before the rows change.
        idle();
        assertEquals(1, b.recyclerShifts.getChildCount());
        // The surviving row is read through its data binding model, confirming that the drawn row,
        // not just the list, shows B.
        ItemShiftlogBinding row = DataBindingUtil.getBinding(b.recyclerShifts.getChildAt(0));
        assertEquals("B", row.getRowModel().getId());
    }

    @Test
    public void listShiftsByPeriod() {
        seedJob(1, "My Job");
        // Weekly pay periods from Sunday 7 Jan 2024, so a pay period is a Sunday-first week as well.
        jobPref.setSpinnerPos(0);
        jobPref.setDateLength(1);
        jobPref.setStartingDay(at(2024, Calendar.JANUARY, 7, 0, 0));
        // The filters start from now: shifts today, a week, a month and a year back, and one in 2020.
        Calendar today = Calendar.getInstance();
        // The seeds are kept so the month and year expectations can be computed. Which seeds share
        // a month depends on the run date: run on the 3rd, W falls in the previous month, so the
        // month filter lists T alone and the previous month lists W and M.
        List<ShiftLog> seeds = Arrays.asList(
                seedShift("T", moved(today, Calendar.DATE, 0)),
                seedShift("W", moved(today, Calendar.DATE, -7)),
                seedShift("M", moved(today, Calendar.MONTH, -1)),
                seedShift("Y", moved(today, Calendar.YEAR, -1)),
                seedShift("Z", at(2020, Calendar.JUNE, 15, 10, 0), at(2020, Calendar.JUNE, 15, 12, 0), 0, false));
        ActivityViewShiftBinding b = binding(openViewShift());
        assertEquals(5, listed(b).size());

        // W is exactly 7 days back, so it always falls in the period before today's, whether
        // periods are pay periods or weeks; cardPrevious and cardNext step one period at a time.
        chooseFilter(b, 1); // pay period containing today
        assertEquals(Arrays.asList("T"), ids(listed(b)));
        click(b.cardPrevious);
        assertEquals(Arrays.asList("W"), ids(listed(b)));
        chooseFilter(b, 2); // week
        assertEquals(Arrays.asList("T"), ids(listed(b)));
        click(b.cardPrevious);
        assertEquals(Arrays.asList("W"), ids(listed(b)));
        click(b.cardNext);
        assertEquals(Arrays.asList("T"), ids(listed(b)));

        chooseFilter(b, 3); // month
        assertEquals(sameAs(seeds, today, Calendar.MONTH), ids(listed(b)));
        click(b.cardPrevious);
        assertEquals(sameAs(seeds, moved(today, Calendar.MONTH, -1), Calendar.MONTH), ids(listed(b)));
        chooseFilter(b, 4); // year
        assertEquals(sameAs(seeds, today, Calendar.YEAR), ids(listed(b)));
        click(b.cardPrevious);
        assertEquals(sameAs(seeds, moved(today, Calendar.YEAR, -1), Calendar.YEAR), ids(listed(b)));
        // the range date picker
        assertEquals("Wed, Jan 01, 2020 - Thu, Dec 31, 2020", pickRange(b, 2020, Calendar.FEBRUARY, 1));
        assertEquals(Arrays.asList("Z"), ids(listed(b)));

        // Filter 0 clears the range: the label returns to the all-shifts text and all five rows
        // come back.
        chooseFilter(b, 0);
        assertEquals("ALL SHIFTS", text(b.txtAllShift));
        assertEquals(5, listed(b).size());
    }

    @Test
    public void sortByColumnHeaderIsRemembered() {
        seedJob(1, "My Job");
        seedShift("A", at(2024, Calendar.MARCH, 4, 8, 0), at(2024, Calendar.MARCH, 4, 16, 0), 0, false); // 8h
        seedShift("B", at(2024, Calendar.MARCH, 5, 8, 0), at(2024, Calendar.MARCH, 5, 12, 0), 0, false); // 4h
        seedShift("C", at(2024, Calendar.MARCH, 6, 8, 0), at(2024, Calendar.MARCH, 6, 14, 0), 0, false); // 6h
        ActivityViewShiftBinding b = binding(openViewShift());
        assertEquals(Arrays.asList("A", "B", "C"), ids(listed(b))); // by date, oldest first

        // The first tap on the hours header sorts by most hours and a second tap reverses it. A
        // tap on the date header then gives newest first, the reverse of the initial oldest-first
        // order.
        click(b.txtHours);
        assertEquals(Arrays.asList("A", "C", "B"), ids(listed(b))); // most hours first
        click(b.txtHours);
        assertEquals(Arrays.asList("B", "C", "A"), ids(listed(b))); // fewest hours first
        click(b.linDate);
        assertEquals(Arrays.asList("C", "B", "A"), ids(listed(b))); // newest first

        // A fresh screen keeps the last sort, so the choice is stored rather than held only in the
        // first activity.
        ActivityViewShiftBinding reopened = binding(openViewShift());
        assertEquals(Arrays.asList("C", "B", "A"), ids(listed(reopened)));
    }

    @Test
    public void listAnotherJobThroughJobSpinner() {
        seedJob(1, "My Job");
        seedJob(2, "Second Job");
        jobPref.setWages(true);
        jobPref.setHourlyWage(20f);
        seedShift("S", at(2024, Calendar.MARCH, 4, 8, 0), at(2024, Calendar.MARCH, 4, 16, 0), 0, false);
        // While the static id is job_2, the jobPref setters and seedShift act on job 2. The id is
        // put back before the list opens so the screen starts on job 1, which the first assertions
        // check.
        Constants.CURRENT_JOB_PREF_ID = "job_2";
        jobPref.setWages(true);
        jobPref.setHourlyWage(30f);
        jobPref.setHoursDisplay("Hours(7h 30m)");
        seedShift("T", at(2024, Calendar.MARCH, 5, 9, 0), at(2024, Calendar.MARCH, 5, 17, 0), 30, false);
        Constants.CURRENT_JOB_PREF_ID = "job_1";

        ActivityViewShiftBinding b = binding(openViewShift());
        assertEquals(View.VISIBLE, b.spinnerJobs.getVisibility());
        assertEquals(Arrays.asList("S"), ids(listed(b)));
        assertEquals("8.0", text(b.totalHours));
        assertEquals("$160.00", text(b.totalWages)); // 8h at 20

        // Position 1 of the job spinner is job 2. Picking it rewrites the static id and reloads
        // rows and totals with job 2's wage and its "7h 30m" hours format.
        pickDropDown(b.spinnerJobs, 1);
        assertEquals("job_2", Constants.CURRENT_JOB_PREF_ID);
        assertEquals(Arrays.asList("T"), ids(listed(b)));
        assertEquals("7h 30m", text(b.totalHours)); // 8h - 30m, in job 2's hour format
        assertEquals("$225.00", text(b.totalWages)); // 7.5h at 30
    }

    @Test
    public void totalsAndBreakdown() {
        seedJob(1, "My Job");
        generalPref.setCurrency("€");
        jobPref.setShowBreaks(true);
        jobPref.setWages(true);
        jobPref.setHourlyWage(20f);
        // The raise splits the two shifts: P on 4 March is before the 5 March date and paid at 20,
        // while Q on 6 March is paid at 25.
        jobPref.setRaise(true); // 25 an hour for shifts after 5 March
        jobPref.setFirstRaise(true);
        jobPref.setFirstRaised(at(2024, Calendar.MARCH, 5, 0, 0));
        jobPref.setFirstNewPay(25f);
        jobPref.setCalculatedBy(2); // overtime entered per shift
        jobPref.setOverTime(true);
        jobPref.setOvertimePay(30f);
        jobPref.setHolidayPay(true);
        jobPref.setHolidayMultiplier(1.5f);
        jobPref.setPremiumHours(true); // 18:00-22:00, 2 extra an hour
        jobPref.setType("Amount");
        jobPref.setIncrease(2f);
        // Only the time of day of the premium window matters; the January date still yields 4
        // premium hours on the March shift P.
        jobPref.setPremFirstStartTime(at(2024, Calendar.JANUARY, 1, 18, 0));
        jobPref.setPremFirstEndTime(at(2024, Calendar.JANUARY, 1, 22, 0));
        jobPref.setTrackTips(true);
        jobPref.setTipstoPay(true);
        jobPref.setTrackSales(true);
        jobPref.setAddSalesToPay(true);
        jobPref.setSaleRate(10f);
        jobPref.setTrackMileage(true);
        jobPref.setAddMileage(true);
        jobPref.setmileRate(0.5f);
        jobPref.setMileage("Metric (Km)");
        jobPref.setTrackExpenses(true);
        jobPref.setAddExpensetoPay(true); // subtracted: setExpense stays false
        jobPref.setBonus(true);
        jobPref.setpercentageBonus(25f);
        jobPref.setflatRateBonus(5f);
        jobPref.setDeduction(true);
        jobPref.setpercentageDeduction(12.5f);
        jobPref.setflatRateDeduction(10f);
        // P: Mon 12:00-22:00, 60m break, 1h overtime, holiday; 9h - 1h OT = 8h at 20 = 160, OT 1 x 30 = 30,
        //    premium 18-22 = 4h x 2 = 8 -> 198; holiday extra 198 x 0.5 = 99
        ShiftLog p = seedShift("P", at(2024, Calendar.MARCH, 4, 12, 0), at(2024, Calendar.MARCH, 4, 22, 0), 60, false);
        // seedShift returns the object it inserted, so these setters change only that object until
        // updateShift writes them.
        p.setOverTime1(1);
        p.setHolidayPay(true);
        p.setTips(15);
        p.setSales(100);
        p.setMileage(20);
        p.setExpense(5);
        db().dao().updateShift(p);
        // Q: Wed 08:00-16:30, 30m break, after the raise: 8h at 25 = 200, no premium
        ShiftLog q = seedShift("Q", at(2024, Calendar.MARCH, 6, 8, 0), at(2024, Calendar.MARCH, 6, 16, 30), 30, false);
        q.setTips(10);
        q.setSales(300);
        q.setMileage(40);
        q.setExpense(7.5);
        db().dao().updateShift(q);

        ActivityViewShiftBinding b = binding(openViewShift());
        assertEquals("16.0", text(b.totalHours)); // 8 + 8
        // 60 + 30 = 90 break minutes, shown in hours as 1.5.
        assertEquals("1.5", text(b.totalBreak)); // 90 min
        assertEquals("1.00", text(b.totalOverTime));
        assertEquals("4.00", text(b.totalPremiumA));
        assertEquals("€398.00", text(b.totalWages)); // 198 + 200
        assertEquals("€99.00", text(b.totalHoliday));
        assertEquals("€25.00", text(b.totalTips)); // 15 + 10
        assertEquals("€40.00", text(b.totalSale)); // (100 + 300) x 10%
        // 20 + 40 = 60 in the metric unit chosen above; the price line is that distance times the
        // 0.5 rate.
        assertEquals("60.0 km", text(b.totalMileage));
        assertEquals("€30.00", text(b.totalMileagePrice)); // 60 x 0.5
        assertEquals("€12.50", text(b.totalExpense));
        assertEquals("€398.00", text(b.txtBasePay));
        // bonus and deductions on 398 + 99 + 40 + 25 + 30 = 592
        assertEquals("€153.00", text(b.txtBonuses)); // 592 x 25% + 5
        assertEquals("-€84.00", text(b.txtdeductions)); // 592 x 12.5% + 10
        assertEquals("-€12.50", text(b.txtExpenses));
        assertEquals("€648.50", text(b.txtTotal)); // 592 + 153 - 84 - 12.5
    }

    // ---------------------------------------------------------------- rules

    @Test
    public void periodBoundsForEachFilterKind() {
        seedJob(1, "My Job");
        // A Monday week start, so a Sunday is the last day of its week, which the Sunday pick
        // below relies on.
        jobPref.setWeekSpinnerPos(1); // weeks start on Monday
        jobPref.setSpinnerPos(0); // pay period: 2 weeks from Monday 1 Jan 2024
        jobPref.setDateLength(2);
        jobPref.setStartingDay(at(2024, Calendar.JANUARY, 1, 0, 0));
        ActivityViewShiftBinding b = binding(openViewShift());

        chooseFilter(b, 2);
        assertEquals("Mon, Feb 26, 2024 - Sun, Mar 03, 2024", pickRange(b, 2024, Calendar.FEBRUARY, 28));
        // Sunday 3 March still belongs to the week from Monday 26 February; with Sunday-first
        // weeks it would start a new week.
        assertEquals("Mon, Feb 26, 2024 - Sun, Mar 03, 2024", pickRange(b, 2024, Calendar.MARCH, 3)); // Sunday
        // Next and previous step whole weeks: one forward reaches 4-10 March, and two back from
        // there reach 19-25 February.
        click(b.cardNext);
        assertEquals("Mon, Mar 04, 2024 - Sun, Mar 10, 2024", range(b));
        click(b.cardPrevious);
        click(b.cardPrevious);
        assertEquals("Mon, Feb 19, 2024 - Sun, Feb 25, 2024", range(b));

        chooseFilter(b, 3);
        // February 2024 ends on the 29th; one step forward lands on March's 31 days, and two back
        // on January.
        assertEquals("Thu, Feb 01, 2024 - Thu, Feb 29, 2024", pickRange(b, 2024, Calendar.FEBRUARY, 10)); // leap year
        click(b.cardNext);
        assertEquals("Fri, Mar 01, 2024 - Sun, Mar 31, 2024", range(b));
        click(b.cardPrevious);
        click(b.cardPrevious);
        assertEquals("Mon, Jan 01, 2024 - Wed, Jan 31, 2024", range(b));

        chooseFilter(b, 4);
        assertEquals("Mon, Jan 01, 2024 - Tue, Dec 31, 2024", pickRange(b, 2024, Calendar.JULY, 4));
        click(b.cardNext);
        assertEquals("Wed, Jan 01, 2025 - Wed, Dec 31, 2025", range(b));

        chooseFilter(b, 1); // 14-day periods: 1-14 Jan, 15-28 Jan, ...
        // 20 January falls 19 days after 1 January; 19 / 14 gives period 1, which starts 14 days
        // later on 15 January.
        assertEquals("Mon, Jan 15, 2024 - Sun, Jan 28, 2024", pickRange(b, 2024, Calendar.JANUARY, 20));
        click(b.cardNext);
        assertEquals("Mon, Jan 29, 2024 - Sun, Feb 11, 2024", range(b));
        click(b.cardPrevious);
        click(b.cardPrevious);
        assertEquals("Mon, Jan 01, 2024 - Sun, Jan 14, 2024", range(b));
        // before the starting day the periods count backwards
        assertEquals("Mon, Dec 18, 2023 - Sun, Dec 31, 2023", pickRange(b, 2023, Calendar.DECEMBER, 25));

        // The preferences change without reopening the screen, and the next pick already uses
        // them, so the range is computed from jobPref at pick time.
        jobPref.setSpinnerPos(1); // monthly from 15 Jan: 15 Feb - 14 Mar holds 2 Mar
        jobPref.setDateLength(1);
        jobPref.setStartingDay(at(2024, Calendar.JANUARY, 15, 0, 0));
        assertEquals("Thu, Feb 15, 2024 - Thu, Mar 14, 2024", pickRange(b, 2024, Calendar.MARCH, 2));
        jobPref.setSpinnerPos(2); // 10 days from 1 Jan: 1-10, 11-20, 21-30
        jobPref.setDateLength(10);
        jobPref.setStartingDay(at(2024, Calendar.JANUARY, 1, 0, 0));
        // 25 January is 24 days after 1 January; 24 / 10 gives period 2, which starts 20 days
        // later on 21 January and ends 30 January.
        assertEquals("Sun, Jan 21, 2024 - Tue, Jan 30, 2024", pickRange(b, 2024, Calendar.JANUARY, 25));
        // Semi-monthly keeps the 1 January starting day from above. The halves run 1st-15th and
        // 16th to the month's end, so February's second half ends on the leap day.
        jobPref.setSpinnerPos(3); // semi-monthly: 1st-15th, 16th-month end
        jobPref.setDateLength(1);
        assertEquals("Fri, Feb 16, 2024 - Thu, Feb 29, 2024", pickRange(b, 2024, Calendar.FEBRUARY, 20));
        click(b.cardNext);
        assertEquals("Fri, Mar 01, 2024 - Fri, Mar 15, 2024", range(b));
        click(b.cardNext);
        assertEquals("Sat, Mar 16, 2024 - Sun, Mar 31, 2024", range(b));
        click(b.cardPrevious);
        click(b.cardPrevious);
        assertEquals("Fri, Feb 16, 2024 - Thu, Feb 29, 2024", range(b));
    }

    @Test
    public void payPeriodWithoutLengthRefusesRangePick() {
        seedJob(1, "My Job");
        ActivityViewShiftBinding b = binding(openViewShift());
        // With no pay period settings the label shows the dashed placeholder instead of a range.
        chooseFilter(b, 1); // no pay period set yet: nothing listed
        assertEquals("-------", text(b.txtAllShift));
        jobPref.setStartingDay(at(2024, Calendar.JANUARY, 1, 0, 0)); // a starting day, still no length
        // The count is taken first so the assertion below proves exactly one toast came from this
        // pick, not an earlier one.
        int toasts = ShadowToast.shownToastCount();
        click(b.cardAllShift);
        pickDate(2024, Calendar.MARCH, 4);
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
        assertEquals("Set Proper Pay Period from Settings", ShadowToast.getTextOfLatestToast());
        assertEquals("-------", text(b.txtAllShift));
    }

    @Test
    public void overtimeGroupedByWeekAndByPayPeriod() {
        seedJob(1, "My Job");
        jobPref.setWages(true);
        jobPref.setHourlyWage(20f);
        jobPref.setOverTime(true);
        jobPref.setStartingAfter(40f);
        jobPref.setOvertimePay(30f);
        jobPref.setSecondOverTime(true);
        jobPref.setStartingAfterSecond(50f);
        jobPref.setOvertimePaySecond(40f);
        // Monday weeks put Sunday 29 December into the week of 23 December and start the next week
        // on 30 December.
        jobPref.setWeekSpinnerPos(1); // weeks start on Monday
        // Week of Mon 23 Dec 2024: 4 x 9h (Mon-Thu) + Sun 29 Dec 9h = 45h
        for (int day : new int[]{23, 24, 25, 26, 29}) {
            seedShift("a" + day, at(2024, Calendar.DECEMBER, day, 8, 0), at(2024, Calendar.DECEMBER, day, 17, 0), 0, false);
        }
        // Week of Mon 30 Dec 2024, across New Year: 4 x 13h (30, 31 Dec, 2, 3 Jan) = 52h
        long[] days = {at(2024, Calendar.DECEMBER, 30, 7, 0), at(2024, Calendar.DECEMBER, 31, 7, 0),
                at(2025, Calendar.JANUARY, 2, 7, 0), at(2025, Calendar.JANUARY, 3, 7, 0)};
        for (long start : days) {
            seedShift("b" + start, start, start + 13 * 3600000L, 0, false);
        }
        // Mon 6 Jan 2025: 9h, the next week and the next pay period
        seedShift("c6", at(2025, Calendar.JANUARY, 6, 8, 0), at(2025, Calendar.JANUARY, 6, 17, 0), 0, false);

        // Mode 3 groups hours by week for overtime, and a fresh list is opened to read the totals
        // in that mode.
        jobPref.setCalculatedBy(3);
        // In the 52h week the first tier is capped at 50 - 40 = 10h, and only the 2h past 50 go to
        // the second tier.
        ActivityViewShiftBinding week = binding(openViewShift());
        // weeks 45h, 52h, 9h: OT1 = (45 - 40) + (50 - 40) = 15h x 30 = 450; OT2 = 52 - 50 = 2h x 40 = 80
        assertEquals("15.0", text(week.txtFirstHours));
        assertEquals("$450.00", text(week.txtFirstWage));
        assertEquals("2.0", text(week.txtSecondHours));
        assertEquals("$80.00", text(week.txtSecondWage));
        // 106h x 20 = 2120, with the 17 overtime hours repriced: + 530 - 17 x 20 = 2310
        assertEquals("$2,310.00", text(week.totalWages));

        // Mode 1 groups by pay period, so the 45h and 52h weeks merge into one 97h period before
        // the thresholds apply.
        jobPref.setCalculatedBy(1); // pay periods of 2 weeks from Mon 23 Dec: 97h, then 9h
        jobPref.setSpinnerPos(0);
        jobPref.setDateLength(2);
        jobPref.setStartingDay(at(2024, Calendar.DECEMBER, 23, 0, 0));
        ActivityViewShiftBinding period = binding(openViewShift());
        // 97h: OT1 = 50 - 40 = 10h x 30 = 300; OT2 = 97 - 50 = 47h x 40 = 1880
        assertEquals("10.0", text(period.txtFirstHours));
        assertEquals("$300.00", text(period.txtFirstWage));
        assertEquals("47.0", text(period.txtSecondHours));
        assertEquals("$1,880.00", text(period.txtSecondWage));
        // 2120 + 2180 - 57 x 20 = 3160
        assertEquals("$3,160.00", text(period.totalWages));
    }

    // ---------------------------------------------------------------- helpers

    private AppDataBase db() {
        // Looked up on every call instead of cached in a field, so each use reaches the database
        // the app code uses after TestDatabase.reset.
        return AppDataBase.getAppDatabase(context);
    }


    /** MainActivity's "New Shift" card, as the user starts the job. */
    private NewShiftActivity openNewShiftFromMain() {
        // The idle lets MainActivity's startup work finish before the card is tapped, and the
        // assertion checks that the card really targets NewShiftActivity.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        main.findViewById(R.id.cardNewShift).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(NewShiftActivity.class.getName(), next.getComponent().getClassName());
        // The editor is built from the started intent, so any extras MainActivity adds reach it as
        // they would on a device.
        NewShiftActivity screen = Robolectric.buildActivity(NewShiftActivity.class, next).setup().get();
        idle();
        return screen;
    }

    /** Job 1's presets: the blank row, 07:00-15:30, and the "Add Quick Shift" row. */
    private void seedPresets() {
        // The preset times are dated 8 January 2024, but only their time of day is applied to a
        // shift.
        jobPref.setShiftDetails(Arrays.asList(new Shift(0, 0),
                new Shift(at(2024, Calendar.JANUARY, 8, 7, 0), at(2024, Calendar.JANUARY, 8, 15, 30)),
                new Shift(1111, 1111)));
    }

    /**
     * Stores a job whose pref id follows the same "job_" + id pattern as
     * Constants.CURRENT_JOB_PREF_ID, which is how seedShift finds it; call it before seeding that
     * job's shifts.
     */
    private void seedJob(long id, String title) {
        Jobs job = new Jobs();
        job.setId(id);
        job.setJobTitle(title);
        job.setPrefId("job_" + id);
        db().jobsDao().insertJobs(job);
    }

    /** A shift of the current job, whose id is also its note. */
    private ShiftLog seedShift(String id, long start, long end, int breakMinutes, boolean paid) {
        // The id is passed twice, as the row id and as the note. The job id comes from the job
        // matching the current pref id, so switching the static id first seeds another job's
        // shift.
        ShiftLog shift = new ShiftLog(id, start, end, breakMinutes, false, paid, id);
        shift.setJobId(db().jobsDao().getCurrentJob(Constants.CURRENT_JOB_PREF_ID).getId());
        db().dao().insert(shift);
        return shift;
    }

    /** A 2-hour shift, 10:00-12:00, on the given day. */
    private ShiftLog seedShift(String id, Calendar day) {
        // 10:00-12:00 on the given day keeps the shift clear of midnight, so it lands in the same
        // day, week or month as the date it was placed on.
        long start = at(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DATE), 10, 0);
        return seedShift(id, start, start + 2 * 3600000L, 0, false);
    }

    /**
     * Clones before add, because Calendar.add changes the object in place and today is reused for
     * several offsets.
     */
    private static Calendar moved(Calendar today, int field, int amount) {
        Calendar c = (Calendar) today.clone();
        c.add(field, amount);
        return c;
    }

    /** Ids of the seeds in the same year (and month, for MONTH) as ref, in date order. */
    private static List<String> sameAs(List<ShiftLog> seeds, Calendar ref, int field) {
        // Builds the expected ids for a month or year filter. Any field other than YEAR also
        // compares the month, and the result is sorted by start time to match the list's date
        // order.
        List<ShiftLog> hits = new ArrayList<>();
        for (ShiftLog shift : seeds) {
            Calendar c = Calendar.getInstance();
            c.setTimeInMillis(shift.getStartTime());
            if (c.get(Calendar.YEAR) == ref.get(Calendar.YEAR)
                    && (field == Calendar.YEAR || c.get(Calendar.MONTH) == ref.get(Calendar.MONTH))) {
                hits.add(shift);
            }
        }
        hits.sort((x, y) -> Long.compare(x.getStartTime(), y.getStartTime()));
        return ids(hits);
    }

    /** Taps an item of the filter bar: 0 all, 1 pay period, 2 week, 3 month, 4 year. */
    private static void chooseFilter(ActivityViewShiftBinding b, int position) {
        // Positions of the filter bar: 0 all, 1 pay period, 2 week, 3 month, 4 year, as the
        // javadoc lists them.
        click(b.recyclerFilter.findViewHolderForAdapterPosition(position).itemView);
    }

    /** The range date picker, then the range it shows. */
    private static String pickRange(ActivityViewShiftBinding b, int year, int month, int day) {
        // The all-shifts card opens the date picker; the returned text is the range as the screen
        // shows it after the pick.
        click(b.cardAllShift);
        pickDate(year, month, day);
        return range(b);
    }

    /**
     * txtStartDate holds the range start and txtAllShift its end, or the whole label when no range
     * applies.
     */
    private static String range(ActivityViewShiftBinding b) {
        return text(b.txtStartDate) + " - " + text(b.txtAllShift);
    }

    /** The shift list, as MainActivity's "View Shifts" card opens it. */
    private static ViewShiftActivity openViewShift() {
        // Built without an intent, and the idle lets the initial load and the first layout pass
        // finish before rows or totals are read.
        ViewShiftActivity screen = Robolectric.buildActivity(ViewShiftActivity.class).setup().get();
        idle();
        return screen;
    }

    /**
     * The adapter's current list, after any filter or sort, not the stored rows.
     */
    private static List<ShiftLog> listed(ActivityViewShiftBinding b) {
        return ((ShiftLogAdapter) b.recyclerShifts.getAdapter()).getList();
    }

    /**
     * Keeps the input order, so the assertions compare both membership and order.
     */
    private static List<String> ids(List<ShiftLog> shifts) {
        List<String> ids = new ArrayList<>();
        for (ShiftLog shift : shifts) {
            ids.add(shift.getId());
        }
        return ids;
    }

    /**
     * Concatenates the ids of job 1's paid rows in the order getAllShifts returns them; "AB"
     * relies on that order, and an empty string means none are paid.
     */
    private String paidIds() {
        StringBuilder ids = new StringBuilder();
        for (ShiftLog shift : db().dao().getAllShifts(1)) {
            if (shift.isPaid()) {
                ids.append(shift.getId());
            }
        }
        return ids.toString();
    }

    /** Taps a row of the shift list and returns the dialog it opens. */
    private static Dialog openRowDialog(ActivityViewShiftBinding b, int position) {
        // The row's click opens a dialog, which is returned as the latest one shown.
        click(b.recyclerShifts.findViewHolderForAdapterPosition(position).itemView);
        return ShadowDialog.getLatestDialog();
    }

    /** The toolbar's filter item, then one of its radio buttons. */
    private static void choosePaidState(ViewShiftActivity screen, int radioId) {
        // The toolbar's filter item opens a dialog; tapping one of its radio buttons applies the
        // paid-state filter.
        shadowOf(screen).clickMenuItem(R.id.filter);
        click(ShadowDialog.getLatestDialog().findViewById(radioId));
    }

    /**
     * clear() zeroes every field first, including seconds and milliseconds, so equal arguments
     * always give equal millis in the default time zone. Months are the zero-based Calendar
     * constants, for example at(2024, Calendar.MARCH, 4, 9, 0) is 09:00:00.000 local on 4 March
     * 2024.
     */
    private static long at(int year, int month, int day, int hour, int minute) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month, day, hour, minute, 0);
        return c.getTimeInMillis();
    }

    /**
     * performClick runs the listener at once, and the idle then runs anything it posted to the
     * main looper, such as a dialog being shown or an Rx result.
     */
    private static void click(View view) {
        view.performClick();
        idle();
    }

    /**
     * Compared as plain strings, so formatting such as currency signs and decimals is part of
     * every text assertion.
     */
    private static String text(TextView view) {
        return view.getText().toString();
    }

    /** Sets the date on the date picker the screen just opened and confirms it. */
    private static void pickDate(int year, int month, int day) {
        // The cast assumes the screen's last dialog is the date picker it just opened. updateDate
        // and then the positive button fire the date listener as a user's confirm would.
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateDate(year, month, day);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /** Taps a row of a spinner's open list, through the row view its adapter builds. */
    private static void pickDropDown(Spinner spinner, int position) {
        // The row view is built fresh with no recycled view and clicked directly, so the selection
        // goes through that row's own click handling rather than Spinner.setSelection.
        spinner.getAdapter().getDropDownView(position, null, spinner).performClick();
        idle();
    }
}
