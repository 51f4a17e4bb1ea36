// Stand-in for Groupie 2.5's Item (com.xwray:groupie): one row of a GroupAdapter, with its layout and how it binds.
package com.xwray.groupie;

import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.concurrent.atomic.AtomicLong;

public abstract class Item<VH extends ViewHolder> {

    private static final AtomicLong ID_COUNTER = new AtomicLong(0);

    /** Each item gets its own id, so by default it is the same row only as itself. */
    private final long id = ID_COUNTER.decrementAndGet();

    public abstract void bind(@NonNull VH viewHolder, int position);

    @LayoutRes
    public abstract int getLayout();

    /** Wraps a row view inflated from {@link #getLayout()}. */
    @SuppressWarnings("unchecked")
    @NonNull
    public VH createViewHolder(@NonNull View itemView) {
        return (VH) new ViewHolder(itemView);
    }

    public long getId() {
        return id;
    }

    /** Whether {@code other} stands for the same row (its content may have changed). */
    @SuppressWarnings("rawtypes")
    public boolean isSameAs(@Nullable Item other) {
        return other != null && getLayout() == other.getLayout() && getId() == other.getId();
    }
}
