/*
 * Robolectric tests that drive the shift-punch flow from three entry points: clicks on
 * MainActivity's punch card, actions on the notification posted by ShiftPunchNotificationService,
 * and broadcasts handed straight to WidgetActivity.onReceive. After each step a test checks the
 * punch state kept in generalPref, the text and visibility on screen, the service starts and stops
 * Robolectric records, and the widget refresh broadcast. Shared state lives in generalPref, the
 * static Constants.CURRENT_JOB_PREF_ID that setUp resets, and the test database that tearDown
 * resets. Check-out tests end by pressing Done in NewShiftActivity and reading the single shift
 * stored for job 1.
 */
package com.brabenor.shiftlog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.TimePickerDialog;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.brabenor.shiftlog.activities.MainActivity;
import com.brabenor.shiftlog.activities.NewShiftActivity;
import com.brabenor.shiftlog.activities.WidgetActivity;
import com.brabenor.shiftlog.appPref.generalPref;
import com.brabenor.shiftlog.helper.AppDataBase;
import com.brabenor.shiftlog.model.ShiftLog;
import com.brabenor.shiftlog.utils.AppConstant;
import com.brabenor.shiftlog.utils.Constants;
import com.brabenor.shiftlog.utils.ShiftPunchNotificationService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Punch in and out with breaks, through MainActivity's punch card, the ongoing notification of
 * ShiftPunchNotificationService and the home-screen widget.
 */
