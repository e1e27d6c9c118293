/*
 * Wires the four rows of the terms screen to click handling, and records acceptance only through
 * the confirmation dialog.
 */
package com.brabenor.shiftlog.activities;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.brabenor.shiftlog.R;
import com.brabenor.shiftlog.appPref.generalPref;
import com.brabenor.shiftlog.baseclass.BaseActivity;
import com.brabenor.shiftlog.databinding.ActivityDisclosureBinding;
import com.brabenor.shiftlog.utils.AppConstant;
import com.brabenor.shiftlog.utils.Constants;

/**
 * Terms screen, shown from the splash until the terms are accepted. Agreeing shows the data
 * disclosure; continuing from it records the acceptance and opens the main screen. The user
 * agreement row opens the terms of service page, as there is no separate agreement page.
 */
public class DisclosureActivity extends BaseActivity implements View.OnClickListener {
    ActivityDisclosureBinding binding;

    @Override
    public void setBinding() {
        // Must run before initMethod, which reads the binding's views to attach listeners.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_disclosure);
    }

    @Override
    public void setToolBar() {
    }

    @Override
    public void initMethod() {
        binding.agreeAndContinue.setOnClickListener(this);
        binding.privacyPolicy.setOnClickListener(this);
        binding.termsOfService.setOnClickListener(this);
        binding.userAgreement.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.agreeAndContinue:
                showDisclosureDialog();
                break;
            case R.id.privacyPolicy:
                AppConstant.uriparse(this, Constants.PRIVACY_POLICY_URL);
                break;
            case R.id.termsOfService:
            case R.id.userAgreement:
                AppConstant.uriparse(this, Constants.TERMS_OF_SERVICE_URL);
                break;
        }
    }

    private void showDisclosureDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Only the positive button records acceptance. The dialog keeps AlertDialog's default
        // cancelability, so back or an outside tap closes it with nothing saved, and the user
        // stays on this screen.
        builder.setMessage(Constants.DISCLOSURE_DIALOG_DESC)
                .setPositiveButton("Continue", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                        // Saved before MainActivity starts, so the flag is already set for
                        // anything that reads it there.
                        generalPref.setIsTermsAccept(context, true);
                        startActivity(new Intent(context, MainActivity.class));
                        // finish removes this screen, so pressing back from MainActivity does not
                        // return to the terms.
                        finish();
                    }
                });
        builder.create().show();
    }
}
