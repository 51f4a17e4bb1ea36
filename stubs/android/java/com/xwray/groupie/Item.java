// Stand-in for Groupie 2.5's Item (com.xwray:groupie): one row of a GroupAdapter, with its layout and how it binds.
package com.xwray.groupie;

import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * isSameAs is abstract here. Groupie's default compares ids and view types.
 */
public abstract class Item<VH extends ViewHolder> {

    public abstract void bind(@NonNull VH viewHolder, int position);

    @LayoutRes
    public abstract int getLayout();

    /** Wraps a row view inflated from {@link #getLayout()}. */
    @SuppressWarnings("unchecked")
    @NonNull
    public VH createViewHolder(@NonNull View itemView) {
        return (VH) new ViewHolder(itemView);
    }

    /** Whether {@code other} stands for the same row (its content may have changed). */
    @SuppressWarnings("rawtypes")
    public abstract boolean isSameAs(@Nullable Item other);
}
