/*
 * Drives the clock-out screen for token visits. It loads pending token activities from local DAOs
 * into the view, checks the visit's task responses, and builds an OffClock clock-out. That
 * clock-out is either sent through the service or stored in the offline clock table. When online,
 * any stored offline clocks are sent as one batch through syncClocks together with the new
 * clock-out; otherwise a single tokenOut call is made. Server responses write pending tokens and
 * shifts back into the DAOs before the view is redrawn, and timeouts fall back to the offline
 * path. All injected lateinit fields must be set before any method runs.
 */
package com.belnozo.vestamobile.presenters

import com.belnozo.vestamobile.core.database.ActiveAgencyConfig
import com.belnozo.vestamobile.core.database.ActiveUserDao
import com.belnozo.vestamobile.core.database.DbSpLogger
import com.belnozo.vestamobile.core.database.GpsActivityDao
import com.belnozo.vestamobile.core.database.TokenActivityDao
import com.belnozo.vestamobile.core.listeners.AbsDialogResult
import com.belnozo.vestamobile.core.listeners.ApiListener
import com.belnozo.vestamobile.core.model.OffClock
import com.belnozo.vestamobile.core.model.Task
import com.belnozo.vestamobile.core.model.response.BaseResponse
import com.belnozo.vestamobile.core.model.response.ClockingResponse
import com.belnozo.vestamobile.core.model.response.tokenactivity.TokenActivity
import com.belnozo.vestamobile.core.model.response.tokenactivity.TokenResponse
import com.belnozo.vestamobile.core.services.SadDeviceService
import com.belnozo.vestamobile.core.views.SadDeviceOutView
import com.belnozo.vestamobile.persistence.database.AppDatabase
import com.belnozo.vestamobile.persistence.database.DbSpClientSuggestionVct
import com.belnozo.vestamobile.persistence.database.DbSpLoggerImpl
import com.belnozo.vestamobile.persistence.database.OfflineGpsDao
import com.belnozo.vestamobile.persistence.utilities.ClockUtil
import com.belnozo.vestamobile.persistence.utilities.DeviceUtil
import com.belnozo.vestamobile.persistence.utilities.ErrorCode
import com.belnozo.vestamobile.persistence.utilities.StaticCodeUtil
import com.belnozo.vestamobile.persistence.utilities.TimeUtil
import com.solvetia.vestamobile.R

import java.util.Date

import javax.inject.Inject

/**
 * The view and service come through the constructor, while the DAOs, database and agency config
 * are field-injected afterwards. Any method that reads them before injection throws
 * UninitializedPropertyAccessException.
 */
class SadDeviceOutPresenter @Inject constructor(private val view: SadDeviceOutView, private val service: SadDeviceService) {
    @Inject lateinit var appDatabase: AppDatabase
    @Inject lateinit var mActiveAgencyConfig: ActiveAgencyConfig
    @Inject lateinit var mActiveUserDao: ActiveUserDao
    @Inject lateinit var mLoggerDao: DbSpLogger
    @Inject lateinit var mSuggestionClientDao: DbSpClientSuggestionVct
    @Inject lateinit var mTokenActivityDao: TokenActivityDao
    @Inject lateinit var mGpsActivityDao: GpsActivityDao
    @Inject lateinit var mOfflineClockDao: OfflineGpsDao
    /**
     * Set only by restoreResponseObject, which keeps the first value it receives.
     */
    var tokenActivity: TokenActivity? = null

    /**
     * initialize runs before any activity data is handed to the view. The token activities are
     * read from the DAO twice, once for the list and once for the overnight check.
     */
    fun onActivityCreated() {
        view.initialize()
        view.addActivities(mTokenActivityDao.getActivities())
        view.checkForOvernight(mTokenActivityDao.getActivities())
    }

    /**
     * Reloads the activity list from the DAO rather than taking it from the caller. A null or
     * blank message shows nothing.
     */
    fun onTokenInFinished(message: String?) {
        val clocks = mTokenActivityDao.getActivities()
        view.addActivities(clocks)

        if (message != null && message.isNotBlank()) {
            view.showMessage(message)
        }
    }

