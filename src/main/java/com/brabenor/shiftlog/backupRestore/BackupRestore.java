package com.brabenor.shiftlog.backupRestore;

import android.app.Activity;
import android.content.Intent;

import com.brabenor.shiftlog.helper.AppDataBase;
import com.brabenor.shiftlog.utils.AppConstant;
import com.brabenor.shiftlog.utils.Constants;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.drive.DriveClient;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.Callable;

import org.apache.commons.io.FileUtils;

/**
 * Backs up the database folder and the job preferences into one zip (through ZipUnZipAsync),
 * either into the local backup folder or onto Drive, and restores such a zip.
 * A zip holds "databases/ShiftLog.db" (with its -wal file when present) and
 * "shared_prefs/job_<id>.xml".
 * Drive calls start the Google sign-in when nobody is signed in; the activity receives the result
 * under Constants.REQUEST_CODE_SIGN_IN and hands it to handleSignInResult.
 */
public class BackupRestore {
    Activity activity;
    public CompositeDisposable disposable = new CompositeDisposable();

    public BackupRestore(Activity activity) {
        this.activity = activity;
    }

    /**
     * For a restore, path is the zip file (local) or the Drive file id. The job_ preference files
     * that are missing are added by ZipUnZipAsync; current ones are kept, so isActual changes nothing.
     */
    public void backupRestore(BackupRestoreProgress progress, boolean isLocal, boolean isBackup, String path, boolean isActual, OnBackupRestore onBackupRestore) {
        DriveClient drive = null;
        if (!isLocal) {
            drive = getDrive();
            if (drive == null) return;
        }
        // Leftovers of an earlier job would otherwise go into this zip or this restore.
        AppConstant.deleteTempFile(activity);
        if (isBackup) backup(progress, drive, onBackupRestore);
        else if (isLocal) restore(progress, path, onBackupRestore);
        else downloadAndRestore(progress, drive, path, onBackupRestore);
    }

    /**
     * Lists the Drive backups through getList, or starts the sign-in.
     */
    public void driveBackupList(BackupRestoreProgress progress, OnBackupRestore onBackupRestore) {
        DriveClient drive = getDrive();
        if (drive == null) return;
        runOnDrive(progress, "Loading backups...", () -> {
            ArrayList<RestoreRowModel> list = new ArrayList<>();
            for (DriveClient.Metadata file : drive.listFiles()) {
                RestoreRowModel row = new RestoreRowModel();
                row.setTitle(file.getTitle());
                row.setPath(file.getId());
                row.setDateModified(AppConstant.formattedDate(file.getModifiedDate(), Constants.FILE_DATE_FORMAT));
                row.setSize(file.getFileSize() / 1024 + "KB");
                row.setTimestamp(file.getModifiedDate());
                list.add(row);
            }
            return list;
        }, onBackupRestore::getList, onBackupRestore);
    }

    public void deleteFromDrive(BackupRestoreProgress progress, String id, OnBackupRestore onBackupRestore) {
        DriveClient drive = getDrive();
        if (drive == null) return;
        runOnDrive(progress, "Deleting backup...", () -> drive.delete(id), onBackupRestore::onSuccess, onBackupRestore);
    }

    /**
     * Finishes the sign-in, then lists the Drive backups (isList) or runs the Drive backup or
     * restore that asked for it (isBackup, path).
     */
    public void handleSignInResult(Intent data, boolean isBackup, boolean isList, String path, BackupRestoreProgress progress, OnBackupRestore onBackupRestore) {
        if (GoogleSignIn.getSignedInAccountFromIntent(data) == null) {
            onBackupRestore.onSuccess(false);
            return;
        }
        if (isList) driveBackupList(progress, onBackupRestore);
        else backupRestore(progress, false, isBackup, path, false, onBackupRestore);
    }

    /**
     * Returns null after starting the sign-in when nobody is signed in.
     */
    private DriveClient getDrive() {
        GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(activity);
        if (account == null) {
            GoogleSignInClient client = GoogleSignIn.getClient(activity, GoogleSignInOptions.DEFAULT_SIGN_IN);
            activity.startActivityForResult(client.getSignInIntent(), Constants.REQUEST_CODE_SIGN_IN);
            return null;
        }
        return DriveClient.getClient(activity, account);
    }

