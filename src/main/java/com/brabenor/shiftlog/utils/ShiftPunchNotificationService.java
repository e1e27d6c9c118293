/*
 * Foreground service that keeps an ongoing notification for an active shift. The notification
 * shows the start time, elapsed total and break details, with Edit, Start/Stop Break and Check Out
 * actions. onCreate schedules a repeating alarm that targets this service every minute. Each
 * firing calls onStartCommand, which rebuilds the notification from generalPref and jobPref and
 * passes it to startForeground under the same ID, replacing it in place. onDestroy cancels that
 * alarm using an identical PendingIntent.
 */
package com.brabenor.shiftlog.utils;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.app.TaskStackBuilder;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.graphics.Color;
import android.os.Build;
import android.os.IBinder;
import android.text.format.DateUtils;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.brabenor.shiftlog.R;
import com.brabenor.shiftlog.activities.MainActivity;
import com.brabenor.shiftlog.appPref.generalPref;
import com.brabenor.shiftlog.appPref.jobPref;

import java.util.Calendar;

public class ShiftPunchNotificationService extends Service {
    public static final String NOTIFICATION_CHANNEL_ID = "com.brabenor.shiftlog.checkshift";
    public static final String NOTIFICATION_CHANNEL_NAME = "Shift Checking";
    /**
     * Set in onCreate; setNotification uses it to create the channel, so it must run after
     * onCreate.
     */
    NotificationManager notificationManager;
    /**
     * Each startForeground call reuses this ID, so every refresh replaces the notification instead
     * of adding a new one.
     */
    public static final int notificationId = 2305;

    /*--------------------------------_LifeCycle Methods_-------------------------------- */

    @Override
    public void onCreate() {
        super.onCreate();
        Log.d("PunchNotification", "onCreate" );
        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        setAlarmService(this);
    }

