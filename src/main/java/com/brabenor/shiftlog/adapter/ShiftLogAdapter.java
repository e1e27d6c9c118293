/*
 * Shows shift log entries in a RecyclerView list, with each row bound through data binding to one
 * ShiftLog and its optional detail sections shown or hidden by the job preferences. The adapter
 * keeps two lists: the full list from the constructor, which the Filter reads, and the shown list,
 * which binding, item count and getList read. Filtering builds a new shown list on a worker
 * thread, swaps it in publishResults and then refreshes the whole list. Row taps report the
 * adapter position to the ShiftClickListener, so callers index into the shown list, not the full
 * one.
 */
package com.brabenor.shiftlog.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.brabenor.shiftlog.R;
import com.brabenor.shiftlog.appPref.jobPref;
import com.brabenor.shiftlog.databinding.ItemShiftlogBinding;
import com.brabenor.shiftlog.model.ShiftLog;
import com.brabenor.shiftlog.utils.ShiftClickListener;

import java.util.ArrayList;
import java.util.List;

public class ShiftLogAdapter extends RecyclerView.Adapter<ShiftLogAdapter.MyView> implements Filterable {

    Context context;
    /**
     * Source list for filtering; setList leaves it unchanged, so a later filter still starts from
     * this list.
     */
    List<ShiftLog> list;
    /**
     * List the rows are built from; it starts as the same object as list and is replaced by
     * setList or by a filter result.
     */
    List<ShiftLog> filteredWorklogList;
    ShiftClickListener listener;

    public ShiftLogAdapter(Context context, List<ShiftLog> list, ShiftClickListener listener) {
        this.context = context;
        this.list = list;
        this.filteredWorklogList = list;
        this.listener = listener;
    }

