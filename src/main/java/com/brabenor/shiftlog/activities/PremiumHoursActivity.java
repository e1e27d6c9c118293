/*
 * Lets the user set up two premium-hour differentials for a job, and saves each edit to jobPref as
 * soon as it is confirmed. initMethod loads the saved day lists, fills the labels from jobPref and
 * then attaches the switch and row listeners. Each row opens a dialog: pay type, increase value,
 * active days, or a start picker chained to an end picker. Each dialog's confirm handler writes
 * the pref, refreshes its label and sets isChange. swPremium gates every row and swEnable gates
 * the second block, and the colour and enable helpers run again after each toggle. onBackPressed
 * reports any change to the caller through the activity result.
 */
package com.brabenor.shiftlog.activities;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brabenor.shiftlog.R;
import com.brabenor.shiftlog.adapter.DaysAdapter;
import com.brabenor.shiftlog.appPref.generalPref;
import com.brabenor.shiftlog.appPref.jobPref;
import com.brabenor.shiftlog.baseclass.BaseActivity;
import com.brabenor.shiftlog.databinding.ActivityPremiumHoursBinding;
import com.brabenor.shiftlog.databinding.DialogActiveDaysBinding;
import com.brabenor.shiftlog.databinding.DialogDifferentialTypeBinding;
import com.brabenor.shiftlog.databinding.DialogEnterValueBinding;
import com.brabenor.shiftlog.model.DaysModel;
import com.brabenor.shiftlog.utils.Ad_Global;
import com.brabenor.shiftlog.utils.AppConstant;
import com.brabenor.shiftlog.utils.Constants;
import com.brabenor.shiftlog.utils.RecyclerItemClick;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * The dialogs, the day adapter and clickRecycler share an int type code: 1 targets the first block
 * and 2 the second. The time picker widens this to 1–4, one code per stored start/end pair.
 */
public class PremiumHoursActivity extends BaseActivity implements View.OnClickListener, RecyclerItemClick {

    ActivityPremiumHoursBinding binding;
    DialogEnterValueBinding valueBinding;
    DialogDifferentialTypeBinding typeBinding;
    DialogActiveDaysBinding activeDaysBinding;
    DaysAdapter adapter;
    Dialog typeDialog, entryDialog, dialogActiveDays;
    /**
     * Working copies of the two blocks' day lists. clickRecycler toggles entries in place, and
     * only the active-days OK handler writes them back to jobPref.
     */
    List<DaysModel> daysModelList;
    List<DaysModel> daysListPremium;
    String name;
    /**
     * Shared by the chained pickers: openTimeDialog creates startTime, openEndTimeDialog fills it
     * and creates endTime, and the end listener compares and stores both.
     */
    Calendar startTime, endTime;
    /**
     * Initial values shown by the pickers, taken from the current clock when each picker opens.
     */
    int startHour, startMinute, endHour, endMinute;
    /**
     * Set by every saved edit and every switch toggle; only onBackPressed reads it, to decide
     * whether to return a result.
     */
    boolean isChange = false;
    /**
     * Accumulators for the two day labels. setDaysPremium and setDaysText append to them, so they
     * must be cleared before either method runs again.
     */
    String daysNames = "";
    String names = "";

    @Override
    public void setBinding() {
        // Every other method reads its views through binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_premium_hours);
        Ad_Global.loadBannerAd(this, binding.frmMainBannerView,
                binding.frmShimmer, binding.bannerView);
    }

    @Override
    public void setToolBar() {
        setSupportActionBar(binding.tools.toolBar);
        binding.tools.txtTitle.setText(getResources().getString(R.string.premiumhours));
        binding.tools.imgIcon.setOnClickListener(this);
        // The home arrow shown here comes back as android.R.id.home in onOptionsItemSelected.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public void initMethod() {
        typeDialog = new Dialog(this);
        entryDialog = new Dialog(this);
        daysModelList = new ArrayList<>();
        daysListPremium = new ArrayList<>();

        // Both lists must be loaded before setDaysText and setDaysPremium read them.
        daysModelList = jobPref.getDaysDetails();
        daysListPremium = jobPref.getDaysPremium();

        setDaysText();
        setDaysPremium();
        // setPrefs calls setChecked before switchClicks attaches the listeners, so loading the
        // screen writes no prefs and leaves isChange false.
        setPrefs();
        switchClicks();
        clicks();
        // setTextPremiumFirst enables the second block's rows whenever the first block is on.
        // setTextPremiumSecond must run after it to disable them again when the second flag is
        // off.
        setTextPremiumFirst(jobPref.isPremiumHours());
        setTextPremiumSecond();
    }

