/*
 * Screen where the user enters or picks a client id and asks for that client's schedule. Clicks on
 * the dropdown and schedule buttons go straight to SchedulePresenter. The presenter then calls
 * back through the ScheduleView methods here to read or fill the id field, show an error, list
 * clients or open ScheduleListActivity. The presenter is injected and handed this view in
 * onActivityCreated, so those callbacks can only work after that point.
 */
package com.belnozo.vestamobile.views.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.belnozo.vestamobile.core.model.Client;
import com.belnozo.vestamobile.core.views.NavigationState;
import com.belnozo.vestamobile.core.views.ScheduleView;
import com.belnozo.vestamobile.persistence.application.VestaMobileApp;
import com.belnozo.vestamobile.persistence.utilities.StaticCodeUtil;
import com.belnozo.vestamobile.persistence.utilities.UIMessage;
import com.belnozo.vestamobile.presenters.SchedulePresenter;
import com.belnozo.vestamobile.views.activities.ScheduleListActivity;
import com.belnozo.vestamobile.views.adapters.dropdownlist.DropdownListAdapter;
import com.belnozo.vestamobile.views.bases.BaseFragment;
import com.belnozo.vestamobile.views.popup.DropdownListPopup;
import com.solvetia.vestamobile.R;

import java.util.List;

import javax.inject.Inject;

/**
 * Get schedule
 */
public class SchedulesFragmentState extends BaseFragment implements NavigationState, ScheduleView {

    /**
     * Bound from R.id.txtClientIdFr and the only place the client id lives; the presenter reads
     * and writes it through getClientId, setClientId and setCursorOfClientId.
     */
    @BindView(R.id.txtClientIdFr)
    EditText eClientEvvId;

    @Inject
    SchedulePresenter presenter;

    @Override
    protected int getContentView() {
        return R.layout.fragment_schedule;
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        baseActivity.setTitle(getString(R.string.ttl_activity_schedule));

        // Injection has to come before setView, since presenter stays null until the app component
        // fills it.
        VestaMobileApp.getInstance().getAppComponent().inject(this);

        presenter.setView(this);
    }


    @OnClick(R.id.btn_dropdown)
    protected void onDropdownClick() {
        presenter.onDropdownClick();
    }

    @OnClick(R.id.btnSchedule)
    protected void onScheduleClicked() {
        presenter.onBtnScheduleClicked();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public String getClientId() {
        // Returns the field's raw text with no trimming, so surrounding spaces reach the presenter
        // as typed.
        return eClientEvvId.getText().toString();
    }

    @Override
    public void showClientIdError() {
        eClientEvvId.setError(baseContext.getString(R.string.mis_client_id));
    }

    @Override
    public void showScheduleDetail(String clientEvvId) {
        Intent intent = new Intent(baseContext, ScheduleListActivity.class);
        // ScheduleListActivity has to read the id under this same key string.
        intent.putExtra("INTENT_KEY_CLIENT_ID", clientEvvId);
        startActivity(intent);
    }

    @Override
    public String getClientListHeader() {
        return baseContext.getString(R.string.lbl_client_id);
    }

    @Override
    public void setClientId(String clientId) {
        eClientEvvId.setText(clientId);
    }

    @Override
    public void setCursorOfClientId(int position) {
        eClientEvvId.setSelection(position);
    }

    @Override
    public void showNetworkError() {
        UIMessage.showMessage(baseActivity, getString(R.string.msg_internet_error));
    }

    @Override
    public void showDropdownList(List<Client> clientList) {
        // The popup is built with swipe-to-delete off, and onRemoved below is left empty.
        final DropdownListPopup dropdown = new DropdownListPopup(baseContext, false);
        dropdown.setTitle(getString(R.string.lbl_client_id));

        dropdown.populateDropdownListData(clientList);

        dropdown.setActionListener(new DropdownListAdapter.ItemActionListener() {
            @Override
            public void onRemoved(Client client) {
            }

            @Override
            public void onClick(Client client) {
                // Picking a client clears any earlier error, fills the field and moves the cursor
                // to the end, so an id of length 5 gives selection 5, before the popup closes.
                eClientEvvId.setError(null);
                eClientEvvId.setText(client.getId());
                eClientEvvId.setSelection(client.getId().length());
                dropdown.dismiss();
            }
        });
        dropdown.show();
    }

    @Override
    public int getState() {
        // Reports which navigation entry this screen is.
        return StaticCodeUtil.NAV_SCHEDULE;
    }
}
