/*
 * Callback pair: a confirm action, and a cancel that receives the Dialog.
 */
package com.brabenor.shiftlog.utils;

import android.app.Dialog;

public interface TwoBtnDialogListener {
    void onOk();

    void onCancel(Dialog dialog);


}
