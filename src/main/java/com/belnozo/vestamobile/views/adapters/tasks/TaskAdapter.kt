/*
 * Fills a RecyclerView with task rows: each row shows the task name, a checkbox backed by
 * TaskItem.isChecked, and a note button. The note button is tinted by whether reasons are saved in
 * the presenter's database for this task, client and employee. Ticking a box writes the state into
 * the TaskItem, runs its action, shows or hides the note button and then calls the click listener.
 * The note button opens a TaskReasonDialog preset with the first saved reason id.
 */
package com.belnozo.vestamobile.views.adapters.tasks

import android.app.Activity
import android.graphics.Color
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageButton
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.RecyclerView

import com.belnozo.vestamobile.core.views.TasksView
import com.belnozo.vestamobile.presenters.TasksPresenter
import com.belnozo.vestamobile.views.adapters.taskreasons.TaskReasonItem
import com.belnozo.vestamobile.views.dialogs.TaskReasonDialog
import com.solvetia.vestamobile.R

/**
 * The same taskReasonItems list is passed to every TaskReasonDialog this adapter opens.
 */
class TaskAdapter(private val taskItems: ArrayList<TaskItem>, val taskReasonItems : ArrayList<TaskReasonItem>, val mPresenter: TasksPresenter, val activity : Activity, var view : TasksView,// custom listener
                  private val clickListener: (TaskItem) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        // inflate the xml with the layout of a task item
        val contentView = inflater.inflate(R.layout.activity_task_item, parent, false)
        return ContentViewHolder(contentView)
    }

    override fun getItemCount() = taskItems.size

    fun getItems(): List<TaskItem> = taskItems

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // only a ContentViewHolder gets its content bound
        when (holder) {
            is ContentViewHolder -> {
                val currentTaskItem = taskItems[position]
                holder.bindContent(currentTaskItem, clickListener)
            }
        }
    }


    // Holds the views of a task item
    inner class ContentViewHolder(contentView: View) : RecyclerView.ViewHolder(contentView) {
        private var taskName : TextView? = null
        var taskBox : CheckBox = itemView.findViewById(R.id.taskCheckbox)
        var btnTaskReasons : ImageButton = itemView.findViewById(R.id.btnTaskReasons)
        var taskReasonDialog : TaskReasonDialog? = null


        //retrieve from layout the name of the task
        init {
            taskName = contentView.findViewById(R.id.taskName)
        }

        // set the values in the layout elements
        fun bindContent(taskItem: TaskItem, clickListener: (TaskItem) -> Unit)
        {
            // This runs again on every bind, keyed by taskId, clientId and employeeId. A null or
            // blank result means no saved reasons, which sets both the tint and the dialog's
            // preset reason.
            val savedReasonIds: String? = mPresenter.appDatabase.savedTask().getReasonIds(taskItem.taskId, mPresenter.clientId, mPresenter.employeeId)
            taskName?.text = taskItem.taskName
            taskBox.isChecked = taskItem.isChecked

            // note icon is red without saved reasons, dark green with them
            if(savedReasonIds.isNullOrBlank()){
                // The !! throws if the ic_note drawable cannot be loaded. The drawable is wrapped
                // before tinting so the tint goes on the wrapper.
                var mDrawable = AppCompatResources.getDrawable(activity, R.drawable.ic_note)!!
                mDrawable = DrawableCompat.wrap(mDrawable)
                DrawableCompat.setTint(mDrawable, Color.RED)
                btnTaskReasons.setImageDrawable(mDrawable)
            }
            else{
                var mDrawable = AppCompatResources.getDrawable(activity, R.drawable.ic_note)!!
                mDrawable = DrawableCompat.wrap(mDrawable)
                DrawableCompat.setTint(mDrawable, ContextCompat.getColor(activity, R.color.colorDarkGreen))
                btnTaskReasons.setImageDrawable(mDrawable)
            }


            // Both branches set visibility explicitly, because a recycled holder still has the
            // previous row's visibility.
            if(taskItem.isChecked) {
                btnTaskReasons.visibility = View.INVISIBLE
            } else if(!taskItem.isChecked) {
                btnTaskReasons.visibility = View.VISIBLE
            }

            // passing the click listener for checking/unchecking the checkbox
            taskBox.setOnClickListener {
                // isChecked is updated before the action runs, so the action and the later
                // listener both see the new state.
                taskItem.isChecked = taskBox.isChecked
                taskItem.action?.invoke()
                if(taskItem.isChecked) {
                    btnTaskReasons.visibility = View.INVISIBLE
                } else if(!taskItem.isChecked) {
                    btnTaskReasons.visibility = View.VISIBLE
                }

                clickListener(taskItem)

            }

            // A new listener is set on each bind, so the click always uses the current row's
            // taskItem and savedReasonIds.
            btnTaskReasons.setOnClickListener {
                // The list is rebuilt from savedReasonIds captured at bind time, so reasons saved
                // after binding show only after the row is bound again.
                val reasonList = if(savedReasonIds.isNullOrBlank()){
                    emptyList()
                } else {
                    // Spaces are removed before splitting. For example, "4, 9" becomes "4,9" and
                    // then ["4", "9"].
                    savedReasonIds.replace(" ", "").split(',')
                }

                // Only the first id is passed to the dialog, so "4,9" presets reason "4". With no
                // saved reasons an empty string is passed.
                val reason = if(reasonList.isNotEmpty()) reasonList[0] else ""

                // A new dialog is built on each click, and the field keeps only the latest one.
                taskReasonDialog = TaskReasonDialog(activity, taskReasonItems, reason, taskItem.taskId, taskItem, mPresenter, view)
                taskReasonDialog!!.show()
            }

        }

        /**
         * Writes the reason item's name and checked state to the debug log.
         */
        private fun taskReasonItemClicked(taskReasonItem: TaskReasonItem) {
            Log.d("DEBUG", "Item: ${taskReasonItem.taskName}, ${taskReasonItem.isChecked}")
        }
    }
}
