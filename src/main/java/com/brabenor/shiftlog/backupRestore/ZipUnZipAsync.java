/*
 * Packs a list of files and folders into a deflate-compressed, AES-256 encrypted archive, or
 * extracts such an archive into the temp directory and copies in the job_ preference files that
 * are still missing. The constructor sets the dialog message from isZip, shows the dialog and
 * subscribes at once. The chosen job's boolean comes back on the main thread, where the dialog is
 * dismissed and onSuccess receives it, so a failed job arrives there as false. Both jobs use the
 * password read from the native method into pass.
 */
package com.brabenor.shiftlog.backupRestore;

import android.app.Activity;

import com.brabenor.shiftlog.utils.AppConstant;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.List;
import java.util.ArrayList;

import net.lingala.zip4j.core.ZipFile;
import net.lingala.zip4j.model.FileHeader;
import net.lingala.zip4j.model.ZipParameters;
import net.lingala.zip4j.util.Zip4jConstants;

import org.apache.commons.io.FileUtils;

/**
 * Runs one zip (backup) or unzip (restore) job on an IO thread as soon as it is built, with the
 * progress dialog shown until the job finishes, then reports whether the job succeeded.
 */
public class ZipUnZipAsync {
    static {
        // Loaded in the static initialiser so the native strZipPassword is available before the
        // pass field initialiser calls it.
        System.loadLibrary("native-lib");
    }

    Activity activity;
    BackupRestoreProgress dialog;
    String fileToRestore;
    String tempZipFilePath;
    OnBackupRestore onBackupRestore;
    ArrayList<File> fileListForZip;
    boolean isZip;
    WeakReference<Activity> weakReference;
    public CompositeDisposable disposable = new CompositeDisposable();
    String pass = strZipPassword();

    public ZipUnZipAsync(BackupRestoreProgress dialog, final Activity activity, boolean isZip, ArrayList<File> fileListForZip, String fileToRestore, String tempZipFilePath, OnBackupRestore onBackupRestore) {
        weakReference = new WeakReference<>(activity);
        this.activity = activity;
        this.isZip = isZip;
        this.dialog = dialog;
        this.tempZipFilePath = tempZipFilePath;
        this.fileToRestore = fileToRestore;
        this.fileListForZip = fileListForZip;
        this.onBackupRestore = onBackupRestore;
        if (isZip) dialog.setMessage("Creating Zip...");
        else dialog.setMessage("Extracting Zip...");
        dialog.showDialog();

        // The work starts only on subscribe; subscribeOn runs it on an IO thread and observeOn
        // hands the result to the main thread, where the dialog can be touched.
        disposable.add(Observable.fromCallable(() -> {
            boolean result;
            if (isZip) result = encryptedZip(fileListForZip, tempZipFilePath);
            else result = decryptedZip(fileToRestore);
            return result;
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(aBoolean -> {
                    // Dismissal and callback share one try, so an exception while dismissing also
                    // skips onSuccess and is only printed.
                    try {
                        dialog.dismissDialog();
                        this.onBackupRestore.onSuccess(aBoolean);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }));


    }


    private static native String strZipPassword();

    /**
     * A plain file is added directly and a directory recursively, but only when it lists at least
     * one child, so empty folders are left out. Returns true once every entry is added. The first
     * exception, including one from listFiles returning null, gives false and ends the loop.
     */
    public boolean encryptedZip(ArrayList<File> fileListForZip, String tempZipFilePath) {
        try {
            ZipFile zipFile = new ZipFile(tempZipFilePath);
            ZipParameters parameters = new ZipParameters();
            parameters.setCompressionMethod(Zip4jConstants.COMP_DEFLATE); // set compression method to deflate compression
            parameters.setCompressionLevel(Zip4jConstants.DEFLATE_LEVEL_NORMAL);
            parameters.setEncryptFiles(true);
            // AES encryption with 256-bit key strength
            parameters.setEncryptionMethod(Zip4jConstants.ENC_METHOD_AES);
            parameters.setAesKeyStrength(Zip4jConstants.AES_STRENGTH_256);
            parameters.setPassword(this.pass);
            for (int i = 0; i < fileListForZip.size(); i++) {
                if (!fileListForZip.get(i).isDirectory()) {
                    zipFile.addFile(fileListForZip.get(i), parameters);
                } else {
                    if (fileListForZip.get(i).listFiles().length > 0)
                        zipFile.addFolder(fileListForZip.get(i), parameters);
                }
            }

            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Extracts into the temp dir, then copies back job_ preference files. Returns false on any
     * exception, after which the temp dir may hold part of the archive.
     */
    public boolean decryptedZip(String fileToRestore) {
        AppConstant.getRootPath(activity);
        try {
            ZipFile zipFile = new ZipFile(fileToRestore);
            // The password is set only for encrypted archives, so a plain archive extracts too.
            if (zipFile.isEncrypted()) {
                zipFile.setPassword(pass);
            }
            // Every entry is checked before extractAll, so one entry resolving outside the temp
            // directory fails the whole restore before anything is extracted.
            checkEntriesInside(zipFile, AppConstant.getTempFileDir(activity));
            zipFile.extractAll(AppConstant.getTempFileDir(activity));
            File prefTempFilePath = new File(AppConstant.getTempFileDir(activity) + File.separator + "shared_prefs");
            if (prefTempFilePath.exists()) {
                for (File aFile : prefTempFilePath.listFiles()) {
                    if (aFile.getName().startsWith("job_")) {
                        File actualPref = new File(AppConstant.getSharedPrefPath(activity) + File.separator + aFile.getName());
                        // Existing preference files are left as they are; only missing job_ files
                        // are copied.
                        if (!actualPref.exists())
                            FileUtils.copyFile(aFile, new File(AppConstant.getSharedPrefPath(activity) + File.separator + aFile.getName()));
                    }
                }
            }


            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }

    }

    /**
     * Both paths are made canonical, resolving .. segments, so an entry passes only if it is the
     * destination or lies below it. Example: with destDir /t, a/b.txt becomes /t/a/b.txt and
     * passes, while ../x becomes /x and throws. ../tx becomes /tx and also throws, because the
     * prefix test appends the separator. A null header list is taken as nothing to check.
     */
    private static void checkEntriesInside(ZipFile zipFile, String destDir) throws Exception {
        String basePath = new File(destDir).getCanonicalPath();
        List headers = zipFile.getFileHeaders();
        if (headers == null) return;
        for (Object header : headers) {
            String name = ((FileHeader) header).getFileName();
            String entryPath = new File(basePath, name).getCanonicalPath();
            if (!entryPath.equals(basePath) && !entryPath.startsWith(basePath + File.separator)) {
                throw new IOException("Invalid zip entry: " + name);
            }
        }
    }

    private boolean dirChecker(String dir) {
        File f = new File(dir);
        if (!f.exists()) {
            f.mkdirs();
        }
        return (f.exists());
    }


}