    private void setDaysPremium() {
        // Example: Mon and Wed selected builds "Mon, Wed, ". The regex below strips only the final
        // ", ", giving "Mon, Wed". With nothing selected the label becomes empty.
        for (int i = 0; i < daysListPremium.size(); i++) {
            if (daysListPremium.get(i).isSelected()) {
                daysNames += daysListPremium.get(i).getDaysName() + ", ";
            }
        }
        binding.txtActiveDaysSecons.setText(daysNames.replaceAll(", $", ""));
    }

    private void setDaysText() {
        for (int i = 0; i < daysModelList.size(); i++) {
            if (daysModelList.get(i).isSelected()) {
                names += daysModelList.get(i).getDaysName() + ", ";
            }
        }
        binding.txtDays.setText(names.replaceAll(", $", ""));
    }

    /**
     * Colours the first block's labels and sets enabled on swEnable and on every row of both
     * blocks, following one flag. True picks the colour resource named disable and false picks the
     * one named enable.
     */
    private void setTextPremiumFirst(boolean isPremiumHours) {
        setTexts(isPremiumHours, binding.txt1);
        setTexts(isPremiumHours, binding.txtType);
        setTexts(isPremiumHours, binding.txt2);
        setTexts(isPremiumHours, binding.txtIncrease);
        setTexts(isPremiumHours, binding.txt3);
        setTexts(isPremiumHours, binding.txtFirstTime);
        setTexts(isPremiumHours, binding.txt4);
        setTexts(isPremiumHours, binding.txtSecondTime);
        setTexts(isPremiumHours, binding.txt5);
        setTexts(isPremiumHours, binding.txtDays);

        // This branch also covers the second block's rows and swEnable, so turning swPremium off
        // locks the whole screen.
        if (!isPremiumHours) {
            binding.swEnable.setEnabled(false);
            binding.linType.setEnabled(false);
            binding.linIncrease.setEnabled(false);
            binding.linFirstActiveTime.setEnabled(false);
            binding.linSecondActiveTime.setEnabled(false);
            binding.linActiveDays.setEnabled(false);
            binding.linTypeSecond.setEnabled(false);
            binding.linIncreaseSecond.setEnabled(false);
            binding.linFirstActiveTimeSecond.setEnabled(false);
            binding.linSecondActiveTimeSecond.setEnabled(false);
            binding.linActiveDaysSecond.setEnabled(false);
        } else {
            binding.swEnable.setEnabled(true);
            binding.linType.setEnabled(true);
            binding.linIncrease.setEnabled(true);
            binding.linFirstActiveTime.setEnabled(true);
            binding.linSecondActiveTime.setEnabled(true);
            binding.linActiveDays.setEnabled(true);
            binding.linTypeSecond.setEnabled(true);
            binding.linIncreaseSecond.setEnabled(true);
            binding.linFirstActiveTimeSecond.setEnabled(true);
            binding.linSecondActiveTimeSecond.setEnabled(true);
            binding.linActiveDaysSecond.setEnabled(true);
        }
    }

