package com.brabenor.shiftlog.utils;

/**
 * Callbacks, keyed by shift id, for tapping a shift or its break.
 */
public interface ShiftListener {
    void shiftClick(int shiftId);
    void breakClick(int shiftId);
}