    /**
     * Task validation comes first. Any non-empty list of task responses stops the clock-out and
     * shows the client's taskIds, which are null when findById finds no client.
     */
    fun onBtnPressed(submitAnyway: Boolean, ignoreVersion: Boolean, activity: TokenActivity) {
        val client = appDatabase.client().findById(activity.clientId.toString())

        val taskResponses = ClockUtil.validateTaskResponses(activity.tasksCompleted, activity.clientId.toString(),
                mActiveUserDao.user.employeeId, appDatabase, mActiveAgencyConfig)
        if (taskResponses.isNotEmpty()) {
            view.showClockOutTasksError(activity.clientId.toString(), client?.taskIds, taskResponses)
            return
        }

        // A missing tokenOut aborts with NullPointerException before anything is sent. Type
        // CLOCK_OUT builds this as a clock-out.
        val clock = OffClock(
                activity.userId.toString(),
                activity.clientId.toString(),
                activity.tokenOut ?: throw NullPointerException(),
                StaticCodeUtil.CLOCK_OUT,
                activity.fmsaService,
                activity.isOvernight,
                activity.isRespite,
                DeviceUtil.getDeviceId(mActiveUserDao.user.agencyId, mActiveUserDao.user.employeeId)
        )

        // activityId links the clock-out to its token activity. tasksCompleted is rebuilt from the
        // tasks saved for this client and employee; activity.tasksCompleted is used only for
        // validation above.
        clock.activityId = activity.id
        clock.tasksCompleted = ClockUtil.getVisitTasksEncoded(activity.clientId.toString(), mActiveUserDao.user.employeeId,
                appDatabase)
        clock.tasksEnabled = activity.tasksEnabled

        clockOut(clock, submitAnyway, ignoreVersion)
    }

    fun onTasksBtnPressed(activity: TokenActivity) {
        view.showTasks(activity)
    }

    /**
     * The online or offline path is chosen from isNetAvailable at call time. silent only
     * suppresses the visit-details screen and the USER_HAS_CLOCKED_OUT prompt.
     */
    fun clockOut(clock: OffClock, submitAnyway: Boolean, ignoreVersion: Boolean, silent: Boolean = false) {
        if (service.isNetAvailable) {
            onlineTokenOut(clock, submitAnyway, ignoreVersion, silent)
        } else {
            offlineTokenOut(clock, silent)
        }
    }

    private fun onlineTokenOut(clock: OffClock, submitAnyway: Boolean, ignoreVersion: Boolean, silent: Boolean = false) {
        // The new clock is appended to the end of the stored list. The error handler in sync
        // relies on this when it takes activities.last() as the clock-out to store offline. On
        // this path, submitAnyway and silent are not passed on.
        val offlineClockActivities = mOfflineClockDao.activities

        // Pending offline clocks are sent together with this clock-out
        if (offlineClockActivities.isNotEmpty()) {
            offlineClockActivities.add(clock)
            sync(offlineClockActivities, ignoreVersion, mActiveUserDao.user.id)
        } else {
            submit(clock, submitAnyway, ignoreVersion, silent)
        }
    }