    private void backup(BackupRestoreProgress progress, DriveClient drive, OnBackupRestore onBackupRestore) {
        String zipPath = drive == null ? AppConstant.getLocalZipFilePath() : AppConstant.getRemoteZipFilePath(activity);
        ArrayList<File> files = new ArrayList<>();
        files.add(new File(AppConstant.getDatabasePath(activity)));
        try {
            files.add(copyPrefsToTemp());
        } catch (IOException e) {
            e.printStackTrace();
            onBackupRestore.onSuccess(false);
            return;
        }
        new ZipUnZipAsync(progress, activity, true, files, null, zipPath, new OnBackupRestore() {
            @Override
            public void onSuccess(boolean isSuccess) {
                File zip = new File(zipPath);
                if (!isSuccess || !zip.exists()) {
                    onBackupRestore.onSuccess(false);
                } else if (drive == null) {
                    AppConstant.deleteTempFile(activity);
                    onBackupRestore.onSuccess(true);
                } else {
                    runOnDrive(progress, "Uploading backup...", () -> drive.upload(zip), metadata -> {
                        AppConstant.deleteTempFile(activity);
                        onBackupRestore.onSuccess(true);
                    }, onBackupRestore);
                }
            }

            @Override
            public void getList(ArrayList<RestoreRowModel> list) {
            }
        });
    }

    /**
     * Copies the job preferences into temp/shared_prefs, the folder that goes into the
     * zip (and that ZipUnZipAsync reads back on restore).
     */
    private File copyPrefsToTemp() throws IOException {
        File tempPrefs = new File(AppConstant.getTempFileDir(activity), "shared_prefs");
        tempPrefs.mkdirs();
        File[] prefs = new File(AppConstant.getSharedPrefPath(activity)).listFiles();
        if (prefs != null)
            for (File pref : prefs) {
                String name = pref.getName();
                if (name.startsWith("job_") && name.endsWith(".xml"))
                    FileUtils.copyFileToDirectory(pref, tempPrefs);
            }
        return tempPrefs;
    }

    private void downloadAndRestore(BackupRestoreProgress progress, DriveClient drive, String id, OnBackupRestore onBackupRestore) {
        File zip = new File(AppConstant.getTempFileDir(activity), id);
        runOnDrive(progress, "Downloading backup...", () -> {
            drive.download(id, zip);
            return zip;
        }, file -> restore(progress, file.getAbsolutePath(), onBackupRestore), onBackupRestore);
    }

    private void restore(BackupRestoreProgress progress, String zipPath, OnBackupRestore onBackupRestore) {
        new ZipUnZipAsync(progress, activity, false, null, zipPath, null, new OnBackupRestore() {
            @Override
            public void onSuccess(boolean isSuccess) {
                // A failed extraction may have left part of the archive in the temp dir, so
                // copyBack runs only after a successful one; it also looks for the database.
                boolean restored = isSuccess && copyBack();
                AppConstant.deleteTempFile(activity);
                onBackupRestore.onSuccess(restored);
            }

            @Override
            public void getList(ArrayList<RestoreRowModel> list) {
            }
        });
    }

    /**
     * Puts the extracted database in place of the current one (closing Room first).
     */
    private boolean copyBack() {
        String tempDir = AppConstant.getTempFileDir(activity);
        File tempDb = new File(tempDir + File.separator + "databases", Constants.APP_DB_NAME);
        if (!tempDb.exists()) return false;
        try {
            AppDataBase.getAppDatabase(activity).close();
            File db = new File(AppConstant.getDatabasePath(activity), Constants.APP_DB_NAME);
            FileUtils.copyFile(tempDb, db);
            // The -wal file belongs to the database it was taken with; the -shm index is rebuilt
            // by SQLite.
            File tempWal = new File(tempDb.getPath() + "-wal");
            File wal = new File(db.getPath() + "-wal");
            if (tempWal.exists()) FileUtils.copyFile(tempWal, wal);
            else wal.delete();
            new File(db.getPath() + "-shm").delete();
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Runs a Drive call on an IO thread with the progress dialog shown, then hands its result to
     * onResult on the main thread; a failure reports onSuccess(false).
     */
    private <T> void runOnDrive(BackupRestoreProgress progress, String message, Callable<T> job, Consumer<T> onResult, OnBackupRestore onBackupRestore) {
        progress.setMessage(message);
        progress.showDialog();
        disposable.add(Observable.fromCallable(job).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    progress.dismissDialog();
                    onResult.accept(result);
                }, throwable -> {
                    throwable.printStackTrace();
                    progress.dismissDialog();
                    onBackupRestore.onSuccess(false);
                }));
    }
}
