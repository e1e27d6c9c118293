package com.brabenor.shiftlog.utils;

/**
 * Callbacks for a text tap and for choosing a shift period.
 */
public interface ShiftClickListener {
    void ontextClick();
    void onShiftClick(int period);
}
