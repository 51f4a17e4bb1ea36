/*
 * Shows stored offline activity records and sends the queue of offline clockings to the server.
 * The view is set once through setView and shared by every callback. onActivityCreated fills the
 * list from the token store. onButtonSyncPressed checks the network, sends the clock queue with
 * the active user's id, and passes success or version errors back to the view. onPause drops the
 * service's network subscription.
 */
package com.belnozo.vestamobile.presenters;

import com.belnozo.vestamobile.core.database.ActiveUserDao;
import com.belnozo.vestamobile.core.database.DbSpLogger;
import com.belnozo.vestamobile.core.listeners.ApiListener;
import com.belnozo.vestamobile.core.model.OffClock;
import com.belnozo.vestamobile.core.model.SadDevice;
import com.belnozo.vestamobile.core.model.response.BaseResponse;
import com.belnozo.vestamobile.core.model.response.ClockingResponse;
import com.belnozo.vestamobile.core.services.BaseService;
import com.belnozo.vestamobile.core.views.OfflineTokenDataView;
import com.belnozo.vestamobile.persistence.database.DbTokenRecord;
import com.belnozo.vestamobile.persistence.database.OfflineGpsDao;
import com.belnozo.vestamobile.persistence.utilities.ErrorCode;
import com.belnozo.vestamobile.persistence.utilities.TimeUtil;

import java.util.Date;
import java.util.List;

import javax.inject.Inject;

/**
 * The dependencies are package-private so that the members injector in this package can assign
 * them after the no-argument constructor runs.
 */
public class OfflineTokenPresenter {

    @Inject
    ActiveUserDao mActiveUserDao;

    @Inject
    DbTokenRecord mTokenDb;

    @Inject
    DbSpLogger mLoggerDao;

    @Inject
    BaseService mBaseService;

    @Inject
    OfflineGpsDao mOfflineClockDao;

    /**
     * setView must set this before any other method is called, because every method and callback
     * dereferences it.
     */
    private OfflineTokenDataView mView;

    @Inject
    public OfflineTokenPresenter() {}

    public void setView(OfflineTokenDataView view) {
        mView = view;
    }

    /**
     * The submit button follows the token store: an empty list only hides submit, while a
     * non-empty list shows submit and the records.
     */
    public void onActivityCreated() {
        List<SadDevice> activities = mTokenDb.getActivities();
        if (activities.isEmpty()) {
            mView.hideSubmitButton();
        } else {
            mView.showSubmitButton();
            mView.showTokenList(activities);
        }
    }

    /**
     * ignoreVersion goes straight to syncClocks. With no network, the error text comes from the
     * view and nothing is read. With an empty queue the method returns without showing any dialog.
     */
    public void onButtonSyncPressed(boolean ignoreVersion) {
        if (!mBaseService.isNetAvailable()) {
            mView.showError(mView.getNetErrorText());
            return;
        }
        List<OffClock> activities = mOfflineClockDao.getActivities();
        if (activities.isEmpty()) {
            return;
        }
        mView.showSyncProgressDialog();
        // The anonymous callback reads mView and mOfflineClockDao when the response arrives, not
        // when the request is sent.
        mBaseService.syncClocks(activities, ignoreVersion, mActiveUserDao.getUser().getId(), new ApiListener<ClockingResponse>() {
            @Override
            public void onSuccess(ClockingResponse response) {
                mView.hideProgressDialog();
                // An empty server message is skipped, so no blank message is shown.
                if (!response.getMessage().isEmpty()) {
                    mView.showMessage(response.getMessage());
                }
                // The sent offline clocks are deleted only after the server reports success, so a
                // failed sync keeps them for the next attempt.
                mOfflineClockDao.deleteData();
                mView.refresh();
                // Submit is hidden after the delete, since the queue it would send is now empty.
                mView.hideSubmitButton();
            }

            @Override
            public void onError(BaseResponse response) {
                mView.hideProgressDialog();
                // Code INVALID_APP_VERSION means an update is needed: if the stored update date is
                // today the update is required now, otherwise the date is shown with the optional
                // prompt.
                if (response.getCode() == ErrorCode.INVALID_APP_VERSION) {
                    Date dateToUpdate = mLoggerDao.getDateToUpdate();
                    if(TimeUtil.isToday(dateToUpdate))
                        mView.showRequiredUpdateNow();
                    else
                        mView.showRequiredOptionalUpdate(TimeUtil.versionFormat.format(dateToUpdate));
                } else {
                    // Any code other than INVALID_APP_VERSION shows the server's error message
                    // unchanged.
                    mView.showError(response.getErrorMessage());
                }
            }
        });
    }

    /**
     * Releases the service's network subscription when the screen pauses.
     */
    public void onPause(){
        mBaseService.unsubscribeNetwork();
    }
}
