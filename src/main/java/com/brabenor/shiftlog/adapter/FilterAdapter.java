/*
 * Shows filter options as a single-select list. The selected row is drawn with the cardbtn
 * background and white text, and every other row with a white background and breaktotal text. A
 * tap clears every model's flag, marks the tapped one, and then calls FilterClick.getListByPos
 * with its position. The adapter calls no notify method, so the caller has to refresh the rows for
 * the new colours to appear.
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
import com.brabenor.shiftlog.databinding.ItemFilterShiftBinding;
import com.brabenor.shiftlog.model.FilterShift;
import com.brabenor.shiftlog.utils.FilterClick;

import java.util.List;

public class FilterAdapter extends RecyclerView.Adapter<FilterAdapter.MyView> {

    Context context;
    List<FilterShift> list;
    FilterClick click;

    public FilterAdapter(Context context, List<FilterShift> list, FilterClick click) {
        this.context = context;
        this.list = list;
        this.click = click;
    }

    @NonNull
    @Override
    public MyView onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_filter_shift, viewGroup, false);
        return new MyView(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyView holder, int position) {
        // The colours are set on every bind in both branches, so a recycled row never keeps the
        // previous row's highlight.
        if (list.get(position).isSelected()) {
            holder.binding.linBack.setBackgroundColor(context.getResources().getColor(R.color.cardbtn));
            holder.binding.txtShift.setTextColor(context.getResources().getColor(R.color.white));
        } else {
            holder.binding.linBack.setBackgroundColor(context.getResources().getColor(R.color.white));
            holder.binding.txtShift.setTextColor(context.getResources().getColor(R.color.breaktotal));
        }
        // executePendingBindings applies the model immediately, so a reused row does not briefly
        // show old data.
        holder.binding.setRowModel(list.get(position));
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class MyView extends RecyclerView.ViewHolder {

        ItemFilterShiftBinding binding;

        public MyView(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Everything is cleared first, so the toggle below always selects. Tapping the
                    // row that is already selected keeps it selected, and at most one row is ever
                    // selected. A tap while the holder has no position (-1) is ignored.
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                    deselectAll();
                    list.get(getAdapterPosition()).setSelected(!list.get(getAdapterPosition()).isSelected());
                    click.getListByPos(getAdapterPosition());
                }
            });

        }
    }

    /**
     * This clears the flag on every model, not just the visible rows, and it always runs before
     * the tapped row is marked.
     */
    private void deselectAll() {
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setSelected(false);
        }
    }
}
