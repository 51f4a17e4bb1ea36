/*
 * Runs the clock-in screen: it checks the entered client and user, gets a single location fix,
 * builds an OffClock and sends it online or stores it offline, reporting each outcome to the
 * ClockInView. onClockInClicked validates the input and starts the location request. The fix comes
 * back in onSuccess, which may first ask the user to confirm a missing FMSA or task choice, then
 * hands off to onlineOfflineClockIn. That step either checks the distance to the client's known
 * coordinates or looks the client up on the server. Out-of-range or unknown locations lead to
 * community visit location options, which return through onCommunityLocationSelected. The
 * isClockOut flag is shared state: alreadyClockedIn sets it, it turns the next clock into a
 * clock-out, and each path that uses it resets it.
 */
package com.belnozo.vestamobile.presenters

import android.location.Location
import android.location.LocationManager

import com.belnozo.vestamobile.core.database.ActiveAgencyConfig
import com.belnozo.vestamobile.core.database.ActiveUserDao
import com.belnozo.vestamobile.core.database.DbSpLogger
import com.belnozo.vestamobile.core.database.GpsActivityDao
import com.belnozo.vestamobile.core.database.TokenActivityDao
import com.belnozo.vestamobile.core.listeners.AbsDialogResult
import com.belnozo.vestamobile.core.listeners.ApiListener
import com.belnozo.vestamobile.core.model.Client
import com.belnozo.vestamobile.core.model.OffClock
import com.belnozo.vestamobile.core.model.response.BaseResponse
import com.belnozo.vestamobile.core.model.response.ClientResponse
import com.belnozo.vestamobile.core.model.response.ClockingResponse
import com.belnozo.vestamobile.core.model.response.alertclocking.ClockingAlert
import com.belnozo.vestamobile.core.model.response.alertclocking.VisitLocation
import com.belnozo.vestamobile.core.services.ClockingService
import com.belnozo.vestamobile.core.services.LocationService
import com.belnozo.vestamobile.core.views.AlertClockingUserAction
import com.belnozo.vestamobile.core.views.ClockInView
import com.belnozo.vestamobile.persistence.application.NotificationBroadcaster
import com.belnozo.vestamobile.persistence.database.AppDatabase
import com.belnozo.vestamobile.persistence.database.DbSpClientSuggestionGps
import com.belnozo.vestamobile.persistence.database.DbSpLoggerImpl
import com.belnozo.vestamobile.persistence.database.DbVisitLocation
import com.belnozo.vestamobile.persistence.database.OfflineGpsDao
import com.belnozo.vestamobile.persistence.utilities.ClockUtil
import com.belnozo.vestamobile.persistence.utilities.DeviceUtil
import com.belnozo.vestamobile.persistence.utilities.ErrorCode
import com.belnozo.vestamobile.persistence.utilities.FMSAServiceUtil
import com.belnozo.vestamobile.persistence.utilities.LocationUtil
import com.belnozo.vestamobile.persistence.utilities.NumberUtil
import com.belnozo.vestamobile.persistence.utilities.PermissionsUtil
import com.belnozo.vestamobile.persistence.utilities.StaticCodeUtil
import com.belnozo.vestamobile.persistence.utilities.TimeUtil
import com.solvetia.vestamobile.R

import java.util.Date

import javax.inject.Inject
import javax.inject.Named

/**
 * onSuccess answers the LocationService callback and onCommunityLocationSelected answers
 * AlertClockingUserAction. The DAOs and utilities are field-injected lateinit properties, so every
 * method here depends on injection having finished before it is called.
 */