@RunWith(RobolectricTestRunner.class)
public class PunchTest {
    /**
     * One minute in milliseconds, used to move stored start and break times back by whole minutes
     * so that elapsed times come out as exact minute counts.
     */
    private static final long MINUTE = 60000L;
    /**
     * The Robolectric application, whose shadow records started activities, started and stopped
     * services, broadcasts and granted permissions for every assertion below.
     */
    private Application app;
    /**
     * Read through its shadow to fetch the notification the service posts under
     * ShiftPunchNotificationService.notificationId.
     */
    private NotificationManager notificationManager;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        notificationManager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Granted, so MainActivity asks for nothing and starts no permission screen.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // The app's static current job ("job_1" at start) may have been moved by another test.
        Constants.CURRENT_JOB_PREF_ID = "job_1";
    }

    @After
    public void tearDown() {
        // Reset after every test because assertSavedShift and discardRunningShift expect the shift
        // list for job 1 to hold only what the current test saved.
        TestDatabase.reset();
    }

    @Test
    public void checkInFromCardStoresStartStartsNotificationWidgetAndTimer() {
        MainActivity main = openMain(new Intent(app, MainActivity.class));
        // The click can fall across a minute boundary, so the truncated minute is taken on both
        // sides; for example, 10:59:59.9 before and 11:00:00.1 after gives two candidates, and the
        // stored start must equal one of them.
        long before = minuteNow();
        main.findViewById(R.id.cardPunch).performClick();
        long after = minuteNow();

        assertTrue(generalPref.isPunchIn());
        long start = generalPref.getStartingTime();
        // Stored on the whole minute of the check-in.
        assertTrue(start == before || start == after);
        assertEquals(AppConstant.formattedDate(start, Constants.PUNCH_TIME), text(main, R.id.txtStartTime));
        assertEquals("CHECK OUT", text(main, R.id.txt));
        assertEquals(View.VISIBLE, main.findViewById(R.id.cardViewPunch).getVisibility());
        // The check-in must also ask the widget to redraw, seen here as a TAG_UPDATE_VIEW
        // broadcast addressed to WidgetActivity.
        assertWidgetRefreshed();

        // Robolectric only records the service start made by the click, so runService first checks
        // that start and then creates the service and runs it to obtain the posted notification.
        Notification n = runService();
        assertEquals("Shift Start : " + AppConstant.systemformattedTime(start),
                n.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        // The order is checked, not just the presence: while no break runs, the middle action is
        // START BREAK.
        assertEquals(Arrays.asList("EDIT SHIFT", "START BREAK", "CHECK OUT"), actionTitles(n));

        // The timer shows hours from the stored start ("Decimal(7.5h)" by default). Moving the
        // start 90 minutes back stands for 90 minutes passing: 90 / 60 = 1.5h on the next tick.
        long moved = start - 90 * MINUTE;
        generalPref.setStartingTime(moved);
        // a and b bracket the one-second tick; if a minute boundary is crossed, the elapsed time
        // can be 90 or 91 minutes, and the screen may show either value.
        long a = minuteNow();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        long b = minuteNow();
        // The assertion message is the displayed text, so a failure reports what the timer
        // actually showed.
        assertTrue(text(main, R.id.txtTime), Arrays.asList(hours(a - moved), hours(b - moved)).contains(text(main, R.id.txtTime)));
    }

    @Test
    public void breaksFromTheCardStartCancelEnterAndFinish() {
        MainActivity main = openMain(new Intent(app, MainActivity.class));
        main.findViewById(R.id.cardPunch).performClick();
        // getNextStartedService returns the oldest start not yet consumed, so the check-in's own
        // start is cleared here; otherwise the next assertServiceStarted would pass on it instead
        // of on the break start.
        shadowOf(app).clearStartedServices();

        // Start: the break start is stored and shown; the notification is refreshed.
        long before = System.currentTimeMillis();
        main.findViewById(R.id.imgStart).performClick();
        long breakStart = generalPref.getBreakStartTime();
        // The break start keeps full milliseconds and is not truncated to a minute, so it is
        // bracketed by raw clock readings.
        assertTrue(breakStart >= before && breakStart <= System.currentTimeMillis());
        assertTrue(generalPref.isBreakStarted());
        assertEquals(AppConstant.formattedDate(breakStart, Constants.TIME_FORMAT), text(main, R.id.txtBreak));
        assertEquals(View.VISIBLE, main.findViewById(R.id.linStartTime).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.imgStart).getVisibility());
        assertServiceStarted();

        // Cancel: the break is dropped, no minutes are added.
        main.findViewById(R.id.imgCancel).performClick();
        assertFalse(generalPref.isBreakStarted());
        assertEquals(0, generalPref.getBreaktime());
        assertEquals("", text(main, R.id.txtBreak));
        assertEquals(View.VISIBLE, main.findViewById(R.id.imgStart).getVisibility());
        assertServiceStarted();

        // By hand: 25 typed into the app's break dialog sets the total to 25.
        main.findViewById(R.id.imgBreak).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.etMileage)).setText("25");
        // Confirms the typed value; the dialog must close and the total must become the typed
        // number, not be added to a running break.
        dialog.findViewById(R.id.cardOk).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(25, generalPref.getBreaktime());
        assertEquals("25m", text(main, R.id.txtTotalBreak));
        assertServiceStarted();

        // Finish: a break started 20 minutes ago (the card rebuilt from the stored state, as when
        // the screen is reopened) adds 20 to the 25 already taken: 45.
        main.findViewById(R.id.imgStart).performClick();
        // The stored break start is moved back 20 minutes after the click, and a new MainActivity
        // is opened so that the card reads the moved start instead of the value held by the old
        // screen.
        generalPref.setBreakStartTime(System.currentTimeMillis() - 20 * MINUTE);
        main = openMain(new Intent(app, MainActivity.class));
        assertEquals(View.VISIBLE, main.findViewById(R.id.linStartTime).getVisibility());
        // Opening the screen may itself record service starts, so they are cleared to make the
        // next check apply only to what imgDone starts.
        shadowOf(app).clearStartedServices();
        main.findViewById(R.id.imgDone).performClick();
        // 25 minutes entered by hand plus 20 minutes from the finished break gives 45.
        assertEquals(45, generalPref.getBreaktime());
        assertEquals("45m", text(main, R.id.txtTotalBreak));
        assertFalse(generalPref.isBreakStarted());
        assertEquals(View.VISIBLE, main.findViewById(R.id.imgStart).getVisibility());
        assertServiceStarted();
    }

    @Test
    public void breakFromTheNotificationStartsAndStops() throws Exception {
        MainActivity main = openMain(new Intent(app, MainActivity.class));
        main.findViewById(R.id.cardPunch).performClick();
        Notification n = runService();

        long before = System.currentTimeMillis();
        // Sending the action's PendingIntent only queues the delivery; idleMainLooper runs it, and
        // the broadcast to MainActivity with it, before the checks.
        action(n, "START BREAK").send();
        ShadowLooper.idleMainLooper();
        assertTrue(generalPref.isBreakStarted());
        long breakStart = generalPref.getBreakStartTime();
        assertTrue(breakStart >= before && breakStart <= System.currentTimeMillis());
        // MainActivity hears "receiverKEy" and shows the running break on its card.
        assertEquals(View.VISIBLE, main.findViewById(R.id.linStartTime).getVisibility());
        assertEquals(AppConstant.getTimeFormat(breakStart), text(main, R.id.txtBreak));
        n = runService();
        // A fresh notification is built from the new state; with a break running, the middle
        // action reads STOP BREAK.
        assertEquals(Arrays.asList("EDIT SHIFT", "STOP BREAK", "CHECK OUT"), actionTitles(n));

        // 20 minutes into the break (start on a whole minute, as the stop is truncated to one):
        // stop - start = 20 minutes, added to the total of 0.
        long start = minuteNow() - 20 * MINUTE;
        generalPref.setBreakStartTime(start);
        // a and b bracket the stop, which is truncated to a minute; for example, start 10:40 with
        // a stop at 11:00 gives 20, and a stop that slips to 11:01 gives 21, so either total is
        // accepted.
        long a = minuteNow();
        action(n, "STOP BREAK").send();
        ShadowLooper.idleMainLooper();
        long b = minuteNow();
        int total = generalPref.getBreaktime();
        assertTrue("" + total, total == (a - start) / MINUTE || total == (b - start) / MINUTE);
        assertFalse(generalPref.isBreakStarted());
        // The card shows the same total as prefs, with an "m" suffix, whichever of the two values
        // was stored.
        assertEquals(total + "m", text(main, R.id.txtTotalBreak));
        assertEquals(View.VISIBLE, main.findViewById(R.id.imgStart).getVisibility());
        n = runService();
        // Once the break stops, the notification again offers START BREAK in the middle slot.
        assertEquals(Arrays.asList("EDIT SHIFT", "START BREAK", "CHECK OUT"), actionTitles(n));
    }

    @Test
    public void editStartTimeOfRunningShift() {
        MainActivity main = openMain(new Intent(app, MainActivity.class));
        main.findViewById(R.id.cardPunch).performClick();
        long checkIn = generalPref.getStartingTime();
        // Both queues are cleared so the widget and service checks below only see what the time
        // edit caused.
        shadowOf(app).clearStartedServices();
        shadowOf(app).clearBroadcastIntents();

        main.findViewById(R.id.imgEditTime).performClick();
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // The picker gets the new hour and minute, and the positive button applies them, as a user
        // pressing OK would.
        picker.updateTime(6, 15);
        picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick();

        // Same day as the check-in, at 06:15:00.000.
        Calendar expected = Calendar.getInstance();
        // The date comes from the check-in; hour and minute are replaced. Seconds and milliseconds
        // are already zero because the check-in start is stored on a whole minute, as the first
        // test shows.
        expected.setTimeInMillis(checkIn);
        expected.set(Calendar.HOUR_OF_DAY, 6);
        expected.set(Calendar.MINUTE, 15);
        assertEquals(expected.getTimeInMillis(), generalPref.getStartingTime());
        assertEquals(AppConstant.formattedDate(expected.getTimeInMillis(), Constants.PUNCH_TIME), text(main, R.id.txtStartTime));
        assertWidgetRefreshed();
        Notification n = runService();
        assertEquals("Shift Start : " + AppConstant.systemformattedTime(expected.getTimeInMillis()),
                n.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
    }

    @Test
    public void discardRunningShift() {
        MainActivity main = openMain(new Intent(app, MainActivity.class));
        main.findViewById(R.id.cardPunch).performClick();
        // A 10-minute break is entered first so that the discard can be seen to reset the break
        // total to 0, not just the start.
        main.findViewById(R.id.imgBreak).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.etMileage)).setText("10");
        dialog.findViewById(R.id.cardOk).performClick();
        // Earlier broadcasts are cleared so assertWidgetRefreshed can only pass on a refresh sent
        // by the close.
        shadowOf(app).clearBroadcastIntents();

        main.findViewById(R.id.imgClose).performClick();

        assertFalse(generalPref.isPunchIn());
        assertEquals(0, generalPref.getStartingTime());
        assertEquals(0, generalPref.getBreaktime());
        assertEquals("CHECK IN", text(main, R.id.txt));
        assertEquals(View.GONE, main.findViewById(R.id.cardViewPunch).getVisibility());
        assertServiceStopped();
        assertWidgetRefreshed();
        // Nothing is saved and the shift editor is not opened.
        assertNull(shadowOf(main).getNextStartedActivity());
        // Job id 1 is the same id assertSavedShift reads; the list must stay empty after a
        // discard.
        assertTrue(AppDataBase.getAppDatabase(app).dao().getAllShifts(1).isEmpty());
    }

    @Test
    public void checkOutFromCardSavesPunchedShift() {
        // Punch state is written to prefs before the screen opens, so MainActivity starts up
        // already showing CHECK OUT.
        long start = punchedInEarlier();
        MainActivity main = openMain(new Intent(app, MainActivity.class));
        assertEquals("CHECK OUT", text(main, R.id.txt));
        shadowOf(app).clearBroadcastIntents();

        // The end time saved for the shift is taken during the click, so it must lie between these
        // raw clock readings.
        long before = System.currentTimeMillis();
        main.findViewById(R.id.cardPunch).performClick();
        long after = System.currentTimeMillis();

        assertEquals("CHECK IN", text(main, R.id.txt));
        assertFalse(generalPref.isPunchIn());
        assertEquals(0, generalPref.getBreaktime());
        assertServiceStopped();
        assertWidgetRefreshed();
        // The check-out opens NewShiftActivity with the punched data; assertSavedShift presses
        // Done there and checks what is stored.
        Intent editor = shadowOf(main).getNextStartedActivity();
        assertSavedShift(editor, start, before, after);
    }

    @Test
    public void checkOutFromNotificationSavesPunchedShift() throws Exception {
        long start = punchedInEarlier();
        // The service is started by hand, not through runService, because the punch state was set
        // in prefs and no app code recorded a service start.
        Notification n = startServiceDirectly();
        // The service is listed as running before the edit and check-out actions, each of which is
        // followed by assertServiceStopped.
        serviceRunning();

        // EDIT SHIFT (request code 1) opens MainActivity to edit and stops the service.
        PendingIntent edit = action(n, "EDIT SHIFT");
        PendingIntent checkOut = action(n, "CHECK OUT");
        // Distinct request codes keep the two PendingIntents apart; Android treats PendingIntents
        // with equal intents and the same request code as one.
        assertEquals(1, shadowOf(edit).getRequestCode());
        assertEquals(0, shadowOf(checkOut).getRequestCode());
        edit.send();
        // A PendingIntent sent from a test starts its activity through the application, so the
        // intent is read from the application's shadow.
        Intent editIntent = shadowOf(app).getNextStartedActivity();
        assertTrue(editIntent.getBooleanExtra("editNotification", false));
        MainActivity editing = openMain(editIntent);
        assertServiceStopped();
        // Opened in edit mode, MainActivity starts no shift editor, and the punch stays active.
        assertNull(shadowOf(editing).getNextStartedActivity());
        assertTrue(generalPref.isPunchIn());

        // CHECK OUT (request code 0) keeps its own extras.
        checkOut.send();
        Intent checkOutIntent = shadowOf(app).getNextStartedActivity();
        // The check-out runs while MainActivity is created from the notification's intent, so the
        // clock readings bracket openMain.
        long before = System.currentTimeMillis();
        MainActivity main = openMain(checkOutIntent);
        long after = System.currentTimeMillis();
        assertServiceStopped();
        assertFalse(generalPref.isPunchIn());
        assertEquals(0, generalPref.getBreaktime());
        assertEquals("CHECK IN", text(main, R.id.txt));
        assertSavedShift(shadowOf(main).getNextStartedActivity(), start, before, after);
    }

    @Test
    public void checkOutFromWidgetSavesPunchedShift() {
        long start = punchedInEarlier();
        serviceRunning();

        // A new WidgetActivity instance handles the broadcast directly, standing in for a tap on
        // the widget's check-out button.
        new WidgetActivity().onReceive(app, widgetIntent(WidgetActivity.TAG_PUNCH_OUT));
        assertServiceStopped();
        Intent mainIntent = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), mainIntent.getComponent().getClassName());

        long before = System.currentTimeMillis();
        // The check-out and the opening of the shift editor happen while this MainActivity is
        // created, hence the clock readings around it.
        MainActivity main = openMain(mainIntent);
        long after = System.currentTimeMillis();
        assertFalse(generalPref.isPunchIn());
        assertSavedShift(shadowOf(main).getNextStartedActivity(), start, before, after);
    }

    @Test
    public void widgetNewShiftCheckInAndClose() {
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        // Creating the widget inflates its layout with the punch state at that moment; no punch is
        // active yet, so the punch-in row is shown.
        int id = widgets.createWidget(WidgetActivity.class, R.layout.activity_widget);
        View view = widgets.getViewFor(id);
        assertEquals(View.VISIBLE, view.findViewById(R.id.linWidgetPunchIn).getVisibility());
        assertEquals(View.GONE, view.findViewById(R.id.linWidgetPunchOut).getVisibility());

        // New Shift opens the shift editor to add a shift.
        view.findViewById(R.id.linWidgetNewShift).performClick();
        Intent newShift = shadowOf(app).getNextStartedActivity();
        assertEquals(NewShiftActivity.class.getName(), newShift.getComponent().getClassName());
        // ADD_EDIT true and PUNCH false mark a plain new shift, unlike the shift opened from a
        // check-out.
        assertTrue(newShift.getBooleanExtra("ADD_EDIT", false));
        assertFalse(newShift.getBooleanExtra("PUNCH", false));

        // Check in stores a whole-minute start and starts the notification service.
        long before = minuteNow();
        new WidgetActivity().onReceive(app, widgetIntent(WidgetActivity.TAG_PUNCH_IN));
        long after = minuteNow();
        assertTrue(generalPref.isPunchIn());
        long start = generalPref.getStartingTime();
        // As on the card, the stored start may fall on either side of a minute boundary.
        assertTrue(start == before || start == after);
        assertServiceStarted();
        // Robolectric does not apply provider-wide updates, so the widget is redrawn through the
        // standard update broadcast (onUpdate): it now shows the running shift.
        new WidgetActivity().onReceive(app, new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[]{id}));
        // The view is fetched again after the update broadcast, since the earlier reference shows
        // the layout before the redraw.
        view = widgets.getViewFor(id);
        assertEquals(View.VISIBLE, view.findViewById(R.id.linWidgetPunchOut).getVisibility());
        assertEquals(View.GONE, view.findViewById(R.id.linWidgetPunchIn).getVisibility());
        assertEquals("Shift Start: " + AppConstant.formattedDate(start, Constants.TIME_FORMAT),
                ((TextView) view.findViewById(R.id.tvWidgetTime)).getText().toString());
        // And MainActivity shows it too.
        MainActivity main = openMain(new Intent(app, MainActivity.class));
        assertEquals("CHECK OUT", text(main, R.id.txt));
        assertEquals(AppConstant.formattedDate(start, Constants.PUNCH_TIME), text(main, R.id.txtStartTime));

        // Close during a break, with 25 minutes of break already counted: the shift is dropped
        // with its break, so the next check-in shows no running break and a total of 0m.
        generalPref.setBreaktime(25);
        generalPref.setBreakStarted(true);
        generalPref.setBreakStartTime(System.currentTimeMillis());
        // Close is sent while the break is running, which is the state the following check-in is
        // meant to leave behind.
        new WidgetActivity().onReceive(app, widgetIntent(WidgetActivity.CLOSE_PUNCH_IN));
        assertFalse(generalPref.isPunchIn());
        assertServiceStopped();
        // The new check-in goes through the widget, then a fresh MainActivity is opened to read
        // the break state it inherited.
        new WidgetActivity().onReceive(app, widgetIntent(WidgetActivity.TAG_PUNCH_IN));
        main = openMain(new Intent(app, MainActivity.class));
        assertEquals("0m", text(main, R.id.txtTotalBreak));
        assertEquals(View.GONE, main.findViewById(R.id.linStartTime).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.imgStart).getVisibility());
    }

    @Test
    public void mainKeepsOneBreakReceiverAndDestroyStopsItsTimer() {
        punchedInEarlier();
        // setup runs create, start and resume; two more pause and resume rounds would leave
        // several receivers if each resume added one that the next pause did not remove.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        controller.pause().resume().pause().resume();
        assertEquals(1, breakReceivers());
        TextView time = controller.get().findViewById(R.id.txtTime);

        controller.pause().stop().destroy();
        // After destroy no receiver for the break broadcast remains registered with the
        // application.
        assertEquals(0, breakReceivers());
        // The elapsed-time loop no longer writes to the destroyed screen.
        time.setText("gone");
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals("gone", time.getText().toString());
    }

    // ---- helpers ----

    /** The receivers of the notification's break broadcast, which MainActivity registers. */
    private int breakReceivers() {
        // Counts receivers whose registered filters match the Constants.RECEIVER action, which the
        // notification's break actions broadcast.
        return shadowOf(app).getReceiversForIntent(new Intent(Constants.RECEIVER)).size();
    }

    /** A shift punched in 150 minutes ago (on a whole minute) with a 25-minute break. */
    private long punchedInEarlier() {
        // Truncated to a minute so the start saved with the shift equals this value exactly; the
        // 25-minute break is the value assertSavedShift expects.
        long start = minuteNow() - 150 * MINUTE;
        generalPref.setPunchIn(true);
        generalPref.setStartingTime(start);
        generalPref.setBreaktime(25);
        return start;
    }

    /**
     * Opens the shift editor with the intent MainActivity started, presses Done and checks the
     * shift stored for job 1: the punched start, the check-out time as end, 25 minutes of break.
     */
    private void assertSavedShift(Intent editor, long start, long before, long after) {
        assertEquals(NewShiftActivity.class.getName(), editor.getComponent().getClassName());
        // setup runs the editor through resume with the intent from MainActivity, so the punched
        // values are loaded before Done is pressed.
        NewShiftActivity shift = Robolectric.buildActivity(NewShiftActivity.class, editor).setup().get();
        shift.findViewById(R.id.btnDone).performClick();
        // A finishing editor shows that Done was accepted and did not stop on a validation error.
        assertTrue(shift.isFinishing());
        List<ShiftLog> saved = AppDataBase.getAppDatabase(app).dao().getAllShifts(1);
        assertEquals(1, saved.size());
        ShiftLog log = saved.get(0);
        assertEquals(start, log.getStartTime());
        // The end is the check-out time, so it is bounded by the caller's readings taken around
        // the check-out.
        assertTrue(log.getEndTime() >= before && log.getEndTime() <= after);
        assertEquals(25, log.getBreakMinute());
        assertEquals(1, log.getJobId());
    }

    private Intent widgetIntent(String action) {
        // The action alone picks the branch in WidgetActivity.onReceive; the explicit component
        // matches the intent the widget's own buttons would send.
        return new Intent(app, WidgetActivity.class).setAction(action);
    }

    private MainActivity openMain(Intent intent) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // Runs work that onCreate and onResume post to the main looper, so the screen is settled
        // before the caller checks it.
        ShadowLooper.idleMainLooper();
        return main;
    }

    /** Runs the service the app last started, as the system would, and returns its notification. */
    private Notification runService() {
        assertServiceStarted();
        return startServiceDirectly();
    }

    private Notification startServiceDirectly() {
        // create runs onCreate and startCommand(0, 1) runs onStartCommand with no flags and start
        // id 1, the path on which the service posts its notification.
        Robolectric.buildService(ShiftPunchNotificationService.class,
                new Intent(app, ShiftPunchNotificationService.class)).create().startCommand(0, 1);
        // Reading the notification by id fails the test through assertNotNull if the service
        // posted nothing.
        Notification n = shadowOf(notificationManager).getNotification(ShiftPunchNotificationService.notificationId);
        assertNotNull(n);
        return n;
    }

    /** Robolectric keeps no list of running services; this stands for the system's. */
    private void serviceRunning() {
        // Only the component is set, since a service lookup by class needs nothing else from
        // RunningServiceInfo.
        ActivityManager.RunningServiceInfo info = new ActivityManager.RunningServiceInfo();
        info.service = new ComponentName(app, ShiftPunchNotificationService.class);
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setServices(Arrays.asList(info));
    }

    private void assertServiceStarted() {
        // Each call consumes one recorded start, so repeated calls check successive starts in
        // order.
        Intent started = shadowOf(app).getNextStartedService();
        assertNotNull(started);
        assertEquals(ShiftPunchNotificationService.class.getName(), started.getComponent().getClassName());
    }

    private void assertServiceStopped() {
        // Like starts, each recorded stop is consumed once, so every expected stop needs its own
        // call.
        Intent stopped = shadowOf(app).getNextStoppedService();
        assertNotNull(stopped);
        assertEquals(ShiftPunchNotificationService.class.getName(), stopped.getComponent().getClassName());
    }

    private void assertWidgetRefreshed() {
        // Any broadcast so far counts; callers clear the broadcast list first when only a later
        // refresh should pass.
        for (Intent i : shadowOf(app).getBroadcastIntents()) {
            // Both the action and the explicit WidgetActivity component must match; a bare
            // TAG_UPDATE_VIEW broadcast without a component does not count.
            if (WidgetActivity.TAG_UPDATE_VIEW.equals(i.getAction()) && i.getComponent() != null
                    && WidgetActivity.class.getName().equals(i.getComponent().getClassName())) {
                return;
            }
        }
        fail("no widget refresh sent");
    }

    private static PendingIntent action(Notification n, String title) {
        for (Notification.Action a : n.actions) {
            // Action titles are CharSequences, so contentEquals compares their characters and not
            // their object identity.
            if (title.contentEquals(a.title)) {
                return a.actionIntent;
            }
        }
        fail("no action " + title);
        // Never reached, because fail throws; it is there only to satisfy the compiler's need for
        // a return.
        return null;
    }

    private static List<String> actionTitles(Notification n) {
        List<String> titles = new ArrayList<>();
        for (Notification.Action a : n.actions) {
            // Titles are turned into Strings so the list can be compared with Arrays.asList of
            // String literals.
            titles.add(a.title.toString());
        }
        return titles;
    }

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String hours(long millis) {
        // Milliseconds are divided by 3,600,000 to get hours as a double; for example, 5,400,000
        // ms gives 1.5, which breakFormatNumber formats before "h" is appended.
        return AppConstant.breakFormatNumber((double) millis / (1000 * 60 * 60)) + "h";
    }

    private static long minuteNow() {
        Calendar now = Calendar.getInstance();
        // Clearing seconds and milliseconds truncates down to the current minute; for example,
        // 10:42:37.512 becomes 10:42:00.000, the same whole-minute form the app stores for a punch
        // start.
        now.set(Calendar.SECOND, 0);
        now.set(Calendar.MILLISECOND, 0);
        return now.getTimeInMillis();
    }
}
