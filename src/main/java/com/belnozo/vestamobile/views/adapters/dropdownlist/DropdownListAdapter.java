/*
 * Shows a list of clients as rows labelled with the client id, and reports taps and removals to
 * one ItemActionListener. The adapter keeps the caller's list itself, so deleteItem removes from
 * that same list, tells RecyclerView the row went away, then hands the removed client to
 * onRemoved. setHideArrow has to be called before rows are created, because each view holder reads
 * the flag only in its constructor. getContext returns null until RecyclerView has created at
 * least one row.
 */
package com.belnozo.vestamobile.views.adapters.dropdownlist;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belnozo.vestamobile.core.model.Client;
import com.solvetia.vestamobile.R;

import java.util.List;

/**
 * Adapter for dropdown list with options to manage the data.
 * Also manage the SwipeToDelete actions
 */
public class DropdownListAdapter extends RecyclerView.Adapter<DropdownListAdapter.DropdownViewHolder> {

    /**
     * Set from the parent in onCreateViewHolder; it is null before the first holder is created.
     */
    private Context context;
    private final List<Client> clientList;
    /**
     * Read only when a view holder is constructed, so holders that already exist keep their look
     * after this changes.
     */
    private boolean hideArrow;

    /**
     * Must be set before any row is tapped or deleted, because both paths call it directly.
     */
    private ItemActionListener itemListener;

    public abstract static class ItemActionListener{
        public abstract void onClick(Client clicked);
        public abstract void onRemoved(Client clicked);
    }

    public void setItemActionListener(ItemActionListener itemListener){
        this.itemListener = itemListener;
    }

    public void setHideArrow(boolean hideArrow){
        this.hideArrow = hideArrow;
    }

    public DropdownListAdapter(List<Client> clientList){
        this.clientList = clientList;

    }

    @NonNull
    @Override
    public DropdownViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.popup_dropdown_list_item, parent, false);
        context = parent.getContext();
        return new DropdownViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final DropdownViewHolder holder, int position) {
        String id = clientList.get(position).getId();
        holder.lblClientId.setText(id);
    }

    @Override
    public int getItemCount() {
        return clientList.size();
    }

    /**
     * Remove the item from the list
     * @param position item position
     */
    public void deleteItem(int position) {

        // The removal happens before notifyItemRemoved so getItemCount already matches the change
        // RecyclerView is told about; a position outside the list throws
        // IndexOutOfBoundsException.
        Client removed = clientList.remove(position);
        notifyItemRemoved(position);
        // The listener runs only after both the list and the view have been updated.
        itemListener.onRemoved(removed);
    }

    /**
     * Get the context
     * @return context
     */
    public Context getContext() {
        return context;
    }

    /**
     * View holder for list items
     */
    public class DropdownViewHolder extends RecyclerView.ViewHolder {

        TextView lblClientId;

        public DropdownViewHolder(View itemView) {
            super(itemView);
            lblClientId = itemView.findViewById(R.id.lbl_client_id);
            ImageView arrow = itemView.findViewById(R.id.img_forward_arrow);
            ImageView dot = itemView.findViewById(R.id.image_dotted);

            // When the flag is set, the arrow becomes INVISIBLE, which keeps its space in the row,
            // and the dot gets a fixed background colour.
            if(hideArrow){
                dot.setBackgroundColor(Color.parseColor("#C7B299"));
                arrow.setVisibility(View.INVISIBLE);
            }
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // No null check on the listener, unlike MessageAdapter.
                    int position = getAdapterPosition();
                    // getAdapterPosition gives NO_POSITION while a row is being removed or the
                    // data awaits layout; returning avoids calling get(-1).
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    itemListener.onClick(clientList.get(position));
                }
            });
        }
    }
}
