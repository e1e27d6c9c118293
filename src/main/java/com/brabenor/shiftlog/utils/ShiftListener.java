package com.brabenor.shiftlog.utils;

/**
 * Callbacks, keyed by list position, for tapping a shift or its break.
 */
public interface ShiftListener {
    void shiftClick(int position);
    void breakClick(int position);
}
