package com.belnozo.vestamobile.core.model

import com.belnozo.vestamobile.core.model.response.GpsActivity
import com.belnozo.vestamobile.core.model.response.tokenactivity.TokenActivity
import com.belnozo.vestamobile.persistence.utilities.StaticCodeUtil
import com.belnozo.vestamobile.persistence.utilities.TimeUtil
import java.util.Date

/**
 * Numeric fields are kept as strings; conversions in activity, compareTo and toTokenInActivity
 * parse them and throw NumberFormatException on non-numeric text.
 */
class OffClock : Comparable<OffClock> {

    var id = "0"
    var userId = "0"
    var clientId = "0"
    var latitude = "0"
    var longitude = "0"
    var type = "0"
    var timestamp = "0"
    var activityId: Long = 0
    var visitLocationId = -1
    var otp = ""
    var tasksCompleted = ""
    var tasksEnabled: Boolean = false
    var conditionChange = ""
    var fmsaService: Int = -1
    var authTasksId: Int = -1
    var isOvernight: Boolean = false
    var isRespite: Boolean = false
    var lastGpsTimestamp = ""
    var deviceId = ""

    constructor()

    /***
     * Constructor for tracking an offline clock event with a gps location (type CLOCK_OUT)
     * @param userId id of user that is logged in
     * @param clientId id of the currently clocked member
     * @param latitude gps latitude
     * @param longitude gps longitude
     * @param gpsTimestamp gps timestamp of last known location
     */
    constructor(
        userId: String,
        clientId: String,
        latitude: String,
        longitude: String,
        fmsaService: Int,
        authTasksId: Int,
        isOvernight: Boolean,
        isRespite: Boolean,
        gpsTimestamp: String,
        deviceId: String
    ) {
        this.id = "0"
        this.latitude = latitude
        this.longitude = longitude
        this.clientId = clientId
        this.userId = userId
        // Type CLOCK_OUT marks a location-only clock; the tasks constructor below uses CLOCK_IN.
        this.type = StaticCodeUtil.CLOCK_OUT
        this.fmsaService = fmsaService
        this.authTasksId = authTasksId
        this.isOvernight = isOvernight
        this.isRespite = isRespite
        this.lastGpsTimestamp = gpsTimestamp
        this.deviceId = deviceId
    }

    /***
     * Constructor for tracking an offline clock event with a gps location and completed tasks (type CLOCK_IN)
     * @param userId id of user that is logged in
     * @param clientId id of the currently clocked member
     * @param latitude gps latitude
     * @param longitude gps longitude
     * @param tasks completed tasks
     * @param gpsTimestamp gps timestamp of last known location
     */
    constructor(
        userId: String,
        clientId: String,
        latitude: String,
        longitude: String,
        fmsaService: Int,
        authTasksId: Int,
        isOvernight: Boolean,
        isRespite: Boolean,
        tasks: String,
        gpsTimestamp: String,
        deviceId: String
    ) {
        // Differs from the type CLOCK_OUT constructor only by the extra tasks argument and type
        // CLOCK_IN, so argument order decides which one is called.
        this.id = "0"
        this.latitude = latitude
        this.longitude = longitude
        this.clientId = clientId
        this.userId = userId
        this.type = StaticCodeUtil.CLOCK_IN
        this.fmsaService = fmsaService
        this.authTasksId = authTasksId
        this.isOvernight = isOvernight
        this.isRespite = isRespite
        this.tasksCompleted = tasks
        this.lastGpsTimestamp = gpsTimestamp
        this.deviceId = deviceId
    }

    /***
     * Constructor for tracking an offline clock event made with a one time password
     * @param userId id of user that is logged in
     * @param clientId id of the clocked member
     * @param oneTimePass one time password entered by user
     * @param clockType type of the clock event
     */
    constructor(
        userId: String,
        clientId: String,
        oneTimePass: String,
        clockType: String,
        fmsaService: Int,
        isOvernight: Boolean,
        isRespite: Boolean,
        deviceId: String
    ) {
        // id keeps its default "0" and latitude, longitude and authTasksId keep their defaults,
        // since a one time password clock carries no location.
        this.userId = userId
        this.clientId = clientId
        this.otp = oneTimePass
        this.type = clockType
        this.fmsaService = fmsaService
        this.isOvernight = isOvernight
        this.isRespite = isRespite
        this.deviceId = deviceId
    }

    /***
     * Converts an offline clock event to a GpsActivity
     * @return a GpsActivity
     */
    val activity: GpsActivity
       get() {
        val gpsActivity = GpsActivity()
        gpsActivity.latitude = latitude
        gpsActivity.longitude = longitude
        // timestamp must hold epoch milliseconds; the default "0" yields the epoch itself, while
        // an empty string throws.
        val timestampDate = Date(timestamp.toLong())
        gpsActivity.dateOfActivity = TimeUtil.jsonFormat.format(timestampDate)
        gpsActivity.id = this.activityId
        gpsActivity.visitLocationId = this.visitLocationId
        // id must fit in an Int here although toTokenInActivity reads it as a Long.
        gpsActivity.offlineClockId = id.toInt()
        gpsActivity.clientId = clientId.toLong()
        gpsActivity.tasksCompleted = tasksCompleted
        gpsActivity.tasksEnabled = tasksEnabled
        gpsActivity.fmsaService = fmsaService
        gpsActivity.authTasksId = authTasksId
        gpsActivity.isOvernight = isOvernight
        gpsActivity.isRespite = isRespite
        gpsActivity.lastGpsTimestamp = lastGpsTimestamp
        gpsActivity.deviceId = deviceId
           return gpsActivity
        }

    /***
     * Orders clocks by their numeric id
     * @param o2 other OffClock to compare for sorting
     * @return -1 for less than, 0 for equal, +1 for greater than
     */
    override fun compareTo(o2: OffClock): Int {
        // Compares parsed values, not strings, so "10" sorts after "9"; ids that are not integers
        // throw.
        return if(this.id.toInt() < o2.id.toInt()) {
            -1
        } else if(this.id.toInt() > o2.id.toInt()) {
            1
        } else {
            0
        }
    }

    override fun toString(): String {
        // authTasksId, isRespite, lastGpsTimestamp and deviceId are left out of this text.
        return "OffClock(id='$id', userId='$userId', clientId='$clientId', latitude='$latitude', longitude='$longitude', type='$type', timestamp='$timestamp', activityId=$activityId, visitLocationId=$visitLocationId, otp='$otp', tasksCompleted='$tasksCompleted', tasksEnabled=$tasksEnabled, conditionChange='$conditionChange', fmsaService=$fmsaService, isOvernight=$isOvernight)"
    }
}

/**
 * Builds a token clock-in; otp goes to the token-in field and the epoch-millisecond timestamp
 * becomes a JSON date, as the server sends dateTimeIn.
 */
fun OffClock.toTokenInActivity(): TokenActivity {
    val activity = TokenActivity()
    activity.id = this.id.toLong()
    // userId must fit in an Int, unlike clientId, which is read as a Long.
    activity.userId = this.userId.toInt()
    activity.clientId = this.clientId.toLong()
    activity.tokenIn = otp
    activity.dateTimeIn = TimeUtil.jsonFormat.format(Date(this.timestamp.toLong()))
    activity.tasksEnabled = this.tasksEnabled
    activity.fmsaService = this.fmsaService
    activity.isOvernight = this.isOvernight
    activity.isRespite = this.isRespite
    activity.deviceId = this.deviceId
    return activity
}
