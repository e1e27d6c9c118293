package com.brabenor.shiftlog.model;

import com.brabenor.shiftlog.utils.AppConstant;
import com.brabenor.shiftlog.utils.Constants;

/**
 * A quick shift: start and end in epoch milliseconds, stored as JSON by jobPref. A start of 0
 * marks the hidden first row and 1111 the "Add Quick Shift" row.
 */
public class Shift {
    private long startShift;
    private long endShift;

    public Shift(long startShift, long endShift) {
        this.startShift = startShift;
        this.endShift = endShift;
    }

    public long getStartShift() {
        return startShift;
    }

    public long getEndShift() {
        return endShift;
    }

    // The binding writes this over the label that ShiftsAdapter sets, so the quick-shift row
    // returns that same label.
    public String startTime() {
        if (startShift == 1111) {
            return "Add Quick Shift";
        }
        return AppConstant.formattedDate(startShift, Constants.TIME_FORMAT);
    }

    public String endTime() {
        if (startShift == 1111) {
            return "";
        }
        return AppConstant.formattedDate(endShift, Constants.TIME_FORMAT);
    }
}
