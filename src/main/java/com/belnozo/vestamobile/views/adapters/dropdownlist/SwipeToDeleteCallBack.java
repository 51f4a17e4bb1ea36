/*
 * Handles left swipes on DropdownListAdapter rows. A finished swipe asks the adapter to delete
 * that row, and during the drag a red background and a delete icon are painted over the space the
 * row uncovers. The swipeToDelete flag gates both parts: when it is false, onSwiped leaves the
 * list alone and onChildDraw returns before any drawing. The icon is loaded once from the
 * application context in the constructor and reused for every frame.
 */
package com.belnozo.vestamobile.views.adapters.dropdownlist;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.belnozo.vestamobile.persistence.application.VestaMobileApp;
import com.solvetia.vestamobile.R;

/**
 * Helper class for the "SwipeToDelete" feature, based on the "ItemTouchHelper" Android component.
 * Implements the logic related to draw the background, show the icons and handle with the swiped action
 */

public class SwipeToDeleteCallBack extends ItemTouchHelper.SimpleCallback{

    private DropdownListAdapter mAdapter;
    private Drawable icon;
    private ColorDrawable background;
    private boolean swipeToDelete = true;

    public void setSwipeToDelete(boolean swipeToDelete){
        this.swipeToDelete = swipeToDelete;
    }

    public SwipeToDeleteCallBack(DropdownListAdapter adapter) {
        // Drag directions 0 turn off drag-and-drop, and LEFT is the only swipe direction, so dX
        // during a swipe is zero or negative.
        super(0, ItemTouchHelper.LEFT);
        mAdapter = adapter;
        icon = ContextCompat.getDrawable(VestaMobileApp.getContext(),
                R.drawable.baseline_delete_sweep_white_36);
        background = new ColorDrawable(Color.RED);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView,
                          @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
        // No move can start because no drag directions are registered.
        return false;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        // The position is read before the flag check and is used only when deleting.
        int position = viewHolder.getAdapterPosition();
        if(swipeToDelete){
            mAdapter.deleteItem(position);
        }

    }

    /**
     * Draws the view background and the delete icon
     */
    @Override
    public void onChildDraw(@NonNull Canvas c, @NonNull RecyclerView recyclerView,
                            @NonNull RecyclerView.ViewHolder viewHolder, float dX, float dY,
                            int actionState, boolean isCurrentlyActive) {

        if(!swipeToDelete){
            return;
        }

        // The superclass shifts the row by dX; the shapes drawn after it fill the strip the row
        // has moved away from.
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);

        View itemView = viewHolder.itemView;
        int backgroundCornerOffset = 0;
        // The margin equals the vertical gap above the icon, so the icon sits as far from the side
        // edge as from the top. Example: a 120 px row and a 72 px icon give a margin of 24, so
        // iconTop is top + 24 and iconBottom is top + 96.
        int iconMargin = (itemView.getHeight() - icon.getIntrinsicHeight()) / 2;
        int iconTop = itemView.getTop() + (itemView.getHeight() - icon.getIntrinsicHeight()) / 2;
        int iconBottom = iconTop + icon.getIntrinsicHeight();

        if (dX > 0) { // Swiping to the right
            int iconLeft = itemView.getLeft() + iconMargin + icon.getIntrinsicWidth();
            int iconRight = itemView.getLeft() + iconMargin;

            icon.setBounds(iconLeft, iconTop, iconRight, iconBottom);

            background.setBounds(itemView.getLeft(), itemView.getTop(),
                    itemView.getLeft() + ((int) dX) + backgroundCornerOffset,
                    itemView.getBottom());
        } else if (dX < 0) { // Swiping to the left
            // Example: a right edge of 1080, a margin of 24 and a width of 72 place the icon from
            // 984 to 1056.
            int iconLeft = itemView.getRight() - iconMargin - icon.getIntrinsicWidth();
            int iconRight = itemView.getRight() - iconMargin;

            icon.setBounds(iconLeft, iconTop, iconRight, iconBottom);

            // The background runs from the right edge plus dX to the right edge, so it widens as
            // the swipe goes on; a dX of -300 with a right edge of 1080 covers 780 to 1080.
            background.setBounds(itemView.getRight() + ((int) dX) - backgroundCornerOffset,
                    itemView.getTop(), itemView.getRight(), itemView.getBottom());
        } else { // View is unSwiped
            // Zero-size bounds, so no red shows while the row rests in place.
            background.setBounds(0, 0, 0, 0);
        }
        // The background is drawn first so the icon paints on top of it.
        background.draw(c);
        icon.draw(c);
    }

}
