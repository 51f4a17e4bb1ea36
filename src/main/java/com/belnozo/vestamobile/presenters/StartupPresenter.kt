/*
 * Decides at startup whether to show the login screen, open the main screen, or first reload the
 * user's last work from the server. onInitStartup reads login state, pending visit locations, the
 * PIN lock and a restart flag from the injected DAOs. When a restart is flagged, the device is
 * online and no offline GPS or token records are queued, getLastWork calls the service before
 * opening the main screen. The service's success and error callbacks drive the progress dialog and
 * choose the next screen, and onPause drops the network subscription.
 */
package com.belnozo.vestamobile.presenters

import com.belnozo.vestamobile.core.database.ActiveUserDao
import com.belnozo.vestamobile.core.database.DbSpLogger
import com.belnozo.vestamobile.core.database.GpsActivityDao
import com.belnozo.vestamobile.core.database.TokenActivityDao
import com.belnozo.vestamobile.core.listeners.ApiListener
import com.belnozo.vestamobile.core.model.response.BaseResponse
import com.belnozo.vestamobile.core.model.response.StartupResponse
import com.belnozo.vestamobile.core.services.StartupService
import com.belnozo.vestamobile.core.views.StartupView
import com.belnozo.vestamobile.persistence.database.DbTokenRecord
import com.belnozo.vestamobile.persistence.database.DbVisitLocation
import com.belnozo.vestamobile.persistence.database.OfflineGpsDao
import com.belnozo.vestamobile.persistence.utilities.ErrorCode
import javax.inject.Inject

class StartupPresenter @Inject constructor(private val view: StartupView, private val service: StartupService) {

    @Inject
    lateinit var mActiveUserDao: ActiveUserDao
    @Inject
    lateinit var mLoggerDao: DbSpLogger
    @Inject
    lateinit var mVisitLocationDao: DbVisitLocation
    @Inject
    lateinit var mGpsActivityDao: GpsActivityDao
    @Inject
    lateinit var mOfflineGpsDao: OfflineGpsDao
    @Inject
    lateinit var mTokenActivityDao: TokenActivityDao
    @Inject
    lateinit var mTokenRecordDao: DbTokenRecord

    fun onInitStartup() {
        if (service.isNetAvailable()) {
            service.subscribeMessage("vesta")
        }

        val logged = mActiveUserDao.isLogged()
        val pendingVisits = mVisitLocationDao.getVisitLocations().isNotEmpty()
        val isPinLocked = mLoggerDao.lockedScreen
        val needsToRestart = mLoggerDao.isNeededToRestart

        // The restart flag alone is enough to skip login, while the normal path needs all three
        // states; for example, logged=true, pendingVisits=false and needsToRestart=false goes to
        // the login screen.
        if ((logged && pendingVisits && !isPinLocked) || needsToRestart) {
            // The flag is cleared before any branch runs, so the reload is tried at most once each
            // time the flag is set.
            if (mLoggerDao.isNeededToRestart) {
                mLoggerDao.isNeededToRestart = false
                // Only reload the last work when nothing is waiting to be synced
                if (service.isNetAvailable()) {
                    if (mOfflineGpsDao.getActivities().isEmpty() && mTokenRecordDao.getActivities().isEmpty()) {
                        getLastWork()
                    } else {
                        view.showMainActivity()
                    }
                } else {
                    view.showMainActivity()
                }
            } else {
                view.showMainActivity()
            }

        } else {
            view.showLoginActivity()
        }
    }

    internal fun getLastWork() {
        val activeUser = mActiveUserDao.getUser()

        // With no user id, no request is made and only the error is shown.
        if (activeUser.id.isEmpty()) {
            view.showUserIdError()
        } else {
            view.showProgressDialog()
            service.getLastScreen(activeUser.id, object : ApiListener<StartupResponse> {
                override fun onSuccess(dto: StartupResponse) {
                    view.hideProgressDialog()
                    // When the response has no token, the one already stored for the active user
                    // is kept on the returned user object.
                    if (dto.user.token == null) dto.user.token = mActiveUserDao.getUser().token
                    // Pending shifts and tokens from the server are stored before the main screen
                    // is requested.
                    mGpsActivityDao.addActivities(dto.pendingShifts)
                    mTokenActivityDao.addActivities(dto.pendingTokens)
                    view.showMainActivity()
                }

                override fun onError(dto: BaseResponse) {
                    view.hideProgressDialog()
                    // Each error code leads to exactly one view call, after the progress dialog
                    // has been hidden.
                    when (dto.code) {
                        ErrorCode.INVALID_APP_VERSION -> view.showInvalidAppVersion()
                        // Codes REQUEST_TIME_OUT and SERVER_CONNECTION_FAILURE still open the main
                        // screen; only INVALID_APP_VERSION blocks on app version.
                        ErrorCode.REQUEST_TIME_OUT, ErrorCode.SERVER_CONNECTION_FAILURE -> view.showMainActivity()
                        else -> view.showLastScreenError(dto)
                    }
                }
            })
        }
    }

    /**
     * Ends the network subscription the service holds while this screen is paused.
     */
    fun onPause() {
        service.unsubscribeNetwork()
    }

}