class ClockInPresenter @Inject constructor(val view: ClockInView, val service: ClockingService, logger: DbSpLogger) : BasePresenter(logger), LocationService.LocationCallBack,
        AlertClockingUserAction {
    /**
     * Keeps the constructor's logger for this class's own use. It also acts as a store for flags
     * read and written below: lockTime, hasMockedLocation, isNeededToRestart, dateToUpdate and
     * lockedScreen.
     */
    private val mLoggerDao: DbSpLogger = logger

    @Inject
    lateinit var mOfflineGpsDao: OfflineGpsDao

    @Inject
    lateinit var mGpsActivityDao: GpsActivityDao

    @Inject
    lateinit var mTokenActivityDao: TokenActivityDao

    @Inject
    lateinit var mVisitLocationDao: DbVisitLocation

    @Inject
    lateinit var mSuggestionClientDao: DbSpClientSuggestionGps

    @Inject
    lateinit var mLocationUtil: LocationUtil

    @Inject
    lateinit var mFusedLocationService: LocationService

    /**
     * The named GPS provider service is used instead of the fused one once a mocked location has
     * been recorded.
     */
    @Inject
    @Named("GPSLocationService")
    lateinit var mGpsLocationService: LocationService

    @Inject
    lateinit var mActiveUserDao: ActiveUserDao

    @Inject
    lateinit var mActiveAgencyConfig: ActiveAgencyConfig

    @Inject
    lateinit var mBroadcaster: NotificationBroadcaster

    @Inject
    lateinit var mPermissionsUtil: PermissionsUtil

    @Inject
    lateinit var appDatabase: AppDatabase

    /**
     * Only alreadyClockedIn sets this flag. onlineClock, clockOut and offlineClock read it and set
     * it back to false when they act on it.
     */
    private var isClockOut: Boolean = false


    /**
     * When the employee id is empty, only the error is shown and bindListeners is skipped, so the
     * screen's listeners are never bound.
     */
    fun onInitialize() {
        val employeeId = mActiveUserDao.user.employeeId
        if (employeeId.isEmpty()) {
            view.showEmployeeIdError()
        } else {
            view.showEmployee(employeeId)
            view.bindListeners()
        }
    }

    /**
     * An empty grantResults array ends the method with no action. The grant itself is re-read from
     * mPermissionsUtil rather than taken from grantResults. Request codes other than
     * MY_LOCATION_CODE are ignored.
     */
    fun onRequestPermissionResult(requestCode: Int, grantResults: IntArray) {
        if (grantResults.isEmpty()) {
            return
        }

        val granted = mPermissionsUtil.isLocationGranted

        when (requestCode) {
            StaticCodeUtil.MY_LOCATION_CODE -> if (granted) {
                onClockInClicked()
                view.hideProgressDialog()
            } else if (!view.shouldShowLocationPermissionRationale()) {
                view.openPermissionSetting()
            }
        }
    }

    /**
     * Checks run in a fixed order, and the first failure ends the method: client id parses as a
     * Long, user id is non-empty, an FMSA service is selected, a task is selected, location
     * services are on, permission is granted, and a time source is available. For example, "12a"
     * or "" fails at toLongOrNull and shows the client id error.
     */
    fun onClockInClicked() {
        val clientId = view.clientId
        if (clientId.toLongOrNull() == null)
        {
            view.showClientIdError()
            return
        }
        if (clientId.isEmpty())
        {
            view.showClientIdError()
            return
        }

        val userId = mActiveUserDao.user.id
        if (userId.isEmpty()) {
            view.showUserIdError()
            return
        }

        // Blocks only when the client exists locally, the agency has fmsa enabled, the client
        // lists service ids and nothing is selected (-1). Even then, at least one listed id must
        // exist in the fmsaService table. For example, with ids "3,7" and neither stored, the
        // clock-in continues without a selection.
        val client = appDatabase.client().findById(clientId)
        if (client != null && mActiveAgencyConfig.agencyConfig.fmsa &&
                !client.fmsaServiceIds.isNullOrEmpty() && view.fmsaServiceId == -1) {
            val fmsaServicesIds = client.fmsaServiceIds!!.split(",")
            if (appDatabase.fmsaService().getAllByIds(fmsaServicesIds).any()) {
                view.showFmsaServiceNotSelectedError()
                return
            }
        }

        // Uses the same rule as the FMSA check above, applied to the client's authorizationIds and
        // the authTasks table.
        if (client != null && mActiveAgencyConfig.agencyConfig.tasks &&
                !client.authorizationIds.isNullOrEmpty() && view.authTasksId == -1) {
            val authTasksIds = client.authorizationIds!!.split(",")
            if (appDatabase.authTasks().getAllByIds(authTasksIds).any()) {
                view.showTaskServiceNotSelectedError()
                return
            }
        }

        if (!mLocationUtil.isLocationServiceEnabled) {
            view.showLocationServiceNotFound()
        } else if (!mPermissionsUtil.isLocationGranted) {
            // Request code MY_LOCATION_CODE must match the one handled in
            // onRequestPermissionResult, which retries the clock-in once permission is granted.
            view.requestClockOutLocationPermission(StaticCodeUtil.MY_LOCATION_CODE, null)
        } else if (service.isNetAvailable || service.isAutoTime || service.isAutoTimeZone) {
            mLoggerDao.lockTime = 0
            view.showProgressDialog(view.progressLocationText)
            // The hasMockedLocation flag is set by onSuccess when a fix was mocked. It routes the
            // next request to the GPS service and is cleared after a real fix.
            if (mLoggerDao.hasMockedLocation) {
                mGpsLocationService.getSingleUpdate(this@ClockInPresenter)
            } else {
                mFusedLocationService.getSingleUpdate(this@ClockInPresenter)
            }

            // The purges run as soon as the location is requested, before the fix arrives. They
            // therefore happen even if the location later fails or the clock-in is refused.
            appDatabase.savedTask().purgeAllVisitTasksByMemberId(clientId, mActiveUserDao.user.employeeId)
            appDatabase.overnightClockData().purgeAllByEmployeeAndMember(clientId, mActiveUserDao.user.employeeId)

        } else {
            view.showTimeWarning()
        }

    }

    /**
     * Does nothing when the view is no longer running. A null fix shows location-not-found. A
     * mocked fix records the flag and warns, and no clock is built.
     */
    override fun onSuccess(location: Location?) {
        if (!view.isRunning) return

        view.hideProgressDialog()

        if (location == null) {
            view.showLocationNotFound()
        } else if (mLocationUtil.isMocked(location)) {
            mLoggerDao.hasMockedLocation = true
            view.showMockLocationWarning()
        } else {
            val clientId: String = view.clientId
            val userId: String = mActiveUserDao.user.id
            val fmsaServiceId: Int = view.fmsaServiceId
            var authTasks: String
            // A non-blank task string from the view is used as is. Otherwise every task for the
            // logger's language is joined by id: tasks 2, 5 and 9 give "2,5,9".
            if (!view.authTasks.isBlank())
            {
                authTasks = view.authTasks
            }
            else
            {

                authTasks = appDatabase.task().getAllByLang(DbSpLoggerImpl.getInstance().language).joinToString(",",transform = {x -> x.id.toString()})

            }

            val authTasksId: Int = view.authTasksId
            // The clock's time comes from the location fix, not the device clock. offlineClock
            // replaces it with the current time when the clock is stored locally.
            val timeDate: Long = location.time
            mLoggerDao.hasMockedLocation = false

            val client = appDatabase.client().findById(clientId)
            var showLearnedTasks = false
            // Learned tasks can only be enabled when an FMSA service is selected. With -1,
            // showLearnedTasks stays false.
            if (fmsaServiceId != -1) {
                showLearnedTasks = FMSAServiceUtil.getIsRespite(fmsaServiceId, appDatabase)
            }
            // The device id is derived from the active user's agencyId and employeeId.
            val clock = OffClock(
                    userId,
                    clientId,
                    location.latitude.toString(),
                    location.longitude.toString(),
                    fmsaServiceId,
                    authTasksId,
                    true,
                    showLearnedTasks,
                    authTasks,
                    timeDate.toString(),
                    DeviceUtil.getDeviceId(mActiveUserDao.user.agencyId, mActiveUserDao.user.employeeId))

            val isFmsa = mActiveAgencyConfig.agencyConfig.fmsa
            val isTasks = mActiveAgencyConfig.agencyConfig.tasks
            // This check is looser than the one in onClockInClicked: a missing client, an empty id
            // list or no selection each open a confirmation dialog. Only the positive answer
            // continues the clock-in. The FMSA check wins over the task check, so at most one
            // dialog is shown.
            if (isFmsa && (client == null || client.fmsaServiceIds.isNullOrEmpty() ||
                            (client.fmsaServiceIds!!.isNotEmpty() && fmsaServiceId == -1))) {
                view.showFmsaServiceNotAssignedError(object : AbsDialogResult() {
                    override fun onPositive() {
                        super.onPositive()
                        onlineOfflineClockIn(client, location, clock, userId, clientId)
                    }
                })
            } else if (isTasks && (client == null || client.authorizationIds.isNullOrEmpty() ||
                            (client.authorizationIds!!.isNotEmpty() && authTasksId == -1))) {
                view.showTaskServiceNotAssignedError(object : AbsDialogResult() {
                    override fun onPositive() {
                        super.onPositive()
                        onlineOfflineClockIn(client, location, clock, userId, clientId)
                    }
                })
            } else {
                onlineOfflineClockIn(client, location, clock, userId, clientId)
            }
        }
    }

    /**
     * A locally known GPS client that is not pending gets the distance check. Any other client is
     * looked up on the server when the network is up. Offline, the location options are shown
     * directly.
     */
    private fun onlineOfflineClockIn(client: Client?, location: Location, clock: OffClock, userId: String, clientId: String) {
        if (client != null && client.isGps && !client.isPendingStatus) {
            checkForCommunityOptions(client, location, clock)
        } else {
            if (service.isNetAvailable) {
                checkForPendingClient(userId, clientId, clock, location);
            } else {
                learnedLocationMissing(clock);
            }
        }
    }

    /**
     * When offline clocks are queued, the new clock is appended and the whole list is sent in one
     * syncClocks call. Its id is one above the highest queued id: queued "1" and "4" give "5".
     * With an empty queue it goes alone through clockIn or clockOut.
     */
    fun onlineClock(clock: OffClock, ignoreVersion: Boolean, submitAnyway: Boolean) {
        val activities = mOfflineGpsDao.activities
        clock.id = getLastId(activities)
        if (activities.isNotEmpty()) {
            // In the sync path a clock-out is signalled by the clock's type. The flag is cleared
            // before the request is sent.
            if (isClockOut) {
                isClockOut = false
                clock.type = StaticCodeUtil.CLOCK_OUT
            }
            activities.add(clock)
            view.showProgressDialog(view.syncText)
            service.syncClocks(activities, ignoreVersion, mActiveUserDao.user.id, object : ApiListener<ClockingResponse> {
                override fun onSuccess(dto: ClockingResponse) {
                    if (!dto.message.isNullOrBlank()) view.showMessage(dto.message)
                    // After a successful sync the local queue is emptied, and the server's pending
                    // shifts and tokens replace the local view of open activities.
                    mOfflineGpsDao.deleteData()
                    mGpsActivityDao.addActivities(dto.pendingShifts)
                    mTokenActivityDao.addActivities(dto.pendingTokens)
                    mSuggestionClientDao.addNewClient(Client(clock.clientId))
                    if (dto.shift != null) {
                        broadCastNotification(dto.shift!!.duration, dto.shift!!.clientId!!.toInt())
                    }
                    view.hideProgressDialog()
                    // The sync and clock-out paths pass null as the report id. Only clockIn passes
                    // the server message.
                    view.startClockOutFragment(null)
                }

                override fun onError(dto: BaseResponse) {
                    view.hideProgressDialog()
                    when (dto.code) {
                        // Codes REQUEST_TIME_OUT and SERVER_CONNECTION_FAILURE fall back to
                        // storing the clock locally instead of failing the clock-in.
                        ErrorCode.REQUEST_TIME_OUT -> offlineClock(clock)
                        ErrorCode.SERVER_CONNECTION_FAILURE -> offlineClock(clock)
                        // If the stored update date is today, the update is required now.
                        // Otherwise the view gets the formatted date together with the clock.
                        ErrorCode.INVALID_APP_VERSION -> {
                            val date = mLoggerDao.dateToUpdate
                            if (TimeUtil.isToday(date))
                                view.showRequiredUpdateNow()
                            else {
                                val formattedDate = TimeUtil.versionFormat.format(date)
                                view.showRequiredOptionalUpdate(formattedDate, clock)
                            }
                        }
                        // The not-found and inactive client codes both give the view the clock and
                        // the server message.
                        ErrorCode.CLIENT_NOT_FOUND,
                        ErrorCode.CLIENT_INACTIVE -> view.showClientErrorAlert(clock, dto.errorMessage)
                        else -> view.showClockInError(dto.errorMessage)
                    }
                }
            })
        } else {
            // With no queued offline clocks, the clock is sent on its own.
            view.showProgressDialog(view.progressClockInText)
            if (!isClockOut)
                clockIn(clock, ignoreVersion, submitAnyway)
            else
                clockOut(clock)
        }
    }

    /**
     * The report id is the server message, or "" when it is null or blank. Shifts, tokens and the
     * client suggestion are saved before the isRunning check, so they persist even if the screen
     * has closed. The notification step is wrapped in try so an exception there does not stop the
     * success path.
     */
    private fun clockIn(clock: OffClock, ignoreVersion: Boolean, submitAnyway: Boolean) {
        service.clockIn(clock, ignoreVersion, submitAnyway, object : ApiListener<ClockingResponse> {
            override fun onSuccess(dto: ClockingResponse) {
                val reportId = if (dto.message.isNullOrBlank()) "" else dto.message
                mGpsActivityDao.addActivities(dto.pendingShifts)
                mTokenActivityDao.addActivities(dto.pendingTokens)
                mSuggestionClientDao.addNewClient(Client(clock.clientId))
                try {
                    if (dto.shift!=null)
                    {
                        broadCastNotification(dto.shift!!.duration, dto.shift!!.clientId!!.toInt())
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                if (!view.isRunning) return
                view.hideProgressDialog()
                view.startClockOutFragment(reportId)
            }

            override fun onError(dto: BaseResponse) {
                // Closes the community location dialog, since this request can start from
                // onCommunityLocationSelected.
                view.closeCommunityLocationDialog()
                view.hideProgressDialog()
                when (dto.code) {
                    ErrorCode.REQUEST_TIME_OUT -> offlineClock(clock)
                    // The clock-in and clock-out flows use different restart codes:
                    // USER_HAS_PENDING_SHIFT here and USER_HAS_CLOCKED_OUT in clockOut.
                    ErrorCode.USER_HAS_PENDING_SHIFT -> {
                        // Sets a restart flag in the logger. onRequestLastScreen is the screen's
                        // way back to startup.
                        mLoggerDao.isNeededToRestart = true
                        view.showRequestLastScreen(dto.errorMessage)
                    }
                    ErrorCode.INVALID_APP_VERSION -> {
                        val date = mLoggerDao.dateToUpdate
                        if (TimeUtil.isToday(date))
                            view.showRequiredUpdateNow()
                        else {
                            val formattedDate = TimeUtil.versionFormat.format(date)
                            view.showRequiredOptionalUpdate(formattedDate, clock)
                        }
                    }
                    // The view gets the clock. alreadyClockedIn takes an OffClock and resubmits it
                    // with isClockOut set.
                    ErrorCode.USER_CLOCKED_IN_WITH_AD -> view.showAlreadyClockedInErrorOptions(clock)
                    ErrorCode.SERVER_CONNECTION_FAILURE -> offlineClock(clock)
                    ErrorCode.CLIENT_NOT_FOUND,
                    ErrorCode.CLIENT_INACTIVE -> view.showClientErrorAlert(clock, dto.errorMessage)
                    else -> clockInFailed(dto.errorMessage)
                }
            }
        })
    }

    /**
     * Clears isClockOut first so that the next clock is a clock-in. tasksCompleted is encoded from
     * the saved visit tasks for this client and employee.
     */
    private fun clockOut(clock: OffClock) {
        isClockOut = false
        clock.tasksCompleted = ClockUtil.getVisitTasksEncoded(clock.clientId, mActiveUserDao.user.employeeId, appDatabase)
        service.clockOut(clock, object : ApiListener<ClockingResponse> {
            override fun onSuccess(dto: ClockingResponse) {
                if (!dto.message.isNullOrBlank()) {
                    view.showMessage(dto.message)
                }
                mGpsActivityDao.addActivities(dto.pendingShifts)
                mTokenActivityDao.addActivities(dto.pendingTokens)
                view.hideProgressDialog()
                view.startClockOutFragment(null)
            }

            override fun onError(dto: BaseResponse) {
                view.hideProgressDialog()
                when (dto.code) {
                    ErrorCode.USER_HAS_CLOCKED_OUT -> {
                        mLoggerDao.isNeededToRestart = true
                        view.showRequestLastScreen(dto.errorMessage)
                    }
                    ErrorCode.REQUEST_TIME_OUT,
                    ErrorCode.SERVER_CONNECTION_FAILURE -> offlineClock(clock)
                    else -> view.showClockInError(dto.errorMessage)
                }
            }
        })
    }

    /**
     * With automatic time off, nothing is stored and only the warning is shown. The timestamp is
     * set to the device's current time. tasksEnabled is set only when the client exists in the
     * local database.
     */
    private fun offlineClock(clock: OffClock) {
        // check time
        if (!service.isAutoTime) {
            view.showTimeWarning()
        } else {
            clock.timestamp = Date().time.toString()
            val appClient = appDatabase.client().findById(clock.clientId)
            if (appClient != null)
                clock.tasksEnabled = mActiveAgencyConfig.agencyConfig.tasks
            // A clock-out is stored only when the client is currently clocked in. The flag is
            // reset whichever way the check goes.
            if (isClockOut) {
                if (userIsAlreadyClockedIn(clock.clientId.toLong())) {
                    isClockOut = false
                    // Type CLOCK_OUT marks a clock-out. The client's open GPS and token activities
                    // are dropped so userIsAlreadyClockedIn no longer reports it.
                    clock.type = StaticCodeUtil.CLOCK_OUT
                    clock.timestamp = Date().time.toString()
                    mOfflineGpsDao.addActivity(clock)
                    mGpsActivityDao.remove(clock.clientId.toLong())
                    mTokenActivityDao.remove(clock.clientId)
                    view.startClockOutFragment(null)
                } else {
                    isClockOut = false
                    view.showError(R.string.err_user_clocked_out)
                }
            } else if (!userIsAlreadyClockedIn(clock.clientId.toLong())) {
                // The queued clock-in's activity is also recorded in the GPS activities, so
                // userIsAlreadyClockedIn reports this client from then on.
                clock.timestamp = Date().time.toString()
                mOfflineGpsDao.addActivity(clock)
                mGpsActivityDao.addActivity(clock.activity)
                mSuggestionClientDao.addNewClient(Client(clock.clientId))
                view.showSavingOfflineNotice()
                view.startClockOutFragment(null)
            } else {
                view.showError(R.string.err_user_clocked_in)
            }
        }
    }

    /**
     * Returns to the startup screen and clears the locked-screen flag.
     */
    fun onRequestLastScreen() {
        view.showStartup()
        mLoggerDao.lockedScreen = false
    }

    /**
     * Stores the chosen location's id on the clock, then sends it online with ignoreVersion and
     * submitAnyway false, or queues it offline.
     */
    override fun onCommunityLocationSelected(clock: OffClock, visitLocation: VisitLocation) {
        clock.visitLocationId = visitLocation.locationId

        if (service.isNetAvailable) {
            onlineClock(clock, false, false)
        } else {
            offlineClock(clock)
        }
    }

    internal fun clockInFailed(message: String) {
        if (!view.isRunning) return
        view.hideProgressDialog()
        view.showClockInError(message)
    }

    /**
     * Duration is in minutes and is turned into milliseconds by multiplying by 1000 * 60. For
     * example, 30 schedules alerts at 20, 30 and 35 minutes: 1,200,000, 1,800,000 and 2,100,000
     * ms, with ids clientId+1, +2 and +3. A duration of 10 or less skips the first alert, and 0
     * schedules none.
     */
    internal fun broadCastNotification(duration: Int, clientId: Int) {
        // 1 minutes = 60,000 milliseconds
        if (duration != 0) {
            val notificationTitle = view.notificationTitle
            val notificationBeforeExceededTime = view.notificationBeforeExceededTime
            val notificationExceededTime = view.notificationExceededTime
            val notificationAfterExceededTime = view.notificationAfterExceededTime
            if (duration > 10) {
                // 10 min before limit
                mBroadcaster.scheduleNotification(notificationTitle, notificationBeforeExceededTime, (duration - 10) * 1000 * 60, clientId + 1)
            }
            // exactly out of limit
            mBroadcaster.scheduleNotification(notificationTitle, notificationExceededTime, (duration) * 1000 * 60, clientId + 2)
            // 5 min after limit
            mBroadcaster.scheduleNotification(notificationTitle, notificationAfterExceededTime, (duration + 5) * 1000 * 60, clientId + 3)
        }
    }

    /**
     * Every queued id must be a decimal integer string, since Integer.parseInt throws
     * NumberFormatException otherwise. Starting from 0 means an empty list yields "1".
     */
    private fun getLastId(clocks: List<OffClock>): String {
        var id = 0
        for (clock in clocks) {
            if (id < Integer.parseInt(clock.id)) {
                id = Integer.parseInt(clock.id)
            }
        }
        return (id + 1).toString()
    }

    /**
     * The client's stored latitude and longitude strings are parsed to doubles, and the distance
     * in meters is compared in feet. A non-positive configured radius falls back to 100. For
     * example, 50 m is about 164.04 ft, which exceeds 100 by 64.04, so the options are shown.
     */
    private fun checkForCommunityOptions(client: Client, location: Location, clock: OffClock) {
        val clientLocation = Location(LocationManager.GPS_PROVIDER)

        clientLocation.latitude = client.latitude.toDouble()
        clientLocation.longitude = client.longitude.toDouble()

        val distanceMeters = NumberUtil.CalculateDistance(location.latitude, location.longitude, clientLocation.latitude,
                clientLocation.longitude)
        // converted to feet
        val distance = distanceMeters * 3.2808f

        val maxRadius = if (mActiveAgencyConfig.agencyConfig.maxRadius > 0)
            mActiveAgencyConfig.agencyConfig.maxRadius
        else
            100

        if (distance > maxRadius) {

            val beyondDistance = distance - maxRadius
            val communityLocations = mVisitLocationDao.visitLocations
            // The view's employee id and the clock's client id must parse as Long.
            val employeeId = view.employeeId.toLong()
            val clientId = clock.clientId.toLong()

            val alertClocking = ClockingAlert()
            alertClocking.clientEvvId = clientId
            alertClocking.employeeEvvId = employeeId
            alertClocking.distances = beyondDistance
            alertClocking.visitLocations = communityLocations

            view.showCommunityLocationOptions(clock, alertClocking)
        } else if (service.isNetAvailable) {
            // Within the radius, the online clock-in is sent with ignoreVersion true.
            onlineClock(clock, true, false)
        } else {
            offlineClock(clock)
        }
    }

    /**
     * A GPS client returned by the server is marked pending before it is cached.
     * onlineOfflineClockIn then skips the local distance path for that client next time and asks
     * the server again.
     */
    private fun checkForPendingClient(userId: String, clientId: String, clock: OffClock, location: Location)
    {
        view.showProgressDialog(view.progressClockInText)

        service.getClientStatus(userId, clientId, object : ApiListener<ClientResponse> {
            override fun onSuccess(dto: ClientResponse) {
                view.hideProgressDialog()

                if (dto.client != null && dto.client.isGps) {
                    val client = dto.client
                    client.isPendingStatus = true
                    appDatabase.client().insertAll(client)

                    mSuggestionClientDao.addNewClient(dto.client)

                    checkForCommunityOptions(dto.client, location, clock)

                } else {
                    learnedLocationMissing(clock)
                }
            }

            override fun onError(dto: BaseResponse) {
                view.hideProgressDialog()
                when (dto.code) {
                    // Timeouts, connection failures and missing or inactive clients all still
                    // allow a clock-in through the location options. The client id is also added
                    // to the suggestions.
                    ErrorCode.REQUEST_TIME_OUT,
                    ErrorCode.SERVER_CONNECTION_FAILURE,
                    ErrorCode.CLIENT_NOT_FOUND,
                    ErrorCode.CLIENT_INACTIVE -> {
                        mSuggestionClientDao.addNewClient(Client(clientId))
                        learnedLocationMissing(clock)
                    }
                    else -> view.showClockInError(dto.errorMessage)
                }
            }
        })
    }

    /**
     * There are no client coordinates to measure against, so the distance is set to
     * MAX_DISTANCE_VALUE and the same options alert as an out-of-range clock-in is shown.
     */
    private fun learnedLocationMissing(clock: OffClock) {
        val employeeId = view.employeeId.toLong()
        val clientId = clock.clientId.toLong()

        val alertClocking = ClockingAlert()
        alertClocking.clientEvvId = clientId
        alertClocking.employeeEvvId = employeeId
        alertClocking.distances = StaticCodeUtil.MAX_DISTANCE_VALUE
        alertClocking.visitLocations = mVisitLocationDao.visitLocations

        view.showCommunityLocationOptions(clock, alertClocking)
    }

    fun onDropdownClick() {
        // The suggestion list grows with each clock-in handled above and shrinks through
        // onRemoveClient.
        val clients = mSuggestionClientDao.clients
        view.showDropdownList(clients)
    }

    fun onRemoveClient(id: String) {
        mSuggestionClientDao.removeClient(Client(id))
    }

    /**
     * Releases both location services and the network subscription. onSuccess separately ignores
     * fixes that arrive once the view has stopped running.
     */
    fun onPause() {
        view.hideProgressDialog()
        mFusedLocationService.unbind()
        mGpsLocationService.unbind()
        service.unsubscribeNetwork()
    }

    /**
     * Sets the flag so that the online or offline path sends this clock as a clock-out. The online
     * request uses ignoreVersion true.
     */
    fun alreadyClockedIn(clock: OffClock) {
        isClockOut = true
        if (service.isNetAvailable) {
            onlineClock(clock, true, false)
        } else {
            offlineClock(clock)
        }
    }

    private fun userIsAlreadyClockedIn(clientId: Long): Boolean {
        // The return inside forEach exits the whole function at the first token or GPS activity
        // for the client. Offline clocks are examined only when neither list matches. For example,
        // with pending offline clocks CLOCK_IN then CLOCK_OUT, the result is false.
        mTokenActivityDao.getActivities()
                .filter { it.clientId == clientId }
                .forEach { return true }

        mGpsActivityDao.getActivities()
                .filter { it.clientId == clientId }
                .forEach { return true }

        // the last pending offline clock decides, CLOCK_IN being a clock-in
        val clocks = mOfflineGpsDao.getActivities(clientId)
                ?.filter { it.activityId == 0L }
        return clocks != null && clocks.isNotEmpty() && clocks.last().type == StaticCodeUtil.CLOCK_IN
    }
}
