/*
 * Settings hub screen that opens the general settings, job settings and add-job screens, offers
 * backup and restore to pro users, and shows a native ad to everyone else. The two launches that
 * use activityLauncher raise isChangePrefs when the child returns a true changePrefs extra, and
 * onBackPressed hands that flag back to the caller as a Constants.SETTINGS result. Clicks on the
 * screen and on the backup dialog all go to the one onClick switch. Cloud sign-in results come
 * back through onActivityResult and go on in handleSignIn.
 */
package com.brabenor.shiftlog.activities;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.brabenor.shiftlog.R;
import com.brabenor.shiftlog.appPref.generalPref;
import com.brabenor.shiftlog.backupRestore.BackupRestore;
import com.brabenor.shiftlog.backupRestore.BackupRestoreProgress;
import com.brabenor.shiftlog.backupRestore.OnBackupRestore;
import com.brabenor.shiftlog.backupRestore.RestoreDriveListActivity;
import com.brabenor.shiftlog.backupRestore.RestoreRowModel;
import com.brabenor.shiftlog.baseclass.BaseActivity;
import com.brabenor.shiftlog.databinding.ActivitySettingsBinding;
import com.brabenor.shiftlog.databinding.DialogBackupRestoreBinding;
import com.brabenor.shiftlog.utils.Ad_Global;
import com.brabenor.shiftlog.utils.AppConstant;
import com.brabenor.shiftlog.utils.BetterActivityResult;
import com.brabenor.shiftlog.utils.Constants;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.ArrayList;

public class SettingsActivity extends BaseActivity implements View.OnClickListener {

    ActivitySettingsBinding binding;
    Context context;
    /**
     * Set only by the job settings and add-job launch callbacks; once true it stays true, and
     * onBackPressed reads it when deciding whether to set a result.
     */
    boolean isChangePrefs = false;
    BackupRestore backupRestore;
    BackupRestoreProgress progressDialog;
    DialogBackupRestoreBinding restoreBinding;
    Dialog dialog;

    public NativeAd nativeAd;

    @Override
    public void setBinding() {
        // refreshAd runs right after binding is assigned because it reads binding's ad views;
        // calling it earlier would dereference a null binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_settings);
        context = this;
        refreshAd();
    }

    @Override
    public void setToolBar() {
        setSupportActionBar(binding.tools.toolBar);
        // The built-in title is hidden; the custom txtTitle in the included toolbar layout shows
        // the text, and imgIcon acts as a back button through onClick.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        binding.tools.txtTitle.setText(getResources().getString(R.string.settings));
        binding.tools.imgIcon.setOnClickListener(this);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public void initMethod() {
        backupRestore = new BackupRestore(this);
        progressDialog = new BackupRestoreProgress(this);
        // A placeholder dialog that is never shown, so the dialog.isShowing() check in onClick
        // works before openRestoreDialog has made a real one.
        dialog = new Dialog(this);
        binding.cardGeneral.setOnClickListener(this);
        binding.cardJobSetting.setOnClickListener(this);
        binding.addNewJob.setOnClickListener(this);
        // Pro users see no pro badge; others get the pro2 drawable loaded into imgPro with Glide.
        if (generalPref.IsProVersion()) {
            binding.imgPro.setVisibility(View.GONE);
        } else {
            binding.imgPro.setVisibility(View.VISIBLE);
            Glide.with(this).load(R.drawable.pro2).into(binding.imgPro);
        }
        binding.cardBackup.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imgIcon:
                onBackPressed();
                break;
            case R.id.cardGeneral:
                startActivity(new Intent(this, GeneralSettingsActivity.class));
                break;
            case R.id.cardJobSetting:
                Intent intent = new Intent(this, JobSettingsActivity.class);
                intent.putExtra("isFromSettings", true);
                // The callback only sets the flag, never clears it, so a later child that reports
                // no change cannot undo an earlier reported change.
                activityLauncher.launch(intent, result -> {
                    if (result.getData() != null) {
                        if (result.getData().getBooleanExtra("changePrefs", false)) isChangePrefs = true;
                    }
                });
                break;
            case R.id.addNewJob:
                Intent intentJob = new Intent(this, AddJobActivity.class);
                activityLauncher.launch(intentJob, result -> {
                    if (result.getData() != null) {
                        if (result.getData().getBooleanExtra("changePrefs", false)) isChangePrefs = true;
                    }
                });
                break;
            case R.id.cardBackup:
                // Non-pro users are sent to ProVersionActivity instead; the isShowing guard stops
                // a second tap from stacking another dialog over an open one.
                if (generalPref.IsProVersion()) {
                    if (!dialog.isShowing())
                        openRestoreDialog();
                } else {
                    startActivity(new Intent(this, ProVersionActivity.class));
                }
                break;
            // imgClose, cardTakeBackup and cardRestoreBackup live in the dialog layout and only
            // get this listener inside openRestoreDialog.
            case R.id.imgClose:
                dialog.dismiss();
                break;
            case R.id.cardTakeBackup:
                dialog.dismiss();
                // Passes false for isLocal; the result arrives in the OnBackupRestore callback,
                // not as a return value.
                backupData(false);
                break;
            case R.id.cardRestoreBackup:
                dialog.dismiss();
                activityLauncher.launch(new Intent(context, RestoreDriveListActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP), result -> {
                    if (result.getData() != null) {
                        // Any returned data counts as a change; this RESULT_OK can later be
                        // replaced by the Constants.SETTINGS result if onBackPressed finds
                        // isChangePrefs set.
                        isChanged = true;
                        setResult(RESULT_OK);
                    }
                });
                break;
        }
    }

