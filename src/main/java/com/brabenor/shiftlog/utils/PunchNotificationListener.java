/*
 * Handles the action buttons on the shift notification. Starting or stopping a break updates the
 * break state in generalPref. It then restarts ShiftPunchNotificationService so the notification
 * is rebuilt with the opposite button label, and broadcasts Constants.RECEIVER. Check-out and edit
 * open MainActivity with a flag extra and stop the service; check-out also asks WidgetActivity to
 * refresh.
 */
package com.brabenor.shiftlog.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.format.DateUtils;

import com.brabenor.shiftlog.activities.MainActivity;
import com.brabenor.shiftlog.activities.WidgetActivity;
import com.brabenor.shiftlog.appPref.generalPref;

import java.util.Calendar;

public class PunchNotificationListener extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // A switch on a String throws NullPointerException if the action is null; any other action
        // falls through and does nothing.
        switch (intent.getAction()) {
            case "StartBreak":
                Calendar calendar = Calendar.getInstance();
                // The start time is stored with its seconds, but the stop time below is truncated
                // to the minute.
                generalPref.setBreakStartTime(calendar.getTimeInMillis());
                generalPref.setBreakStarted(true);

                context.startService(new Intent(context, ShiftPunchNotificationService.class));
                context.sendBroadcast(new Intent(Constants.RECEIVER));
                break;
            case "StopBreak":
                Calendar mCalendar = Calendar.getInstance();
                // With seconds zeroed, integer division drops partial minutes. A break started at
                // 10:00:40 and stopped at 10:15:20 measures to 10:15:00, which is 14 min 20 s, so
                // 14 minutes are recorded.
                mCalendar.set(Calendar.SECOND, 0);
                mCalendar.set(Calendar.MILLISECOND, 0);

                long diffInMinutes = (mCalendar.getTimeInMillis() - generalPref.getBreakStartTime()) / DateUtils.MINUTE_IN_MILLIS;
                // The break is added to the stored total, so several breaks in one shift
                // accumulate.
                generalPref.setBreaktime((int) diffInMinutes + generalPref.getBreaktime());
                generalPref.setBreakStarted(false);

                // startService on a running service calls onStartCommand again, which re-posts the
                // notification with the new break label.
                context.startService(new Intent(context, ShiftPunchNotificationService.class));
                context.sendBroadcast(new Intent(Constants.RECEIVER));
                break;
            case "CheckOut":
                Intent mIntent = new Intent(context, MainActivity.class);
                mIntent.putExtra("notification", true);
                // The receiver's context is not an Activity, so starting an activity from it needs
                // FLAG_ACTIVITY_NEW_TASK.
                mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(mIntent);

                context.stopService(new Intent(context, ShiftPunchNotificationService.class));

                // The broadcast is sent with WidgetActivity's update action so the widget redraws
                // after checkout.
                Intent widgetIntent = new Intent(context, WidgetActivity.class);
                widgetIntent.setAction(WidgetActivity.TAG_UPDATE_VIEW);
                context.sendBroadcast(widgetIntent);
                break;
            case "EditShift":
                Intent intent1 = new Intent(context, MainActivity.class);
                intent1.putExtra("editNotification", true);
                intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent1);
                context.stopService(new Intent(context, ShiftPunchNotificationService.class));
                break;
        }
    }

}
