/*
 * Shows a dialog listing task reasons in a RecyclerView backed by the supplied adapter, where
 * several reasons can be checked. Both buttons route through onClick, which closes the dialog
 * afterwards. On save, the ids of the checked items are joined into one comma-separated string and
 * upserted as a SavedTask for this task, employee and client. The tasks view is then refreshed.
 */
package com.belnozo.vestamobile.views.dialogs

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.Window
import android.widget.Button

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.belnozo.vestamobile.core.model.SavedTask
import com.belnozo.vestamobile.core.views.TasksView
import com.belnozo.vestamobile.presenters.TasksPresenter
import com.belnozo.vestamobile.views.adapters.taskreasons.TaskReasonAdapter
import com.belnozo.vestamobile.views.adapters.tasks.TaskItem
import com.solvetia.vestamobile.R

class TaskReasonsDialog(
    var activity: Activity,
    internal var adapter: TaskReasonAdapter,
    private var taskId: Int,
    private var taskItem: TaskItem,
    private var mPresenter: TasksPresenter,
    private var view: TasksView
) : Dialog(activity), View.OnClickListener {

    internal var recyclerView: RecyclerView? = null
    private var mLayoutManager: RecyclerView.LayoutManager? = null
    var dialog: Dialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_task_reasons)
        recyclerView = findViewById(R.id.rcl_task_reasons)
        mLayoutManager = LinearLayoutManager(activity)
        recyclerView?.layoutManager = mLayoutManager
        recyclerView?.adapter = adapter
        findViewById<Button>(R.id.btnSave).setOnClickListener(this)
        findViewById<Button>(R.id.btnCancel).setOnClickListener(this)
    }

    override fun onClick(v: View) {
        when(v.id) {
            R.id.btnCancel -> {
                dismiss()
            }
            R.id.btnSave -> {
                var commaSeparatedReasonIds = ""
                // Builds a list with a trailing comma, for example checked ids 3 and 7 give
                // "3,7,", and trimEnd later turns it into "3,7".
                adapter.getItems().forEach { reason ->
                    if(reason.isChecked) commaSeparatedReasonIds += "${reason.taskId},"
                    Log.d("DEBUG", "Item: ${reason.taskName}, ${reason.isChecked}")
                }
                // The task is unchecked only when at least one reason is checked, otherwise its
                // current flag is kept.
                if (commaSeparatedReasonIds.isNotBlank()) taskItem.isChecked = false
                // The upsert runs even with no reasons checked, in which case it stores an empty
                // reason string.
                mPresenter.appDatabase.savedTask()
                    .upsertSavedTask(
                        SavedTask(
                            taskId,
                            mPresenter.employeeId,
                            mPresenter.clientId,
                            commaSeparatedReasonIds.trimEnd(','),
                            taskItem.isChecked
                        )
                    )
                view.refreshTasksAdapter()
            }
        }
        // Reached for both buttons, so save and cancel alike close the dialog.
        dismiss()
    }
}
