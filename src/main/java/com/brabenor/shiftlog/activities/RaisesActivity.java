/*
 * Runs the raises screen, where the user turns on up to five raises in sequence and gives each a
 * date, a new pay and two overtime pays. Every value is read from and written to the static
 * jobPref store. On start the rows are filled from jobPref, then firstRaise works out which
 * switches, rows and labels are enabled: a tier needs wages on and every earlier raise switch
 * checked, and its overtime rows also need overtime on. Each switch listener writes its flag and
 * then reruns firstRaise, so the screen is rebuilt from the prefs each time. Row clicks open
 * either a date picker, which takes a date only if it falls after the previous tier's date, or a
 * shared value dialog whose number is parsed, stored and shown.
 */
package com.brabenor.shiftlog.activities;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.brabenor.shiftlog.R;
import com.brabenor.shiftlog.appPref.jobPref;
import com.brabenor.shiftlog.baseclass.BaseActivity;
import com.brabenor.shiftlog.databinding.ActivityRaisesBinding;
import com.brabenor.shiftlog.databinding.DialogEnterValueBinding;
import com.brabenor.shiftlog.utils.Ad_Global;
import com.brabenor.shiftlog.utils.AppConstant;
import com.brabenor.shiftlog.utils.Constants;

import java.util.Calendar;

/**
 * A single onClick serves the toolbar icon and all twenty rows that clicks registers, and it picks
 * the action by view id.
 */
