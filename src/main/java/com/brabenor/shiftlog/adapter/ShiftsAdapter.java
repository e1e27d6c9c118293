/*
 * Lists Shift entries in a RecyclerView, binds each row to one Shift through data binding, and
 * reports row taps to a ShiftClickListener by adapter position. The start time decides how a row
 * looks: 0.0 collapses the row to zero height, 1111 shows an "Add Quick Shift" row in the semibold
 * font, and any other value shows start time, divider and end time in the regular font. Every row
 * uses view type 0, so each holder is a MyView.
 */
package com.brabenor.shiftlog.adapter;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.brabenor.shiftlog.R;
import com.brabenor.shiftlog.databinding.ItemShiftBinding;
import com.brabenor.shiftlog.databinding.ItemTextBinding;
import com.brabenor.shiftlog.model.Shift;
import com.brabenor.shiftlog.utils.ShiftClickListener;

import java.util.List;

public class ShiftsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    Context context;
    /**
     * Held by reference; getItemCount and binding read it directly, so changes the caller makes to
     * this list show after a notify call.
     */
    List<Shift> list;
    ShiftClickListener listener;

    public ShiftsAdapter(Context context, List<Shift> list, ShiftClickListener listener) {
        this.context = context;
        this.list = list;
        this.listener = listener;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_shift, parent, false);
        return new MyView(v);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Each branch sets the height and the visibility of all three texts, since a recycled
        // holder keeps those from the item it showed before.
        if (list.get(position).getStartShift() == 0.0) {
            ((MyView) holder).binding.getRoot().setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
            ((MyView) holder).binding.txtStartTime.setVisibility(View.GONE);
            ((MyView) holder).binding.txtEndTime.setVisibility(View.GONE);
            ((MyView) holder).binding.txtDivider.setVisibility(View.GONE);
        } else if (list.get(position).getStartShift() == 1111) {
            ((MyView) holder).binding.getRoot().setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            ((MyView) holder).binding.txtStartTime.setText("Add Quick Shift");
            // A recycled holder may have shown a hidden 0.0 entry, whose start text is gone.
            ((MyView) holder).binding.txtStartTime.setVisibility(View.VISIBLE);
            // Resources.getFont exists only from API 26 (Android O); older devices keep whatever
            // font the text already has.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                ((MyView) holder).binding.txtStartTime.setTypeface(context.getResources().getFont(R.font.semibold));
            }
            ((MyView) holder).binding.txtEndTime.setVisibility(View.GONE);
            ((MyView) holder).binding.txtDivider.setVisibility(View.GONE);
        } else {
            ((MyView) holder).binding.getRoot().setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            ((MyView) holder).binding.txtStartTime.setVisibility(View.VISIBLE);
            // Resets the font to regular, undoing the semibold that a reused quick-shift row may
            // have set.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                ((MyView) holder).binding.txtStartTime.setTypeface(context.getResources().getFont(R.font.regular));
            }
            ((MyView) holder).binding.txtEndTime.setVisibility(View.VISIBLE);
            ((MyView) holder).binding.txtDivider.setVisibility(View.VISIBLE);
        }
        ((MyView) holder).binding.setRowModel(list.get(position));
        ((MyView) holder).binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // With a single type, onCreateViewHolder never checks viewType and always inflates
        // item_shift.
        return 0;
    }


    class MyView extends RecyclerView.ViewHolder {
        ItemShiftBinding binding;

        public MyView(@NonNull View itemView) {
            super(itemView);
            // this will bind xml tags to this item
            binding = DataBindingUtil.bind(itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // No position (-1) while the list is being rebuilt; such a tap is ignored.
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                    // Passes the index in list, so the listener reads the same entry the row was
                    // bound from.
                    listener.onShiftClick(getAdapterPosition());
                }
            });
        }
    }

    /**
     * Holder for an item_text row that reports taps through ontextClick, without a position.
     */
    class ButtonHolder extends RecyclerView.ViewHolder {
        ItemTextBinding buttonBinding;


        public ButtonHolder(@NonNull View itemView) {
            super(itemView);
            buttonBinding = DataBindingUtil.bind(itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.ontextClick();
                }
            });
        }
    }


}
