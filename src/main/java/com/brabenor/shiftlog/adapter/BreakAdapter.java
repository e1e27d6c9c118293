/*
 * Feeds a spinner of break lengths in minutes. A value of 0 shows dashes, 8888 shows "Other", and
 * any other value n shows "nm". The closed view and the drop-down rows are inflated fresh on every
 * call, and convertView is never reused. A tap on a drop-down row is passed to
 * ShiftListener.breakClick with the row's position, and the caller decides what that selects.
 */
package com.brabenor.shiftlog.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.databinding.DataBindingUtil;

import com.brabenor.shiftlog.R;
import com.brabenor.shiftlog.databinding.SpinnerItemBinding;
import com.brabenor.shiftlog.databinding.SpinnerOpenBinding;
import com.brabenor.shiftlog.model.BreakModel;
import com.brabenor.shiftlog.utils.ShiftListener;

import java.util.List;

public class BreakAdapter extends ArrayAdapter<BreakModel> {

    Context context;
    /**
     * This is the same list that is handed to ArrayAdapter, and getCount and both view methods
     * index into it directly.
     */
    List<BreakModel> list;
    ShiftListener listener;

    public BreakAdapter(Context context, List<BreakModel> list, ShiftListener listener) {
        super(context, 0, list);
        this.context = context;
        this.list = list;
        this.listener = listener;
    }

    @Override
    public int getPosition(BreakModel item) {
        return super.getPosition(item);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public View getDropDownView(int position, View convertView,
                                ViewGroup parent) {
        // The end-time and divider views are hidden, so each row shows a single value.
        final SpinnerOpenBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.spinner_open, parent, false);
        binding.txtEndTime.setVisibility(View.GONE);
        binding.txtDivider.setVisibility(View.GONE);
        if (list.get(position).getBreakTime() == 0) {
            binding.txtStartTime.setText("-------");
        } else {
            binding.txtStartTime.setText(list.get(position).getBreakTime() + "m");
        }
        // This check runs after the branch above, so for 8888 it replaces the "8888m" just set
        // with "Other".
        if (list.get(position).getBreakTime() == 8888) {
            binding.txtStartTime.setText("Other");
        }

        // The click listener sits on the row's root view and reports only the position.
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.breakClick(position);
            }
        });
        binding.executePendingBindings();
        return binding.getRoot();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SpinnerItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.spinner_item, parent, false);
        // The "Other" entry (8888) leaves the text unset
        if (list.get(position).getBreakTime() != 8888) {
            if (list.get(position).getBreakTime() == 0) {
                binding.txtStartTime.setText("------");
            } else {
                binding.txtStartTime.setText(list.get(position).getBreakTime() + "m");
            }
        }
        binding.txtEndTime.setVisibility(View.GONE);
        binding.txtDivider.setVisibility(View.GONE);
        binding.executePendingBindings();
        return binding.getRoot();
    }

    @Override
    public long getItemId(int position) {
        // The item id is simply the position, so ids are not stable if the list changes.
        return position;
    }
}
