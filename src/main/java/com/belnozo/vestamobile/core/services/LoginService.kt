package com.belnozo.vestamobile.core.services

import com.belnozo.vestamobile.core.listeners.ApiListener
import com.belnozo.vestamobile.core.model.outgoingdto.LoginDto
import com.belnozo.vestamobile.core.model.response.LoginResponse

interface LoginService : BaseService {

    //authenticate user
    fun login(loginDto: LoginDto, listener: ApiListener<LoginResponse>)

    /*
    Subscribe to all events received from the users agency topic.
     */
    fun subscribeTopicMessage(agencyTopic: String)
}
