/*
 * Shows general settings: a 24-hour time switch, a date-format spinner and a currency spinner,
 * each restored from and written back to generalPref. Both spinners use FormatAdapter with this
 * activity as their ShiftListener. The date adapter is built with true and the currency adapter
 * with false, and picks arrive as shiftClick, which updates the date spinner, and breakClick,
 * which updates the currency spinner. Each pick closes the open dropdown through reflection before
 * it is stored.
 */
package com.brabenor.shiftlog.activities;

import android.view.MenuItem;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Spinner;

import androidx.databinding.DataBindingUtil;

import com.brabenor.shiftlog.R;
import com.brabenor.shiftlog.adapter.FormatAdapter;
import com.brabenor.shiftlog.appPref.generalPref;
import com.brabenor.shiftlog.baseclass.BaseActivity;
import com.brabenor.shiftlog.databinding.ActivityGeneralSettingsBinding;
import com.brabenor.shiftlog.model.DateFormat;
import com.brabenor.shiftlog.utils.Ad_Global;
import com.brabenor.shiftlog.utils.AppConstant;
import com.brabenor.shiftlog.utils.ShiftListener;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class GeneralSettingsActivity extends BaseActivity implements View.OnClickListener, ShiftListener {
    ActivityGeneralSettingsBinding binding;


    @Override
    public void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_general_settings);
        Ad_Global.loadBannerAd(this, binding.frmMainBannerView,binding.frmShimmer,binding.bannerView);
    }

    @Override
    public void setToolBar() {
        setSupportActionBar(binding.tools.toolBar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        binding.tools.txtTitle.setText(getResources().getString(R.string.general));

        binding.tools.imgIcon.setOnClickListener(this);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public void initMethod() {
        setPrefs();
        switchCLicks();
        setDateFormatSpinner();
        setCUrrencySpinner();
    }

    private void setPrefs() {
        // Runs before switchCLicks attaches the listener, so restoring the saved state does not
        // write it back to the preferences.
        if (generalPref.is24hFormat()) {
            binding.swHoursFormat.setChecked(true);
        } else {
            binding.swHoursFormat.setChecked(false);
        }
    }

    private void switchCLicks() {
        binding.swHoursFormat.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isTrue) {
                // Each toggle immediately persists the new 24-hour setting.
                if (isTrue) {
                    generalPref.set24hFormat(true);
                } else {
                    generalPref.set24hFormat(false);
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imgIcon:
                onBackPressed();
                break;
        }
    }

    FormatAdapter dateFormatAdapter;
    List<DateFormat> dateFormatList;

    private void setDateFormatSpinner() {
        dateFormatList = new ArrayList<>();
        // The empty list is replaced by the list AppConstant builds.
        dateFormatList = AppConstant.dateFormatList();

        dateFormatAdapter = new FormatAdapter(this, dateFormatList, GeneralSettingsActivity.this, true);
        binding.spinnerDateFormat.setAdapter(dateFormatAdapter);
        // Selects the entry whose date type equals the stored format. The loop does not break, so
        // with duplicates the last match wins; with no match the spinner keeps its default
        // selection.
        for (int i = 0; i < dateFormatList.size(); i++) {
            if (dateFormatList.get(i).getDateType().equals(generalPref.getDateFormat())) {
                binding.spinnerDateFormat.setSelection(i);
            }
        }
    }

    FormatAdapter currencyAdapter;
    List<DateFormat> currencyList;

    private void setCUrrencySpinner() {
        currencyList = new ArrayList<>();
        currencyList = AppConstant.currencyList();
        currencyAdapter = new FormatAdapter(this, currencyList, GeneralSettingsActivity.this, false);
        binding.spinnerCurrency.setAdapter(currencyAdapter);
        for (int i = 0; i < currencyList.size(); i++) {
            // Currency is restored by matching the stored country against getDateName, not
            // getDateType.
            if (currencyList.get(i).getDateName().equals(generalPref.getCurrencyCountry())) {
                binding.spinnerCurrency.setSelection(i);
            }
        }
    }


    @Override
    public void shiftClick(int position) {
        // Closes the dropdown first, then shows the pick and stores its date type.
        hideSpinner(binding.spinnerDateFormat);
        binding.spinnerDateFormat.setSelection(position);
        generalPref.setDateFormat(dateFormatList.get(position).getDateType());
    }

    @Override
    public void breakClick(int position) {
        hideSpinner(binding.spinnerCurrency);
        binding.spinnerCurrency.setSelection(position);
        // The date type is stored as the currency and the date name as the country. The country is
        // the value setCUrrencySpinner matches to restore the selection.
        generalPref.setCurrency(currencyList.get(position).getDateType());
        generalPref.setCurrencyCountry(currencyList.get(position).getDateName());
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    // Closes the spinner's open dropdown by invoking its hidden detach handler
    private void hideSpinner(Spinner spinner) {
        try {
            // Any reflection failure is printed and ignored, leaving the dropdown open while the
            // selection is still applied.
            Method method = Spinner.class.getDeclaredMethod("onDetachedFromWindow");
            method.setAccessible(true);
            method.invoke(spinner);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
