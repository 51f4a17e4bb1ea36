/*
 * Runs the clock-out of a GPS visit, from the location checks to the recorded visit. A public
 * startClockOut checks location settings and the device time, then takes one location fix. The fix
 * flows back into the private startClockOut, which builds an OffClock and validates tasks.
 * checkForAlert compares the fix against the client's learned location, and checkForClient
 * refreshes a client whose status is unclear. Clocks then go through clockOut, which picks
 * onlineClock or offlineClock, and end in clockOutSuccess. onVisitDetailsConfirmed later turns the
 * confirmed shift into clock-in and clock-out records and syncs them.
 */
package com.belnozo.vestamobile.presenters

import android.location.Location
import com.belnozo.vestamobile.core.database.ActiveAgencyConfig
import com.belnozo.vestamobile.core.database.ActiveUserDao
import com.belnozo.vestamobile.core.database.DbSpLogger
import com.belnozo.vestamobile.core.database.GpsActivityDao
import com.belnozo.vestamobile.core.database.TokenActivityDao
import com.belnozo.vestamobile.core.listeners.AbsDialogResult
import com.belnozo.vestamobile.core.listeners.ApiListener
import com.belnozo.vestamobile.core.model.Client
import com.belnozo.vestamobile.core.model.OffClock
import com.belnozo.vestamobile.core.model.Task
import com.belnozo.vestamobile.core.model.response.BaseResponse
import com.belnozo.vestamobile.core.model.response.ClientResponse
import com.belnozo.vestamobile.core.model.response.ClockingResponse
import com.belnozo.vestamobile.core.model.response.GpsActivity
import com.belnozo.vestamobile.core.model.response.Shift
import com.belnozo.vestamobile.core.model.response.alertclocking.ClockingAlert
import com.belnozo.vestamobile.core.model.response.alertclocking.VisitLocation
import com.belnozo.vestamobile.core.services.ClockingService
import com.belnozo.vestamobile.core.services.LocationService
import com.belnozo.vestamobile.core.views.AlertClockingUserAction
import com.belnozo.vestamobile.core.views.ClockOutView
import com.belnozo.vestamobile.persistence.application.Environment
import com.belnozo.vestamobile.persistence.application.NotificationBroadcaster
import com.belnozo.vestamobile.persistence.database.AppDatabase
import com.belnozo.vestamobile.persistence.database.DbSpClientSuggestionGps
import com.belnozo.vestamobile.persistence.database.DbSpLoggerImpl
import com.belnozo.vestamobile.persistence.database.DbVisitLocation
import com.belnozo.vestamobile.persistence.database.OfflineGpsDao
import com.belnozo.vestamobile.persistence.utilities.ClockUtil
import com.belnozo.vestamobile.persistence.utilities.DeviceUtil
import com.belnozo.vestamobile.persistence.utilities.ErrorCode
import com.belnozo.vestamobile.persistence.utilities.LocationUtil
import com.belnozo.vestamobile.persistence.utilities.NumberUtil
import com.belnozo.vestamobile.persistence.utilities.PermissionsUtil
import com.belnozo.vestamobile.persistence.utilities.StaticCodeUtil
import com.belnozo.vestamobile.persistence.utilities.TimeUtil
import com.belnozo.vestamobile.persistence.utilities.lastElement
import java.util.Date
import javax.inject.Inject
import javax.inject.Named

/**
 * Gets the view and ClockingService through the constructor and everything else through field
 * injection, so injection must be done before any method runs. It implements
 * AlertClockingUserAction, whose onCommunityLocationSelected continues a clock that was held back
 * by the distance alert.
 */
