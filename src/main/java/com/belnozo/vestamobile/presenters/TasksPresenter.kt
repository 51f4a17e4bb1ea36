/*
 * Builds the task checklist shown for one client and saves the user's check changes. onStart must
 * run first, because it sets the client id, the comma-separated task ids and the employee id that
 * loading and saving both use. Loading queries tasks allowed for the current language and the
 * listed ids. It then marks each task as checked if a saved record for this client and employee is
 * checked, and hands the list to the view.
 */
package com.belnozo.vestamobile.presenters

import com.belnozo.vestamobile.core.database.ActiveAgencyConfig
import com.belnozo.vestamobile.core.database.ActiveUserDao
import com.belnozo.vestamobile.core.model.SavedTask
import com.belnozo.vestamobile.core.model.Task
import com.belnozo.vestamobile.core.views.TasksView
import com.belnozo.vestamobile.persistence.database.AppDatabase
import com.belnozo.vestamobile.persistence.database.DbSpLoggerImpl
import com.belnozo.vestamobile.views.adapters.tasks.TaskItem
import javax.inject.Inject

class TasksPresenter @Inject constructor(var view: TasksView) {

    @Inject
    lateinit var mActiveUserDao: ActiveUserDao
    @Inject
    lateinit var mActiveAgencyConfig: ActiveAgencyConfig
    @Inject
    lateinit var appDatabase: AppDatabase

    var clientId: String = ""
        private set

    var taskIds: String = ""
        private set

    var employeeId: String = ""
        private set

    fun onStart(clientId: String, taskIds: String) {
        this.clientId = clientId
        this.taskIds = taskIds
        employeeId = mActiveUserDao.getUser().employeeId
        setTaskView(this.view)

        addTasksToView()
    }

    private fun setTaskView(view: TasksView) {
        this.view = view
    }

    private fun loadTasks(): ArrayList<Task> {

        val listofAllTasks = arrayListOf<Task>()
        // Spaces are stripped before splitting on commas, so " 3, 7" becomes ["3", "7"].
        val taskIds = this.taskIds.replace(" ", "")
        val taskIdElements = taskIds.split(",")
        val lang = DbSpLoggerImpl.getInstance().language

        val results = appDatabase.task().getAllowedByLang(lang, taskIdElements)
        val taskNames = appDatabase.savedTask().getTaskNames(clientId, employeeId)
        results.forEach {

            if (taskIdElements.isNotEmpty()) {
                // Ids are compared as strings, so a task with id 7 is kept only if "7" appears in
                // the list.
                if (taskIdElements.contains(it.id.toString())) {
                    // A task counts as checked only if one saved row has the same task id and its
                    // own isChecked set; a saved row that is unchecked leaves the task unchecked.
                    it.isChecked = taskNames.any { saved ->
                        saved.task.id == it.id && saved.savedTask.isChecked
                    }
                    listofAllTasks.add(it)
                }
            } else {
                it.isChecked = taskNames.any { saved ->
                    saved.task.id == it.id && saved.savedTask.isChecked
                }
                listofAllTasks.add(it)
            }
        }

        return listofAllTasks
    }

    fun saveTaskItem(task: TaskItem) {
        var reasonIds = ""
        // Unchecking keeps the reason ids already saved for this task, client and employee;
        // checking writes the record with reasonIds left empty.
        if (!task.isChecked) {
            reasonIds = appDatabase.savedTask().getReasonIds(task.taskId, clientId, employeeId)
        }
        appDatabase.savedTask().upsertSavedTask(
            SavedTask(
                task.taskId,
                employeeId,
                clientId,
                reasonIds,
                task.isChecked
            )
        )
    }

    private fun addTasksToView() {
        // The view receives the whole rebuilt list each time.
        view.tasks = loadTasks()
    }
}
