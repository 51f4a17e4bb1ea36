/*
 * Sends login credentials to the clocking API and passes the LoginResponse to the listener through
 * requestServer. It also subscribes the device to an agency messaging topic.
 */
package com.belnozo.vestamobile.persistence.services

import com.belnozo.vestamobile.core.api.ClockingApi
import com.belnozo.vestamobile.core.listeners.ApiListener
import com.belnozo.vestamobile.core.model.outgoingdto.LoginDto
import com.belnozo.vestamobile.core.model.response.LoginResponse
import com.belnozo.vestamobile.core.services.LoginService
import com.belnozo.vestamobile.persistence.utilities.UIMessage
import com.google.firebase.messaging.FirebaseMessaging

import java.util.HashMap

class LoginServiceImpl(clockingApi: ClockingApi) : LoginService, BaseServiceImpl() {

    init {
        this.baseClockingApi = clockingApi
    }

    override fun login(loginDto: LoginDto, listener: ApiListener<LoginResponse>) {

        val map = HashMap<String, Any?>()
        map["agencyId"] = loginDto.agencyId
        map["employeeId"] = loginDto.employeeId
        map["pinNumber"] = loginDto.pinNumber
        map["ignoreVersion"] = loginDto.ignoreVersion
        map["acknowledged"] = loginDto.acknowledged
        map["ignoreNotification"] = loginDto.ignoreNotification
        // the PIN is kept out of the log
        UIMessage.log(map.filterKeys { it != "pinNumber" }.toString())

        val loginObservable = baseClockingApi.login(map)
        requestServer(loginObservable, listener)
    }

    override fun subscribeTopicMessage(agencyTopic: String) {
        // This uses FirebaseMessaging.getInstance() directly instead of the base class's
        // subscribeMessage. It therefore has no empty-topic check.
        FirebaseMessaging.getInstance().subscribeToTopic(agencyTopic)
    }

}
