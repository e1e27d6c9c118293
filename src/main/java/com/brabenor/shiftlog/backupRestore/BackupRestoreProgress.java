/*
 * Wraps one Dialog that is created at construction and reused for every job; callers set the
 * message text, then show and dismiss it.
 */
package com.brabenor.shiftlog.backupRestore;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.TextView;

import com.brabenor.shiftlog.R;

/**
 * A non-cancelable progress dialog with one message line, shown while a backup job runs.
 */
public class BackupRestoreProgress {
    private Dialog dialog;
    private TextView txtMessage;

    public BackupRestoreProgress(Activity activity) {
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.bacup_restore_progress_dialog);
        // Not cancelable, so back cannot hide it while the work runs; only dismissDialog does.
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        txtMessage = dialog.findViewById(R.id.txtMessage);
    }

    public void setMessage(String message) {
        txtMessage.setText(message);
    }

    public void showDialog() {
        // The isShowing guards here and in dismissDialog turn repeated show or dismiss calls into
        // no-ops.
        if (!dialog.isShowing()) dialog.show();
    }

    public void dismissDialog() {
        if (dialog.isShowing()) dialog.dismiss();
    }
}
