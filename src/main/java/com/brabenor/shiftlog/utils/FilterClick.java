package com.brabenor.shiftlog.utils;

/**
 * Callback for a filter choice, either as a checked option id or as a list position.
 */
public interface FilterClick {
    void setPrefValue(int checkedId);

    void getListByPos(int Pos);
}
