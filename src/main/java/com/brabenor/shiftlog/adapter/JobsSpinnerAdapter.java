/*
 * Feeds a spinner of job titles. The closed view and the drop-down rows both show getJobTitle. A
 * tap on a drop-down row goes to SpinnerCLick.clickSpinnerPos with its position. When the toolbar
 * constructor's flag is set, the closed view's drop arrow is tinted black1. setList swaps in a new
 * list and refreshes the spinner.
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
import com.brabenor.shiftlog.model.Jobs;
import com.brabenor.shiftlog.utils.SpinnerCLick;

import java.util.List;

public class JobsSpinnerAdapter extends ArrayAdapter<Jobs> {

    Context context;
    List<Jobs> list;
    /**
     * This stays false with the three-argument constructor, so only the four-argument one can turn
     * on the toolbar tint.
     */
    boolean fromToolBar = false;
    SpinnerCLick cLick;

    public JobsSpinnerAdapter(Context context, List<Jobs> list, SpinnerCLick cLick) {
        super(context, 0, list);
        this.context = context;
        this.list = list;
        this.cLick = cLick;
    }

    public JobsSpinnerAdapter(Context context, List<Jobs> list, boolean fromToolBar, SpinnerCLick cLick) {
        super(context, 0, list);
        this.context = context;
        this.fromToolBar = fromToolBar;
        this.list = list;
        this.cLick = cLick;
    }

    @Override
    public int getPosition(Jobs item) {
        return super.getPosition(item);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        final SpinnerOpenBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.spinner_open, parent, false);
        binding.txtDivider.setVisibility(View.GONE);
        binding.txtEndTime.setVisibility(View.GONE);
        binding.txtStartTime.setText(list.get(position).getJobTitle());
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the position is passed, and the caller looks up the job in its own list.
                cLick.clickSpinnerPos(position);
            }
        });
        binding.executePendingBindings();
        return binding.getRoot();
    }

    /**
     * Only this field is replaced. ArrayAdapter keeps the list passed to its constructor, so
     * getCount and the views read the new list while inherited methods such as getItem and
     * getPosition still read the original one.
     */
    public void setList(List<Jobs> jobsList) {
        list = jobsList;
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SpinnerItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.spinner_item, parent, false);
        if (fromToolBar) {
            // The tint is set only when fromToolBar is true. The default look depends on the
            // spinner_item layout, because each view is inflated fresh.
            binding.imgDrop.setColorFilter(context.getResources().getColor(R.color.black1));
        }
        binding.txtDivider.setVisibility(View.GONE);
        binding.txtEndTime.setVisibility(View.GONE);
        binding.txtStartTime.setText(list.get(position).getJobTitle());
        binding.executePendingBindings();
        return binding.getRoot();
    }


    @Override
    public long getItemId(int position) {
        // The position doubles as the item id.
        return position;
    }

}
