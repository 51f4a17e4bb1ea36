/*
 * Mutable data class carrying an agency id, employee id and PIN, extending BaseDto.
 */
package com.belnozo.vestamobile.core.model.outgoingdto

data class LoginDto(
    var agencyId: String,
    var employeeId: String,
    var pinNumber: String,
    var acknowledged: Boolean = false,
    override var ignoreVersion: Boolean = false,
    override var ignoreNotification: Boolean = true,
): BaseDto()
