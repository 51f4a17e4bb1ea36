/*
 * Shows offline condition changes as rows of member id and condition time. setConditionChanges
 * keeps a reference to the caller's list, so later additions made here also appear in that list.
 * Each change to the data ends with notifyDataSetChanged, so all rows rebind.
 */
package com.belnozo.vestamobile.views.adapters.offlineconditionchange;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belnozo.vestamobile.core.model.adapter.ConditionChangeOffline;
import com.solvetia.vestamobile.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for displaying the list of offline condition change.
 */
public class OfflineConditionChangeAdapter extends RecyclerView.Adapter<OfflineConditionChangeAdapter.ViewHolder> {

    /**
     * Package-private and mutable; setConditionChanges replaces it with the caller's list.
     */
    List<ConditionChangeOffline> ccList = new ArrayList<>();

    @NonNull
    @Override
    public OfflineConditionChangeAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.offline_condition_change_item, parent,false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The layout's txt_client_id view shows the member id, and txt_date_out shows the
        // condition time.
        holder.memberId.setText(ccList.get(position).getMemberId());
        holder.conditionTime.setText(ccList.get(position).getConditionTime());
    }

    @Override
    public int getItemCount() {
        return ccList.size();
    }

    public void setConditionChanges(List<ConditionChangeOffline> ccList){
        // A null argument makes the next getItemCount throw NullPointerException.
        this.ccList = ccList;
        super.notifyDataSetChanged();
    }

    public void addConditionChange(ConditionChangeOffline conditionChangeOffline){
        // If the current list is unmodifiable, add throws UnsupportedOperationException.
        this.ccList.add(conditionChangeOffline);
        super.notifyDataSetChanged();
    }

    /**
     * Clear the list data.
     */
    public void clearData(){
        // Clears the list passed to setConditionChanges, if one was set.
        this.ccList.clear();
        super.notifyDataSetChanged();
    }

    /**
     * View holder for display condition change data.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView memberId;
        TextView conditionTime;

        public ViewHolder(View itemView) {
            super(itemView);
            memberId = itemView.findViewById(R.id.txt_client_id);
            conditionTime = itemView.findViewById(R.id.txt_date_out);
        }
    }
}
