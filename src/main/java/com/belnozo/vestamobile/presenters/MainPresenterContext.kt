/*
 * Presenter for the main screen that sends drawer selections to MainView, remembers the current
 * NavigationState and the fragment opened for the clock and device screens, and handles logout,
 * screen locking and uploads of offline clocks. The state set through setState is read by menu
 * handling, onCreate, cancelLogout and the sync callback, so setState must run before onCreate
 * reaches a token or alternative-device branch or before cancelLogout, which dereference it with
 * !!. onStop and onDestroy store a lock timestamp in mLoggerDao that onStart later compares with
 * the clock to decide whether to force a new login. isSynchronizing keeps network events from
 * starting a second upload while one is running.
 */
package com.belnozo.vestamobile.presenters

import androidx.fragment.app.Fragment
import com.belnozo.vestamobile.core.database.ActiveAgencyConfig
import com.belnozo.vestamobile.core.database.ActiveUserDao
import com.belnozo.vestamobile.core.database.DbSpLogger
import com.belnozo.vestamobile.core.database.GpsActivityDao
import com.belnozo.vestamobile.core.database.TokenActivityDao
import com.belnozo.vestamobile.core.listeners.ApiListener
import com.belnozo.vestamobile.core.model.AgencyConfig
import com.belnozo.vestamobile.core.model.User
import com.belnozo.vestamobile.core.model.response.BaseResponse
import com.belnozo.vestamobile.core.model.response.ClockingResponse
import com.belnozo.vestamobile.core.model.response.GpsActivity
import com.belnozo.vestamobile.core.services.BaseService
import com.belnozo.vestamobile.core.services.InstantMessageService
import com.belnozo.vestamobile.core.views.MainView
import com.belnozo.vestamobile.core.views.NavigationState
import com.belnozo.vestamobile.persistence.application.NotificationBroadcaster
import com.belnozo.vestamobile.persistence.database.AppDatabase
import com.belnozo.vestamobile.persistence.database.DbSpClientSuggestionGps
import com.belnozo.vestamobile.persistence.database.DbSpClientSuggestionVct
import com.belnozo.vestamobile.persistence.database.DbSpSadDevice
import com.belnozo.vestamobile.persistence.database.DbTokenRecord
import com.belnozo.vestamobile.persistence.database.OfflineGpsDao
import com.belnozo.vestamobile.persistence.services.UserServiceImpl
import com.belnozo.vestamobile.persistence.utilities.DeviceUtil
import com.belnozo.vestamobile.persistence.utilities.ErrorCode
import com.belnozo.vestamobile.persistence.utilities.StaticCodeUtil
import com.belnozo.vestamobile.persistence.utilities.UIMessage
import com.belnozo.vestamobile.persistence.utilities.extension.capitalizeAllFirstChar
import com.solvetia.vestamobile.R
import com.google.firebase.firestore.ListenerRegistration
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import java.util.Date
import javax.inject.Inject

/**
 * The view is a var so that reAttachView can replace it, and every later callback, including a
 * running sync, then talks to the new view.
 */
class MainPresenterContext @Inject constructor(internal var view: MainView, private val service: BaseService) {
    @Inject
    lateinit var dbSadDevice: DbSpSadDevice
    @Inject
    lateinit var tokenRecord: DbTokenRecord
    @Inject
    lateinit var mLoggerDao: DbSpLogger
    @Inject
    lateinit var mOfflineGpsDao: OfflineGpsDao
    @Inject
    lateinit var mGpsActivityDao: GpsActivityDao
    @Inject
    lateinit var mTokenActivityDao: TokenActivityDao
    @Inject
    lateinit var mActiveUserDao: ActiveUserDao
    @Inject
    lateinit var mActiveAgencyConfig: ActiveAgencyConfig
    @Inject
    lateinit var mInstantMessageService: InstantMessageService

    @Inject
    lateinit var spDropdownClientGps: DbSpClientSuggestionGps
    @Inject
    lateinit var spDropdownClientVct: DbSpClientSuggestionVct

    @Inject
    lateinit var appDatabase: AppDatabase

