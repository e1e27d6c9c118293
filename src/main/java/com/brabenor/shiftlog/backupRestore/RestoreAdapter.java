/*
 * Binds RestoreRowModel items to item_restore rows that show title, date and size. Taps on a row
 * or on its delete icon go to one OnRecyclerItemClick, together with the row position and a click
 * type. Listeners are attached once per holder in its constructor, not on each bind.
 */
package com.brabenor.shiftlog.backupRestore;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brabenor.shiftlog.R;
import com.brabenor.shiftlog.utils.Constants;

import java.util.ArrayList;

/**
 * Backup rows: a tap on the row reports Constants.CLICK_TYPE_ROW (restore), a tap on the delete
 * icon Constants.CLICK_TYPE_BTN (delete).
 */
public class RestoreAdapter extends RecyclerView.Adapter<RestoreAdapter.MyView> {

    Context context;
    /**
     * The adapter keeps the caller's list object; getItemCount and binding read it directly, so
     * the caller's changes show after a notify call.
     */
    ArrayList<RestoreRowModel> list;
    OnRecyclerItemClick click;

    public RestoreAdapter(Context context, ArrayList<RestoreRowModel> list, OnRecyclerItemClick click) {
        this.context = context;
        this.list = list;
        this.click = click;
    }

    @NonNull
    @Override
    public MyView onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_restore, viewGroup, false);
        return new MyView(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyView holder, int position) {
        RestoreRowModel model = list.get(position);
        holder.txtTitle.setText(model.getTitle());
        // dateModified and size arrive as already-formatted strings; nothing is formatted here.
        holder.txtDate.setText(model.getDateModified());
        holder.txtSize.setText(model.getSize());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class MyView extends RecyclerView.ViewHolder {
        TextView txtTitle;
        TextView txtDate;
        TextView txtSize;
        ImageView imgDelete;

        public MyView(@NonNull View itemView) {
            super(itemView);
            txtTitle = itemView.findViewById(R.id.txtTitle);
            txtDate = itemView.findViewById(R.id.txtDate);
            txtSize = itemView.findViewById(R.id.txtSize);
            imgDelete = itemView.findViewById(R.id.imgDelete);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition is read at tap time, so the index reflects the row's
                    // current place rather than the place where the holder was first bound.
                    click.onClick(getAdapterPosition(), Constants.CLICK_TYPE_ROW);
                }
            });
            imgDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The icon has its own click listener, which consumes the tap, so a delete tap
                    // reports CLICK_TYPE_BTN without also firing the row listener.
                    click.onClick(getAdapterPosition(), Constants.CLICK_TYPE_BTN);
                }
            });
        }
    }
}
