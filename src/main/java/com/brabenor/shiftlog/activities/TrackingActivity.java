/*
 * Lets the user choose which job figures are tracked (mileage, expenses, tips, sales, breaks and
 * paid shift) and whether tracked ones are added to pay, and writes each accepted change to
 * jobPref as soon as it is made. initMethod first paints the screen from jobPref through setPrefs,
 * which ends by copying the pay flags into fields via checkFlags. It then wires the row clicks and
 * switch listeners, and finally greys or enables each section. Switch listeners store a tracking
 * flag and redraw its section. Row clicks either flip a pay flag or open one of two reused
 * dialogs, one for the mile or kilometre format and one for a numeric rate. Leaving through back,
 * the toolbar icon or the home item returns result code 100 with a "change" extra when isChange is
 * set.
 */
package com.brabenor.shiftlog.activities;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.brabenor.shiftlog.R;
import com.brabenor.shiftlog.appPref.jobPref;
import com.brabenor.shiftlog.baseclass.BaseActivity;
import com.brabenor.shiftlog.databinding.ActivityTrackingBinding;
import com.brabenor.shiftlog.databinding.DialogEnterValueBinding;
import com.brabenor.shiftlog.databinding.DialogMileageFormatBinding;
import com.brabenor.shiftlog.utils.Ad_Global;
import com.brabenor.shiftlog.utils.Constants;

/**
 * Acts as its own click listener: onClick handles the toolbar icon, the format dialog's close icon
 * and the eight settings rows, telling them apart by view id.
 */