    /**
     * Set true just before syncClocks and cleared in both callbacks and in onStop, so an upload
     * cut short by onStop can start again on the next network change.
     */
    private var isSynchronizing: Boolean = false
    /**
     * Null until setState is called; menu branches treat null as "no screen yet" and always open
     * the chosen screen.
     */
    private var state: NavigationState? = null
    private val mBroadCaster: NotificationBroadcaster = NotificationBroadcaster.getInstance()
    /**
     * Only the clock and device screens store their fragment here; onStart closes it when the lock
     * time has expired, and the reference is kept after closing.
     */
    private var currentFragment: Fragment? = null
    /**
     * onDestroy removes this registration and sets it to null, so a second onDestroy does not
     * remove it again.
     */
    private var mUnreadMessageChangedListener: ListenerRegistration? = null

    fun setState(state: NavigationState) {
        this.state = state
    }

    /**
     * Most screen branches skip the view call when state already names that screen, so picking the
     * current item again does not restart it; supervisor, logout, backup, language and client
     * update always act. For example, with state NAV_CLOCK, choosing nav_clock does nothing but
     * re-highlight the item.
     */
    fun onMenuItemSelected(itemId: Int) {
        when (itemId) {
            R.id.nav_attendant_screening -> {
                if (state == null || state!!.state != StaticCodeUtil.NAV_ATTENDANT_SCREENING) {
                    view.startAttendantScreeningFragment()
                }
            }
            R.id.nav_supervisor -> {
                view.startSupervisorFragment()
            }
            R.id.nav_logout -> {
                view.showLogoutDialog()
            }
            R.id.nav_backup -> {
                view.showBackupOptions()
            }
            R.id.nav_language -> {
                view.showSettings()
            }
            R.id.nav_clock -> {
                if (state == null || state!!.state != StaticCodeUtil.NAV_CLOCK) {
                    currentFragment = view.showClockOutFragment()
                }
            }
            R.id.nav_schedule -> {
                if (state == null || state!!.state != StaticCodeUtil.NAV_SCHEDULE) {
                    view.startScheduleFragment()
                }
            }
            R.id.nav_condition_change -> {
                if (state == null || state!!.state != StaticCodeUtil.NAV_CONDITION_CHANGE) {
                    view.startConditionChangeActivity()
                }
            }
            R.id.nav_sad_device -> {
                if (state == null || state!!.state != StaticCodeUtil.NAV_SAD_DEVICE) {
                    currentFragment = view.startSadDeviceOutFragment()
                }
            }
            R.id.nav_update_client_data -> {
                updateClientData()
            }
            R.id.nav_message -> {
                if (state == null || state!!.state != StaticCodeUtil.NAV_MESSAGE) {
                    view.startMessageFragment()
                }
            }
        }
        // Runs after every branch, including logout and dialogs, so the drawer highlight returns
        // to the current screen. Nothing is selected while no state has been set.
        state?.let { view.selectNavigationItem(it.state) }
    }

    /**
     * The order matters: the unsubscribe call and clearUserData both use the stored user, so they
     * run before saveUser(User()) replaces it with an empty one. LogoutAction runs on the io
     * scheduler and is not awaited before the login screen opens.
     */
    fun logout() {
        service.unSubscribeMessage(mActiveUserDao.user.agencyId)
        UserServiceImpl.clearUserData(mActiveUserDao.user, appDatabase)
        mActiveUserDao.saveUser(User())
        mActiveAgencyConfig.saveAgencyConfig(AgencyConfig())
        Completable.fromAction(LogoutAction)
                .subscribeOn(Schedulers.io())
                .subscribe(LogoutObserver())
        cancelAllAlarm()
        view.startLoginActivity()
    }


    /**
     * Puts the drawer highlight back on the current screen when the logout dialog is dismissed;
     * state must already be set.
     */
    fun cancelLogout() {
        view.selectNavigationItem(state!!.state)
    }

    private fun cancelAllAlarm() {
        for (gpsActivity: GpsActivity in mGpsActivityDao.getActivities()) {
            // Each GPS activity owns three alarm ids derived from its client id; for client 40 the
            // ids 41, 42 and 43 are cancelled.
            mBroadCaster.cancelAlarm((gpsActivity.clientId.toInt() + 1))
            mBroadCaster.cancelAlarm((gpsActivity.clientId.toInt() + 2))
            mBroadCaster.cancelAlarm((gpsActivity.clientId.toInt() + 3))
        }
    }

