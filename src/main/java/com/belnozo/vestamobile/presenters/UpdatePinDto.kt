/*
 * Carries agency, employee, and the old and new PIN numbers together.
 */
package com.belnozo.vestamobile.presenters

data class UpdatePinDto(
    val agencyId: Int,
    val employeeId: Long,
    val oldPinNumber: Int,
    val newPinNumber: Int
)
