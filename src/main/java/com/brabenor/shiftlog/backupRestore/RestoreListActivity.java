/*
 * Lists the zip files in the app's local backup folder and lets the user delete one or restore
 * from it. initMethod hands the model's row list to the RecyclerView adapter, then checks storage
 * permissions through EasyPermissions. The folder is scanned right away when both permissions are
 * held, or later once onPermissionsGranted reports the grant for REQUEST_PERM_FILE. The scan runs
 * on an RxJava io thread, and its rows are merged, sorted and shown on the main thread. Deleting
 * removes the file directly with File.delete, restoring goes through BackupRestore.backupRestore,
 * and a successful restore is returned to the caller as RESULT_OK on back.
 */
package com.brabenor.shiftlog.backupRestore;

import android.Manifest;
import android.app.Activity;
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
import com.brabenor.shiftlog.databinding.ActivityRestoreListBinding;
import com.brabenor.shiftlog.utils.AppConstant;
import com.brabenor.shiftlog.utils.Constants;
import com.google.android.material.snackbar.Snackbar;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.apache.commons.io.FilenameUtils;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class RestoreListActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks, EasyPermissions.RationaleCallbacks {


    private ActivityRestoreListBinding binding;
    private RestoreListModel model;
    private BackupRestore backupRestore;
    private BackupRestoreProgress progressDialog;
    private boolean isResultOK;
    Context context;
    MenuItem menuItemSort;
    private boolean isDesc;

    /**
     * Holds the folder-scan subscription so onDestroy can drop it.
     */
    public CompositeDisposable disposable = new CompositeDisposable();

    /**
     * Set only by a successful restore, and read in onBackPressed to decide whether to return
     * RESULT_OK.
     */
    boolean backupSuccess = false;

    @Override
    public void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_restore_list);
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
    }

    @Override
    public void initMethod() {
        context = this;
        setRecycler();
        fillData();

        // The path label is always hidden on this screen.
        binding.txtPath.setVisibility(View.GONE);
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
            // isDesc starts false, so the list first shows newest first and the first tap flips it
            // to oldest first.
            isDesc = !isDesc;
            sortList();
        }
        return super.onOptionsItemSelected(item);
    }

    protected void fillData() {
        checkPermAndFill();
    }

    private void checkPermAndFill() {
        // Both read and write permissions must be held. If either is missing, both are requested.
        if (isHasPermissions(this, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            //Storage Permission Granted
            fillList();
        } else {
            // The answer comes back through onRequestPermissionsResult, which forwards it to
            // EasyPermissions so that onPermissionsGranted or onPermissionsDenied runs.
            requestPermissions(this, getString(R.string.rationale_save), Constants.REQUEST_PERM_FILE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }

    private void fillList() {
        // The folder scan runs on the io scheduler and collects its rows in a list of its own.
        // Adding them to the adapter's list, sorting and the adapter refresh happen on the main
        // thread in the subscriber.
        disposable.add(Observable.fromCallable(() -> {
            ArrayList<RestoreRowModel> rows = new ArrayList<>();
            try {
                // listFiles returns null when the path is not a readable directory. The scan then
                // yields no rows and the no-data panel shows.
                File[] files = new File(AppConstant.getLocalFileDir()).listFiles();
                if (files != null)
                    for (int i = 0; i < files.length; i++) {
                        // The extension check ignores case and uses only the last suffix: "a.ZIP"
                        // matches, but "a.zip.bak" gives "bak" and is skipped.
                        if (FilenameUtils.getExtension(files[i].getName()).equalsIgnoreCase("zip")) {
                            RestoreRowModel row = new RestoreRowModel();
                            row.setTitle(files[i].getName());
                            row.setPath(files[i].getAbsolutePath());
                            row.setDateModified(AppConstant.formattedDate(files[i].lastModified(), Constants.FILE_DATE_FORMAT));
                            // Integer division of a long before the text is added: 1536 bytes
                            // gives "1KB", and any file under 1024 bytes shows "0KB".
                            row.setSize(files[i].length() / 1024 + "KB");
                            // The raw lastModified milliseconds serve as the sort key, while
                            // dateModified is only for display.
                            row.setTimestamp(files[i].lastModified());
                            rows.add(row);
                        }
                    }
            } catch (Exception e) {
                // An exception part way through still returns the rows collected before it.
                e.printStackTrace();
            }
            return rows;
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(rows -> {
            try {
                // New rows are appended and then sorted, so they take their place by the current
                // isDesc order.
                model.getArrayList().addAll(rows);
                sortList();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }));
    }

    private void sortList() {
        // The scan can finish before onCreateOptionsMenu has run, so the icon is updated only once
        // the menu exists.
        if (menuItemSort != null)
            menuItemSort.setIcon(isDesc ? R.drawable.menu_down : R.drawable.menu_up);
        // Example: with timestamps 100 and 200, isDesc true orders 100 then 200, and isDesc false
        // orders 200 then 100.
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
                // A CLICK_TYPE_BTN click opens the delete dialog, and any other type opens the
                // restore dialog.
                if (type == Constants.CLICK_TYPE_BTN) OpenDialog(false, position);
                else OpenDialog(true, position);
            }
        }));
    }

    /**
     * Visibility is updated before the full rebind, so an emptied list switches to the no-data
     * panel.
     */
    private void notifyAdapter() {
        setViewVisibility();
        if (binding.recycler.getAdapter() != null)
            binding.recycler.getAdapter().notifyDataSetChanged();
    }

    private void setViewVisibility() {
        binding.linData.setVisibility(model.isListData() ? View.VISIBLE : View.GONE);
        binding.linNoData.setVisibility(model.isListData() ? View.GONE : View.VISIBLE);
    }

    private void deleteFile(int position) {
        // position comes from the dialog, so the row must still be at that index when the user
        // confirms.
        File file = new File(model.getArrayList().get(position).getPath());
        try {
            // When the file is already gone, no row is removed and no message shows.
            if (file.exists()) {
                boolean deleted = file.delete();
                if (deleted) {
                    model.getArrayList().remove(position);
                    // Removal and notifyItemRemoved use the same index, then notifyAdapter
                    // refreshes the visibility and all rows.
                    binding.recycler.getAdapter().notifyItemRemoved(position);
                    Snackbar.make(binding.linMain, context.getString(R.string.file_deleted), Snackbar.LENGTH_LONG).show();
                    notifyAdapter();
                } else {
                    Snackbar.make(binding.linMain, context.getString(R.string.unable_delete), Snackbar.LENGTH_LONG).show();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void backupData(String path, boolean isActual) {
        // This screen passes true, false, with isActual chosen by whichever dialog button was
        // pressed.
        backupRestore.backupRestore(progressDialog, true, false,
                path, isActual, new OnBackupRestore() {
                    @Override
                    public void onSuccess(boolean isScuess) {
                        if (isScuess) {
                            backupSuccess = true;
                            Snackbar.make(binding.linMain, context.getString(R.string.import_successfully), Snackbar.LENGTH_LONG).show();
                        } else
                            Snackbar.make(binding.linMain, context.getString(R.string.failed_to_import), Snackbar.LENGTH_LONG).show();
                    }

                    @Override
                    public void getList(ArrayList<RestoreRowModel> list) {
                    }
                });
    }

    public void OpenDialog(boolean IsRestore, final int position) {

        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_savedraft);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // One dialog layout serves both modes, and only the title, message and confirm label
        // change.
        if (!IsRestore) {
            ((TextView) dialog.findViewById(R.id.Txt_title)).setText(getString(R.string.app_name));
            ((TextView) dialog.findViewById(R.id.Edit_tag)).setText(getString(R.string.delete_msg));
            ((TextView) dialog.findViewById(R.id.Txt_add)).setText(getString(R.string.delete));
        } else {
            ((TextView) dialog.findViewById(R.id.Txt_title)).setText(getString(R.string.app_name));
            ((TextView) dialog.findViewById(R.id.Edit_tag)).setText(getString(R.string.restore_msg));
            ((TextView) dialog.findViewById(R.id.Txt_add)).setText(getString(R.string.restore));
        }
        // The confirm button deletes the file or restores with isActual false.
        dialog.findViewById(R.id.Btn_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!IsRestore) {
                    deleteFile(position);
                    dialog.cancel();
                } else {
                    isResultOK = true;
                    backupData(model.getArrayList().get(position).getPath(), false);
                    dialog.cancel();
                }
            }
        });
        // In delete mode this button only closes the dialog. In restore mode it restores with
        // isActual true.
        dialog.findViewById(R.id.btn_del).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!IsRestore) {
                    dialog.cancel();
                } else {
                    isResultOK = true;
                    backupData(model.getArrayList().get(position).getPath(), true);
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

    private boolean isHasPermissions(Context context, String... perms) {
        // True only when every permission listed is granted.
        return EasyPermissions.hasPermissions(context, perms);
    }

    private void requestPermissions(Context context, String msg, int reqCode, String... perms) {
        // The context is cast to Activity, so callers must pass an activity; here it is always
        // this.
        EasyPermissions.requestPermissions((Activity) context, msg, reqCode, perms);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Without this forwarding the EasyPermissions callbacks below would never run.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // Only the storage request code triggers the folder scan.
        if (requestCode == Constants.REQUEST_PERM_FILE) {
            //Storage Permission Granted
            fillList();
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // When a permission is permanently denied, the system settings dialog opens. Otherwise
        // nothing is requested again and the list stays empty.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms))
            new AppSettingsDialog.Builder(this).build().show();
    }

    @Override
    public void onRationaleAccepted(int requestCode) {
    }

    @Override
    public void onRationaleDenied(int requestCode) {
    }

    @Override
    public void onBackPressed() {
        // Without a successful restore no result is set before the screen closes.
        if (backupSuccess) {
            Intent mIntent = getIntent();
            mIntent.putExtra("backupSuccess", backupSuccess);
            setResult(RESULT_OK, mIntent);
        }

        finish();
    }

    @Override
    protected void onDestroy() {
        // A scan still running is dropped, so its result does not reach the views of this screen.
        disposable.dispose();
        super.onDestroy();
    }
}
