package com.brabenor.shiftlog.backupRestore;

import java.util.ArrayList;

/**
 * Result of a backup, restore or Drive call: onSuccess for a finished job, getList for a listing.
 */
public interface OnBackupRestore {
    void onSuccess(boolean isSuccess);

    void getList(ArrayList<RestoreRowModel> list);
}
