/*
 * Lets the user add a new shift, close a punched-in shift, or edit a stored ShiftLog, then writes
 * it to the app database. onCreate must build the job, shift and break spinners before bindModel
 * reads the intent extras, because bindModel and startEndShiftTime select and insert entries in
 * breakList through breakAdapter. The startCalendar and endCalendar fields and breakPos, an index
 * into breakList, are the working state. The date, time, shift and break controls edit them and
 * then call calculateTotal, which recomputes the hours and overtime on screen. isChange records
 * edits so that back offers to save, and addEditShiftData inserts a new row or updates the edited
 * one and may return it as the activity result.
 */
package com.brabenor.shiftlog.activities;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;
import static com.brabenor.shiftlog.utils.AppConstant.breakFormatNumber;
import static com.brabenor.shiftlog.utils.AppConstant.decimalToHours;
import static com.brabenor.shiftlog.utils.AppConstant.formatNumber;
import static com.brabenor.shiftlog.utils.AppConstant.formattedDate;
import static com.brabenor.shiftlog.utils.AppConstant.getUniqueId;
import static com.brabenor.shiftlog.utils.AppConstant.isMyServiceRunning;
import static java.util.Calendar.HOUR_OF_DAY;
import static java.util.Calendar.MINUTE;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.brabenor.shiftlog.R;
import com.brabenor.shiftlog.adapter.BreakAdapter;
import com.brabenor.shiftlog.adapter.JobsSpinnerAdapter;
import com.brabenor.shiftlog.adapter.SpinnerAdapter;
import com.brabenor.shiftlog.appPref.generalPref;
import com.brabenor.shiftlog.appPref.jobPref;
import com.brabenor.shiftlog.databinding.ActivityNewShiftBinding;
import com.brabenor.shiftlog.databinding.DialogBackBinding;
import com.brabenor.shiftlog.databinding.DialogEnterValueBinding;
import com.brabenor.shiftlog.databinding.DialogTipsBinding;
import com.brabenor.shiftlog.helper.AppDataBase;
import com.brabenor.shiftlog.model.BreakModel;
import com.brabenor.shiftlog.model.Jobs;
import com.brabenor.shiftlog.model.Shift;
import com.brabenor.shiftlog.model.ShiftLog;
import com.brabenor.shiftlog.utils.Ad_Global;
import com.brabenor.shiftlog.utils.AppConstant;
import com.brabenor.shiftlog.utils.BetterActivityResult;
import com.brabenor.shiftlog.utils.Constants;
import com.brabenor.shiftlog.utils.ShiftListener;
import com.brabenor.shiftlog.utils.ShiftPunchNotificationService;
import com.brabenor.shiftlog.utils.SpinnerCLick;
import com.brabenor.shiftlog.utils.adBackScreenListener;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Acts as the click listener for its own views and dialogs, and receives the position callbacks
 * shiftClick, breakClick and clickSpinnerPos from the spinner adapters it passes itself to.
 */
public class NewShiftActivity extends AppCompatActivity implements View.OnClickListener, ShiftListener, SpinnerCLick {

    ActivityNewShiftBinding binding;
    Context context;

    AppDataBase db;
    /**
     * Saved shift presets from jobPref, loaded only when shift switching is on and otherwise left
     * empty. New presets are inserted before the final entry, which stays last.
     */
    List<Shift> shiftList = new ArrayList<>();
    /**
     * Set only on the punch path, from the intent extras. On the other paths they stay 0.
     */
    long startTime, endTime;

    SpinnerAdapter spinnerAdapter;

    /**
     * From the ADD_EDIT extra. When false, the screen edits the ShiftLog passed under
     * Constants.MODEL.
     */
    boolean isAddShift = false;

    /**
     * Replaced in setSpinners by the list from jobPref. Every insert goes at size() - 1, so the
     * final entry stays last.
     */
    List<BreakModel> breakList = new ArrayList<>();
    BreakAdapter breakAdapter;

    /**
     * Set by any edit on screen. It decides whether back shows the save dialog and whether
     * sendData returns a result.
     */
    boolean isChange = false;

    boolean isPunch = false;

    boolean isStop = false;
    boolean isFromViewShift = false;

    /**
     * Set only in edit mode when a date picker is used, and sent back to the caller as the
     * isDateChange extra.
     */
    boolean isDateChange = false;

    /**
     * Break length for a punch, taken from the intent, with generalPref as the fallback.
     */
    int breakMinutes;

    List<Jobs> jobsList;
    JobsSpinnerAdapter jobsSpinnerAdapter;

    /**
     * Any touch or key event sets userInter, after which the text watchers count edits as changes.
     */
    @Override
    public void onUserInteraction() {
        userInter = true;
        super.onUserInteraction();
    }

    /**
     * Stays false in plain add mode until the user interacts with the screen. Punch and edit modes
     * set it at once in bindModel.
     */
    boolean userInter = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityNewShiftBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        context = NewShiftActivity.this;
        db = AppDataBase.getAppDatabase(this);

        // Loads the banner into the frame views of the layout, with the shimmer view given
        // alongside.
        Ad_Global.loadBannerAd(this, binding.frmMainBannerView, binding.frmShimmer, binding.bannerView);

        // The job picker is shown only when more than one job exists. A single job needs no
        // choice.
        if(db.jobsDao().getJobsCount() > 1){
            binding.cardSpinner.setVisibility(VISIBLE);
        } else {
            binding.cardSpinner.setVisibility(GONE);
        }

