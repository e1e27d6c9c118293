package com.brabenor.shiftlog.model;

import java.util.Objects;

/**
 * A day of the week, numbered like java.util.Calendar (1 Sunday to 7 Saturday), and whether it is
 * ticked.
 */
public class DaysModel {
    private String daysName;
    private int dayOfWeek;
    private boolean selected;

    public DaysModel(String daysName, int dayOfWeek, boolean selected) {
        this.daysName = daysName;
        this.dayOfWeek = dayOfWeek;
        this.selected = selected;
    }

    /**
     * A ticked day, for looking a day up with contains: an unticked day in the list does not match.
     */
    public DaysModel(int dayOfWeek) {
        this.dayOfWeek = dayOfWeek;
        this.selected = true;
    }

    public String getDaysName() {
        return daysName;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    // The name is left out, so a lookup made with DaysModel(int) matches the stored day.
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        DaysModel daysModel = (DaysModel) o;
        return dayOfWeek == daysModel.dayOfWeek && selected == daysModel.selected;
    }

    @Override
    public int hashCode() {
        return Objects.hash(dayOfWeek, selected);
    }
}
