/*
 * Exposes a writable task list, an adapter refresh, and a clock-out task error.
 */
package com.belnozo.vestamobile.core.views

import com.belnozo.vestamobile.core.model.Task

interface TasksView {

    fun refreshTasksAdapter()

    var tasks: ArrayList<Task>

    fun showClockOutTasksError(clientId: String, clientTaskIds: String, uncompletedTasks: List<Task>)
}
