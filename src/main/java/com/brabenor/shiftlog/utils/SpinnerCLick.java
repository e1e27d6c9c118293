/*
 * Callback that receives a single selected position.
 */
package com.brabenor.shiftlog.utils;

public interface SpinnerCLick {
    void clickSpinnerPos(int pos);
}
