/*
 * Holds what a restore list screen binds to: the backup rows plus an icon and two texts for the
 * empty state. Only arrayList sends a change notification; the icon and texts are plain properties
 * read on the next binding pass.
 */
package com.brabenor.shiftlog.backupRestore;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.brabenor.shiftlog.BR;

import java.util.ArrayList;

/**
 * Screen model of the restore lists: the backup rows and the texts and icon of the empty state.
 */
public class RestoreListModel extends BaseObservable {
    private ArrayList<RestoreRowModel> arrayList;
    private int noDataIcon;
    private String noDataText;
    private String noDataDetail;

    @Bindable
    public ArrayList<RestoreRowModel> getArrayList() {
        return arrayList;
    }

    public void setArrayList(ArrayList<RestoreRowModel> arrayList) {
        this.arrayList = arrayList;
        // notifyPropertyChanged with BR.arrayList makes views bound to arrayList re-read it.
        notifyPropertyChanged(BR.arrayList);
    }

    public int getNoDataIcon() {
        return noDataIcon;
    }

    public void setNoDataIcon(int noDataIcon) {
        this.noDataIcon = noDataIcon;
    }

    public String getNoDataText() {
        return noDataText;
    }

    public void setNoDataText(String noDataText) {
        this.noDataText = noDataText;
    }

    public String getNoDataDetail() {
        return noDataDetail;
    }

    public void setNoDataDetail(String noDataDetail) {
        this.noDataDetail = noDataDetail;
    }

    public boolean isListData() {
        // True only for a non-null list with at least one row; a null list and an empty list both
        // give false.
        return arrayList != null && arrayList.size() > 0;
    }
}
