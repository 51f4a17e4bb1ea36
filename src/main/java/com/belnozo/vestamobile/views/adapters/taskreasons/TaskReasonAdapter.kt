package com.belnozo.vestamobile.views.adapters.taskreasons

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.solvetia.vestamobile.R

/**
 * Adapter for the task reason list; a row starts checked when its taskId, as a string, is in
 * tasksChecked.
 */
class TaskReasonAdapter(private val taskReasonItems: ArrayList<TaskReasonItem>, private val tasksChecked: List<String>, // custom listener
                        private val clickListener: (TaskReasonItem) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // taskIds whose initial checked state has already been applied
    private val initializedTaskIds = HashSet<String>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        // inflate the xml with the layout of a task reason item
        val contentView = inflater.inflate(R.layout.dialog_task_reason_item, parent, false)
        return ContentViewHolder(contentView)
    }

    override fun getItemCount() = taskReasonItems.size

    fun getItems(): List<TaskReasonItem> = taskReasonItems

    /**
     * Any other holder type is left unbound, so only ContentViewHolder is ever created.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // only a ContentViewHolder gets its content bound
        when (holder) {
            is ContentViewHolder -> {
                val currentTaskItem = taskReasonItems[position]
                holder.bindContent(currentTaskItem, clickListener)
            }
        }
    }


    // Holds the views of a task reason item
    inner class ContentViewHolder(contentView: View) : RecyclerView.ViewHolder(contentView) {
        private var taskReasonName : TextView? = null
        var taskReasonBox : CheckBox = itemView.findViewById(R.id.taskReasonCheckbox)

        //retrieve from layout the name of the task reason
        init {
            taskReasonName = contentView.findViewById(R.id.taskReasonName)
        }

        // set the values in the layout elements
        fun bindContent(taskItem: TaskReasonItem, clickListener: (TaskReasonItem) -> Unit)
        {
            taskReasonName?.text = taskItem.taskName
            //the first time a content is bound, check it if its taskId is among the checked ones
            if(initializedTaskIds.add(taskItem.taskId.toString())){
                taskItem.isChecked = tasksChecked.contains(taskItem.taskId.toString())
            }
            taskReasonBox.isChecked = taskItem.isChecked

            // passing the click listener for checking/unchecking the checkbox
            taskReasonBox.setOnClickListener {
                taskItem.action?.invoke()
                // The CheckBox has already toggled itself when onClick runs, so its state is the
                // new value.
                taskItem.isChecked = taskReasonBox.isChecked
                clickListener(taskItem)
            }
        }
    }
}
