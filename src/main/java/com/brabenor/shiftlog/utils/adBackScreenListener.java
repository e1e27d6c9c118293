/*
 * Single no-argument callback, BackScreen.
 */
package com.brabenor.shiftlog.utils;

public interface adBackScreenListener {
    void BackScreen();
}