        // Order matters. setSpinners creates breakList and breakAdapter, which bindModel uses in
        // edit mode and startEndShiftTime uses in punch mode. initMethod also creates the dialogs
        // that later clicks show.
        setSpinnerJobs();
        setSpinners();
        bindModel();
        setToolBar();
        initMethod();
    }

    /**
     * Selects the job whose pref id equals the global Constants.CURRENT_JOB_PREF_ID. If several
     * match, the last one wins. If none match, the spinner keeps its default selection.
     */
    private void setSpinnerJobs() {
        jobsList = new ArrayList<>();
        jobsList = db.jobsDao().getAllJobsList();
        jobsSpinnerAdapter = new JobsSpinnerAdapter(this, jobsList,this);
        binding.spinnerJobs.setAdapter(jobsSpinnerAdapter);
        for (int i = 0;i<jobsList.size();i++){
            if (jobsList.get(i).getPrefId().equals(Constants.CURRENT_JOB_PREF_ID)){
                binding.spinnerJobs.setSelection(i);
            }
        }
    }

    /**
     * Reads the mode flags from the intent and loads the starting values: the punch times and
     * break, today's date for a plain add, or the parceled ShiftLog for an edit.
     */
    private void bindModel() {
        isAddShift = getIntent().getBooleanExtra(Constants.ADD_EDIT, false);
        isPunch = getIntent().getBooleanExtra(Constants.PUNCH, false);
        isStop = getIntent().getBooleanExtra("Stop", false);
        isFromViewShift = getIntent().getBooleanExtra("isFromViewShift", false);
        if (isAddShift) {
            /*Add Shift*/
            if (isPunch) {
                /*Punch*/
                userInter = true;
                // A punch runs from the start time, end time and break minutes that the caller
                // passes, since it zeroes the stored values once it has passed them.
                startTime = getIntent().getLongExtra("startTime", generalPref.getStartingTime());
                endTime = getIntent().getLongExtra("endTime", System.currentTimeMillis());

                breakMinutes = getIntent().getIntExtra("breakMinutes", generalPref.getBreaktime());

                startCalendar.setTimeInMillis(startTime);
                endCalendar.setTimeInMillis(endTime);

                binding.txtStartDate.setText(formattedDate(startTime, Constants.DATE_FORMAT));
                binding.txtEndDate.setText(formattedDate(endTime, Constants.DATE_FORMAT));
                shiftLog = new ShiftLog(startTime, endTime, breakMinutes);
                // Stopping a punch stops the notification service if it is running, sends the
                // CallWidget broadcast to this package only, and clears the punch state stored in
                // generalPref.
                if (isStop) {

                    if (isMyServiceRunning(context, ShiftPunchNotificationService.class)) {
                        stopService(new Intent(context, ShiftPunchNotificationService.class));
                    }
                    Intent intent = new Intent();
                    intent.setAction("CallWidget");
                    intent.setPackage(getPackageName());
                    sendBroadcast(intent);
                    generalPref.setPunchIn(false);
                    generalPref.setBreakStarted(false);

                    generalPref.setStartingTime(0L);
                    generalPref.setBreakStartTime(0L);
                    generalPref.setBreaktime(0);

                }
            } else {
                /*Add Shift*/
                binding.txtStartDate.setText(formattedDate(System.currentTimeMillis(), Constants.DATE_FORMAT));
                binding.txtEndDate.setText(formattedDate(System.currentTimeMillis(), Constants.DATE_FORMAT));
                shiftLog = new ShiftLog(startTime, endTime, 0);

            }
            // In punch mode this first total uses breakPos 0. startEndShiftTime recomputes the
            // total once the punch's break is selected.
            calculateTotal();
        }
        // Edit mode requires a ShiftLog under Constants.MODEL, because its getters are called at
        // once.
        if (!isAddShift) {
            /*Edit Shift*/
            userInter = true;
            shiftLog = getIntent().getParcelableExtra(Constants.MODEL);
            startCalendar.setTimeInMillis(shiftLog.getStartTime());
            endCalendar.setTimeInMillis(shiftLog.getEndTime());
            // The toggles start from the stored flags, so a save without touching them keeps those
            // flags.
            if (shiftLog.isHolidayPay()) {
                isHolidayPay = true;
            } else {
                isHolidayPay = false;
            }

            if (shiftLog.isPaid()) {
                isPaid = true;
            } else {
                isPaid = false;
            }


            // A break that is not among the choices is inserted before the final entry, as on the
            // punch path, so that the loop below selects it. The last matching entry wins.
            if (!breakList.contains(new BreakModel(shiftLog.getBreakMinute()))) {
                breakList.add(breakList.size() - 1, new BreakModel(shiftLog.getBreakMinute()));
                // Unlike the punch path, the inserted entry is not written back to jobPref, so it
                // exists only on this screen.
                breakAdapter.notifyDataSetChanged();
            }
            for (int i = 0; i < breakList.size(); i++) {
                if (breakList.get(i).getBreakTime() == shiftLog.getBreakMinute()) {
                    binding.spinnerBreak.setSelection(i);
                    breakPos = i;
                }
            }

            // Date labels use Constants.DATE_FORMAT and time labels use AppConstant.getTimeFormat,
            // the same formats as the pickers use.
            binding.txtStartDate.setText(formattedDate(shiftLog.getStartTime(), Constants.DATE_FORMAT));
            calculate24HoursTime(shiftLog.getStartTime(), binding.txtStartTime);
            binding.txtEndDate.setText(formattedDate(shiftLog.getEndTime(), Constants.DATE_FORMAT));
            calculate24HoursTime(shiftLog.getEndTime(), binding.txtEndTime);

            startCalendar.setTimeInMillis(shiftLog.getStartTime());
            endCalendar.setTimeInMillis(shiftLog.getEndTime());
            calculateTotal();
        }
        // Hands the model to the layout's data binding. On the add paths this is a temporary
        // ShiftLog, and addEditShiftData builds a new one when saving.
        binding.setRowModel(shiftLog);
    }

    public void setToolBar() {
        setSupportActionBar(binding.tools.toolBar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        binding.tools.txtTitle.setText(getResources().getString(R.string.newshifts));
        // The toolbar icon goes through onBackPressed, so unsaved changes still bring up the save
        // dialog.
        binding.tools.imgIcon.setOnClickListener(this);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    /**
     * Creates each dialog once for reuse. listener() runs last, so the overtime text written by
     * the earlier calculateTotal calls doesn't fire the watchers.
     */
    public void initMethod() {
        dialog = new Dialog(this);
        dialogBack = new Dialog(this);
        tipsDialog = new Dialog(this);
        startEndShiftTime();
        checkHolidayPay();
        checkOptionalValues();
        clicks();
        listener();
    }

    private void setSpinners() {
        breakList = jobPref.getBreakDetails();
        // Shift presets are loaded only when switching is on, so the shift spinner adapter gets an
        // empty list otherwise.
        if (jobPref.isSwitchShift()) {
            binding.linShifts.setVisibility(VISIBLE);
            shiftList.addAll(jobPref.getShiftDetails());
        } else {
            binding.linShifts.setVisibility(GONE);
        }
        if (jobPref.isTrackShift()) {
            binding.linPaid.setVisibility(VISIBLE);
        } else {
            binding.linPaid.setVisibility(GONE);
        }
        setShiftSpinner();
        setBreakSpinner();
    }

    private void checkOptionalValues() {
        checkValues(jobPref.isTrackSales(), binding.linSale);
        checkValues(jobPref.isTrackTips(), binding.linTips);
        checkValues(jobPref.isTrackExpenses(), binding.linExpense);
        checkValues(jobPref.isTrackMileage(), binding.linMileage);


        // The overtime fields appear only when calculated-by is 2 and overtime is on. The second
        // field also needs second overtime to be on.
        if (jobPref.getCalculatedBy() == 2) {
            checkValues(jobPref.isOverTime(), binding.linOvertimeFirst);
            if (jobPref.isOverTime()) {
                checkValues(jobPref.isSecondOverTime(), binding.linOvertimeSecond);
            } else {
                checkValues(false, binding.linOvertimeFirst);
                checkValues(false, binding.linOvertimeSecond);
            }
        } else {
            checkValues(false, binding.linOvertimeFirst);
            checkValues(false, binding.linOvertimeSecond);
        }
    }

    /**
     * Shows the row when the flag is true and hides it otherwise.
     */
    private void checkValues(boolean isCheck, LinearLayout linearLayout) {
        if (isCheck) {
            linearLayout.setVisibility(VISIBLE);
        } else {
            linearLayout.setVisibility(GONE);
        }
    }

    /**
     * The holiday pay row and its divider show only when wages and holiday pay are both on.
     */
    private void checkHolidayPay() {
        if (jobPref.isWages()) {
            if (jobPref.isHolidayPay()) {
                binding.linHoliday.setVisibility(VISIBLE);
                binding.divider.setVisibility(VISIBLE);
            } else {
                binding.linHoliday.setVisibility(GONE);
                binding.divider.setVisibility(GONE);
            }
        } else {
            binding.linHoliday.setVisibility(GONE);
            binding.divider.setVisibility(GONE);
        }
    }

    /**
     * Every listener here is this activity. The Done button saves only through the ad callback in
     * onClick.
     */
    private void clicks() {
        binding.txtStartDate.setOnClickListener(this);
        binding.txtEndDate.setOnClickListener(this);
        binding.txtStartTime.setOnClickListener(this);
        binding.txtEndTime.setOnClickListener(this);
        binding.linHolidayPay.setOnClickListener(this);
        binding.linPaid.setOnClickListener(this);
        binding.imgTips.setOnClickListener(this);
        binding.imgInfo.setOnClickListener(this);
        binding.btnDone.setOnClickListener(this);

    }


    /**
     * Fills the start and end time labels for the two add modes and does nothing in edit mode. It
     * is called from initMethod and again from shiftClick.
     */
    private void startEndShiftTime() {
        if (isAddShift) {
            if (isPunch) {

                calculate24HoursTime(startTime, binding.txtStartTime);
                calculate24HoursTime(endTime, binding.txtEndTime);
                // contains relies on BreakModel equality. The loop selects the last entry whose
                // minutes match.
                if (breakList.contains(new BreakModel(breakMinutes))) {
                    for (int i = 0; i < breakList.size(); i++) {
                        if (breakList.get(i).getBreakTime() == breakMinutes) {
                            binding.spinnerBreak.setSelection(i);
                            breakPos = i;
                        }
                    }
                } else {
                    // Inserting before the final entry puts the new break at size() - 2. For
                    // example, [0, 15, 30, last] plus 45 becomes [0, 15, 30, 45, last], and
                    // breakPos is 3. The list is also saved to jobPref.
                    breakList.add(breakList.size() - 1, new BreakModel(breakMinutes));
                    breakAdapter.notifyDataSetChanged();
                    jobPref.setBreakDetails(breakList);
                    breakPos = breakList.size() - 2;
                    binding.spinnerBreak.setSelection(breakPos);
                }
                calculateTotal();


            } else {
                // isCheckTime stays false until a shift preset is clicked. Until then both
                // calendars and labels are reset to the current time.
                if (!isCheckTime) {
                    startCalendar.setTimeInMillis(System.currentTimeMillis());
                    endCalendar.setTimeInMillis(System.currentTimeMillis());
                    calculate24HoursTime(System.currentTimeMillis(), binding.txtStartTime);
                    calculate24HoursTime(System.currentTimeMillis(), binding.txtEndTime);

                } else {
                    // Shows the picked preset's stored start and end, read from shiftList at pos.
                    calculate24HoursTime(shiftList.get(pos).getStartShift(), binding.txtStartTime);
                    calculate24HoursTime(shiftList.get(pos).getEndShift(), binding.txtEndTime);

                }
            }
        }
    }

    private void setShiftSpinner() {
        spinnerAdapter = new SpinnerAdapter(this, shiftList, this);
        binding.spinnerShift.setAdapter(spinnerAdapter);
    }

    private void setBreakSpinner() {
        breakAdapter = new BreakAdapter(this, breakList, this);
        binding.spinnerBreak.setAdapter(breakAdapter);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imgIcon:
                onBackPressed();
                break;
            case R.id.imgInfo:
                if (!tipsDialog.isShowing()) {
                    openTipsDialog(false);
                }
                break;
            // imgClose here is the close icon of the break entry dialog. The tips dialog's close
            // icon has its own listener.
            case R.id.imgClose:
                dialog.dismiss();

                break;
            // cardOk here is the tips dialog's OK button, which openTipsDialog routes to this
            // method.
            case R.id.cardOk:
                tipsDialog.dismiss();

                break;
            // The save happens only when the ad helper calls BackScreen. Until then the screen
            // stays open.
            case R.id.btnDone:
                MainActivity.BackPressedAd(this, new adBackScreenListener() {
                    @Override
                    public void BackScreen() {
                        addEditShiftData();
                    }
                });
                break;
            case R.id.imgTips:
                if (!tipsDialog.isShowing()) {
                    openTipsDialog(true);
                }
                break;
            // Flips the flag and its icon. The new value is read only when saving.
            case R.id.linHolidayPay:
                if (isHolidayPay) {
                    isHolidayPay = false;
                    binding.imgHoliday.setImageResource(R.drawable.off);
                } else {
                    isHolidayPay = true;
                    binding.imgHoliday.setImageResource(R.drawable.on);
                }
                isChange = true;
                break;
            case R.id.linPaid:
                if (isPaid) {
                    isPaid = false;
                    binding.imgPaid.setImageResource(R.drawable.off);
                } else {
                    isPaid = true;
                    binding.imgPaid.setImageResource(R.drawable.on);
                }
                isChange = true;
                break;
            case R.id.txtEndDate:
                openEndCalendarDialog();
                break;
            case R.id.txtStartDate:
                openCalendarDialog();
                break;
            case R.id.txtEndTime:
                openEndTimeDialog();
                break;
            case R.id.txtStartTime:
                openTimeDialog();
                break;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.shift_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.info:
                Intent intent =
                        new Intent(NewShiftActivity.this, InfoActivity.class).
                                putExtra(Constants.INFO_FOR, Constants.INFO_NEW_SHIFT);
                startActivity(intent);
                break;
            // Opens job settings for the job selected in the jobs spinner, looked up by spinner
            // position in jobsList.
            case R.id.setting:
                Intent intents = new Intent(NewShiftActivity.this,
                        JobSettingsActivity.class);
                intents.putExtra("isFromSettings", false);
                intents.putExtra("job_name", jobsList.get(binding.spinnerJobs.getSelectedItemPosition()).getJobTitle());
                // The callback returns early when the settings screen sends no data. Otherwise it
                // reapplies jobPref only if changeSettings is true.
                activityLauncher.launch(intents,
                        result -> {
                            if (result.getData() == null) {
                                return;
                            }

                            Intent intent1 = result.getData();
                            boolean changeSettings = intent1.getBooleanExtra("changeSettings", false);
                            intent1.getBooleanExtra("chanegListSize", false);
                            if (changeSettings) {
                                applyChanges();
                            }
                        });
                break;
            case android.R.id.home:
                onBackPressed();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Inflates a new binding each time it opens. isFromTips shows the three tips texts, and false
     * shows only the holiday pay text.
     */
    private void openTipsDialog(boolean isFromTips) {
        tipsBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_tips, null, false);
        tipsDialog.setContentView(tipsBinding.getRoot());
        tipsDialog.setCancelable(true);
        tipsDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        tipsDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        tipsDialog.show();
        if (isFromTips) {
            tipsBinding.txtTitle.setText("Time Saving Tips");
            tipsBinding.txt1.setVisibility(VISIBLE);
            tipsBinding.txt2.setVisibility(VISIBLE);
            tipsBinding.txt4.setVisibility(VISIBLE);
            tipsBinding.txt5.setVisibility(GONE);
        } else {
            tipsBinding.txtTitle.setText("Holiday Pay");
            tipsBinding.txt1.setVisibility(GONE);
            tipsBinding.txt2.setVisibility(GONE);
            tipsBinding.txt4.setVisibility(GONE);
            tipsBinding.txt5.setVisibility(VISIBLE);
        }
        tipsBinding.imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tipsDialog.dismiss();
            }
        });
        // cardOk goes through onClick, which dismisses tipsDialog.
        tipsBinding.cardOk.setOnClickListener(this);
    }

    Dialog tipsDialog;
    DialogTipsBinding tipsBinding;
    /**
     * Working start and end of the shift. Both begin at the time the activity was created and are
     * then reset with setTimeInMillis or changed field by field.
     */
    Calendar startCalendar = Calendar.getInstance();
    Calendar endCalendar = Calendar.getInstance();
    boolean isHolidayPay = false;
    boolean isPaid = false;

    /**
     * Changes only the end date. The end hour and minute stay, while seconds and milliseconds are
     * zeroed so the totals count whole minutes.
     */
    private void openEndCalendarDialog() {
        new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int i, int i1, int i2) {
                endCalendar.set(Calendar.YEAR, i);
                endCalendar.set(Calendar.MONTH, i1);
                endCalendar.set(Calendar.DATE, i2);
                endCalendar.set(Calendar.SECOND, 0);
                endCalendar.set(Calendar.MILLISECOND, 0);
                calculateTotal();
                isChange = true;
                // isDateChange is tracked only in edit mode, where sendData passes it back to the
                // caller.
                if (!isAddShift) {
                    isDateChange = true;
                }
                binding.txtEndDate.setText(formattedDate(endCalendar.getTimeInMillis(), Constants.DATE_FORMAT));
            }
        }, endCalendar.get(Calendar.YEAR), endCalendar.get(Calendar.MONTH), endCalendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    /**
     * Sets the start date and moves the end date to the same day, keeping both times. For example,
     * start 09:00 and end 17:00 stay a same-day shift on the new date, so an end on a later day
     * has to be picked after the start date.
     */
    private void openCalendarDialog() {
        new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int i, int i1, int i2) {
                startCalendar.set(Calendar.YEAR, i);
                startCalendar.set(Calendar.MONTH, i1);
                startCalendar.set(Calendar.DATE, i2);
                startCalendar.set(Calendar.SECOND, 0);
                startCalendar.set(Calendar.MILLISECOND, 0);
                isChange = true;
                if (!isAddShift) {
                    isDateChange = true;
                }
                binding.txtStartDate.setText(formattedDate(startCalendar.getTimeInMillis(), Constants.DATE_FORMAT));

                endCalendar.set(Calendar.YEAR, i);
                endCalendar.set(Calendar.MONTH, i1);
                endCalendar.set(Calendar.DATE, i2);
                endCalendar.set(Calendar.SECOND, 0);
                endCalendar.set(Calendar.MILLISECOND, 0);
                calculateTotal();

                // The end label is formatted from startCalendar, which now has the same date as
                // endCalendar.
                binding.txtEndDate.setText(formattedDate(startCalendar.getTimeInMillis(), Constants.DATE_FORMAT));
            }
        }, startCalendar.get(Calendar.YEAR), startCalendar.get(Calendar.MONTH), startCalendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    /**
     * Sets the end hour and minute on the end date already chosen. The final false argument shows
     * the picker in 12-hour mode.
     */
    private void openEndTimeDialog() {
        new TimePickerDialog(this, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker timePicker, int i, int i1) {
                endCalendar.set(HOUR_OF_DAY, i);
                endCalendar.set(MINUTE, i1);
                endCalendar.set(Calendar.SECOND, 0);
                endCalendar.set(Calendar.MILLISECOND, 0);
                isChange = true;
                calculate24HoursTime(endCalendar.getTimeInMillis(), binding.txtEndTime);
                calculateTotal();
            }
        }, endCalendar.get(HOUR_OF_DAY), endCalendar.get(MINUTE), false).show();
    }

    /**
     * Same as openEndTimeDialog, but for the start time. Seconds are zeroed so that start and end
     * differ by whole minutes.
     */
    private void openTimeDialog() {
        new TimePickerDialog(this, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker timePicker, int i, int i1) {
                startCalendar.set(HOUR_OF_DAY, i);
                startCalendar.set(MINUTE, i1);
                startCalendar.set(Calendar.SECOND, 0);
                startCalendar.set(Calendar.MILLISECOND, 0);
                isChange = true;
                calculate24HoursTime(startCalendar.getTimeInMillis(), binding.txtStartTime);
                calculateTotal();
            }
        }, startCalendar.get(HOUR_OF_DAY), startCalendar.get(MINUTE), false).show();
    }

    /*Closes the open dropdown through the spinner's hidden onDetachedFromWindow*/
    private void hideSpinner(Spinner spinner) {
        try {
            Method method = Spinner.class.getDeclaredMethod("onDetachedFromWindow");
            method.setAccessible(true);
            method.invoke(spinner);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Receives the picked preset position. Position 0 only records pos and isCheckTime and leaves
     * the times as they are.
     */
    @Override
    public void shiftClick(int position) {
        isCheckTime = true;
        hideSpinner(binding.spinnerShift);
        pos = position;
        isChange = true;
        binding.spinnerShift.setSelection(position);
        if (position != 0) {
            /*1111 marks the entry that lets the user pick a new shift*/
            if (shiftList.get(position).getStartShift() != 1111) {
                // Only the hour and minute are taken from the stored preset, parsed as ints from
                // its formatted strings. The dates already in the calendars stay, so 09:00 to
                // 17:00 applies to the chosen day.
                int startHr = Integer.parseInt(formattedDate(shiftList.get(position).getStartShift(), Constants.TIME_HOUR));
                int startMin = Integer.parseInt(formattedDate(shiftList.get(position).getStartShift(), Constants.TIME_MINUTE));
                startCalendar.set(HOUR_OF_DAY, startHr);
                startCalendar.set(MINUTE, startMin);
                startCalendar.set(Calendar.SECOND, 0);
                startCalendar.set(Calendar.MILLISECOND, 0);

                int endHR = Integer.parseInt(formattedDate(shiftList.get(position).getEndShift(), Constants.TIME_HOUR));
                int endMin = Integer.parseInt(formattedDate(shiftList.get(position).getEndShift(), Constants.TIME_MINUTE));
                endCalendar.set(HOUR_OF_DAY, endHR);
                endCalendar.set(MINUTE, endMin);
                endCalendar.set(Calendar.SECOND, 0);
                endCalendar.set(Calendar.MILLISECOND, 0);
                calculateTotal();
                // Refreshes the start and end time labels. startEndShiftTime only does this when
                // adding without a punch, so the labels are also set from the calendars here.
                startEndShiftTime();
                calculate24HoursTime(startCalendar.getTimeInMillis(), binding.txtStartTime);
                calculate24HoursTime(endCalendar.getTimeInMillis(), binding.txtEndTime);
            } else {
                // The marker entry starts a chained pair of pickers that define and save a new
                // preset.
                setStartTime();
            }
        }
    }

    /**
     * First picker of the pair. It sets the start time and then opens setEndTime with the start in
     * milliseconds.
     */
    private void setStartTime() {
        new TimePickerDialog(this, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker timePicker, int i, int i1) {
                startCalendar.set(HOUR_OF_DAY, i);
                startCalendar.set(MINUTE, i1);
                startCalendar.set(Calendar.SECOND, 0);
                startCalendar.set(Calendar.MILLISECOND, 0);
                setEndTime(startCalendar.getTimeInMillis());
            }
        }, startCalendar.get(HOUR_OF_DAY), startCalendar.get(MINUTE), false).show();
    }


    /**
     * Sets the end time, inserts the new preset before the final entry, saves the list to jobPref
     * and shows both times on the labels.
     */
    private void setEndTime(long timeInMillis) {
        new TimePickerDialog(this, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker timePicker, int i, int i1) {
                endCalendar.set(HOUR_OF_DAY, i);
                endCalendar.set(MINUTE, i1);
                endCalendar.set(Calendar.SECOND, 0);
                endCalendar.set(Calendar.MILLISECOND, 0);
                calculateTotal();
                shiftList.add(shiftList.size() - 1, new Shift(timeInMillis, endCalendar.getTimeInMillis()));
                jobPref.setShiftDetails(shiftList);
                spinnerAdapter.notifyDataSetChanged();
                binding.txtStartTime.setText(formattedDate(timeInMillis, Constants.TIME_FORMAT));
                binding.txtEndTime.setText(formattedDate(endCalendar.getTimeInMillis(), Constants.TIME_FORMAT));

            }
        }, endCalendar.get(HOUR_OF_DAY), endCalendar.get(MINUTE), false).show();
    }

    @Override
    public void breakClick(int position) {
        hideSpinner(binding.spinnerBreak);

        // In edit mode, isChangeBreak makes addEditShiftData take the spinner's break instead of
        // the stored minutes.
        isChangeBreak = true;

        isChange = true;
        binding.spinnerBreak.setSelection(position);
        /*8888 marks the entry that asks for a custom break length*/
        // breakPos only moves to the marker's place once the dialog has added a value there.
        if (breakList.get(position).getBreakTime() == 8888) {
            if (!dialog.isShowing()) {
                openEntryDialog();
            }
        } else {
            breakPos = position;
            calculateTotal();
        }
    }

    /**
     * Set once any shift preset is clicked. From then on startEndShiftTime reads the preset at
     * pos.
     */
    boolean isCheckTime = false;
    int pos = 0;
    /**
     * Index into breakList of the break in use, read by calculateTime and addEditShiftData. It
     * starts at 0, the first entry.
     */
    int breakPos = 0;
    boolean isChangeBreak = false;

    /**
     * Prompts for a custom break in minutes with a number-only field. Its close icon goes through
     * onClick, which dismisses the dialog.
     */
    private void openEntryDialog() {
        valueBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_enter_value, null, false);
        dialog.setContentView(valueBinding.getRoot());
        dialog.setCancelable(true);
        // However the dialog closes, the spinner shows the break in use again.
        dialog.setOnDismissListener(d -> binding.spinnerBreak.setSelection(breakPos));
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.show();
        valueBinding.txtTitle.setText("Break (In Minutes)");
        valueBinding.etMileage.setInputType(InputType.TYPE_CLASS_NUMBER);
        valueBinding.imgClose.setOnClickListener(this);
        valueBinding.cardOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                if (!valueBinding.etMileage.getText().toString().trim().isEmpty()) {
                    // Inserting at size() - 1 pushes the last entry down by one, and breakPos
                    // moves to the value just added, so the calculateTotal call below uses the
                    // new break. Blank input, or a number too long for an int, adds nothing and
                    // keeps the break in use.
                    try {
                        breakList.add(breakList.size() - 1, new BreakModel(Integer.parseInt(valueBinding.etMileage.getText().toString())));
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                        return;
                    }
                    breakPos = breakList.size() - 2;
                    calculateTotal();
                    jobPref.setBreakDetails(breakList);
                    breakAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Hours from the last calculateTime call, not rounded. The decimal display formats this value
     * rather than the rounded calcTime.
     */
    double total = 0;
    String calculateTime;

    /**
     * total rounded to two decimals, used for the other display format and for overtime.
     */
    double calcTime = 0;

    /**
     * Recomputes the worked hours, picks a display format and refreshes both overtime fields,
     * which show an empty field for zero. Called after each change to the times, the break or the
     * preset.
     */
    private void calculateTotal() {
        calcTime = calculateTime();
        // The display format comes from the hours setting, compared without regard to case. Any
        // other value gives the hours and minutes form.
        if (jobPref.getHoursDisplay().equalsIgnoreCase("Decimal(7.5h)")) {
            if (calcTime == 0) {
                calculateTime = "0.0h";
            } else {
                calculateTime = breakFormatNumber(total) + "h";
            }
        } else {
            if (calcTime == 0) {
                calculateTime = "0h 0m";
            } else {
                calculateTime = decimalToHours(calcTime);
            }
        }
        calculateOverTime(calcTime);
        if (overTimeSecond == 0) {
            binding.etOverTimeSecond.setText("");
        } else {
            binding.etOverTimeSecond.setText(formatNumber(overTimeSecond));
        }
        if (overtime == 0) {
            binding.etOverTime.setText("");
        } else {
            binding.etOverTime.setText(formatNumber(overtime));
        }
        binding.txtTotalTime.setText(calculateTime);
    }

    double overtime = 0, overTimeSecond = 0;

    /**
     * Splits hours above the thresholds into two bands. Worked 10h, with a first threshold of 8
     * and a second of 9, gives overTimeSecond 1 and overtime (10 - 8) - 1 = 1. A threshold of 0 or
     * less turns its band off.
     */
    private void calculateOverTime(double calcTime) {
        if (jobPref.isOverTime()) {
            if (jobPref.startingAfter() > 0 && jobPref.startingAfter() < calcTime) {
                if (jobPref.isSecondOverTime()) {
                    // If the second threshold isn't passed, everything above the first goes to
                    // overtime. For example, 8.5h with thresholds 8 and 10 gives overtime 0.5 and
                    // overTimeSecond 0.
                    if (jobPref.startingAfterSecond() > 0 && jobPref.startingAfterSecond() < calcTime) {
                        overTimeSecond = calcTime - jobPref.startingAfterSecond();
                        overtime = (calcTime - jobPref.startingAfter()) - overTimeSecond;
                    } else {
                        overTimeSecond = 0;
                        overtime = (calcTime - jobPref.startingAfter());
                    }
                } else {
                    overtime = (calcTime - jobPref.startingAfter());
                }
            } else {
                overtime = 0;
                overTimeSecond = 0;
            }
        }
    }

    /**
     * Returns the span from start to end minus the break, in hours. For example, 09:00 to 17:20
     * with a 15 minute break is 8h05m, so 8 + 5/60 = 8.0833, which rounds to 8.08.
     */
    private double calculateTime() {
        if (startCalendar.getTimeInMillis() < endCalendar.getTimeInMillis()) {
            /*Worked time minus the break, in hours*/
            long diff = endCalendar.getTimeInMillis() - startCalendar.getTimeInMillis()
                    - breakList.get(breakPos).getBreakTime() * 60 * 1000;
            // Whole hours plus leftover whole minutes as a fraction, so leftover seconds are
            // dropped by the integer division.
            total = (int) (diff / 3600000L) + (int) (diff / 60000L % 60L) / 60.0;
        } else if (startCalendar.getTimeInMillis() == endCalendar.getTimeInMillis()) {
            total = 0;
        } else {
            total = 0;
            Toast.makeText(context, "less than start time", Toast.LENGTH_SHORT).show();
        }
        // Rounds to two decimals for the return value, while total keeps the unrounded figure.
        return Math.round(total * 100.0) / 100.0;
    }

    /**
     * Saves the screen's values. Add mode builds and inserts a new ShiftLog under the current job,
     * and edit mode updates the parceled one and returns it through sendData.
     */
    private void addEditShiftData() {
        MainActivity.showRateUs = true;
        if (isAddShift) {
            shiftLog = new ShiftLog(getUniqueId(), startCalendar.getTimeInMillis(),
                    endCalendar.getTimeInMillis(), breakList.get(breakPos).getBreakTime(), isHolidayPay, isPaid, binding.etNotes.getText().toString());

            // The job comes from the global current job id, which clickSpinnerPos changes. With no
            // matching job, nothing is saved and the screen stays open.
            Jobs job = db.jobsDao().getCurrentJob(Constants.CURRENT_JOB_PREF_ID);
            if (job == null){
                return;
            }
            shiftLog.setJobId(job.getId());
            // Overtime is read from the text fields, so a user edit there overrides the computed
            // value.
            setOverTime();
            setOverTimeSecond();
            setExpense();
            setSale();
            setTips();
            setMileage();
            db.dao().insert(shiftLog);
            if (isFromViewShift) {
                Intent intent = getIntent();
                intent.putExtra("model", shiftLog);
                // When opened from the shift view, the new shift goes back under "model" with
                // result code 1001.
                setResult(1001, intent);
            }
            finish();
        } else {
            shiftLog.setStartTime(startCalendar.getTimeInMillis());
            shiftLog.setEndTime(endCalendar.getTimeInMillis());
            // Without a break click, the stored break minutes are kept, even if breakList holds
            // other entries.
            if (isChangeBreak) {
                shiftLog.setBreakMinute(breakList.get(breakPos).getBreakTime());
            } else {
                shiftLog.setBreakMinute(shiftLog.getBreakMinute());
            }


            shiftLog.setNotes(binding.etNotes.getText().toString());
            shiftLog.setHolidayPay(isHolidayPay);
            shiftLog.setPaid(isPaid);
            setOverTime();
            setOverTimeSecond();
            setExpense();
            setSale();
            setTips();
            setMileage();
            db.dao().updateShift(shiftLog);
            sendData();
        }
    }

    /**
     * Returns the edited model, isChange and, if set, isDateChange with code 101, but only when
     * something changed. It always finishes the activity.
     */
    private void sendData() {
        if (isChange) {
            Intent intent = getIntent();
            intent.putExtra(Constants.MODEL, shiftLog);
            intent.putExtra("isChange", isChange);
            if (isDateChange) {
                intent.putExtra("isDateChange", isDateChange);
            }
            setResult(101, intent);
        }
        isStop = false;
        finish();
    }

    /**
     * An empty field stores 0. Text that doesn't parse as a double also stores 0, because the
     * exception is caught and the initial value is kept. setSale, setTips, setMileage and both
     * overtime setters follow the same pattern.
     */
    private void setExpense() {
        if (binding.etExpense.getText().toString().isEmpty()) {
            shiftLog.setExpense(0);
        } else {
            double expense = 0;
            try {
                expense = Double.parseDouble(binding.etExpense.getText().toString());
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            shiftLog.setExpense(expense);
        }
    }

    /**
     * Stores etSales into sales, 0 when the field is empty or unparseable.
     */
    private void setSale() {
        if (binding.etSales.getText().toString().isEmpty()) {
            shiftLog.setSales(0);
        } else {
            double sale = 0;
            try {
                sale = Double.parseDouble(binding.etSales.getText().toString());
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            shiftLog.setSales(sale);
        }
    }

    /**
     * Stores etTips into tips, 0 when the field is empty or unparseable.
     */
    private void setTips() {
        if (binding.etTips.getText().toString().isEmpty()) {
            shiftLog.setTips(0);
        } else {
            double tips = 0;
            try {
                tips = Double.parseDouble(binding.etTips.getText().toString());
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            shiftLog.setTips(tips);
        }
    }

    /**
     * Stores etMileage into mileage, 0 when the field is empty or unparseable.
     */
    private void setMileage() {
        if (binding.etMileage.getText().toString().isEmpty()) {
            shiftLog.setMileage(0);
        } else {
            double mileage = 0;
            try {
                mileage = Double.parseDouble(binding.etMileage.getText().toString());
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            shiftLog.setMileage(mileage);
        }
    }

    /**
     * Stores etOverTime, which calculateTotal fills, into overTime1.
     */
    private void setOverTime() {
        if (binding.etOverTime.getText().toString().isEmpty()) {
            shiftLog.setOverTime1(0);
        } else {
            double overtime = 0;
            try {
                overtime = Double.parseDouble(binding.etOverTime.getText().toString());
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            shiftLog.setOverTime1(overtime);
        }
    }

    /**
     * Stores etOverTimeSecond into overTime2.
     */
    private void setOverTimeSecond() {
        if (binding.etOverTimeSecond.getText().toString().isEmpty()) {
            shiftLog.setOverTime2(0);
        } else {
            double overtime = 0;
            try {
                overtime = Double.parseDouble(binding.etOverTimeSecond.getText().toString());
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            shiftLog.setOverTime2(overtime);
        }
    }

    /**
     * Each watcher sets isChange only after userInter is true. The overtime watchers show the
     * cursor on each change, and the others before each change.
     */
    private void listener() {
        binding.etOverTime.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                binding.etOverTime.setCursorVisible(true);
                if (userInter) {
                    isChange = true;
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        binding.etOverTimeSecond.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                binding.etOverTimeSecond.setCursorVisible(true);
                if (userInter) {
                    isChange = true;
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        binding.etNotes.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                binding.etNotes.setCursorVisible(true);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (userInter) {
                    isChange = true;
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        binding.etExpense.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                binding.etExpense.setCursorVisible(true);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (userInter) {
                    isChange = true;
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        binding.etSales.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                binding.etSales.setCursorVisible(true);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (userInter) {
                    isChange = true;
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        binding.etTips.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                binding.etTips.setCursorVisible(true);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (userInter) {
                    isChange = true;
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        binding.etMileage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                binding.etMileage.setCursorVisible(true);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (userInter) {
                    isChange = true;
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    DialogBackBinding backBinding;
    Dialog dialogBack;
    DialogEnterValueBinding valueBinding;
    Dialog dialog;

    /**
     * The label text comes from AppConstant.getTimeFormat for the given millis.
     */
    private void calculate24HoursTime(long time, TextView txtShiftTime) {
        txtShiftTime.setText(AppConstant.getTimeFormat(time));
    }

    /**
     * Built in a field initializer, so it exists before onCreate runs. The settings result is
     * handled by the callback passed to launch.
     */
    protected final BetterActivityResult<Intent, ActivityResult> activityLauncher = BetterActivityResult.registerActivityForResult(this);

    /**
     * Reapplies the current job's preferences after a settings change or a job switch. When
     * switching is on, the shift presets are reloaded and the selection goes back to 0.
     */
    private void applyChanges() {
        checkHolidayPay();
        checkOptionalValues();
        if (jobPref.isTrackShift()) {
            binding.linPaid.setVisibility(VISIBLE);
        } else {
            binding.linPaid.setVisibility(GONE);
        }
        if (jobPref.isSwitchShift()) {
            shiftList.clear();
            binding.linShifts.setVisibility(VISIBLE);
            shiftList.addAll(jobPref.getShiftDetails());
            spinnerAdapter.setList(shiftList);
            binding.spinnerShift.setSelection(0);
        } else {
            binding.linShifts.setVisibility(GONE);
        }
    }


    /**
     * Switches the global current job id. This changes which job a new shift is saved under and
     * which preferences applyChanges shows.
     */
    @Override
    public void clickSpinnerPos(int position) {
        hideSpinner(binding.spinnerJobs);
        binding.spinnerJobs.setSelection(position);
        Constants.CURRENT_JOB_PREF_ID = jobsList.get(position).getPrefId();
        applyChanges();
    }

    /**
     * With unsaved changes, back shows the save dialog, and only one copy at a time. Otherwise it
     * closes at once.
     */
    @Override
    public void onBackPressed() {
        if (isChange) {
            if (!dialogBack.isShowing()) {
                openBackPressDialog();
            }
        } else {
            finish();
        }
    }

    /**
     * Cancel discards and closes, the close icon only hides the dialog, and OK saves through
     * addEditShiftData without the ad step that Done uses.
     */
    private void openBackPressDialog() {
        backBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_back, null, false);
        dialogBack.setContentView(backBinding.getRoot());
        dialogBack.setCancelable(true);

        dialogBack.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialogBack.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        dialogBack.show();

        backBinding.txtCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogBack.dismiss();
                finish();
            }
        });

        backBinding.imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogBack.dismiss();
            }
        });

        backBinding.txtOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogBack.dismiss();
                addEditShiftData();
            }
        });
    }

    /**
     * The model being edited, or a temporary one in add mode, which addEditShiftData replaces with
     * a new ShiftLog before inserting.
     */
    ShiftLog shiftLog;
}
