/*
 * Lets the user edit PDF report settings stored in jobPref: three text values (title, default
 * email and file name) and seven switches that choose which sections to include. Stored values are
 * copied into the views first, and editing starts only after that. Tapping a text row opens one
 * shared Dialog sheet, prefilled from the matching pref. OK writes non-empty input to both the
 * pref and the row's label. The switches write their pref the moment they change, with no separate
 * save step.
 */
package com.brabenor.shiftlog.activities;

import android.app.ActionBar;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.brabenor.shiftlog.R;
import com.brabenor.shiftlog.appPref.jobPref;
import com.brabenor.shiftlog.baseclass.BaseActivity;
import com.brabenor.shiftlog.databinding.ActivityPdfReportsBinding;
import com.brabenor.shiftlog.databinding.DialogSheetBinding;
import com.brabenor.shiftlog.utils.Ad_Global;

public class PdfReportsActivity extends BaseActivity implements View.OnClickListener {

    ActivityPdfReportsBinding binding;

    /**
     * One Dialog is reused for every sheet. openSheetDialog swaps its content each time, and
     * onClick checks its isShowing state to block a second sheet.
     */
    Dialog dialog;
    /**
     * Binding of the sheet shown most recently. It is replaced on each openSheetDialog and read by
     * setPrefTexts and the OK handler.
     */
    DialogSheetBinding sheetBinding;
    /**
     * Heading of the open sheet, taken from a string resource chosen by type.
     */
    String name = "";

