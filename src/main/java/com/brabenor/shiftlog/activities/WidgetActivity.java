/*
 * Runs a home-screen widget that shows one of two layouts, chosen by the stored punch-in flag in
 * generalPref. When idle it shows the punch-in and new-shift buttons; during a shift it shows the
 * start time and the punch-out and close buttons. onUpdate builds the full views and wires each
 * button: new shift opens NewShiftActivity, and the other three send broadcasts back to this
 * provider. onReceive handles those actions. It updates the shared prefs, starts or stops
 * ShiftPunchNotificationService, and pushes the matching layout to every instance of the widget.
 */
package com.brabenor.shiftlog.activities;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.RemoteViews;

import com.brabenor.shiftlog.R;
import com.brabenor.shiftlog.appPref.generalPref;
import com.brabenor.shiftlog.utils.AppConstant;
import com.brabenor.shiftlog.utils.Constants;
import com.brabenor.shiftlog.utils.ShiftPunchNotificationService;

import java.util.Calendar;

/**
 * Implementation of App Widget functionality.
 */
public class WidgetActivity extends AppWidgetProvider {
    /**
     * Custom broadcast actions that onReceive matches by exact string. Three are attached to
     * buttons in updateAppWidget. TAG_UPDATE_VIEW has no button here, and receiving it only
     * redraws the widget from the stored prefs.
     */
    public static final String TAG_PUNCH_IN = "com.brabenor.shiftlog.widget.CHECK_IN";
    public static final String TAG_PUNCH_OUT = "com.brabenor.shiftlog.widget.CHECK_OUT";
    public static final String TAG_UPDATE_VIEW = "com.brabenor.shiftlog.widget.UPDATE_VIEW";
    public static final String CLOSE_PUNCH_IN = "com.brabenor.shiftlog.widget.CLOSE_CHECK_IN";
    Calendar startTime = Calendar.getInstance();
    MainActivity mainActivity;

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        mainActivity = new MainActivity();
        for (int appWidgetId : appWidgetIds) {
            updateAppWidget(context, appWidgetManager, appWidgetId);
        }
    }

    private void updateAppWidget(Context context, AppWidgetManager appWidgetManager, int appWidgetId) {

        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.activity_widget);

        // The request code is 0. FLAG_IMMUTABLE exists from API 23 (M), so older releases fall
        // back to no flags.
        Intent intent = new Intent(context, NewShiftActivity.class);
        intent.putExtra(Constants.ADD_EDIT, true);
        views.setOnClickPendingIntent(R.id.linWidgetNewShift, android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ?
                PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE) :
                PendingIntent.getActivity(context, 0, intent, 0));

        // All three self-intents share request code 0 but carry different actions. Intent matching
        // therefore treats them as distinct, and each button gets its own PendingIntent instead of
        // one overwriting another.
        views.setOnClickPendingIntent(R.id.linWidgetPunchIn, getPendingSelfIntent(context, TAG_PUNCH_IN));
        views.setOnClickPendingIntent(R.id.linWidgetPunchOut, getPendingSelfIntent(context, TAG_PUNCH_OUT));
        views.setOnClickPendingIntent(R.id.imgCloseShift, getPendingSelfIntent(context, CLOSE_PUNCH_IN));

        // The layout comes from the persisted flag, so a redraw after a restart still shows a
        // shift that is in progress.
        if (generalPref.isPunchIn()) {
            views.setViewVisibility(R.id.linWidgetPunchIn, View.GONE);
            views.setViewVisibility(R.id.linWidgetNewShift, View.GONE);
            views.setViewVisibility(R.id.linWidgetTime, View.VISIBLE);
            views.setViewVisibility(R.id.linWidgetPunchOut, View.VISIBLE);
            views.setViewVisibility(R.id.imgCloseShift, View.VISIBLE);
            // Shows the stored start time in Constants.TIME_FORMAT, the same text the punch-in
            // branch of onReceive writes.
            views.setTextViewText(R.id.tvWidgetTime, "Shift Start: " + AppConstant.formattedDate(generalPref.getStartingTime(), Constants.TIME_FORMAT));
        } else {
            views.setViewVisibility(R.id.linWidgetPunchIn, View.VISIBLE);
            views.setViewVisibility(R.id.linWidgetNewShift, View.VISIBLE);
            views.setViewVisibility(R.id.linWidgetTime, View.GONE);
            views.setViewVisibility(R.id.linWidgetPunchOut, View.GONE);
            views.setViewVisibility(R.id.imgCloseShift, View.GONE);
        }
        // Instruct the widget manager to update the widget
        appWidgetManager.updateAppWidget(appWidgetId, views);
    }


    @Override
    public void onReceive(Context context, Intent intent) {
        //  Here check to see what action was passed in and update the widget.
        super.onReceive(context, intent);
        // super.onReceive runs first, so the standard widget broadcasts (for example the update
        // that calls onUpdate) are still dispatched before the custom actions are checked.
        if (intent.getAction().equals(TAG_PUNCH_IN)) {
            RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.activity_widget);
            views.setViewVisibility(R.id.linWidgetPunchIn, View.GONE);
            views.setViewVisibility(R.id.linWidgetNewShift, View.GONE);
            views.setViewVisibility(R.id.linWidgetTime, View.VISIBLE);
            views.setViewVisibility(R.id.linWidgetPunchOut, View.VISIBLE);
            views.setViewVisibility(R.id.imgCloseShift, View.VISIBLE);
            // Seconds and milliseconds are zeroed, so the start is a whole minute: 09:14:37.512 is
            // stored as 09:14:00.000. The flag and the start time are saved before the label reads
            // the start time back.
            startTime = Calendar.getInstance();
            startTime.set(Calendar.SECOND, 0);
            startTime.set(Calendar.MILLISECOND, 0);
            generalPref.setPunchIn(true);
            generalPref.setStartingTime(startTime.getTimeInMillis());
            views.setTextViewText(R.id.tvWidgetTime, "Shift Start: " + AppConstant.formattedDate(generalPref.getStartingTime(), Constants.TIME_FORMAT));

            Intent intent1 = new Intent(context, ShiftPunchNotificationService.class);
            // From Android O a service started this way must go through startForegroundService,
            // and the service then has to call startForeground itself.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context.startForegroundService(intent1);
            } else {
                context.startService(intent1);
            }


            // Instruct the widget manager to update the widget. Each branch updates it partially,
            // so the click intents that onUpdate set stay on it.
            ComponentName theWidget = new ComponentName(context, WidgetActivity.class);
            // The ids come from this provider's ComponentName, so every placed copy of the widget
            // gets the same views.
            AppWidgetManager manager = AppWidgetManager.getInstance(context);
            manager.partiallyUpdateAppWidget(manager.getAppWidgetIds(theWidget), views);

        } else if (intent.getAction().equals(TAG_PUNCH_OUT)) {
            RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.activity_widget);
            views.setViewVisibility(R.id.linWidgetPunchIn, View.VISIBLE);
            views.setViewVisibility(R.id.linWidgetNewShift, View.VISIBLE);
            views.setViewVisibility(R.id.linWidgetTime, View.GONE);
            views.setViewVisibility(R.id.linWidgetPunchOut, View.GONE);
            views.setViewVisibility(R.id.imgCloseShift, View.GONE);

            // This branch does not change the stored punch-in flag or start time. It opens
            // MainActivity with the "notification" extra. FLAG_ACTIVITY_NEW_TASK is required
            // because a receiver's context is not an Activity.
            Intent intent1 = new Intent(context, MainActivity.class);
            intent1.putExtra("notification", true);
            intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent1);

            // Stops the service started at punch-in. If it is not running, stopService has no
            // effect.
            Intent serviceIntent = new Intent(context, ShiftPunchNotificationService.class);
            context.stopService(serviceIntent);

            ComponentName theWidget = new ComponentName(context, WidgetActivity.class);
            AppWidgetManager manager = AppWidgetManager.getInstance(context);
            manager.partiallyUpdateAppWidget(manager.getAppWidgetIds(theWidget), views);

        } else if (intent.getAction().equals(TAG_UPDATE_VIEW)) {
            // Performs the same state-driven redraw as updateAppWidget, but as a partial update
            // and without rebuilding the click intents.
            RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.activity_widget);
            if (generalPref.isPunchIn()) {
                views.setViewVisibility(R.id.linWidgetPunchIn, View.GONE);
                views.setViewVisibility(R.id.linWidgetNewShift, View.GONE);
                views.setViewVisibility(R.id.linWidgetTime, View.VISIBLE);
                views.setViewVisibility(R.id.linWidgetPunchOut, View.VISIBLE);
                views.setViewVisibility(R.id.imgCloseShift, View.VISIBLE);
                views.setTextViewText(R.id.tvWidgetTime, "Shift Start: " + AppConstant.formattedDate(generalPref.getStartingTime(), Constants.TIME_FORMAT));
            } else {
                views.setViewVisibility(R.id.linWidgetPunchIn, View.VISIBLE);
                views.setViewVisibility(R.id.linWidgetNewShift, View.VISIBLE);
                views.setViewVisibility(R.id.imgCloseShift, View.GONE);
                views.setViewVisibility(R.id.linWidgetTime, View.GONE);
                views.setViewVisibility(R.id.linWidgetPunchOut, View.GONE);
            }
            ComponentName theWidget = new ComponentName(context, WidgetActivity.class);
            AppWidgetManager manager = AppWidgetManager.getInstance(context);
            manager.partiallyUpdateAppWidget(manager.getAppWidgetIds(theWidget), views);

        } else if (intent.getAction().equals(CLOSE_PUNCH_IN)) {
            RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.activity_widget);
            // Close discards the running shift without opening any screen. It clears the flag so
            // later redraws show the idle layout.
            generalPref.setPunchIn(false);
            // The discarded shift's break goes with it, as on MainActivity's close.
            generalPref.setBreakStarted(false);
            generalPref.setBreaktime(0);
            views.setViewVisibility(R.id.linWidgetPunchIn, View.VISIBLE);
            views.setViewVisibility(R.id.linWidgetNewShift, View.VISIBLE);
            views.setViewVisibility(R.id.imgCloseShift, View.GONE);
            views.setViewVisibility(R.id.linWidgetTime, View.GONE);
            views.setViewVisibility(R.id.linWidgetPunchOut, View.GONE);

            Intent serviceIntent = new Intent(context, ShiftPunchNotificationService.class);
            context.stopService(serviceIntent);
            ComponentName theWidget = new ComponentName(context, WidgetActivity.class);
            AppWidgetManager manager = AppWidgetManager.getInstance(context);
            manager.partiallyUpdateAppWidget(manager.getAppWidgetIds(theWidget), views);
        }

    }

    /**
     * Builds an explicit broadcast to this same receiver class (getClass) with the given action,
     * and onReceive branches on that action. The request code is 0 for every action, so the action
     * string alone keeps the PendingIntents apart.
     */
    protected PendingIntent getPendingSelfIntent(Context context, String action) {
        Intent intent = new Intent(context, getClass());
        intent.setAction(action);
        return android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ?
                PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_IMMUTABLE) :
                PendingIntent.getBroadcast(context, 0, intent, 0);
    }
}
