/*
 * Shows and edits the overtime settings kept in jobPref. These cover the first and second overtime
 * switches, both pay rates and thresholds, the calculated-by period and an extra-overtime toggle.
 * setPrefs first loads the stored values into the layout, and only then do switchClick and clicks
 * attach listeners. Row clicks open one of two reused dialogs, whose OK button or radio choice
 * writes straight back to jobPref and updates the matching label. Switch changes, saved entries
 * and radio choices set isChange, and leaving through the toolbar icon, the home arrow or back
 * then returns result code 100 with a "change" extra.
 */
package com.brabenor.shiftlog.activities;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.brabenor.shiftlog.R;
import com.brabenor.shiftlog.appPref.jobPref;
import com.brabenor.shiftlog.baseclass.BaseActivity;
import com.brabenor.shiftlog.databinding.ActivityOvertimeBinding;
import com.brabenor.shiftlog.databinding.DialogCalculatedBinding;
import com.brabenor.shiftlog.databinding.DialogEnterValueBinding;
import com.brabenor.shiftlog.utils.Ad_Global;
import com.brabenor.shiftlog.utils.Constants;

/**
 * Settings live in jobPref; the fields below only mirror them or track this visit, and the
 * screen's enabled and colour state is always rebuilt from jobPref rather than from the switches.
 */
@SuppressLint("SetTextI18n")
public class OvertimeActivity extends BaseActivity implements View.OnClickListener {
    ActivityOvertimeBinding binding;
    DialogEnterValueBinding valueBinding;
    DialogCalculatedBinding calculatedBinding;
    Context context;
    /**
     * Only ever set to true, never reset, and read only by onBackPressed to decide whether to
     * return a result.
     */
    boolean isChange = false;
    String title;
    /**
     * Mirrors jobPref.isOverTimeExtra; loaded in setPrefs and flipped by the extra-overtime row,
     * which writes it back at once.
     */
    boolean isOvertimeExtra = false;
    String name;
    /**
     * Calculated-by code: 1 pay period, 2 shift, 3 week. The radio listener sets it before saving
     * to jobPref; openEntryDialog's parameter of the same name hides it there.
     */
    int type = 1;
    /**
     * Both are built once in initMethod and reused; each open replaces the content view, and
     * onClick checks isShowing on them.
     */
    Dialog dialog, entryDialog;

