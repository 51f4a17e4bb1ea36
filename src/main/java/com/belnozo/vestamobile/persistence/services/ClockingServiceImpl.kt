/*
 * Sends clock-in, clock-out and client-status requests through the shared requestServer path.
 * Clock-in and clock-out both start from the string map that getParams builds from an OffClock.
 * Clock-in then adds the ignoreVersion and submitAnyway flags; clock-out sends the map as built.
 */
package com.belnozo.vestamobile.persistence.services

import android.content.Context

import com.belnozo.vestamobile.core.api.ClockingApi
import com.belnozo.vestamobile.core.database.ActiveUserDao
import com.belnozo.vestamobile.core.listeners.ApiListener
import com.belnozo.vestamobile.core.model.OffClock
import com.belnozo.vestamobile.core.model.response.ClientResponse
import com.belnozo.vestamobile.core.model.response.ClockingResponse
import com.belnozo.vestamobile.core.services.ClockingService

import java.util.HashMap

class ClockingServiceImpl(context: Context?, clockingApi: ClockingApi?,activeUserDao: ActiveUserDao?) : ClockingService, BaseServiceImpl() {

    /**
     * The base field initializers have already run, so these assignments replace the defaults.
     * Each !! throws NullPointerException if its argument is null, which makes construction fail.
     */
    init {
        this.baseContext = context!!
        this.baseClockingApi = clockingApi!!
        this.baseActiveUserDao = activeUserDao!!
    }


    /**
     * All values are sent as text. The map is returned mutable so that clockIn can add its two
     * flags to it.
     */
    private fun getParams(clock: OffClock): MutableMap<String, String> {
        val payload = HashMap<String, String>()
        payload["latitude"] = clock.latitude
        payload["longitude"] = clock.longitude
        payload["clientId"] = clock.clientId
        payload["vClockUserId"] = clock.userId
        payload["visitLocationId"] = "" + clock.visitLocationId
        payload["tasksCompleted"] = "" + clock.tasksCompleted
        payload["fmsaService"] = clock.fmsaService.toString()
        payload["authTasksId"] = clock.authTasksId.toString()
        payload["isOvernight"] = clock.isOvernight.toString()
        payload["isRespite"] = clock.isRespite.toString()
        payload["lastGpsTimestamp"] = clock.lastGpsTimestamp
        payload["deviceId"] = clock.deviceId
        return payload
    }


    override fun clockIn(clock: OffClock, ignoreVersion: Boolean, submitAnyway: Boolean, apiListener: ApiListener<ClockingResponse>) {

        val payload = getParams(clock)
        payload["ignoreVersion"] = "" + ignoreVersion
        payload["submitAnyway"] = "" + submitAnyway
        val submitObservable = baseClockingApi.clockIn(payload)
        requestServer(submitObservable, apiListener)
    }

    /**
     * Unlike clockIn, this sends no ignoreVersion or submitAnyway entry.
     */
    override fun clockOut(clock: OffClock, apiListener: ApiListener<ClockingResponse>) {
        val payload = getParams(clock)
        val submitObservable = baseClockingApi.clockOut(payload)
        requestServer(submitObservable, apiListener)
    }

    override fun getClientStatus(userId: String, clientId: String, listener: ApiListener<ClientResponse>) {
        val observable = baseClockingApi.checkClient(userId, clientId)
        requestServer(observable, listener)
    }
}
