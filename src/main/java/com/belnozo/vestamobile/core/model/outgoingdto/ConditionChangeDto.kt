/*
 * Mutable data class holding a condition change with its agency, user, employee and client ids,
 * timestamp and type, extending BaseDto.
 */
package com.belnozo.vestamobile.core.model.outgoingdto

data class ConditionChangeDto(
    var agencyId: String,
    var userId: String,
    var employeeId: String,
    var clientId: String,
    var timestamp: Long,
    var changeCondition: String,
    var type: String,
    override var ignoreVersion: Boolean = false,
    override var ignoreNotification: Boolean,
): BaseDto()
