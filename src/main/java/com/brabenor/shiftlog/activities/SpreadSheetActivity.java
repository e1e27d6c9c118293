/*
 * Shows and edits spreadsheet export settings, each read from and written back to jobPref.
 * initMethod fills the screen from jobPref first and only then attaches switch listeners. Each
 * switch toggle writes one boolean preference at once. The title, email and file name rows open
 * one shared text dialog whose OK button stores non-empty input, and the column separator row
 * opens a radio dialog that stores comma or tab. Two Dialog objects are created once and refilled
 * with freshly inflated layouts each time they open.
 */
package com.brabenor.shiftlog.activities;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.brabenor.shiftlog.R;
import com.brabenor.shiftlog.appPref.jobPref;
import com.brabenor.shiftlog.baseclass.BaseActivity;
import com.brabenor.shiftlog.databinding.ActivitySpreadSheetBinding;
import com.brabenor.shiftlog.databinding.DialogColumnseparatorBinding;
import com.brabenor.shiftlog.databinding.DialogSheetBinding;
import com.brabenor.shiftlog.utils.Ad_Global;

/**
 * One onClick handles the toolbar icon, the five settings rows and the sheet dialog's close button
 * by switching on the view id.
 */
public class SpreadSheetActivity extends BaseActivity implements View.OnClickListener {
    ActivitySpreadSheetBinding binding;
    DialogSheetBinding sheetBinding;
    DialogColumnseparatorBinding columnseparatorBinding;
    /**
     * dialog serves the three text settings and separatorDialog serves the separator choice; both
     * are reused, so onClick checks isShowing before inflating into them again.
     */
    Dialog dialog, separatorDialog;
    Context context;
    /**
     * Heading for the text dialog, set from a string resource by openSheetDialog according to its
     * type.
     */
    String name = "";
    /**
     * isComma and title are written only by the separator radio listener, which copies them to
     * jobPref and txtSeparator.
     */
    boolean isComma = true;
    String title;

    @Override
    public void setBinding() {
        // setToolBar and initMethod dereference binding, so they need this assignment to have
        // happened before them.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_spread_sheet);
        context = this;
        Ad_Global.loadBannerAd(this, binding.frmMainBannerView, binding.frmShimmer, binding.bannerView);
    }

