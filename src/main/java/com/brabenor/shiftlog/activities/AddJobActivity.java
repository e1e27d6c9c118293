/*
 * Lists the saved jobs from the database in a recycler and opens a dialog to add a job, rename
 * one, delete one, or clear its shifts. The same jobsList instance backs the adapter and every
 * dialog action, so each list edit is followed by an adapter notify call. Both Dialog objects are
 * created once in initMethod and reused; the add/edit and premium dialogs inflate fresh content
 * each time they open. Any add, update or delete sets isChange, and onBackPressed hands that back
 * to the caller with result code 101. Tapping a row points Constants.CURRENT_JOB_PREF_ID at that
 * job and opens JobSettingsActivity.
 */
package com.brabenor.shiftlog.activities;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brabenor.shiftlog.R;
import com.brabenor.shiftlog.adapter.JobsAdapter;
import com.brabenor.shiftlog.appPref.generalPref;
import com.brabenor.shiftlog.baseclass.BaseActivity;
import com.brabenor.shiftlog.databinding.ActivityAddJobBinding;
import com.brabenor.shiftlog.databinding.DialogAddUpdateJobsBinding;
import com.brabenor.shiftlog.databinding.DialogPremiumBinding;
import com.brabenor.shiftlog.helper.AppDataBase;
import com.brabenor.shiftlog.model.Jobs;
import com.brabenor.shiftlog.utils.Ad_Global;
import com.brabenor.shiftlog.utils.AppConstant;
import com.brabenor.shiftlog.utils.Constants;
import com.brabenor.shiftlog.utils.FilterClick;
import com.brabenor.shiftlog.utils.TwoBtnDialogListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class AddJobActivity extends BaseActivity implements View.OnClickListener, FilterClick {
    ActivityAddJobBinding binding;
    DialogPremiumBinding premiumBinding;
    JobsAdapter adapter;

    Dialog dialog, dialogPremium;
    AppDataBase db;
    List<Jobs> jobsList;
    /**
     * Set each time the edit dialog opens: true when the job's id is 1, so the delete card clears
     * that job's shifts instead of deleting the job.
     */
    boolean isClearShift;
    boolean isChange = false;//for check to change any value

    @Override
    public void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_job);
        Ad_Global.loadBannerAd(this, binding.frmMainBannerView,binding.frmShimmer,binding.bannerView);
    }

    @Override
    public void setToolBar() {
        setSupportActionBar(binding.tools.toolBar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        binding.tools.txtTitle.setText(getResources().getString(R.string.addJob));

        binding.tools.imgIcon.setOnClickListener(this);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public void initMethod() {
        // Both dialogs are built once here and only have their content replaced later, so
        // isShowing checks on them work across opens.
        dialog = new Dialog(this);
        dialogPremium = new Dialog(this);
        db = AppDataBase.getAppDatabase(this);
        // This empty list is replaced right away by setAdapter with the list loaded from the
        // database.
        jobsList = new ArrayList<>();
        setAdapter();
        clicks();
    }

    private void setAdapter() {
        jobsList = db.jobsDao().getAllJobsList();
        binding.recyclerJobs.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerJobs.setHasFixedSize(true);
        // The adapter gets the same list instance, so removals and additions made here only need a
        // notify call. Passing this as the FilterClick routes row taps to getListByPos and edit
        // taps to setPrefValue.
        adapter = new JobsAdapter(this, jobsList, this);
        binding.recyclerJobs.setAdapter(adapter);
    }

    private void clicks() {
        binding.btnDone.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imgIcon:
                onBackPressed();
                break;
            case R.id.btnDone:
                // Non-pro users may add a job only while the list is empty. For example, with one
                // job saved and no pro version, the premium dialog opens instead.
                if (generalPref.IsProVersion() || !(jobsList.size() >= 1)) {
                    // Skips reinflating the dialog while it is already open. In the add path the
                    // position argument is only passed through.
                    if (!dialog.isShowing()) {
                        dialogAddUpdateJobs(true, jobsList.size());
                    }
                } else {
                    dialogPremium();
                }
                break;
            case R.id.cardCancel:
                dialogPremium.dismiss();
                break;
            case R.id.cardBuyPremium:
                dialogPremium.dismiss();
                startActivity(new Intent(this, ProVersionActivity.class));
                break;
            case R.id.imgClose:
                dialog.dismiss();
                break;
        }
    }

    private void dialogPremium() {
        // Inflated anew on each open, so the close, cancel and buy listeners are attached again
        // every time.
        premiumBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_premium, null, false);
        dialogPremium.setContentView(premiumBinding.getRoot());
        dialogPremium.setCancelable(true);
        dialogPremium.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialogPremium.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialogPremium.show();
        premiumBinding.imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogPremium.dismiss();
            }
        });
        premiumBinding.cardBuyPremium.setOnClickListener(this);
        premiumBinding.cardCancel.setOnClickListener(this);
    }

    /**
     * State of the open add/edit dialog. jobs holds the job being edited and is read later by the
     * update, delete and clear-shifts callbacks.
     */
    DialogAddUpdateJobsBinding jobsBinding;
    Jobs jobs;

    /**
     * position indexes jobsList and is only read when isAdd is false.
     */
    private void dialogAddUpdateJobs(boolean isAdd, int position) {
        jobsBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_add_update_jobs, null, false);
        dialog.setContentView(jobsBinding.getRoot());
        dialog.setCancelable(true);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();
        if (isAdd) {
            jobsBinding.txtTitle.setText("Add Job");
            jobsBinding.cardDelete.setVisibility(View.GONE);
        } else {
            jobsBinding.txtTitle.setText("Edit Job");
            jobsBinding.txtSave.setText("Update");
            // Both branches show the delete card. The job with id 1 gets it relabelled "Clear
            // Shifts" and can only have its shifts wiped.
            if (jobsList.get(position).getId() != 1) {
                jobsBinding.cardDelete.setVisibility(View.VISIBLE);
                isClearShift = false;
            } else {
                jobsBinding.cardDelete.setVisibility(View.VISIBLE);
                jobsBinding.txtDelete.setText("Clear Shifts");
                isClearShift = true;
            }
            jobsBinding.etJobs.setText(jobsList.get(position).getJobTitle());
            // In add mode jobs is not set here; addUpdateJob creates it when the user saves.
            jobs = jobsList.get(position);
        }
        jobsBinding.imgClose.setOnClickListener(this);

        jobsBinding.cardDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The edit dialog closes before the confirmation dialog appears.
                dialog.dismiss();
                if (isClearShift) {
                    AppConstant.showDeleteDialog(AddJobActivity.this, "Clear Data", "Are you sure want to clear all shifts data?", false, new TwoBtnDialogListener() {
                        @Override
                        public void onOk() {
                            // Removes the shifts stored for this job id; the job row stays in the
                            // database and in the list.
                            db.dao().deleteAllShifts(jobs.getId());
                            Toast.makeText(AddJobActivity.this, "Clear Shifts Successfully", Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onCancel(Dialog dialog) {
                            dialog.dismiss();
                        }
                    });
                } else {
                    deleteJobs(position);
                }
            }
        });
        jobsBinding.cardOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                addUpdateJob(isAdd, position);
            }
        });
    }

    /**
     * Asks for confirmation, then removes the job from the list, the database and its preference
     * file. position is the index captured when the edit dialog opened.
     */
    private void deleteJobs(int position) {
        AppConstant.showDeleteDialog(AddJobActivity.this, "Delete Job", "Are sure you want to delete this job?", false, new TwoBtnDialogListener() {
            @Override
            public void onOk() {
                isChange = true;
                // The list and adapter are updated first; the database rows for jobs are removed
                // afterwards.
                jobsList.remove(position);
                adapter.notifyItemRemoved(position);
                // The pref id is read before the job is deleted so the file and current-job checks
                // below can still use it.
                String pref_name = jobs.getPrefId();
                db.dao().deleteAllShifts(jobs.getId());
                db.jobsDao().deleteJobs(jobs);

                // Each job keeps its own shared-preferences file named after its pref id plus
                // ".xml". The file is removed only if it exists, and the result of delete is
                // ignored.
                File filePath =  new File(AppConstant.getSharedPrefPath(AddJobActivity.this)+File.separator+pref_name+".xml");
                if (filePath.exists()) {
                    filePath.delete();
                }
                // If the deleted job was the current one, the current pref id falls back to the
                // default job pref.
                if (Constants.CURRENT_JOB_PREF_ID.equals(pref_name)){
                    Constants.CURRENT_JOB_PREF_ID = Constants.Default_JOB_PREF;
                }
            }

            @Override
            public void onCancel(Dialog dialog) {
                dialog.dismiss();
            }
        });
    }

    /**
     * A blank or whitespace-only title shows a toast and leaves the dialog open; otherwise the
     * dialog closes and the job is saved.
     */
    private void addUpdateJob(boolean isAdd, int position) {
        if (!jobsBinding.etJobs.getText().toString().trim().isEmpty()) {
            dialog.dismiss();
            if (isAdd) {
                // The current time in milliseconds serves as both the id and the pref-id suffix.
                // For example, an id of 1234 gives the pref id "job_1234".
                long id = System.currentTimeMillis();
                jobs = new Jobs();
                jobs.setId(id);
                jobs.setJobTitle(jobsBinding.etJobs.getText().toString().trim());
                jobs.setPrefId("job_" + id);
                db.jobsDao().insertJobs(jobs);
                jobsList.add(jobs);
                // Redraws every row rather than notifying a single insert.
                adapter.notifyDataSetChanged();

            } else {
                jobs.setJobTitle(jobsBinding.etJobs.getText().toString().trim());
                db.jobsDao().updateJobs(jobs);
                // jobs is the instance taken from jobsList when the dialog opened, so indexOf
                // looks up its slot. The same object is stored back there and its row is redrawn
                // with jobs as the payload.
                int pos = jobsList.indexOf(jobs);
                jobsList.set(pos, jobs);
                adapter.notifyItemChanged(pos, jobs);
            }
            // Set for both add and update, so a result is returned on back.
            isChange = true;
        } else {
            Toast.makeText(this, "Enter Jobs", Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void getListByPos(int position) {
        // Writes the shared current-job pref id before launching the settings screen with
        // isFromSettings false and the job title.
        Constants.CURRENT_JOB_PREF_ID = jobsList.get(position).getPrefId();
        Intent intent = new Intent(this, JobSettingsActivity.class);
        intent.putExtra("isFromSettings", false);
        intent.putExtra("job_name", jobsList.get(position).getJobTitle());
        startActivity(intent);
    }

    @Override
    public void setPrefValue(int position) {
        // Edit taps are ignored while a dialog is already on screen.
        if (!dialog.isShowing()) {
            dialogAddUpdateJobs(false, position);
        }
    }

    @Override
    public void onBackPressed() {
        // Without any change no result is set before finishing; with a change the caller receives
        // code 101 and changePrefs set to true.
        if (isChange){
            Intent intent = getIntent();
            intent.putExtra("changePrefs",isChange);
            setResult(101,intent);
        }
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar home arrow goes through onBackPressed, so it also returns the change result.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