    /**
     * The second block's colours follow isPremiumHoursSecond only while isPremiumHours is true.
     * Otherwise they take the false-state colour and the rows are disabled, whatever the second
     * flag holds.
     */
    private void setTextPremiumSecond() {
        if (jobPref.isPremiumHours()) {
            setTexts(jobPref.isPremiumHoursSecond(), binding.txt6);
            setTexts(jobPref.isPremiumHoursSecond(), binding.txtTypeSecond);
            setTexts(jobPref.isPremiumHoursSecond(), binding.txt7);
            setTexts(jobPref.isPremiumHoursSecond(), binding.txtIncreaseSecond);
            setTexts(jobPref.isPremiumHoursSecond(), binding.txt8);
            setTexts(jobPref.isPremiumHoursSecond(), binding.txtFirstTimeSecond);
            setTexts(jobPref.isPremiumHoursSecond(), binding.txt9);
            setTexts(jobPref.isPremiumHoursSecond(), binding.txtSecondTimeSecond);
            setTexts(jobPref.isPremiumHoursSecond(), binding.txt10);
            setTexts(jobPref.isPremiumHoursSecond(), binding.txtActiveDaysSecons);
            checkSecondPremium();
        } else {
            setTexts(false, binding.txt6);
            setTexts(false, binding.txtTypeSecond);
            setTexts(false, binding.txt7);
            setTexts(false, binding.txtIncreaseSecond);
            setTexts(false, binding.txt8);
            setTexts(false, binding.txtFirstTimeSecond);
            setTexts(false, binding.txt9);
            setTexts(false, binding.txtSecondTimeSecond);
            setTexts(false, binding.txt10);
            setTexts(false, binding.txtActiveDaysSecons);
            binding.linTypeSecond.setEnabled(false);
            binding.linIncreaseSecond.setEnabled(false);
            binding.linFirstActiveTimeSecond.setEnabled(false);
            binding.linSecondActiveTimeSecond.setEnabled(false);
            binding.linActiveDaysSecond.setEnabled(false);
        }
    }

    private void checkSecondPremium() {
        if (!jobPref.isPremiumHoursSecond()) {
            binding.linTypeSecond.setEnabled(false);
            binding.linIncreaseSecond.setEnabled(false);
            binding.linFirstActiveTimeSecond.setEnabled(false);
            binding.linSecondActiveTimeSecond.setEnabled(false);
            binding.linActiveDaysSecond.setEnabled(false);
        } else {
            binding.linTypeSecond.setEnabled(true);
            binding.linIncreaseSecond.setEnabled(true);
            binding.linFirstActiveTimeSecond.setEnabled(true);
            binding.linSecondActiveTimeSecond.setEnabled(true);
            binding.linActiveDaysSecond.setEnabled(true);
        }
    }

    /**
     * Every row routes to onClick, which tells them apart by view id and checks the pref flags
     * again before opening a dialog.
     */
    private void clicks() {
        binding.linType.setOnClickListener(this);
        binding.linTypeSecond.setOnClickListener(this);
        binding.linIncrease.setOnClickListener(this);
        binding.linIncreaseSecond.setOnClickListener(this);
        binding.linFirstActiveTime.setOnClickListener(this);
        binding.linFirstActiveTimeSecond.setOnClickListener(this);
        binding.linSecondActiveTime.setOnClickListener(this);
        binding.linSecondActiveTimeSecond.setOnClickListener(this);
        binding.linActiveDays.setOnClickListener(this);
        binding.linActiveDaysSecond.setOnClickListener(this);
    }