    @Override
    public void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pdf_reports);
        // The banner loader is given the frame, shimmer placeholder and banner view from this
        // layout, so it must run after setContentView above.
        Ad_Global.loadBannerAd(this, binding.frmMainBannerView, binding.frmShimmer, binding.bannerView);
    }

    @Override
    public void setToolBar() {
        // The toolbar comes from the included tools layout. Its icon is routed to onClick, which
        // calls onBackPressed.
        setSupportActionBar(binding.tools.toolBar);
        binding.tools.txtTitle.setText(getResources().getString(R.string.pdf));
        binding.tools.imgIcon.setOnClickListener(this);
        // This relies on setSupportActionBar above having installed the toolbar as the action bar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public void initMethod() {
        dialog = new Dialog(this);
        // Order matters: setPrefs must run before switchClicks. Calling setChecked on a switch
        // that already has a listener would fire it and write the same pref back.
        setPrefs();
        switchClicks();
        clicks();
    }

    /**
     * A label whose stored value is empty is hidden rather than shown blank. Each switch gets its
     * checked state and its text color from the stored flag.
     */
    private void setPrefs() {
        setTexts(jobPref.getPdfTitle(), binding.txtTitle);
        setTexts(jobPref.getPdfEmail(), binding.txtEmail);
        setTexts(jobPref.getPdfFileName(), binding.txtFileName);
        checkSwitch(jobPref.isPdfBreaks(), binding.swBreaks);
        checkSwitch(jobPref.isPdfWages(), binding.swWages);
        checkSwitch(jobPref.isPdfExpenses(), binding.swExpenses);
        checkSwitch(jobPref.isPdfSales(), binding.swSales);
        checkSwitch(jobPref.isPdfTips(), binding.swTips);
        checkSwitch(jobPref.isPdfMileage(), binding.swMileage);
        checkSwitch(jobPref.isPdfNotes(), binding.swNotes);
    }

    private void switchClicks() {
        // All seven listeners follow one pattern. The new state goes straight to that switch's own
        // jobPref setter, then the text is recolored: checked uses R.color.disable and unchecked
        // uses R.color.enable, the same mapping checkSwitch applies at load. For example, turning
        // Tips off calls setPdfTips(false) and paints the text with enable.
        binding.swBreaks.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    jobPref.setPdfBreaks(true);
                    binding.swBreaks.setTextColor(getResources().getColor(R.color.disable));
                } else {
                    jobPref.setPdfBreaks(false);
                    binding.swBreaks.setTextColor(getResources().getColor(R.color.enable));
                }
            }
        });

        binding.swWages.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    jobPref.setPdfWages(true);
                    binding.swWages.setTextColor(getResources().getColor(R.color.disable));
                } else {
                    jobPref.setPdfWages(false);
                    binding.swWages.setTextColor(getResources().getColor(R.color.enable));
                }
            }
        });

        binding.swExpenses.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    jobPref.setPdfExpenses(true);
                    binding.swExpenses.setTextColor(getResources().getColor(R.color.disable));
                } else {
                    jobPref.setPdfExpenses(false);
                    binding.swExpenses.setTextColor(getResources().getColor(R.color.enable));
                }
            }
        });

        binding.swSales.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    jobPref.setPdfSales(true);
                    binding.swSales.setTextColor(getResources().getColor(R.color.disable));
                } else {
                    jobPref.setPdfSales(false);
                    binding.swSales.setTextColor(getResources().getColor(R.color.enable));
                }
            }
        });

        binding.swTips.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    jobPref.setPdfTips(true);
                    binding.swTips.setTextColor(getResources().getColor(R.color.disable));
                } else {
                    jobPref.setPdfTips(false);
                    binding.swTips.setTextColor(getResources().getColor(R.color.enable));
                }
            }
        });

        binding.swMileage.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    jobPref.setPdfMileage(true);
                    binding.swMileage.setTextColor(getResources().getColor(R.color.disable));
                } else {
                    jobPref.setPdfMileage(false);
                    binding.swMileage.setTextColor(getResources().getColor(R.color.enable));
                }
            }
        });

        binding.swNotes.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    jobPref.setPdfNotes(true);
                    binding.swNotes.setTextColor(getResources().getColor(R.color.disable));
                } else {
                    jobPref.setPdfNotes(false);
                    binding.swNotes.setTextColor(getResources().getColor(R.color.enable));
                }
            }
        });

    }

    /**
     * Only these three rows open sheets; the switches handle their own changes.
     */
    private void clicks() {
        binding.linPdfTitle.setOnClickListener(this);
        binding.linEmail.setOnClickListener(this);
        binding.linFileName.setOnClickListener(this);
    }

    /**
     * Empty text sets GONE so the label takes no space. The OK handler in openSheetDialog makes it
     * VISIBLE again once a value is saved.
     */
    private void setTexts(String text, TextView textView) {
        if (text.isEmpty()) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setVisibility(View.VISIBLE);
            textView.setText(text);
        }
    }

    /**
     * setPrefs uses this so the initial color matches what the switch listeners apply on a change.
     */
    private void checkSwitch(boolean isChecked, Switch aSwitch) {
        if (isChecked) {
            aSwitch.setChecked(true);
            aSwitch.setTextColor(getResources().getColor(R.color.disable));
        } else {
            aSwitch.setChecked(false);
            aSwitch.setTextColor(getResources().getColor(R.color.enable));
        }
    }

    @Override
    public void onClick(View v) {
        // Each row maps to a sheet type: 1 is the title, 2 the email and 3 the file name. The
        // isShowing check stops a quick second tap from rebuilding the sheet while one is already
        // open.
        switch (v.getId()) {
            case R.id.imgIcon:
                onBackPressed();
                break;
            case R.id.linPdfTitle:
                if (!dialog.isShowing()) {
                    openSheetDialog(1);
                }
                break;
            case R.id.linEmail:
                if (!dialog.isShowing()) {
                    openSheetDialog(2);
                }
                break;
            case R.id.linFileName:
                if (!dialog.isShowing()) {
                    openSheetDialog(3);
                }
                break;
        }
    }

    private void openSheetDialog(final int type) {
        // A fresh sheet binding is inflated each time with no parent, so the edit box holds
        // nothing from an earlier sheet.
        sheetBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_sheet, null, false);
        dialog.setContentView(sheetBinding.getRoot());
        dialog.setCancelable(true);
        // The transparent window background lets the sheet layout's own shape show. The sheet
        // spans the full width and wraps its content in height.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT);
        dialog.show();
        sheetBinding.imgClose.setOnClickListener(this);

        // type picks both the heading and which stored value prefills the edit box.
        if (type == 1) {
            name = getResources().getString(R.string.pdftitle);
            setPrefTexts(jobPref.getPdfTitle());
        } else if (type == 2) {
            name = getResources().getString(R.string.defaultemail);
            setPrefTexts(jobPref.getPdfEmail());
        } else if (type == 3) {
            name = getResources().getString(R.string.filename);
            setPrefTexts(jobPref.getPdfFileName());
        }

        sheetBinding.txtTitle.setText(name);

        // Close only dismisses; nothing is saved.
        sheetBinding.imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        sheetBinding.cardOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty input only dismisses, so a stored value cannot be cleared through this
                // sheet and the row keeps its old text. Non-empty input is stored and shown on the
                // row, and the label is unhidden if setTexts hid it. For example, entering
                // "Shifts" with type 1 calls setPdfTitle("Shifts") and sets txtTitle to "Shifts".
                if (!sheetBinding.etName.getText().toString().isEmpty()) {
                    dialog.dismiss();
                    if (type == 1) {
                        if (binding.txtTitle.getVisibility() == View.GONE) {
                            binding.txtTitle.setVisibility(View.VISIBLE);
                        }
                        jobPref.setPdfTitle(sheetBinding.etName.getText().toString());
                        binding.txtTitle.setText(sheetBinding.etName.getText().toString());
                    } else if (type == 2) {
                        if (binding.txtEmail.getVisibility() == View.GONE) {
                            binding.txtEmail.setVisibility(View.VISIBLE);
                        }
                        jobPref.setPdfEmail(sheetBinding.etName.getText().toString());
                        binding.txtEmail.setText(sheetBinding.etName.getText().toString());
                    } else if (type == 3) {
                        if (binding.txtFileName.getVisibility() == View.GONE) {
                            binding.txtFileName.setVisibility(View.VISIBLE);
                        }
                        jobPref.setPdfFileName(sheetBinding.etName.getText().toString());
                        binding.txtFileName.setText(sheetBinding.etName.getText().toString());
                    }
                } else {
                    dialog.dismiss();
                }
            }
        });
    }

    /**
     * Both branches fill the edit box, so an empty pref gives an empty field to type into.
     */
    private void setPrefTexts(String text) {
        if (text.isEmpty()) {
            sheetBinding.etName.setText("");
        } else {
            sheetBinding.etName.setText(text);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home arrow goes back, and the item is still passed to super afterwards.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

}
