/*
 * Shows the schedule list for one client, whose id comes from the launching intent. onCreate
 * injects the presenter through Dagger and, only when the intent has extras, passes the client id
 * to initScheduleDetail. The presenter then calls back through the ScheduleListView methods to
 * show progress, errors as dialogs, or the list. The list is attached to the RecyclerView only
 * when it is non-empty, and the activity finishes itself when stopped or when any menu item is
 * chosen.
 */
package com.belnozo.vestamobile.views.activities;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belnozo.vestamobile.core.views.ScheduleListView;
import com.belnozo.vestamobile.persistence.application.VestaMobileApp;
import com.belnozo.vestamobile.persistence.injection.component.DaggerScheduleListComponent;
import com.belnozo.vestamobile.persistence.injection.module.ScheduleListModule;
import com.belnozo.vestamobile.persistence.utilities.DialogUtil;
import com.belnozo.vestamobile.presenters.ScheduleListPresenter;
import com.belnozo.vestamobile.views.adapters.ItemDecoration;
import com.belnozo.vestamobile.views.adapters.schedule.Schedule;
import com.belnozo.vestamobile.views.adapters.schedule.ScheduleAdapter;
import com.belnozo.vestamobile.views.bases.BaseActivity;

import com.solvetia.vestamobile.R;

import java.util.List;

import javax.inject.Inject;

public class ScheduleListActivity extends BaseActivity implements ScheduleListView {

    @Inject
    ScheduleListPresenter presenter;

    /**
     * Starts empty and is replaced from the intent extras; it is used only for the presenter call
     * and the subtitle.
     */
    private String mClientId = "";

    RecyclerView.Adapter mAdapter;
    RecyclerView mRecyclerView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_schedule_list);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle(getString(R.string.ttl_activity_schedule));

        DaggerScheduleListComponent.builder()
                   .appComponent(VestaMobileApp.getInstance().getAppComponent())
                   .scheduleListModule(new ScheduleListModule(this))
                   .build()
                   .inject(this);

        // Without extras the presenter is never started, so nothing is fetched and the subtitle
        // shows the default id; if extras exist but lack the key, getString returns null and the
        // subtitle reads "null".
        Bundle extras = getIntent().getExtras();
        if(extras != null) {
            mClientId = extras.getString("INTENT_KEY_CLIENT_ID");
            presenter.initScheduleDetail(mClientId);
        }
        getSupportActionBar().setSubtitle(getString(R.string.lbl_client_id) + " : " + mClientId);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any menu item, including the Up arrow enabled in onCreate, closes the screen.
        finish();
        return super.onOptionsItemSelected(item);
    }


    @Override
    public void showAgencyIdError() {
        DialogUtil.show(baseActivity, getString(R.string.log_missed_agency_id), null);
    }

    @Override
    public void showClientIdError() {
        DialogUtil.show(baseActivity, getString(R.string.log_missed_client_id), null);

    }

    @Override
    public void showEmployeeIdError() {
        DialogUtil.show(baseActivity, getString(R.string.log_missed_employee_id), null);

    }

    @Override
    public void showProgressDialog() {
        super.showDialog(getString(R.string.prg_fetch_schedule));
    }

    @Override
    public void showScheduleDetail(List<Schedule> schedules) {
        // A null or empty list leaves the RecyclerView without an adapter, so the screen stays
        // blank and no message is shown here.
        if (schedules != null && schedules.size() != 0) {
            // The view is found and configured here rather than in onCreate, on each non-empty
            // result.
            mAdapter = new ScheduleAdapter(schedules);
            mRecyclerView = findViewById(R.id.scheduleList);
            mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
            mRecyclerView.addItemDecoration(new ItemDecoration(1, 0, false));
            mRecyclerView.setHasFixedSize(true);
            mRecyclerView.setAdapter(mAdapter);
        }
    }

    @Override
    public void showScheduleDetailError(String message) {
        DialogUtil.show(baseActivity, message, null);
    }

    @Override
    public void hideProgressDialog() {
        super.hideDialog();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Finishing on stop means that leaving this screen, for example for the home screen,
        // removes it, so returning needs a new launch with a client id.
        finish();
    }
}