class ClockOutPresenter @Inject constructor(val view: ClockOutView, private val service: ClockingService) :

    AlertClockingUserAction {

    @Inject
    lateinit var mActiveUserDao: ActiveUserDao

    @Inject
    lateinit var mGpsActivityDao: GpsActivityDao

    @Inject
    lateinit var mOfflineGpsDao: OfflineGpsDao

    @Inject
    lateinit var mVisitLocationDao: DbVisitLocation

    @Inject
    lateinit var mLoggerDao: DbSpLogger

    @Inject
    lateinit var mSuggestionClientDao: DbSpClientSuggestionGps

    @Inject
    lateinit var mTokenActivityDao: TokenActivityDao

    @Inject
    lateinit var mBroadcaster: NotificationBroadcaster

    @Inject
    lateinit var mLocationUtil: LocationUtil

    /**
     * A location provider kept apart from the default mFusedLocationService; startClockOut
     * switches to it after a mocked fix has been seen.
     */
    @Inject
    @Named("GPSLocationService")
    lateinit var mGpsLocationService: LocationService

    @Inject
    lateinit var mFusedLocationService: LocationService

    @Inject
    lateinit var appDatabase: AppDatabase

    @Inject
    lateinit var mPermissionsUtil: PermissionsUtil

    @Inject
    lateinit var mActiveAgencyConfig: ActiveAgencyConfig

    /**
     * Set only by offlineClock; holds the response built from the last clock stored offline.
     */
    var response: ClockingResponse? = null

    fun onRequestPermissionResult(requestCode: Int, grantResults: IntArray, activity: GpsActivity?) {
        // An empty result array means the request ended without an answer, so nothing is resumed
        // or opened.
        if (grantResults.isEmpty()) return

        // The decision uses the current permission state, not the values in grantResults.
        val granted = mPermissionsUtil.isLocationGranted
        when (requestCode) {
            // MY_LOCATION_CODE is the request code used for the clock-out location permission
            // request. After a grant, the clock-out resumes non-silently.
            StaticCodeUtil.MY_LOCATION_CODE -> if (granted) {
                view.hideProgressDialog()
                // The activity passed through the permission request must be non-null here,
                // because the flow resumes with it.
                startClockOut(activity!!, false)
            } else if (!view.shouldShowLocationPermissionRationale()) {
                // When the view reports that no rationale should be shown, the app settings are
                // opened instead of asking again.
                view.openPermissionSetting()
            }
        }
    }

    fun onActivityCreated() {
        view.initialize()
        view.addGpsActivity(mGpsActivityDao.getActivities())
    }

    fun onClockInFinished(message: String?) {
        // Reloads the pending activities so the list includes the visit that was just clocked in.
        val activities = mGpsActivityDao.getActivities()
        view.addGpsActivity(activities)

        if (!message.isNullOrBlank()) {
            view.showMessage(message)
        }
    }

    fun locationSystemChecks(activity: GpsActivity) {
        // Location services are checked before the permission, and each failed check only prompts
        // through the view.
        if (!mLocationUtil.isLocationServiceEnabled) {
            view.showLocationServiceNotFound()
            return
        }
        if (!mPermissionsUtil.isLocationGranted) {
            view.requestClockOutLocationPermission(StaticCodeUtil.MY_LOCATION_CODE, activity)
            return
        }
    }

    fun startClockOut(activity: GpsActivity, silent: Boolean) {

        // Read but not passed on anywhere in this method.
        val isRootedDevice = Environment.isRootedDevice

        locationSystemChecks(activity)
        // With no network and automatic time off, the clock-out is refused.
        // onCommunityLocationSelected and offlineClock repeat the same guard.
        if (!service.isNetAvailable && !service.isAutoTime) {
            view.showTimeWarning()
            return
        }

        val gpsLocationMsg = view.getProgressLocationText()
        view.showProgressDialog(gpsLocationMsg)

        // The flag is set in the private startClockOut when a fix is detected as mocked, and
        // cleared there after an accepted fix. While it is set, the next fix comes from the
        // GPS-named service instead of the fused one.
        if (mLoggerDao.hasMockedLocation) {
            mGpsLocationService.getSingleUpdate(object : LocationService.LocationCallBack {
                override fun onSuccess(location: Location?) {
                    startClockOut(location, activity, silent)
                }
            })
        } else {
            mFusedLocationService.getSingleUpdate(object : LocationService.LocationCallBack {
                override fun onSuccess(location: Location?) {
                    startClockOut(location, activity, silent)
                }
            })
        }
    }

    private fun startClockOut(location: Location?, activity: GpsActivity, silent: Boolean) {
        // Callbacks that arrive after the view has stopped running are dropped without a message.
        if (!view.isRunning) return

        view.hideProgressDialog()

        // A missing fix stops only an interactive clock-out. A silent one goes on with the
        // coordinates stored on the activity, and its timestamp string is then built from a null
        // value.
        if (location == null && !silent) {
            view.showLocationNotFound()
            return
        } else if (location != null && mLocationUtil.isMocked(location)) {
            mLoggerDao.hasMockedLocation = true
            view.showMockLocationWarning()
            return
        }

        val clientId = activity.clientId.toString()
        val userId = mActiveUserDao.user.id
        val timeStamp = location?.time
        // Built from the agency and employee ids of the active user.
        val deviceId = DeviceUtil.getDeviceId(mActiveUserDao.user.agencyId, mActiveUserDao.user.employeeId)

        // Cleared only after an accepted fix, so the next clock-out returns to the fused provider.
        mLoggerDao.hasMockedLocation = false
        val client = appDatabase.client().findById(clientId)

        val clock: OffClock
        if (location != null) {
            clock = OffClock(
                userId,
                clientId,
                location.latitude.toString(),
                location.longitude.toString(),
                -1,
                activity.authTasksId,
                activity.isOvernight,
                activity.isRespite,
                timeStamp.toString(),
                deviceId
            )
        } else {
            clock = OffClock(
                userId,
                clientId,
                activity.latitude.toString(),
                activity.longitude.toString(),
                -1,
                activity.authTasksId,
                activity.isOvernight,
                activity.isRespite,
                timeStamp.toString(),
                deviceId
            )
        }
        // -1 means no visit location has been chosen; onCommunityLocationSelected overwrites it
        // with the chosen id.
        clock.visitLocationId = -1

        // Silent mode skips task validation and the distance check, and clockOut then skips the
        // visit details screen.
        if (silent) {
            clockOut(clock,true)
            return
        }

        val tasksCompleted = activity.tasksCompleted

        // Any validation error stops the clock-out. The error view gets the client's task ids, or
        // null when the client is not in the local database.
        val tasksErrors = ClockUtil.validateTaskResponses(
            tasksCompleted,
            clientId,
            mActiveUserDao.user.employeeId,
            appDatabase,
            mActiveAgencyConfig
        )
        if (tasksErrors.isNotEmpty()) {
            val taskIds = client?.taskIds
            view.showClockOutTasksError(clientId, taskIds, tasksErrors)
            return
        }
        clock.tasksCompleted =
            ClockUtil.getVisitTasksEncoded(clientId, mActiveUserDao.user.employeeId, appDatabase)

        // A non-null location is guaranteed here, because a null fix returns earlier for every
        // non-silent call. Only a GPS client with a settled status is checked against its learned
        // location. Otherwise the status is fetched when online, and when offline the alert is
        // shown with the maximum distance.
        if (client != null && client.isGps && !client.isPendingStatus) {
            checkForAlert(client, location!!, clock)
        } else {
            if (service.isNetAvailable) {
                //Unclear about status, pending, so sync client status
                checkForClient(userId, clientId, clock, location!!)
            } else {
                learnedLocationMissing(clock)
            }
        }
    }

    /**
     * Asks the server for the client's current state before deciding between the distance check
     * and the alert.
     */
    private fun checkForClient(userId: String, clientId: String, clock: OffClock, location: Location) {

        view.showProgressDialog(view.progressClockOutText)
        service.getClientStatus(userId, clientId, object : ApiListener<ClientResponse> {
            override fun onSuccess(dto: ClientResponse) {
                view.hideProgressDialog()
                if (dto.client != null && dto.client.isGps) {
                    // The client is saved locally as pending and added to the suggestion list
                    // before checkForAlert measures the distance against its returned coordinates.
                    dto.client.isPendingStatus = true
                    val clientDao = appDatabase.client()
                    clientDao.insertAll(dto.client)
                    mSuggestionClientDao.addNewClient(dto.client)

                    checkForAlert(dto.client, location, clock)
                } else {
                    //not gps anymore so show alert
                    learnedLocationMissing(clock)
                }
            }

            override fun onError(dto: BaseResponse) {
                view.hideProgressDialog()
                // A 400 reply stops with the server's message; any other error falls back to the
                // alert popup instead of blocking the clock-out.
                if (dto.code == 400) {
                    view.showClockOutError(dto.errorMessage)
                } else {
                    learnedLocationMissing(clock)
                }
            }
        })
    }

    /**
     * Used when there is no learned location to compare against. The alert gets
     * StaticCodeUtil.MAX_DISTANCE_VALUE as its distance, plus the stored visit locations, so the
     * user can still settle the clock-out through the popup.
     */
    private fun learnedLocationMissing(clock: OffClock) {
        val clockingAlert = ClockingAlert()
        clockingAlert.clientEvvId = clock.clientId.toLong()
        clockingAlert.employeeEvvId = mActiveUserDao.user.employeeId.toLong()
        clockingAlert.distances = StaticCodeUtil.MAX_DISTANCE_VALUE
        clockingAlert.visitLocations = mVisitLocationDao.visitLocations
        view.showAlertClockingPopup(clock, clockingAlert)
    }

    /**
     * Measures the distance from the fix to the client's stored latitude and longitude. For
     * example, 50 m becomes 164.04 ft, which is more than the default 100 ft radius, so an alert
     * with a distance of 64.04 is shown. 25 m becomes 82.02 ft, which lies inside the radius, so
     * the clock goes straight to clockOut.
     */
    private fun checkForAlert(client: Client, location: Location, clock: OffClock) {
        val coordinates = Location("gps")
        coordinates.latitude = client.latitude.toDouble()
        coordinates.longitude = client.longitude.toDouble()

        val distance = NumberUtil.CalculateDistance(
            location.latitude,
            location.longitude,
            coordinates.latitude,
            coordinates.longitude
        )

       //Convert meters to feet
        val distanceFeet = distance * 3.2808f
        // The agency's maxRadius is used when it is positive and compared in feet; zero or a
        // negative value falls back to 100.
        val maxRadius: Int = if (mActiveAgencyConfig.agencyConfig.maxRadius > 0) {
            mActiveAgencyConfig.agencyConfig.maxRadius.toInt()
        } else {
            100 //default is 100
        }
        if (distanceFeet > maxRadius) {
            // The alert carries the distance past the radius, not the full distance.
            val distances = distanceFeet - maxRadius.toDouble()
            val visitLocations = mVisitLocationDao.visitLocations
            val employeeId = mActiveUserDao.user.employeeId.toLong()
            //link the alert to a client

            val clientId = clock.clientId.toLong()
            val clockingAlert = ClockingAlert()
            clockingAlert.clientEvvId = clientId
            clockingAlert.employeeEvvId = employeeId
            clockingAlert.distances = distances
            clockingAlert.visitLocations = visitLocations
            view.showAlertClockingPopup(clock, clockingAlert)

        } else {
            clockOut(clock)
        }
    }

    override fun onCommunityLocationSelected(clock: OffClock, visitLocation: VisitLocation) {
        if (!service.isNetAvailable && !service.isAutoTime) {
            view.showTimeWarning()
            return
        }

        // The chosen location replaces the -1 set in startClockOut; the clock then goes out
        // non-silently.
        clock.visitLocationId = visitLocation.locationId
        clockOut(clock)
    }

    fun clockOut(clock: OffClock, silent:Boolean=false) {
        // Only the current network state decides whether the clock is sent now or queued.
        if (service.isNetAvailable) {
            onlineClock(clock, silent)
        } else {
            offlineClock(clock, silent)
        }
    }

    /**
     * A null response just closes the details and reloads the list. Otherwise shift.activities
     * must hold the clock-in at index 0 and the clock-out at index 1. Both are written to the
     * offline store and then synced, or left queued when there is no network.
     */
    fun onVisitDetailsConfirmed(response: ClockingResponse?) {
        if (response == null) {
            view.closeVisitDetailsView()
            view.addGpsActivity(mGpsActivityDao.getActivities())
            return
        }
        val shift = response.shift!!
        var inRecordLocationId: Int
        var outRecordLocationId: Int
        val activityIn = shift.activities[0]
        val activityOut = shift.activities[1]
        inRecordLocationId = activityIn.visitLocationId
        outRecordLocationId = activityOut.visitLocationId

        // A recorded id of -1 stays -1; any other id is replaced by the location chosen in the
        // view.
        if (inRecordLocationId != -1) {
            inRecordLocationId = view.selectedLocationIn
        }

        if (outRecordLocationId != -1) {
            outRecordLocationId = view.selectedLocationOut
        }

        val offlineActivities = mOfflineGpsDao.activities
        val client = appDatabase.client().findById(activityIn.clientId.toString())
        val clientId = activityIn.clientId.toString()
        // The tasks are validated again before anything is written, so an incomplete task list
        // stops the confirmation with no record stored.
        val tasksErrors = ClockUtil.validateTaskResponses(
            activityIn.tasksCompleted,
            clientId,
            mActiveUserDao.user.employeeId,
            appDatabase,
            mActiveAgencyConfig
        )
        if (tasksErrors.isNotEmpty()) {
            val taskIds = client?.taskIds
            view.showClockOutTasksError(clientId, taskIds, tasksErrors)
            return
        }

        //IN
        var clock = OffClock()
        var id = activityIn.id
        val offlineClockId = activityIn.offlineClockId
        val dateOfActivity = activityIn.dateOfActivity
        val date = TimeUtil.jsonStringToDate(dateOfActivity!!)
        if (date != null) {
            clock.timestamp = date.time.toString()
        }
        clock.type = StaticCodeUtil.CLOCK_IN
        clock.clientId = shift.clientId.toString()
        clock.userId = shift.userId.toString()
        clock.activityId = id
        clock.visitLocationId = inRecordLocationId
        clock.fmsaService = activityIn.fmsaService
        clock.authTasksId = activityIn.authTasksId
        clock.tasksCompleted = getStringSafe(activityIn.tasksCompleted)
        clock.lastGpsTimestamp = getStringSafe(activityIn.lastGpsTimestamp)

        // A non-zero offlineClockId matches the id of a clock already queued offline, and only
        // that record gets the new location. When no queued clock has that id, nothing is written
        // for the clock-in. Zero means the clock-in came from the server, so a new record is
        // added.
        if (offlineClockId != 0) {
            var dbClock = getClockByActivityId(offlineActivities, offlineClockId)
            if (dbClock != null) {
                dbClock.visitLocationId = inRecordLocationId
                mOfflineGpsDao.updateActivity(dbClock)
                clock = dbClock
            }
        } else {
            mOfflineGpsDao.addActivity(clock)
        }

        //OUT
        var clock2 = OffClock()
        id = activityOut.id
        val offlineClockId2 = activityOut.offlineClockId
        val dateOfActivity2 = activityOut.dateOfActivity
        clock2.type = StaticCodeUtil.CLOCK_OUT
        clock2.clientId = shift.clientId.toString()
        clock2.userId = shift.userId.toString()
        clock2.activityId = id
        clock2.visitLocationId = outRecordLocationId
        // The clock-out carries the same service and authorization tasks as the clock-in.
        clock2.fmsaService = activityIn.fmsaService
        clock2.authTasksId = activityIn.authTasksId
        // The clock-out's tasks are encoded again from the saved tasks, not copied from the shift.
        clock2.tasksCompleted =
            ClockUtil.getVisitTasksEncoded(client?.id.toString(), mActiveUserDao.user.employeeId, appDatabase)
        clock2.lastGpsTimestamp = getStringSafe(activityOut.lastGpsTimestamp)

        val date2 = TimeUtil.jsonStringToDate(dateOfActivity2!!)
        if (date2 != null) {
            clock2.timestamp = date2.time.toString()
        }

        // The same rule as the clock-in: a queued clock-out is updated with the new location and
        // re-encoded tasks, and otherwise a new record is added.
        if (offlineClockId2 != 0) {
            val dbClock2 = getClockByActivityId(offlineActivities, offlineClockId2)
            if (dbClock2 != null) {
                dbClock2.visitLocationId = outRecordLocationId
                dbClock2.tasksCompleted = ClockUtil.getVisitTasksEncoded(
                    shift.clientId.toString(),
                    mActiveUserDao.user.employeeId,
                    appDatabase
                )
                mOfflineGpsDao.updateActivity(dbClock2)
            }
        } else {
            mOfflineGpsDao.addActivity(clock2)
        }

        if (service.isNetAvailable) {
            // The whole offline queue is sent with ignoreVersion set to true.
            syncData(mOfflineGpsDao.activities, true, mActiveUserDao.user.id)
        } else {
            view.closeVisitDetailsView()
            view.addGpsActivity(mGpsActivityDao.getActivities())
        }
    }

    private fun getStringSafe(input: String?): String {
        // Null and empty input both give an empty string, so the clock fields never hold null.
        return if (input == null || input.isEmpty()) "" else input

    }

    /**
     * Returns the names of the tasks completed for the shift's client by the active employee,
     * filtered to those allowed in the current language. The list is empty when either id is null.
     */
    fun getSavedTasks(response: ClockingResponse): java.util.ArrayList<String?> {
        var tasks: List<Task> = emptyList()
        val tasksStr = ArrayList<String?>()
        if (mActiveUserDao.user.employeeId != null && response.shift?.clientId != null) {
            val completedTaskIdsByMemberAndEmployee: List<Int> = appDatabase.savedTask()
                .getCompletedTaskIdsByMemberAndEmployee(response.shift!!.clientId.toString(), mActiveUserDao.user.employeeId)
            tasks = appDatabase.task()
                .getAllowedByLang(DbSpLoggerImpl.getInstance().language,completedTaskIdsByMemberAndEmployee.map { t -> t.toString() } )
        }

        //ONLY TASK NAMES
        for(t in tasks)
        {
            tasksStr.add(t.name)
        }
        return tasksStr
    }

    /**
     * Clears the offline queue only on success. On a timeout or connection failure the list is
     * just reloaded and the queued clocks stay for a later sync.
     */
    private fun syncData(offlineClock: MutableList<OffClock>, ignoreVersion: Boolean, userId: String) {
        view.showProgressUpdateServiceLocation()

        service.syncClocks(offlineClock, ignoreVersion, userId, object : ApiListener<ClockingResponse> {
            override fun onSuccess(dto: ClockingResponse) {
                val message = dto.message
                if (!message.isNullOrBlank()) {
                    view.showMessage(message)
                }

                view.hideProgressDialog()
                view.closeVisitDetailsView()

                // Cleared before the server's pending shifts are saved, so the list shows only
                // what the server returned plus earlier cached activities.
                mOfflineGpsDao.deleteData()

                mGpsActivityDao.addActivities(dto.pendingShifts)

                view.addGpsActivity(mGpsActivityDao.getActivities())
            }

            override fun onError(dto: BaseResponse) {
                view.hideProgressDialog()
                view.closeVisitDetailsView()
                // For codes REQUEST_TIME_OUT and SERVER_CONNECTION_FAILURE the list is simply
                // refreshed. Other codes show the server message.
                if (dto.code == ErrorCode.REQUEST_TIME_OUT || dto.code == ErrorCode.SERVER_CONNECTION_FAILURE) {
                    view.closeVisitDetailsView()
                    view.addGpsActivity(mGpsActivityDao.getActivities())
                } else {
                    view.showClockOutError(dto.errorMessage)
                }
            }
        })
    }

    /**
     * When clocks are already queued offline, the new one is appended and the whole queue is sent
     * in a single sync, with this clock last. With an empty queue a single clockOut request is
     * made.
     */
    private fun onlineClock(clock: OffClock, silent:Boolean) {
        val activities = mOfflineGpsDao.activities
        // The id is one more than the highest id in the queue, so it follows the queued entries.
        clock.id = getLastId(activities)

        //Attach the encoded visit tasks to the clock
        clock.tasksCompleted =
            ClockUtil.getVisitTasksEncoded(clock.clientId,mActiveUserDao.user.employeeId, appDatabase)

        if (activities.size != 0) {
            activities.add(clock)
            view.showProgressDialog(view.progressSynchronize)
            service.syncClocks(activities, false, mActiveUserDao.user.id, object : ApiListener<ClockingResponse> {
                override fun onSuccess(dto: ClockingResponse) {
                    val message = dto.message
                    if (!message.isNullOrBlank()) {
                        view.showMessage(message)
                    }
                    // A successful sync clears the queue and stores the pending shifts and tokens.
                    // It attaches the stored visit locations before clockOutSuccess shows the
                    // details.
                    mOfflineGpsDao.deleteData()
                    mGpsActivityDao.addActivities(dto.pendingShifts)
                    mTokenActivityDao.addActivities(dto.pendingTokens)
                    dto.visitLocations = mVisitLocationDao.visitLocations
                    clockOutSuccess(dto, silent)
                }

                override fun onError(dto: BaseResponse) {
                    view.hideProgressDialog()
                    // For codes REQUEST_TIME_OUT and SERVER_CONNECTION_FAILURE the clock falls
                    // back to offline storage instead of being reported as failed.
                    if (dto.code == ErrorCode.REQUEST_TIME_OUT || dto.code == ErrorCode.SERVER_CONNECTION_FAILURE) {
                        // A network failure stores the clock offline, and that call uses the
                        // default non-silent mode.
                        offlineClock(clock)
                    } else {
                        view.showClockOutError(dto.errorMessage)
                    }
                }
            })
        } else {
            val clockOutMsg = view.progressClockOutText
            view.showProgressDialog(clockOutMsg)

            service.clockOut(clock, object : ApiListener<ClockingResponse> {
                override fun onSuccess(response: ClockingResponse) {
                    val message = response.message
                    if (!message.isNullOrBlank()) {
                        view.showMessage(message)
                    }
                    view.hideProgressDialog()
                    mGpsActivityDao.addActivities(response.pendingShifts)
                    mTokenActivityDao.addActivities(response.pendingTokens)
                    clockOutSuccess(response,silent)
                }

                override fun onError(response: BaseResponse) {
                    view.hideProgressDialog()
                    // For a USER_HAS_CLOCKED_OUT response, interactive mode sends the user to the
                    // startup screen with a restart flag. Silent mode just drops the client's
                    // pending activity.
                    if (response.code == ErrorCode.USER_HAS_CLOCKED_OUT && !silent) {
                        mLoggerDao.isNeededToRestart = true

                        // The restart flag is set before the dialog opens. Both answers lead to
                        // the startup screen, and a positive answer also sets
                        // isNeededToClockInGps.
                        view.showRequestLastScreen(clock.clientId, object : AbsDialogResult() {
                            override fun onPositive() {
                                super.onPositive()
                                mLoggerDao.isNeededToClockInGps = true
                                onRequestLastScreen()
                            }

                            override fun onNegative() {
                                onRequestLastScreen()
                            }
                        })
                    } else if (response.code == ErrorCode.USER_HAS_CLOCKED_OUT && silent) {
                        mGpsActivityDao.remove(clock.clientId.toLong())
                        view.refreshData(mGpsActivityDao.getActivities())
                    } else if (response.code == ErrorCode.REQUEST_TIME_OUT || response.code == ErrorCode.SERVER_CONNECTION_FAILURE) {
                        offlineClock(clock)
                    } else {
                        view.showClockOutError(response.errorMessage)
                    }
                }
            })
        }
    }

    /**
     * The stored clock is turned into a shift and handed to clockOutSuccess as if the server had
     * answered. visitLocations can be null when none are stored, and that case also shows an
     * error.
     */
    private fun offlineClock(clockOut: OffClock, silent:Boolean=false) {
        if (!service.isNetAvailable && !service.isAutoTime) {
            view.showTimeWarning()
            return
        }
        val shift = storeOfflineClock(clockOut)
        mGpsActivityDao.getActivities().isEmpty()
        this.response = ClockingResponse(shift)
        this.response!!.visitLocations = this.visitLocations
        clockOutSuccess(response!!, silent)
    }

    /**
     * Needs response.shift to be non-null. It removes the client's pending activity and token and
     * reloads the list. The visit details are shown only for non-silent clock-outs.
     */
    internal fun clockOutSuccess(response: ClockingResponse,silent:Boolean) {
        val message = response.message
        if (!message.isNullOrBlank()) {
            view.showMessage(message)
        }
        val shift = response.shift!!
        mGpsActivityDao.remove(shift.clientId)
        mTokenActivityDao.remove(shift.clientId.toString())
        view.refreshData(mGpsActivityDao.getActivities())
        view.hideProgressDialog()
        if(!silent) {
            view.showVisitDetails(response)
        }
        // Cancels three alarm ids derived from the client id; a client id of 40 cancels alarms 41,
        // 42 and 43.
        mBroadcaster.cancelAlarm(shift.clientId.toInt() + 1)
        mBroadcaster.cancelAlarm(shift.clientId.toInt() + 2)
        mBroadcaster.cancelAlarm(shift.clientId.toInt() + 3)
    }

    /**
     * Gives the next free id as one more than the highest numeric id in the list, and "1" for an
     * empty list. Ids "3" and "7" give "8". Every id must parse as an Int, or toInt throws.
     */
    private fun getLastId(clocks: MutableList<OffClock>): String {
        var id = 0
        for (clock in clocks) {
            val next = clock.id.toInt()
            if (id < next) {
                id = next
            }
        }
        return (id + 1).toString()
    }

    /**
     * Compares against the clock's own id, not its activityId, and returns the first match or
     * null.
     */
    private fun getClockByActivityId(clocks: MutableList<OffClock>, id: Int): OffClock? {
        for (clock in clocks) {
            if (clock.id.toInt() == id) {
                return clock
            }
        }
        return null
    }

    fun onPause() {
        view.hideProgressDialog()
        // Both location services and the network subscription are released, so a clock-out has to
        // be started again after the screen returns.
        mFusedLocationService.unbind()
        mGpsLocationService.unbind()
        service.unsubscribeNetwork()
    }

    fun onRequestLastScreen() {
        view.showStartup()

        // Sets the locked flag after asking the view for the startup screen.
        mLoggerDao.lockedScreen = true
    }

    /**
     * Builds a two-slot shift for a clock-out with no server answer: slot 0 for the clock-in and
     * slot 1 for this clock-out. The clock's timestamp is replaced with the current device time.
     */
    private fun storeOfflineClock(offlineClock: OffClock): Shift {
        offlineClock.timestamp = Date().time.toString()
        val clientId = offlineClock.clientId.toLong()
        //Get all offline Clock IN/OUT actions of this client
        val activities = mOfflineGpsDao.getActivities(clientId)
        val shift = Shift()
        shift.activities = ArrayList()
        shift.activities.add(GpsActivity())
        shift.activities.add(GpsActivity())
        shift.clientId = clientId
        shift.userId = offlineClock.userId.toInt()
        //Find last action of this Client on this session
        val gpsActivity: GpsActivity? = mGpsActivityDao.getActivities().lastElement {it.clientId == clientId}
        //Use the Clock IN information from the online GPS cached dataset if it exists
        if (gpsActivity != null && gpsActivity.id != 0L) {
            val activity = shift.activities[0]
            activity.id = gpsActivity.id
            activity.clientId = gpsActivity.clientId
            activity.dateOfActivity = gpsActivity.dateOfActivity
            activity.visitLocationId = gpsActivity.visitLocationId
            activity.fmsaService = gpsActivity.fmsaService
            activity.authTasksId = gpsActivity.authTasksId
            activity.tasksCompleted = gpsActivity.tasksCompleted
        } else {
            //The Clock IN information doesn't exist on online GPS cached dataset, then we need verify in offline cached dataset
            var offClock: OffClock? = null
            if (activities != null) {
                // Only offline clock-ins (type CLOCK_IN) not yet linked to a server activity
                // (activityId 0) qualify; the last such entry is taken.
                offClock = activities.lastElement {it.activityId == 0L && it.type == StaticCodeUtil.CLOCK_IN}
            }

            // The queued clock-in fills slot 0, and the clock-out takes the next id. A clock-in
            // with id 4 gives a clock-out with id "5".
            if (offClock != null) {
                shift.activities.set(0, offClock.activity)
                val offlineClockId = offClock.id.toInt() + 1
                offlineClock.id = offlineClockId.toString()
            }
        }

        shift.activities.set(1, offlineClock.activity)
        // Only entries not yet linked to a server activity count.
        val offClocks: List<OffClock> = activities.filter { it.activityId == 0L }
        var notExistAnyClockOut=true
        // The clock is stored unless the last unlinked entry for this client is not a clock-in, so
        // a clock-out is not queued twice in a row.
        if(offClocks.isNotEmpty() && offClocks.last().type!=StaticCodeUtil.CLOCK_IN){
               notExistAnyClockOut = false
        }

        if(notExistAnyClockOut) {
            mOfflineGpsDao.addActivity(offlineClock)
        }

        mGpsActivityDao.remove(clientId)
        mTokenActivityDao.remove(offlineClock.clientId)

        // Slot 1 records the id of the last stored offline entry for the client.
        // onVisitDetailsConfirmed later uses this id to find and update that record.
        val offlines = mOfflineGpsDao.getActivities(clientId)
        val activity = shift.activities[1]
        activity.offlineClockId = offlines.last().id.toInt()

        return shift
    }

    /**
     * Returns the stored visit locations. When none are stored it shows a login error and returns
     * null.
     */
    private val visitLocations: Array<VisitLocation>?
        private get() {
            val locations = mVisitLocationDao.visitLocations
            if (locations.isEmpty()) {
                view.showClockOutError("Login is required")
                return null
            }
            return locations
        }

}
