/*
 * Shows a dialog where the user picks one reason for a task from a spinner and stores it as a
 * SavedTask row. onCreate binds the views, wires the buttons, fills the client id and task name,
 * then builds the spinner. The spinner's first entry is a placeholder, and a previously saved
 * reason id, if given, preselects its entry. On save, the chosen spinner text is matched back to a
 * reason by name. Only a match upserts the record and refreshes the tasks view, but the dialog
 * closes either way.
 */
package com.belnozo.vestamobile.views.dialogs

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.Window
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.Spinner
import android.widget.TextView

import com.belnozo.vestamobile.core.model.SavedTask
import com.belnozo.vestamobile.core.views.TasksView
import com.belnozo.vestamobile.persistence.utilities.UIMessage
import com.belnozo.vestamobile.presenters.TasksPresenter
import com.belnozo.vestamobile.views.adapters.taskreasons.TaskReasonItem
import com.belnozo.vestamobile.views.adapters.tasks.TaskItem
import com.solvetia.vestamobile.R

/**
 * savedReasonId is the stored reason id as text, and a blank value means no reason is preselected.
 */
class TaskReasonDialog(

    var activity: Activity,
    private var reasons: List<TaskReasonItem>,
    private val savedReasonId: String,
    private var taskId: Int,
    private var taskItem: TaskItem,
    private var mPresenter: TasksPresenter,
    private var view: TasksView
) : Dialog(activity) {

    private var memberIdField: TextView? = null
    private var taskNameField: TextView? = null
    /**
     * Label that mirrors the chosen reason and opens the spinner when tapped.
     */
    private var spinnerText: TextView? = null

    private var reasonsSpinner: Spinner? = null
    private var saveButton: Button? = null
    private var cancelButton: Button? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_task_reason)
        memberIdField = findViewById(R.id.txt_client_id)
        taskNameField = findViewById(R.id.txt_task_name)
        reasonsSpinner = findViewById(R.id.spinner_reason)
        spinnerText = findViewById(R.id.txt_reason)

        saveButton = findViewById(R.id.btn_save)
        cancelButton = findViewById(R.id.btn_cancel)
        saveButton?.setOnClickListener {
            val selectedReasonName = reasonsSpinner?.selectedItem.toString()
            // Matching is by display name, so the placeholder normally finds nothing, and when two
            // reasons share a name the first one in the list wins.
            val selectedReasonItem = findReasonByName(selectedReasonName)
            Log.d("DEBUG", "$selectedReasonName, ID: ${selectedReasonItem?.taskId?.toString()}")
            if(selectedReasonItem != null) {
                // The flag is cleared before the SavedTask is built, so the saved row always
                // stores false and the shared TaskItem shows unchecked after the refresh.
                taskItem.isChecked = false
                mPresenter.appDatabase.savedTask()
                    .upsertSavedTask(
                        SavedTask(
                            taskId,
                            mPresenter.employeeId,
                            mPresenter.clientId,
                            selectedReasonItem.taskId.toString(),
                            taskItem.isChecked
                        )
                    )
                view.refreshTasksAdapter()
            }
            // Runs whether or not a reason matched, so choosing the placeholder closes the dialog
            // without saving.
            dismiss()
        }
        cancelButton?.setOnClickListener {
            dismiss()
        }
        spinnerText?.setOnClickListener {
            reasonsSpinner?.performClick()
        }
        populateFields()
        setUpSpinner()
    }

    private fun populateFields() {
        memberIdField?.text = mPresenter.clientId
        taskNameField?.text = taskItem.taskName
    }

    private fun setUpSpinner() {
        val spinnerValues = reasons.map { it.taskName }.toMutableList()
        // The placeholder goes at index 0 and every reason shifts down by one, so three reasons
        // give an adapter of four entries.
        spinnerValues.add(0, activity.getString(R.string.lbl_select_note))
        val spinnerArrayAdapter = ArrayAdapter(
            activity,
            R.layout.spinner_userid,
            spinnerValues.toList()
        )
        spinnerArrayAdapter.setDropDownViewResource(R.layout.spinner_item_task_reason)
        reasonsSpinner?.adapter = spinnerArrayAdapter
        val onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View, position: Int, id: Long) {
                // Selecting the placeholder leaves the label's current text and error untouched.
                if (reasonsSpinner?.selectedItem.toString() != activity.getString(R.string.lbl_select_note)) {
                    spinnerText?.error = null
                    spinnerText?.text = reasonsSpinner?.selectedItem.toString()
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
                UIMessage.log("TaskReasonDialog: nothing selected")
            }
        }
        // Attach the listener after layout so the initial selection does not trigger it
        reasonsSpinner?.post {
            reasonsSpinner?.onItemSelectedListener = onItemSelectedListener
        }
        if(!savedReasonId.isBlank()) {
            // A non-numeric or unknown id yields a null item, and getPosition then returns -1.
            val selectedReasonItem = findReasonById(savedReasonId.toIntOrNull())
            val spinnerPosition = spinnerArrayAdapter.getPosition(selectedReasonItem?.taskName)
            reasonsSpinner?.setSelection(spinnerPosition)
            // The label is set directly here because the listener is attached only in the posted
            // block above.
            spinnerText?.text = reasonsSpinner?.selectedItem.toString()
        }

    }

    private fun findReasonByName(name: String) = reasons.find { it.taskName == name }

    /**
     * A null id matches nothing, so a saved id that fails toIntOrNull finds no reason.
     */
    private fun findReasonById(id: Int?) = reasons.find {
        id != null && it.taskId == id
    }
}