    @Override
    public void setToolBar() {
        setSupportActionBar(binding.tools.toolBar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.tools.txtTitle.setText(getResources().getString(R.string.spreadsheet));
        // imgIcon goes to onClick, which treats it as back navigation.
        binding.tools.imgIcon.setOnClickListener(this);
    }

    @Override
    public void initMethod() {
        // Built once here; openSeparatorDialog and openSheetDialog only replace their content
        // views.
        dialog = new Dialog(this);
        separatorDialog = new Dialog(this);

        // Order matters: setPrefrence sets switch states while no listeners are attached, so those
        // setChecked calls don't write back to jobPref; switchClick and checkSwitchs then attach
        // listeners for user toggles.
        setPrefrence();
        switchClick();
        checkSwitchs();
        clicks();
    }

    private void setPrefrence() {
        // An empty saved value hides that row's text; openSheetDialog shows it again once a value
        // is saved.
        setTexts(jobPref.getSpreadsheetTitle(), binding.txtTitle);
        setTexts(jobPref.getEmail(), binding.txtEmail);
        setTexts(jobPref.getFileName(), binding.txtFileName);

        // swSeparator gets no listener here; checkSwitchs attaches it after setPrefrence, and
        // again when linSeparateColumn is clicked.
        checkSwitch(jobPref.isSeparateTimeColumn(), binding.swSeparator);
        checkSwitch(jobPref.isShowBreaksSpreadSheet(), binding.swShowBreaks);
        checkSwitch(jobPref.isShowWages(), binding.swShowWages);
        checkSwitch(jobPref.isShowExpenses(), binding.swShowExpenses);
        checkSwitch(jobPref.isShowSales(), binding.swShowSales);
        checkSwitch(jobPref.isShowTips(), binding.swShowTips);
        checkSwitch(jobPref.isShowMileage(), binding.swShowMileage);
        checkSwitch(jobPref.isShowNotes(), binding.swShowNotes);

        // Uses the same true-means-comma mapping that openSeparatorDialog uses for its radio
        // buttons.
        if (jobPref.isSeparator()){
            binding.txtSeparator.setText("Comma");
        }else {
            binding.txtSeparator.setText("Tab");
        }
    }

    private void switchClick() {
        // Each of the seven listeners in this method follows one pattern: write the new checked
        // state to its jobPref setter at once, then recolour the switch text, using
        // R.color.disable when checked and R.color.enable when unchecked, the same rule
        // checkSwitch applies.
        binding.swShowBreaks.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b){
                    jobPref.setShowBreaksSpreadSheet(true);
                    binding.swShowBreaks.setTextColor(getResources().getColor(R.color.disable));
                }else {
                    jobPref.setShowBreaksSpreadSheet(false);
                    binding.swShowBreaks.setTextColor(getResources().getColor(R.color.enable));
                }
            }
        });
        binding.swShowWages.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b){
                    jobPref.setShowWages(true);
                    binding.swShowWages.setTextColor(getResources().getColor(R.color.disable));
                }else {
                    jobPref.setShowWages(false);
                    binding.swShowWages.setTextColor(getResources().getColor(R.color.enable));
                }
            }
        });
        binding.swShowExpenses.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b){
                    jobPref.setShowExpenses(true);
                    binding.swShowExpenses.setTextColor(getResources().getColor(R.color.disable));
                }else {
                    jobPref.setShowExpenses(false);
                    binding.swShowExpenses.setTextColor(getResources().getColor(R.color.enable));
                }
            }
        });
        binding.swShowSales.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b){
                    jobPref.setShowSales(true);
                    binding.swShowSales.setTextColor(getResources().getColor(R.color.disable));
                }else {
                    jobPref.setShowSales(false);
                    binding.swShowSales.setTextColor(getResources().getColor(R.color.enable));
                }
            }
        });
        binding.swShowTips.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b){
                    jobPref.setShowTips(true);
                    binding.swShowTips.setTextColor(getResources().getColor(R.color.disable));
                }else {
                    jobPref.setShowTips(false);
                    binding.swShowTips.setTextColor(getResources().getColor(R.color.enable));
                }
            }
        });
        binding.swShowMileage.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b){
                    jobPref.setShowMileage(true);
                    binding.swShowMileage.setTextColor(getResources().getColor(R.color.disable));
                }else {
                    jobPref.setShowMileage(false);
                    binding.swShowMileage.setTextColor(getResources().getColor(R.color.enable));
                }
            }
        });
        binding.swShowNotes.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b){
                    jobPref.setShowNotes(true);
                    binding.swShowNotes.setTextColor(getResources().getColor(R.color.disable));
                }else {
                    jobPref.setShowNotes(false);
                    binding.swShowNotes.setTextColor(getResources().getColor(R.color.enable));
                }
            }
        });
    }

    /**
     * Applies a saved boolean with the same colour rule the switchClick listeners use, so the look
     * is the same whether the state came from jobPref or a tap. If a listener were already
     * attached, setChecked here would also fire it.
     */
    private void checkSwitch(boolean b, Switch aSwitch) {
        if (b) {
            aSwitch.setChecked(true);
            aSwitch.setTextColor(getResources().getColor(R.color.disable));
        } else {
            aSwitch.setChecked(false);
            aSwitch.setTextColor(getResources().getColor(R.color.enable));
        }
    }

    private void setTexts(String s, TextView tv) {
        // s must be non-null, since isEmpty is called on it directly; an empty string hides the
        // view instead of showing a blank line.
        if (s.isEmpty()){
            tv.setVisibility(View.GONE);
        }else {
            tv.setVisibility(View.VISIBLE);
            tv.setText(s);
        }
    }

    /**
     * The three text rows, the separator row and the time-column row all share onClick.
     */
    private void clicks(){
        binding.linSpreadTitle.setOnClickListener(this);
        binding.linEmail.setOnClickListener(this);
        binding.linFileName.setOnClickListener(this);
        binding.linColumnSeparator.setOnClickListener(this);
        binding.linSeparateColumn.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            // This imgClose is the sheet dialog's close button, wired in openSheetDialog; the
            // separator dialog's close button has its own listener.
            case R.id.imgClose:
                dialog.dismiss();
                break;
            case R.id.imgIcon:
                onBackPressed();
                break;
            case R.id.linColumnSeparator:
                // The isShowing guards stop a second tap from inflating a new layout into a dialog
                // that is already on screen.
                if (!separatorDialog.isShowing()){
                    openSeparatorDialog();
                }
                break;
            case R.id.linSpreadTitle:
                if (!dialog.isShowing()){
                    // Types 1, 2 and 3 select the title, email and file name settings in
                    // openSheetDialog.
                    openSheetDialog(1);
                }
                break;
            case R.id.linEmail:
                if (!dialog.isShowing()){
                    openSheetDialog(2);
                }
                break;
            case R.id.linFileName:
                if (!dialog.isShowing()){
                    openSheetDialog(3);
                }
                break;
            case R.id.linSeparateColumn:
                // Only registers the swSeparator listener again; tapping the row does not change
                // the switch state.
                checkSwitchs();
                break;

        }
    }

    /**
     * This only registers the listener. The time-column preference changes on later toggles of
     * swSeparator, not on this call, and each call replaces the listener with a fresh one.
     */
    private void checkSwitchs(){
        binding.swSeparator.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b){
                    jobPref.setSeparteTimeColumn(true);
                }else {
                    jobPref.setSeparteTimeColumn(false);
                }
            }
        });
    }

    private void openSeparatorDialog() {
        // A new binding is inflated each time the dialog opens, so the listeners below are
        // attached to fresh views.
        columnseparatorBinding = DataBindingUtil.inflate(LayoutInflater.from(this),R.layout.dialog_columnseparator,null,false);
        separatorDialog.setContentView(columnseparatorBinding.getRoot());
        separatorDialog.setCancelable(true);
        separatorDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        separatorDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        separatorDialog.show();

        // The current choice is checked before the group listener is attached, so this
        // preselection isn't treated as a user change and doesn't dismiss the dialog.
        if (jobPref.isSeparator()){
            columnseparatorBinding.rdComma.setChecked(true);
        }else {
            columnseparatorBinding.rdTab.setChecked(true);
        }


        columnseparatorBinding.imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                separatorDialog.dismiss();
            }
        });

        // RadioGroup reports only changes, so tapping the option that is already selected does
        // nothing and the dialog stays open. Example: with comma saved, tapping Tab sets title to
        // Tab and isComma to false, stores false, updates txtSeparator and closes the dialog.
        columnseparatorBinding.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {

                if (columnseparatorBinding.rdComma.isChecked()){
                    title = "Comma";
                    isComma = true;
                }else {
                    title = "Tab";
                    isComma = false;
                }
                jobPref.setSeparator(isComma);
                binding.txtSeparator.setText(title);
                separatorDialog.dismiss();
            }
        });
    }

    /**
     * One dialog serves all three text settings. type picks the heading, the preference loaded
     * into etName and, on OK, which preference and row receive the input; onClick passes only 1, 2
     * or 3.
     */
    private void openSheetDialog(int type) {
        sheetBinding = DataBindingUtil.inflate(LayoutInflater.from(this),R.layout.dialog_sheet,null,false);
        dialog.setContentView(sheetBinding.getRoot());
        dialog.setCancelable(true);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();
        // Goes to onClick's imgClose case, which dismisses dialog.
        sheetBinding.imgClose.setOnClickListener(this);

        if (type == 1){
            name = getResources().getString(R.string.spreadsheettitle);
            setPrefTexts(jobPref.getSpreadsheetTitle());
        }else if (type == 2){
            name = getResources().getString(R.string.defaultemail);
            setPrefTexts(jobPref.getEmail());
        }
        else if (type == 3){
            name = getResources().getString(R.string.filename);
            setPrefTexts(jobPref.getFileName());
        }

        sheetBinding.txtTitle.setText(name);

        // The listener captures type, so OK writes to the setting the dialog was opened for.
        sheetBinding.cardOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Blank input closes the dialog without saving, so these settings can't be cleared
                // back to empty from here; the previous value and row text stay as they were.
                if (!sheetBinding.etName.getText().toString().isEmpty()){
                    dialog.dismiss();
                    if (type == 1){
                        // setTexts may have hidden the row when the saved value was empty, so the
                        // row is made visible before the new text goes in.
                        if (binding.txtTitle.getVisibility() == View.GONE){binding.txtTitle.setVisibility(View.VISIBLE);}
                        jobPref.setSpreadsheetTitle(sheetBinding.etName.getText().toString());
                        binding.txtTitle.setText(sheetBinding.etName.getText().toString());
                    }else if (type == 2){
                        if (binding.txtEmail.getVisibility() == View.GONE){binding.txtEmail.setVisibility(View.VISIBLE);}
                        jobPref.setEmail(sheetBinding.etName.getText().toString());
                        binding.txtEmail.setText(sheetBinding.etName.getText().toString());
                    }else if (type == 3){
                        if (binding.txtFileName.getVisibility() == View.GONE){binding.txtFileName.setVisibility(View.VISIBLE);}
                        jobPref.setFileName(sheetBinding.etName.getText().toString());
                        binding.txtFileName.setText(sheetBinding.etName.getText().toString());
                    }
                }else {
                    dialog.dismiss();
                }
            }
        });
    }

    /**
     * Fills etName with the saved value; an empty value leaves the field blank. s must be
     * non-null.
     */
    private void setPrefTexts(String s) {
        if (s.isEmpty()){
            sheetBinding.etName.setText("");
        }else {
            sheetBinding.etName.setText(s);
        }
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The toolbar up arrow goes back the same way as the imgIcon click, and the return value
        // still comes from super.
        if (item.getItemId() == android.R.id.home){
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
