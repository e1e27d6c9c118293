/*
 * Edits the wage settings kept in jobPref: an hourly wage, a holiday multiplier, percentage and
 * flat-rate deductions, and percentage and flat-rate bonuses, each group gated by an on/off
 * switch. On start the stored values and flags are copied into labels and switches, then
 * checkStatus recolors the labels and enables the rows from the flags, with the wages switch
 * overriding the other three. Flipping a switch writes its flag straight to jobPref and re-runs
 * checkStatus, while tapping an allowed row opens a shared dialog whose OK button parses the typed
 * number, stores it and updates that row's label. Any stored change sets isChange, which
 * onBackPressed turns into a result for the calling screen.
 */
package com.brabenor.shiftlog.activities;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.brabenor.shiftlog.R;
import com.brabenor.shiftlog.appPref.jobPref;
import com.brabenor.shiftlog.baseclass.BaseActivity;
import com.brabenor.shiftlog.databinding.ActivityWagesBinding;
import com.brabenor.shiftlog.databinding.DialogEnterValueBinding;
import com.brabenor.shiftlog.utils.Ad_Global;
import com.brabenor.shiftlog.utils.Constants;

/**
 * Handles the toolbar icon and all six value rows through one onClick, telling them apart by view
 * id.
 */
public class WagesActivity extends BaseActivity implements View.OnClickListener {

    ActivityWagesBinding binding;
    Context context;
    /**
     * One Dialog is built in initMethod and reused for every value entry; onClick calls isShowing
     * on it, so it must exist before any row listener can fire.
     */
    Dialog dialog;
    /**
     * Re-inflated on each openEntryDialog call; the OK listener reads this field, so it refers to
     * the layout currently inside the dialog.
     */
    DialogEnterValueBinding valueBinding;
    /**
     * Set by any switch toggle or by any entry that parses, and never cleared while the screen is
     * open.
     */
    boolean isChange=false;
    String title;


    @Override
    public void setBinding() {
        // Every other method reaches its views through binding, so this assignment must come
        // before setToolBar or initMethod touch any view.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_wages);

        //Load Banner With Shimmer
        Ad_Global.loadBannerAd(this, binding.frmMainBannerView, binding.frmShimmer, binding.bannerView);

        context = this;
    }

    @Override
    public void setToolBar() {
        setSupportActionBar(binding.tools.toolBar);
        binding.tools.txtTitle.setText(getResources().getString(R.string.wages));
        binding.tools.imgIcon.setOnClickListener(this);
        // Relies on setSupportActionBar above having installed the toolbar as the action bar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public void initMethod() {
        //dialog
        dialog = new Dialog(this);

        // setPrefs checks the switches before switchClick attaches their listeners, so the initial
        // setChecked calls trigger no listener and isChange stays false; swapping these calls
        // could mark the screen as changed just by opening it.
        setPrefs();
        switchClick();
        clicks();
    }

    /**
     * Each stored float goes through String.valueOf, so a stored 1.5 shows as "1.5" and a stored 0
     * as "0.0", unlike the dialog, which shows 0 as an empty field.
     */
    private void setPrefs() {

        //Text Set
        binding.txtHourlyWage.setText(String.valueOf(jobPref.hourlyWage()));
        binding.txtHolidayMultiPlier.setText(String.valueOf(jobPref.holidayMultiplier()));
        binding.txtPercentDeduction.setText(String.valueOf(jobPref.percentageDeduction()));
        binding.txtFlatRateDeduction.setText(String.valueOf(jobPref.flatRateDeduction()));
        binding.txtPercentBonus.setText(String.valueOf(jobPref.percentageBonus()));
        binding.txtFlatRateBonus.setText(String.valueOf(jobPref.getFlatRateBonus()));


        //Switch Set
        checkSwitch(jobPref.isWages(), binding.swWages);
        checkSwitch(jobPref.isHolidayPay(), binding.swholiday);
        checkSwitch(jobPref.isDeduction(), binding.swDeductions);
        checkSwitch(jobPref.isBonus(), binding.swBonus);

        // Runs after the switches are set so the colors and enabled rows match the flags just
        // shown.
        checkStatus();
    }

