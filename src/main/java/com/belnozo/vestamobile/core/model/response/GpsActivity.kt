/*
 * Gson-mapped, Serializable record of one GPS clock activity. getOffClock copies its fields into a
 * new OffClock, turning the numeric offline clock id and client id into strings. Fields absent
 * from the JSON keep their defaults: -1 for fmsaService and authTasksId, empty strings for the
 * text fields.
 */
package com.belnozo.vestamobile.core.model.response

import com.belnozo.vestamobile.core.model.OffClock
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class GpsActivity : Serializable {
    var id: Long = 0
    var latitude: String? = null
    var longitude: String? = null
    var dateOfActivity: String? = null
    /**
     * Gson reads and writes this field under the JSON key "vClockVisitLocationId", not under the
     * property name.
     */
    @SerializedName("vClockVisitLocationId")
    var visitLocationId: Int = 0
    var offlineClockId: Int = 0
    var clientId: Long = 0
    var tasksCompleted = ""
    var tasksEnabled: Boolean = false
    var fmsaService = -1
    var authTasksId = -1
    var isOvernight: Boolean = false
    var isRespite: Boolean = false
    var lastGpsTimestamp = ""
    var deviceId = ""

    /**
     * The deviceId and lastGpsTimestamp parameters shadow the properties of the same names, so the
     * OffClock gets the caller's values, not this object's. A null latitude or longitude becomes
     * the text "null" through toString, and an offlineClockId of 0 becomes "0".
     */
    fun getOffClock(userId:String,deviceId:String, lastGpsTimestamp:String): OffClock {
        val clock = OffClock()
        clock.userId = userId
        clock.latitude = latitude.toString()
        clock.longitude = longitude.toString()
        clock.activityId = id
        clock.visitLocationId = visitLocationId
        clock.id = offlineClockId.toString()
        clock.clientId = clientId.toString()
        clock.tasksCompleted = tasksCompleted
        clock.tasksEnabled = tasksEnabled
        clock.fmsaService = fmsaService
        clock.authTasksId = authTasksId
        clock.isOvernight = isOvernight
        clock.isRespite = isRespite
        clock.lastGpsTimestamp = lastGpsTimestamp
        clock.deviceId = deviceId
        return clock
    }

    /**
     * Leaves out deviceId, and prints lastGpsTimestamp under the label gpsTimestamp.
     */
    override fun toString(): String {
        return "GpsActivity(" +
                "id=$id, " +
                "latitude=$latitude, " +
                "longitude=$longitude, " +
                "dateOfActivity=$dateOfActivity, " +
                "visitLocationId=$visitLocationId, " +
                "offlineClockId=$offlineClockId, " +
                "clientId=$clientId, " +
                "tasksCompleted='$tasksCompleted', " +
                "tasksEnabled=$tasksEnabled, " +
                "fmsaService=$fmsaService, " +
                "authTasksId=$authTasksId, " +
                "isOvernight=$isOvernight, " +
                "isRespite=$isRespite, " +
                "gpsTimestamp='$lastGpsTimestamp')"
    }

}
