/*
 * Shows the user's open GPS clock-in activities in a list and passes clock-out, clock-in, task and
 * overnight actions through ClockOutPresenter, which calls back into this fragment through
 * ClockOutView. The presenter is injected in onActivityCreated. initialize builds an empty adapter
 * and fills overnightClocks straight from the activity DAO. onStart asks the presenter for data
 * and then starts the overnight prompts, which show one activity at a time until the list is
 * empty. Dialog results and results from the tasks and clock-in screens come back through
 * onActivityResult and the AbsDialogResult callbacks, and all of them share the dialog field and
 * overnightClocks.
 */
package com.belnozo.vestamobile.views.fragments

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log

import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.belnozo.vestamobile.core.listeners.AbsDialogResult
import com.belnozo.vestamobile.core.model.OffClock
import com.belnozo.vestamobile.core.model.OvernightClockData
import com.belnozo.vestamobile.core.model.Task
import com.belnozo.vestamobile.core.model.response.ClockingResponse
import com.belnozo.vestamobile.core.model.response.GpsActivity
import com.belnozo.vestamobile.core.model.response.alertclocking.ClockingAlert
import com.belnozo.vestamobile.core.views.ClockOutView
import com.belnozo.vestamobile.core.views.NavigationState
import com.belnozo.vestamobile.persistence.application.VestaMobileApp
import com.belnozo.vestamobile.persistence.database.DbSpLoggerImpl
import com.belnozo.vestamobile.persistence.injection.component.DaggerClockingComponent
import com.belnozo.vestamobile.persistence.injection.module.ClockingModule
import com.belnozo.vestamobile.persistence.utilities.ActivityUtil
import com.belnozo.vestamobile.persistence.utilities.DialogUtil
import com.belnozo.vestamobile.persistence.utilities.StaticCodeUtil
import com.belnozo.vestamobile.persistence.utilities.UIMessage
import com.belnozo.vestamobile.presenters.ClockOutPresenter
import com.belnozo.vestamobile.views.activities.ClockInActivity
import com.belnozo.vestamobile.views.activities.MainActivity
import com.belnozo.vestamobile.views.activities.StartupActivity
import com.belnozo.vestamobile.views.activities.TasksActivity
import com.belnozo.vestamobile.views.adapters.clockout.ClockOutAdapter
import com.belnozo.vestamobile.views.bases.BaseLocationFragment
import com.belnozo.vestamobile.views.popup.AlertClockingPopup
import com.belnozo.vestamobile.views.popup.VisitDetailsPopup

import com.solvetia.vestamobile.R

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date

import javax.inject.Inject

import org.joda.time.DateTimeComparator

/**
 * The clock out for tracking gps activity.
 */

