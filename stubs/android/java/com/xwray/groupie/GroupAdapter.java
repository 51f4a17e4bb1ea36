// Stand-in for Groupie 2.5's GroupAdapter (com.xwray:groupie): a RecyclerView adapter over a list of Items, each inflating its own layout.
package com.xwray.groupie;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

@SuppressWarnings({"rawtypes", "unchecked"})
public class GroupAdapter<VH extends ViewHolder> extends RecyclerView.Adapter<VH> {

    // A flat list of Items, whereas Groupie's adapter holds Groups (such as sections) and flattens
    // them.
    private final List<Item> items = new ArrayList<>();

    /** Replaces the items, telling the list which rows are the same (Item.isSameAs) and which changed (equals). */
    public void update(@NonNull Collection<? extends Item> newItems) {
        List<Item> oldItems = new ArrayList<>(items);
        List<Item> updated = new ArrayList<>(newItems);
        DiffUtil.DiffResult diff = DiffUtil.calculateDiff(new DiffUtil.Callback() {
            @Override
            public int getOldListSize() {
                return oldItems.size();
            }

            @Override
            public int getNewListSize() {
                return updated.size();
            }

            @Override
            public boolean areItemsTheSame(int oldPosition, int newPosition) {
                return updated.get(newPosition).isSameAs(oldItems.get(oldPosition));
            }

            @Override
            public boolean areContentsTheSame(int oldPosition, int newPosition) {
                return updated.get(newPosition).equals(oldItems.get(oldPosition));
            }
        });
        items.clear();
        items.addAll(updated);
        diff.dispatchUpdatesTo(this);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /** Rows are typed by their layout. */
    @Override
    public int getItemViewType(int position) {
        return items.get(position).getLayout();
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int layout) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
        for (Item item : items) {
            if (item.getLayout() == layout) {
                return (VH) item.createViewHolder(itemView);
            }
        }
        return (VH) new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        // Binds with the position only; Groupie also passes payloads and the adapter's click
        // listeners, which this stub lacks.
        items.get(position).bind(holder, position);
    }
}
