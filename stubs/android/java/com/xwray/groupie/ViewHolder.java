// Stand-in for Groupie 2.5's ViewHolder (com.xwray:groupie): the RecyclerView holder of an Item's row view.
package com.xwray.groupie;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class ViewHolder extends RecyclerView.ViewHolder {

    public ViewHolder(@NonNull View rootView) {
        super(rootView);
    }
}
