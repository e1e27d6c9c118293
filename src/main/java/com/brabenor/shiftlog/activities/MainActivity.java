/*
 * Runs the home screen of a shift tracker: it checks the user in and out of a shift, times breaks
 * and hands each finished shift to NewShiftActivity. The punch state lives in generalPref
 * (punch-in flag, start time, break flag, break start and break minutes), so checkPrefOnOff can
 * rebuild the screen from it at start-up and on each RECEIVER broadcast, while isPunch, startTime,
 * breakStartTime and minutes hold in-memory copies. Check-in saves a minute-aligned start and
 * starts updateTime's one-second loop on handler; check-out, by tap or by the notification extra,
 * passes start, end and break minutes to NewShiftActivity and then clears the prefs. Changes start
 * or stop ShiftPunchNotificationService, and punch changes also send TAG_UPDATE_VIEW to
 * WidgetActivity. The static LoadAd, BackPressedAd and BackScreen keep one interstitial shared by
 * all instances and run a pending action only after that ad closes, fails or is skipped.
 */
package com.brabenor.shiftlog.activities;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.activity.result.ActivityResult;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.brabenor.shiftlog.R;
import com.brabenor.shiftlog.appPref.generalPref;
import com.brabenor.shiftlog.appPref.jobPref;
import com.brabenor.shiftlog.baseclass.BaseActivity;
import com.brabenor.shiftlog.databinding.ActivityMainBinding;
import com.brabenor.shiftlog.databinding.DialogEnterValueBinding;
import com.brabenor.shiftlog.helper.AppDataBase;
import com.brabenor.shiftlog.model.Jobs;
import com.brabenor.shiftlog.utils.Ad_Global;
import com.brabenor.shiftlog.utils.AppConstant;
import com.brabenor.shiftlog.utils.BetterActivityResult;
import com.brabenor.shiftlog.utils.Constants;
import com.brabenor.shiftlog.utils.ShiftPunchNotificationService;
import com.brabenor.shiftlog.utils.adBackScreenListener;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAd;