    /**
     * Copies stored values into the labels and switches. It runs before the listeners exist.
     */
    private void setPrefs() {
        binding.txtType.setText(jobPref.getType());
        binding.txtTypeSecond.setText(jobPref.getTypeSecond());
        binding.txtIncrease.setText(String.valueOf(jobPref.getIncreaseBy()));
        binding.txtIncreaseSecond.setText(String.valueOf(jobPref.getIncreaseBySecond()));

        if (jobPref.isPremiumHours()) {
            binding.swPremium.setChecked(true);
            binding.swPremium.setTextColor(getResources().getColor(R.color.disable));
        } else {
            binding.swPremium.setChecked(false);
            binding.swPremium.setTextColor(getResources().getColor(R.color.enable));
        }

        // A start time of 0 means the range is unset, and the label is hidden. Only the start is
        // tested; the end is formatted alongside it.
        if (jobPref.getPremFirstStartTime() == 0) {
            binding.txtFirstTime.setVisibility(View.GONE);
        } else {
            binding.txtFirstTime.setVisibility(View.VISIBLE);
            setTimes(AppConstant.formattedDate(jobPref.getPremFirstStartTime(), Constants.TIME_FORMAT),
                    AppConstant.formattedDate(jobPref.getPremFirstEndTime(), Constants.TIME_FORMAT), binding.txtFirstTime);
        }
        // The PremSecond pair belongs to the second block's first range (txtFirstTimeSecond),
        // which matches time type 2 in openEndTimeDialog.
        if (jobPref.getPremSecondStartTime() == 0) {
            binding.txtFirstTimeSecond.setVisibility(View.GONE);
        } else {
            binding.txtFirstTimeSecond.setVisibility(View.VISIBLE);
            setTimes(AppConstant.formattedDate(jobPref.getPremSecondStartTime(), Constants.TIME_FORMAT),
                    AppConstant.formattedDate(jobPref.getPremSecondEndTime(), Constants.TIME_FORMAT), binding.txtFirstTimeSecond);
        }
        // SecPremiumFirst is the first block's second range (txtSecondTime, time type 3);
        // SecPremiumSecond below is the second block's second range (type 4).
        if (jobPref.getSecPremiumFirstStartTime() == 0) {
            binding.txtSecondTime.setVisibility(View.GONE);
        } else {
            binding.txtSecondTime.setVisibility(View.VISIBLE);
            setTimes(AppConstant.formattedDate(jobPref.getSecPremiumFirstStartTime(), Constants.TIME_FORMAT),
                    AppConstant.formattedDate(jobPref.getSecPremiumFirstEndTime(), Constants.TIME_FORMAT), binding.txtSecondTime);
        }
        if (jobPref.getSecPremiumSecondStartTime() == 0) {
            binding.txtSecondTimeSecond.setVisibility(View.GONE);
        } else {
            binding.txtSecondTimeSecond.setVisibility(View.VISIBLE);
            setTimes(AppConstant.formattedDate(jobPref.getSecPremiumSecondStartTime(), Constants.TIME_FORMAT),
                    AppConstant.formattedDate(jobPref.getSecPremiumSecondEndTime(), Constants.TIME_FORMAT), binding.txtSecondTimeSecond);
        }
        if (jobPref.isPremiumHoursSecond()) {
            binding.swEnable.setChecked(true);
            binding.swEnable.setTextColor(getResources().getColor(R.color.disable));
        } else {
            binding.swEnable.setChecked(false);
            binding.swEnable.setTextColor(getResources().getColor(R.color.enable));
        }
    }

