/*
 * Lets the user edit the settings of the current job. Choices are written to jobPref as soon as
 * they are made: period starting day, period length, the days, week, rounding and hours spinners,
 * the shift switch and the shift list. The other setting areas open their own screens, and a
 * returned "change" flag is recorded. The listeners set the boolean fields isChange,
 * isChangeValue, isStartingDayChange and isChanegList. onBackPressed reads them to build the
 * result, so only edits made on this screen instance are reported. Picking another job in the
 * toolbar spinner restarts the screen for that job, and a native ad is loaded unless the app is
 * the pro version.
 */
package com.brabenor.shiftlog.activities;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.Spinner;
import android.widget.TimePicker;

import androidx.activity.result.ActivityResult;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brabenor.shiftlog.R;
import com.brabenor.shiftlog.adapter.JobsSpinnerAdapter;
import com.brabenor.shiftlog.adapter.ShiftsAdapter;
import com.brabenor.shiftlog.appPref.generalPref;
import com.brabenor.shiftlog.appPref.jobPref;
import com.brabenor.shiftlog.baseclass.BaseActivity;
import com.brabenor.shiftlog.databinding.ActivityJobSettingsBinding;
import com.brabenor.shiftlog.databinding.DialogTipsBinding;
import com.brabenor.shiftlog.databinding.ShiftDeleteBinding;
import com.brabenor.shiftlog.helper.AppDataBase;
import com.brabenor.shiftlog.model.Jobs;
import com.brabenor.shiftlog.model.Shift;
import com.brabenor.shiftlog.utils.Ad_Global;
import com.brabenor.shiftlog.utils.AppConstant;
import com.brabenor.shiftlog.utils.BetterActivityResult;
import com.brabenor.shiftlog.utils.Constants;
import com.brabenor.shiftlog.utils.ShiftClickListener;
import com.brabenor.shiftlog.utils.SpinnerCLick;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class JobSettingsActivity extends BaseActivity implements View.OnClickListener, ShiftClickListener, SpinnerCLick {
    ActivityJobSettingsBinding binding;
    /**
     * tipsDialog is created once in initMethod and reused, with its content replaced on each
     * opening; deleteDialog is built again for every delete prompt.
     */
    Dialog tipsDialog, deleteDialog;
    DialogTipsBinding tipsBinding;
    ShiftDeleteBinding shiftDeleteBinding;
    /**
     * Holds the list shown by shiftAdapter; adding or removing a shift changes this same list and
     * then saves it back with jobPref.setShiftDetails.
     */
    List<Shift> shiftList = new ArrayList<>();
    ShiftsAdapter shiftAdapter;
    /**
     * Set by the first time picker and read by the second one, so a shift's start and end are
     * built across two dialogs.
     */
    Calendar startTime, endTime;
    /**
     * These only hold the opening hour and minute for each time picker; the picked values arrive
     * in onTimeSet.
     */
    int startHour, startMinute, endHour, endMinute;
    /**
     * isChange decides whether onBackPressed sets a result at all; isChanegList adds the
     * "chanegListSize" extra to that result.
     */
    boolean isChange = false, isChanegList = false, isFromSettings = false;
    Calendar dateCalendar;
    JobsSpinnerAdapter jobsSpinnerAdapter;
    List<Jobs> jobsList;
    AppDataBase db;
    public NativeAd nativeAd;
    // Adding Activity Result Launcher
    protected final BetterActivityResult<Intent, ActivityResult> activityLauncher = BetterActivityResult.registerActivityForResult(this);
    /**
     * isChangeValue is set only by a typed period length; isStartingDayChange is set only by the
     * date picker.
     */
    boolean isChangeValue, isStartingDayChange = false;


    /**
     * Opens the database and reads the isFromSettings extra; setToolBar and initMethod read both,
     * so this must run before them.
     */
    @Override
    public void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_job_settings);
        isFromSettings = getIntent().getBooleanExtra("isFromSettings", false);

        db = AppDataBase.getAppDatabase(this);
        // refreshAd uses views from the binding, so it is called only after the content view is
        // set.
        refreshAd();
    }

    /**
     * Chooses between a plain title and the job-switching spinner; the spinner is shown only when
     * the screen was opened with isFromSettings and more than one job exists.
     */
    @Override
    public void setToolBar() {
        setSupportActionBar(binding.tools.toolBar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        if(isFromSettings) {
            if(db.jobsDao().getJobsCount() > 1){
                binding.tools.txtTitle.setVisibility(View.GONE);
                binding.tools.spinnerJobs.setVisibility(View.VISIBLE);
            }else{
                binding.tools.txtTitle.setVisibility(View.VISIBLE);
                binding.tools.spinnerJobs.setVisibility(View.GONE);
                binding.tools.txtTitle.setText("Job Settings");
            }
        }else{
            binding.tools.txtTitle.setVisibility(View.VISIBLE);
            binding.tools.spinnerJobs.setVisibility(View.GONE);
            // Outside the settings path, the title is generic for a single job; otherwise it is
            // "<job_name> Settings", using the job_name extra of the launching intent.
            if(db.jobsDao().getJobsCount() == 1 )
                binding.tools.txtTitle.setText("Job Settings");
            else
                binding.tools.txtTitle.setText(getIntent().getStringExtra("job_name") + " Settings");
        }

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The toolbar icon goes through onClick to onBackPressed, the same as the Done button, so
        // the result logic runs.
        binding.tools.imgIcon.setOnClickListener(this);

    }

    /**
     * Fills every control from jobPref before their listeners are attached where that matters:
     * checkPref sets the shift switch before clicks() adds its listener, so the starting value
     * does not set isChange.
     */
    @Override
    public void initMethod() {
        // The new empty list is replaced at once by the database query; later, jobsList supplies
        // the pref ids read in clickSpinnerPos.
        jobsList = new ArrayList<>();
        jobsList = db.jobsDao().getAllJobsList();
        tipsDialog = new Dialog(this);
        setJobsSpinner();
        setDaysSpinner();
        checkPref();
        clicks();
        setShiftAdapter();
        setWeekSpinner();
        setRoundingSpinner();
        setHoursSpinner();
        editListener();

        binding.btnDone.setOnClickListener(this);
    }

    /**
     * Selects the entry whose pref id equals Constants.CURRENT_JOB_PREF_ID. The loop does not stop
     * at a match, so with duplicate ids the last match wins, and with no match the spinner keeps
     * its default position.
     */
    private void setJobsSpinner() {
        jobsSpinnerAdapter = new JobsSpinnerAdapter(this, jobsList, this);
        binding.tools.spinnerJobs.setAdapter(jobsSpinnerAdapter);

        for (int i = 0; i < jobsList.size(); i++) {
            if (jobsList.get(i).getPrefId().equals(Constants.CURRENT_JOB_PREF_ID)){
                binding.tools.spinnerJobs.setSelection(i);
            }
        }
    }

    /**
     * Fills the period-length field before the watcher is attached, so that prefill does not count
     * as a user change; a stored 0 shows as an empty field.
     */
    private void editListener() {
        if (jobPref.getDateLength() == 0) {
            binding.etDateLength.setText("");
        } else
            binding.etDateLength.setText(String.valueOf(jobPref.getDateLength()));

        binding.etDateLength.addTextChangedListener(new TextWatcher() {
                                                        @Override
                                                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                                                        }

                                                        @Override
                                                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                                                        }

                                                        @Override
                                                        public void afterTextChanged(Editable s) {

                                                            // Empty text and the exact text "0" are ignored, so
                                                            // clearing the field leaves the stored length
                                                            // unchanged; other text is parsed with
                                                            // Integer.parseInt and saved at once.
                                                            if (!s.toString().equalsIgnoreCase("0") && !s.toString().isEmpty()) {
                                                                isChange = true;
                                                                isChangeValue = true;
                                                                jobPref.setDateLength(Integer.parseInt(s.toString()));
                                                            }
                                                        }
                                                    }

        );
    }

    /**
     * The adapter gets this same list object, which is why later in-place edits need only
     * notifyDataSetChanged.
     */
    private void setShiftAdapter() {
        shiftList = jobPref.getShiftDetails();
        binding.recyclerShift.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerShift.setHasFixedSize(true);
        shiftAdapter = new ShiftsAdapter(this, shiftList, this);
        binding.recyclerShift.setAdapter(shiftAdapter);
    }

    private void checkPref() {
        // A stored starting day of 0 is shown as dashes instead of a date.
        if (jobPref.getStartingDay() == 0) {
            binding.txtStartingDay.setText("-----------");
        } else {
            binding.txtStartingDay.setText(AppConstant.formattedDate(jobPref.getStartingDay(), Constants.DATE_FORMAT));
        }
        checkSpinner();
    }

    /**
     * Syncs the switch and the shifts section to the stored flag; called before the switch's
     * listener is attached.
     */
    private void checkSpinner() {
        if (jobPref.isSwitchShift()) {
            binding.swShift.setChecked(true);
            binding.linShifts.setVisibility(View.VISIBLE);
        } else {
            binding.swShift.setChecked(false);
            binding.linShifts.setVisibility(View.GONE);
        }
    }

    private void clicks() {
        binding.linStartDay.setOnClickListener(this);
        binding.linTracking.setOnClickListener(this);
        binding.linWages.setOnClickListener(this);
        binding.linOvertime.setOnClickListener(this);
        binding.linRaises.setOnClickListener(this);
        binding.linPremiumHours.setOnClickListener(this);
        binding.linSpreadSheet.setOnClickListener(this);
        binding.linPdfReports.setOnClickListener(this);
        binding.imgPeriod.setOnClickListener(this);

        // Each toggle shows or hides the shifts section, saves the new state and sets isChange.
        binding.swShift.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (isChecked) {
                    binding.swShift.setChecked(true);
                    binding.linShifts.setVisibility(View.VISIBLE);
                    jobPref.setSwitchShift(isChecked);
                } else {
                    binding.swShift.setChecked(false);
                    binding.linShifts.setVisibility(View.GONE);
                    jobPref.setSwitchShift(isChecked);
                }

                isChange = true;
            }
        });
    }

    /**
     * The stored position is applied with setSelection(pos, false) before the listener is
     * attached; this spinner never sets isChange.
     */
    private void setDaysSpinner() {

        ArrayAdapter adapter = new ArrayAdapter<>(
                this,
                R.layout.item_spinner,
                getResources().getStringArray(R.array.days_array));

        adapter.setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item);
        binding.daysSpinner.setAdapter(adapter);
        binding.daysSpinner.setSelection(jobPref.getSpinnerPos(), false);
        binding.daysSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View itemSelected, int selectedItemPosition, long selectedId) {
                // Choosing position 3 also stores a period length of 1; any other position leaves
                // the stored length as it is.
                if (selectedItemPosition == 3) {

                    jobPref.setDateLength(1);
                }

                jobPref.setSpinnerPos(selectedItemPosition);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

    }

    /**
     * Saves only the chosen position; like the days spinner, it does not set isChange.
     */
    private void setWeekSpinner() {
        ArrayAdapter adapter = new ArrayAdapter<>(
                this,
                R.layout.item_spinner,
                getResources().getStringArray(R.array.week_array));

        adapter.setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item);
        binding.weekSpinner.setAdapter(adapter);
        binding.weekSpinner.setSelection(jobPref.getWeekSpinnerPos(), false);
        binding.weekSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View itemSelected, int selectedItemPosition, long selectedId) {


                jobPref.setWeekSpinnerPos(selectedItemPosition);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Saves the chosen label text, not its index, and restores the selection by finding that text
     * in the array; this spinner does not set isChange.
     */
    private void setRoundingSpinner() {
        ArrayAdapter adpterSpinner = new ArrayAdapter(this, R.layout.item_spinner, getResources().getStringArray(R.array.rounding_array));
        adpterSpinner.setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item);
        binding.roundSpinner.setAdapter(adpterSpinner);
        binding.roundSpinner.setSelection(adpterSpinner.getPosition(jobPref.getRoundingValue()));
        binding.roundSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int selectedItemPosition, long id) {

                jobPref.setRoundingValue(binding.roundSpinner.getSelectedItem().toString());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /**
     * Like the rounding spinner, it saves and restores by label text, but every selection here
     * also sets isChange.
     */
    private void setHoursSpinner() {
        ArrayAdapter adapterSpinner = new ArrayAdapter(this, R.layout.item_spinner, getResources().getStringArray(R.array.hours_array));
        adapterSpinner.setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item);
        binding.hoursSpinner.setAdapter(adapterSpinner);
        binding.hoursSpinner.setSelection(adapterSpinner.getPosition(jobPref.getHoursDisplay()), false);
        binding.hoursSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int selectedItemPosition, long id) {

                jobPref.setHoursDisplay(binding.hoursSpinner.getSelectedItem().toString());
                isChange = true;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    @Override
    public void onClick(View view) {
        // One handler for all clicks on this screen, including the OK card in the tips dialog,
        // which is wired here in openTipsDialog.
        switch (view.getId()) {
            case R.id.btnDone:
            case R.id.imgIcon:
                onBackPressed();
                break;

            case R.id.imgPeriod:

                // The isShowing check keeps a second tap from rebuilding the dialog while it is
                // open.
                if (!tipsDialog.isShowing()) {
                    openTipsDialog();
                }
                break;

            case R.id.linStartDay:
                openCalendarPicker();

                break;

            case R.id.linWages:
                Intent wagesIntent = new Intent(this, WagesActivity.class);
                // The callback sets isChange only when the returned data carries "change" = true;
                // a result with no data intent is ignored.
                activityLauncher.launch(wagesIntent, result -> {
                    if (result.getData() != null) {
                        boolean isChnage = result.getData().getBooleanExtra("change", false);
                        if (isChnage) {
                            isChange = true;
                        }
                    }
                });

                break;

            case R.id.linTracking:
                Intent trackingIntent = new Intent(this, TrackingActivity.class);
                activityLauncher.launch(trackingIntent, result -> {
                    if (result.getData() != null) {
                        boolean isChnage = result.getData().getBooleanExtra("change", false);
                        if (isChnage) {
                            isChange = true;
                        }
                    }
                });
                break;


            case R.id.linOvertime:
                Intent overTimeIntent = new Intent(this, OvertimeActivity.class);
                activityLauncher.launch(overTimeIntent, result -> {
                    if (result.getData() != null) {
                        boolean isChnage = result.getData().getBooleanExtra("change", false);
                        if (isChnage) {
                            isChange = true;
                        }
                    }
                });
                break;

            // Raises, spreadsheet and PDF screens are started without a result callback, so
            // nothing done there sets isChange.
            case R.id.linRaises:
                startActivity(new Intent(JobSettingsActivity.this, RaisesActivity.class));
                break;

            case R.id.linPremiumHours:
                Intent premiumIntent = new Intent(this, PremiumHoursActivity.class);
                activityLauncher.launch(premiumIntent, result -> {
                    if (result.getData() != null) {
                        boolean isChnage = result.getData().getBooleanExtra("change", false);
                        if (isChnage) {
                            isChange = true;
                        }
                    }
                });
                break;

            case R.id.linSpreadSheet:
                startActivity(new Intent(JobSettingsActivity.this, SpreadSheetActivity.class));
                break;

            case R.id.linPdfReports:
                startActivity(new Intent(JobSettingsActivity.this, PdfReportsActivity.class));
                break;

            // Only reached from the tips dialog's OK card, which uses this activity as its
            // listener.
            case R.id.cardOk:
                tipsDialog.dismiss();
                break;
        }
    }

    private void openTipsDialog() {
        // A new binding is inflated on every opening and set as the content of the reused
        // tipsDialog.
        tipsBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_tips, null, false);
        tipsDialog.setContentView(tipsBinding.getRoot());
        tipsDialog.setCancelable(true);
        tipsDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        tipsDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        tipsDialog.show();

        // Only txt5 is shown, holding the pay period explanation string; txt1, txt2 and txt4 are
        // hidden.
        tipsBinding.txtTitle.setText("Pay Period?");
        tipsBinding.txt1.setVisibility(View.GONE);
        tipsBinding.txt4.setVisibility(View.GONE);
        tipsBinding.txt2.setVisibility(View.GONE);
        tipsBinding.txt5.setVisibility(View.VISIBLE);
        tipsBinding.txt5.setText(getResources().getString(R.string.payonfo));

        // The close icon has its own listener, while the OK card goes through onClick; both only
        // dismiss.
        tipsBinding.imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tipsDialog.dismiss();
            }
        });

        tipsBinding.cardOk.setOnClickListener(this);

    }

    /**
     * First of two chained pickers: it starts at the current time in 12-hour mode, and picking a
     * time opens the end-time picker.
     */
    private void openTimePickerDialog() {

        startTime = Calendar.getInstance();
        startHour = startTime.get(Calendar.HOUR_OF_DAY);
        startMinute = startTime.get(Calendar.MINUTE);

        TimePickerDialog timePickerDialog = new TimePickerDialog(this, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int selectedHour, int selectedMinute) {
                openEndTimeDialog(selectedHour, selectedMinute);
            }
        }, startHour, startMinute, false);

        timePickerDialog.show();
    }

    private void openEndTimeDialog(int selectedHour, int selectedMinute) {
        // The start keeps today's date with the picked hour and minute, and seconds and
        // milliseconds are set to 0 so stored values are whole minutes.
        startTime.set(Calendar.HOUR_OF_DAY, selectedHour);
        startTime.set(Calendar.MINUTE, selectedMinute);
        startTime.set(Calendar.SECOND, 0);
        startTime.set(Calendar.MILLISECOND, 0);

        // The end time is also built on today's date. Example: start 22:00 and end 06:00 give an
        // end value below the start value, and the pair is stored unchanged.
        endTime = Calendar.getInstance();
        endHour = endTime.get(Calendar.HOUR_OF_DAY);
        endMinute = endTime.get(Calendar.MINUTE);

        TimePickerDialog timePickerDialog = new TimePickerDialog(this, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int selectedHour, int selectedMinute) {
                endTime.set(Calendar.HOUR_OF_DAY, selectedHour);
                endTime.set(Calendar.MINUTE, selectedMinute);
                endTime.set(Calendar.SECOND, 0);
                endTime.set(Calendar.MILLISECOND, 0);

                // Inserts at size - 1, so the current last entry stays last. The list must have at
                // least one entry, because with an empty list the index is -1 and add throws.
                shiftList.add(shiftList.size() - 1, new Shift(startTime.getTimeInMillis(), endTime.getTimeInMillis()));

                isChanegList = true;
                isChange = true;
                shiftAdapter.notifyDataSetChanged();

                // The whole list is saved after each addition; the flags tell onBackPressed to add
                // the list-change extra.
                jobPref.setShiftDetails(shiftList);
            }
        }, endHour, endMinute, false);
        timePickerDialog.show();
    }

    private void openCalendarPicker() {
        // Opens the date picker at today's date, with the time cleared.
        dateCalendar = Calendar.getInstance();
        dateCalendar.set(Calendar.HOUR_OF_DAY, 0);
        dateCalendar.set(Calendar.MINUTE, 0);
        dateCalendar.set(Calendar.SECOND, 0);
        dateCalendar.set(Calendar.MILLISECOND, 0);

        DatePickerDialog datePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {

                // The picker's month is zero-based, which Calendar.MONTH also uses. Resetting the
                // time keeps the stored value at local midnight of the chosen day.
                dateCalendar.set(Calendar.YEAR, year);
                dateCalendar.set(Calendar.MONTH, month);
                dateCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                dateCalendar.set(Calendar.HOUR_OF_DAY, 0);
                dateCalendar.set(Calendar.MINUTE, 0);
                dateCalendar.set(Calendar.SECOND, 0);
                dateCalendar.set(Calendar.MILLISECOND, 0);
                isStartingDayChange = true;
                isChange = true;
                // Saves the start day and then shows it formatted from the stored value, so the
                // label shows exactly what was saved.
                jobPref.setStartingDay(dateCalendar.getTimeInMillis());
                binding.txtStartingDay.setText(AppConstant.formattedDate(jobPref.getStartingDay(), Constants.DATE_FORMAT));
            }
        }, dateCalendar.get(Calendar.YEAR), dateCalendar.get(Calendar.MONTH), dateCalendar.get(Calendar.DAY_OF_MONTH));

        datePickerDialog.show();
    }

    @Override
    public void onShiftClick(int position) {

        // Any entry whose start value is not 1111 opens the delete prompt; an entry with exactly
        // 1111 opens the time pickers to add a shift.
        if (shiftList.get(position).getStartShift() != 1111) {
            openDeleteDialog(position);
        } else {
            openTimePickerDialog();
        }
    }

    /**
     * A text click from the adapter always goes to the add-shift pickers.
     */
    @Override
    public void ontextClick() {
        openTimePickerDialog();
    }


    /**
     * Builds a new dialog for each prompt and shows the chosen shift's start and end formatted
     * with TIME_FORMAT.
     */
    private void openDeleteDialog(int position) {
        shiftDeleteBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.shift_delete, null, false);

        deleteDialog = new Dialog(this);
        deleteDialog.setContentView(shiftDeleteBinding.getRoot());
        deleteDialog.setCancelable(true);
        deleteDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        deleteDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        deleteDialog.show();

        shiftDeleteBinding.txtStartTime.setText(AppConstant.formattedDate(shiftList.get(position).getStartShift(), Constants.TIME_FORMAT));
        shiftDeleteBinding.txtEndTime.setText(AppConstant.formattedDate(shiftList.get(position).getEndShift(), Constants.TIME_FORMAT));

        shiftDeleteBinding.txtDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                deleteDialog.dismiss();

                // Removes the item at the position captured when the dialog opened; the list is
                // then saved again and both change flags are set.
                shiftList.remove(position);
                shiftAdapter.notifyDataSetChanged();

                jobPref.setShiftDetails(shiftList);
                isChange = true;
                isChanegList = true;
            }
        });
    }


    /**
     * A result is set only when isChange is true. Start-day, value and list flags travel as extras
     * only alongside it; a new starting day sets isChange as well.
     */
    @Override
    public void onBackPressed() {

        if (isChange) {
            // Uses the launching intent as the result data, so its original extras go back
            // together with the change flags.
            Intent showShift = getIntent();
            showShift.putExtra("changeSettings", isChange);
            if (isChangeValue) {
                showShift.putExtra("changeValue", isChangeValue);
            }

            if (isStartingDayChange) {
                showShift.putExtra("StartingDayChange", isStartingDayChange);
            }

            if (isChanegList) {
                showShift.putExtra("chanegListSize", isChanegList);
            }
            // With no change, no result is set, and the caller gets whatever default result the
            // framework gives.
            setResult(Constants.SETTINGS, showShift);
        }

        finish();
    }

    @Override
    public void clickSpinnerPos(int position) {
        // Closes the dropdown first, because the activity is then finished and started again.
        hideSpinner(binding.tools.spinnerJobs);
        binding.tools.spinnerJobs.setSelection(position);
        // Sets the global current job before the restart, so the new instance's setJobsSpinner
        // selects this job.
        Constants.CURRENT_JOB_PREF_ID = jobsList.get(position).getPrefId();
        // Restarts with the same intent and no transition animation. finish is called directly,
        // not through onBackPressed, so no result is set here.
        finish();
        overridePendingTransition(0, 0);
        startActivity(getIntent());
        overridePendingTransition(0, 0);
    }

    /**
     * Calls Spinner's onDetachedFromWindow through reflection to close the spinner's dropdown; any
     * failure is only printed.
     */
    private void hideSpinner(Spinner spinner) {
        try {
            Method method = Spinner.class.getDeclaredMethod("onDetachedFromWindow");
            method.setAccessible(true);
            method.invoke(spinner);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Adds the info menu, whose info item opens InfoActivity.
        getMenuInflater().inflate(R.menu.info_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId()) {
            // The action-bar up arrow goes through onBackPressed, so it returns the same result as
            // the Done button.
            case android.R.id.home:
                onBackPressed();
                break;

            case R.id.info:
                // Opens the info screen with INFO_FOR set to INFO_SETTING.
                startActivity(new Intent(this, InfoActivity.class).putExtra(Constants.INFO_FOR, Constants.INFO_SETTING));
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    public void refreshAd() {
        // Pro users never get an ad request; the ad container is hidden instead.
        if (generalPref.IsProVersion()) {
            binding.nativeAdMainLayout.setVisibility(View.GONE);
        } else {
            try {
                AdLoader.Builder builder = null;
                // The loader is set up with the ad unit id from Ad_Global.NATIVE_ID and a callback
                // for each loaded ad.
                builder = new AdLoader.Builder(this, Ad_Global.NATIVE_ID);
                builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                            @Override
                            public void onNativeAdLoaded(NativeAd unifiedNativeAd) {
                                // If this callback occurs after the activity is destroyed, you must call
                                // destroy and return or you may get a memory leak.
                                if (isDestroyed()) {
                                    unifiedNativeAd.destroy();
                                    return;
                                }
                                // You must call destroy on old ads when you are done with them,
                                // otherwise you will have a memory leak.
                                if (nativeAd != null) {
                                    nativeAd.destroy();
                                }
                                // The new ad replaces the stored one after the old one is
                                // destroyed, so only one ad is held at a time.
                                nativeAd = unifiedNativeAd;
                                if (nativeAd != null) {
                                    try {
                                        // Specify the layout ID.
                                        NativeAdView adView = (NativeAdView) getLayoutInflater().inflate(R.layout.ad_admob_native_medium, null);
                                        // Fills the medium layout from the ad, hides the shimmer
                                        // and swaps it into the placeholder; removeAllViews keeps
                                        // only one ad view there.
                                        Ad_Global.populateMedium(nativeAd, adView);
                                        binding.adShimmerLayout.setVisibility(View.GONE);
                                        binding.flAdplaceholder.removeAllViews();
                                        binding.flAdplaceholder.addView(adView);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        });

                // Video ads start muted, and the AdChoices icon goes in the top-right corner.
                VideoOptions videoOptions = new VideoOptions.Builder()
                        .setStartMuted(true)
                        .build();

                NativeAdOptions adOptions = new NativeAdOptions.Builder()
                        .setVideoOptions(videoOptions)
                        .setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_RIGHT)
                        .build();

                builder.withNativeAdOptions(adOptions);

                // If loading fails, the whole ad container is hidden, shimmer included.
                AdLoader adLoader = builder.withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError errorCode) {
                        binding.nativeAdMainLayout.setVisibility(View.GONE);
                    }
                }).build();

                // Any exception while building or requesting the ad is swallowed, which leaves the
                // container as it was.
                adLoader.loadAd(new AdRequest.Builder().build());
            } catch (Exception e) {

            }
        }
    }
}