    /**
     * Picks the start-up screen: supervisors get the supervisor layout, and regular staff are
     * checked in order for a pending GPS clock-in, a pending token clock-in, and then whether the
     * device screen must open. Every branch ends by showing "agencyId : Agency Name" in the
     * header.
     */
    fun onCreate() {
        val loggedInUser = mActiveUserDao.user
        if (!loggedInUser.isSupervisor) {
            if (mLoggerDao.isNeededToClockInGps) {
                // The flag is cleared before the view calls, so the clock-in screen appears only
                // once per flag set.
                mLoggerDao.isNeededToClockInGps = false

                view.showRegularStaff()
                view.showClockInActivity()
                val loggedInUser = mActiveUserDao.user
                view.showAgencyName("${loggedInUser.agencyId} : ${loggedInUser.agencyName.capitalizeAllFirstChar()}")
            } else if (mLoggerDao.isNeededToClockInToken) {
                // Cleared first for the same reason, so the token clock-in opens only once.
                mLoggerDao.isNeededToClockInToken = false

                view.showRegularStaff()
                view.hideSupervisor()
                currentFragment = view.startSadDeviceOutFragment()
                view.selectNavigationItem(state!!.state);
                view.showTokenInActivity()
                val loggedInUser = mActiveUserDao.user
                view.showAgencyName("${loggedInUser.agencyId} : ${loggedInUser.agencyName.capitalizeAllFirstChar()}")
            } else if (mGpsActivityDao.getActivities().isNotEmpty() || mTokenActivityDao.getActivities().isEmpty()
                    || !mActiveUserDao.user.allowAlternativeDevice) {
                view.showRegularStaff()
                view.showAgencyName("${loggedInUser.agencyId} : ${loggedInUser.agencyName.capitalizeAllFirstChar()}")
            } else {
                // Reached only when there are no GPS activities, at least one token activity, and
                // the user may use an alternative device, so the device screen opens straight
                // away.
                view.showRegularStaff()
                view.hideSupervisor()
                currentFragment = view.startSadDeviceOutFragment()
                view.selectNavigationItem(state!!.state);
                val loggedInUser = mActiveUserDao.user
                view.showAgencyName("${loggedInUser.agencyId} : ${loggedInUser.agencyName.capitalizeAllFirstChar()}")
            }
        } else {
            view.showSupervisorUser()
            val loggedInUser = mActiveUserDao.user
            UIMessage.log(loggedInUser.toString())
            view.showAgencyName("${loggedInUser.agencyId} : ${loggedInUser.agencyName.capitalizeAllFirstChar()}")
        }


    }

    /**
     * Swaps in a new view and repeats only the role layout and agency header; the clock-in checks
     * in onCreate are not run again.
     */
    fun reAttachView(view: MainView) {
        this.view = view
        if (!mActiveUserDao.user.isSupervisor) {
            view.hideSupervisor()
            view.showRegularStaff()
        } else view.showSupervisorUser()
        val loggedInUser = mActiveUserDao.user
        view.showAgencyName("${loggedInUser.agencyId} : ${loggedInUser.agencyName.capitalizeAllFirstChar()}")
    }

    /**
     * lockTime is written only if it is still zero, so a timestamp stored earlier by onStop is
     * kept rather than moved forward.
     */
    fun onDestroy() {
        if (mUnreadMessageChangedListener != null) {
            mUnreadMessageChangedListener!!.remove()
            mUnreadMessageChangedListener = null
        }
        service.unsubscribeNetwork()
        if (!DeviceUtil.isInteractive()) {
            if (mLoggerDao.lockTime == 0L) {
                mLoggerDao.lockTime = Date().time
            }
        }
    }

    /**
     * Records when the app stopped while the screen was off; onStart measures the idle time from
     * this value.
     */
    fun onStop() {
        if (!DeviceUtil.isInteractive()) {
            mLoggerDao.lockTime = Date().time
        }
        isSynchronizing = false
        view.hideProgressDialog()
    }

