/*
 * Declares the call that sends a ConditionChangeDto and reports the result through an optional
 * ApiListener typed to BaseResponse, on top of whatever BaseService declares.
 */
package com.belnozo.vestamobile.core.services

import com.belnozo.vestamobile.core.listeners.ApiListener
import com.belnozo.vestamobile.core.model.outgoingdto.ConditionChangeDto
import com.belnozo.vestamobile.core.model.response.BaseResponse

interface ConditionChangeService : BaseService {
    /*
    Used to send information about employees' condition changes.
     */
    fun conditionChange(
            ccDto: ConditionChangeDto,
            listener: ApiListener<BaseResponse>?
    )
}