    /**
     * Derives the look of every row from the jobPref flags, not from the switch widgets, so a
     * caller must write a flag before calling this. With wages on, each group follows its own
     * flag: wages on and deductions off leaves both deduction rows disabled while the hourly wage
     * row stays enabled. With wages off, all three sub-switches and all six rows are disabled
     * whatever their own flags are, and those flags stay stored unchanged.
     */
    private void checkStatus() {

        if (jobPref.isWages()) {
            //Texts
            wagesCheck();
            holidayCheck();
            deductionCheck();
            bonusCheck();

            //Switch
            binding.swholiday.setEnabled(true);
            binding.swDeductions.setEnabled(true);
            binding.swBonus.setEnabled(true);
        } else {

            //Switch
            binding.swholiday.setEnabled(false);
            binding.swDeductions.setEnabled(false);
            binding.swBonus.setEnabled(false);

            //Texts
            setTexts(false, binding.txt1);
            setTexts(false, binding.txtHourlyWage);
            setTexts(false, binding.txt2);
            setTexts(false, binding.txtHolidayMultiPlier);
            setTexts(false, binding.txt3);
            setTexts(false, binding.txtPercentDeduction);
            setTexts(false, binding.txt4);
            setTexts(false, binding.txtFlatRateDeduction);
            setTexts(false, binding.txt5);
            setTexts(false, binding.txtPercentBonus);
            setTexts(false, binding.txt6);
            setTexts(false, binding.txtFlatRateBonus);

            setRowEnabled(false, binding.linPercentBonus);
            setRowEnabled(false, binding.linFlatRateBonus);
            setRowEnabled(false, binding.linPercentDeduction);
            setRowEnabled(false, binding.linFlatRateDeduction);
            setRowEnabled(false, binding.linHolidayMultiplier);
            setRowEnabled(false, binding.linHourlyWage);
        }
    }

    /**
     * Colors and enables the two bonus rows from the bonus flag; the deduction, holiday and wage
     * helpers below do the same for their own rows and flags.
     */
    private void bonusCheck() {
        setTexts(jobPref.isBonus(), binding.txt5);
        setTexts(jobPref.isBonus(), binding.txtPercentBonus);
        setTexts(jobPref.isBonus(), binding.txt6);
        setTexts(jobPref.isBonus(), binding.txtFlatRateBonus);
        setRowEnabled(jobPref.isBonus(), binding.linPercentBonus);
        setRowEnabled(jobPref.isBonus(), binding.linFlatRateBonus);
    }

    private void deductionCheck() {
        setTexts(jobPref.isDeduction(), binding.txt3);
        setTexts(jobPref.isDeduction(), binding.txtPercentDeduction);
        setTexts(jobPref.isDeduction(), binding.txt4);
        setTexts(jobPref.isDeduction(), binding.txtFlatRateDeduction);
        setRowEnabled(jobPref.isDeduction(), binding.linPercentDeduction);
        setRowEnabled(jobPref.isDeduction(), binding.linFlatRateDeduction);
    }

    private void holidayCheck() {
        setTexts(jobPref.isHolidayPay(), binding.txt2);
        setTexts(jobPref.isHolidayPay(), binding.txtHolidayMultiPlier);
        setRowEnabled(jobPref.isHolidayPay(), binding.linHolidayMultiplier);
    }

    /**
     * Called only from the wages-on branch of checkStatus, so isWages() is true here.
     */
    private void wagesCheck() {
        setTexts(jobPref.isWages(), binding.txt1);
        setTexts(jobPref.isWages(), binding.txtHourlyWage);
        setRowEnabled(jobPref.isWages(), binding.linHourlyWage);
    }

    /**
     * Same effect as item.setEnabled(b).
     */
    private void setRowEnabled(boolean b, LinearLayout item) {
        if (b) {
            item.setEnabled(true);
        } else {
            item.setEnabled(false);
        }
    }

    /**
     * A true flag gives R.color.disable and a false flag gives R.color.enable; checkSwitch and the
     * switch listeners use the same mapping for switch text.
     */
    private void setTexts(boolean b, TextView t1) {
        if (b) {
            t1.setTextColor(getResources().getColor(R.color.disable));
        } else {
            t1.setTextColor(getResources().getColor(R.color.enable));
        }
    }

    /**
     * Sets the switch state and its text color together, using the same true-to-disable color
     * mapping as setTexts.
     */
    private void checkSwitch(boolean b, Switch sw) {

        if (b) {
            sw.setChecked(true);
            sw.setTextColor(getResources().getColor(R.color.disable));
        } else {
            sw.setChecked(false);
            sw.setTextColor(getResources().getColor(R.color.enable));
        }
    }

