package com.brabenor.shiftlog.backupRestore;

/**
 * Reports a tapped backup row: type 1 for the row, 2 for its delete button.
 */
public interface OnRecyclerItemClick {
    void onClick(int position, int type);
}
