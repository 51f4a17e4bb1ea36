/*
 * Pairs an employee id and a member id with a mutable overnight flag, which defaults to false.
 */
package com.belnozo.vestamobile.core.model

data class OvernightClockData(
    val employeeId: String,
    val memberId: String,
    var isOvernight: Boolean = false
) {
    override fun toString(): String {
        return "OvernightClockData(employeeId='$employeeId', memberId='$memberId', isOvernight=$isOvernight)"
    }
}
