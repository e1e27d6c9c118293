/*
 * Callback for a recycler item tap, carrying the position and a click type.
 */
package com.brabenor.shiftlog.utils;

public interface RecyclerItemClick {
    void clickRecycler(int pos, int type);
}
