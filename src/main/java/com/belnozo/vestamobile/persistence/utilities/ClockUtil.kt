package com.belnozo.vestamobile.persistence.utilities

import android.util.Log

import com.belnozo.vestamobile.core.database.ActiveAgencyConfig
import com.belnozo.vestamobile.core.model.Task
import com.belnozo.vestamobile.persistence.database.AppDatabase

class ClockUtil {
    companion object {
        /**
         * Convert tasks to a pipe delimited string
         */
        fun getVisitTasksEncoded(memberId: String, employeeId: String, appDatabase: AppDatabase): String {
            val visitTasks = appDatabase.savedTask().getIdsByMemberAndEmployee(memberId, employeeId)
            // Trailing separators are trimmed, e.g. task 3 with reasons "1,2" plus task 5 with
            // none gives "3:1,2|5|", which becomes "3:1,2|5".
            return (encodeTasks(visitTasks, memberId, employeeId, appDatabase)).trimEnd('|').trimEnd(',')
        }

        /**
         * Convert tasks to pipe delimited strings
         */
        private fun encodeTasks(taskIds: List<Int>?, memberId: String, employeeId: String, appDatabase: AppDatabase): String {
            var data = ""
            when {
                // A null or empty id list encodes to "".
                taskIds.isNullOrEmpty() -> return ""
                taskIds.size == 1 -> taskIds.forEach { taskId ->
                    try {
                        val reasonIds = appDatabase.savedTask().getReasonIds(taskId, memberId, employeeId)
                        data += formatTask(taskId.toString(), reasonIds)
                    } catch (ex: Exception) {
                        Log.d("DEBUG", ex.toString())
                    }
                }
                else -> taskIds.forEach { taskId -> data += encodeTasks(listOf(taskId), memberId, employeeId, appDatabase) }
            }
            return data
        }

        private fun formatTask(taskId: String, reasonCodeIds: String): String {
            return when {
                // A blank id with blank reasons contributes nothing. Blank reasons alone give a
                // bare "id|".
                taskId.isBlank() && reasonCodeIds.isBlank() -> ""
                reasonCodeIds.isBlank() -> "$taskId|"
                else -> "$taskId:$reasonCodeIds|"
            }
        }

        /**
         * Returns the tasks with no saved response. The list is empty if either id is blank,
         * taskIds is null or blank, or the agency tasks setting is off.
         */
        fun validateTaskResponses(taskIds: String?, clientId: String, employeeId: String, appDatabase: AppDatabase, agencyConfig: ActiveAgencyConfig): MutableList<Task> {
            val tasksToAnswerManually = mutableListOf<Task>()
            if (clientId.isNotBlank() && employeeId.isNotBlank()) {
                if (taskIds != null && taskIds.isNotBlank() && agencyConfig.agencyConfig.tasks) {
                    // If tasks are toggled on
                    //Find all the tasks that have not been answered, one or many. Spaces are removed
                    // first, so "3, 5" splits to ["3","5"] and "3" to ["3"]. An unanswered
                    // non-numeric entry throws NumberFormatException in toInt.
                    val splitIds = taskIds.replace(" ", "").split(',')
                    for (testId in splitIds) {
                        if (appDatabase.savedTask().getRespondedTo(testId, clientId, employeeId) == 0) { // Check if task was responded to. If it wasn't, add it.
                            tasksToAnswerManually.add(appDatabase.task().findById(testId.toInt()))
                        }
                    }
                }
            }
            return tasksToAnswerManually
        }
    }
}
