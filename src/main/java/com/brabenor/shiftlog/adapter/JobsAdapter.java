/*
 * Lists jobs, with each row's content bound from its Jobs model through setRowModel. The row
 * itself has no click handler. Its check icon reports the position to FilterClick.setPrefValue,
 * and its settings icon reports it to getListByPos. What each callback does with the position is
 * up to the FilterClick implementation.
 */
package com.brabenor.shiftlog.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.brabenor.shiftlog.R;
import com.brabenor.shiftlog.databinding.ItemJobsBinding;
import com.brabenor.shiftlog.model.Jobs;
import com.brabenor.shiftlog.utils.FilterClick;

import java.util.List;

public class JobsAdapter extends RecyclerView.Adapter<JobsAdapter.MyView> {

    Context context;
    List<Jobs> list;
    FilterClick click;

    public JobsAdapter(Context context, List<Jobs> list, FilterClick click) {
        this.context = context;
        this.list = list;
        this.click = click;
    }

    @NonNull
    @Override
    public MyView onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_jobs, viewGroup, false);
        return new MyView(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyView holder, int position) {
        // executePendingBindings pushes the new model into the row at once instead of on the next
        // frame.
        holder.binding.setRowModel(list.get(position));
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class MyView extends RecyclerView.ViewHolder {

        ItemJobsBinding binding;

        public MyView(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);

            // Both listeners read getAdapterPosition at tap time rather than capturing a position
            // at bind, so moved rows report their current index. The value can be -1 when the
            // holder has no position.
            binding.imgCheck.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    click.setPrefValue(getAdapterPosition());
                }
            });
            binding.imgSetting.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    click.getListByPos(getAdapterPosition());
                }
            });
        }
    }
}
