/*
 * Feeds a Spinner from a list of Shift entries, with one layout for the closed spinner and another
 * for the open drop-down rows. Count, item and position are all read from the list field, so
 * setList can swap the data without touching the list passed to ArrayAdapter's constructor.
 * Drop-down rows report taps to the ShiftListener by position. A start time of 0.0 shows a
 * "------" placeholder, and 1111 marks an "Add Quick Shift" entry.
 */
package com.brabenor.shiftlog.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.brabenor.shiftlog.R;
import com.brabenor.shiftlog.databinding.SpinnerItemBinding;
import com.brabenor.shiftlog.databinding.SpinnerOpenBinding;
import com.brabenor.shiftlog.model.Shift;
import com.brabenor.shiftlog.utils.AppConstant;
import com.brabenor.shiftlog.utils.Constants;
import com.brabenor.shiftlog.utils.ShiftListener;

import java.util.List;

public class SpinnerAdapter extends ArrayAdapter<Shift> {
    Context context;
    List<Shift> list;
    ShiftListener listener;

    public SpinnerAdapter(Context context, List<Shift> list, ShiftListener listener) {
        super(context, 0, list);
        this.context = context;
        this.list = list;
        this.listener = listener;
    }


    /**
     * Relies on Shift's equals through List.indexOf and returns -1 when the item is absent.
     */
    @Override
    public int getPosition(@Nullable Shift item) {
        return list.indexOf(item);
    }

    @Override
    public Shift getItem(int position) {
        return list.get(position);
    }

    @Override
    public int getCount() {
        return list.size();
    }


    @Override
    public View getDropDownView(final int position, View view, ViewGroup parent) {
        // Each call inflates a fresh row, so no text or visibility carries over from an earlier
        // row.
        SpinnerOpenBinding spinnerOpenBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.spinner_open, parent, false);
        if (list.get(position).getStartShift() == 0.0) {
            spinnerOpenBinding.txtStartTime.setText("------");
            spinnerOpenBinding.txtDivider.setVisibility(View.GONE);
        } else {
            spinnerOpenBinding.txtStartTime.setText(AppConstant.formattedDate(list.get(position).getStartShift(), Constants.TIME_FORMAT));
            spinnerOpenBinding.txtEndTime.setText(AppConstant.formattedDate(list.get(position).getEndShift(), Constants.TIME_FORMAT));
        }
        // Checked after the time branch: 1111 is not 0.0, so the row first gets its start and end
        // formatted, which the label then replaces while end time and divider are hidden.
        if (list.get(position).getStartShift() == 1111) {
            spinnerOpenBinding.txtStartTime.setText("Add Quick Shift");
            spinnerOpenBinding.txtEndTime.setVisibility(View.GONE);
            spinnerOpenBinding.txtDivider.setVisibility(View.GONE);
        }
        spinnerOpenBinding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click on the row view reports the position captured for this row.
                listener.shiftClick(position);
            }
        });
        spinnerOpenBinding.executePendingBindings();

        return spinnerOpenBinding.getRoot();
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids follow list order rather than the entry.
        return position;
    }

    /**
     * getCount, getItem and getPosition all read this field, not ArrayAdapter's constructor list.
     */
    public void setList(List<Shift> shiftList) {
        list = shiftList;
        // Makes the spinner ask again for the count and the views from the new list.
        notifyDataSetChanged();
    }


    @Override
    public View getView(int position, View view, ViewGroup parent) {
        SpinnerItemBinding spinnerItemBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.spinner_item, parent, false);
        // An 1111 entry leaves the closed view's texts as the spinner_item layout sets them.
        if (list.get(position).getStartShift() == 1111) {
        } else {
            if (list.get(position).getStartShift() == 0.0) {
                spinnerItemBinding.txtStartTime.setText("------");
                spinnerItemBinding.txtDivider.setVisibility(View.GONE);
            } else {
                spinnerItemBinding.txtStartTime.setText(AppConstant.formattedDate(list.get(position).getStartShift(), Constants.TIME_FORMAT));
                spinnerItemBinding.txtEndTime.setText(AppConstant.formattedDate(list.get(position).getEndShift(), Constants.TIME_FORMAT));
            }
        }
        spinnerItemBinding.executePendingBindings();

        return spinnerItemBinding.getRoot();
    }
}