    @Override
    public void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_overtime);
        Ad_Global.loadBannerAd(this,binding.frmMainBannerView, binding.frmShimmer,binding.bannerView);
        // Kept for the Toast raised inside the entry dialog's OK listener.
        context = OvertimeActivity.this;
    }

    @Override
    public void setToolBar() {
        setSupportActionBar(binding.tools.toolBar);
        binding.tools.txtTitle.setText(getResources().getString(R.string.overtime));
        binding.tools.imgIcon.setOnClickListener(this);
        // The up arrow this enables arrives as android.R.id.home in onOptionsItemSelected, which
        // routes it through onBackPressed.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public void initMethod() {
        // The dialogs must exist before clicks() wires the rows, because onClick calls isShowing
        // on them.
        entryDialog = new Dialog(OvertimeActivity.this);
        dialog = new Dialog(OvertimeActivity.this);
        // setPrefs runs before switchClick, so its setChecked calls reach no listener yet and
        // loading neither rewrites prefs nor sets isChange.
        setPrefs();
        switchClick();
        clicks();
    }

    private void setPrefs() {
        binding.txtOverTimePay.setText(String.valueOf(jobPref.overtimePay()));
        binding.txtStartingAfter.setText(String.valueOf(jobPref.startingAfter()));
        binding.txtOverTimePaySecond.setText(String.valueOf(jobPref.overtimePaySecond()));
        binding.txtStartingAfterSecond.setText(String.valueOf(jobPref.startingAfterSecond()));
        checkSwitch(jobPref.isOverTime(), binding.swOverTime, binding.imgExtraOvertime);
        checkSwitch(jobPref.isSecondOverTime(), binding.swSecondOverTime);
        // Uses the same code-to-label mapping as the radio listener; any other stored value leaves
        // the label as the layout had it.
        if (jobPref.getCalculatedBy() == 1) {
            binding.txtCalculate.setText("Pay Period");
        } else if (jobPref.getCalculatedBy() == 2) {
            binding.txtCalculate.setText("Shift");
        } else if (jobPref.getCalculatedBy() == 3) {
            binding.txtCalculate.setText("Week");
        }
        if (jobPref.isOverTimeExtra()) {
            isOvertimeExtra = true;
            binding.imgExtraOvertime.setImageResource(R.drawable.on);
        } else {
            isOvertimeExtra = false;
            binding.imgExtraOvertime.setImageResource(R.drawable.off);
        }
        // The second switch can be used only while first-tier overtime is on.
        if (jobPref.isOverTime()) {
            binding.swSecondOverTime.setEnabled(true);
        } else {
            binding.swSecondOverTime.setEnabled(false);
        }
        // setTextOvertime enables both second-tier rows whenever the first tier is on, so
        // setSecondTexts must follow to disable them again when second overtime is off.
        setTextOvertime(jobPref.isOverTime());
        setSecondTexts();
    }

    /**
     * With first overtime on, the second-tier labels and rows follow the second switch; with it
     * off they are treated as off whatever the second switch says. For example, first on and
     * second off gives enable-coloured text and disabled rows.
     */
    private void setSecondTexts() {
        if (jobPref.isOverTime()) {
            setTexts(jobPref.isSecondOverTime(), binding.txt7);
            setTexts(jobPref.isSecondOverTime(), binding.txt8);
            setTexts(jobPref.isSecondOverTime(), binding.txtOverTimePaySecond);
            setTexts(jobPref.isSecondOverTime(), binding.txtStartingAfterSecond);
            chechSecondOverTime();
        } else {
            setTexts(false, binding.txt7);
            setTexts(false, binding.txt8);
            setTexts(false, binding.txtOverTimePaySecond);
            setTexts(false, binding.txtStartingAfterSecond);
            binding.linOvertimePaySecond.setEnabled(false);
            binding.linStartingAfterSecond.setEnabled(false);
        }
    }

    /**
     * Enables or disables the two second-tier rows from jobPref.isSecondOverTime alone; callers
     * reach it only while first overtime is on.
     */
    private void chechSecondOverTime() {
        if (!jobPref.isSecondOverTime()) {
            binding.linOvertimePaySecond.setEnabled(false);
            binding.linStartingAfterSecond.setEnabled(false);
        } else {
            binding.linOvertimePaySecond.setEnabled(true);
            binding.linStartingAfterSecond.setEnabled(true);
        }
    }

    /**
     * Applies colour and enabled state to every first-tier label and row as one block. It also
     * enables both second-tier rows, which setSecondTexts then corrects.
     */
    private void setTextOvertime(boolean isOverTime) {
        setTexts(isOverTime, binding.txt2);
        setTexts(isOverTime, binding.txt3);
        setTexts(isOverTime, binding.txt4);
        setTexts(isOverTime, binding.txt5);
        setTexts(isOverTime, binding.txtOverTimePay);
        setTexts(isOverTime, binding.txtCalculate);
        setTexts(isOverTime, binding.txtStartingAfter);

        if (!isOverTime) {
            binding.linOvertimePay.setEnabled(false);
            binding.linCalculated.setEnabled(false);
            binding.lisStartingAfter.setEnabled(false);
            binding.linExtraOvertime.setEnabled(false);
            binding.linOvertimePaySecond.setEnabled(false);
            binding.linStartingAfterSecond.setEnabled(false);
        } else {
            binding.linOvertimePay.setEnabled(true);
            binding.linCalculated.setEnabled(true);
            binding.lisStartingAfter.setEnabled(true);
            binding.linExtraOvertime.setEnabled(true);
            binding.linOvertimePaySecond.setEnabled(true);
            binding.linStartingAfterSecond.setEnabled(true);
        }
    }

    /**
     * Changes only the text colour, never the enabled state: true picks R.color.disable and false
     * picks R.color.enable.
     */
    private void setTexts(boolean isCheck, TextView txt) {
        if (isCheck) {
            txt.setTextColor(getResources().getColor(R.color.disable));
        } else {
            txt.setTextColor(getResources().getColor(R.color.enable));
        }
    }

    private void switchClick() {
        // Saves the first switch at once, gates the second switch, then rebuilds colours and row
        // states from the saved pref.
        binding.swOverTime.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    jobPref.setOverTime(true);
                    binding.swSecondOverTime.setEnabled(true);
                    binding.swOverTime.setTextColor(getResources().getColor(R.color.disable));
                } else {
                    jobPref.setOverTime(false);
                    binding.swSecondOverTime.setEnabled(false);
                    binding.swOverTime.setTextColor(getResources().getColor(R.color.enable));
                }
                isChange = true;
                // setChecked here receives the value the switch already has, so the listener is
                // not called a second time.
                checkSwitch(jobPref.isOverTime(), binding.swOverTime, binding.imgExtraOvertime);
                setTextOvertime(jobPref.isOverTime());
                setSecondTexts();
            }
        });

        binding.swSecondOverTime.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Toggling the second tier saves immediately and refreshes only the second-tier
                // rows.
                if (b) {
                    jobPref.setSecondOverTime(true);
                    binding.swSecondOverTime.setTextColor(getResources().getColor(R.color.disable));
                } else {
                    jobPref.setSecondOverTime(false);
                    binding.swSecondOverTime.setTextColor(getResources().getColor(R.color.enable));
                }
                isChange = true;
                setSecondTexts();

            }
        });
    }

    /**
     * Every row routes to onClick; disabled rows receive no clicks, and onClick rechecks the prefs
     * as well.
     */
    private void clicks() {
        binding.linOvertimePay.setOnClickListener(this);
        binding.linCalculated.setOnClickListener(this);
        binding.lisStartingAfter.setOnClickListener(this);
        binding.linExtraOvertime.setOnClickListener(this);
        binding.linOvertimePaySecond.setOnClickListener(this);
        binding.linStartingAfterSecond.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imgIcon:
                onBackPressed();
                break;


            case R.id.linOvertimePay:
                // Opens only while overtime is on and the entry dialog is not already up.
                if (!entryDialog.isShowing()) {
                    if (jobPref.isOverTime()) {
                        openEntryDialog(1);
                    }
                }
                break;

            case R.id.linCalculated:
                if (!dialog.isShowing()) {
                    if (jobPref.isOverTime()) {
                        openCalculatedDialog();
                    }
                }
                break;
            case R.id.lisStartingAfter:
                if (!entryDialog.isShowing()) {
                    if (jobPref.isOverTime()) {
                        openEntryDialog(2);
                    }
                }
                break;


            // Flips the extra-overtime flag and icon and saves it immediately; unlike the other
            // edits it leaves isChange untouched.
            case R.id.linExtraOvertime:
                if (jobPref.isOverTime()) {
                    if (isOvertimeExtra) {
                        isOvertimeExtra = false;
                        binding.imgExtraOvertime.setImageResource(R.drawable.off);
                    } else {
                        isOvertimeExtra = true;
                        binding.imgExtraOvertime.setImageResource(R.drawable.on);
                    }
                    jobPref.setOverTimeExtra(isOvertimeExtra);
                }
                break;

            // Second-tier rows open only when both overtime prefs are on.
            case R.id.linOvertimePaySecond:
                if (jobPref.isOverTime()) {
                    if (jobPref.isSecondOverTime()) {
                        openEntryDialog(3);
                    }
                }
                break;


            case R.id.linStartingAfterSecond:
                if (jobPref.isOverTime()) {
                    if (jobPref.isSecondOverTime()) {
                        openEntryDialog(4);
                    }
                }
                break;
        }
    }

    /**
     * This overload also tints the extra-overtime image, teal_200 when on and the enable colour
     * when off; in setPrefs the on or off drawable is set afterwards.
     */
    private void checkSwitch(boolean t, Switch sw, ImageView img) {
        if (t) {
            sw.setChecked(true);
            sw.setTextColor(getResources().getColor(R.color.disable));
            img.setColorFilter(ContextCompat.getColor(this, R.color.teal_200), PorterDuff.Mode.SRC_IN);
        } else {
            sw.setChecked(false);
            sw.setTextColor(getResources().getColor(R.color.enable));
            img.setColorFilter(ContextCompat.getColor(this, R.color.enable), PorterDuff.Mode.SRC_IN);
        }
    }

    private void checkSwitch(boolean t, Switch sw) {
        if (t) {
            sw.setChecked(true);
            sw.setTextColor(getResources().getColor(R.color.disable));
        } else {
            sw.setChecked(false);
            sw.setTextColor(getResources().getColor(R.color.enable));
        }
    }

    /**
     * The type parameter picks the field: 1 first pay, 2 first threshold, 3 second pay, 4 second
     * threshold. A fresh binding is inflated on every open, so the listeners below belong to the
     * new views.
     */
    private void openEntryDialog(int type) {
        valueBinding = DataBindingUtil.inflate(LayoutInflater.from(OvertimeActivity.this), R.layout.dialog_enter_value, null, false);
        entryDialog.setContentView(valueBinding.getRoot());
        entryDialog.setCancelable(true);
        entryDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        entryDialog.getWindow().setLayout(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);
        entryDialog.show();

        // The input is prefilled after show() with the stored value of the chosen field, and the
        // same value is used for the title lookup.
        if (type == 1) {
            title = getResources().getString(R.string.overtimepay);
            setPrefTexts(jobPref.overtimePay());
        } else if (type == 2) {
            title = getResources().getString(R.string.startingafter);
            setPrefTexts(jobPref.startingAfter());
        } else if (type == 3) {
            title = getResources().getString(R.string.overtimetwopay);
            setPrefTexts(jobPref.overtimePaySecond());
        } else if (type == 4) {
            // Types 2 and 4 share the same title string.
            title = getResources().getString(R.string.startingafter);
            setPrefTexts(jobPref.startingAfterSecond());
        }


        valueBinding.txtTitle.setText(title);

        valueBinding.imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                entryDialog.dismiss();
            }
        });

        valueBinding.cardOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is dismissed before parsing, so a failed parse closes it without
                // saving anything.
                if (valueBinding.etMileage.getText().toString() != null) {
                    entryDialog.dismiss();
                    if (type == 1) {
                        // Float.parseFloat throws on empty or non-numeric text, so the stored pref
                        // and the label then keep their old values and no change is reported.
                        try {
                            // The pref stores the parsed float while the label shows the raw text,
                            // so "1.50" is stored as 1.5 but displayed as "1.50" until the next
                            // setPrefs.
                            jobPref.setOvertimePay(Float.parseFloat(valueBinding.etMileage.getText().toString()));
                            binding.txtOverTimePay.setText(valueBinding.etMileage.getText().toString());
                        } catch (NumberFormatException e) {
                            return;
                        }
                    } else if (type == 2) {
                        try {
                            jobPref.setStartingAfter(Float.parseFloat(valueBinding.etMileage.getText().toString()));
                            binding.txtStartingAfter.setText(valueBinding.etMileage.getText().toString());
                        } catch (NumberFormatException e) {
                            return;
                        }
                    } else if (type == 3) {
                        try {
                            jobPref.setOvertimePaySecond(Float.parseFloat(valueBinding.etMileage.getText().toString()));
                            binding.txtOverTimePaySecond.setText(valueBinding.etMileage.getText().toString());
                        } catch (NumberFormatException e) {
                            return;
                        }
                    } else if (type == 4) {
                        try {
                            // The second threshold must be strictly greater than the first; with a
                            // first threshold of 40, an entry of 45 is stored and 40 is rejected
                            // with a toast. Empty or non-numeric text throws in parseFloat and
                            // stores nothing, and reports no change.
                            if (jobPref.startingAfter() < Float.parseFloat(valueBinding.etMileage.getText().toString())) {
                                binding.txtStartingAfterSecond.setText(valueBinding.etMileage.getText().toString());
                                jobPref.setStartingAfterSecond(Float.parseFloat(valueBinding.etMileage.getText().toString()));
                            } else {
                                Toast.makeText(context, "must be greater than first overtime after", Toast.LENGTH_SHORT).show();
                            }
                        } catch (NumberFormatException e) {
                            return;
                        }
                    }
                    // Reached by every branch that did not throw, including a rejected second
                    // threshold and a type outside 1 to 4.
                    isChange = true;
                } else {
                    entryDialog.dismiss();
                }
            }
        });
    }

    /**
     * A stored 0 shows an empty field and anything else its float text, for example 1.5 shows
     * "1.5". Pressing OK on the empty field then throws in parseFloat, so the 0 stays.
     */
    private void setPrefTexts(float overtimePay) {
        if (overtimePay == 0) {
            valueBinding.etMileage.setText("");
        } else {
            valueBinding.etMileage.setText(String.valueOf(overtimePay));
        }
    }

    /**
     * Uses the shared dialog field, so a new binding replaces the previous content on every open.
     */
    private void openCalculatedDialog() {
        calculatedBinding = DataBindingUtil.inflate(LayoutInflater.from(OvertimeActivity.this), R.layout.dialog_calculated, null, false);
        dialog.setContentView(calculatedBinding.getRoot());
        dialog.setCancelable(true);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.getWindow().setLayout(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);
        dialog.show();

        // The stored choice is checked before the listener is attached, so preselecting does not
        // save or dismiss.
        if (jobPref.getCalculatedBy() == 1) {
            calculatedBinding.rdPeriod.setChecked(true);
        } else if (jobPref.getCalculatedBy() == 2) {
            calculatedBinding.rdShift.setChecked(true);
        } else if (jobPref.getCalculatedBy() == 3) {
            calculatedBinding.rdWeek.setChecked(true);
        }

        calculatedBinding.imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        // Fires only when the selection changes. Tapping the already checked option does nothing,
        // so the dialog then closes only through the close icon or cancelling.
        calculatedBinding.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (calculatedBinding.rdPeriod.isChecked()) {
                    type = 1;
                    name = "Pay Period";
                } else if (calculatedBinding.rdShift.isChecked()) {
                    type = 2;
                    name = "Shift";
                } else if (calculatedBinding.rdWeek.isChecked()) {
                    type = 3;
                    name = "Week";
                }
                isChange = true;
                dialog.dismiss();
                // The label text and the saved code come from the same branch, so they always
                // agree with setPrefs' mapping.
                binding.txtCalculate.setText(name);
                jobPref.setCalculatedBy(type);
            }
        });


    }

    /**
     * Every exit from this screen goes through here: the toolbar icon, the home arrow and the
     * system back.
     */
    @Override
    public void onBackPressed() {
        if (isChange) {

            Intent intent = getIntent();
            intent.putExtra("change", isChange);
            // The launching intent is reused as result data. When nothing changed, no result is
            // set and the caller gets the default result for a finished activity.
            setResult(100, intent);
        }
        finish();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.info_menu,menu);
        // Adds the info item from R.menu.info_menu to the toolbar menu.
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId()) {
            // Goes through onBackPressed so the change result is set before finishing.
            case android.R.id.home:
                onBackPressed();
                break;

            case R.id.info:
                // Opens the info screen and tells it, through Constants.INFO_FOR, to show the
                // overtime topic.
                startActivity(new Intent(this, InfoActivity.class).putExtra(Constants.INFO_FOR, Constants.INFO_OVERTIME));
                break;
        }
        // Falls through to the superclass for both handled and unhandled items.
        return super.onOptionsItemSelected(item);
    }
}