public class TrackingActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Binding for activity_tracking, assigned in setBinding and read by every other method, so it
     * must be set before they run.
     */
    ActivityTrackingBinding binding;
    /**
     * dialog hosts the mile or km format chooser and entryDialog the numeric rate editor. Both are
     * created once in initMethod and refilled with freshly inflated content each time they open,
     * and onClick tests isShowing on them so a second tap cannot reopen a visible one.
     */
    Dialog dialog, entryDialog;
    /**
     * Bindings for the current contents of the two dialogs; each is replaced every time its dialog
     * opens, and the dialog listeners read the latest one.
     */
    DialogMileageFormatBinding formatBinding;
    DialogEnterValueBinding valueBinding;
    /**
     * mileage holds the format label last picked in the format dialog; title holds the entry
     * dialog's heading.
     */
    String mileage, title;
    /**
     * isChange starts true and this class only ever sets it to true, so onBackPressed always posts
     * its result. The other five flags mirror the pay preferences loaded by checkFlags and are
     * flipped in onClick before being written back.
     */
    boolean isChange = true, isAddMileage = false, isAddExpensetoPay = false, isExpense = false, isTips = false, isAddSales = false;

    @Override
    public void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_tracking);
        // The banner ad is loaded into the main banner frame, with the shimmer and banner views
        // passed alongside it.
        Ad_Global.loadBannerAd(this, binding.frmMainBannerView, binding.frmShimmer, binding.bannerView);
    }

    @Override
    public void setToolBar() {
        // getSupportActionBar returns the bar only after setSupportActionBar, so the up-arrow call
        // must stay below this line; the title icon click goes to onClick, which treats it as
        // back.
        setSupportActionBar(binding.tools.toolBar);
        binding.tools.txtTitle.setText(getResources().getString(R.string.tracking));
        binding.tools.imgIcon.setOnClickListener(this);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public void initMethod() {
        // Order matters: the dialogs exist before any click can test isShowing, and setPrefs sets
        // switch states before setSwitches attaches listeners, so those initial setChecked calls
        // write nothing back to jobPref.
        dialog = new Dialog(this);
        entryDialog = new Dialog(this);
        setPrefs();
        clicks();
        setSwitches();
        // Each section is then enabled or greyed to match its stored tracking flag.
        trackMileage(jobPref.isTrackMileage());
        trackExpense(jobPref.isTrackExpenses());
        trackSales(jobPref.isTrackSales());
        checkTips(jobPref.isTrackTips());
    }

    /**
     * Recolours the tips label and enables or disables the tips row. onClick separately ignores
     * tips taps unless tracking is on.
     */
    private void checkTips(boolean isTrackTips) {
        setTextColor(isTrackTips, binding.txt3);
        if (!isTrackTips){
            binding.linTips.setEnabled(false);
        }else {
            binding.linTips.setEnabled(true);
        }
    }

    /**
     * Applies the mileage tracking flag to the five mileage labels and switches the three mileage
     * rows (add to pay, format, rate) on or off together.
     */
    private void trackMileage(boolean isTrackMileage) {
        setTextColor(isTrackMileage, binding.txt6);
        setTextColor(isTrackMileage, binding.txtRateMileage);
        setTextColor(isTrackMileage, binding.txt7);
        setTextColor(isTrackMileage, binding.txtFormat);
        setTextColor(isTrackMileage, binding.txt8);

        if (!isTrackMileage){
            binding.linMileage.setEnabled(false);
            binding.linFormat.setEnabled(false);
            binding.linRateMileage.setEnabled(false);
        }else {

            binding.linMileage.setEnabled(true);
            binding.linFormat.setEnabled(true);
            binding.linRateMileage.setEnabled(true);
        }
    }

    /**
     * Same pattern for expenses: two labels and the two expense rows follow the flag.
     */
    private void trackExpense(boolean isTrackExpense) {
        setTextColor(isTrackExpense, binding.txt4);
        setTextColor(isTrackExpense, binding.txt5);
        if (!isTrackExpense){
            binding.linExpense.setEnabled(false);
            binding.linAddExpense.setEnabled(false);
        }else {
            binding.linExpense.setEnabled(true);
            binding.linAddExpense.setEnabled(true);
        }
    }

    /**
     * Same pattern for sales: three labels, including the sale rate value, and the two sales rows
     * follow the flag.
     */
    private void trackSales(boolean isTrackSales) {
        setTextColor(isTrackSales, binding.txt1);
        setTextColor(isTrackSales, binding.txt2);
        setTextColor(isTrackSales, binding.txtSaleRate);
        if (!isTrackSales){
            binding.linAddSales.setEnabled(false);
            binding.linPercentageSales.setEnabled(false);
        }else {
            binding.linAddSales.setEnabled(true);
            binding.linPercentageSales.setEnabled(true);
        }
    }

    /**
     * true selects R.color.disable and false R.color.enable. The switch listeners and checkSwitch
     * use the same mapping for switch text, so an on switch and its section labels share one
     * colour.
     */
    private void setTextColor(boolean isCheck, TextView view) {
        if (isCheck) {
            view.setTextColor(getResources().getColor(R.color.disable));
        } else {
            view.setTextColor(getResources().getColor(R.color.enable));
        }
    }

    /**
     * Each listener stores its flag first and then redraws from jobPref, so the screen shows the
     * stored value. The checkSwitch call inside a listener sets the switch to the state it already
     * has, which CompoundButton ignores, so the listener does not fire again.
     */
    private void setSwitches() {

        binding.swTrackMileage.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked) {
                    jobPref.setTrackMileage(true);
                    binding.swTrackMileage.setTextColor(getResources().getColor(R.color.disable));
                } else {
                    jobPref.setTrackMileage(false);
                    binding.swTrackMileage.setTextColor(getResources().getColor(R.color.enable));
                }
                isChange = true;

                checkSwitch(jobPref.isTrackMileage(), binding.swTrackMileage, binding.imgmileage);
                trackMileage(jobPref.isTrackMileage());
            }
        });

        binding.swTips.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked) {
                    jobPref.setTrackTips(true);
                    binding.swTips.setTextColor(getResources().getColor(R.color.disable));

                } else {
                    jobPref.setTrackTips(false);
                    binding.swTips.setTextColor(getResources().getColor(R.color.enable));
                }
                isChange = true;

                checkSwitch(jobPref.isTrackTips(), binding.swTips, binding.imgTips);
                checkTips(jobPref.isTrackTips());
            }
        });

        binding.swExpense.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked) {
                    jobPref.setTrackExpenses(true);
                    binding.swExpense.setTextColor(getResources().getColor(R.color.disable));

                } else {
                    jobPref.setTrackExpenses(false);
                    binding.swExpense.setTextColor(getResources().getColor(R.color.enable));
                }
                isChange = true;

                checkSwitch(jobPref.isTrackExpenses(), binding.swExpense, binding.imgAddExpense, binding.imgExpense);
                trackExpense(jobPref.isTrackExpenses());
            }
        });

        binding.swSales.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked) {
                    jobPref.setTrackSales(true);
                    binding.swSales.setTextColor(getResources().getColor(R.color.disable));

                } else {
                    jobPref.setTrackSales(false);
                    binding.swSales.setTextColor(getResources().getColor(R.color.enable));
                }
                isChange = true;

                checkSwitch(jobPref.isTrackSales(), binding.swSales, binding.imgSales);
                trackSales(jobPref.isTrackSales());
            }
        });

        // Breaks and paid shift have no dependent section or icon, so their listeners only store
        // the flag, recolour the switch text and mark the change.
        binding.swBreak.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked) {
                    jobPref.setShowBreaks(true);
                    binding.swBreak.setTextColor(getResources().getColor(R.color.disable));

                } else {
                    jobPref.setShowBreaks(false);
                    binding.swBreak.setTextColor(getResources().getColor(R.color.enable));
                }
                isChange = true;
            }
        });

        binding.swPaidShift.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked) {
                    jobPref.setTrackShift(true);
                    binding.swPaidShift.setTextColor(getResources().getColor(R.color.disable));

                } else {
                    jobPref.setTrackShift(false);
                    binding.swPaidShift.setTextColor(getResources().getColor(R.color.enable));
                }
                isChange = true;
            }
        });
    }

    /**
     * Paints every control from jobPref: the format label, the on or off icons for the pay
     * options, both rate labels and the switch states with their icon tints. It then copies the
     * pay flags into fields.
     */
    private void setPrefs() {

        binding.txtFormat.setText(jobPref.getMileage());
        checkImages(jobPref.isAddMileage(), binding.imgmileage);
        checkImages(jobPref.isAddExpensestoPay(), binding.imgAddExpense);
        checkImages(jobPref.isExpenses(), binding.imgExpense);

        binding.txtRateMileage.setText(String.valueOf(jobPref.getMileRate()));
        checkSwitch(jobPref.isTrackMileage(), binding.swTrackMileage, binding.imgmileage);
        checkSwitch(jobPref.isTrackExpenses(), binding.swExpense, binding.imgAddExpense, binding.imgExpense);
        checkSwitch(jobPref.isTrackTips(), binding.swTips, binding.imgTips);
        checkSwitch(jobPref.isTrackSales(), binding.swSales, binding.imgSales);

        // Tips and sales icons get their on or off picture after checkSwitch has tinted them; the
        // tint stays on the ImageView, so the new drawable is drawn with it.
        checkImages(jobPref.addTipstoPay(), binding.imgTips);
        checkImages(jobPref.isAddSalesToPay(), binding.imgSales);
        binding.txtSaleRate.setText(String.valueOf(jobPref.getSaleRate()));
        checkSwitch(jobPref.isShowBreak(), binding.swBreak);
        checkSwitch(jobPref.isTrackShift(), binding.swPaidShift);
        checkFlags();
    }

    /**
     * Copies the five pay preferences into fields so onClick can flip them locally. It must run
     * before the first row tap, or a tap would flip the field's default false instead of the
     * stored value.
     */
    private void checkFlags() {
        if (jobPref.isAddMileage()) {
            isAddMileage = true;
        } else {
            isAddMileage = false;
        }
        if (jobPref.isAddExpensestoPay()) {
            isAddExpensetoPay = true;
        } else {
            isAddExpensetoPay = false;
        }
        if (jobPref.isExpenses()) {
            isExpense = true;
        } else {
            isExpense = false;
        }
        if (jobPref.addTipstoPay()) {
            isTips = true;
        } else {
            isTips = false;
        }
        if (jobPref.isAddSalesToPay()) {
            isAddSales = true;
        } else {
            isAddSales = false;
        }
    }

    /**
     * Shows the on or off drawable only; the tracking tint comes from checkSwitch, so each pay
     * icon shows both its own state and its section's colour.
     */
    private void checkImages(boolean prefrence, ImageView view) {
        if (prefrence) {
            view.setImageResource(R.drawable.on);
        } else {
            view.setImageResource(R.drawable.off);
        }
    }

    /**
     * Four-argument form for the expense section, whose switch governs two icons: checked tints
     * both with teal_200, unchecked tints them with the enable colour.
     */
    private void checkSwitch(boolean isChecked, Switch s, ImageView view1, ImageView view2) {

        if (isChecked) {
            s.setChecked(true);
            s.setTextColor(getResources().getColor(R.color.disable));
            view1.setColorFilter(ContextCompat.getColor(this, R.color.teal_200), android.graphics.PorterDuff.Mode.SRC_IN);
            view2.setColorFilter(ContextCompat.getColor(this, R.color.teal_200), android.graphics.PorterDuff.Mode.SRC_IN);
        } else {
            s.setChecked(false);
            s.setTextColor(getResources().getColor(R.color.enable));
            view1.setColorFilter(ContextCompat.getColor(this, R.color.enable), android.graphics.PorterDuff.Mode.SRC_IN);
            view2.setColorFilter(ContextCompat.getColor(this, R.color.enable), android.graphics.PorterDuff.Mode.SRC_IN);
        }
    }

    /**
     * Three-argument form for sections with a single icon: mileage, tips and sales.
     */
    private void checkSwitch(boolean isChecked, Switch s, ImageView view) {

        if (isChecked) {
            s.setChecked(true);
            s.setTextColor(getResources().getColor(R.color.disable));
            view.setColorFilter(ContextCompat.getColor(this, R.color.teal_200), android.graphics.PorterDuff.Mode.SRC_IN);
        } else {
            s.setChecked(false);
            s.setTextColor(getResources().getColor(R.color.enable));
            view.setColorFilter(ContextCompat.getColor(this, R.color.enable), android.graphics.PorterDuff.Mode.SRC_IN);
        }
    }

    /**
     * Form for switches with no icon, breaks and paid shift; only the checked state and text
     * colour are set.
     */
    private void checkSwitch(boolean isChecked, Switch s) {

        if (isChecked) {
            s.setChecked(true);
            s.setTextColor(getResources().getColor(R.color.disable));
        } else {
            s.setChecked(false);
            s.setTextColor(getResources().getColor(R.color.enable));
        }
    }

    /**
     * Routes the eight settings rows to onClick; the toolbar icon and the format dialog's close
     * icon are registered where those views are set up.
     */
    private void clicks() {
        binding.linFormat.setOnClickListener(this);
        binding.linMileage.setOnClickListener(this);
        binding.linRateMileage.setOnClickListener(this);
        binding.linAddExpense.setOnClickListener(this);
        binding.linExpense.setOnClickListener(this);
        binding.linTips.setOnClickListener(this);
        binding.linAddSales.setOnClickListener(this);
        binding.linPercentageSales.setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {
        // Each pay-flag row flips its field, redraws its icon and stores the new value, but only
        // while its category's tracking is on. For example, with expenses tracked and isExpense
        // false, a tap on linExpense sets it true, shows the on icon and calls setExpense(true).
        switch (view.getId()) {
            case R.id.imgIcon:
                onBackPressed();
                break;
            // Closes only the format dialog; the entry dialog wires its own close icon to itself.
            case R.id.imgClose:
                dialog.dismiss();
                break;
            case R.id.linMileage:
                if (jobPref.isTrackMileage()) {
                    if (isAddMileage) {
                        isAddMileage = false;
                    } else {
                        isAddMileage = true;
                    }
                    checkImages(isAddMileage, binding.imgmileage);
                    isChange = true;
                    jobPref.setAddMileage(isAddMileage);
                }
                break;
            case R.id.linFormat:
                if (jobPref.isTrackMileage()) {
                    // Rows that open a dialog skip the tap while that dialog is already showing.
                    if (!dialog.isShowing()) {
                        openFormatDialog();
                    }
                }
                break;
            case R.id.linAddExpense:
                if (jobPref.isTrackExpenses()) {
                    if (isAddExpensetoPay) {
                        isAddExpensetoPay = false;
                    } else {
                        isAddExpensetoPay = true;
                    }
                    isChange = true;
                    checkImages(isAddExpensetoPay, binding.imgAddExpense);
                    jobPref.setAddExpensetoPay(isAddExpensetoPay);
                }
                break;
            case R.id.linExpense:
                if (jobPref.isTrackExpenses()) {
                    if (isExpense) {
                        isExpense = false;
                    } else {
                        isExpense = true;
                    }
                    isChange = true;
                    checkImages(isExpense, binding.imgExpense);
                    jobPref.setExpense(isExpense);
                }
                break;
            // Rate per mile and percent of sales share entryDialog; the boolean argument picks
            // which value is read and written.
            case R.id.linRateMileage:
                if (jobPref.isTrackMileage()) {
                    if (!entryDialog.isShowing()) {
                        openEntryDialog(true);
                    }
                }
                break;
            case R.id.linTips:
                if (jobPref.isTrackTips()) {
                    if (isTips) {
                        isTips = false;
                    } else {
                        isTips = true;
                    }
                    isChange = true;
                    checkImages(isTips, binding.imgTips);
                    jobPref.setTipstoPay(isTips);
                }
                break;
            case R.id.linAddSales:
                if (jobPref.isTrackSales()) {
                    if (isAddSales) {
                        isAddSales = false;
                    } else {
                        isAddSales = true;
                    }
                    isChange = true;
                    checkImages(isAddSales, binding.imgSales);
                    jobPref.setAddSalesToPay(isAddSales);
                }
                break;
            case R.id.linPercentageSales:
                if (jobPref.isTrackSales()) {
                    if (!entryDialog.isShowing()) {
                        openEntryDialog(false);
                    }
                }
                break;
        }
    }

    /**
     * Fills entryDialog with a fresh layout, sets its title and current value, and wires OK to
     * parse and store the number. The OK listener captures isMileage, so the same code serves both
     * rates.
     */
    private void openEntryDialog(boolean isMileage) {
        valueBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_enter_value, null, false);
        entryDialog.setContentView(valueBinding.getRoot());
        entryDialog.setCancelable(true);
        // A transparent window background and full width leave only the inflated layout drawing a
        // background across the screen.
        entryDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        entryDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        entryDialog.show();
        if (isMileage) {
            title = "Rate per Mile";
        } else {
            title = "Percent of Sales Earned";
        }
        valueBinding.txtTitle.setText(title);

        valueBinding.imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                entryDialog.dismiss();
            }
        });
        // A stored rate of 0 is shown as a single space instead of "0". Pressing OK without typing
        // then parses " ", which Float.parseFloat trims to an empty string and rejects, so the
        // stored 0 stays.
        if (isMileage) {
            if (jobPref.getMileRate() == 0) {
                valueBinding.etMileage.setText(" ");
            } else {
                valueBinding.etMileage.setText(String.valueOf(jobPref.getMileRate()));
            }
        } else {
            if (jobPref.getSaleRate() == 0) {
                valueBinding.etMileage.setText(" ");
            } else {
                valueBinding.etMileage.setText(String.valueOf(jobPref.getSaleRate()));
            }
        }
        valueBinding.cardOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (valueBinding.etMileage.getText().toString() != null) {
                    // The dialog closes before parsing, so it is gone even when the entry is
                    // rejected.
                    entryDialog.dismiss();
                    if (isMileage) {
                        // The label is set only once the text has parsed. If parsing fails, the
                        // label and the stored rate keep their old values and no change is
                        // reported. For example, typing "abc" leaves 0.65 shown and stored.
                        try {
                            jobPref.setmileRate(Float.parseFloat(valueBinding.etMileage.getText().toString()));
                            // The label shows the typed text rather than the parsed float: typing
                            // "1e1" stores 10.0 but displays "1e1".
                            binding.txtRateMileage.setText(valueBinding.etMileage.getText().toString());
                        } catch (NumberFormatException e) {
                            // an unparsable value leaves the stored rate unchanged
                            return;
                        }
                    } else {
                        try {
                            jobPref.setSaleRate(Float.parseFloat(valueBinding.etMileage.getText().toString()));
                            binding.txtSaleRate.setText(valueBinding.etMileage.getText().toString());
                        } catch (NumberFormatException e) {
                            // an unparsable value leaves the stored rate unchanged
                            return;
                        }
                    }
                    // Reached only when the value parsed and was stored, since both catch blocks
                    // return first.
                    isChange = true;

                } else {
                    entryDialog.dismiss();
                }
            }
        });
    }

    /**
     * The radio button is checked before the group listener is attached, so showing the current
     * format is not taken as a choice. Any stored label other than "Imperial (Miles)", compared
     * ignoring case, preselects kilometres.
     */
    private void openFormatDialog() {

        formatBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_mileage_format, null, false);
        dialog.setContentView(formatBinding.getRoot());
        dialog.setCancelable(true);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        if (jobPref.getMileage().equalsIgnoreCase("Imperial (Miles)")) {
            formatBinding.rdMile.setChecked(true);
        } else {
            formatBinding.rdKm.setChecked(true);
        }
        formatBinding.imgClose.setOnClickListener(this);
        // Picking the other option stores its label, updates the format text and closes the
        // dialog. Tapping the option already selected does not change the group's checked id, so
        // nothing is stored and the dialog stays open.
        formatBinding.rdGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (formatBinding.rdMile.isChecked()) {
                    mileage = "Imperial (Miles)";
                } else {
                    mileage = "Metric (Km)";
                }
                isChange = true;
                dialog.dismiss();
                jobPref.setMileage(mileage);
                binding.txtFormat.setText(mileage);
            }
        });
        dialog.show();
    }

    /**
     * Reuses the launching intent, adds a "change" extra and returns it with result code 100, then
     * finishes. The toolbar icon and the home item both end up here.
     */
    @Override
    public void onBackPressed() {

        if (isChange) {
            Intent intent = getIntent();
            intent.putExtra("change", isChange);
            setResult(100, intent);
        }
        finish();
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.info_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Home goes through onBackPressed so the result is posted before finishing. The info item
     * opens InfoActivity, passing INFO_TRACKING under the INFO_FOR key.
     */
    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
            case R.id.info:
                startActivity(new Intent(TrackingActivity.this, InfoActivity.class).putExtra(Constants.INFO_FOR, Constants.INFO_TRACKING));
                break;
        }
        return super.onOptionsItemSelected(item);
    }
}
