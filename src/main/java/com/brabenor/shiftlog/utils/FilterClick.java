package com.brabenor.shiftlog.utils;

/**
 * Callback for a filter choice; both methods receive the tapped row's list position.
 */
public interface FilterClick {
    void setPrefValue(int position);

    void getListByPos(int position);
}
