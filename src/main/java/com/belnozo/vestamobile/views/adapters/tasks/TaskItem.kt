/*
 * Holds one task row: its id, name, checked state and action.
 */
package com.belnozo.vestamobile.views.adapters.tasks

data class TaskItem
(
    val taskId: Int,
    val taskName: String,
    var isChecked: Boolean,
    val action: () -> Unit
)
