package com.brabenor.shiftlog.model;

/**
 * A display name and its value: a sample date and its SimpleDateFormat pattern, or a country and
 * its currency symbol.
 */
public class DateFormat {
    private String dateName;
    private String dateType;

    public DateFormat(String dateName, String dateType) {
        this.dateName = dateName;
        this.dateType = dateType;
    }

    public String getDateName() {
        return dateName;
    }

    public String getDateType() {
        return dateType;
    }
}
