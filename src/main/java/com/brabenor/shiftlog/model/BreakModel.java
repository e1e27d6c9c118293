package com.brabenor.shiftlog.model;

/**
 * A break length in minutes; 8888 marks the "custom" entry.
 */
public class BreakModel {
    private int breakTime;

    public BreakModel(int breakTime) {
        this.breakTime = breakTime;
    }

    public int getBreakTime() {
        return breakTime;
    }

    // Two entries are equal when their minutes are, so the list can be searched with contains.
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        return breakTime == ((BreakModel) o).breakTime;
    }

    @Override
    public int hashCode() {
        return breakTime;
    }
}
