/*
 * Shows a list of Schedule days as a sectioned RecyclerView. Each Schedule is one section, and its
 * header shows the day name with its first letter capitalized, plus a date. The header is followed
 * by one row per shift, showing its time-in and time-out. The sectioned library asks for the
 * section and item counts, then calls the header or item bind method. onCreateViewHolder picks the
 * layout from the view type. The header date comes from the first shift's date string and is
 * converted from yyyy-MM-dd to MM/dd/yyyy.
 */
package com.belnozo.vestamobile.views.adapters.schedule;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.sectionedrecyclerview.SectionedRecyclerViewAdapter;
import com.solvetia.vestamobile.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ScheduleAdapter extends SectionedRecyclerViewAdapter<ScheduleAdapter.ViewHolder> {
    List<Schedule> data = new ArrayList<>();

    public ScheduleAdapter(List<Schedule> d) {
        // Stores the given list, not a copy; each section index maps to one Schedule in it.
        this.data = d;
    }


    @Override
    public int getSectionCount() {
        return data.size();
    }

    @Override
    public int getItemCount(int section) {
        return data.get(section).getShifts().size();
    }

    @Override
    public void onBindHeaderViewHolder(ViewHolder holder, int section) {

        SimpleDateFormat parseStrDate = new SimpleDateFormat("yyyy-MM-dd");//original format
        SimpleDateFormat targetStrDate = new SimpleDateFormat("MM/dd/yyyy");
        Date dateValue = new Date();

        // The header date is always read from the first shift, so a section with an empty shift
        // list throws IndexOutOfBoundsException here.
        String strdate = data.get(section).getShifts().get(0).getDate();
        try {
            // If parsing fails, the exception is only printed and dateValue keeps its initial
            // value of the current time, so the header shows today's date.
            dateValue = parseStrDate.parse(strdate);

        } catch (ParseException e) {
            e.printStackTrace();
        }

        // scheduleDate gets the day-of-week label and date gets the reformatted date; both views
        // exist only in the header layout.
        holder.scheduleDate.setText(CapitalizeFirstChar(data.get(section).getDayOfWeek()));
        holder.date.setText(targetStrDate.format(dateValue));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int section, int relativePosition, int absolutePosition) {
        holder.timeIn.setText(data.get(section).getShifts().get(relativePosition).getTimeIn());
        holder.timeOut.setText(data.get(section).getShifts().get(relativePosition).getTimeOut());
    }

    @Override
    public int getItemViewType(int section, int relativePosition, int absolutePosition) {
        // Items in section index 1 report view type 0. Every other item uses the library's default
        // type.
        if (section == 1) {
            return 0;
        }
        return super.getItemViewType(section, relativePosition, absolutePosition);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // -2 is the header view type
        int layout = viewType == -2 ? R.layout.schedule_item_head : R.layout.schedule_sub_item;
        View view = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);

        return new ViewHolder(view);
    }

    /**
     * Upper-cases only the first character and leaves the rest as it is, so "monday" becomes
     * "Monday". An empty string throws from substring(0, 1), and null throws NullPointerException.
     */
    private String CapitalizeFirstChar(String str) {
        String first = str.substring(0, 1);
        String after = str.substring(1);
        first = first.toUpperCase();
        return first + after;
    }

    /**
     * Shared by header and item rows. findViewById returns null for ids missing from the inflated
     * layout, so each bind method touches only the views its layout has.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        TextView scheduleDate;
        TextView date;
        TextView timeIn;
        TextView timeOut;

        public ViewHolder(View itemView) {
            super(itemView);

            scheduleDate = itemView.findViewById(R.id.lblScheduleDate);
            date = itemView.findViewById(R.id.lblDate);
            timeIn = itemView.findViewById(R.id.lblTimeIn);
            timeOut = itemView.findViewById(R.id.lblTimeOut);
        }
    }
}