    /**
     * Set in the restore callback; no code in this class reads it.
     */
    Boolean isChanged = false;

    private void backupData(boolean isLocal) {
        backupRestore.backupRestore(progressDialog, isLocal, true, null, false, new OnBackupRestore() {
            @Override
            public void onSuccess(boolean isSuccess) {
                if (isSuccess) {
                    // A failed backup shows the failed_to_import string, the same toast
                    // handleSignIn uses for a failure.
                    AppConstant.toastShort(context, context.getString(R.string.export_successfully));
                } else {
                    AppConstant.toastShort(context, context.getString(R.string.failed_to_import));
                }
            }

            @Override
            public void getList(ArrayList<RestoreRowModel> list) {

            }
        });
    }

    /**
     * Registered as a field initializer, so the registration exists before any click handler calls
     * launch.
     */
    protected final BetterActivityResult<Intent, ActivityResult> activityLauncher = BetterActivityResult.registerActivityForResult(this);

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results with no data are dropped before the request code is checked, so a cancelled
        // sign-in does nothing.
        if (data == null) {
            return;
        }
        // Only the sign-in request code is handled here; other request codes just reach super.
        if (requestCode == Constants.REQUEST_CODE_SIGN_IN) {
            if (data != null) {
                handleSignIn(data);
            }
        }
    }

    /**
     * Goes on with the Drive backup that asked for the sign-in; a failed one gets the same toast
     * as in backupData. A getList callback shows "Error".
     */
    private void handleSignIn(Intent data) {
        backupRestore.handleSignInResult(data, true, false, null, progressDialog, new OnBackupRestore() {
            @Override
            public void onSuccess(boolean isSuccess) {
                if (isSuccess) {
                    Toast.makeText(context, "Success", Toast.LENGTH_SHORT).show();
                } else {
                    AppConstant.toastShort(context, context.getString(R.string.failed_to_import));
                }
            }

            @Override
            public void getList(ArrayList<RestoreRowModel> list) {
                Toast.makeText(context, "Error", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // With no reported change, no result is set here and the caller gets whatever result was
        // set before, such as RESULT_OK after a restore. With a change, the activity's own
        // starting intent comes back with the flag added.
        if (isChangePrefs) {
            Intent intent = getIntent();
            intent.putExtra("changePrefs", isChangePrefs);
            setResult(Constants.SETTINGS, intent);
        }
        finish();
    }

    private void openRestoreDialog() {
        // Each opening inflates a new binding and builds a new Dialog, replacing the earlier one
        // held in dialog.
        restoreBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_backup_restore, null, false);
        dialog = new Dialog(this);
        dialog.setContentView(restoreBinding.getRoot());
        dialog.setCancelable(true);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // A transparent window background lets the layout's own shape show instead of the default
        // dialog frame; MATCH_PARENT width makes it span the screen.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.show();
        restoreBinding.imgClose.setOnClickListener(this);
        restoreBinding.cardTakeBackup.setOnClickListener(this);
        restoreBinding.cardRestoreBackup.setOnClickListener(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home arrow runs the same result logic as the back key; the call still falls through
        // to super afterwards.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    public void refreshAd() {
        // binding must already be set, since this branch hides the ad container.
        if (generalPref.IsProVersion()) {
            // if the User is subscribed, then NoAds and return
            binding.nativeAdMainLayout.setVisibility(View.GONE);
            return;
        }
        try {
            AdLoader.Builder builder = new AdLoader.Builder(this, Ad_Global.NATIVE_ID);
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
                    nativeAd = unifiedNativeAd;
                    if (nativeAd != null) {
                        try {
                            // The medium native template is inflated fresh for each ad and filled
                            // in by Ad_Global.populateMedium; the shimmer placeholder is then
                            // hidden and any earlier ad view removed before the new one is added.
                            NativeAdView adView = (NativeAdView) getLayoutInflater().inflate(R.layout.ad_admob_native_medium, null);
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
            VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(true).build();
            // Video ads start muted, and the AdChoices mark sits in the top-right corner.
            NativeAdOptions adOptions = new NativeAdOptions.Builder().setVideoOptions(videoOptions).setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_RIGHT).build();
            builder.withNativeAdOptions(adOptions);
            AdLoader adLoader = builder.withAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(LoadAdError errorCode) {
                    // A failed load hides the whole ad area, shimmer included, instead of leaving
                    // the placeholder on screen.
                    binding.nativeAdMainLayout.setVisibility(View.GONE);
                }
            }).build();
            adLoader.loadAd(new AdRequest.Builder().build());
        } catch (Exception i) {
        }
    }

    @Override
    protected void onDestroy() {
        // Frees the ad currently shown; older ads were already destroyed when replaced in
        // onNativeAdLoaded.
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        super.onDestroy();
    }
}