    private void switchClick() {

        // Each listener writes its flag to jobPref first and then calls checkStatus, which reads
        // jobPref, so reversing the two steps would redraw from the old flag.
        binding.swWages.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (isChecked) {
                    jobPref.setWages(true);
                    binding.swWages.setTextColor(getResources().getColor(R.color.disable));
                } else {
                    jobPref.setWages(false);
                    binding.swWages.setTextColor(getResources().getColor(R.color.enable));

                }
                isChange=true;
                checkStatus();

            }
        });

        binding.swholiday.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    jobPref.setHolidayPay(true);
                    binding.swholiday.setTextColor(getResources().getColor(R.color.disable));
                } else {
                    jobPref.setHolidayPay(false);
                    binding.swholiday.setTextColor(getResources().getColor(R.color.enable));
                }
                isChange=true;
                checkStatus();

            }
        });

        binding.swDeductions.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (isChecked) {
                    jobPref.setDeduction(true);
                    binding.swDeductions.setTextColor(getResources().getColor(R.color.disable));
                } else {
                    jobPref.setDeduction(false);
                    binding.swDeductions.setTextColor(getResources().getColor(R.color.enable));

                }
                isChange=true;
                checkStatus();

            }
        });

        binding.swBonus.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    jobPref.setBonus(true);
                    binding.swBonus.setTextColor(getResources().getColor(R.color.disable));
                } else {
                    jobPref.setBonus(false);
                    binding.swBonus.setTextColor(getResources().getColor(R.color.enable));
                }
                isChange=true;
                checkStatus();

            }
        });
    }

    /**
     * All six rows share onClick; whether a tap opens the dialog is decided there from jobPref,
     * not here.
     */
    private void clicks() {
        binding.linHourlyWage.setOnClickListener(this);
        binding.linHolidayMultiplier.setOnClickListener(this);
        binding.linPercentDeduction.setOnClickListener(this);
        binding.linFlatRateDeduction.setOnClickListener(this);
        binding.linPercentBonus.setOnClickListener(this);
        binding.linFlatRateBonus.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // A value row opens the dialog only when wages and that row's own group flag are on and no
        // dialog is already showing; with wages on and holiday pay off, tapping the holiday
        // multiplier row does nothing. The number passed to openEntryDialog picks which pref the
        // dialog edits.
        switch (view.getId()) {
            case R.id.imgIcon:

                // The toolbar icon goes through onBackPressed so the change result is set before
                // the screen finishes.
                onBackPressed();

                break;
            case R.id.linHourlyWage:
                if (jobPref.isWages()) {
                    if (!dialog.isShowing()) {
                        openEntryDialog(1);
                    }
                }
                break;
            case R.id.linHolidayMultiplier:
                if (jobPref.isWages() && jobPref.isHolidayPay()) {
                    if (!dialog.isShowing()) {
                        openEntryDialog(2);
                    }
                }
                break;
            case R.id.linPercentDeduction:
                if (jobPref.isWages() && jobPref.isDeduction()) {
                    if (!dialog.isShowing()) {
                        openEntryDialog(3);
                    }
                }
                break;
            case R.id.linFlatRateDeduction:
                if (jobPref.isWages() && jobPref.isDeduction()) {
                    if (!dialog.isShowing()) {
                        openEntryDialog(4);
                    }
                }
                break;
            case R.id.linPercentBonus:
                if (jobPref.isWages() && jobPref.isBonus()) {
                    if (!dialog.isShowing()) {
                        openEntryDialog(5);
                    }
                }
                break;
            case R.id.linFlatRateBonus:
                if (jobPref.isWages() && jobPref.isBonus()) {
                    if (!dialog.isShowing()) {
                        openEntryDialog(6);
                    }
                }
                break;
        }


    }

    /**
     * Rebuilds and shows the dialog, then fills in the title and current value for field i: 1
     * hourly wage, 2 holiday multiplier, 3 and 4 percentage and flat deduction, 5 and 6 percentage
     * and flat bonus. The OK listener captures i, so it writes back to the same pref that was
     * loaded.
     */
    private void openEntryDialog(int i) {

        //Binding inflate
        valueBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_enter_value, null, false);

        // Because the Dialog object is reused, setContentView replaces the previous layout and its
        // listeners with the fresh valueBinding.
        dialog.setContentView(valueBinding.getRoot());
        dialog.setCancelable(true);
        // Drops the default window background so only the inflated layout is drawn, and the
        // MATCH_PARENT width stretches the dialog across the screen.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // The dialog is shown before its fields are filled; the title and value are set on the
        // live views right after.
        dialog.show();

        //Set Title and current value
        if (i == 1) {
            title = getResources().getString(R.string.hourlywage);
            setPrefTexts(jobPref.hourlyWage());

        } else if (i == 2) {
            title = getResources().getString(R.string.holidaymultiplier);
            setPrefTexts(jobPref.holidayMultiplier());
            // Only the holiday multiplier sets its input type again; it takes a decimal point, as
            // in 1.5.
            valueBinding.etMileage.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);

        } else if (i == 3) {
            title = getResources().getString(R.string.percentdeduction);
            setPrefTexts(jobPref.percentageDeduction());

        } else if (i == 4) {
            title = getResources().getString(R.string.flatDesuction);
            setPrefTexts(jobPref.flatRateDeduction());

        } else if (i == 5) {
            title = getResources().getString(R.string.flatBonus);
            setPrefTexts(jobPref.percentageBonus());

        } else if (i == 6) {
            title = getResources().getString(R.string.flatBonus);
            setPrefTexts(jobPref.getFlatRateBonus());
        }
        valueBinding.txtTitle.setText(title);


        valueBinding.imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        valueBinding.cardOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (valueBinding.etMileage.getText().toString() != null) {
                    // The dialog closes before parsing, so bad input closes it without saving
                    // anything.
                    dialog.dismiss();

                    if (i == 1){
                        // Empty or non-numeric input makes parseFloat throw; the stored pref and
                        // the label then keep their old values and no change is reported.
                        try {
                            jobPref.setHourlyWage(Float.parseFloat(valueBinding.etMileage.getText().toString()));
                            // The label takes the raw typed text, not the parsed float: typing
                            // "07" stores 7.0 but the label reads "07" until setPrefs next formats
                            // it as "7.0".
                            binding.txtHourlyWage.setText(valueBinding.etMileage.getText().toString());
                        } catch (NumberFormatException nfe) { return; }
                    }else if (i==2){
                        try {
                            jobPref.setHolidayMultiplier(Float.parseFloat(valueBinding.etMileage.getText().toString()));
                            binding.txtHolidayMultiPlier.setText(valueBinding.etMileage.getText().toString());
                        } catch (NumberFormatException nfe) { return; }
                    }else if (i==3){
                        try {
                            jobPref.setpercentageDeduction(Float.parseFloat(valueBinding.etMileage.getText().toString()));
                            binding.txtPercentDeduction.setText(valueBinding.etMileage.getText().toString());
                        } catch (NumberFormatException nfe) { return; }
                    }else if (i==4){
                        try {
                            jobPref.setflatRateDeduction(Float.parseFloat(valueBinding.etMileage.getText().toString()));
                            binding.txtFlatRateDeduction.setText(valueBinding.etMileage.getText().toString());
                        } catch (NumberFormatException nfe) { return; }
                    }else if (i==5){
                        try {
                            jobPref.setpercentageBonus(Float.parseFloat(valueBinding.etMileage.getText().toString()));
                            binding.txtPercentBonus.setText(valueBinding.etMileage.getText().toString());
                        } catch (NumberFormatException nfe) { return; }
                    }else if (i==6){
                        try {
                            jobPref.setflatRateBonus(Float.parseFloat(valueBinding.etMileage.getText().toString()));
                            binding.txtFlatRateBonus.setText(valueBinding.etMileage.getText().toString());
                        } catch (NumberFormatException nfe) { return; }
                    }

                   // A failed parse has returned above, so only a stored value reports a change.
                   isChange=true;
                }else{
                    dialog.dismiss();
                }
            }
        });
    }

    //Set EditText
    private void setPrefTexts(float pref) {
        // A stored 0 shows as an empty field, so opening an unset value and pressing OK parses ""
        // and fails, which leaves the 0 stored and isChange untouched. The float is widened to
        // double for this comparison, and only an exact zero matches.
        if (pref == 0.0) {
            valueBinding.etMileage.setText("");
        } else {
            valueBinding.etMileage.setText(String.valueOf(pref));
        }
    }

    @Override
    public void onBackPressed() {


        // With no change, setResult is not called and the caller gets the default RESULT_CANCELED
        // with no data.
        if (isChange){
            // Reuses the launching Intent as the result data and adds the "change" extra; the
            // caller receives result code 100.
            Intent intent  = getIntent();
            intent.putExtra("change", isChange);
            setResult(100, intent);
        }
        // Calls finish() instead of super.onBackPressed(), so the result set above is what the
        // caller receives.
        finish();

    }

    //Menu
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.info_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {

        // Both handled items still reach the super call below, and its return value is what this
        // method returns.
        switch (item.getItemId()) {

            case android.R.id.home:
                // Home goes through onBackPressed so the change result is set, just as with the
                // toolbar icon.
                onBackPressed();
                break;
            case R.id.info:
                // Opens the info screen with the wages topic key, leaving this screen open
                // underneath it.
                startActivity(new Intent(this, InfoActivity.class).putExtra(Constants.INFO_FOR, Constants.INFO_WAGES));
                break;
        }

        return super.onOptionsItemSelected(item);
    }
}