    /**
     * Uses request code 0 and the same explicit intent as stopAlarmService so that cancel can
     * match this PendingIntent.
     */
    public void setAlarmService(Context context) {
        Intent intent = new Intent(context, ShiftPunchNotificationService.class);
        PendingIntent pendingIntent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            pendingIntent = PendingIntent.getService(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);
        else
            pendingIntent = PendingIntent.getService(context, 0, intent, 0);

        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        // The first firing is 60 seconds from now; later firings follow every minute.
        calendar.add(Calendar.SECOND, Constants.TIME);

        // Since API 19 repeating alarms are inexact, so the system may batch them and refreshes
        // may not land exactly on the minute.
        alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(),  DateUtils.MINUTE_IN_MILLIS, pendingIntent);
    }

    private Notification setNotification(Context context) {

        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Runs on every rebuild; creating a channel whose ID already exists does not reset
                // the user's settings for it.
                NotificationChannel notificationChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, NOTIFICATION_CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT);

                notificationChannel.enableLights(true);
                notificationChannel.setLightColor(Color.RED);
                notificationChannel.enableVibration(false);
                // No sound or vibration, so the per-minute refreshes stay silent.
                notificationChannel.setSound(null, null);

                notificationManager.createNotificationChannel(notificationChannel);
            }

            Intent checkOutIntentSource = new Intent(context , MainActivity.class);
            checkOutIntentSource.putExtra(Constants.ADD_EDIT,true);
            checkOutIntentSource.putExtra("Stop",true);
            checkOutIntentSource.putExtra(Constants.PUNCH,true);
            checkOutIntentSource.putExtra("Str", "newData");
            checkOutIntentSource.putExtra("notification", true);
            TaskStackBuilder checkOutIntentBuild = TaskStackBuilder.create(this);
            checkOutIntentBuild.addNextIntentWithParentStack(checkOutIntentSource);

            PendingIntent checkOutIntent = null;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                checkOutIntent = checkOutIntentBuild.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            else
                checkOutIntent = checkOutIntentBuild.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT);

            ///---------------______________Edit Shift_---------------
            Intent editIntentSource = new Intent(context , MainActivity.class);
            editIntentSource.putExtra("editNotification", true);
            editIntentSource.putExtra("notification", false);
            TaskStackBuilder editIntentBuild = TaskStackBuilder.create(this);
            editIntentBuild.addNextIntentWithParentStack(editIntentSource);

            PendingIntent editIntent = null;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                editIntent = editIntentBuild.getPendingIntent(1, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            else
                editIntent = editIntentBuild.getPendingIntent(1, PendingIntent.FLAG_UPDATE_CURRENT);

            //---------------______________Break_---------------
            Intent breakIntent = new Intent(context, PunchNotificationListener.class);
            // The action and label toggle with the current break state, and
            // PunchNotificationListener handles the tap.
            String breakText = "";
            if (generalPref.isBreakStarted()) {
                breakIntent.setAction("StopBreak");
                breakText = "STOP BREAK";

            } else {

                breakIntent.setAction("StartBreak");
                breakText = "START BREAK";
            }

            PendingIntent breakPendingIntent = null;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                breakPendingIntent = PendingIntent.getBroadcast(context, 0, breakIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            else
                breakPendingIntent = PendingIntent.getBroadcast(context, 0, breakIntent, PendingIntent.FLAG_UPDATE_CURRENT);

            String breakStartTime = "";
            // The break start time shows only while a break is running and a start time has been
            // recorded.
            if (generalPref.isBreakStarted() && generalPref.getBreakStartTime() != 0)
                breakStartTime = AppConstant.systemformattedTime(generalPref.getBreakStartTime());

            String logTotal = "";
            Calendar mCalendar = Calendar.getInstance();
            mCalendar.set(Calendar.SECOND, 0);
            mCalendar.set(Calendar.MILLISECOND, 0);

            // Elapsed hours run from the stored shift start to now, with now truncated to the
            // minute. A start at 09:00 with the time now 11:30:45 becomes 11:30, and 9 000 000 ms
            // / 3 600 000 gives 2.5 hours.
            double diffInHours = (mCalendar.getTimeInMillis() - generalPref.getStartingTime()) / Constants.MILLIS_DIVIDER;
            // Only the "Decimal(7.5h)" setting shows a decimal number with an "h" suffix; any
            // other setting uses decimalToHours.
            if (jobPref.getHoursDisplay().equalsIgnoreCase("Decimal(7.5h)"))
                logTotal = AppConstant.breakFormatNumber((diffInHours)) + "h";
            else
                logTotal = AppConstant.decimalToHours((diffInHours));

            NotificationCompat.InboxStyle inboxStyle = null;
            // These lines form the expanded view; the break start line appears only during a
            // break, and the break total is in minutes.
            if (generalPref.isBreakStarted()) {
                inboxStyle = new NotificationCompat.InboxStyle()
                        .addLine("Shift Total : " + logTotal)
                        .addLine("\n")
                        .addLine("Break Start : " + breakStartTime)
                        .addLine("Break Total : " + generalPref.getBreaktime() + "m");
            } else {
                inboxStyle = new NotificationCompat.InboxStyle()
                        .addLine("Shift Total : " + logTotal)
                        .addLine("\n")
                        .addLine("Break Total : " + generalPref.getBreaktime() + "m");
            }

            return new NotificationCompat.Builder(context, NOTIFICATION_CHANNEL_ID)
                    .setSmallIcon(R.drawable.notification)
                    .setContentTitle("Shift Start : " + AppConstant.systemformattedTime(generalPref.getStartingTime()))
                    .setContentText("Shift Total : " + logTotal + (!breakStartTime.isEmpty() ? " | Break Start : " + breakStartTime : ""))
                    .setStyle(inboxStyle)
                    .setAutoCancel(false)
                    .setOngoing(true)
                    .setShowWhen(false)
                    .setOnlyAlertOnce(true)
                    .addAction(0, "EDIT SHIFT", editIntent)
                    .addAction(0, breakText, breakPendingIntent)
                    .addAction(0, "CHECK OUT", checkOutIntent)
                    .build();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        Log.d("PunchNotification", "isPunchIn" );
        // On API 29 and above the foreground service type is passed explicitly as data sync.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
            startForeground(notificationId, setNotification(MyApp.getAppContext()), ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC);
        else
            startForeground(notificationId, setNotification(MyApp.getAppContext()));

        // START_STICKY asks the system to recreate the service if it is killed; onStartCommand
        // ignores the intent, which may then be null.
        return Service.START_STICKY;
    }

    @Override
    public void onDestroy() {
        // The alarm is cancelled before the service ends; otherwise it would keep starting the
        // service every minute after checkout.
        stopAlarmService(MyApp.getAppContext());
        super.onDestroy();
    }

    private void stopAlarmService(Context context) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent intent = new Intent(context, ShiftPunchNotificationService.class);

        // cancel finds the alarm only if the intent, request code and flags match those used in
        // setAlarmService.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            alarmManager.cancel(PendingIntent.getService(context, 0, intent, PendingIntent.FLAG_IMMUTABLE));
        else
            alarmManager.cancel(PendingIntent.getService(context, 0, intent, 0));
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

}
