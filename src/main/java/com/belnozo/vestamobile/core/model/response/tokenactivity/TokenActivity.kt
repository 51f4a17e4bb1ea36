/*
 * Holds one visit record with its clock-in and clock-out halves and converts it to and from
 * OffClock objects. toOffClockIn and toOffClockOut each split the record into one OffClock and
 * turn the numeric ids into strings. clocksToTokenActivity joins a clock-in OffClock and a
 * clock-out OffClock back into one record by parsing those strings. Fields that belong to only one
 * side travel only on that side: fmsaService goes with the clock-in and tasksCompleted with the
 * clock-out. The class is Serializable, so a record can go through Java serialization.
 */
package com.belnozo.vestamobile.core.model.response.tokenactivity

import com.belnozo.vestamobile.core.model.OffClock
import com.belnozo.vestamobile.persistence.utilities.StaticCodeUtil

import java.io.Serializable

// DTO POJO representing an Activity object in database.
class TokenActivity : Serializable {
    var id: Long = 0
    var userId: Int = 0
    var clientId: Long = 0
    var tokenOut: String? = null
    var tokenIn: String? = null
    var dateTimeIn: String? = null
    var dateTimeOut: String? = null
    /**
     * Defaults to an empty string, not null. Only toOffClockOut copies it, and
     * clocksToTokenActivity reads it back from the clock-out.
     */
    var tasksCompleted: String = ""
    var tasksEnabled: Boolean = false
    /**
     * Starts at -1 until set. Only the clock-in conversion carries it, so clocksToTokenActivity
     * takes it from clockIn.
     */
    var fmsaService: Int = -1
    var isOvernight: Boolean = false
    var isRespite: Boolean = false
    var deviceId: String = ""

    /**
     * These become the OffClock ids as text and are parsed back to Int in clocksToTokenActivity,
     * for example 17 becomes "17" and then 17 again.
     */
    var offlineClockInId: Int = 0
    var offlineClockOutId: Int = 0
    /**
     * No conversion in this class reads or writes it.
     */
    var duration: Double = 0.0
    override fun toString(): String {
        return "TokenActivity(id=" + id + ", userId=" + userId + ", clientId=" + clientId + ", tokenOut=" + tokenOut + ", tokenIn=" + tokenIn + ", dateTimeIn=" + dateTimeIn + ", dateTimeOut=" + dateTimeOut + ", tasksCompleted='" + tasksCompleted + '\'' + ", tasksEnabled=" + tasksEnabled + ", fmsaService=" + fmsaService + ", isOvernight=" + isOvernight + ", isRespite=" + isRespite + ", deviceId='" + deviceId + '\'' + ", offlineClockInId=" + offlineClockInId + ", offlineClockOutId=" + offlineClockOutId + ", duration=" + duration + ')'
    }


    /**
     * Builds the clock-in record (type CLOCK_IN). tokenIn and dateTimeIn must be non-null, or the
     * !! throws NullPointerException.
     */
    fun toOffClockIn(): OffClock {
        val clock = OffClock()
        clock.id = offlineClockInId.toString()
        clock.activityId = id
        clock.userId = userId.toString()
        clock.clientId = clientId.toString()
        clock.otp = tokenIn!!
        clock.timestamp = dateTimeIn!!
        clock.type = StaticCodeUtil.CLOCK_IN
        clock.tasksEnabled = tasksEnabled
        clock.fmsaService = fmsaService
        clock.isOvernight = isOvernight
        clock.isRespite = isRespite
        clock.deviceId = deviceId
        return clock
    }

    /**
     * Builds the clock-out record (type CLOCK_OUT). tokenOut and dateTimeOut must be non-null, or
     * the !! throws NullPointerException.
     */
    fun toOffClockOut(): OffClock {
        val clock = OffClock()
        clock.id = offlineClockOutId.toString()
        clock.activityId = id
        clock.userId = userId.toString()
        clock.clientId = clientId.toString()
        clock.otp = tokenOut!!
        clock.timestamp = dateTimeOut!!
        clock.type = StaticCodeUtil.CLOCK_OUT
        clock.tasksCompleted = tasksCompleted
        clock.tasksEnabled = tasksEnabled
        clock.isOvernight = isOvernight
        clock.isRespite = isRespite
        clock.deviceId = deviceId

        return clock
    }

    companion object {
        // Used to convert two clocks into one database card.
        fun clocksToTokenActivity(clockIn: OffClock, clockOut: OffClock): TokenActivity {
            val ta = TokenActivity()
            // Integer.parseInt throws NumberFormatException if an id is not a plain integer
            // string, and toLong below does the same for clientId.
            ta.offlineClockInId = Integer.parseInt(clockIn.id)
            ta.offlineClockOutId = Integer.parseInt(clockOut.id)
            // User, client, device and visit flags come from clockIn only; clockOut supplies just
            // its id, timestamp, otp and task fields.
            ta.userId = Integer.parseInt(clockIn.userId)
            ta.clientId = clockIn.clientId.toLong()
            ta.dateTimeIn = clockIn.timestamp
            ta.dateTimeOut = clockOut.timestamp
            ta.tokenIn = clockIn.otp
            ta.tokenOut = clockOut.otp
            ta.tasksCompleted = clockOut.tasksCompleted
            ta.tasksEnabled = clockOut.tasksEnabled
            ta.fmsaService = clockIn.fmsaService
            ta.isOvernight = clockIn.isOvernight
            ta.isRespite = clockIn.isRespite
            ta.deviceId = clockIn.deviceId
            return ta
        }
    }
}