    @NonNull
    @Override
    public MyView onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_shiftlog, parent, false);
        return new MyView(v);
    }

    @Override
    public void onBindViewHolder(@NonNull MyView holder, int position) {
        // Every section's visibility is set again on each bind, since a recycled holder keeps
        // whatever the previous item left.
        checkPrefs(holder.binding);

        // Paid entries show the done icon; unpaid ones get a transparent image so a reused row
        // does not keep an old tick.
        if (filteredWorklogList.get(position).isPaid()) {
            holder.binding.imgpaid.setImageResource(R.drawable.done);
        } else {
            holder.binding.imgpaid.setImageResource(android.R.color.transparent);
        }

        // The divider under the last row is hidden; with three rows, only position 2 loses it.
        if (position == filteredWorklogList.size() - 1) {
            holder.binding.divider.setVisibility(View.GONE);
        } else {
            holder.binding.divider.setVisibility(View.VISIBLE);
        }
        // Binds the current item to the RowModel in the layout.
        holder.binding.setRowModel(filteredWorklogList.get(position));
        // Applies the binding at once so the row is measured with its data rather than on a later
        // frame.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return filteredWorklogList.size();
    }

    class MyView extends RecyclerView.ViewHolder {
        ItemShiftlogBinding binding;

        public MyView(@NonNull View itemView) {
            super(itemView);
            // this will bind xml tags to this item
            binding = DataBindingUtil.bind(itemView);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition() is -1 (NO_POSITION) while the holder is being removed;
                    // such a tap is ignored.
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                    // The position is in the shown list, which after filtering may differ from the
                    // index in the full list.
                    listener.onShiftClick(getAdapterPosition());
                }
            });
        }
    }

    /**
     * Replaces only the shown list; the source list used by getFilter stays the one given to the
     * constructor.
     */
    public void setList(List<ShiftLog> shiftList) {
        filteredWorklogList = shiftList;
        notifyDataSetChanged();
    }

    public List<ShiftLog> getList() {
        return filteredWorklogList;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(final CharSequence constraint) {
                // The trimmed constraint selects a mode: "0" keeps the whole source list, "1"
                // keeps unpaid entries, "2" keeps paid entries, and any other text gives an empty
                // list. For example, "1" over entries paid, unpaid, unpaid gives the last two.
                String charString = constraint.toString().trim();
                // Runs on a worker thread, so the shown list is swapped only in publishResults.
                List<ShiftLog> filtered;
                if (charString.equals("0")) {
                    filtered = list;
                } else {
                    ArrayList<ShiftLog> filteredList = new ArrayList<>();
                    for (ShiftLog worklogDTO : list) {
                        if (charString.equals("1") && !worklogDTO.isPaid()) {
                            filteredList.add(worklogDTO);
                            // Skips the paid check for an entry already added, so no entry is
                            // added twice.
                            continue;
                        }
                        if (charString.equals("2") && worklogDTO.isPaid()) {
                            filteredList.add(worklogDTO);
                        }
                    }
                    filtered = filteredList;
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = filtered;
                return filterResults;
            }

            @Override
            protected void publishResults(final CharSequence constraint, FilterResults results) {
                // Replaces the shown list on the main thread, then redraws every row.
                filteredWorklogList = (ArrayList<ShiftLog>) results.values;
                notifyDataSetChanged();
            }
        };
    }

    /**
     * Each section is shown only when its preference is on; dependent sections are hidden again
     * after their own check when the section they depend on is off.
     */
    private void checkPrefs(ItemShiftlogBinding binding) {
        // visible current displaying text according to pref
        checkTextsDisplay(jobPref.isTrackShift(), binding.linPaid, binding.dividerPaid);
        checkTextsDisplay(jobPref.isShowBreak(), binding.linBreak, binding.dividerBreak);
        // Overtime sections appear only when calculatedBy is 2; otherwise both are hidden. The
        // second overtime section needs both its own flag and the first overtime flag, because the
        // later call overrides the earlier one.
        if (jobPref.getCalculatedBy() == 2) {
            checkTextsDisplay(jobPref.isSecondOverTime(), binding.linOvertiemSecond, binding.dividerOvertimeSecond);
            checkTextsDisplay(jobPref.isOverTime(), binding.linOvertime, binding.dividerOvertime);
            if (!jobPref.isOverTime()) {
                checkTextsDisplay(false, binding.linOvertiemSecond, binding.dividerOvertimeSecond);
            }
        } else {
            checkTextsDisplay(false, binding.linOvertiemSecond, binding.dividerOvertimeSecond);
            checkTextsDisplay(false, binding.linOvertime, binding.dividerOvertime);
        }

        checkTextsDisplay(jobPref.isPremiumHours(), binding.linPremiumA, binding.dividerPremiumA);
        checkTextsDisplay(jobPref.isPremiumHoursSecond(), binding.linPremiumB, binding.dividerPremiumB);
        // The second premium section is shown only when the first premium section is on as well.
        if (!jobPref.isPremiumHours()) {
            checkTextsDisplay(false, binding.linPremiumB, binding.dividerPremiumB);
        }

        checkTextsDisplay(jobPref.isWages(), binding.linWages, binding.dividerWages);
        checkTextsDisplay(jobPref.isHolidayPay(), binding.linHoliday, binding.dividerHoliday);
        // Holiday pay depends on wages: with wages off it is hidden even if holiday pay is on.
        if (!jobPref.isWages()) {
            checkTextsDisplay(false, binding.linHoliday, binding.dividerHoliday);
        }
        checkTextsDisplay(jobPref.isTrackExpenses(), binding.linExpense, binding.dividerExpense);
        checkTextsDisplay(jobPref.isTrackSales(), binding.linSales, binding.dividerSales);
        checkTextsDisplay(jobPref.isTrackTips(), binding.linTips, binding.dividerTips);
        checkTextsDisplay(jobPref.isTrackMileage(), binding.linMileage, binding.dividerMileage);

    }

    /**
     * Sets the section and its divider together so a hidden section leaves no stray line.
     */
    private void checkTextsDisplay(boolean checkingPref, LinearLayout layout, View divider) {
        if (checkingPref) {
            layout.setVisibility(View.VISIBLE);
            divider.setVisibility(View.VISIBLE);
        } else {
            layout.setVisibility(View.GONE);
            divider.setVisibility(View.GONE);
        }
    }
}