    /**
     * Only stored clocks with activityId 0 count as unsynced. Example: client 42 has stored
     * [IN(activityId 0)], so that IN is the pair. If it has [IN, OUT], there is no pair and the
     * user is told they already clocked out. With nothing stored, the client's last token
     * activity, converted to a clock-in, is used.
     */
    private fun offlineTokenOut(clock: OffClock, silent: Boolean = false) {
        val clocksForClient = mOfflineClockDao.getActivities(clock.clientId.toLong())
        val unsyncedClocks = clocksForClient.filter { it.activityId == 0L }
        var clockIn: OffClock?
        var needToAddActivity = true

        if (unsyncedClocks.isEmpty()) {
            val tokenActivities = mTokenActivityDao.getActivities().filter { s -> s.clientId == clock.clientId.toLong() }

            clockIn = if (tokenActivities.isNotEmpty()) {
                tokenActivities.last().toOffClockIn()
            } else {
                null
            }
        } else {
            // Type CLOCK_IN marks a clock-in and CLOCK_OUT a clock-out. A trailing stored clock-in
            // means this clock-out pairs with it, and it already carries the offline activity
            // link, so activityId is kept.
            if (unsyncedClocks.last().type == StaticCodeUtil.CLOCK_IN) {
                clockIn = unsyncedClocks.last()
                needToAddActivity = false
            } else {
                clockIn = null
            }
        }

        // The clock-out is stamped with the current device time in epoch milliseconds as a string,
        // and it takes its service from the paired clock-in.
        if (clockIn != null) {
            clock.timestamp = Date().time.toString()
            clock.fmsaService = clockIn.fmsaService

            if (needToAddActivity) {
                clock.activityId = 0
            }

            // The local row id returned by the insert becomes the clock's id.
            // onVisitDetailsConfirmed later looks clocks up by this id.
            clock.id = mOfflineClockDao.addActivity(clock).toString()

            // Dropping the client's token and GPS entries takes the visit out of the pending list
            // even though nothing has reached the server yet.
            mTokenActivityDao.remove(clock.clientId)
            mGpsActivityDao.remove(clock.clientId.toLong())

            if (!silent) {
                view.showVisitDetails(TokenActivity.clocksToTokenActivity(clockIn, clock))
            }

            // The activity is removed from the view even when silent.
            view.removeActivity()
        } else if (unsyncedClocks.lastOrNull()?.type == StaticCodeUtil.CLOCK_OUT) {
            view.showError(R.string.err_user_clocked_out)
        }
    }

    /**
     * The progress dialog opened here is hidden in both the success and the error callback.
     */
    private fun submit(clock: OffClock, submitAnyway: Boolean, ignoreVersion: Boolean, silent: Boolean = false) {
        view.showProgressDialog()
        service.tokenOut(clock, submitAnyway, ignoreVersion, object : ApiListener<TokenResponse> {
            override fun onSuccess(dto: TokenResponse) {
                if (dto.message != null && dto.message.isNotBlank()) {
                    view.showMessage(dto.message)
                }

                // Pending shifts and tokens from the response are stored before the refresh, so
                // the list redrawn below shows the server's pending state.
                mGpsActivityDao.addActivities(dto.pendingShifts)
                mTokenActivityDao.addActivities(dto.pendingTokens)

                view.refreshData(mTokenActivityDao.getActivities())

                view.hideProgressDialog()

                if (!silent) {
                    view.showVisitDetails(dto.token)
                }
            }

            override fun onError(dto: BaseResponse) {
                view.hideProgressDialog()

                when {
                    // The whole response object is handed to the alert, not only its message.
                    dto.code == ErrorCode.INVALID_TOKEN_DATA -> view.showTokenAlert(dto)
                    dto.code == ErrorCode.INVALID_APP_VERSION -> {
                        val requiredVersionDate = mLoggerDao.dateToUpdate

                        // An INVALID_APP_VERSION whose required-version date is today forces the
                        // update now. Any other date is shown in the version format as a deadline.
                        if (TimeUtil.isToday(requiredVersionDate)) {
                            view.showRequiredUpdateNow()
                        } else {
                            view.showRequiredOptionalUpdate(TimeUtil.versionFormat.format(requiredVersionDate))
                        }
                    }
                    // USER_HAS_CLOCKED_OUT with a visible screen asks the user how to continue and
                    // flags the logger that a restart is needed. When silent, the token is
                    // discarded without any prompt.
                    dto.code == ErrorCode.USER_HAS_CLOCKED_OUT && !silent -> {
                        mLoggerDao.isNeededToRestart = true

                        // Both dialog buttons end in onRequestLastScreen, which shows the startup
                        // screen and clears lockedScreen. Only the positive button also sets
                        // isNeededToClockInToken.
                        view.showRequestLastScreen(clock.clientId, object : AbsDialogResult() {
                            override fun onPositive() {
                                super.onPositive()
                                mLoggerDao.isNeededToClockInToken = true
                                onRequestLastScreen()
                            }

                            override fun onNegative() {
                                onRequestLastScreen()
                            }
                        })
                    }
                    dto.code == ErrorCode.USER_HAS_CLOCKED_OUT && silent -> {
                        // The discarded token is removed locally and the list is redrawn from the
                        // DAO.
                        mTokenActivityDao.remove(clock.clientId)
                        view.refreshData(mTokenActivityDao.getActivities())
                    }
                    // Code REQUEST_TIME_OUT falls back to storing the clock-out offline as if
                    // there were no network.
                    dto.code == ErrorCode.REQUEST_TIME_OUT -> offlineTokenOut(clock)
                    else -> view.showError(dto.errorMessage)
                }
            }
        })
    }

