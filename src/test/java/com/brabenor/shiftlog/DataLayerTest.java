package com.brabenor.shiftlog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;

import com.brabenor.shiftlog.appPref.jobPref;
import com.brabenor.shiftlog.dao.JobsDao;
import com.brabenor.shiftlog.dao.ShiftLogDao;
import com.brabenor.shiftlog.helper.AppDataBase;
import com.brabenor.shiftlog.model.DaysModel;
import com.brabenor.shiftlog.model.Jobs;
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
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

/**
 * Issue "Data layer: models, Room database, application class": the DAOs behind the app's
 * database, and ShiftLog's pay rules over the job settings in jobPref. All dates lie in the week
 * of Monday 4 March 2024.
 */
@RunWith(RobolectricTestRunner.class)
public class DataLayerTest {
    private Context context;

    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        TestDatabase.reset();
        Constants.CURRENT_JOB_PREF_ID = "job_1";
    }

    @After
    public void tearDown() throws Exception {
        TestDatabase.reset();
    }


    private static long at(int day, int hour) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(2024, Calendar.MARCH, day, hour, 0, 0);
        return calendar.getTimeInMillis();
    }

    private static ShiftLog shift(String id, long jobId, long start, long end) {
        ShiftLog log = new ShiftLog(id, start, end, 30, false, false, "note " + id);
        log.setJobId(jobId);
        return log;
    }

    private static List<String> ids(List<ShiftLog> logs) {
        List<String> ids = new ArrayList<>();
        for (ShiftLog log : logs) {
            ids.add(log.getId());
        }
        Collections.sort(ids);
        return ids;
    }

    @Test
    public void shiftIsSavedReadByDateRangeUpdatedAndDeleted() {
        ShiftLogDao dao = AppDataBase.getAppDatabase(context).dao();
        // Job 7's week as ViewShift asks for it: Monday 06:00 to Sunday 06:00 (start + 6 days).
        // The query compares calendar days, so the whole of both end days counts.
        ShiftLog monday = shift("a", 7, at(4, 12), at(4, 20));
        monday.setTips(12.5);
        monday.setOverTime1(1.5);
        dao.insert(monday);
        dao.insert(shift("b", 7, at(10, 12), at(10, 18)));  // Sunday, after 06:00: in
        dao.insert(shift("c", 7, at(11, 12), at(11, 18)));  // next Monday: out
        dao.insert(shift("d", 7, at(3, 12), at(3, 18)));    // the Sunday before: out
        dao.insert(shift("e", 8, at(6, 12), at(6, 18)));    // another job: out

        List<ShiftLog> week = dao.getShifts(7, at(4, 6), at(10, 6));
        assertEquals(List.of("a", "b"), ids(week));
        ShiftLog read = week.get(0).getId().equals("a") ? week.get(0) : week.get(1);
        assertEquals(at(4, 12), read.getStartTime());
        assertEquals(at(4, 20), read.getEndTime());
        assertEquals(30, read.getBreakMinute());
        assertEquals("note a", read.getNotes());
        assertEquals(12.5, read.getTips(), 0);
        assertEquals(1.5, read.getOverTime1(), 0);
        assertFalse(read.isPaid());

        read.setPaid(true);
        read.setNotes("late close");
        read.setEndTime(at(4, 21));
        dao.updateShift(read);
        week = dao.getShifts(7, at(4, 6), at(10, 6));
        assertEquals(List.of("a", "b"), ids(week));
        ShiftLog updated = week.get(0).getId().equals("a") ? week.get(0) : week.get(1);
        assertTrue(updated.isPaid());
        assertEquals("late close", updated.getNotes());
        assertEquals(at(4, 21), updated.getEndTime());

        dao.deleteShift(updated);
        assertEquals(List.of("b"), ids(dao.getShifts(7, at(4, 6), at(10, 6))));
        assertEquals(List.of("b", "c", "d"), ids(dao.getAllShifts(7)));
        assertEquals(List.of("e"), ids(dao.getAllShifts(8)));
    }

    @Test
    public void jobsAreAddedRenamedAndDeleted() {
        JobsDao dao = AppDataBase.getAppDatabase(context).jobsDao();
        // As AddJobActivity builds them: the id doubles as the suffix of the prefId.
        Jobs cafe = new Jobs();
        cafe.setId(1700000000000L);
        cafe.setJobTitle("Cafe");
        cafe.setPrefId("job_1700000000000");
        dao.insertJobs(cafe);
        Jobs bar = new Jobs();
        bar.setId(1700000000001L);
        bar.setJobTitle("Bar");
        bar.setPrefId("job_1700000000001");
        dao.insertJobs(bar);
        assertEquals(2, dao.getJobsCount());
        assertEquals("Cafe", dao.getCurrentJob("job_1700000000000").getJobTitle());

        Jobs edit = dao.getCurrentJob("job_1700000000000");
        edit.setJobTitle("Cafe Central");
        dao.updateJobs(edit);
        assertEquals("Cafe Central", dao.getCurrentJob("job_1700000000000").getJobTitle());
        assertEquals(1700000000000L, dao.getCurrentJob("job_1700000000000").getId());
        assertEquals("Bar", dao.getCurrentJob("job_1700000000001").getJobTitle());

        dao.deleteJobs(edit);
        assertNull(dao.getCurrentJob("job_1700000000000"));
        assertEquals(1, dao.getJobsCount());
        List<Jobs> all = dao.getAllJobsList();
        assertEquals(1, all.size());
        assertEquals("Bar", all.get(0).getJobTitle());
    }

    @Test
    public void overtimeTiersArePaidAtTheirOwnRates() {
        jobPref.setWages(true);
        jobPref.setHourlyWage(20f);
        jobPref.setCalculatedBy(2);
        jobPref.setOverTime(true);
        jobPref.setOvertimePay(30f);
        jobPref.setSecondOverTime(true);
        jobPref.setOvertimePaySecond(40f);
        // 08:00-20:00 less a 60 minute break = 11 h, of which 2 h first and 1 h second overtime.
        ShiftLog log = new ShiftLog("ot", at(5, 8), at(5, 20), 60, false, false, "");
        log.setOverTime1(2);
        log.setOverTime2(1);

        // 11 - 2 - 1 = 8 h at 20 = 160, + 2 * 30 + 1 * 40 = 260
        assertEquals(8, log.calculateTotalHours(), 1e-9);
        assertEquals(260, log.calculationWages(), 1e-9);

        // Second tier off: its hour is paid as plain time. 9 h * 20 + 2 * 30 = 240
        jobPref.setSecondOverTime(false);
        assertEquals(9, log.calculateTotalHours(), 1e-9);
        assertEquals(240, log.calculationWages(), 1e-9);

        // Not calculated per shift (calculatedBy 1): all 11 h at 20 = 220
        jobPref.setCalculatedBy(1);
        assertEquals(11, log.calculateTotalHours(), 1e-9);
        assertEquals(220, log.calculationWages(), 1e-9);
    }

    @Test
    public void premiumWindowCountsOnlyOnTickedDays() {
        jobPref.setWages(true);
        jobPref.setHourlyWage(20f);
        jobPref.setPremiumHours(true);
        jobPref.setType("Percentage");
        jobPref.setIncrease(10f);
        // The window 20:00-23:00 was picked on another date; only its time of day counts.
        Calendar picked = Calendar.getInstance();
        picked.clear();
        picked.set(2023, Calendar.NOVEMBER, 15, 20, 0, 0);
        jobPref.setPremFirstStartTime(picked.getTimeInMillis());
        picked.set(Calendar.HOUR_OF_DAY, 23);
        jobPref.setPremFirstEndTime(picked.getTimeInMillis());
        // All days ticked except Tuesday.
        List<DaysModel> days = AppConstant.dayList();
        days.get(Calendar.TUESDAY - 1).setSelected(false);
        jobPref.setDaysDetails(days);

        // Monday 16:00-22:00, no break: 6 h, of which 20:00-22:00 = 2 h in the window.
        // 6 * 20 = 120, + 2 h * (10 % of 20 = 2) = 124
        ShiftLog monday = new ShiftLog("mon", at(4, 16), at(4, 22), 0, false, false, "");
        assertEquals(2, monday.premiumACalculate(), 1e-9);
        assertEquals(124, monday.calculationWages(), 1e-9);

        // Monday 20:30-22:30 lies wholly inside the window: 2 h, 2 * 20 + 2 * 2 = 44
        ShiftLog inside = new ShiftLog("in", at(4, 20) + 1800000, at(4, 22) + 1800000, 0, false, false, "");
        assertEquals(2, inside.premiumACalculate(), 1e-9);
        assertEquals(44, inside.calculationWages(), 1e-9);

        // The same hours on unticked Tuesday: no premium, 6 * 20 = 120
        ShiftLog tuesday = new ShiftLog("tue", at(5, 16), at(5, 22), 0, false, false, "");
        assertEquals(0, tuesday.premiumACalculate(), 1e-9);
        assertEquals(120, tuesday.calculationWages(), 1e-9);
    }

    @Test
    public void weekKeyOfLateDecemberIsTheNextYearsFirstWeek() {
        // Weeks from Sunday: Monday 30 December 2024 is in week 1 of 2025, with 2 January 2025,
        // and apart from week 1 of 2024 (3 January 2024).
        Calendar day = Calendar.getInstance();
        day.clear();
        day.set(2024, Calendar.DECEMBER, 30);
        assertEquals("01-2025", Constants.WEEK_YEAR.format(day.getTime()));
        day.set(2024, Calendar.JANUARY, 3);
        assertEquals("01-2024", Constants.WEEK_YEAR.format(day.getTime()));
    }

    @Test
    public void linkWithNoAppToOpenItShowsAToast() {
        // No browser is installed here, as on a device without one. Screens pass themselves.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        AppConstant.uriparse(Robolectric.buildActivity(Activity.class).setup().get(), Constants.PRIVACY_POLICY_URL);
        assertEquals("No suitable app found", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void raiseAppliesFromItsDateOn() {
        jobPref.setWages(true);
        jobPref.setHourlyWage(20f);
        jobPref.setCalculatedBy(2);
        jobPref.setOverTime(true);
        jobPref.setOvertimePay(30f);
        // Raise on Wednesday 6 March (RaisesActivity stores the day at 00:00): 25 an hour, 37.5
        // for overtime.
        jobPref.setRaise(true);
        jobPref.setFirstRaise(true);
        jobPref.setFirstRaised(at(6, 0));
        jobPref.setFirstNewPay(25f);
        jobPref.setFirstOverTimeOnePay(37.5f);

        // 09:00-17:00, no break, 1 h of it overtime: 7 h plain.
        ShiftLog tuesday = new ShiftLog("tue", at(5, 9), at(5, 17), 0, false, false, "");
        tuesday.setOverTime1(1);
        ShiftLog wednesday = new ShiftLog("wed", at(6, 9), at(6, 17), 0, false, false, "");
        wednesday.setOverTime1(1);

        // Before the raise: 7 * 20 + 1 * 30 = 170
        assertEquals(170, tuesday.calculationWages(), 1e-9);
        // From the raise date: 7 * 25 + 1 * 37.5 = 212.5
        assertEquals(212.5, wednesday.calculationWages(), 1e-9);

        // Raises switched off: back to 7 * 20 + 1 * 30 = 170
        jobPref.setRaise(false);
        assertEquals(170, wednesday.calculationWages(), 1e-9);
    }
}
