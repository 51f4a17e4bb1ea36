/*
 * Shows the clocks and condition reports queued offline and lets the user submit them, acting as
 * the view for OfflineClockPresenter. onActivityCreated injects the presenter, attaches this
 * fragment as its view, builds the list and the submit button, and only then asks the presenter to
 * load the queue. The presenter answers through the view methods below: showClocks fills the list,
 * the button and progress methods reflect the sync, and the optional-update dialog can retry the
 * submit. refresh and clearData reset the same adapter that onActivityCreated created.
 */
package com.belnozo.vestamobile.views.fragments;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belnozo.vestamobile.core.listeners.AbsDialogResult;
import com.belnozo.vestamobile.core.views.NavigationState;
import com.belnozo.vestamobile.core.views.OfflineClockDataView;
import com.belnozo.vestamobile.persistence.application.VestaMobileApp;
import com.belnozo.vestamobile.persistence.utilities.ActivityUtil;
import com.belnozo.vestamobile.persistence.utilities.DialogUtil;
import com.belnozo.vestamobile.persistence.utilities.StaticCodeUtil;
import com.belnozo.vestamobile.persistence.utilities.UIMessage;
import com.belnozo.vestamobile.presenters.OfflineClockPresenter;
import com.belnozo.vestamobile.views.adapters.offlinegps.ClockAdapter;
import com.belnozo.vestamobile.views.adapters.offlinegps.Shift;
import com.belnozo.vestamobile.views.bases.BaseFragment;
import com.solvetia.vestamobile.R;

import java.util.List;

import javax.inject.Inject;

/**
 * Backup screen: the clocks and condition reports queued while offline, with a submit button
 * that sends them all to the server.
 */
public class OfflineClockFragment extends BaseFragment implements OfflineClockDataView, NavigationState {

    @Inject
    OfflineClockPresenter presenter;

    /**
     * Created in onActivityCreated; showClocks, refresh and clearData all use it, so none of them
     * may run before that.
     */
    private ClockAdapter mClockAdapter;

    @Override
    protected int getContentView() {
        return R.layout.fragment_offline_clock;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Sets the activity title to the backup label while this fragment is shown.
        baseActivity.setTitle(getString(R.string.nav_backup));

        // Injection must come before setView, or presenter is still null.
        VestaMobileApp.getInstance().getAppComponent().inject(this);
        presenter.setView(this);

        mClockAdapter = new ClockAdapter();
        RecyclerView rclOfflineClockList = requireView().findViewById(R.id.rcl_offline_clock_list);
        rclOfflineClockList.setLayoutManager(new LinearLayoutManager(baseContext));
        rclOfflineClockList.setAdapter(mClockAdapter);

        requireView().findViewById(R.id.btn_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // false leaves ignoreVersion unset; only the optional-update dialog resubmits with
                // true.
                presenter.onButtonSyncPressed(false);
            }
        });

        // Comes last so that the list adapter and the submit button already exist when the
        // presenter reports back.
        presenter.onActivityCreated();
    }

    /**
     * After a sync the list is rebuilt from what is still queued.
     */
    @Override
    public void refresh() {
        // The rows are emptied before the presenter is asked for the queue again, in the same
        // order as onActivityCreated.
        mClockAdapter.clearShift();
        presenter.onActivityCreated();
    }

    @Override
    public void showClocks(List<Shift> shifts) {
        // Passes the presenter's list straight to the adapter.
        mClockAdapter.setShiftList(shifts);
    }

    /**
     * Also called by MainActivity once its automatic sync has emptied the queue.
     */
    @Override
    public void clearData() {
        mClockAdapter.clearShift();
        hideSubmitButton();
    }

    @Override
    public void showMessage(String message) {
        // No title, only the message text.
        DialogUtil.show(baseActivity, message, null);
    }

    @Override
    public void showSubmitButton() {
        // The button is looked up through requireView on each call, which throws once the fragment
        // has no view.
        requireView().findViewById(R.id.btn_submit).setVisibility(View.VISIBLE);
    }

    @Override
    public void hideSubmitButton() {
        requireView().findViewById(R.id.btn_submit).setVisibility(View.GONE);
    }

    @Override
    public void showSyncProgressDialog() {
        showDialog(getString(R.string.prg_sync));
    }

    @Override
    public void hideProgressDialog() {
        hideDialog();
    }

    @Override
    public void showError(String error) {
        UIMessage.showMessage(baseActivity, error);
    }

    /**
     * Lets the presenter report a network failure with the localized text from this fragment's
     * resources.
     */
    @Override
    public String getNetErrorText() {
        return getString(R.string.msg_internet_error);
    }

    @Override
    public void showRequiredUpdateNow() {
        // A single button that opens the store listing; this dialog offers no way to submit the
        // queue.
        DialogUtil.showOKWithCustomButton(baseActivity, getString(R.string.ttl_require_update),
                getString(R.string.msg_update_now), getString(R.string.btn_update), new AbsDialogResult() {
                    @Override
                    public void onPositive() {
                        new ActivityUtil(baseActivity).openPlayStore();
                    }
                });
    }

    /**
     * Ignoring the update submits the queue again with ignoreVersion set.
     */
    @Override
    public void showRequiredOptionalUpdate(String releaseName) {
        // The update choice only opens the store listing and leaves the queue unsent.
        DialogUtil.showOkCancel(baseActivity, getString(R.string.ttl_require_update),
                getString(R.string.msg_require_update, releaseName),
                getString(R.string.btn_ignore_version), getString(R.string.btn_update), new AbsDialogResult() {
                    @Override
                    public void onPositive() {
                        new ActivityUtil(baseActivity).openPlayStore();
                    }

                    @Override
                    public void onNegative() {
                        presenter.onButtonSyncPressed(true);
                    }
                });
    }

    /**
     * Clocks stored with location -1 were taken at the default service location.
     */
    @Override
    public String getDefaultCommunity() {
        return getString(R.string.lbl_service_location_default);
    }

    @Override
    public int getState() {
        // Identifies this screen by the NAV_BACKUP code through NavigationState.
        return StaticCodeUtil.NAV_BACKUP;
    }
}