    fun onStart() {
        view.setEmployeeId(mActiveUserDao.user.employeeId)
        val lastLockTime = mLoggerDao.lockTime
        val now = Date().time
        // Seconds are found by integer division. With lockTime 1,000,000 ms: at now 1,031,000 the
        // gap is 31 s, which is over 30, so the screen locks and login opens; at 1,030,999 the gap
        // is 30 s, so the lock is cleared and lockTime resets to 0. A lockTime of 0 means nothing
        // was recorded and nothing happens.
        when {
            lastLockTime == 0L -> Unit
            (now - lastLockTime) / 1000 > 30 -> {
                mLoggerDao.lockedScreen = true
                if (currentFragment != null)
                    closeCurrentFragment()
                view.startLoginActivity()
            }
            else -> {
                mLoggerDao.lockedScreen = false
                mLoggerDao.lockTime = 0
            }
        }
    }

    /**
     * Starts an offline-clock upload only when no progress dialog or other dialog is showing, the
     * network is up, offline GPS data exists and no upload is running. Any failed check returns
     * without a message.
     */
    fun onReceiveNetworkChanges() {
        if (view.hasActiveProgressDialog()) {
            return
        }
        if (view.isDisplayingDialogWindow()) { //we don't want to bring up progress dialog in case other dialogs are running
            return
        }
        if (!service.isNetAvailable()) {
            return
        }

        if (mOfflineGpsDao.activities.isNullOrEmpty()) {
            return
        }

        if (isSynchronizing) {
            return
        }

        val offlineActivities = mOfflineGpsDao.activities
        if (offlineActivities.isNullOrEmpty()) {
            isSynchronizing = false
            return
        }
        // Set before the asynchronous call, so network events that arrive during the upload return
        // early at the isSynchronizing check.
        isSynchronizing = true
        view.showSyncProgressDialog()

        val currentUser = mActiveUserDao.user

        service.syncClocks(offlineActivities, false, currentUser.id,
                object : ApiListener<ClockingResponse> {
                    override fun onSuccess(dto: ClockingResponse) {
                        if (dto.message != null && !dto.message.isNullOrBlank()) {
                            view.showMessage(dto.message!!)
                        }

                        isSynchronizing = false
                        view.hideProgressDialog()
                        val pendingTokens = dto.pendingTokens

                        // After the server accepts the upload, its pending shifts and tokens are
                        // stored locally, and only then are the offline queue and token records
                        // deleted.
                        mGpsActivityDao.addActivities(dto.pendingShifts)
                        mTokenActivityDao.addActivities(pendingTokens)

                        mOfflineGpsDao.deleteData()
                        tokenRecord.deleteData()
                        // Only states NAV_BACKUP, NAV_CLOCK and NAV_SAD_DEVICE show offline
                        // clocks, so only then is the list refreshed with the new pending shifts
                        // and tokens.
                        if (state != null && (state!!.state == StaticCodeUtil.NAV_BACKUP || state!!.state == StaticCodeUtil.NAV_CLOCK || state!!.state == StaticCodeUtil.NAV_SAD_DEVICE)) {
                            view.refreshOfflineClocks(mGpsActivityDao.getActivities(), pendingTokens)
                        }
                    }

                    override fun onError(dto: BaseResponse) {
                        // Both callbacks clear the flag and hide the dialog, so a failed upload
                        // can be retried on the next network change.
                        isSynchronizing = false
                        view.hideProgressDialog()
                        // SERVER_CONNECTION_FAILURE ends the sync without an error message; any
                        // other failure code is shown to the user.
                        if (dto.code != ErrorCode.SERVER_CONNECTION_FAILURE)
                            view.showError(dto.errorMessage)
                    }
                })
    }

    /**
     * Without a network the user gets an error and no progress indicator; otherwise the progress
     * indicator is shown and the client list result goes to UpdateClientDataListener, which is
     * given this presenter.
     */
    private fun updateClientData() {
        if (!service.isNetAvailable()) {
            view.showNetworkError()
            return
        }
        view.showUpdateClientProgress()
        val id = mActiveUserDao.user.id
        service.getAllClients(id, UpdateClientDataListener(this))
    }

    /**
     * Lock screen by setting [mLoggerDao] lockedScreen to true and then call [view] startLoginActivity()
     */
    fun lockScreen() {
        // Unlike the timeout path in onStart, this leaves lockTime and currentFragment as they
        // are.
        mLoggerDao.lockedScreen = true
        view.startLoginActivity()
    }

    private fun closeCurrentFragment() {
        // Does nothing when no clock or device fragment has been opened.
        currentFragment?.let { view.closeCurrentFragment(it) }
    }


}
