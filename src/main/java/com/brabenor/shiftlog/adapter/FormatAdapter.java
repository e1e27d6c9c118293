/*
 * Backs a spinner of DateFormat entries in two modes, chosen by isDateFormat. In date mode a
 * drop-down row shows the name and a tap calls shiftClick. Otherwise the row shows "name (type)"
 * and a tap calls breakClick. The closed spinner view shows only the name in both modes. Views are
 * inflated fresh on every call.
 */
package com.brabenor.shiftlog.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.databinding.DataBindingUtil;

import com.brabenor.shiftlog.R;
import com.brabenor.shiftlog.databinding.SpinnerItemBinding;
import com.brabenor.shiftlog.databinding.SpinnerOpenBinding;
import com.brabenor.shiftlog.model.DateFormat;
import com.brabenor.shiftlog.utils.ShiftListener;

import java.util.List;

public class FormatAdapter extends ArrayAdapter<DateFormat> {

    Context context;
    List<DateFormat> list;
    ShiftListener listener;
    /**
     * Fixed at construction. It picks both the drop-down text and which ShiftListener callback a
     * tap reaches, so one listener can serve two spinners.
     */
    boolean isDateFormat;

    public FormatAdapter(Context context, List<DateFormat> list, ShiftListener listener, boolean isDateFormat) {
        super(context, 0, list);
        this.context = context;
        this.list = list;
        this.listener = listener;
        this.isDateFormat = isDateFormat;
    }

    @Override
    public int getPosition(DateFormat item) {
        return super.getPosition(item);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        final SpinnerOpenBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.spinner_open, parent, false);
        binding.txtEndTime.setVisibility(View.GONE);
        binding.txtDivider.setVisibility(View.GONE);
        binding.txtDivider.setVisibility(View.GONE);
        binding.txtEndTime.setVisibility(View.GONE);
        if (isDateFormat) {
            binding.txtStartTime.setText(list.get(position).getDateName());
        } else {
            // A name N with a type T is shown as "N (T)".
            binding.txtStartTime.setText(list.get(position).getDateName() + " (" + list.get(position).getDateType() + ")");
        }
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isDateFormat) {
                    listener.shiftClick(position);
                } else {
                    listener.breakClick(position);
                }
            }
        });
        binding.executePendingBindings();
        return binding.getRoot();
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SpinnerItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.spinner_item, parent, false);
        binding.txtEndTime.setVisibility(View.GONE);
        binding.txtDivider.setVisibility(View.GONE);
        // The type is left out here even when isDateFormat is false, so the closed spinner shows
        // less than the open list.
        binding.txtStartTime.setText(list.get(position).getDateName());
        binding.executePendingBindings();
        return binding.getRoot();
    }

    @Override
    public long getItemId(int position) {
        // The position is used as the id.
        return position;
    }

}
