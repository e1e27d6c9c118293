/*
 * Drives the settings hub, general settings, info, Pro and backup and restore screens under
 * Robolectric and checks what the user sees and what ends up in the database and preferences. Each
 * test starts from a reset database with Rx io and main-thread work run inline, so a click's
 * background work has finished by the time performClick returns. Pro status comes only from an
 * owned product id that the Pro screen finds, through becomePro or openPro. Restore tests first
 * build a zip from the app's own Room file and a job's preference file, then change the live data,
 * run the restore and call restartApp before checking that the backup's data are back.
 */
package com.brabenor.shiftlog;

import static com.brabenor.shiftlog.TestScreens.idle;
import static com.brabenor.shiftlog.TestScreens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.android.billingclient.api.BillingClient;
import com.brabenor.shiftlog.activities.AddJobActivity;
import com.brabenor.shiftlog.activities.GeneralSettingsActivity;
import com.brabenor.shiftlog.activities.InfoActivity;
import com.brabenor.shiftlog.activities.JobSettingsActivity;
import com.brabenor.shiftlog.activities.ProVersionActivity;
import com.brabenor.shiftlog.activities.SettingsActivity;
import com.brabenor.shiftlog.activities.ViewShiftActivity;
import com.brabenor.shiftlog.appPref.generalPref;
import com.brabenor.shiftlog.appPref.jobPref;
import com.brabenor.shiftlog.backupRestore.RestoreDriveListActivity;
import com.brabenor.shiftlog.backupRestore.RestoreListActivity;
import com.brabenor.shiftlog.helper.AppDataBase;
import com.brabenor.shiftlog.model.Jobs;
import com.brabenor.shiftlog.model.ShiftLog;
import com.brabenor.shiftlog.utils.AppConstant;
import com.brabenor.shiftlog.utils.Constants;
import com.google.android.gms.auth.api.signin.GoogleSignIn;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.schedulers.TestScheduler;

import net.lingala.zip4j.core.ZipFile;
import net.lingala.zip4j.model.ZipParameters;

