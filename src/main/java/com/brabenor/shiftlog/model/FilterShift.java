/*
 * A filter chip of the shift list: its label, its id (position) and a ticked flag. Only selected
 * can change after construction, through setSelected; name and position stay as the constructor
 * got them.
 */
package com.brabenor.shiftlog.model;

/**
 * A filter chip of the shift list; position is the filter's id.
 */
public class FilterShift {
    private String name;
    private int position;
    private boolean selected;

    public FilterShift(String name, int position, boolean selected) {
        this.name = name;
        this.position = position;
        this.selected = selected;
    }

    public String getName() {
        return name;
    }

    public int getPosition() {
        return position;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
