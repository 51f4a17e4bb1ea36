/*
 * Item click callback that passes the clicked view and its adapter position.
 */
package com.belnozo.vestamobile.core.listeners;

import android.view.View;

public interface OnItemClickListener {
    void onItemClick(View view, int adapterPosition);
}
