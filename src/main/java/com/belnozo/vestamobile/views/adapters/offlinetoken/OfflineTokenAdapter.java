/*
 * Shows a list of SadDevice records in a RecyclerView, one row per device, with three text views
 * for its token-in, token-out and client id. Callers can replace the whole list with
 * setSadDeviceList, append one device with addSadDevice, or empty the list with clearData. Each of
 * these changes triggers a full redraw through notifyDataSetChanged. The inner ViewHolder looks up
 * the three text views once per inflated row, so binding only sets text.
 */
package com.belnozo.vestamobile.views.adapters.offlinetoken;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belnozo.vestamobile.core.model.SadDevice;
import com.solvetia.vestamobile.R;

import java.util.ArrayList;
import java.util.List;

public class OfflineTokenAdapter extends RecyclerView.Adapter<OfflineTokenAdapter.ViewHolder> {
    /**
     * Starts as an empty list, so getItemCount returns 0 and nothing is drawn until data arrives.
     */
    List<SadDevice> sadDeviceList = new ArrayList<>();

    @NonNull
    @Override
    public OfflineTokenAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.offline_token_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull OfflineTokenAdapter.ViewHolder holder, int position) {
        // The adapter position indexes sadDeviceList directly, so row order matches list order.
        holder.tokenIn.setText(sadDeviceList.get(position).getTokenIn());
        holder.tokenOut.setText(sadDeviceList.get(position).getTokenOut());
        holder.clientId.setText(sadDeviceList.get(position).getClientId());
    }

    @Override
    public int getItemCount() {
        return sadDeviceList.size();
    }

    public void setSadDeviceList(List<SadDevice> sadDeviceList) {
        // Keeps the caller's list itself, not a copy, so later addSadDevice and clearData calls
        // change that same list.
        this.sadDeviceList = sadDeviceList;
        this.notifyDataSetChanged();
    }


    public void addSadDevice(SadDevice sadDevice) {
        this.sadDeviceList.add(sadDevice);
        this.notifyDataSetChanged();
    }

    public void clearData() {
        this.sadDeviceList.clear();
        this.notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * tokenIn and tokenOut are filled from the views with ids txt_date_in and txt_date_out, as
         * the layout names them.
         */
        TextView tokenIn, tokenOut, clientId;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            tokenIn = itemView.findViewById(R.id.txt_date_in);
            tokenOut = itemView.findViewById(R.id.txt_date_out);
            clientId = itemView.findViewById(R.id.txt_client_id);
        }
    }
}
