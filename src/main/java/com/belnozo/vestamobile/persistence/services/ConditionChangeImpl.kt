/*
 * Sends a condition change for a client to the clocking API and reports the outcome to the
 * listener through requestServer. Only the API is injected; context, user store and messaging keep
 * the defaults from BaseServiceImpl.
 */
package com.belnozo.vestamobile.persistence.services

import com.belnozo.vestamobile.core.api.ClockingApi
import com.belnozo.vestamobile.core.listeners.ApiListener
import com.belnozo.vestamobile.core.model.outgoingdto.ConditionChangeDto
import com.belnozo.vestamobile.core.model.response.BaseResponse
import com.belnozo.vestamobile.core.services.ConditionChangeService
import com.belnozo.vestamobile.persistence.utilities.UIMessage

import java.util.HashMap

class ConditionChangeImpl(clockingApi: ClockingApi) : ConditionChangeService, BaseServiceImpl() {

    init {
        this.baseClockingApi = clockingApi
    }

    override fun conditionChange(ccDto: ConditionChangeDto, listener: ApiListener<BaseResponse>?) {

        // Values stay typed (Any?) rather than being turned into strings. Null fields are kept in
        // the map as null entries.
        val map = HashMap<String, Any?>()
        map["agencyId"] = ccDto.agencyId
        map["userId"] = ccDto.userId
        map["employeeId"] = ccDto.employeeId
        map["clientId"] = ccDto.clientId
        map["timestamp"] = ccDto.timestamp
        map["changeCondition"] = ccDto.changeCondition
        map["ignoreVersion"] = ccDto.ignoreVersion
        map["ignoreNotification"] = ccDto.ignoreNotification
        map["type"] = ccDto.type
        // The whole payload is logged, including every identifier.
        UIMessage.log(map.toString())

        val conditionChangeObservable = baseClockingApi.conditionChange(map)
        requestServer(conditionChangeObservable, listener)
    }
}
