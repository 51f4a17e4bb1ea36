/*
 * Holds one selectable reason for a task, with its checked state.
 */
package com.belnozo.vestamobile.views.adapters.taskreasons

data class TaskReasonItem
(
    val taskId: Int,
    val taskName: String,
    var isChecked: Boolean,
    val action: () -> Unit
)
