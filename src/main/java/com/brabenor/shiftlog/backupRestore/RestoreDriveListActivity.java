/*
 * Lists the backup entries that BackupRestore.driveBackupList returns and lets the user delete one
 * or restore from it. Each step is an asynchronous BackupRestore call that reports back through an
 * OnBackupRestore callback. setBinding builds the model with an empty row list and the helper
 * objects, and initMethod then hands that list to the RecyclerView adapter and requests the
 * listing. Rows are appended in getList, either from that listing or, after a sign-in request
 * returns, from handleSignIn. A tap on a row opens a confirm dialog whose confirm button deletes
 * the entry or restores from it, and a successful restore offers to relaunch the app.
 */
package com.brabenor.shiftlog.backupRestore;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brabenor.shiftlog.R;
import com.brabenor.shiftlog.baseclass.BaseActivity;
import com.brabenor.shiftlog.databinding.ActivityRestoreDriveListBinding;
import com.brabenor.shiftlog.utils.AppConstant;
import com.brabenor.shiftlog.utils.Constants;
import com.brabenor.shiftlog.utils.TwoBtnDialogListener;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class RestoreDriveListActivity extends BaseActivity {
    private ActivityRestoreDriveListBinding binding;
    private RestoreListModel model;
    private BackupRestore backupRestore;
    /**
     * Passed into every BackupRestore call so that each operation can drive the same progress
     * dialog.
     */
    private BackupRestoreProgress progressDialog;
    private boolean isResultOK;
    Context context;
    MenuItem menuItemSort;
    private boolean isDesc;
    /**
     * Becomes true only when a restore reports success, and onBackPressed reads it to decide
     * whether to return a result.
     */
    boolean backupScuccess = false;

    @Override
    public void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_restore_drive_list);
        // The model and its row list must exist before initMethod, because setRecycler passes
        // model.getArrayList() to the adapter and every later add or remove works on that list.
        model = new RestoreListModel();
        model.setArrayList(new ArrayList<>());
        model.setNoDataIcon(R.drawable.database2);
        model.setNoDataText(getString(R.string.noDataTitleBackup));
        model.setNoDataDetail(getString(R.string.noDataDescBackup));
        binding.setModel(model);
        backupRestore = new BackupRestore(this);
        progressDialog = new BackupRestoreProgress(this);
    }

    @Override
    public void setToolBar() {
        setSupportActionBar(binding.toolBar);
        binding.imgIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The toolbar back icon goes through onBackPressed, so a successful restore is
                // still reported to the caller.
                onBackPressed();
            }
        });
    }

    @Override
    public void initMethod() {
        // Must be assigned before setRecycler, which uses context to build both the layout manager
        // and the adapter.
        context = this;
        setRecycler();
        fillData();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.sort, menu);
        menuItemSort = menu.findItem(R.id.sort);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == R.id.sort) {
            // isDesc starts false, so the first tap sets it to true and switches the order to
            // oldest first.
            isDesc = !isDesc;
            sortList();
        }
        return super.onOptionsItemSelected(item);
    }

    protected void fillData() {
        getDriveBackupList();
    }

    private void getDriveBackupList() {
        backupRestore.driveBackupList(progressDialog, new OnBackupRestore() {
            @Override
            public void onSuccess(boolean isScuess) {
            }

            @Override
            public void getList(ArrayList<RestoreRowModel> list) {
                // Rows are added to whatever the list already holds rather than replacing it;
                // notifyAdapter then updates the empty-state panels and the rows.
                model.getArrayList().addAll(list);
                notifyAdapter();
            }
        });
    }

    private void sortList() {
        // menuItemSort is only assigned in onCreateOptionsMenu. Here sortList runs only from that
        // menu item, so it is already set.
        menuItemSort.setIcon(isDesc ? R.drawable.menu_down : R.drawable.menu_up);
        // Example: with timestamps 100 and 200, isDesc true gives 100 then 200, and isDesc false
        // gives 200 then 100 (newest first).
        Collections.sort(model.getArrayList(), new Comparator<RestoreRowModel>() {
            @Override
            public int compare(RestoreRowModel o1, RestoreRowModel o2) {
                if (isDesc)
                    return Long.compare(o1.getTimestamp(), o2.getTimestamp());
                else
                    return Long.compare(o2.getTimestamp(), o1.getTimestamp());
            }
        });
        notifyAdapter();
    }

    protected void setRecycler() {
        binding.recycler.setLayoutManager(new LinearLayoutManager(context));
        binding.recycler.setAdapter(new RestoreAdapter(context, model.getArrayList(), new OnRecyclerItemClick() {
            @Override
            public void onClick(int position, int type) {
                // A CLICK_TYPE_BTN click opens the delete dialog, and any other click type opens
                // the restore dialog.
                if (type == Constants.CLICK_TYPE_BTN) OpenDialog(false, position);
                else OpenDialog(true, position);
            }
        }));
    }

    private void notifyAdapter() {
        // Visibility is set first, so the empty panel appears as soon as the list becomes empty.
        setViewVisibility();
        if (binding.recycler.getAdapter() != null)
            binding.recycler.getAdapter().notifyDataSetChanged();
    }

    private void setViewVisibility() {
        // Exactly one of linData and linNoData is visible, chosen by model.isListData().
        binding.linData.setVisibility(model.isListData() ? View.VISIBLE : View.GONE);
        binding.linNoData.setVisibility(model.isListData() ? View.GONE : View.VISIBLE);
    }

    public void OpenDialog(boolean IsRestore, final int position) {

        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_savedraft);
        dialog.setCancelable(true);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // One layout serves both modes, and only its texts change. In restore mode the confirm and
        // cancel labels become YES and NO.
        if (!IsRestore) {
            ((TextView) dialog.findViewById(R.id.Txt_title)).setText(getString(R.string.app_name));
            ((TextView) dialog.findViewById(R.id.Edit_tag)).setText(getString(R.string.delete_msg));
            ((TextView) dialog.findViewById(R.id.Txt_add)).setText(getString(R.string.delete));
        } else {
            ((TextView) dialog.findViewById(R.id.Txt_title)).setText(getString(R.string.app_name));
            ((TextView) dialog.findViewById(R.id.Edit_tag)).setText(getString(R.string.restore_msg));
            ((TextView) dialog.findViewById(R.id.Txt_add)).setText("YES");
            ((TextView) dialog.findViewById(R.id.Txt_cancel)).setText("NO");
        }
        // The confirm button. position was captured when the dialog opened, and the row path is
        // read from the list at click time.
        dialog.findViewById(R.id.Btn_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!IsRestore) {
                    deleteFile(position);
                    dialog.cancel();
                } else {
                    //Restore
                    isResultOK = true;
                    backupData(model.getArrayList().get(position).getPath(), false);
                    dialog.cancel();
                }
            }
        });

        // In both modes this button only closes the dialog and starts no Drive call.
        dialog.findViewById(R.id.btn_del).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!IsRestore) {
                    dialog.cancel();
                } else {
                    isResultOK = true;
                    dialog.cancel();
                }
            }
        });

        // Closes the dialog without taking any action.
        dialog.findViewById(R.id.Btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    private void deleteFile(int position) {
        // The path of the row at position identifies which Drive entry to delete.
        backupRestore.deleteFromDrive(progressDialog, model.getArrayList().get(position).getPath(), new OnBackupRestore() {
            @Override
            public void onSuccess(boolean isScuess) {
                if (isScuess) {
                    // The row is removed at the same position the adapter is told about.
                    // notifyAdapter then reruns the visibility check, so deleting the last row
                    // shows the no-data panel.
                    model.getArrayList().remove(position);
                    binding.recycler.getAdapter().notifyItemRemoved(position);
                    Snackbar.make(binding.linMain, context.getString(R.string.file_deleted), Snackbar.LENGTH_LONG).show();
                    notifyAdapter();
                } else {
                    Snackbar.make(binding.linMain, context.getString(R.string.unable_delete), Snackbar.LENGTH_LONG).show();
                }
            }

            @Override
            public void getList(ArrayList<RestoreRowModel> list) {
            }
        });
    }

    private void backupData(String path, boolean isActual) {
        // Restoring from the Drive list always passes false, false and the isActual value given by
        // the caller, which is false from the dialog.
        backupRestore.backupRestore(progressDialog, false, false,
                path, isActual, new OnBackupRestore() {
                    @Override
                    public void onSuccess(boolean isScuess) {
                        if (isScuess) {
                            backupScuccess = true;
                            Snackbar.make(binding.linMain, context.getString(R.string.import_successfully), Snackbar.LENGTH_LONG).show();
                            // The restart offer appears only after a successful restore.
                            openRestartDialog();
                        } else
                            Snackbar.make(binding.linMain, context.getString(R.string.failed_to_export), Snackbar.LENGTH_LONG).show();
                    }

                    @Override
                    public void getList(ArrayList<RestoreRowModel> list) {
                    }
                });
    }

    private void openRestartDialog() {
        AppConstant.showDeleteDialog(RestoreDriveListActivity.this, "Restarting App", "Need to restart the app to apply data changes.", true, new TwoBtnDialogListener() {
            @Override
            public void onOk() {
                // The launch intent of this app's own package, so the app starts again from its
                // entry screen.
                Intent mStartActivity = getBaseContext().getPackageManager().getLaunchIntentForPackage(getBaseContext().getPackageName());
                mStartActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // CLEAR_TASK together with NEW_TASK starts the relaunch in a fresh task and drops
                // the existing activities.
                mStartActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                mStartActivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(mStartActivity);
                finish();
                // Ends the current process after the relaunch is queued, so the restored data is
                // loaded from scratch and nothing stays in memory.
                System.exit(0);
            }

            @Override
            public void onCancel(Dialog dialog) {
                dialog.dismiss();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the sign-in request code is handled here, and any other result is ignored.
        if (requestCode == Constants.REQUEST_CODE_SIGN_IN) {
            handleSignIn(data);
        }
    }

    private void handleSignIn(Intent data) {
        backupRestore.handleSignInResult(data, true, true, null, progressDialog, new OnBackupRestore() {
            @Override
            public void onSuccess(boolean isScuess) {
            }

            @Override
            public void getList(ArrayList<RestoreRowModel> list) {
                // Rows that come after sign-in are appended in the same way as those from the
                // direct listing.
                model.getArrayList().addAll(list);
                notifyAdapter();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Without a successful restore no result is set, and the caller gets the default
        // RESULT_CANCELED.
        if (backupScuccess) {
            Intent mIntent = getIntent();
            mIntent.putExtra(Constants.backupScuccess, backupScuccess);
            setResult(1002, mIntent);
        }
        finish();
    }
}
