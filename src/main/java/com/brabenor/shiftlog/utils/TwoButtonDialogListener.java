/*
 * Two-button callbacks; confirm carries a boolean flag and cancel takes no argument.
 */
package com.brabenor.shiftlog.utils;

public interface TwoButtonDialogListener {
    void onOk(boolean isFromCall);
    void onCancel();
}