    /**
     * On success, the pending tokens and shifts are stored and then the whole offline clock table
     * is cleared, including clocks not in this batch. The dialog is hidden before these writes.
     */
    private fun sync(activities: List<OffClock>, ignoreVersion: Boolean, userId: String) {
        view.showProgressDialog()
        service.syncClocks(activities, ignoreVersion, userId, object : ApiListener<ClockingResponse> {
            override fun onSuccess(dto: ClockingResponse) {
                if (dto.message != null && !dto.message.isBlank()) {
                    view.showMessage(dto.message)
                }

                view.hideProgressDialog()

                mTokenActivityDao.addActivities(dto.pendingTokens)
                mGpsActivityDao.addActivities(dto.pendingShifts)
                mOfflineClockDao.deleteData()

                view.refreshData(mTokenActivityDao.getActivities())
            }

            override fun onError(dto: BaseResponse) {
                view.hideProgressDialog()

                // Handled like INVALID_APP_VERSION in submit: a required-version date of today
                // forces the update, and any other date is shown as a deadline.
                if (dto.code == ErrorCode.INVALID_APP_VERSION) {
                    val requiredVersionDate = mLoggerDao.dateToUpdate

                    if (TimeUtil.isToday(requiredVersionDate)) {
                        view.showRequiredUpdateNow()
                    } else {
                        view.showRequiredOptionalUpdate(TimeUtil.versionFormat.format(requiredVersionDate))
                    }
                } else if (dto.code == ErrorCode.REQUEST_TIME_OUT || dto.code == ErrorCode.SERVER_CONNECTION_FAILURE) {
                    // On REQUEST_TIME_OUT or SERVER_CONNECTION_FAILURE the batch is not accepted,
                    // so the clock-out that started this sync (the last element) is stored
                    // offline instead.
                    offlineTokenOut(activities.last())
                } else {
                    // Any other error leaves the stored offline clocks in place.
                    view.showError(dto.errorMessage)
                }
            }
        })
    }

    /**
     * Confirms a visit from its details screen. It validates the clock-in's task responses, then
     * stores a new clock-out offline or updates the one already stored. After that it tries to
     * sync the whole offline table.
     */
    fun onVisitDetailsConfirmed(token: TokenActivity) {
        val clockIn = token.toOffClockIn()
        token.toOffClockOut()

        val allClocks = mOfflineClockDao.activities

        val client = appDatabase.client().findById(clockIn.clientId)

        val taskResponses = ClockUtil.validateTaskResponses(clockIn.tasksCompleted, clockIn.clientId, mActiveUserDao.user.employeeId,
                appDatabase, mActiveAgencyConfig)
        if (taskResponses.isNotEmpty()) {
            view.showClockOutTasksError(clockIn.clientId, client?.taskIds, taskResponses)
            return
        }

        // The clock-out is filled field by field. activityId stays at its default when the token
        // id is 0, and a missing tokenOut throws before anything is stored.
        val clockOut = OffClock()
        val offlineClockOutId = token.offlineClockOutId

        clockOut.type = StaticCodeUtil.CLOCK_OUT
        clockOut.clientId = token.clientId.toString()
        clockOut.userId = token.userId.toString()
        clockOut.otp = token.tokenOut ?: throw NullPointerException()
        clockOut.tasksCompleted = ClockUtil.getVisitTasksEncoded(token.clientId.toString(), mActiveUserDao.user.employeeId,
                appDatabase)

        if (token.id != 0L) {
            clockOut.activityId = token.id
        }

        // A null dateTimeOut throws. A value that jsonStringToDate cannot parse into a date leaves
        // the timestamp at its default.
        val date = TimeUtil.jsonStringToDate(token.dateTimeOut ?: throw NullPointerException())
        if (date != null) {
            clockOut.timestamp = date.time.toString()
        }

        // An already stored offline clock-out only gets its tasks updated
        if (offlineClockOutId != 0) {
            // The lookup compares offlineClockOutId with each stored clock's id, which is the row
            // id set at insert. When nothing matches, no clock is added or updated.
            val updateClock = getClockByActivityId(allClocks, offlineClockOutId)
            if (updateClock != null) {
                updateClock.tasksCompleted = ClockUtil.getVisitTasksEncoded(token.clientId.toString(),
                        mActiveUserDao.user.employeeId, appDatabase)
                mOfflineClockDao.updateActivity(updateClock)
            }
        } else {
            mOfflineClockDao.addActivity(clockOut)
        }

        // With network, every stored clock is sent with ignoreVersion true. Without it, the view
        // just closes and the clocks wait in the table.
        if (service.isNetAvailable) {
            syncData(mOfflineClockDao.activities, true)
        } else {
            view.closeVisitDetailsView()
        }
    }

