package com.brabenor.shiftlog.utils;

/**
 * Callbacks for a text tap and for tapping a shift, by its list position.
 */
public interface ShiftClickListener {
    void ontextClick();
    void onShiftClick(int position);
}
