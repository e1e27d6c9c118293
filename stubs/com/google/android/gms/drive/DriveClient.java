/* Stand-in for Google Drive, which can't be had here (the real client is the Drive REST API on top
 * of Google Sign-In). A tiny client of this project's own design: "Drive" is a folder on this
 * machine, the system property "gms.drive.dir" if set, else <filesDir>/drive. A file's id is its
 * name in that folder. Calls block; run them off the main thread. */
package com.google.android.gms.drive;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import org.apache.commons.io.FileUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class DriveClient {
    private final File folder;

    private DriveClient(File folder) {
        this.folder = folder;
    }

    public static DriveClient getClient(Context context, GoogleSignInAccount account) {
        String dir = System.getProperty("gms.drive.dir");
        return new DriveClient(dir != null ? new File(dir) : new File(context.getFilesDir(), "drive"));
    }

    public List<Metadata> listFiles() throws IOException {
        List<Metadata> list = new ArrayList<>();
        File[] files = folder.listFiles();
        if (files != null)
            for (File file : files)
                if (file.isFile()) list.add(new Metadata(file));
        // Newest first, like a Drive listing ordered by modifiedTime desc.
        Collections.sort(list, new Comparator<Metadata>() {
            @Override
            public int compare(Metadata o1, Metadata o2) {
                return Long.compare(o2.modifiedDate, o1.modifiedDate);
            }
        });
        return list;
    }

    public Metadata upload(File file) throws IOException {
        File target = new File(folder, file.getName());
        FileUtils.copyFile(file, target);
        return new Metadata(target);
    }

    public void download(String fileId, File target) throws IOException {
        File file = new File(folder, fileId);
        if (!file.isFile()) throw new FileNotFoundException(fileId);
        FileUtils.copyFile(file, target);
    }

    public boolean delete(String fileId) {
        return new File(folder, fileId).delete();
    }

    public static class Metadata {
        private final String id;
        private final long modifiedDate;
        private final long fileSize;

        Metadata(File file) {
            id = file.getName();
            modifiedDate = file.lastModified();
            fileSize = file.length();
        }

        public String getId() {
            return id;
        }

        public String getTitle() {
            return id;
        }

        public long getModifiedDate() {
            return modifiedDate;
        }

        public long getFileSize() {
            return fileSize;
        }
    }
}