    private void switchClicks() {
        binding.swPremium.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    // The flag is written first because the helpers called below read jobPref, not
                    // b. Toggling swPremium also sets whether swEnable can be used.
                    jobPref.setPremiumHours(true);
                    binding.swEnable.setEnabled(true);
                    binding.swPremium.setTextColor(getResources().getColor(R.color.disable));
                } else {
                    jobPref.setPremiumHours(false);
                    binding.swEnable.setEnabled(false);
                    binding.swPremium.setTextColor(getResources().getColor(R.color.enable));
                }
                isChange = true;
                // Both helpers run in this order so that second-block rows enabled by the first
                // helper are disabled again when the second flag is off.
                setTextPremiumFirst(jobPref.isPremiumHours());
                setTextPremiumSecond();
            }
        });
        binding.swEnable.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    jobPref.setPremiumHoursSecond(true);
                    binding.swEnable.setTextColor(getResources().getColor(R.color.disable));
                } else {
                    jobPref.setPremiumHoursSecond(false);
                    binding.swEnable.setTextColor(getResources().getColor(R.color.enable));
                }
                isChange = true;
                // Only the second block is refreshed; the first block's state does not depend on
                // swEnable.
                setTextPremiumSecond();
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imgIcon:
                onBackPressed();
                break;
            case R.id.linType:
                // The isShowing guard matters because typeDialog and entryDialog are single reused
                // instances. The time pickers and the days dialog have no guard and build a new
                // dialog on every call.
                if (jobPref.isPremiumHours() && !typeDialog.isShowing()) {
                    openTypeDialog(1);
                }
                break;
            case R.id.linTypeSecond:
                // Second-block rows need both flags, even though their enabled state already
                // follows the switches.
                if (jobPref.isPremiumHours() && jobPref.isPremiumHoursSecond()) {
                    if (!typeDialog.isShowing()) {
                        openTypeDialog(2);
                    }
                }
                break;
            case R.id.linIncrease:
                if (jobPref.isPremiumHours()) {
                    if (!entryDialog.isShowing()) {
                        openEntryDialog(1);
                    }
                }
                break;
            case R.id.linIncreaseSecond:
                if (jobPref.isPremiumHours() && jobPref.isPremiumHoursSecond()) {
                    if (!entryDialog.isShowing()) {
                        openEntryDialog(2);
                    }
                }
                break;
            case R.id.linFirstActiveTime:
                if (jobPref.isPremiumHours()) {
                    // Time type codes: 1 is the first block's first range, 2 the second block's
                    // first range, 3 the first block's second range, and 4 the second block's
                    // second range.
                    openTimeDialog(1);
                }
                break;
            case R.id.linFirstActiveTimeSecond:
                if (jobPref.isPremiumHours() && jobPref.isPremiumHoursSecond()) {
                    openTimeDialog(2);
                }
                break;
            case R.id.linSecondActiveTime:
                if (jobPref.isPremiumHours()) {
                    openTimeDialog(3);
                }
                break;
            case R.id.linSecondActiveTimeSecond:
                if (jobPref.isPremiumHours() && jobPref.isPremiumHoursSecond()) {
                    openTimeDialog(4);
                }
                break;
            case R.id.linActiveDays:
                if (jobPref.isPremiumHours()) {
                    openActiveDaysDialog(1);
                }
                break;
            case R.id.linActiveDaysSecond:
                if (jobPref.isPremiumHours() && jobPref.isPremiumHoursSecond()) {
                    openActiveDaysDialog(2);
                }
                break;
        }
    }

    /**
     * Picks the colour resource named disable when isCheck is true and the one named enable
     * otherwise. It changes only the text colour, never enabled state.
     */
    private void setTexts(boolean isCheck, TextView textView) {
        if (isCheck) {
            textView.setTextColor(getResources().getColor(R.color.disable));
        } else {
            textView.setTextColor(getResources().getColor(R.color.enable));
        }
    }

    /**
     * Shows a list of days for the given block. Taps toggle the in-memory list through
     * clickRecycler, and only OK saves that list to jobPref and rebuilds the label.
     */
    private void openActiveDaysDialog(final int type) {
        activeDaysBinding = DataBindingUtil.inflate(LayoutInflater.from(this),
                R.layout.dialog_active_days, null, false);
        // A new Dialog is built on each open, unlike typeDialog and entryDialog, which are reused.
        dialogActiveDays = new Dialog(this);
        dialogActiveDays.setContentView(activeDaysBinding.getRoot());
        dialogActiveDays.setCancelable(true);
        dialogActiveDays.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams layoutParams = dialogActiveDays.getWindow().getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogActiveDays.getWindow().setLayout(layoutParams.width, layoutParams.height);
        dialogActiveDays.show();

        activeDaysBinding.imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogActiveDays.dismiss();
            }
        });
        // Toggles left by a Cancel, close or back are dropped: the dialog starts from the saved
        // days.
        if (type == 1) {
            daysModelList = jobPref.getDaysDetails();
        } else if (type == 2) {
            daysListPremium = jobPref.getDaysPremium();
        }
        // setAdapter must run after the reload above, because the reload replaces the list
        // reference. An adapter built earlier would still point at the old list.
        setAdapter(type);
        activeDaysBinding.txtCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogActiveDays.dismiss();
            }
        });
        activeDaysBinding.cardOk.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(View v) {
                dialogActiveDays.dismiss();

                if (type == 1) {
                    jobPref.setDaysDetails(daysModelList);
                    // The accumulator is cleared first because setDaysText appends to it; without
                    // this the old names would repeat in the label.
                    names = "";
                    setDaysText();
                } else if (type == 2) {
                    jobPref.setDaysPremium(daysListPremium);
                    daysNames = "";
                    setDaysPremium();
                }
                isChange = true;
            }
        });
    }

    /**
     * Stores the adapter in a field so clickRecycler can refresh it after each toggle.
     */
    private void setAdapter(int type) {
        activeDaysBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        activeDaysBinding.recyclerView.setHasFixedSize(true);
        if (type == 1) {
            adapter = new DaysAdapter(this, daysModelList, this, type);
        } else if (type == 2) {
            adapter = new DaysAdapter(this, daysListPremium, this, type);
        }
        activeDaysBinding.recyclerView.setAdapter(adapter);
    }

    /**
     * Opens the start picker at the current time in 12-hour mode. Its result goes straight into
     * the end picker through openEndTimeDialog.
     */
    private void openTimeDialog(final int type) {
        startTime = Calendar.getInstance();
        startHour = startTime.get(Calendar.HOUR_OF_DAY);
        startMinute = startTime.get(Calendar.MINUTE);

        TimePickerDialog time1 = new TimePickerDialog(this, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                openEndTimeDialog(hourOfDay, minute, type);
            }
        }, startHour, startMinute, false);
        time1.setMessage("Starting Time");
        time1.show();
    }

    /**
     * Saves the chosen start into startTime and opens the end picker. The end listener validates
     * the pair and, when valid, stores both millisecond values in the pref pair chosen by type.
     */
    private void openEndTimeDialog(int hourOfDay, int minute, final int type) {
        startTime.set(Calendar.HOUR_OF_DAY, hourOfDay);
        startTime.set(Calendar.MINUTE, minute);
        // Seconds and milliseconds are zeroed so equal picks compare equal. Only start > end is
        // rejected, so a zero-length range is accepted.
        startTime.set(Calendar.SECOND, 0);
        startTime.set(Calendar.MILLISECOND, 0);
        // Both calendars carry today's date, so the comparison is by time of day only. Example:
        // start 22:00 and end 06:00 gives start > end, which shows the toast and reopens the end
        // picker.
        endTime = Calendar.getInstance();
        endHour = endTime.get(Calendar.HOUR_OF_DAY);
        endMinute = endTime.get(Calendar.MINUTE);
        TimePickerDialog time2 = new TimePickerDialog(this, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                endTime.set(Calendar.HOUR_OF_DAY, hourOfDay);
                endTime.set(Calendar.MINUTE, minute);
                endTime.set(Calendar.SECOND, 0);
                endTime.set(Calendar.MILLISECOND, 0);
                if (startTime.getTimeInMillis() > endTime.getTimeInMillis()) {
                    Toast.makeText(PremiumHoursActivity.this, "End time cannot smaller than Start time", Toast.LENGTH_SHORT).show();
                    // The arguments only reset startTime to the value it already holds. The
                    // reopened end picker starts again at the current clock, not at the start
                    // time.
                    openEndTimeDialog(startTime.get(Calendar.HOUR_OF_DAY), startTime.get(Calendar.MINUTE), type);
                } else {
                    if (type == 1) {
                        jobPref.setPremFirstStartTime(startTime.getTimeInMillis());
                        jobPref.setPremFirstEndTime(endTime.getTimeInMillis());
                        setTimes(AppConstant.formattedDate(startTime.getTimeInMillis(), Constants.TIME_FORMAT),
                                AppConstant.formattedDate(endTime.getTimeInMillis(), Constants.TIME_FORMAT),
                                binding.txtFirstTime);
                    } else if (type == 2) {
                        jobPref.setPremSecondStartTime(startTime.getTimeInMillis());
                        jobPref.setPremSecondEndTime(endTime.getTimeInMillis());
                        setTimes(AppConstant.formattedDate(startTime.getTimeInMillis(), Constants.TIME_FORMAT),
                                AppConstant.formattedDate(endTime.getTimeInMillis(), Constants.TIME_FORMAT),
                                binding.txtFirstTimeSecond);
                    } else if (type == 3) {
                        jobPref.setSecPremiumFirstStartTime(startTime.getTimeInMillis());
                        jobPref.setSecPremiumFirstEndTime(endTime.getTimeInMillis());
                        setTimes(AppConstant.formattedDate(startTime.getTimeInMillis(), Constants.TIME_FORMAT),
                                AppConstant.formattedDate(endTime.getTimeInMillis(), Constants.TIME_FORMAT),
                                binding.txtSecondTime);
                    } else if (type == 4) {
                        jobPref.setSecPremiumSecondStartTime(startTime.getTimeInMillis());
                        jobPref.setSecPremiumSecondEndTime(endTime.getTimeInMillis());
                        setTimes(AppConstant.formattedDate(startTime.getTimeInMillis(), Constants.TIME_FORMAT),
                                AppConstant.formattedDate(endTime.getTimeInMillis(), Constants.TIME_FORMAT),
                                binding.txtSecondTimeSecond);
                    }
                    // isChange is set only on the valid branch; a rejected pair stores nothing.
                    isChange = true;
                }

            }
        }, endHour, endMinute, false);
        time2.setMessage("Ending Time");
        time2.show();
    }

    /**
     * Unhides the label if it is hidden, since setPrefs hides labels whose range is unset. Then it
     * writes "start - end".
     */
    private void setTimes(String time1, String time2, TextView textView) {
        if (textView.getVisibility() == View.GONE) textView.setVisibility(View.VISIBLE);
        // In 24-hour mode each formatted time is passed through AppConstant.timeConversion before
        // the two are joined.
        if (generalPref.is24hFormat()) {
            textView.setText(calculate24HoursTime(time1, time2));
        } else {
            textView.setText(time1 + " - " + time2);
        }
    }

    private void openTypeDialog(final int type) {
        typeBinding = DataBindingUtil.inflate(LayoutInflater.from(this),
                R.layout.dialog_differential_type, null, false);
        // The reused dialog receives a fresh binding on each open, so the listeners below always
        // act on the views now showing.
        typeDialog.setContentView(typeBinding.getRoot());
        typeDialog.setCancelable(true);
        typeDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams layoutParams = typeDialog.getWindow().getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        typeDialog.getWindow().setLayout(layoutParams.width, layoutParams.height);
        typeDialog.show();

        // Any stored type other than "Percentage" (ignoring case) preselects the amount button.
        if (type == 1) {
            if (jobPref.getType().equalsIgnoreCase("Percentage")) {
                typeBinding.rdPercentage.setChecked(true);
            } else {
                typeBinding.rdAmount.setChecked(true);
            }
        } else if (type == 2) {
            if (jobPref.getTypeSecond().equalsIgnoreCase("Percentage")) {
                typeBinding.rdPercentage.setChecked(true);
            } else {
                typeBinding.rdAmount.setChecked(true);
            }
        }
        typeBinding.imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                typeDialog.dismiss();
            }
        });

        // The listener is attached after the preselection, so the setChecked calls above do not
        // fire it. Tapping the button that is already checked fires no change, so the close icon
        // is the way to leave without saving.
        typeBinding.rdGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                typeDialog.dismiss();
                if (typeBinding.rdPercentage.isChecked()) {
                    // These exact strings are stored, and the check above reads "Percentage" back
                    // from them.
                    name = "Percentage";
                } else {
                    name = "Dollar Amount";
                }
                if (type == 1) {
                    jobPref.setType(name);
                    binding.txtType.setText(jobPref.getType());
                } else if (type == 2) {
                    jobPref.setTypeSecond(name);
                    binding.txtTypeSecond.setText(jobPref.getTypeSecond());
                }
                isChange = true;

            }
        });
    }

    /**
     * Edits the increase value for block 1 or 2 in the reused entryDialog. The value is stored as
     * a float, and the label shows the text exactly as typed.
     */
    private void openEntryDialog(final int type) {
        valueBinding = DataBindingUtil.inflate(LayoutInflater.from(this),
                R.layout.dialog_enter_value, null, false);
        entryDialog.setContentView(valueBinding.getRoot());
        entryDialog.setCancelable(true);
        entryDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams layoutParams = entryDialog.getWindow().getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        entryDialog.getWindow().setLayout(layoutParams.width, layoutParams.height);
        entryDialog.show();
        valueBinding.txtTitle.setText("Increae By");

        if (type == 1) {
            setPrefTexts(jobPref.getIncreaseBy());
        } else if (type == 2) {
            setPrefTexts(jobPref.getIncreaseBySecond());
        }

        valueBinding.imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                entryDialog.dismiss();
            }
        });
        valueBinding.cardOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty field only closes the dialog and leaves the stored value untouched.
                if (!valueBinding.etMileage.getText().toString().isEmpty()) {
                    // The dialog closes before parsing, so unparseable input also closes it.
                    entryDialog.dismiss();
                    if (type == 1) {
                        // The label takes the text once it has parsed; input that Float.parseFloat
                        // rejects leaves the stored value, the label and isChange as they were.
                        try {
                            jobPref.setIncrease(Float.parseFloat(valueBinding.etMileage.getText().toString()));
                            binding.txtIncrease.setText(valueBinding.etMileage.getText().toString());
                        } catch (NumberFormatException ex) {
                            return;
                        }
                    } else if (type == 2) {
                        try {
                            jobPref.setIncreaseSecond(Float.parseFloat(valueBinding.etMileage.getText().toString()));
                            binding.txtIncreaseSecond.setText(valueBinding.etMileage.getText().toString());
                        } catch (NumberFormatException ex) {
                            return;
                        }
                    }
                    isChange = true;
                } else entryDialog.dismiss();
            }
        });
    }

    /**
     * A stored 0 shows an empty field; other values use Float's string form, so 1.5f becomes "1.5"
     * and 10f becomes "10.0".
     */
    private void setPrefTexts(float value) {
        if (value == 0.0) {
            valueBinding.etMileage.setText("");
        } else {
            valueBinding.etMileage.setText(String.valueOf(value));
        }
    }

    /**
     * Called from DaysAdapter with a row position and the block type. It flips that day's selected
     * flag in the working list, which is saved only when OK is pressed.
     */
    @Override
    public void clickRecycler(int pos, int type) {
        if (type == 1) {
            if (daysModelList.get(pos).isSelected()) {
                daysModelList.get(pos).setSelected(false);
            } else {
                daysModelList.get(pos).setSelected(true);
            }
        } else if (type == 2) {
            if (daysListPremium.get(pos).isSelected()) {
                daysListPremium.get(pos).setSelected(false);
            } else {
                daysListPremium.get(pos).setSelected(true);
            }
        }
        // adapter is the one setAdapter built for the dialog now open, and it wraps the same list
        // object that was just toggled.
        adapter.notifyDataSetChanged();
    }

    /**
     * Converts each formatted time separately and joins them with the same " - " separator as the
     * 12-hour branch.
     */
    private String calculate24HoursTime(String time1, String time2) {
        return AppConstant.timeConversion(time1) + " - " + AppConstant.timeConversion(time2);
    }

    @Override
    public void onBackPressed() {
        // Only after a change does this set result code 100, with a "change" extra added to the
        // Intent that started this activity. With no change, no result is set before finish.
        if (isChange) {

            Intent intent = getIntent();
            intent.putExtra("change", isChange);
            setResult(100, intent);
        }
        finish();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.info_menu, menu);
        // Inflates the menu whose info item opens the help screen below.
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
            case R.id.info:
                // Opens InfoActivity and passes INFO_PREMIUM under INFO_FOR, so it shows the
                // premium-hours help.
                startActivity(new Intent(this, InfoActivity.class).putExtra(Constants.INFO_FOR, Constants.INFO_PREMIUM));
                break;
        }
        // The home case has already called onBackPressed, which finishes the activity, before the
        // super call runs.
        return super.onOptionsItemSelected(item);
    }
}
