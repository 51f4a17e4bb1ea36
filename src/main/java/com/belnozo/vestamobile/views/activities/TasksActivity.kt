package com.belnozo.vestamobile.views.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.widget.Button
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belnozo.vestamobile.core.model.Task
import com.belnozo.vestamobile.core.views.TasksView
import com.belnozo.vestamobile.persistence.application.VestaMobileApp
import com.belnozo.vestamobile.persistence.database.DbSpLoggerImpl
import com.belnozo.vestamobile.persistence.injection.component.DaggerTasksComponent
import com.belnozo.vestamobile.persistence.injection.module.TasksModule
import com.belnozo.vestamobile.persistence.utilities.ClockUtil
import com.belnozo.vestamobile.persistence.utilities.DialogUtil
import com.belnozo.vestamobile.presenters.TasksPresenter
import com.belnozo.vestamobile.views.adapters.taskreasons.TaskReasonItem
import com.belnozo.vestamobile.views.adapters.tasks.TaskAdapter
import com.belnozo.vestamobile.views.adapters.tasks.TaskItem
import com.belnozo.vestamobile.views.bases.BaseActivity
import java.io.Serializable
import javax.inject.Inject

/**
 * Checklist of a visit's tasks. Each check is saved as it is made; an unchecked task takes a
 * reason through its note button. Save returns to the caller with whether every task has an
 * answer, along with the index, device id and GPS timestamp the caller handed in.
 */
class TasksActivity : BaseActivity(), TasksView {

    @Inject
    lateinit var mPresenter: TasksPresenter

    private lateinit var mAdapter: TaskAdapter
    private val taskItems = ArrayList<TaskItem>()
    private val taskReasonItems = ArrayList<TaskReasonItem>()

    private var allTasksRequireResponse = false
    /**
     * -1 when the caller gave no index. It is handed back unchanged.
     */
    private var activityIndex = -1
    private var deviceId: String? = null
    private var lastGpsTimestamp: String? = null
    /**
     * Handed back only when the caller gave one.
     */
    private var responseObject: Serializable? = null

    /**
     * Setting the tasks rebuilds the rows from them and redraws the list.
     */
    override var tasks: ArrayList<Task> = ArrayList()
        set(value) {
            field = value
            taskItems.clear()
            // Row clicks do nothing here. Checks are saved through the adapter's own callback.
            value.mapTo(taskItems) { TaskItem(it.id, it.name, it.isChecked) {} }
            // Before the adapter exists this is a no-op, and the adapter later reads the same
            // taskItems list.
            refreshTasksAdapter()
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tasks)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowCustomEnabled(true)
        supportActionBar?.setCustomView(R.layout.layout_save_button)

        // Injection must come before the adapter and onStart, which both use the presenter.
        DaggerTasksComponent.builder()
                .appComponent(VestaMobileApp.getInstance().appComponent)
                .tasksModule(TasksModule(this))
                .build()
                .inject(this)

        // The client id is put as a String by the clock-in screen and as a Long by the others.
        val clientId = intent.extras?.get("INTENT_KEY_CLIENT_ID")?.toString() ?: ""
        // False when missing, so by default the screen closes even with unanswered tasks.
        allTasksRequireResponse = intent.getBooleanExtra("ALL_TASKS_REQUIRE_RESPONSE", false)
        activityIndex = intent.getIntExtra("ACTIVITY_INDEX", -1)
        deviceId = intent.getStringExtra("DEVICE_ID")
        lastGpsTimestamp = intent.getStringExtra("LAST_GPS_TIMESTAMP")
        responseObject = intent.getSerializableExtra("CLOCK_OUT_RESPONSE_OBJECT")
        // Token callers pass no task ids; the client's own task ids are used for them.
        val taskIds = if (intent.getStringExtra("TASKS_CALLING_TYPE") == "TASKS_TYPE_SAD")
            mPresenter.appDatabase.client().findById(clientId)?.taskIds.orEmpty()
        else intent.getStringExtra("TASK_IDS").orEmpty()

        // Reasons come in the current language, and each starts unselected.
        mPresenter.appDatabase.taskResponse().getAllByLang(DbSpLoggerImpl.getInstance().language)
                .mapTo(taskReasonItems) { TaskReasonItem(it.id, it.name, false) {} }

        // The adapter shares taskItems, so replacing tasks and notifying refreshes the rows in
        // place.
        mAdapter = TaskAdapter(taskItems, taskReasonItems, mPresenter, this, this) {
            mPresenter.saveTaskItem(it)
        }
        val rclTasks = findViewById<RecyclerView>(R.id.rcl_tasks)
        rclTasks.layoutManager = LinearLayoutManager(this)
        rclTasks.adapter = mAdapter

        findViewById<Button>(R.id.saveTasksButton).setOnClickListener { onSaveTasks(taskIds) }

        // Called last, after the adapter exists, so tasks it delivers are shown at once.
        mPresenter.onStart(clientId, taskIds)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * When every task must be answered, an unanswered one keeps the screen open with the list of
     * the missing ones; otherwise the screen closes and reports whether all were answered.
     */
    private fun onSaveTasks(taskIds: String) {
        // Validation reads the saved responses, not the rows on screen, since each check is saved
        // as it is made.
        val uncompletedTasks = ClockUtil.validateTaskResponses(taskIds, mPresenter.clientId,
                mPresenter.employeeId, mPresenter.appDatabase, mPresenter.mActiveAgencyConfig)
        if (allTasksRequireResponse && uncompletedTasks.isNotEmpty()) {
            showClockOutTasksError(mPresenter.clientId, taskIds, uncompletedTasks)
            return
        }

        val data = Intent()
        // Always RESULT_OK here. False means some tasks are unanswered while answers were not
        // required.
        data.putExtra("ALL_TASKS_COMPLETED", uncompletedTasks.isEmpty())
        data.putExtra("ACTIVITY_INDEX", activityIndex)
        data.putExtra("DEVICE_ID", deviceId)
        data.putExtra("LAST_GPS_TIMESTAMP", lastGpsTimestamp)
        if (responseObject != null) data.putExtra("CLOCK_OUT_RESPONSE_OBJECT", responseObject)
        setResult(Activity.RESULT_OK, data)
        finish()
    }

    override fun refreshTasksAdapter() {
        if (::mAdapter.isInitialized) mAdapter.notifyDataSetChanged()
    }

    override fun showClockOutTasksError(clientId: String, clientTaskIds: String, uncompletedTasks: List<Task>) {
        // The total is the number of comma-separated ids once spaces are removed; when every
        // counted task is unanswered, one "all tasks" label replaces the names.
        val totalTasks = if (clientTaskIds.isNotEmpty()) {
            // For example, "3, 5,9" becomes "3,5,9", which counts 3.
            clientTaskIds.replace(" ", "").split(",").size
        } else mPresenter.appDatabase.task().getAllByLang(DbSpLoggerImpl.getInstance().language).size

        val strTasks = if (uncompletedTasks.size == totalTasks)
            resources.getString(R.string.lbl_all_tasks)
        else uncompletedTasks.joinToString { it.name }

        // The plural follows the number of missing tasks, and the title names the client.
        DialogUtil.show(this,
                resources.getQuantityString(R.plurals.msg_tasks_respond_to_all, uncompletedTasks.size, strTasks),
                resources.getString(R.string.ttl_missing_tasks, clientId))
    }
}