    /**
     * Returns the names of the tasks saved as completed for this client and the active employee,
     * kept only where getAllowedByLang allows them for the logger's language. A null employeeId
     * gives an empty list.
     */
    fun getSavedTasks(tokenActivity: TokenActivity): ArrayList<String> {
        val taskList = ArrayList<String>()
        val tasks: List<Task> = if (mActiveUserDao.user.employeeId != null) {
            appDatabase.savedTask().getCompletedTaskIdsByMemberAndEmployee(tokenActivity.clientId.toString(),
                    mActiveUserDao.user.employeeId)
                    .map { s -> s.toString() }
                    .let { ts -> appDatabase.task().getAllowedByLang(DbSpLoggerImpl.getInstance().language, ts) }
        } else {
            emptyList()
        }

        for (t in tasks) {
            taskList.add(t.name)
        }

        return taskList
    }
    
    /**
     * Both callbacks hide the dialog and close the visit details. The offline table is cleared
     * only on success, and only pending shifts, not pending tokens, are stored from the response.
     */
    private fun syncData(offlineClock: List<OffClock>, ignoreVersion: Boolean) {
        view.showProgressUpdateServiceLocation()
        service.syncClocks(offlineClock, ignoreVersion, mActiveUserDao.user.id, object : ApiListener<ClockingResponse> {
            override fun onSuccess(dto: ClockingResponse) {
                if (dto.message != null && !dto.message.isBlank()) {
                    view.showMessage(dto.message)
                }

                view.hideProgressDialog()
                view.closeVisitDetailsView()

                mOfflineClockDao.deleteData()
                mGpsActivityDao.addActivities(dto.pendingShifts)
            }

            override fun onError(dto: BaseResponse) {
                view.hideProgressDialog()
                view.closeVisitDetailsView()

                // On a timeout or connection failure, no error is shown and the clocks stay stored
                // for a later sync.
                if (dto.code == ErrorCode.REQUEST_TIME_OUT || dto.code == ErrorCode.SERVER_CONNECTION_FAILURE) {
                    view.closeVisitDetailsView()
                } else {
                    view.showError(dto.errorMessage)
                }
            }
        })
    }

    /**
     * Linear scan that returns the first clock whose id, parsed as an Int, equals the given value,
     * or null. A stored id that is not numeric makes toInt throw NumberFormatException.
     */
    private fun getClockByActivityId(clocks: List<OffClock>, id: Int): OffClock? {
        for (c in clocks) {
            if (c.id.toInt() == id) {
                return c
            }
        }
        return null
    }

    /**
     * Stops the service's network subscription while the screen is paused.
     */
    fun onPause() {
        service.unsubscribeNetwork()
    }

    /**
     * The startup screen is shown first, then the logger's lockedScreen flag is cleared.
     */
    fun onRequestLastScreen() {
        view.showStartup()
        mLoggerDao.lockedScreen = false
    }

    /**
     * Keeps the first restored activity, so a second restore cannot overwrite a value that is
     * already set.
     */
    fun restoreResponseObject(serializedResponse: TokenActivity) {
        if (tokenActivity == null) {
            tokenActivity = serializedResponse
        }
    }
}
