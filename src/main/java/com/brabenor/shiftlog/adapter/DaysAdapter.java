/*
 * Lists day entries, each showing its name and an on or off image taken from isSelected. A tap
 * passes the holder's current position, together with the type given at construction, to
 * RecyclerItemClick. This lets one listener tell apart several lists built from this adapter. The
 * adapter never changes the selection itself, so toggling and refreshing are left to the listener.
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
import com.brabenor.shiftlog.databinding.ItemDaysBinding;
import com.brabenor.shiftlog.model.DaysModel;
import com.brabenor.shiftlog.utils.RecyclerItemClick;

import java.util.List;

public class DaysAdapter extends RecyclerView.Adapter<DaysAdapter.MyView> {

    Context context;
    List<DaysModel> list;
    RecyclerItemClick click;
    /**
     * This is returned unchanged with every click and is never used for display.
     */
    int type;

    public DaysAdapter(Context context, List<DaysModel> list, RecyclerItemClick click, int type) {
        this.context = context;
        this.list = list;
        this.click = click;
        this.type = type;
    }

    @NonNull
    @Override
    public MyView onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_days, viewGroup, false);
        return new MyView(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyView holder, int position) {
        holder.binding.txtName.setText(list.get(position).getDaysName());
        if (list.get(position).isSelected()) {
            holder.binding.imgView.setImageResource(R.drawable.on);
        } else {
            holder.binding.imgView.setImageResource(R.drawable.off);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class MyView extends RecyclerView.ViewHolder {

        ItemDaysBinding binding;

        public MyView(@NonNull View itemView) {
            super(itemView);
            // The layout is inflated in onCreateViewHolder without data binding, and the binding
            // is attached to the existing view here.
            binding = DataBindingUtil.bind(itemView);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition is -1 when the holder has no current position, and that
                    // value is passed on as is.
                    click.clickRecycler(getAdapterPosition(), type);
                }
            });
        }
    }
}
