/*
 * Dialog that lists Client entries in a RecyclerView and relays taps and swipe removals to one
 * ItemActionListener set by the caller. The constructor sets up a full-width, content-high window
 * with a transparent background. populateDropdownListData then builds the adapter and swipe
 * handling, and dismissal can release the bindings.
 */
package com.belnozo.vestamobile.views.popup;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.belnozo.vestamobile.core.model.Client;
import com.belnozo.vestamobile.views.adapters.ItemDecoration;
import com.belnozo.vestamobile.views.adapters.dropdownlist.DropdownListAdapter;
import com.belnozo.vestamobile.views.adapters.dropdownlist.SwipeToDeleteCallBack;
import com.solvetia.vestamobile.R;

import java.util.List;

/**
 * Render a dropdown list of client ID
 */
public class DropdownListPopup extends Dialog {
    @BindView(R.id.rcl_dropdown_list)
    RecyclerView recyclerView;
    /**
     * Receives every click and removal relayed from the adapter; it must be set before the user
     * touches a row, since the relay calls it without a null check.
     */
    private DropdownListAdapter.ItemActionListener actionListener;

    public void setActionListener(DropdownListAdapter.ItemActionListener actionListener) {
        this.actionListener = actionListener;
    }

    Unbinder unbinder;
    /**
     * Chosen at construction; it decides both whether rows show their arrow and what
     * SwipeToDeleteCallBack is told.
     */
    private boolean swipeToDelete;

    public DropdownListPopup(Context context, boolean swipeToDelete) {
        super(context, R.style.alert_dialog);
        View view = View.inflate(getContext(), R.layout.popup_dropdown_list, null);
        setContentView(view);
        setCanceledOnTouchOutside(true);

        unbinder = ButterKnife.bind(this, view);
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.copyFrom(this.getWindow().getAttributes());
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(params);
        // ColorDrawable(0) is fully transparent, so only the inflated layout's own background
        // shows.
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        this.swipeToDelete = swipeToDelete;
    }

    public void populateDropdownListData(List<Client> list) {
        // Each call adds a further decoration and attaches a new ItemTouchHelper on top of earlier
        // ones. recyclerView must still be bound, so this cannot run after the popup has been
        // dismissed and unbound.
        recyclerView.addItemDecoration(new ItemDecoration(1, 0, false));
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        DropdownListAdapter adapter = new DropdownListAdapter(list);
        // Arrows are hidden exactly when swipe-to-delete is off.
        adapter.setHideArrow(!swipeToDelete);

        adapter.setItemActionListener(new DropdownListAdapter.ItemActionListener() {
            @Override
            public void onRemoved(Client client) {
                // On removal the window is first resized to the list's current height plus 25
                // pixels, then the caller is told.
                getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                        recyclerView.getHeight() + 25);
                actionListener.onRemoved(client);
            }

            @Override
            public void onClick(Client client) {
                actionListener.onClick(client);
            }
        });
        recyclerView.setAdapter(adapter);

        SwipeToDeleteCallBack swipe = new SwipeToDeleteCallBack(adapter);
        swipe.setSwipeToDelete(swipeToDelete);
        ItemTouchHelper touchHelper = new ItemTouchHelper(swipe);
        touchHelper.attachToRecyclerView(recyclerView);
    }

    @Override
    public void setOnDismissListener(DialogInterface.OnDismissListener listener) {
        // The caller's listener is wrapped, so unbinding happens only once setOnDismissListener
        // has been called, with null allowed. Nulling unbinder keeps a repeated dismiss from
        // calling unbind twice, which would throw.
        super.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (listener != null) {
                    listener.onDismiss(dialog);
                }
                // The views are unbound once the popup is dismissed.
                if (unbinder != null) {
                    unbinder.unbind();
                    unbinder = null;
                }
            }
        });
    }
}