import java.lang.ref.WeakReference;
import java.text.DateFormat;
import java.util.Calendar;
import java.util.List;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class MainActivity extends BaseActivity implements View.OnClickListener, EasyPermissions.PermissionCallbacks {

    ActivityMainBinding binding;
    MainActivity mainActivity;
    AppDataBase db;
    /**
     * Static flag that each cardPunch click sets to true.
     */
    public static boolean showRateUs;
    /**
     * Runs the elapsed-time loop; updateTime replaces it with a new Handler, and check-out,
     * imgClose and onDestroy remove all its callbacks to stop the loop.
     */
    Handler handler;
    Dialog entryDialog;
    DialogEnterValueBinding valueBinding;
    /**
     * Static so the static LoadAd can reach it; setBinding points it at the current screen, and
     * initMethod, checkPrefOnOff, sendData and imgClose also use it for the database, drawables
     * and broadcasts.
     */
    private static Context context;
    MenuItem adSettingItem;
    NativeAd nativeAd;
    int hours , min;
    /**
     * One loaded interstitial shared by every instance; null means none is ready, and it is
     * cleared once the ad shows, fails to show or fails to load.
     */
    private static InterstitialAd admob_interstitial;

    /**
     * Holds the action from the latest BackPressedAd call; BackScreen runs it once the ad is gone
     * or skipped, and a newer call replaces a pending older one.
     */
    private static adBackScreenListener mAdBackScreenListener;
    WeakReference<MainActivity> mainActivityWeakReference;

    /**
     * Inflates the layout and sets the references later steps rely on: binding for the views and
     * the static context for LoadAd and drawable lookups.
     */
    @Override
    public void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        mainActivity = this;
        context = this;
        mainActivityWeakReference = new WeakReference<>(mainActivity);

        Ad_Global.loadBannerAd(this, binding.frmMainBannerView, binding.frmShimmer, binding.bannerView);

        Glide.with(MainActivity.this)
                .load(R.drawable.pro2)
                .into(binding.img);
        // Only API levels above S_V2, that is Android 13 and later, treat POST_NOTIFICATIONS as a
        // runtime permission, so older versions skip the request.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2) {
            CheckNotificationPermission();
        }
    }

    @Override
    protected void onDestroy() {
        if (nativeAd != null) {
            nativeAd.destroy();
            nativeAd = null;
        }
        // The elapsed-time loop, both receivers and the static context let go of this screen;
        // later ad loads use the application instead.
        handler.removeCallbacksAndMessages(null);
        // mReceiver is only created on the first onResume, so it can still be null here, while
        // mReceiverWidget is registered in initMethod.
        if (mReceiver != null) {
            unregisterReceiver(mReceiver);
        }
        unregisterReceiver(mReceiverWidget);
        // The static context is replaced only while it still points at this instance, so a newer
        // MainActivity that already took it over keeps its own.
        if (context == this) {
            context = getApplicationContext();
        }
        super.onDestroy();
    }

    /**
     * Asks only while the permission is missing; EasyPermissions shows the rationale text and the
     * answer comes back through onRequestPermissionsResult with request code 100.
     */
    private void CheckNotificationPermission() {
        if (!EasyPermissions.hasPermissions(MainActivity.this, Manifest.permission.POST_NOTIFICATIONS)) {
            // Request the POST_NOTIFICATIONS permission
            EasyPermissions.requestPermissions(
                    this,
                    "Allow " + getString(R.string.app_name) + " to send you notifications?",
                    100,
                    Manifest.permission.POST_NOTIFICATIONS
            );
        }
    }


    @SuppressLint("MissingPermission")
    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
    }

    /**
     * The check skips the settings dialog when notifications are already allowed by the time a
     * refusal is reported.
     */
    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // Send the user to the app settings while notifications are still not allowed
        if (!EasyPermissions.hasPermissions(this, Manifest.permission.POST_NOTIFICATIONS)) {
            new AppSettingsDialog.Builder(this).build().show();
        }
    }

    /**
     * Without this forwarding, EasyPermissions never calls onPermissionsGranted or
     * onPermissionsDenied.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Forward results to EasyPermissions
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * The receiver turns each "CallWidget" broadcast into a widget refresh; RECEIVER_NOT_EXPORTED
     * keeps broadcasts from other apps out, and onDestroy unregisters it.
     */
    private void registerWidgetReceiver() {
        mReceiverWidget = new MyBroadCastWidgetReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("CallWidget");
        ContextCompat.registerReceiver(this, mReceiverWidget, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    /**
     * Holds the moment a break ends, taken in the imgDone case.
     */
    Calendar calculateCalendar;

    /**
     * Uses the layout's toolbar as the action bar without its title text; the two toolbar images
     * send their clicks to onClick.
     */
    @Override
    public void setToolBar() {
        setSupportActionBar(binding.toolBar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        binding.imgIcon.setOnClickListener(this);
        binding.img.setOnClickListener(this);
    }

    /**
     * Extras from the launching intent: "notification" asks for an immediate check-out,
     * "editNotification" only stops the notification service.
     */
    boolean isFromNotification = false;
    boolean isFromNotiEdit = false;
    /**
     * Hour and minute the time picker opens with, copied from startTime in openTimeDialog.
     */
    int startHour, startMinute;

    /**
     * Handles a launch from the notification, opens the database, seeds the first job, then builds
     * the screen from the stored punch state. The Handler is created before checkPrefOnOff because
     * a running shift starts the elapsed-time loop there.
     */
    @SuppressLint({"SetTextI18n", "UseCompatLoadingForDrawables"})
    @Override
    public void initMethod() {
        isFromNotification = getIntent().getBooleanExtra("notification", false);
        isFromNotiEdit = getIntent().getBooleanExtra("editNotification", false);
        Log.d("TAG", "initMethod: " + getIntent().getStringExtra("Str"));
        // Check-out straight from the notification: the stored start, the stored break minutes and
        // the current time go to NewShiftActivity, the widget is told to redraw, and all five
        // punch prefs are reset so the screen comes up checked out.
        if (isFromNotification) {
            if (AppConstant.isMyServiceRunning(this, ShiftPunchNotificationService.class)) {
                stopService(new Intent(this, ShiftPunchNotificationService.class));
            }
            Intent i = new Intent(MainActivity.this, NewShiftActivity.class);
            i.putExtra(Constants.ADD_EDIT, true);
            i.putExtra(Constants.PUNCH, true);
            // These extras read the prefs before they are zeroed below; reversing the order would
            // send a start of 0 and a break of 0.
            i.putExtra("startTime", generalPref.getStartingTime());
            i.putExtra("endTime", System.currentTimeMillis());
            i.putExtra("breakMinutes", generalPref.getBreaktime());
            startActivity(i);
            Intent intent = new Intent(context, WidgetActivity.class);
            intent.setAction(WidgetActivity.TAG_UPDATE_VIEW);
            context.sendBroadcast(intent);
            generalPref.setPunchIn(false);
            generalPref.setBreakStarted(false);
            generalPref.setStartingTime(0);
            generalPref.setBreakStartTime(0);
            generalPref.setBreaktime(0);
        }
        if (isFromNotiEdit) {
            if (AppConstant.isMyServiceRunning(this, ShiftPunchNotificationService.class)) {
                stopService(new Intent(this, ShiftPunchNotificationService.class));
            }
        }
        // The database must be open before defaultEntry inserts into it.
        db = AppDataBase.getAppDatabase(context);
        // defaultEntry clears the first-launch flag itself, so the default job is inserted only
        // once.
        if (generalPref.IsFirstLaunch(this)) {
            defaultEntry();
        }

        handler = new Handler(getMainLooper());
        entryDialog = new Dialog(this);
        binding.txtTime.setText("0m");
        clicks();
        checkPrefOnOff();
        binding.addNewJob.setOnClickListener(this);
        LoadAd();
        registerWidgetReceiver();
    }

    /**
     * In-memory copies of the shift start and the break start; checkPrefOnOff reloads them from
     * prefs, and the click handlers write the same values to prefs when they change them.
     */
    Calendar startTime = Calendar.getInstance();
    Calendar breakStartTime = Calendar.getInstance();

    /**
     * Rebuilds the punched-in layout from prefs, at start-up and on each RECEIVER broadcast. When
     * the punch-in pref is off it changes nothing, so the layout already shown stays as it is.
     */
    public void checkPrefOnOff() {
        if (generalPref.isPunchIn()) {

            binding.imgStart.setVisibility(View.GONE);
            binding.linStartTime.setVisibility(View.VISIBLE);

            binding.cardViewPunch.setVisibility(View.VISIBLE);
            binding.linImage.setVisibility(View.GONE);
            binding.linPunch.setBackground(context.getDrawable(R.drawable.punch_out));
            isPunch = true;
            // A stored time of 0 means not set and shows as empty text, as setValues handles it.
            setValues(generalPref.getStartingTime(), binding.txtStartTime, Constants.PUNCH_TIME);
            setValues(generalPref.getBreakStartTime(), binding.txtBreak, Constants.TIME_FORMAT);

            // Restarts the elapsed-time loop; the loop reads the start from prefs on each tick,
            // not from startTime.
            updateTime();
            // Overrides the visibility set above: a running break shows linStartTime with its
            // start time, otherwise imgStart is shown so a break can begin.
            if (generalPref.isBreakStarted()) {
                binding.imgStart.setVisibility(View.GONE);
                binding.linStartTime.setVisibility(View.VISIBLE);
                binding.txtBreak.setText(AppConstant.getTimeFormat(generalPref.getBreakStartTime()));
            } else {
                binding.imgStart.setVisibility(View.VISIBLE);
                binding.linStartTime.setVisibility(View.GONE);
                binding.txtBreak.setText("");
            }
            binding.txtTotalBreak.setText("" + generalPref.getBreaktime());
            binding.txt.setText("CHECK OUT");
            // Defaults to now when no break start is stored, so a later imgDone always has a value
            // to subtract from.
            breakStartTime = Calendar.getInstance();
            if (generalPref.getStartingTime() != 0)
                startTime.setTimeInMillis(generalPref.getStartingTime());
            if (generalPref.getBreakStartTime() != 0)
                breakStartTime.setTimeInMillis(generalPref.getBreakStartTime());
            binding.txtTotalBreak.setText(generalPref.getBreaktime() + "m");
            // Seeds the running total, so the next imgDone adds to the stored break minutes
            // instead of starting from 0.
            minutes = generalPref.getBreaktime();
        }
    }

    /**
     * Inserts job id 1 titled "My Job" with the default job pref, then marks the first launch as
     * done.
     */
    private void defaultEntry() {
        Jobs jobs = new Jobs();
        jobs.setId(1);
        jobs.setJobTitle("My Job");
        jobs.setPrefId(Constants.Default_JOB_PREF);
        db.jobsDao().insertJobs(jobs);
        generalPref.setIsFirstLaunch(this, false);
    }

    /**
     * 0 stands for an unset time and shows empty text; any other value is formatted with the given
     * format.
     */
    private void setValues(long time, TextView textView, DateFormat format) {
        if (time == 0)
            textView.setText("");
        else
            textView.setText(AppConstant.formattedDate(time, format));
    }

    /**
     * All these views share onClick, which tells them apart by view id.
     */
    private void clicks() {
        binding.cardNewShift.setOnClickListener(this);
        binding.cardPunch.setOnClickListener(this);
        binding.cardViewShift.setOnClickListener(this);
        binding.imgClose.setOnClickListener(this);
        binding.imgEditTime.setOnClickListener(this);
        binding.imgStart.setOnClickListener(this);
        binding.imgCancel.setOnClickListener(this);
        binding.imgDone.setOnClickListener(this);
        binding.imgBreak.setOnClickListener(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }


    /**
     * Created as a field initializer, so it is registered when the activity is constructed; the
     * settings screen and the shift list are opened through it.
     */
    protected final BetterActivityResult<Intent, ActivityResult> activityLauncher = BetterActivityResult.registerActivityForResult(this);

    /**
     * Each menu id opens a screen, a link or a dialog; for every item the superclass result is
     * returned.
     */
    @SuppressLint("NonConstantResourceId")
    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId()) {
            case R.id.feedBack:
                AppConstant.EmailUs(this, "");
                break;
            case R.id.info:
                startActivity(new Intent(this, InfoActivity.class).putExtra(Constants.INFO_FOR, Constants.INFO_MAIN));
                break;
            case R.id.privacy:
                AppConstant.uriparse(this, Constants.PRIVACY_POLICY_URL);
                break;
            case R.id.rateUs:
                AppConstant.showRatingDialog(this, true);
                break;
            case R.id.setting:
                Intent intent = new Intent(MainActivity.this, SettingsActivity.class);
                activityLauncher.launch(intent);
                break;
            case R.id.share:
                AppConstant.shareApp(this);
                break;
            case R.id.terms:
                AppConstant.uriparse(this, Constants.TERMS_OF_SERVICE_URL);
                break;
            default:
                break;
        }

        return super.onOptionsItemSelected(item);
    }


    /**
     * isPunch tells sendData whether to check in or out; minutes is the running break total in
     * minutes, written to the break-time pref on each change.
     */
    boolean isPunch = false;
    int minutes = 0;

    @SuppressLint({"NonConstantResourceId", "SetTextI18n"})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.addNewJob:
                startActivity(new Intent(this, AddJobActivity.class));
                break;

            case R.id.cardNewShift:
                Intent intent = new Intent(MainActivity.this, NewShiftActivity.class);
                intent.putExtra(Constants.ADD_EDIT, true);
                startActivity(intent);
                break;

            case R.id.cardPunch:
                // On CHECK OUT, sendData runs at once; on CHECK IN it goes through BackPressedAd,
                // which runs sendData after an interstitial closes or fails, or at once when no ad
                // is shown.
                showRateUs = true;
                if (binding.txt.getText().equals("CHECK OUT")) {
                    sendData();
                } else {
                    BackPressedAd(this, new adBackScreenListener() {
                        @Override
                        public void BackScreen() {
                            sendData();

                        }
                    });
                }
                break;

            case R.id.cardViewShift:
                Intent intent1 = new Intent(MainActivity.this, ViewShiftActivity.class);
                activityLauncher.launch(intent1);
                break;

            case R.id.img:
                startActivity(new Intent(MainActivity.this, ProVersionActivity.class));
                break;

            case R.id.imgBreak:
                // Stops a second tap from reopening the dialog while it is already on screen.
                if (!entryDialog.isShowing())
                    openEntryDialog();
                break;

            // Drops the running break without adding its minutes, so the total stays as it was.
            case R.id.imgCancel:
                binding.txtBreak.setText("");
                binding.linStartTime.setVisibility(View.GONE);
                binding.imgStart.setVisibility(View.VISIBLE);
                generalPref.setBreakStarted(false);
                startService(new Intent(this, ShiftPunchNotificationService.class));
                break;
            // Discards the current shift: unlike check-out, no NewShiftActivity opens; the prefs
            // are zeroed, the loop and the notification service stop, and the widget is told to
            // redraw.
            case R.id.imgClose:
                setPrefs();
                binding.linImage.setVisibility(View.VISIBLE);
                binding.cardViewPunch.setVisibility(View.GONE);
                binding.imgStart.setVisibility(View.VISIBLE);
                binding.linStartTime.setVisibility(View.GONE);
                isPunch = false;
                binding.linPunch.setBackground(context.getDrawable(R.drawable.punch_in));
                binding.txt.setText("CHECK IN");
                generalPref.setPunchIn(false);
                generalPref.setStartingTime(0);
                generalPref.setBreakStartTime(0);
                generalPref.setBreaktime(0);
                handler.removeCallbacksAndMessages(null);
                binding.txtTime.setText("0m");
                stopService(new Intent(this, ShiftPunchNotificationService.class));
                Intent i = new Intent(this, WidgetActivity.class);
                i.setAction(WidgetActivity.TAG_UPDATE_VIEW);
                sendBroadcast(i);
                break;

            case R.id.imgDone:
                binding.txtBreak.setText("");
                calculateCalendar = Calendar.getInstance();
                // breakStartTime holds the break start set by imgStart. Integer division
                // drops partial minutes. A break from 10:00:00 to 10:07:50 is 470000 ms / 60000,
                // so 7 minutes are added to the running total.
                minutes = minutes + (int) ((calculateCalendar.getTimeInMillis() - breakStartTime.getTimeInMillis()) / (1000 * 60));
                generalPref.setBreaktime(minutes);
                binding.txtTotalBreak.setText(minutes + "m");
                binding.linStartTime.setVisibility(View.GONE);
                binding.imgStart.setVisibility(View.VISIBLE);
                // hours and min go back to 0 at break end and at check-out.
                hours = 0;
                min = 0;
                generalPref.setBreakStarted(false);
                // startService is called again after each change to the break or punch prefs while
                // a shift runs.
                startService(new Intent(this, ShiftPunchNotificationService.class));
                break;

            case R.id.imgEditTime:
                openTimeDialog();
                break;

            // Records the break start in breakStartTime and in prefs. imgDone measures the break from
            // this value.
            case R.id.imgStart:
                breakStartTime = Calendar.getInstance();
                binding.txtBreak.setText(AppConstant.formattedDate(breakStartTime.getTimeInMillis(), Constants.TIME_FORMAT));
                generalPref.setBreakStartTime(breakStartTime.getTimeInMillis());
                binding.imgStart.setVisibility(View.GONE);
                binding.linStartTime.setVisibility(View.VISIBLE);
                updateTime();
                generalPref.setBreakStarted(true);
                startService(new Intent(this, ShiftPunchNotificationService.class));
                break;
        }
    }

    /**
     * Toggles between check-in and check-out using isPunch, which checkPrefOnOff and this method
     * keep in step with the punch-in pref.
     */
    public void sendData() {
        if (isPunch) {
            isPunch = false;
            generalPref.setPunchIn(false);
            generalPref.setBreakStarted(false);
            // Must come before anything else clears the prefs: callNextActivity reads the start
            // time and break minutes into its intent and only then clears them through setPrefs.
            callNextActivity();
            binding.linImage.setVisibility(View.VISIBLE);
            binding.linPunch.setBackground(context.getDrawable(R.drawable.punch_in));
            binding.txt.setText("CHECK IN");
            binding.cardViewPunch.setVisibility(View.GONE);
            handler.removeCallbacksAndMessages(null);
            binding.txtTime.setText("0m");
            hours = 0;
            min = 0;
            stopService(new Intent(this, ShiftPunchNotificationService.class));
            Intent i = new Intent(this, WidgetActivity.class);
            i.setAction(WidgetActivity.TAG_UPDATE_VIEW);
            sendBroadcast(i);
        } else {
            isPunch = true;
            binding.linImage.setVisibility(View.GONE);
            binding.linPunch.setBackground(context.getDrawable(R.drawable.punch_out));
            binding.txt.setText("CHECK OUT");
            binding.txtTotalBreak.setText("0m");
            // The start is cut to the whole minute, so 09:14:37.512 is stored as 09:14:00.000,
            // matching the minute-aligned now that updateTime compares it with.
            startTime = Calendar.getInstance();
            startTime.set(Calendar.SECOND, 0);
            startTime.set(Calendar.MILLISECOND, 0);
            binding.txtStartTime.setText(AppConstant.formattedDate(startTime.getTimeInMillis(), Constants.PUNCH_TIME));
            handler.removeCallbacksAndMessages(null);
            generalPref.setStartingTime(startTime.getTimeInMillis());
            binding.cardViewPunch.setVisibility(View.VISIBLE);
            generalPref.setPunchIn(true);
            updateTime();
            startService(new Intent(this, ShiftPunchNotificationService.class));

            Intent intent = new Intent(this, WidgetActivity.class);
            intent.setAction(WidgetActivity.TAG_UPDATE_VIEW);
            sendBroadcast(intent);
        }
    }

    /**
     * Shows the time since the stored shift start and redraws it each second. The Runnable reads
     * the start from prefs on every tick, so a start edited in the time dialog shows without
     * restarting the loop.
     */
    void updateTime() {
        binding.txtTime.setText("0m");
        // The running loop stops before the new handler starts the next one.
        handler.removeCallbacksAndMessages(null);
        // The no-argument constructor binds the new Handler to the looper of the calling thread.
        handler = new Handler();
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Both ends are whole minutes, so the value changes only once a minute though it
                // is redrawn every second; with a start of 09:00 and now at 10:30:45, now becomes
                // 10:30:00 and the difference is 5 400 000 ms before the division by
                // MILLIS_DIVIDER.
                Calendar now = Calendar.getInstance();
                now.set(Calendar.SECOND, 0);
                now.set(Calendar.MILLISECOND, 0);
                double diffInHours = (now.getTimeInMillis() - generalPref.getStartingTime()) / Constants.MILLIS_DIVIDER;

                // The hours-display pref picks the format: only the exact text "Decimal(7.5h)",
                // case ignored, gives a decimal number with an "h" suffix; any other value goes
                // through decimalToHours.
                if (jobPref.getHoursDisplay().equalsIgnoreCase("Decimal(7.5h)")) {
                    binding.txtTime.setText(AppConstant.breakFormatNumber(diffInHours) + "h");
                } else {
                    binding.txtTime.setText(AppConstant.decimalToHours(diffInHours));
                }

                handler.postDelayed(this, 1000);
            }
        });
    }

    /**
     * Opens NewShiftActivity in punch mode with the stored start, the current time as the end and
     * the stored break minutes, then clears those prefs and the break texts through setPrefs.
     */
    private void callNextActivity() {
        Intent intent = new Intent(MainActivity.this, NewShiftActivity.class);
        intent.putExtra(Constants.ADD_EDIT, true);
        intent.putExtra(Constants.PUNCH, true);
        intent.putExtra("startTime", generalPref.getStartingTime());
        intent.putExtra("endTime", System.currentTimeMillis());
        intent.putExtra("breakMinutes", generalPref.getBreaktime());
        startActivity(intent);
        Log.e("NewShiftLog", "Start");
        setPrefs();
    }

    /**
     * Zeroes the in-memory break total and the three stored times and blanks the break texts; the
     * punch-in and break flags are left for the callers to clear.
     */
    private void setPrefs() {
        minutes = 0;
        binding.txtBreak.setText("");
        binding.txtTotalBreak.setText("");
        generalPref.setStartingTime(0);
        generalPref.setBreakStartTime(0);
        generalPref.setBreaktime(minutes);
    }


    /**
     * Lets the user type the break total directly. The entered number replaces minutes instead of
     * adding to it, so a later imgDone adds to the typed value.
     */
    private void openEntryDialog() {
        // The layout is inflated anew on every open, so the listeners below bind to the fresh
        // views.
        valueBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_enter_value, null, false);
        entryDialog.setContentView(valueBinding.getRoot());
        entryDialog.setCancelable(true);
        entryDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        entryDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT); //Controlling width and height.
        entryDialog.show();
        valueBinding.imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                entryDialog.dismiss();
            }
        });
        valueBinding.txtTitle.setText("Break(In Minutes)");

        valueBinding.cardOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                entryDialog.dismiss();
                // Empty text only closes the dialog and keeps the current total.
                if (!valueBinding.etMileage.getText().toString().isEmpty()) {
                    try {
                        minutes = Integer.parseInt(valueBinding.etMileage.getText().toString());
                    } catch (NumberFormatException e) {
                        // Text that is not a whole number of minutes leaves the total unchanged.
                        e.printStackTrace();
                        return;
                    }
                    binding.txtTotalBreak.setText(minutes + "m");
                    generalPref.setBreaktime(minutes);
                    Intent i = new Intent(MainActivity.this, ShiftPunchNotificationService.class);
                    startService(i);
                }
            }
        });
    }

    /**
     * Edits the hour and minute of the shift start while its date stays as it was; the picker
     * opens at the current start and uses 12-hour mode.
     */
    private void openTimeDialog() {

        startHour = startTime.get(Calendar.HOUR_OF_DAY);
        startMinute = startTime.get(Calendar.MINUTE);

        TimePickerDialog timePickerDialog = new TimePickerDialog(this, new TimePickerDialog.OnTimeSetListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                // Only the time fields change: a start of 09:14 edited to 08:30 becomes
                // 08:30:00.000 on the same day, and the next updateTime tick shows the longer
                // elapsed time.
                startTime.set(Calendar.HOUR_OF_DAY, hourOfDay);
                startTime.set(Calendar.MINUTE, minute);
                startTime.set(Calendar.SECOND, 0);
                startTime.set(Calendar.MILLISECOND, 0);

                binding.txtStartTime.setText(AppConstant.formattedDate(startTime.getTimeInMillis(), Constants.PUNCH_TIME));
                generalPref.setStartingTime(startTime.getTimeInMillis());
                Intent i = new Intent(MainActivity.this, ShiftPunchNotificationService.class);
                startService(i);
                Intent intent = new Intent(MainActivity.this, WidgetActivity.class);
                intent.setAction(WidgetActivity.TAG_UPDATE_VIEW);
                sendBroadcast(intent);

            }

        }, startHour, startMinute, false);

        timePickerDialog.setMessage("Starting Time");

        timePickerDialog.show();

    }


    /**
     * mReceiver is created on the first onResume and mReceiverWidget in initMethod; onDestroy
     * unregisters both.
     */
    BroadcastReceiver mReceiver = null;
    MyBroadCastWidgetReceiver mReceiverWidget = null;

    @Override
    protected void onResume() {
        super.onResume();
        // The null check keeps later resumes from registering a second receiver.
        if (mReceiver == null) {
            registerReceiver();
        }
    }

    /**
     * Registers on the first resume and stays until onDestroy, so checkPrefOnOff runs when the
     * "receiverKEy" broadcast arrives, also while the screen is in the background.
     */
    private void registerReceiver() {
        // Create a new instance of the broadcast receiver
        mReceiver = new MyBroadcastReceiver();

        // Create an intent filter that filters for the custom broadcast
        IntentFilter intentFilter = new IntentFilter(Constants.RECEIVER);

        // Register the broadcast receiver with the system
        ContextCompat.registerReceiver(this, mReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    /**
     * Rebuilds the screen from prefs through checkPrefOnOff whenever the RECEIVER broadcast
     * arrives.
     */
    private class MyBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            checkPrefOnOff();
        }
    }

    /**
     * Relays "CallWidget" into the TAG_UPDATE_VIEW broadcast that WidgetActivity handles; the
     * action check matches the only action in the filter it is registered with.
     */
    public class MyBroadCastWidgetReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("CallWidget")) {
                Intent i = new Intent(context, WidgetActivity.class);
                i.setAction(WidgetActivity.TAG_UPDATE_VIEW);
                context.sendBroadcast(i);
            }
        }
    }


    /**
     * The first back press shows the rating dialog and keeps the screen open, setting the flag so
     * this happens once. Later presses close the screen, except that when IsFirstLaunchRate is
     * false and SplashActivity.isRated is set, the rating action dialog is shown instead and
     * isRated is cleared.
     */
    @Override
    public void onBackPressed() {
        if (!generalPref.getShowRateUs(this)) {
            SplashActivity.isRated = false;
            AppConstant.showRatingDialog(this, true);
            generalPref.setShowRateUs(this, true);
        } else if (!generalPref.IsFirstLaunchRate(this)) {
            if (SplashActivity.isRated) {
                SplashActivity.isRated = false;
                SplashActivity.isRatedActionDone = true;
                AppConstant.showRatingDialogAction(this);
            } else {
                super.onBackPressed();
            }
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Loads one interstitial into the shared field unless the pro version is active. The callback
     * attached to the loaded ad runs BackScreen when the ad is dismissed or fails to show, which
     * is how a pending action resumes after an ad.
     */
    public static void LoadAd() {
        if (generalPref.IsProVersion()) {
            return;
        }
        try {
            FullScreenContentCallback fullScreenContentCallBack = new FullScreenContentCallback() {
                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    //Admob
                    admob_interstitial = null;
                    BackScreen();
                }

                @Override
                public void onAdDismissedFullScreenContent() {
                    BackScreen();
                }

                @Override
                public void onAdShowedFullScreenContent() {
                    // Cleared as soon as the ad is on screen, so the same ad is not shown again
                    // and BackScreen can load a fresh one.
                    admob_interstitial = null;
                }
            };
            AdRequest adRequest = new AdRequest.Builder().build();
            // context is static because this method is static; it holds either a MainActivity or,
            // after onDestroy, the application context.
            InterstitialAd.load(context,
                    Ad_Global.AD_Full,
                    adRequest, new InterstitialAdLoadCallback() {
                        @Override
                        public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                            admob_interstitial = interstitialAd;
                            admob_interstitial.setFullScreenContentCallback(fullScreenContentCallBack);
                        }

                        @Override
                        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                            admob_interstitial = null;
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs the pending action, then preloads the next ad while adCount is below adLimit and none
     * is held. An exception from the action is logged, so the preload still happens.
     */
    private static void BackScreen() {
        if (mAdBackScreenListener != null) {
            try {
                mAdBackScreenListener.BackScreen();
            } catch (Exception e) {
                Log.d("TAG", "BackScreen: " + e.getMessage());
                e.printStackTrace();
            }
        }
        if (Ad_Global.adCount < Ad_Global.adLimit) {
            if (admob_interstitial == null) {
                LoadAd();
            }
        }
    }

    /**
     * Shows the held ad only when adShown is even, so at most every other call shows one: with
     * adShown at 0 a loaded ad shows and adShown becomes 1, and the next call finds 1, skips the
     * ad and runs the action at once. Both counters rise on every call.
     */
    public static void BackPressedAd(Activity activity, adBackScreenListener pAdBackScreenListener) {
        mAdBackScreenListener = pAdBackScreenListener;

        if (admob_interstitial != null && (Ad_Global.adShown) % 2 == 0) {
            try {
                // When the show succeeds, the action waits for the dismiss or failed-to-show
                // callback set in LoadAd; only a thrown exception runs it here.
                admob_interstitial.show(activity);
            } catch (Exception e) {
                BackScreen();
            }
            Ad_Global.adCount++;
            Ad_Global.adShown++;
        } else {
            Ad_Global.adCount++;
            Ad_Global.adShown++;
            BackScreen();
        }
    }

}