class ClockOutFragmentState :
    BaseLocationFragment(), ClockOutView, NavigationState {

    /**
     * Set only by the Dagger injection in onActivityCreated, so initialize, onStart and every
     * callback that reads presenter depend on that injection having run first.
     */
    @Inject
    lateinit var presenter: ClockOutPresenter
    /**
     * Created in initialize; addGpsActivity and refreshData write into it, so they need initialize
     * to have run.
     */
    private lateinit var mClockOutAdapter: ClockOutAdapter
    private var visitDetailsPopup: VisitDetailsPopup? = null
    /**
     * Row position of the last clock-out or tasks click; stays -1 until a row is clicked.
     */
    private var mAdapterPosition: Int = -1
    /**
     * Holds only the most recently shown dialog, because each show call overwrites it; onStop and
     * forgotToClockOut dismiss just this one.
     */
    private var dialog: AlertDialog? = null
    private var popupView: AlertClockingPopup? = null

    /**
     * Activities from a day before today that are not flagged as overnight. checkForOvernight
     * fills it, and showOvernightDialogs works through it from the front. A position in it travels
     * to TasksActivity as ACTIVITY_INDEX and comes back through onActivityResult.
     */
    private val overnightClocks: MutableList<GpsActivity> = mutableListOf()

    override fun showProgressUpdateServiceLocation() {
        showProgressDialog(baseContext.getString(R.string.prg_update_service_location))
    }

    override fun showError(stringId: Int) {
        UIMessage.showMessage(baseActivity, getString(stringId))
    }

    override fun showMessage(message: String) {
        UIMessage.showMessage(baseActivity, message)
    }

    /**
     * This fragment reports state NAV_CLOCK to NavigationState.
     */
    override fun getState() = StaticCodeUtil.NAV_CLOCK

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        baseActivity.setTitle(getString(R.string.nav_clock))

        // ClockingModule receives this fragment, which is how the presenter gets its ClockOutView
        // to call back.
        DaggerClockingComponent
            .builder()
            .appComponent(VestaMobileApp.getInstance().appComponent)
            .clockingModule(ClockingModule(this))
            .build()
            .inject(this)


    }

    override fun onStart() {
        super.onStart()
        presenter.onActivityCreated()
        // Uses the overnightClocks list that initialize built from the DAO.
        showOvernightDialogs()
    }

    override fun onResume() {
        super.onResume()

        // Refreshes the popup's task field when the fragment comes back, for example after
        // TasksActivity closes.
        if (visitDetailsPopup != null) {
            visitDetailsPopup!!.setUpTasksField()
        }
    }

    override fun onStop() {
        super.onStop()
        // Closes the current dialog when the fragment stops, so it does not stay on screen.
        if (dialog != null && dialog?.isShowing!!) {
            dialog?.dismiss()
        }
    }

    override fun getContentView() = R.layout.fragment_clock_out

    override fun initialize() {
        // The adapter starts with no rows; rows arrive later through addGpsActivity or
        // refreshData.
        mClockOutAdapter = ClockOutAdapter(
            mutableListOf(),
            presenter.appDatabase,
            presenter.mActiveAgencyConfig
        )


        // Reads activities straight from the DAO, so the overnight check does not wait for the
        // presenter's data.
        val activities = presenter.mGpsActivityDao.getActivities()
        checkForOvernight(activities)
        val rclClockOut: RecyclerView = requireView().findViewById(R.id.rcl_clock_out)
        rclClockOut.adapter = mClockOutAdapter
        rclClockOut.layoutManager = LinearLayoutManager(baseContext)

        mClockOutAdapter.onClockOutClick = { activity, position ->
            mAdapterPosition = position
            showConfirmClockOut(activity)
        }

        mClockOutAdapter.onAddClockInClick = {
            val intent = Intent(activity, ClockInActivity::class.java)
            // Request code CLOCK_IN_CALLBACK_CODE marks the clock-in screen. onActivityResult
            // handles it in its non-CLOCK_OUT_CALLBACK_TASKS_CODE branch.
            startActivityForResult(intent, StaticCodeUtil.CLOCK_IN_CALLBACK_CODE)
        }

        mClockOutAdapter.onViewTasksClick = { activity, position ->
            mAdapterPosition = position
            showTasks(activity)
        }
    }

    /**
     * Row clicks use the defaults false and -1, so onActivityResult never starts an overnight
     * clock-out for them. Only the overnight prompt passes true and an index into overnightClocks.
     */
    private fun showTasks(
        gpsActivity: GpsActivity,
        allTasksRequireResponse: Boolean = false,
        activityIndex: Int = -1
    ) {
        val intent = Intent(activity, TasksActivity::class.java)
        intent.putExtra("INTENT_KEY_CLIENT_ID", gpsActivity.clientId)
        intent.putExtra("TASK_IDS", gpsActivity.tasksCompleted)
        intent.putExtra("ALL_TASKS_REQUIRE_RESPONSE", allTasksRequireResponse)
        intent.putExtra("ACTIVITY_INDEX", activityIndex)
        // Request code CLOCK_OUT_CALLBACK_TASKS_CODE marks the tasks screen. onActivityResult
        // matches on it.
        startActivityForResult(intent, StaticCodeUtil.CLOCK_OUT_CALLBACK_TASKS_CODE)
    }

    override fun addGpsActivity(activities: List<GpsActivity>) {
        mClockOutAdapter.replaceAllActivities(activities)

        // The title switches to "visit in progress" while at least one activity is listed.
        if (mClockOutAdapter.activities.isNotEmpty()) {
            baseActivity.setTitle(getString(R.string.ttl_visit_in_progress))
        } else {
            baseActivity.setTitle(getString(R.string.nav_clock))
        }
    }

    /**
     * Rebuilds overnightClocks from scratch. An activity is added when its stored overnight flag
     * is not true and the first ten characters of dateOfActivity fall on an earlier calendar day
     * than now. For example, a date text for yesterday compares below 0 and is added, while today
     * compares as 0 and is not.
     */
    override fun checkForOvernight(activities: List<GpsActivity>) {
        val employeeId = presenter.mActiveUserDao.user.employeeId
        overnightClocks.clear()
        activities.forEach {
            val overnightData = presenter.appDatabase.overnightClockData()
                .findByEmployeeAndMemberId(employeeId, it.clientId.toString())

            // The overnight flag is keyed by employeeId and the client id as a string; the
            // negative answer in showOvernightDialogs writes it.
            var isActive = overnightData?.isOvernight ?: false

            val format = SimpleDateFormat("yyyy-MM-dd")
            // If dateOfActivity is null, shorter than ten characters or unparseable, date stays at
            // now, the comparison is 0 and the activity is never added.
            var date = Date()
            val currentDate = Date()
            try {
                val dateText = it.dateOfActivity
                if (dateText != null && dateText.length >= 10) {
                    date = format.parse(dateText.substring(0, 10))
                }
            } catch (e: ParseException) {
                e.printStackTrace()
            }
            if (!isActive && DateTimeComparator.getDateOnlyInstance().compare(date, currentDate) < 0) {
                // Duplicate detection depends on GpsActivity equality.
                if (!overnightClocks.contains(it)) overnightClocks.add(it)
            }
        }
    }

    override val progressClockOutText: String get() {
        return baseContext.getString(R.string.prg_clock_out)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            // Result from TasksActivity: the overnight clock-out runs only when all tasks are
            // reported complete and the returned index is still inside overnightClocks.
            if (requestCode == StaticCodeUtil.CLOCK_OUT_CALLBACK_TASKS_CODE) {
                val allTasksComplete =
                    data!!.getBooleanExtra("ALL_TASKS_COMPLETED", false)
                val activityIndex =
                    data.getIntExtra("ACTIVITY_INDEX", -1)

                if (allTasksComplete && activityIndex != -1 && overnightClocks.size > activityIndex) {
                    forgotToClockOut(overnightClocks[activityIndex])
                }
                Log.d("DEBUG", "ALL_TASKS_COMPLETED: $allTasksComplete")
            } else {
                // Any other OK result is treated as the clock-in screen's; the presenter is
                // notified only when CLOCK_IN_CALLBACK is non-empty.
                val clockInCallback =
                    data?.getStringExtra("CLOCK_IN_CALLBACK")
                val message = data?.getStringExtra("MESSAGE")

                if (clockInCallback != null && clockInCallback.isNotEmpty()) {
                    presenter.onClockInFinished(message)
                }
            }
        }
    }

    /**
     * Formats clientId into the forgot-to-clock-out message. Yes forwards to result and then opens
     * ClockInActivity; No only forwards to result.
     */
    override fun showRequestLastScreen(clientId: String, result: AbsDialogResult) {
        val message = String.format(baseContext.getString(R.string.msg_forgot_to_clock_out), clientId)
        dialog = DialogUtil.showOkCancel(
            baseContext,
            "",
            message,
            baseContext.getString(R.string.confirm_no),
            baseContext.getString(R.string.confirm_yes),
            object : AbsDialogResult() {
                override fun onPositive() {
                    result?.onPositive()
                    val intent = Intent(activity, ClockInActivity::class.java)
                    startActivity(intent)
                }

                override fun onNegative() {
                    result?.onNegative()
                }
            })
    }

    /**
     * Does nothing while the activity is finishing. While the popup is open, MainActivity's
     * dialog-window flag is set to true, and the dismiss listener sets it back to false.
     */
    override fun showAlertClockingPopup(clock: OffClock, alertClocking: ClockingAlert) {
        if (baseActivity.isFinishing) return
        popupView = AlertClockingPopup(baseContext, alertClocking, clock)
        popupView?.setAlertClockingUserAction(presenter)
        popupView?.setOnDismissListener {
            if (baseActivity is MainActivity) {
                (baseActivity as MainActivity).setHasDialogWindow(false)
            }
        }
        popupView?.show()
        if (baseActivity is MainActivity) {
            (baseActivity as MainActivity).setHasDialogWindow(true)
        }
    }

    /**
     * Works out the expected task count. For example, clientTaskIds "3, 7,9" becomes "3,7,9" after
     * removing spaces, which splits into 3. With no ids, the count of all tasks in the current
     * language is used instead.
     */
    override fun showClockOutTasksError(
        clientId: String,
        clientTaskIds: String?,
        uncompletedTasks: List<Task>
    ) {
        val clockOutTasksSize = if (!clientTaskIds.isNullOrEmpty()) {
            clientTaskIds
                .replace(" ", "")
                .split(',').size
        } else {
            presenter.appDatabase
                .task()
                .getAllByLang(DbSpLoggerImpl.getInstance().language)
                .size
        }
        // When every expected task is missing, the single "all tasks" label is shown; otherwise
        // the missing task names are joined with ", ".
        val allTask =
            if (uncompletedTasks.size == clockOutTasksSize) {
                resources.getString(R.string.lbl_all_tasks)
            } else {
                uncompletedTasks.joinToString { task -> task.name }
            }
        // The plural form is picked by the number of uncompleted tasks.
        dialog = DialogUtil.show(
            baseActivity,
            resources.getQuantityString(
                R.plurals.msg_tasks_respond_to_all,
                uncompletedTasks.size,
                allTask
            ),
            resources.getString(R.string.ttl_missing_tasks, clientId)
        )

    }

    override fun showVisitDetails(response: ClockingResponse) {
        if (response == null) return
        // Data and presenter are set before the field setup calls. Task fields follow the agency's
        // tasks setting, and the popup cannot be cancelled.
        visitDetailsPopup = VisitDetailsPopup(baseContext)
        visitDetailsPopup?.populateData(response)
        visitDetailsPopup?.setPresenter(presenter)
        visitDetailsPopup?.setUpTasksField()
        visitDetailsPopup?.setUpFmsaServiceField()
        visitDetailsPopup?.setUpTasksServiceField()
        visitDetailsPopup?.showHideTasksFields(presenter.mActiveAgencyConfig.agencyConfig.tasks)
        visitDetailsPopup?.setCancelable(false)
        visitDetailsPopup?.show()
    }

    override fun closeVisitDetailsView() {
        if (visitDetailsPopup != null) {
            visitDetailsPopup?.closeView()
        }
    }


    override fun showTimeWarning() {
        UIMessage.showMessage(
            baseActivity,
            getString(R.string.auto_time_warning)
        )
    }

    override val progressSynchronize: String get() {
        return getString(R.string.prg_sync)
    }

    /**
     * Falls back to 1 when no visit details popup exists; selectedLocationOut does the same.
     */
    override val selectedLocationIn: Int get() {
        return visitDetailsPopup?.selectedLocationIn ?: 1
    }

    override val selectedLocationOut: Int get() {
        return visitDetailsPopup?.selectedLocationOut ?: 1
    }

    override fun showStartup() {
        ActivityUtil(baseActivity).startActivity(StartupActivity::class.java)
    }

    override fun showRootedDeviceWarning() {
        val title: String = getString(R.string.ttl_warn_rooted_device)
        val message: String = getString(R.string.msg_warn_rooted_device)
        dialog = DialogUtil.showOK(baseContext, title, message, object : AbsDialogResult() {})
    }

    override fun showClockOutError(errorMessage: String) {
        dialog = DialogUtil.show(baseActivity, errorMessage, null)
    }

    /**
     * Only Yes acts: it clocks out the chosen activity with the flag false, unlike the true used
     * by forgotToClockOut.
     */
    private fun showConfirmClockOut(gpsActivity: GpsActivity) {
        dialog = DialogUtil.showOkCancel(
            baseContext,
            getString(R.string.dlg_confirm_clock_out),
            getString(R.string.msg_confirm_clock_out),
            object : AbsDialogResult() {
                override fun onPositive() {
                    presenter.startClockOut(gpsActivity, false)
                }
            })
    }

    override fun refreshData(activities: List<GpsActivity>) {
        mClockOutAdapter.replaceAllActivities(activities)
    }

    /**
     * Prompts for the first entry only and repeats after each answer until the list is empty. No
     * stores the overnight flag so later checks skip this client, removes the entry and moves to
     * the next. Yes either opens the tasks screen or clocks out directly.
     */
    private fun showOvernightDialogs() {
        if (overnightClocks.isEmpty()) return
        val employeeId = presenter.mActiveUserDao.user.employeeId
        val oc = overnightClocks.first()
        dialog = DialogUtil.showForgotToClockOut(
            baseContext, getString(R.string.confirm_title_default),
            getString(R.string.msg_overnight_shift, "${oc.clientId}"),
            object : AbsDialogResult() {
                override fun onPositive() {
                    if (presenter.mActiveAgencyConfig.agencyConfig.tasks) {
                        // oc is the first element and matches its own clientId, so i is 0 here.
                        val i = overnightClocks.indexOfFirst { it.clientId == oc.clientId }
                        showTasks(oc, true, i)
                    } else
                        forgotToClockOut(oc)
                }

                override fun onNegative() {
                    super.onNegative()
                    presenter.appDatabase.overnightClockData()
                        .insertAll(
                            OvernightClockData(employeeId, oc.clientId.toString(), true)
                        )
                    overnightClocks.remove(oc)
                    showOvernightDialogs()
                }
            })
    }

    /**
     * Clears the activity's overnight flag, clocks it out with true and removes it from the list
     * and the DAO. It then rebuilds overnightClocks from the DAO, closes the current dialog and
     * prompts for the next entry.
     */
    private fun forgotToClockOut(oc: GpsActivity) {
        oc.isOvernight = false
        presenter.startClockOut(oc, true)
        overnightClocks.remove(oc)
        presenter.mGpsActivityDao.remove(oc.clientId)
        checkForOvernight(presenter.mGpsActivityDao.getActivities())
        if (dialog != null && dialog?.isShowing!!) {
            dialog?.dismiss()
        }
        showOvernightDialogs()
    }

}