import org.apache.commons.io.FileUtils;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/** Settings hub, general settings, info, pro version, backup and restore. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /**
     * The application context, used both for database lookups and for resolving files, strings and
     * preferences in the assertions.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // This runs before anything calls db(), so the AppDataBase singleton left over from an
        // earlier test is not reused.
        TestDatabase.reset();
        // Trampoline runs each scheduled task on the calling thread. The local-list scanning test
        // swaps the io and main handlers for TestSchedulers after this setup.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setInitMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        // The sign-in stand-in keeps its account for the life of the process: start signed out.
        ReflectionHelpers.setStaticField(GoogleSignIn.class, "lastAccount", null);
    }

    /** The database singleton and the current job outlive a test; each test gets a new data folder. */
    @After
    public void tearDown() {
        // Resetting the plugins drops the trampoline handlers and any TestSchedulers a test put in
        // their place.
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
        // The owned-product list is static, so a purchase added by one test would otherwise make
        // the next test's user pro.
        BillingClient.ownedProductIdsForTests.clear();
        // The restore tests switch the current job to job_2. Without this line, jobPref calls in
        // the next test would read and write job_2's preferences.
        Constants.CURRENT_JOB_PREF_ID = Constants.Default_JOB_PREF;
        TestDatabase.reset();
    }


    /**
     * The singleton is looked up on every call instead of being kept in a field, so code that runs
     * after TestDatabase.reset() asks getAppDatabase again.
     */
    private AppDataBase db() {
        return AppDataBase.getAppDatabase(context);
    }

    /** Moves the main looper's clock on a little: the billing stand-in answers after the current message. */
    private static void settle() {
        // Runs every main-looper task due within the next 100 ms of fake time, including tasks
        // posted while it runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /**
     * Starts the Pro screen. Its shine animation restarts itself at its end for ever, and under
     * Robolectric, whose frames run as soon as they are asked for, an idle would then never
     * return: the (purely decorative) shine is stopped before the screen is first drawn.
     */
    private static ActivityController<ProVersionActivity> openPro() {
        // Only create() runs here, so the shine's animation can be cleared before start, resume
        // and visible lead to the first draw.
        ActivityController<ProVersionActivity> pro = Robolectric.buildActivity(ProVersionActivity.class).create();
        pro.get().findViewById(R.id.shine).clearAnimation();
        // These are the remaining steps of setup(), in the same order, run after the clear.
        pro.start().postCreate(null).resume().visible();
        // Lets the purchase query answer, so IsProVersion already reflects the owned list when
        // openPro returns. The refund test depends on this.
        settle();
        return pro;
    }

    private static void closePro(ActivityController<ProVersionActivity> pro) {
        // Takes the screen through the rest of its lifecycle in order, ending with destroy.
        pro.pause().stop().destroy();
    }

    /** Makes the user pro the only allowed way: an owned purchase that ProVersionActivity finds. */
    private void becomePro() {
        // The product id must be owned before the screen opens, because the screen asks for
        // purchases while it is opening.
        BillingClient.ownedProductIdsForTests.add(ProVersionActivity.skuID);
        closePro(openPro());
        // If pro was not recorded, this fails here, not later as a misleading gate assertion.
        assertTrue(generalPref.IsProVersion());
    }

    private static List<String> screenTexts(Activity activity) {
        // Idling first lets posted UI updates, such as a message shown after a restore, reach the
        // window before its texts are read.
        idle();
        return texts(activity.getWindow().getDecorView());
    }

    private static long time(int year, int month, int day, int hour, int minute) {
        // clear() zeroes the seconds, the milliseconds and every other field, so equal arguments
        // always give equal millis. month is a zero-based Calendar constant, and the default time
        // zone is used.
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month, day, hour, minute);
        return c.getTimeInMillis();
    }

    private void addJob(long id, String title) {
        Jobs job = new Jobs();
        job.setId(id);
        job.setJobTitle(title);
        // The "job_" + id pattern gives the preference id that getCurrentJob("job_2") and the
        // job_2.xml preference file of the restore tests rely on.
        job.setPrefId("job_" + id);
        db().jobsDao().insertJobs(job);
    }

    private ShiftLog addShift(String id, long jobId, long start, long end, int breakMinutes) {
        // Notes are empty. The job link is set separately, before insert.
        ShiftLog shift = new ShiftLog(id, start, end, breakMinutes, false, false, "");
        shift.setJobId(jobId);
        db().dao().insert(shift);
        return shift;
    }

    private static String started(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        // Returns null when no activity was started. getNextStartedActivity consumes the intent,
        // so successive calls see successive starts.
        return next == null ? null : next.getComponent().getClassName();
    }

    // ---- Settings hub ----

    @Test
    public void hubOpensGeneralJobSettingsJobsListAndOffersBackupAndRestoreToPro() {
        // Pro is needed here: it hides the pro badge and makes the backup card open its dialog
        // instead of the Pro screen.
        becomePro();
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        assertEquals(View.GONE, settings.findViewById(R.id.imgPro).getVisibility());

        settings.findViewById(R.id.cardGeneral).performClick();
        assertEquals(GeneralSettingsActivity.class.getName(), started(settings));
        settings.findViewById(R.id.cardJobSetting).performClick();
        Intent jobSettings = shadowOf(settings).getNextStartedActivity();
        assertEquals(JobSettingsActivity.class.getName(), jobSettings.getComponent().getClassName());
        // The job settings screen is told it was opened from the hub, not from another flow.
        assertTrue(jobSettings.getBooleanExtra("isFromSettings", false));
        settings.findViewById(R.id.addNewJob).performClick();
        assertEquals(AddJobActivity.class.getName(), started(settings));

        settings.findViewById(R.id.cardBackup).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(texts(dialog.getWindow().getDecorView()).contains("Take Backup"));
        dialog.findViewById(R.id.cardRestoreBackup).performClick();
        // Tapping restore dismisses the dialog before the Drive list is started.
        assertFalse(dialog.isShowing());
        assertEquals(RestoreDriveListActivity.class.getName(), started(settings));
    }

    @Test
    public void proGateSendsAFreeUserToTheProScreen() {
        // No purchase is owned in this test, so the user is free.
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        assertEquals(View.VISIBLE, settings.findViewById(R.id.imgPro).getVisibility());
        settings.findViewById(R.id.cardBackup).performClick();
        assertEquals(ProVersionActivity.class.getName(), started(settings));
        // No dialog was shown at all: the gate starts the Pro screen instead of the backup dialog.
        assertNull(ShadowDialog.getLatestDialog());
    }

    // ---- General settings ----

    @Test
    public void generalSettingsSetClockDateFormatAndCurrencyForTheShiftList() {
        // Job 1 with wages on, so the shift row shows a pay amount that can carry the currency
        // sign.
        addJob(1, "My Job");
        jobPref.setWages(true);
        jobPref.setHourlyWage(12.5f);
        // Mon 4 Mar 2024, 09:00 to 17:30 with a 30-minute break: 8 h paid x 12.50 = 100.00.
        addShift("s1", 1, time(2024, Calendar.MARCH, 4, 9, 0), time(2024, Calendar.MARCH, 4, 17, 30), 30);

        GeneralSettingsActivity general = Robolectric.buildActivity(GeneralSettingsActivity.class).setup().get();
        // The click turns the 24-hour switch on; the next assertions show it starts off.
        general.findViewById(R.id.swHoursFormat).performClick();
        Spinner dates = general.findViewById(R.id.spinnerDateFormat);
        // The drop-down row itself is clicked, so the selection goes through the row's own click
        // handling, not through setSelection.
        dates.getAdapter().getDropDownView(10, null, dates).performClick(); // "25.01.2019"
        Spinner currencies = general.findViewById(R.id.spinnerCurrency);
        // The Euro position is found by its display name rather than fixed. This assumes adapter
        // positions line up with the order of AppConstant.currencyList().
        int euro = -1;
        for (int i = 0; i < currencies.getAdapter().getCount(); i++)
            if (AppConstant.currencyList().get(i).getDateName().equals("Euro Member Countries")) euro = i;
        currencies.getAdapter().getDropDownView(euro, null, currencies).performClick();

        // The preferences hold the choices as soon as they are clicked, before the screen is left.
        assertTrue(generalPref.is24hFormat());
        assertEquals("dd.MM.yyyy", generalPref.getDateFormat());
        assertEquals("\u20AC", generalPref.getCurrency());

        // Reopened, the screen shows what was chosen.
        general = Robolectric.buildActivity(GeneralSettingsActivity.class).setup().get();
        // A fresh instance of the screen reads the saved values back into the switch and both
        // spinners.
        assertTrue(((CompoundButton) general.findViewById(R.id.swHoursFormat)).isChecked());
        assertEquals(10, ((Spinner) general.findViewById(R.id.spinnerDateFormat)).getSelectedItemPosition());
        assertEquals(euro, ((Spinner) general.findViewById(R.id.spinnerCurrency)).getSelectedItemPosition());

        // Opened only now, so the shift list formats its rows with the formats just chosen.
        ViewShiftActivity shifts = Robolectric.buildActivity(ViewShiftActivity.class).setup().get();
        idle();
        RecyclerView list = shifts.findViewById(R.id.recyclerShifts);
        List<String> row = texts(list.getChildAt(0));
        // The 17:30 below, rather than a 12-hour time, shows that the 24-hour switch applies. The
        // dd.MM.yyyy order and the euro prefix on the 100.00 pay come from the other two choices.
        assertTrue(row.toString(), row.contains("04.03.2024 09:00"));
        assertTrue(row.toString(), row.contains("04.03.2024 17:30"));
        assertTrue(row.toString(), row.contains("\u20AC100.00"));
    }

    // ---- Info ----

    @Test
    public void eachInfoTopicShowsItsText() {
        // Each topic key is paired with its title, and arrays[] holds each topic's string array at
        // the same index, so the two arrays must stay in the same order.
        String[][] topics = {
                {"INFO_RAISE", "About Raise Settings"}, {"INFO_PREMIUM", "About Premium Hours Settings"},
                {"INFO_NEW_SHIFT", "About Add Shift"}, {"INFO_SETTING", "About Job Settings"},
                {"INFO_WAGES", "About Wages Settings"}, {"INFO_MAIN", "About Home Screen"},
                {"INFO_TRACKING", "About Tracking Settings"}, {"INFO_OVERTIME", "About Overtime Settings"}};
        int[] arrays = {R.array.raise_info, R.array.premium_info, R.array.new_shift_info, R.array.setting_info,
                R.array.wages_info, R.array.main_activity_info, R.array.tracking_info, R.array.overtime_info};
        for (int t = 0; t < topics.length; t++) {
            Intent intent = new Intent(context, InfoActivity.class).putExtra("INFO_FOR", topics[t][0]);
            // The topic travels as the INFO_FOR extra, which chooses both the title and the
            // paragraphs.
            InfoActivity info = Robolectric.buildActivity(InfoActivity.class, intent).setup().get();
            assertEquals(topics[t][1], ((TextView) info.findViewById(R.id.txtTitle)).getText().toString());
            ViewGroup paragraphs = info.findViewById(R.id.llInfo);
            String[] expected = context.getResources().getStringArray(arrays[t]);
            // Guards against an empty resource array, which would make the count and text checks
            // pass with nothing shown.
            assertTrue(topics[t][0], expected.length > 0);
            // One child view per string in the array.
            assertEquals(topics[t][0], expected.length, paragraphs.getChildCount());
            for (int i = 0; i < expected.length; i++) {
                String shown = ((TextView) paragraphs.getChildAt(i).findViewById(R.id.txtInfo)).getText().toString();
                // Only checks that each paragraph is non-empty, not that it equals the resource
                // text.
                assertFalse(topics[t][0], shown.trim().isEmpty());
            }
        }
    }

    // ---- Pro version ----

    @Test
    public void proScreenShowsTheCarouselAndTheBuyButtonOfAFreeUser() {
        ActivityController<ProVersionActivity> controller = openPro();
        ProVersionActivity pro = controller.get();
        ViewPager pager = pro.findViewById(R.id.viewPager);
        // The carousel has four pages, and the indicator has one dot for each.
        assertEquals(4, pager.getAdapter().getCount());
        // One dot per page in the indicator.
        assertEquals(4, ((ViewGroup) pro.findViewById(R.id.pageIndicator)).getChildCount());
        assertEquals(0, pager.getCurrentItem());
        // The pager moves on every 3000 ms, and back to the first page after the last.
        for (int page : new int[]{1, 2, 3, 0}) {
            // Each 3000 ms step moves one page: 0 to 1, 2 and 3, then wraps from 3 back to 0.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
            assertEquals(page, pager.getCurrentItem());
        }

        // No price comes from the store, and buying asks the store again.
        assertEquals("", ((TextView) pro.findViewById(R.id.labelPrice)).getText().toString());
        // The bottom bar with the buy card is shown to a free user.
        assertEquals(View.VISIBLE, pro.findViewById(R.id.llBottom).getVisibility());
        pro.findViewById(R.id.cardBuyPlan).performClick();
        // The store's answer to the buy request arrives on the looper, so the toast exists only
        // after settling.
        settle();
        assertEquals("Server Error try once again..", ShadowToast.getTextOfLatestToast());
        assertFalse(generalPref.IsProVersion());
        // Ends the screen's lifecycle so it does not outlive the test.
        closePro(controller);
    }

    @Test
    public void billingThatFindsNoPurchaseLeavesTheAppUnpaid() {
        // Pro is recorded first, so the next assertions show that it gets taken away.
        becomePro();
        // The purchase is gone (refunded): the next visit to the Pro screen takes pro away again.
        BillingClient.ownedProductIdsForTests.clear();
        ActivityController<ProVersionActivity> controller = openPro();
        // Opening the screen again queries purchases, finds none, and clears pro.
        assertFalse(generalPref.IsProVersion());
        assertEquals(View.VISIBLE, controller.get().findViewById(R.id.llBottom).getVisibility());
        closePro(controller);
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // The hub now treats the user as free again and sends the backup tap to the Pro screen.
        settings.findViewById(R.id.cardBackup).performClick();
        assertEquals(ProVersionActivity.class.getName(), started(settings));
    }

    // ---- Backup ----

    @Test
    public void backupSignsInThenReportsTheFailureOfTheEncryptedZip() {
        becomePro();
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        settings.findViewById(R.id.cardBackup).performClick();
        // setUp left no signed-in account, so taking a backup first asks for sign-in.
        ShadowDialog.getLatestDialog().findViewById(R.id.cardTakeBackup).performClick();
        // Nobody is signed in: the sign-in screen is asked for, under request code 1005.
        ShadowActivity.IntentForResult signIn = shadowOf(settings).getNextStartedActivityForResult();
        assertEquals(Constants.REQUEST_CODE_SIGN_IN, signIn.requestCode);
        // Answers the sign-in request with RESULT_OK, passing the same intent back as the result
        // data.
        shadowOf(settings).receiveResult(signIn.intent, Activity.RESULT_OK, signIn.intent);
        // Lets the backup resumed after sign-in run to its failure message.
        idle();
        // The backup that asked for the sign-in then runs, and its failure is reported as such.
        assertEquals(context.getString(R.string.failed_to_import), ShadowToast.getTextOfLatestToast());

        // Signed in now: the backup runs at once and fails, as native-lib gives no password.
        settings.findViewById(R.id.cardBackup).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.cardTakeBackup).performClick();
        idle();
        // The account from the first sign-in is kept, so no second sign-in request is made.
        assertNull(shadowOf(settings).getNextStartedActivityForResult());
        assertEquals(context.getString(R.string.failed_to_import), ShadowToast.getTextOfLatestToast());
        // File.list() returns null when the folder does not exist, so no drive folder or backup
        // file was left behind.
        assertNull(new File(context.getFilesDir(), "drive").list());
    }

    // ---- Restore ----

    private static final long SHIFT_START = time(2024, Calendar.MARCH, 5, 8, 0);
    /**
     * An 8-hour shift on 5 March 2024. It is shared by the backup writer and by
     * assertBackupIsTheAppsData.
     */
    private static final long SHIFT_END = time(2024, Calendar.MARCH, 5, 16, 0);

    /**
     * Writes a backup as the app lays it out, unencrypted: databases/ShiftLog.db (the app's own
     * Room file) and shared_prefs/job_2.xml. It holds job 2 "Bar" with one shift and an hourly wage
     * of 15. Then the live data move on: the shift, the job and its settings are deleted.
     */
    private void writeBackupThenChangeLiveData(File zip) throws Exception {
        // Job 1 stays in the live data throughout. Job 2 exists only in the backup once this
        // method ends.
        addJob(1, "My Job");
        addJob(2, "Bar");
        ShiftLog shift = addShift("s2", 2, SHIFT_START, SHIFT_END, 0);
        // With the current job set to job_2, jobPref writes the wage into job_2's preference file.
        Constants.CURRENT_JOB_PREF_ID = "job_2";
        jobPref.setHourlyWage(15f);
        TestDatabase.reset(); // writes the log into ShiftLog.db

        File staging = new File(context.getCacheDir(), "staging");
        // The job's preference file, copied and later deleted by this method.
        File prefs = new File(AppConstant.getSharedPrefPath(context), "job_2.xml");
        // Entries are staged as databases/<db name> and shared_prefs/job_2.xml, so the zip holds
        // these two top-level folders.
        FileUtils.copyFile(context.getDatabasePath(Constants.APP_DB_NAME), new File(staging, "databases/" + Constants.APP_DB_NAME));
        FileUtils.copyFile(prefs, new File(staging, "shared_prefs/job_2.xml"));
        // The target folder, the drive folder or the local folder, may not exist yet.
        zip.getParentFile().mkdirs();
        ZipFile zipFile = new ZipFile(zip);
        ZipParameters parameters = new ZipParameters();
        parameters.setCompressionMethod(8);
        parameters.setCompressionLevel(5);
        zipFile.addFolder(new File(staging, "databases"), parameters);
        zipFile.addFolder(new File(staging, "shared_prefs"), parameters);
        // Staging is removed, so the zip is the only copy of the backup.
        FileUtils.deleteDirectory(staging);

        db().dao().deleteShift(shift);
        Jobs bar = db().jobsDao().getCurrentJob("job_2");
        db().jobsDao().deleteJobs(bar);
        // The in-memory preferences are cleared and committed before the file is deleted, so the
        // wage reads 0 in this process.
        context.getSharedPreferences("job_2", Context.MODE_PRIVATE).edit().clear().commit();
        assertTrue(prefs.delete());
        // Confirms the live state now differs from the backup: no wage for job_2 and only job 1
        // left.
        assertEquals(0f, jobPref.hourlyWage(), 0f);
        assertEquals(1, db().jobsDao().getJobsCount());
    }

    /**
     * What a restarted app reads: Room opened afresh, preferences read again from their files. (The
     * Drive list restarts the app after a restore for this reason.)
     */
    private static void restartApp() {
        TestDatabase.reset();
        // Clears ContextImpl's static preferences cache, so the next getSharedPreferences call
        // reads the restored XML from disk. Without it, the cleared in-memory job_2 object would
        // still report a wage of 0.
        ReflectionHelpers.setStaticField(ReflectionHelpers.loadClass(SettingsTest.class.getClassLoader(), "android.app.ContextImpl"), "sSharedPrefsCache", null);
    }

    private void assertBackupIsTheAppsData() {
        // Two jobs: job 1, which was never deleted, plus Bar from the backup.
        assertEquals(2, db().jobsDao().getJobsCount());
        assertEquals("Bar", db().jobsDao().getCurrentJob("job_2").getJobTitle());
        List<ShiftLog> shifts = db().dao().getAllShifts(2);
        assertEquals(1, shifts.size());
        assertEquals("s2", shifts.get(0).getId());
        assertEquals(SHIFT_START, shifts.get(0).getStartTime());
        // Set so that jobPref reads job_2's restored preference file.
        Constants.CURRENT_JOB_PREF_ID = "job_2";
        assertEquals(15f, jobPref.hourlyWage(), 0f);
    }

    private static File driveFolder(Context context) {
        // The folder, under the app's files dir, that the Drive list reads its backups from in
        // these tests.
        return new File(context.getFilesDir(), "drive");
    }

    /** The Drive list as the hub opens it, signed in through the request it makes (code 1005). */
    private RestoreDriveListActivity openDriveList() {
        becomePro();
        // The path a user takes: hub, backup card, restore card, then the intent the hub started.
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        settings.findViewById(R.id.cardBackup).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.cardRestoreBackup).performClick();
        Intent intent = shadowOf(settings).getNextStartedActivity();
        RestoreDriveListActivity list = Robolectric.buildActivity(RestoreDriveListActivity.class, intent).setup().get();
        // The list asks for sign-in itself, because setUp cleared the account.
        ShadowActivity.IntentForResult signIn = shadowOf(list).getNextStartedActivityForResult();
        assertEquals(Constants.REQUEST_CODE_SIGN_IN, signIn.requestCode);
        shadowOf(list).receiveResult(signIn.intent, Activity.RESULT_OK, signIn.intent);
        // After sign-in, the list loads its rows; idling lets them arrive.
        idle();
        return list;
    }

    private static List<String> titles(Activity activity) {
        idle();
        // Reads only the children laid out at the moment, which is every row for the one or two
        // files these tests use.
        RecyclerView recycler = activity.findViewById(R.id.recycler);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < recycler.getChildCount(); i++)
            titles.add(((TextView) recycler.getChildAt(i).findViewById(R.id.txtTitle)).getText().toString());
        return titles;
    }

    private static View row(Activity activity, int position) {
        // A child index, which matches the adapter position only while the list is not scrolled.
        return ((RecyclerView) activity.findViewById(R.id.recycler)).getChildAt(position);
    }

    @Test
    public void restoreFromTheDriveListBringsBackTheBackupsShiftsJobsAndSettings() throws Exception {
        // The zip is placed where the Drive list looks, under a dated file name.
        writeBackupThenChangeLiveData(new File(driveFolder(context), "Backup_05_03_2024_18_00_00.zip"));

        RestoreDriveListActivity list = openDriveList();
        assertEquals(List.of("Backup_05_03_2024_18_00_00.zip"), titles(list));
        row(list, 0).performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(texts(ask.getWindow().getDecorView()).contains(context.getString(R.string.restore_msg)));
        // Confirms the restore, which extracts the zip over the app's data.
        ask.findViewById(R.id.Btn_add).performClick();

        List<String> screen = screenTexts(list);
        assertTrue(screen.toString(), screen.contains(context.getString(R.string.import_successfully)));
        Dialog restart = ShadowDialog.getLatestDialog();
        assertTrue(restart.isShowing());
        assertTrue(texts(restart.getWindow().getDecorView()).contains("Need to restart the app to apply data changes."));

        // Without the restart, the open Room instance and the cached preferences would still show
        // the pre-restore state.
        restartApp();
        assertBackupIsTheAppsData();
    }

    @Test
    public void driveListSortsAndDeletesBackups() throws Exception {
        File older = new File(driveFolder(context), "Backup_01_01_2024_10_00_00.zip");
        File newer = new File(driveFolder(context), "Backup_01_02_2024_10_00_00.zip");
        FileUtils.writeStringToFile(older, "a", "UTF-8");
        FileUtils.writeStringToFile(newer, "b", "UTF-8");
        // Modification times are set explicitly, so the newest-first order in the next assertion
        // does not depend on write timing.
        assertTrue(older.setLastModified(time(2024, Calendar.JANUARY, 1, 10, 0)));
        assertTrue(newer.setLastModified(time(2024, Calendar.FEBRUARY, 1, 10, 0)));

        RestoreDriveListActivity list = openDriveList();
        assertEquals(List.of(newer.getName(), older.getName()), titles(list));
        // The sort item flips the order each time: oldest first, then newest first again.
        shadowOf(list).clickMenuItem(R.id.sort);
        assertEquals(List.of(older.getName(), newer.getName()), titles(list));
        shadowOf(list).clickMenuItem(R.id.sort);
        assertEquals(List.of(newer.getName(), older.getName()), titles(list));

        // Row 0 is the newer file, so that file is deleted and the older one is kept.
        row(list, 0).findViewById(R.id.imgDelete).performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(texts(ask.getWindow().getDecorView()).contains(context.getString(R.string.delete_msg)));
        ask.findViewById(R.id.Btn_add).performClick();
        assertFalse(newer.exists());
        assertTrue(older.exists());
        assertEquals(List.of(older.getName()), titles(list));
        assertTrue(screenTexts(list).contains(context.getString(R.string.file_deleted)));
    }

    private void grantStorage() {
        // Grants both permissions so RestoreListActivity can read and delete files in the local
        // folder.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Test
    public void localListListsTheZipsDeletesOneAndRestoresOne() throws Exception {
        grantStorage();
        File backup = new File(AppConstant.getLocalFileDir(), "Backup_05_03_2024_18_00_00.zip");
        writeBackupThenChangeLiveData(backup);
        // An upper-case .ZIP extension is still listed, while notes.txt is not: only zip files
        // appear, whatever the case of the extension.
        File old = new File(AppConstant.getLocalFileDir(), "Old.ZIP");
        FileUtils.writeStringToFile(old, "old", "UTF-8");
        FileUtils.writeStringToFile(new File(AppConstant.getLocalFileDir(), "notes.txt"), "not a backup", "UTF-8");
        // January for Old.ZIP and March for the backup make the backup the first row.
        assertTrue(old.setLastModified(time(2024, Calendar.JANUARY, 1, 10, 0)));
        assertTrue(backup.setLastModified(time(2024, Calendar.MARCH, 5, 18, 0)));

        // Only the zips are listed, newest first.
        RestoreListActivity list = Robolectric.buildActivity(RestoreListActivity.class).setup().get();
        assertEquals(List.of(backup.getName(), old.getName()), titles(list));

        // Row 1 is Old.ZIP, the older file.
        row(list, 1).findViewById(R.id.imgDelete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.Btn_add).performClick();
        assertFalse(old.exists());
        assertEquals(List.of(backup.getName()), titles(list));
        assertTrue(screenTexts(list).contains(context.getString(R.string.file_deleted)));

        row(list, 0).performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        // The local list's confirm dialog uses the restore string, where the Drive list's dialog
        // uses restore_msg.
        assertTrue(texts(ask.getWindow().getDecorView()).contains(context.getString(R.string.restore)));
        ask.findViewById(R.id.Btn_add).performClick();
        assertTrue(screenTexts(list).contains(context.getString(R.string.import_successfully)));
        restartApp();
        assertBackupIsTheAppsData();
    }

    /**
     * The folder is read on the io thread, but the rows it finds reach the list's adapter only on
     * the main thread, where the list is told of them.
     */
    @Test
    public void localListTakesTheScannedRowsOnTheMainThread() throws Exception {
        grantStorage();
        FileUtils.writeStringToFile(new File(AppConstant.getLocalFileDir(), "Backup.zip"), "zip", "UTF-8");
        TestScheduler io = new TestScheduler();
        TestScheduler main = new TestScheduler();
        // Replaces setUp's trampoline handlers, so io and main work run only when each
        // TestScheduler is triggered.
        RxJavaPlugins.setIoSchedulerHandler(s -> io);
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> main);

        RestoreListActivity list = Robolectric.buildActivity(RestoreListActivity.class).setup().get();
        RecyclerView recycler = list.findViewById(R.id.recycler);
        io.triggerActions();
        // The folder has been scanned, but its rows have not been handed to the adapter yet.
        assertEquals(0, recycler.getAdapter().getItemCount());
        // Delivering the main-thread work puts the scanned row into the list.
        main.triggerActions();
        assertEquals(List.of("Backup.zip"), titles(list));
    }

    /**
     * A zip with an entry that would land outside the temp folder is refused as a whole: nothing
     * is extracted, the live data stay and the failure is shown.
     */
    @Test
    public void restoreRefusesAZipWhoseEntriesLeaveTheTempFolder() throws Exception {
        grantStorage();
        addJob(1, "My Job");
        // The "live" shift is saved into the database file that gets zipped.
        addShift("live", 1, SHIFT_START, SHIFT_END, 0);
        TestDatabase.reset(); // writes the log into ShiftLog.db
        File staging = new File(context.getCacheDir(), "staging");
        FileUtils.copyFile(context.getDatabasePath(Constants.APP_DB_NAME), new File(staging, "databases/" + Constants.APP_DB_NAME));
        // The live data then move on to a "newer" shift that the zip does not hold.
        db().dao().deleteAllShifts(1);
        addShift("newer", 1, SHIFT_START, SHIFT_END, 0);
        ZipParameters parameters = new ZipParameters();
        parameters.setCompressionMethod(8);
        parameters.setCompressionLevel(5);
        ZipFile zip = new ZipFile(new File(AppConstant.getLocalFileDir(), "Escaping.zip"));
        zip.addFolder(new File(staging, "databases"), parameters);
        // A second entry, named with ../ and fed from a stream, so it would resolve to the parent
        // of the temp folder.
        parameters.setFileNameInZip("../escaped.txt");
        parameters.setSourceExternalStream(true);
        zip.addStream(new ByteArrayInputStream("x".getBytes()), parameters);

        RestoreListActivity list = Robolectric.buildActivity(RestoreListActivity.class).setup().get();
        row(list, 0).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.Btn_add).performClick();
        assertTrue(screenTexts(list).contains(context.getString(R.string.failed_to_import)));
        // The escaping entry would have landed next to the temp folder; it must not exist there.
        assertFalse(new File(new File(AppConstant.getTempFileDir(context)).getParentFile(), "escaped.txt").exists());
        // The live "newer" shift is still there, not the "live" one from the zip's database.
        assertEquals("newer", db().dao().getAllShifts(1).get(0).getId());
    }

    /**
     * A backup damaged in its job settings' entry (the database entry before it is intact) fails to
     * extract part-way: the failure is shown and nothing of it is put in place of the live data.
     */
    @Test
    public void restoreOfADamagedZipShowsTheFailureAndKeepsTheLiveData() throws Exception {
        grantStorage();
        File backup = new File(AppConstant.getLocalFileDir(), "Backup_05_03_2024_18_00_00.zip");
        writeBackupThenChangeLiveData(backup);
        // The entry's local header (30 bytes before its name) loses its signature.
        byte[] bytes = FileUtils.readFileToByteArray(backup);
        // ISO-8859-1 maps each byte to exactly one char, so the string index of the entry name
        // equals its byte offset in the file.
        bytes[new String(bytes, "ISO-8859-1").indexOf("shared_prefs/job_2.xml") - 30] = 0;
        FileUtils.writeByteArrayToFile(backup, bytes);

        RestoreListActivity list = Robolectric.buildActivity(RestoreListActivity.class).setup().get();
        row(list, 0).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.Btn_add).performClick();
        List<String> screen = screenTexts(list);
        assertTrue(screen.toString(), screen.contains(context.getString(R.string.failed_to_import)));
        restartApp();
        // Still only job 1 and no job 2 shifts after the restart, so nothing from the damaged zip
        // replaced the live data.
        assertEquals(1, db().jobsDao().getJobsCount());
        assertTrue(db().dao().getAllShifts(2).isEmpty());
    }
}
