/*
 * Turns an OffClock into a map of text fields and sends it through the clocking API's token-in or
 * token-out call, handing the request and listener to the base class's requestServer. Both calls
 * build the same fields through getParams and differ only in the endpoint.
 */
package com.belnozo.vestamobile.persistence.services

import com.belnozo.vestamobile.core.api.ClockingApi
import com.belnozo.vestamobile.core.database.ActiveUserDao
import com.belnozo.vestamobile.core.listeners.ApiListener
import com.belnozo.vestamobile.core.model.OffClock
import com.belnozo.vestamobile.core.model.response.tokenactivity.TokenResponse
import com.belnozo.vestamobile.core.services.SadDeviceService

class SadDeviceServiceImpl(clockingApi: ClockingApi?, activeUserDao: ActiveUserDao?) : BaseServiceImpl(), SadDeviceService {
    /**
     * Copies the constructor arguments into the base class fields used by tokenIn and tokenOut; a
     * null argument throws NullPointerException here, so construction fails instead of a later
     * request.
     */
    init {
        baseClockingApi = clockingApi!!
        baseActiveUserDao = activeUserDao!!
    }

    /**
     * A new HashMap is built on each call, so each token method can add its own flags without
     * touching another request; non-string fields become text through string templates, e.g. a
     * true isOvernight is sent as "true".
     */
    private fun getParams(clock: OffClock): MutableMap<String, String> {
        val params = HashMap<String, String>()
        params["userId"] = clock.userId
        params["clientId"] = clock.clientId
        params["otp"] = clock.otp
        params["tasksCompleted"] = clock.tasksCompleted
        params["fmsaService"] = "${clock.fmsaService}"
        params["isOvernight"] = "${clock.isOvernight}"
        params["isRespite"] = "${clock.isRespite}"
        params["deviceId"] = clock.deviceId
        return params
    }

    override fun tokenOut(clock: OffClock, submitAnyway: Boolean, ignoreVersion: Boolean, listener: ApiListener<TokenResponse>) {
        val params = getParams(clock)
        // The two flags are sent as "true" or "false" text next to the clock fields.
        params["submitAnyway"] = "$submitAnyway"
        params["ignoreVersion"] = "$ignoreVersion"
        val api = baseClockingApi.tokenOut(params)
        requestServer(api, listener)
    }

    override fun tokenIn(clock: OffClock, submitAnyway: Boolean, ignoreVersion: Boolean, listener: ApiListener<TokenResponse>) {
        val params = getParams(clock)
        params["submitAnyway"] = "$submitAnyway"
        params["ignoreVersion"] = "$ignoreVersion"
        // Same fields and flags as tokenOut, sent to the token-in endpoint instead.
        val api = baseClockingApi.tokenIn(params)
        requestServer(api, listener)
    }
}
