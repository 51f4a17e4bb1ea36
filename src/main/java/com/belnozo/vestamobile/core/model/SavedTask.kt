/*
 * Holds a task's checked state and nullable reason ids for each employee and member.
 */
package com.belnozo.vestamobile.core.model

data class SavedTask(
    var taskId: Int,
    var employeeId: String,
    var memberId: String,
    var reasonIds: String?,
    var isChecked: Boolean = false
)