public class RaisesActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Binding for the main layout. It is set in setBinding, and every other method reads views
     * through it, so nothing else may run before setBinding.
     */
    ActivityRaisesBinding binding;
    /**
     * The same object as this. It is kept so the anonymous date callback can build its Toasts
     * without naming the outer class.
     */
    Context context;
    /**
     * Calendar shared by openCalendarDialog, checkTypeAndSetCalendar and the date callback. Each
     * picker that opens replaces it with a fresh instance, and the callback writes the chosen day
     * into whichever instance the field holds at that moment.
     */
    Calendar calendar;
    /**
     * The one Dialog reused by every value entry. openEntryDialog swaps its content each time, and
     * the isShowing checks in onClick stop a second entry from opening over a visible one.
     */
    Dialog dialog;
    /**
     * Binding of the entry dialog now shown, replaced on every openEntryDialog. checkType and
     * setPrefTexts write into it, so they must run after it is inflated.
     */
    DialogEnterValueBinding valueBinding;
    /**
     * Dialog heading, set by checkType and then read by openEntryDialog straight after.
     */
    String title;

    @Override
    public void setBinding() {
        // Inflates the layout and keeps the binding that the rest of the class depends on.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_raises);
        context = this;
        // Hands the banner container, its shimmer placeholder and the banner view to the shared ad
        // loader.
        Ad_Global.loadBannerAd(this, binding.frmMainBannerView, binding.frmShimmer, binding.bannerView);
    }

    @Override
    public void setToolBar() {
        // The action bar must be set before getSupportActionBar is called below, or that call
        // would return null.
        setSupportActionBar(binding.tools.toolBar);
        binding.tools.txtTitle.setText(getResources().getString(R.string.raises));
        // The toolbar icon goes back through onClick, and the home-up arrow does the same through
        // onOptionsItemSelected.
        binding.tools.imgIcon.setOnClickListener(this);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public void initMethod() {
        // Created once and reused, so that dialog.isShowing in onClick always refers to the same
        // window.
        dialog = new Dialog(this);

        // The order matters. setPrefs checks the switches before switchClicks attaches listeners,
        // so loading saved flags writes nothing back and does not run firstRaise early. firstRaise
        // then sets enabled states from the values just loaded.
        setPrefs();
        firstRaise();
        switchClicks();
        clicks();
    }

    /**
     * Copies every stored raise value into its view. The tiers are laid out the same way: switch,
     * date, new pay, then overtime one and overtime two pay.
     */
    private void setPrefs() {
        // Each switch gets both its checked state and a text color chosen from that state.
        checkSwitch(jobPref.isRaise(), binding.swRaise);
        checkSwitch(jobPref.isSecondRaise(), binding.swSecondRaise);
        checkSwitch(jobPref.isThirdRaise(), binding.swThirdRaise);
        checkSwitch(jobPref.isForthRaise(), binding.swForthRaise);
        checkSwitch(jobPref.isFifthRaise(), binding.swFifthRaise);

        // A stored time of 0 counts as no date and shows as blank. Any other value is formatted
        // with the shared date pattern.
        setDate(jobPref.getFirstRaised(), binding.txtFirstRaise);
        setDate(jobPref.getSecondRaised(), binding.txtSecondRaise);
        setDate(jobPref.getThirdRaised(), binding.txtThirdRaise);
        setDate(jobPref.getForthRaised(), binding.txtForthRaise);
        setDate(jobPref.getFifthRaised(), binding.txtFifthRaise);

        // Three pay fields per tier. A stored 0 shows as blank, see setTexts.
        setTexts(jobPref.getFirstNewPay(), binding.txtFirstNewPay);
        setTexts(jobPref.getFirstOverTimeOnePay(), binding.txtOnePay);
        setTexts(jobPref.getFirstOverTimeTwoPay(), binding.txtTwoPay);

        setTexts(jobPref.getSecondNewPay(), binding.txtFirstNewPaySecond);
        setTexts(jobPref.getFirstOverTimeOnePaySecond(), binding.txtOnePaySecond);
        setTexts(jobPref.getFirstOverTimeTwoPaySecond(), binding.txtTwoPaySecond);

        setTexts(jobPref.getThirdNewPay(), binding.txtFirstNewPayThird);
        setTexts(jobPref.getFirstOverTimeOnePayThird(), binding.txtOnePayThird);
        setTexts(jobPref.getFirstOverTimeTwoPayThird(), binding.txtTwoPayThird);

        setTexts(jobPref.getForthNewPay(), binding.txtFirstNewPayForth);
        setTexts(jobPref.getFirstOverTimeOnePayForth(), binding.txtOnePayForth);
        setTexts(jobPref.getFirstOverTimeTwoPayForth(), binding.txtTwoPayForth);

        setTexts(jobPref.getFifthNewPay(), binding.txtFirstNewPayFifth);
        setTexts(jobPref.getFirstOverTimeOnePayFifth(), binding.txtOnePayFifth);
        setTexts(jobPref.getFirstOverTimeTwoPayFifth(), binding.txtTwoPayFifth);
    }

    /**
     * Rebuilds the enabled state of the whole raise ladder from jobPref. It enables a tier and the
     * next tier's switch only when every switch above is checked, and a false at any step disables
     * everything below. For example, with wages on and the first two raises checked but the third
     * unchecked, tiers one and two are enabled, swThirdRaise is enabled so it can be turned on,
     * and tiers three to five plus swForthRaise and swFifthRaise are disabled.
     */
    private void firstRaise() {
        if (jobPref.isWages()) {
            // Only the next tier's switch is enabled at each step, so raises can be turned on
            // strictly one after another.
            if (jobPref.isRaise()) {
                firstRaiseEnable(true);
                binding.swSecondRaise.setEnabled(true);
                if (jobPref.isSecondRaise()) {
                    secondRaiseEnable(true);
                    binding.swThirdRaise.setEnabled(true);
                    if (jobPref.isThirdRaise()) {
                        thirdRaiseEnable(true);
                        binding.swForthRaise.setEnabled(true);
                        if (jobPref.isForthRaise()) {
                            fourthRaiseEnable(true);
                            binding.swFifthRaise.setEnabled(true);
                            if (jobPref.isFifthRaise()) {
                                fifthRaiseEnable(true);
                            } else {
                                // The fifth raise has no later switch, so only its rows are turned
                                // off.
                                fifthRaiseEnable(false);
                            }

                        } else {
                            // fourthRaiseEnable(false) already turns off the fifth tier's rows.
                            // The fifth switch is disabled on its own here because the enable
                            // helpers never touch switches.
                            fourthRaiseEnable(false);
                            binding.swFifthRaise.setEnabled(false);
                        }

                    } else {
                        thirdRaiseEnable(false);
                        binding.swForthRaise.setEnabled(false);
                        binding.swFifthRaise.setEnabled(false);
                    }

                } else {
                    secondRaiseEnable(false);
                    binding.swThirdRaise.setEnabled(false);
                    binding.swForthRaise.setEnabled(false);
                    binding.swFifthRaise.setEnabled(false);
                }

            } else {
                // Unchecking the first raise disables all later switches but keeps their stored
                // flags, so re-checking it later brings back the tiers that were on.
                firstRaiseEnable(false);
                binding.swSecondRaise.setEnabled(false);
                binding.swThirdRaise.setEnabled(false);
                binding.swForthRaise.setEnabled(false);
                binding.swFifthRaise.setEnabled(false);
            }
        } else {
            // With wages off even the first switch is disabled. The Toast appears each time
            // firstRaise reaches this branch, which includes every time the screen opens.
            firstRaiseEnable(false);
            binding.swRaise.setEnabled(false);
            binding.swSecondRaise.setEnabled(false);
            binding.swThirdRaise.setEnabled(false);
            binding.swForthRaise.setEnabled(false);
            binding.swFifthRaise.setEnabled(false);
            Toast.makeText(this, "Wages must be enabled to enable Raise", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Enables or disables the first tier's date and pay rows and recolors its labels. The two
     * overtime rows are forced off when overtime is disabled, whatever isEnable is.
     */
    private void firstRaiseEnable(boolean isEnable) {
        binding.linFirstRaise.setEnabled(isEnable);
        binding.linNewpay.setEnabled(isEnable);
        if (jobPref.isOverTime()) {
            binding.linOnePay.setEnabled(isEnable);
            binding.linTwoPay.setEnabled(isEnable);
        } else {
            binding.linOnePay.setEnabled(false);
            binding.linTwoPay.setEnabled(false);
        }

        firstText(isEnable);
        // Disabling cascades down through all later tiers, so firstRaiseEnable(false) alone turns
        // off the whole ladder. Enabling does not cascade, because later tiers depend on their own
        // switches, which firstRaise checks.
        if (!isEnable) {
            secondRaiseEnable(isEnable);
            thirdRaiseEnable(isEnable);
            fourthRaiseEnable(isEnable);
            fifthRaiseEnable(isEnable);
        }
    }

    /**
     * Same as firstRaiseEnable for tier two. Disabling also turns off tiers three to five.
     */
    private void secondRaiseEnable(boolean isEnable) {
        binding.linSecondRaise.setEnabled(isEnable);
        binding.linNewPaySecond.setEnabled(isEnable);
        if (jobPref.isOverTime()) {
            binding.linOnePaySecond.setEnabled(isEnable);
            binding.linTwoPaySecond.setEnabled(isEnable);
        } else {
            binding.linOnePaySecond.setEnabled(false);
            binding.linTwoPaySecond.setEnabled(false);
        }

        secondText(isEnable);
        if (!isEnable) {
            thirdRaiseEnable(isEnable);
            fourthRaiseEnable(isEnable);
            fifthRaiseEnable(isEnable);
        }
    }

    /**
     * Tier three. Disabling also turns off tiers four and five.
     */
    private void thirdRaiseEnable(boolean isEnable) {
        binding.linThirdRaise.setEnabled(isEnable);
        binding.linNewPayThird.setEnabled(isEnable);
        if (jobPref.isOverTime()) {
            binding.linOnePayThird.setEnabled(isEnable);
            binding.linTwoPayThird.setEnabled(isEnable);
        } else {
            binding.linOnePayThird.setEnabled(false);
            binding.linTwoPayThird.setEnabled(false);
        }

        thirdText(isEnable);
        if (!isEnable) {
            fourthRaiseEnable(isEnable);
            fifthRaiseEnable(isEnable);
        }
    }

    /**
     * Tier four. Disabling also turns off tier five.
     */
    private void fourthRaiseEnable(boolean isEnable) {
        binding.linForthRaise.setEnabled(isEnable);
        binding.linNewPayForth.setEnabled(isEnable);
        if (jobPref.isOverTime()) {
            binding.linOnePayForth.setEnabled(isEnable);
            binding.linTwoPayForth.setEnabled(isEnable);
        } else {
            binding.linOnePayForth.setEnabled(false);
            binding.linTwoPayForth.setEnabled(false);
        }

        forthText(isEnable);
        if (!isEnable) {
            fifthRaiseEnable(isEnable);
        }
    }

    /**
     * Last tier, so nothing follows to cascade into.
     */
    private void fifthRaiseEnable(boolean isEnable) {
        binding.linFifthRaise.setEnabled(isEnable);
        binding.linNewPayFifth.setEnabled(isEnable);
        if (jobPref.isOverTime()) {
            binding.linOnePayFifth.setEnabled(isEnable);
            binding.linTwoPayFifth.setEnabled(isEnable);
        } else {
            binding.linOnePayFifth.setEnabled(false);
            binding.linTwoPayFifth.setEnabled(false);
        }

        fifthText(isEnable);
    }

    /**
     * Recolors the first tier's four labels and four values through setTextColor. The overtime
     * labels and values get the false color when overtime is off, matching their rows in
     * firstRaiseEnable.
     */
    private void firstText(boolean isEnable) {
        setTextColor(isEnable, binding.txt1);
        setTextColor(isEnable, binding.txt2);
        setTextColor(isEnable, binding.txtFirstRaise);
        setTextColor(isEnable, binding.txtFirstNewPay);
        if (jobPref.isOverTime()) {
            setTextColor(isEnable, binding.txt3);
            setTextColor(isEnable, binding.txtOnePay);
            setTextColor(isEnable, binding.txt4);
            setTextColor(isEnable, binding.txtTwoPay);
        } else {
            setTextColor(false, binding.txt3);
            setTextColor(false, binding.txtOnePay);
            setTextColor(false, binding.txt4);
            setTextColor(false, binding.txtTwoPay);
        }
    }

    /**
     * Tier two labels, handled like firstText.
     */
    private void secondText(boolean isEnable) {
        setTextColor(isEnable, binding.txt5);
        setTextColor(isEnable, binding.txt6);
        setTextColor(isEnable, binding.txtSecondRaise);
        setTextColor(isEnable, binding.txtFirstNewPaySecond);
        if (jobPref.isOverTime()) {
            setTextColor(isEnable, binding.txt7);
            setTextColor(isEnable, binding.txt8);
            setTextColor(isEnable, binding.txtOnePaySecond);
            setTextColor(isEnable, binding.txtTwoPaySecond);
        } else {
            setTextColor(false, binding.txt7);
            setTextColor(false, binding.txt8);
            setTextColor(false, binding.txtOnePaySecond);
            setTextColor(false, binding.txtTwoPaySecond);
        }
    }

    /**
     * Tier three labels, handled like firstText.
     */
    private void thirdText(boolean isEnable) {
        setTextColor(isEnable, binding.txt9);
        setTextColor(isEnable, binding.txt10);
        setTextColor(isEnable, binding.txtThirdRaise);
        setTextColor(isEnable, binding.txtFirstNewPayThird);
        if (jobPref.isOverTime()) {
            setTextColor(isEnable, binding.txt11);
            setTextColor(isEnable, binding.txt12);
            setTextColor(isEnable, binding.txtOnePayThird);
            setTextColor(isEnable, binding.txtTwoPayThird);
        } else {
            setTextColor(false, binding.txt11);
            setTextColor(false, binding.txt12);
            setTextColor(false, binding.txtOnePayThird);
            setTextColor(false, binding.txtTwoPayThird);
        }
    }

    /**
     * Tier four labels, handled like firstText.
     */
    private void forthText(boolean isEnable) {
        setTextColor(isEnable, binding.txt13);
        setTextColor(isEnable, binding.txt14);
        setTextColor(isEnable, binding.txtForthRaise);
        setTextColor(isEnable, binding.txtFirstNewPayForth);
        if (jobPref.isOverTime()) {
            setTextColor(isEnable, binding.txt15);
            setTextColor(isEnable, binding.txt16);
            setTextColor(isEnable, binding.txtOnePayForth);
            setTextColor(isEnable, binding.txtTwoPayForth);
        } else {
            setTextColor(false, binding.txt15);
            setTextColor(false, binding.txt16);
            setTextColor(false, binding.txtOnePayForth);
            setTextColor(false, binding.txtTwoPayForth);
        }
    }

    /**
     * Tier five labels, handled like firstText. The order of calls inside each branch has no
     * effect.
     */
    private void fifthText(boolean isEnable) {
        setTextColor(isEnable, binding.txt17);
        setTextColor(isEnable, binding.txt18);
        setTextColor(isEnable, binding.txtFirstNewPayFifth);
        setTextColor(isEnable, binding.txtFifthRaise);
        if (jobPref.isOverTime()) {
            setTextColor(isEnable, binding.txt19);
            setTextColor(isEnable, binding.txt20);
            setTextColor(isEnable, binding.txtTwoPayFifth);
            setTextColor(isEnable, binding.txtOnePayFifth);
        } else {
            setTextColor(false, binding.txt19);
            setTextColor(false, binding.txt20);
            setTextColor(false, binding.txtTwoPayFifth);
            setTextColor(false, binding.txtOnePayFifth);
        }
    }

    /**
     * A true argument picks the color resource named disable and a false one picks the resource
     * named enable. Switch text and row labels all use this same mapping.
     */
    private void setTextColor(boolean isCheck, TextView textView) {
        if (isCheck) {
            textView.setTextColor(getResources().getColor(R.color.disable));
        } else {
            textView.setTextColor(getResources().getColor(R.color.enable));
        }
    }

    /**
     * Sets the checked state and colors the switch text with the same mapping as setTextColor. It
     * is only called from setPrefs, before any listener is attached.
     */
    private void checkSwitch(boolean isChecked, Switch switchView) {
        if (isChecked) {
            switchView.setChecked(true);
            switchView.setTextColor(getResources().getColor(R.color.disable));
        } else {
            switchView.setChecked(false);
            switchView.setTextColor(getResources().getColor(R.color.enable));
        }
    }

    /**
     * Shows a stored pay, leaving it blank when the value is exactly 0. Because of that, a saved 0
     * cannot be told apart from an unset pay once the screen is reopened.
     */
    private void setTexts(float value, TextView textView) {
        if (value == 0.0) {
            textView.setText("");
        } else {
            // String.valueOf on a float drops trailing zeros, so a stored 12.5f shows as "12.5"
            // even if it was typed as "12.50".
            textView.setText(String.valueOf(value));
        }
    }

    /**
     * A timestamp of 0 means the date was never picked. Any other value is formatted with the
     * shared date pattern.
     */
    private void setDate(long date, TextView textView) {
        if (date == 0) {
            textView.setText("");
        } else {
            textView.setText(AppConstant.formattedDate(date, Constants.DATE_FORMATS));
        }
    }

    /**
     * Attaches the five switch listeners. Each one saves its flag, recolors its own text, then
     * reruns firstRaise so the ladder reflects the new flag.
     */
    private void switchClicks() {
        binding.swRaise.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    jobPref.setRaise(true);
                    binding.swRaise.setTextColor(getResources().getColor(R.color.disable));
                } else {
                    jobPref.setRaise(false);
                    binding.swRaise.setTextColor(getResources().getColor(R.color.enable));
                }
                // Rebuilding from the prefs, rather than changing just the next tier, keeps later
                // tiers correct. For example, unchecking this switch disables all four later tiers
                // at once.
                firstRaise();
            }
        });

        binding.swSecondRaise.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    jobPref.setSecondRaise(true);
                    binding.swSecondRaise.setTextColor(getResources().getColor(R.color.disable));
                } else {
                    jobPref.setSecondRaise(false);
                    binding.swSecondRaise.setTextColor(getResources().getColor(R.color.enable));
                }
                // Same save, recolor and rebuild as the first switch. The flag is saved even if
                // the first raise is later turned off, and it takes effect again when the first
                // raise comes back on.
                firstRaise();
            }
        });

        binding.swThirdRaise.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    jobPref.setThirdRaise(true);
                    binding.swThirdRaise.setTextColor(getResources().getColor(R.color.disable));
                } else {
                    jobPref.setThirdRaise(false);
                    binding.swThirdRaise.setTextColor(getResources().getColor(R.color.enable));
                }
                firstRaise();
            }
        });

        binding.swForthRaise.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    jobPref.setForthRaise(true);
                    binding.swForthRaise.setTextColor(getResources().getColor(R.color.disable));
                } else {
                    jobPref.setForthRaise(false);
                    binding.swForthRaise.setTextColor(getResources().getColor(R.color.enable));
                }
                firstRaise();
            }
        });

        binding.swFifthRaise.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    jobPref.setFifthRaise(true);
                    binding.swFifthRaise.setTextColor(getResources().getColor(R.color.disable));
                } else {
                    jobPref.setFifthRaise(false);
                    binding.swFifthRaise.setTextColor(getResources().getColor(R.color.enable));
                }
                // Each listener calls firstRaise last, after its flag is saved, because firstRaise
                // reads only jobPref.
                firstRaise();
            }
        });
    }

    /**
     * Every date row and pay row in all five tiers shares onClick as its listener. The toolbar
     * icon is registered in setToolBar.
     */
    private void clicks() {
        binding.linFirstRaise.setOnClickListener(this);
        binding.linNewpay.setOnClickListener(this);
        binding.linOnePay.setOnClickListener(this);
        binding.linTwoPay.setOnClickListener(this);
        binding.linSecondRaise.setOnClickListener(this);
        binding.linNewPaySecond.setOnClickListener(this);
        binding.linOnePaySecond.setOnClickListener(this);
        binding.linTwoPaySecond.setOnClickListener(this);
        binding.linThirdRaise.setOnClickListener(this);
        binding.linNewPayThird.setOnClickListener(this);
        binding.linOnePayThird.setOnClickListener(this);
        binding.linTwoPayThird.setOnClickListener(this);
        binding.linForthRaise.setOnClickListener(this);
        binding.linNewPayForth.setOnClickListener(this);
        binding.linOnePayForth.setOnClickListener(this);
        binding.linTwoPayForth.setOnClickListener(this);
        binding.linFifthRaise.setOnClickListener(this);
        binding.linNewPayFifth.setOnClickListener(this);
        binding.linOnePayFifth.setOnClickListener(this);
        binding.linTwoPayFifth.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Besides the enabled state, each case checks the pref flags again. A tier opens only if
        // its own raise switch and every earlier one are saved as on.
        switch (v.getId()) {
            case R.id.imgIcon:
                onBackPressed();
                break;

            // Date rows open the picker with the tier number 1 to 5, which chooses both the
            // initial date and the ordering rule in openCalendarDialog.
            case R.id.linFirstRaise:
                if (jobPref.isRaise()) {
                    openCalendarDialog(1);
                }
                break;

            case R.id.linSecondRaise:
                if (jobPref.isRaise() && jobPref.isSecondRaise()) {
                    openCalendarDialog(2);
                }
                break;

            case R.id.linThirdRaise:
                if (jobPref.isRaise() && jobPref.isSecondRaise() && jobPref.isThirdRaise()) {
                    openCalendarDialog(3);
                }
                break;

            case R.id.linForthRaise:
                if (jobPref.isRaise() && jobPref.isSecondRaise() && jobPref.isThirdRaise() && jobPref.isForthRaise()) {
                    openCalendarDialog(4);
                }
                break;

            case R.id.linFifthRaise:
                if (jobPref.isRaise() && jobPref.isSecondRaise() && jobPref.isThirdRaise() && jobPref.isForthRaise() && jobPref.isFifthRaise()) {
                    openCalendarDialog(5);
                }
                break;

            // Entry types run 1 to 15, three per tier in the order new pay, overtime one, overtime
            // two. So tier = (type - 1) / 3 + 1 and slot = (type - 1) % 3. For example, type 8
            // gives tier 3, slot 1, the third raise's overtime one pay.
            case R.id.linNewpay:
                // The isShowing check stops a second tap from rebuilding the content of the dialog
                // already on screen.
                if (jobPref.isRaise() && !dialog.isShowing()) {
                    openEntryDialog(1);
                }
                break;

            case R.id.linOnePay:
                if (jobPref.isRaise() && !dialog.isShowing()) {
                    openEntryDialog(2);
                }
                break;

            case R.id.linTwoPay:
                if (jobPref.isRaise() && !dialog.isShowing()) {
                    openEntryDialog(3);
                }
                break;
            case R.id.linNewPaySecond:
                if (jobPref.isRaise() && jobPref.isSecondRaise() && !dialog.isShowing()) {
                    openEntryDialog(4);
                }
                break;

            case R.id.linOnePaySecond:
                if (jobPref.isRaise() && jobPref.isSecondRaise() && !dialog.isShowing()) {
                    openEntryDialog(5);
                }
                break;

            case R.id.linTwoPaySecond:
                if (jobPref.isRaise() && jobPref.isSecondRaise() && !dialog.isShowing()) {
                    openEntryDialog(6);
                }
                break;

            case R.id.linNewPayThird:
                if (jobPref.isRaise() && jobPref.isSecondRaise() && jobPref.isThirdRaise() && !dialog.isShowing()) {
                    openEntryDialog(7);
                }
                break;

            case R.id.linOnePayThird:
                if (jobPref.isRaise() && jobPref.isSecondRaise() && jobPref.isThirdRaise() && !dialog.isShowing()) {
                    openEntryDialog(8);
                }
                break;

            case R.id.linTwoPayThird:
                if (jobPref.isRaise() && jobPref.isSecondRaise() && jobPref.isThirdRaise() && !dialog.isShowing()) {
                    openEntryDialog(9);
                }
                break;

            case R.id.linNewPayForth:
                if (jobPref.isRaise() && jobPref.isSecondRaise() && jobPref.isThirdRaise() && jobPref.isForthRaise() && !dialog.isShowing()) {
                    openEntryDialog(10);
                }
                break;

            case R.id.linOnePayForth:
                if (jobPref.isRaise() && jobPref.isSecondRaise() && jobPref.isThirdRaise() && jobPref.isForthRaise() && !dialog.isShowing()) {
                    openEntryDialog(11);
                }
                break;

            case R.id.linTwoPayForth:
                if (jobPref.isRaise() && jobPref.isSecondRaise() && jobPref.isThirdRaise() && jobPref.isForthRaise() && !dialog.isShowing()) {
                    openEntryDialog(12);
                }
                break;
            // The fifth tier's entry rows check only the five raise flags.
            case R.id.linNewPayFifth:
                if (jobPref.isRaise() && jobPref.isSecondRaise() && jobPref.isThirdRaise() && jobPref.isForthRaise() && jobPref.isFifthRaise()) {
                    openEntryDialog(13);
                }
                break;

            case R.id.linOnePayFifth:
                if (jobPref.isRaise() && jobPref.isSecondRaise() && jobPref.isThirdRaise() && jobPref.isForthRaise() && jobPref.isFifthRaise()) {
                    openEntryDialog(14);
                }
                break;

            case R.id.linTwoPayFifth:
                if (jobPref.isRaise() && jobPref.isSecondRaise() && jobPref.isThirdRaise() && jobPref.isForthRaise() && jobPref.isFifthRaise()) {
                    openEntryDialog(15);
                }
                break;

        }
    }

    /**
     * Opens a date picker for raise tier type (1 to 5). It starts at today's midnight, or at the
     * saved date for that tier if one exists. The chosen day is saved only if it comes after the
     * previous tier's saved date.
     */
    private void openCalendarDialog(int type) {
        // Clearing the time fields means the picker's initial day comes from a midnight value,
        // just like the dates this method stores.
        calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        // Must run after the reset above, so a saved date replaces today as the picker's starting
        // day.
        checkTypeAndSetCalendar(type);
        // This local DatePickerDialog hides the dialog field, so opening a picker leaves the
        // shared entry Dialog alone, and the isShowing checks in onClick do not see it.
        DatePickerDialog dialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // The month from DatePicker is zero-based, like Calendar.MONTH, so it is stored
                // without conversion.
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, month);
                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                // Zeroing the time again makes every stored raise date a local midnight. That lets
                // the comparisons below work on whole days.
                calendar.set(Calendar.HOUR_OF_DAY, 0);
                calendar.set(Calendar.MINUTE, 0);
                calendar.set(Calendar.SECOND, 0);
                calendar.set(Calendar.MILLISECOND, 0);
                // The first raise has no earlier tier, so any picked day is accepted and saved.
                if (type == 1) {
                    binding.txtFirstRaise.setText(AppConstant.formattedDate(calendar.getTimeInMillis(), Constants.DATE_FORMATS));
                    jobPref.setFirstRaised(calendar.getTimeInMillis());
                } else if (type == 2) {
                    // The check is strict. Since both values are midnights, picking the same day
                    // as the first raise gives equal times and is refused. For example, with the
                    // first raise on the 10th, the 10th shows the Toast and the 11th is saved. If
                    // the first raise was never set, its stored value is 0, so any day after the
                    // epoch passes.
                    if (calendar.getTimeInMillis() <= jobPref.getFirstRaised()) {
                        Toast.makeText(context, "Must be greter than first raise", Toast.LENGTH_SHORT).show();
                    } else {
                        binding.txtSecondRaise.setText(AppConstant.formattedDate(calendar.getTimeInMillis(), Constants.DATE_FORMATS));
                        jobPref.setSecondRaised(calendar.getTimeInMillis());
                    }
                } else if (type == 3) {
                    // Same strict rule against the second raise's saved date.
                    if (calendar.getTimeInMillis() <= jobPref.getSecondRaised()) {
                        Toast.makeText(context, "Must be greter than second raise", Toast.LENGTH_SHORT).show();
                    } else {
                        binding.txtThirdRaise.setText(AppConstant.formattedDate(calendar.getTimeInMillis(), Constants.DATE_FORMATS));
                        jobPref.setThirdRaised(calendar.getTimeInMillis());
                    }
                } else if (type == 4) {
                    // Same strict rule against the third raise's saved date.
                    if (calendar.getTimeInMillis() <= jobPref.getThirdRaised()) {
                        Toast.makeText(context, "Must be greter than third raise", Toast.LENGTH_SHORT).show();
                    } else {
                        binding.txtForthRaise.setText(AppConstant.formattedDate(calendar.getTimeInMillis(), Constants.DATE_FORMATS));
                        jobPref.setForthRaised(calendar.getTimeInMillis());
                    }
                } else if (type == 5) {
                    // Same strict rule against the fourth raise's saved date.
                    if (calendar.getTimeInMillis() <= jobPref.getForthRaised()) {
                        Toast.makeText(context, "Must be greter than forth raise", Toast.LENGTH_SHORT).show();
                    } else {
                        binding.txtFifthRaise.setText(AppConstant.formattedDate(calendar.getTimeInMillis(), Constants.DATE_FORMATS));
                        jobPref.setFifthRaised(calendar.getTimeInMillis());
                    }
                }
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        // The message appears above the picker for every tier.
        dialog.setMessage("Raise Date");
        dialog.show();
    }

    /**
     * Moves the shared calendar to the tier's saved date when one exists. A 0 counts as never set,
     * which leaves today's midnight in place.
     */
    private void checkTypeAndSetCalendar(int type) {
        if (type == 1 && jobPref.getFirstRaised() != 0) {
            calendar.setTimeInMillis(jobPref.getFirstRaised());
        } else if (type == 2 && jobPref.getSecondRaised() != 0) {
            calendar.setTimeInMillis(jobPref.getSecondRaised());
        } else if (type == 3 && jobPref.getThirdRaised() != 0) {
            calendar.setTimeInMillis(jobPref.getThirdRaised());
        } else if (type == 4 && jobPref.getForthRaised() != 0) {
            calendar.setTimeInMillis(jobPref.getForthRaised());
        } else if (type == 5 && jobPref.getFifthRaised() != 0) {
            calendar.setTimeInMillis(jobPref.getFifthRaised());
        }
    }

    /**
     * Fills the shared dialog with a fresh entry layout for one of the fifteen pay slots, prefills
     * it with the stored value and wires its buttons. OK saves the typed number to the matching
     * pref and row.
     */
    private void openEntryDialog(int type) {
        // A new binding for each open, so listeners from an earlier open are never reused. The
        // field always points at the dialog now shown.
        valueBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_enter_value, null, false);
        // Replaces whatever content the shared dialog held from its last use.
        dialog.setContentView(valueBinding.getRoot());
        dialog.setCancelable(true);
        // The transparent window background and full-width layout let the inflated layout draw its
        // own frame.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();

        // checkType writes into valueBinding and sets title, so it has to come after the inflate
        // above and before the title is shown.
        checkType(type);
        valueBinding.txtTitle.setText(title);

        // Closing discards the typed text without saving anything.
        valueBinding.imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // The type captured here fixes which pref and which row this OK button writes to, even
        // though the fields it reads are shared.
        valueBinding.cardOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(valueBinding.etMileage.getText().toString() != null){
                    // The dialog is dismissed before parsing, so it closes whether or not the
                    // number is valid.
                    dialog.dismiss();
                    if (type == 1) {
                        // Float.parseFloat throws on an empty or non-numeric entry. The catch then
                        // leaves the stored pref as it was and shows it again in the row. On
                        // success the row shows the typed string, such as "12.50", while a later
                        // reload shows the stored float through setTexts as "12.5".
                        try {
                            jobPref.setFirstNewPay(Float.parseFloat(valueBinding.etMileage.getText().toString()));
                            binding.txtFirstNewPay.setText(valueBinding.etMileage.getText().toString());
                        } catch (Exception e) {
                            e.printStackTrace();
                            setTexts(jobPref.getFirstNewPay(), binding.txtFirstNewPay);
                        }
                    } else if (type == 2) {
                        // Types 2 to 15 follow the same parse, store and show-or-restore steps as
                        // type 1, each using its own pref getter, setter and row.
                        try {
                            jobPref.setFirstOverTimeOnePay(Float.parseFloat(valueBinding.etMileage.getText().toString()));
                            binding.txtOnePay.setText(valueBinding.etMileage.getText().toString());
                        } catch (Exception e) {
                            e.printStackTrace();
                            setTexts(jobPref.getFirstOverTimeOnePay(), binding.txtOnePay);
                        }
                    } else if (type == 3) {
                        try {
                            jobPref.setFirstOverTimeTwoPay(Float.parseFloat(valueBinding.etMileage.getText().toString()));
                            binding.txtTwoPay.setText(valueBinding.etMileage.getText().toString());
                        } catch (Exception e) {
                            e.printStackTrace();
                            setTexts(jobPref.getFirstOverTimeTwoPay(), binding.txtTwoPay);
                        }
                    } else if (type == 4) {
                        try {
                            // Type 4 opens tier two. From here each group of three moves down one
                            // tier: new pay, then overtime one, then overtime two.
                            jobPref.setSecondNewPay(Float.parseFloat(valueBinding.etMileage.getText().toString()));
                            binding.txtFirstNewPaySecond.setText(valueBinding.etMileage.getText().toString());
                        } catch (Exception e) {
                            e.printStackTrace();
                            setTexts(jobPref.getSecondNewPay(), binding.txtFirstNewPaySecond);
                        }
                    } else if (type == 5) {
                        try {
                            jobPref.setFirstOverTimeOnePaySecond(Float.parseFloat(valueBinding.etMileage.getText().toString()));
                            binding.txtOnePaySecond.setText(valueBinding.etMileage.getText().toString());
                        } catch (Exception e) {
                            e.printStackTrace();
                            setTexts(jobPref.getFirstOverTimeOnePaySecond(), binding.txtOnePaySecond);
                        }
                    } else if (type == 6) {
                        try {
                            jobPref.setFirstOverTimeTwoPaySecond(Float.parseFloat(valueBinding.etMileage.getText().toString()));
                            binding.txtTwoPaySecond.setText(valueBinding.etMileage.getText().toString());
                        } catch (Exception e) {
                            e.printStackTrace();
                            setTexts(jobPref.getFirstOverTimeTwoPaySecond(), binding.txtTwoPaySecond);
                        }
                    } else if (type == 7) {
                        try {
                            jobPref.setThirdNewPay(Float.parseFloat(valueBinding.etMileage.getText().toString()));
                            binding.txtFirstNewPayThird.setText(valueBinding.etMileage.getText().toString());
                        } catch (Exception e) {
                            e.printStackTrace();
                            setTexts(jobPref.getThirdNewPay(), binding.txtFirstNewPayThird);
                        }
                    } else if (type == 8) {
                        try {
                            jobPref.setFirstOverTimeOnePayThird(Float.parseFloat(valueBinding.etMileage.getText().toString()));
                            binding.txtOnePayThird.setText(valueBinding.etMileage.getText().toString());
                        } catch (Exception e) {
                            e.printStackTrace();
                            setTexts(jobPref.getFirstOverTimeOnePayThird(), binding.txtOnePayThird);
                        }
                    } else if (type == 9) {
                        try {
                            jobPref.setFirstOverTimeTwoPayThird(Float.parseFloat(valueBinding.etMileage.getText().toString()));
                            binding.txtTwoPayThird.setText(valueBinding.etMileage.getText().toString());
                        } catch (Exception e) {
                            e.printStackTrace();
                            setTexts(jobPref.getFirstOverTimeTwoPayThird(), binding.txtTwoPayThird);
                        }
                    } else if (type == 10) {
                        try {
                            jobPref.setForthNewPay(Float.parseFloat(valueBinding.etMileage.getText().toString()));
                            binding.txtFirstNewPayForth.setText(valueBinding.etMileage.getText().toString());
                        } catch (Exception e) {
                            e.printStackTrace();
                            setTexts(jobPref.getForthNewPay(), binding.txtFirstNewPayForth);
                        }
                    } else if (type == 11) {
                        try {
                            jobPref.setFirstOverTimeOnePayForth(Float.parseFloat(valueBinding.etMileage.getText().toString()));
                            binding.txtOnePayForth.setText(valueBinding.etMileage.getText().toString());
                        } catch (Exception e) {
                            e.printStackTrace();
                            setTexts(jobPref.getFirstOverTimeOnePayForth(), binding.txtOnePayForth);
                        }
                    } else if (type == 12) {
                        try {
                            jobPref.setFirstOverTimeTwoPayForth(Float.parseFloat(valueBinding.etMileage.getText().toString()));
                            binding.txtTwoPayForth.setText(valueBinding.etMileage.getText().toString());
                        } catch (Exception e) {
                            e.printStackTrace();
                            setTexts(jobPref.getFirstOverTimeTwoPayForth(), binding.txtTwoPayForth);
                        }
                    }else if (type == 13) {
                        try {
                            // Types 13 to 15 are the fifth tier, the last group of three.
                            jobPref.setFifthNewPay(Float.parseFloat(valueBinding.etMileage.getText().toString()));
                            binding.txtFirstNewPayFifth.setText(valueBinding.etMileage.getText().toString());
                        } catch (Exception e) {
                            e.printStackTrace();
                            setTexts(jobPref.getFifthNewPay(), binding.txtFirstNewPayFifth);
                        }
                    } else if (type == 14) {
                        try {
                            jobPref.setFirstOverTimeOnePayFifth(Float.parseFloat(valueBinding.etMileage.getText().toString()));
                            binding.txtOnePayFifth.setText(valueBinding.etMileage.getText().toString());
                        } catch (Exception e) {
                            e.printStackTrace();
                            setTexts(jobPref.getFirstOverTimeOnePayFifth(), binding.txtOnePayFifth);
                        }
                    } else if (type == 15) {
                        try {
                            jobPref.setFirstOverTimeTwoPayFifth(Float.parseFloat(valueBinding.etMileage.getText().toString()));
                            binding.txtTwoPayFifth.setText(valueBinding.etMileage.getText().toString());
                        } catch (Exception e) {
                            e.printStackTrace();
                            setTexts(jobPref.getFirstOverTimeTwoPayFifth(), binding.txtTwoPayFifth);
                        }
                    }
                }else{
                    dialog.dismiss();
                }
            }
        });

    }

    /**
     * Maps an entry type to its dialog heading and prefills the text box with the stored value.
     * The three headings repeat for every tier, so types 1, 4, 7, 10 and 13 all show the new pay
     * heading.
     */
    private void checkType(int type) {
        if (type == 1) {
            title = getResources().getString(R.string.newpay);
            setPrefTexts(jobPref.getFirstNewPay());
        } else if (type == 2) {
            title = getResources().getString(R.string.newovertimeonepay);
            setPrefTexts(jobPref.getFirstOverTimeOnePay());
        } else if (type == 3) {
            title = getResources().getString(R.string.newovertimetwopay);
            setPrefTexts(jobPref.getFirstOverTimeTwoPay());
        } else if (type == 4) {
            title = getResources().getString(R.string.newpay);
            setPrefTexts(jobPref.getSecondNewPay());
        } else if (type == 5) {
            title = getResources().getString(R.string.newovertimeonepay);
            setPrefTexts(jobPref.getFirstOverTimeOnePaySecond());
        } else if (type == 6) {
            title = getResources().getString(R.string.newovertimetwopay);
            setPrefTexts(jobPref.getFirstOverTimeTwoPaySecond());
        } else if (type == 7) {
            title = getResources().getString(R.string.newpay);
            setPrefTexts(jobPref.getThirdNewPay());
        } else if (type == 8) {
            title = getResources().getString(R.string.newovertimeonepay);
            setPrefTexts(jobPref.getFirstOverTimeOnePayThird());
        } else if (type == 9) {
            title = getResources().getString(R.string.newovertimetwopay);
            setPrefTexts(jobPref.getFirstOverTimeTwoPayThird());
        } else if (type == 10) {
            title = getResources().getString(R.string.newpay);
            setPrefTexts(jobPref.getForthNewPay());
        } else if (type == 11) {
            title = getResources().getString(R.string.newovertimeonepay);
            setPrefTexts(jobPref.getFirstOverTimeOnePayForth());
        } else if (type == 12) {
            title = getResources().getString(R.string.newovertimetwopay);
            setPrefTexts(jobPref.getFirstOverTimeTwoPayForth());
        }else if (type == 13) {
            title = getResources().getString(R.string.newpay);
            setPrefTexts(jobPref.getFifthNewPay());
        } else if (type == 14) {
            title = getResources().getString(R.string.newovertimeonepay);
            setPrefTexts(jobPref.getFirstOverTimeOnePayFifth());
        } else if (type == 15) {
            title = getResources().getString(R.string.newovertimetwopay);
            setPrefTexts(jobPref.getFirstOverTimeTwoPayFifth());
        }
    }

    /**
     * Prefills the entry box the way setTexts fills a row. An exact 0 leaves the box empty, and
     * any other value appears as String.valueOf prints it.
     */
    private void setPrefTexts(float pref) {
        if (pref == 0.0) {
            valueBinding.etMileage.setText("");
        } else {
            valueBinding.etMileage.setText(String.valueOf(pref));
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Adds the info item to the toolbar before the default menu handling runs.
        getMenuInflater().inflate(R.menu.info_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home goes back like the toolbar icon. The info item opens InfoActivity with the raise
        // topic passed as an extra.
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
            case R.id.info:
                startActivity(new Intent(this, InfoActivity.class).putExtra(Constants.INFO_FOR, Constants.INFO_RAISE));
                break;
        }
        // Calls super for every item, including the ones handled above.
        return super.onOptionsItemSelected(item);
    }
}
