/*
 * Clock-in screen that acts as the view for a ClockInPresenter. In onActivityCreated it injects
 * the presenter through a Dagger component, then forwards button clicks, lifecycle and permission
 * callbacks to it and shows whatever dialogs, toasts, field errors and popups the presenter asks
 * for. As the client id is typed, a text watcher matches it against clients loaded from the app
 * database and, depending on the agency config flags, fills and reveals an FMSA service spinner
 * and an authorization task spinner. The spinner listeners store the chosen ids in fields that the
 * presenter reads back through fmsaServiceId, authTasksId and authTasks, and every text change
 * resets them to -1 or "". The tasks screen started from the already-clocked-in dialog reports
 * back through onActivityResult, which resumes the clock-in.
 */
package com.belnozo.vestamobile.views.fragments

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatSpinner

import butterknife.OnClick

import com.belnozo.vestamobile.core.listeners.AbsDialogResult
import com.belnozo.vestamobile.core.model.AuthTask
import com.belnozo.vestamobile.core.model.Client
import com.belnozo.vestamobile.core.model.FmsaService
import com.belnozo.vestamobile.core.model.OffClock
import com.belnozo.vestamobile.core.model.response.GpsActivity
import com.belnozo.vestamobile.core.model.response.alertclocking.ClockingAlert
import com.belnozo.vestamobile.core.views.ClockInView
import com.belnozo.vestamobile.core.views.NavigationState
import com.belnozo.vestamobile.persistence.application.VestaMobileApp
import com.belnozo.vestamobile.persistence.database.DbSpLoggerImpl
import com.belnozo.vestamobile.persistence.injection.component.DaggerClockingComponent
import com.belnozo.vestamobile.persistence.injection.module.ClockingModule
import com.belnozo.vestamobile.persistence.utilities.ActivityUtil
import com.belnozo.vestamobile.persistence.utilities.DialogUtil
import com.belnozo.vestamobile.persistence.utilities.KeyboardUtil
import com.belnozo.vestamobile.persistence.utilities.StaticCodeUtil
import com.belnozo.vestamobile.persistence.utilities.UIMessage
import com.belnozo.vestamobile.presenters.ClockInPresenter
import com.belnozo.vestamobile.views.activities.ClockInActivity
import com.belnozo.vestamobile.views.activities.MainActivity
import com.belnozo.vestamobile.views.activities.StartupActivity
import com.belnozo.vestamobile.views.activities.TasksActivity
import com.belnozo.vestamobile.views.adapters.dropdownlist.DropdownListAdapter
import com.belnozo.vestamobile.views.bases.BaseLocationFragment
import com.belnozo.vestamobile.views.popup.AlertClockingPopup
import com.belnozo.vestamobile.views.popup.DropdownListPopup
import com.solvetia.vestamobile.R

import javax.inject.Inject

/**
 * Serves as both the ClockInView the presenter drives and a navigation state, identified by
 * getState and inflated from the layout returned by getContentView.
 */
class ClockInFragmentState : BaseLocationFragment(), NavigationState, ClockInView {

    /**
     * Assigned only by the inject call in onActivityCreated; as a lateinit property, any read
     * before that call throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var presenter: ClockInPresenter

    /**
     * Holds the last community location popup so closeCommunityLocationDialog can dismiss it; it
     * stays null until showCommunityLocationOptions runs.
     */
    private var popupView: AlertClockingPopup? = null

    /**
     * Created on first use, so baseActivity is read only then and not while the fragment is being
     * constructed.
     */
    private val activityUtil: ActivityUtil by lazy { ActivityUtil(baseActivity) }

    /**
     * Only the most recent DialogUtil dialog is kept: each show method overwrites it, so onStop
     * can dismiss just the latest one.
     */
    private var dialog: AlertDialog? = null
    /**
     * -1 means no FMSA service is chosen; the FMSA spinner listener sets it, resetFmsaValues
     * clears it and fmsaServiceId exposes it.
     */
    private var selectedFmsaId = -1
    /**
     * -1 and "" mean no authorization task is chosen; the auth task spinner listener fills both
     * with the picked AuthTask's id and taskIds string.
     */
    private var selectedAuthTasksId = -1
    private var selectedAuthTasks = ""

    /**
     * Bound by ButterKnife to the dropdown button and passed straight to the presenter.
     */
    @OnClick(R.id.btn_dropdown)
    fun onDropdownClick() {
        presenter.onDropdownClick()
    }

    @OnClick(R.id.btnClockIn)
    fun onClockIn() {
        presenter.onClockInClicked()
    }

    /**
     * The presenter must be injected before onInitialize is called, because the presenter is
     * lateinit; ClockingModule receives this fragment so the presenter gets it as its view.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        baseActivity.title = getString(R.string.nav_clock)

        KeyboardUtil.setupUI(baseActivity.findViewById(R.id.fragment_clock_in), baseActivity)

        DaggerClockingComponent.builder()
            .appComponent(VestaMobileApp.getInstance().appComponent)
            .clockingModule(ClockingModule(this))
            .build()
            .inject(this)

        presenter.onInitialize()
    }

    /**
     * Handles the result of the tasks screen.
     */
    @Override
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Request code CLOCK_IN_CALLBACK_TASKS_CODE matches the one used in showTasks, so only the
        // tasks screen result is handled here.
        if (resultCode == Activity.RESULT_OK && requestCode == StaticCodeUtil.CLOCK_IN_CALLBACK_TASKS_CODE) {
            // ALL_TASKS_COMPLETED is set only by the tasks screen; the other three keys are the
            // ones showTasks sends.
            val allTasksCompleted = data!!.getBooleanExtra("ALL_TASKS_COMPLETED", false)
            val activityIndex = data.getIntExtra("ACTIVITY_INDEX", -1)
            val deviceId = data.getStringExtra("DEVICE_ID").toString()
            val lastGpsTimeStamp = data.getStringExtra("LAST_GPS_TIMESTAMP").toString()
            // Clock-in resumes only when every task is done and an index came back; -1 is the
            // default when the ACTIVITY_INDEX extra is missing.
            if (allTasksCompleted && activityIndex != -1) {
                // The index is checked against the current activity list first, so an index past
                // its end skips the clock-in instead of throwing.
                if (presenter.mGpsActivityDao.getActivities().size > activityIndex) {
                    val activity = presenter.mGpsActivityDao.getActivities()[activityIndex]
                    val user = presenter.mActiveUserDao.user
                    // An OffClock is rebuilt from the stored activity with the active user's id
                    // and the returned device id and timestamp, then given to the same
                    // alreadyClockedIn call the no-tasks path uses.
                    val offClock = activity.getOffClock(user.id, deviceId, lastGpsTimeStamp)
                    presenter.alreadyClockedIn(offClock)
                }
            }
            Log.d("DEBUG", "ALL_TASKS_COMPLETED: $allTasksCompleted")
        }
    }

    override fun onPause() {
        super.onPause()
        // The presenter receives the pause so it can react to the screen leaving the foreground.
        presenter.onPause()
    }

    override fun onStop() {
        super.onStop()
        // A dialog that is still showing is dismissed once the fragment stops, so it does not stay
        // attached after the screen is gone.
        if (dialog != null) {
            if (dialog!!.isShowing) {
                dialog!!.dismiss()
            }
        }
    }

    @Override
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the request code and grant results are forwarded; the permission names are not
        // passed on.
        presenter.onRequestPermissionResult(requestCode, grantResults)
    }

    /**
     * Shows that selected client is already clocked in.
     *
     * @param clock already clocked in record
     */
    @Override
    override fun showAlreadyClockedInErrorOptions(clock: OffClock) {
        val title = getString(R.string.confirm_title_default)
        val message = getString(R.string.err_already_clocked_in)
        // The already-clocked-in message is formatted with the record's client id.
        val info = String.format(message, clock.clientId)
        val dialogResult = object : AbsDialogResult() {
            override fun onPositive() {
                super.onPositive()
                // When the agency config enables tasks, confirming opens the tasks screen with
                // allTasksRequireResponse true and the activity's index; the clock-in then
                // continues in onActivityResult. Otherwise it continues at once through
                // alreadyClockedIn.
                if (presenter.mActiveAgencyConfig.agencyConfig.tasks) {
                    // Finds the first stored activity whose client id equals that of the
                    // clocked-in record's activity.
                    val index = presenter.mGpsActivityDao.getActivities().indexOfFirst { it.clientId == clock.activity.clientId }
                    showTasks(presenter.mGpsActivityDao.getActivities()[index], clock, true, index)
                    return
                }
                presenter.alreadyClockedIn(clock)
            }
        }
        dialog = DialogUtil.showOkCancel(baseContext, title, info, dialogResult)
    }

    /**
     * Results come back to onActivityResult under CLOCK_IN_CALLBACK_TASKS_CODE; ACTIVITY_INDEX is
     * passed so the result can name the activity to clock, and it defaults to -1 when no index is
     * given.
     */
    private fun showTasks(gpsActivity: GpsActivity, clock: OffClock, allTasksRequireResponse: Boolean = false, activityIndex: Int = -1) {
        val intent = Intent(activity, TasksActivity::class.java)
        intent.putExtra("INTENT_KEY_CLIENT_ID", clock.clientId)
        intent.putExtra("TASK_IDS", gpsActivity.tasksCompleted)
        intent.putExtra("DEVICE_ID", clock.deviceId)
        intent.putExtra("LAST_GPS_TIMESTAMP", clock.lastGpsTimestamp)
        intent.putExtra("ALL_TASKS_REQUIRE_RESPONSE", allTasksRequireResponse)
        intent.putExtra("ACTIVITY_INDEX", activityIndex)
        startActivityForResult(intent, StaticCodeUtil.CLOCK_IN_CALLBACK_TASKS_CODE)
    }

    /**
     * Clears the client id input field
     */
    @Override
    override fun clearInput() {
        // Setting the text runs the watcher added in bindListeners, which also resets any selected
        // FMSA service or authorization task.
        requireView().findViewById<EditText>(R.id.eClientEvvId).setText("")
    }

    /**
     * Sets the text to the respective edit text view for client id
     *
     * @param s id to be displayed
     */
    override var clientId: String
    @Override
    set(s) {
        // Writing the id also runs the text watcher, so the service selectors are recomputed for
        // the new id; the old error is cleared and the cursor moved to the end.
        requireView().findViewById<EditText>(R.id.eClientEvvId).setText(s)
        requireView().findViewById<EditText>(R.id.eClientEvvId).setError(null)
        requireView().findViewById<EditText>(R.id.eClientEvvId).setSelection(s.length)
    }

    /**
     * Get the text in clientId view
     *
     * @return text in edit text view
     */
    @Override
    get() {
        // Reads the current field text on each access.
        return requireView().findViewById<EditText>(R.id.eClientEvvId).text.toString()
    }

    /**
     * navigate do start up activity
     */
    override fun startStartUp() {
        // Builds a fresh ActivityUtil on each call, while showStartup reuses the lazy one; both
        // open StartupActivity.
        ActivityUtil(baseActivity).startActivity(StartupActivity::class.java)
    }

    /**
     * start the clock out fragment
     *
     * @param message message passed to the activity
     */
    override fun startClockOutFragment(message: String?) {
        (baseActivity as ClockInActivity).onFinishedClockIn(message)
    }

    /**
     * Shows start up activity.
     */
    @Override
    override fun showStartup() {
        activityUtil.startActivity(StartupActivity::class.java)
    }

    /**
     * Stays -1 until a real FMSA service (not the placeholder) is picked while the spinner is
     * visible.
     */
    override val fmsaServiceId: Int get() {
        return selectedFmsaId
    }

    /**
     * Holds the picked task's taskIds string, or "" when none is picked.
     */
    override val authTasks: String get() {
        return selectedAuthTasks
    }

    /**
     * Stays -1 until a real authorization task is picked while its spinner is visible.
     */
    override val authTasksId: Int get() {
        return selectedAuthTasksId
    }

    /**
     * get clock-in text
     *
     * @return clock-in text
     */
    override val progressClockInText: String get() {
        // Looked up through baseContext, unlike the other text getters, which use the fragment's
        // getString.
        return baseContext.getString(R.string.prg_clock_in)
    }

    /**
     * get notification title
     *
     * @return title
     */
    override val notificationTitle: String get() {
        return getString(R.string.ttl_notification)
    }

    /**
     * Get the notification 10 minutes before the exceeded time
     *
     * @return message
     */
    override val notificationBeforeExceededTime: String get() {
        return getString(R.string.mgs_shift_time_10_before)
    }

    /**
     * Get the notification when exeded the time
     *
     * @return message
     */
    override val notificationExceededTime: String get() {
        return getString(R.string.msg_shift_time_exceeded)
    }

    /**
     * Get the notification 5 minutes after exceeded time
     *
     * @return message
     */
    override val notificationAfterExceededTime: String get() {
        return getString(R.string.msg_shift_time_5_after)
    }

    /**
     * Show the community location dialog
     *
     * @param clock         offClock object
     * @param alertClocking alert clocking object
     */
    override fun showCommunityLocationOptions(clock: OffClock, alertClocking: ClockingAlert) {
        // Each call builds a new popup and replaces the popupView reference.
        popupView = AlertClockingPopup(baseContext, alertClocking, clock)

        // The presenter is the AlertClockingUserAction, so the popup can report the user's choice
        // straight back to it.
        popupView!!.setAlertClockingUserAction(presenter)
        popupView!!.setOnDismissListener(object : DialogInterface.OnDismissListener {
            override fun onDismiss(di: DialogInterface?) {
                // The dialog flag is set and cleared only when the host is a MainActivity; for any
                // other host these steps do nothing.
                if (baseActivity is MainActivity) (baseActivity as MainActivity).setHasDialogWindow(false)
            }
        })
        popupView!!.show()

        if (baseActivity is MainActivity) (baseActivity as MainActivity).setHasDialogWindow(true)
    }

    /**
     * Dismiss the community location dialog
     */
    override fun closeCommunityLocationDialog() {
        // Does nothing when no popup has been shown yet.
        if (popupView != null) {
            popupView!!.dismiss()
        }
    }

    /**
     * Get the employeeId text
     *
     * @return employee id
     */
    override val employeeId: String get() {
        // The employee id is read from the lblEmpEvvId field, which showEmployee fills.
        return requireView().findViewById<EditText>(R.id.lblEmpEvvId).text.toString()
    }

    /**
     * show time warning
     */
    override fun showTimeWarning() {
        UIMessage.showMessage(baseActivity, getString(R.string.auto_time_warning))
    }

    /**
     * Get the syncing text
     *
     * @return text
     */
    override val syncText: String get() {
        return getString(R.string.prg_sync)
    }

    /**
     * Show what client id is wrong.
     */
    @Override
    override fun showClientIdError() {
        // The error stays on the client id field until the clientId setter or a dropdown pick
        // clears it.
        requireView().findViewById<EditText>(R.id.eClientEvvId).error = getString(R.string.mis_client_id)
    }

    @Override
    override fun showFmsaServiceNotSelectedError() {
        requireView().findViewById<EditText>(R.id.txt_services).error = getString(R.string.msg_select_service)
    }

    @Override
    override fun showTaskServiceNotSelectedError() {
        // Flags the authorization task field with the same text used for the FMSA field.
        requireView().findViewById<EditText>(R.id.txt_auth_task_service).error = getString(R.string.msg_select_service)
    }

    @Override
    override fun showFmsaServiceNotAssignedError(result: AbsDialogResult) {
        // Shows the same no-assigned-services message as the task variant; what happens on OK
        // depends on the result the presenter passes in.
        dialog = DialogUtil.showOK(
            baseActivity,
            null,
            getString(R.string.msg_no_assigned_services),
            result
        )
    }

    @Override
    override fun showTaskServiceNotAssignedError(result: AbsDialogResult) {
        dialog = DialogUtil.showOK(
            baseActivity,
            null,
            getString(R.string.msg_no_assigned_services),
            result
        )
    }

    /**
     * Shows that user cant be identified.
     */
    @Override
    override fun showUserIdError() {
        Toast.makeText(baseActivity, getString(R.string.log_missed_user_id), Toast.LENGTH_LONG).show()
    }

    @Override
    override fun showClockInError(errorMessage: String) {
        // The error message is shown as given, with no callback attached.
        dialog = DialogUtil.show(baseActivity, errorMessage, null)
    }

    @Override
    override fun showMessage(message: String) {
        dialog = DialogUtil.show(baseActivity, message, null)
    }

    /**
     * Shows that error occur during sending request. and asks if clock in must executed.
     *
     * @param clock        record to clock in
     * @param errorMessage error message
     */
    @Override
    override fun showClientErrorAlert(clock: OffClock, errorMessage: String) {
        // The error text comes first, then a newline and the submit-anyway question.
        val messageText = errorMessage + "\n" + getString(R.string.confirm_submit_anyway)
        val dialogResult = object : AbsDialogResult() {
            override fun onPositive() {
                // Confirming resubmits through onlineClock with both flags true; unlike onNegative
                // it does not call the base handler.
                presenter.onlineClock(clock, true, true)
            }

            override fun onNegative() {
                super.onNegative()
                // requireView throws IllegalStateException once the fragment's view is gone, which
                // can happen before the user answers, so the refocus is wrapped in a try block.
                try {
                    requireView().findViewById<EditText>(R.id.lblEmpEvvId).isFocusable = true
                    requireView().findViewById<EditText>(R.id.lblEmpEvvId).isFocusableInTouchMode = true
                    requireView().findViewById<EditText>(R.id.lblEmpEvvId).requestFocus()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        dialog = DialogUtil.showOkCancel(baseContext, getString(R.string.confirm_title_default), messageText,
            getString(R.string.btn_cancel), getString(R.string.btn_ok), dialogResult)
    }


    /**
     * Shows the message and requests the last screen on confirmation
     *
     * @param message text
     */
    @Override
    override fun showRequestLastScreen(message: String) {
        // Confirming asks the presenter for the last screen; no cancel option is offered.
        dialog = DialogUtil.showOK(baseContext, "", message,
            object : AbsDialogResult() {
                override fun onPositive() {
                    presenter.onRequestLastScreen()
                }
            })
    }

    /**
     * Shows inability to identify employeeId.
     */
    @Override
    override fun showEmployeeIdError() {
        Toast.makeText(baseActivity, getString(R.string.log_missed_employee_id), Toast.LENGTH_LONG).show()
    }

    /**
     * Show user entered employeeId
     *
     * @param employeeId employee id
     */
    @Override
    override fun showEmployee(employeeId: String) {
        requireView().findViewById<EditText>(R.id.lblEmpEvvId).setText(employeeId)
    }

    /**
     * show rooted device warning popup
     */
    @Override
    override fun showRootedDeviceWarning() {
        val title = getString(R.string.ttl_warn_rooted_device)
        val message = getString(R.string.msg_warn_rooted_device)
        // The empty result object means OK only closes the dialog.
        dialog = DialogUtil.showOK(baseContext, title, message, object : AbsDialogResult() {})
    }

    /**
     * Shows dropdown list with specified elements
     *
     * @param clients list of elements
     */
    @Override
    override fun showDropdownList(clients: List<Client>) {
        val dropdown = DropdownListPopup(baseContext, true)
        dropdown.setTitle(getString(R.string.lbl_client_id))
        dropdown.populateDropdownListData(clients)
        dropdown.setActionListener(object : DropdownListAdapter.ItemActionListener() {
            override fun onRemoved(client: Client) {
                // Removal is left to the presenter, which gets only the client's id.
                presenter.onRemoveClient(client.id)
            }

            override fun onClick(client: Client) {
                // Picking a client writes its id into the field, which runs the text watcher and
                // so sets up that client's service selectors, then moves the cursor to the end,
                // clears the error and closes the popup.
                requireView().findViewById<EditText>(R.id.eClientEvvId).setText(client.id)
                requireView().findViewById<EditText>(R.id.eClientEvvId).setSelection(client.id.length)
                requireView().findViewById<EditText>(R.id.eClientEvvId).setError(null)
                dropdown.dismiss()
            }
        })

        dropdown.show()
    }

    /**
     * Uses to notify user that recommended update is available. or maybe required.
     *
     * @param cancelDate date
     * @param clock      offClock
     */
    @Override
    override fun showRequiredOptionalUpdate(cancelDate: String, clock: OffClock) {
        // The required-date text is formatted into the message. The update button opens the store
        // page; ignoring the version continues the clock-in through onlineClock(clock, true,
        // false), whose last flag differs from the true that showClientErrorAlert passes.
        dialog = DialogUtil.showOkCancel(baseActivity, getString(R.string.ttl_require_update), getString(R.string.msg_require_update, cancelDate),
            getString(R.string.btn_ignore_version), getString(R.string.btn_update),
            object : AbsDialogResult() {
                @Override
                override fun onPositive() {
                    activityUtil.openPlayStore()

                }

                @Override
                override fun onNegative() {
                    presenter.onlineClock(clock, true, false)
                }
            })
    }

    @Override
    override fun showError(resId: Int) {
        UIMessage.showMessage(baseActivity, baseContext.getString(resId))
    }

    override fun showSavingOfflineNotice() {
        // The notice text is hard-coded rather than read from a string resource.
        Toast.makeText(baseContext, "Your activity has been saved locally.", Toast.LENGTH_LONG).show()
    }

    @Override
    override fun showRequiredUpdateNow() {
        // Only an update button is offered, so this dialog gives no way to go on with the
        // clock-in.
        dialog = DialogUtil.showOKWithCustomButton(baseActivity, getString(R.string.ttl_require_update),
            getString(R.string.msg_update_now), getString(R.string.btn_update),
            object : AbsDialogResult() {
                @Override
                override fun onPositive() {
                    activityUtil.openPlayStore()
                }
            })
    }

    override fun bindListeners() {
        requireView().findViewById<EditText>(R.id.eClientEvvId).addTextChangedListener(
            object : TextWatcher {
                // Both client lists are loaded once, when the watcher is created; clients saved
                // later are matched only after bindListeners runs again.
                val fmsaClients : List<Client> = presenter.appDatabase.client().getAllFmsa()
                val authTaskClients : List<Client> = presenter.appDatabase.client().getAllWithAuthTask()

                // Shows the service selectors that apply to the entered client id
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    // Selections are reset before the new id is checked, so a service picked for
                    // one client never carries over to another id.
                    resetFmsaValues()
                    resetAuthValues()

                    // The FMSA container is shown only when the fmsa flag is on, a client's id
                    // equals the text exactly and that client's ids resolve to at least one
                    // service; for example typing "123" shows nothing at "12" unless a client has
                    // id "12".
                    if (presenter.mActiveAgencyConfig.agencyConfig.fmsa) {
                        if (fmsaClients.any{it.id == s.toString()}){
                            val fmsaServices = generateFmsaServiceOptions(fmsaClients.firstOrNull{it.id == s.toString()}?.fmsaServiceIds)
                            if (fmsaServices.isNotEmpty()) {
                                setUpFmsaSpinner(fmsaServices)
                                requireView().findViewById<LinearLayout>(R.id.container_fmsa_service).visibility = View.VISIBLE
                            } else {
                                requireView().findViewById<LinearLayout>(R.id.container_fmsa_service).visibility = View.GONE
                            }
                        } else {
                            requireView().findViewById<LinearLayout>(R.id.container_fmsa_service).visibility = View.GONE
                        }
                    } else {
                        requireView().findViewById<LinearLayout>(R.id.container_fmsa_service).visibility = View.GONE
                    }

                    // Authorization tasks follow the same three checks, gated by the tasks flag.
                    if (presenter.mActiveAgencyConfig.agencyConfig.tasks) {
                        if (authTaskClients.any{it.id == s.toString()}) {
                            val clientAuthTasks = generateAuthTasksOptions(authTaskClients.firstOrNull{it.id == s.toString()}?.authorizationIds)
                            if (clientAuthTasks.isNotEmpty()) {
                                setUpAuthTaskSpinner(clientAuthTasks)
                                requireView().findViewById<LinearLayout>(R.id.container_auth_task_service)
                                    .visibility = View.VISIBLE
                                // This return is the method's last step, so it only skips the GONE
                                // assignments below.
                                return
                            }
                            requireView().findViewById<LinearLayout>(R.id.container_auth_task_service).visibility = View.GONE
                        } else {
                            requireView().findViewById<LinearLayout>(R.id.container_auth_task_service).visibility = View.GONE
                        }
                    } else {
                        requireView().findViewById<LinearLayout>(R.id.container_auth_task_service).visibility = View.GONE
                    }
                }
                override fun afterTextChanged(s: Editable) { }
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) { }
            })
    }

    private fun generateFmsaServiceOptions(fmsaServiceIds: String?): List<FmsaService> {
        // A null id string queries no ids; "3,7" becomes the ids "3" and "7". Spaces
        // after commas are kept as part of each id.
        val fmsaIds = fmsaServiceIds?.split(",")
        // Services are filtered by the current language inside the query; a null id string becomes
        // an empty list.
        return presenter.appDatabase.fmsaService().getAllByLang(DbSpLoggerImpl.getInstance().language, fmsaIds.orEmpty())
    }

    private fun setUpFmsaSpinner(fmsaServices: List<FmsaService>) {
        val spinnerList = fmsaServices.toMutableList()
        // A Spinner selects position 0 as soon as an adapter is set, so the placeholder takes that
        // slot and the listener ignores it by comparing the selected item's text with the
        // placeholder label.
        spinnerList.add(
            0,
            FmsaService(  //To avoid default selection of the spinner.
                0,
                baseActivity.getString(R.string.lbl_select_service),
                "en",
                false
            )
        )

        // ArrayAdapter shows each item through its toString, which is also what the placeholder
        // check compares.
        val fmsaAdapter = ArrayAdapter(baseActivity, R.layout.spinner_userid, spinnerList.toList())
        fmsaAdapter.setDropDownViewResource(R.layout.spinner_item_fmsa_service) //Sets the actual appearance of the spinner item

        val fmsaSpinner = requireView().findViewById<AppCompatSpinner>(R.id.spinner_services)
        fmsaSpinner?.adapter = fmsaAdapter
        val fmsaClickListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View, position: Int, id: Long) {
                if (requireView().findViewById<AppCompatSpinner>(R.id.spinner_services)?.selectedItem.toString() ==
                    baseActivity.getString(R.string.lbl_select_service)) return //Should ignore the first item since,it's always
                // selected by default.

                requireView().findViewById<EditText>(R.id.txt_services)?.error = null
                // The spinner position indexes spinnerList, whose placeholder sits at 0, so
                // position 2 maps to fmsaServices[1].
                val fmsaService: String =
                    spinnerList[requireView().findViewById<AppCompatSpinner>(R.id.spinner_services).selectedItemPosition].name
                val fmsaServiceId =
                    spinnerList[requireView().findViewById<AppCompatSpinner>(R.id.spinner_services).selectedItemPosition].id
                requireView().findViewById<EditText>(R.id.txt_services)?.setText(fmsaService)
                // The id is stored only while the spinner is visible, so selections made while it
                // is hidden leave selectedFmsaId at -1.
                if (requireView().findViewById<AppCompatSpinner>(R.id.spinner_services).visibility == View.VISIBLE) {
                    selectedFmsaId = fmsaServiceId
                }
            }
            override fun onNothingSelected(parent: AdapterView<*>?) {
                UIMessage.log("FmsaSpinner: nothing selected")
            }
        }

        // The listener is installed in a posted Runnable, so it is attached on a later main-thread
        // pass after the adapter assignment above.
        fmsaSpinner?.post(Runnable {
            run {
                requireView().findViewById<AppCompatSpinner>(R.id.spinner_services)
                    ?.onItemSelectedListener = fmsaClickListener
            }
        })

        // Tapping the text field opens the spinner, so the field acts as the visible face of the
        // hidden choice list.
        requireView().findViewById<EditText>(R.id.txt_services)?.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                requireView().findViewById<AppCompatSpinner>(R.id.spinner_services)?.performClick()
            }
        })
    }

    private fun resetFmsaValues() {
        selectedFmsaId = -1
        // Clearing the field text goes with the id reset so the display never shows a service that
        // is no longer selected.
        requireView().findViewById<EditText>(R.id.txt_services)?.setText("")
    }

    /**
     * Receives a client's authorization ids, split on commas the same way as the FMSA ids.
     */
    private fun generateAuthTasksOptions(authorizationIds: String?): List<AuthTask> {
        val authTasksIds = authorizationIds?.split(",")
        // Unlike the FMSA query, the language filter runs in memory after fetching by id.
        return presenter.appDatabase.authTasks().getAllByIds(authTasksIds.orEmpty())
            .filter { it.languageCode == DbSpLoggerImpl.getInstance().language }
    }

    private fun setUpAuthTaskSpinner(authTasks: List<AuthTask>) {
        val spinnerList = authTasks.toMutableList()
        // Same placeholder scheme as the FMSA spinner, with id 0 and an empty taskIds string.
        spinnerList.add(
            0,
            AuthTask(  //To avoid default selection of the spinner.
                0,
                baseActivity.getString(R.string.lbl_select_service),
                "en",
                ""
            )
        )

        val authTaskAdapter = ArrayAdapter(baseActivity, R.layout.spinner_userid, spinnerList.toList())
        authTaskAdapter.setDropDownViewResource(R.layout.spinner_item_auth_service) //Sets the actual appearance of the spinner item

        val authTaskSpinner = requireView().findViewById<AppCompatSpinner>(R.id.spinner_auth_task_services)
        authTaskSpinner?.adapter = authTaskAdapter
        val authTaskClickListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View, position: Int, id: Long) {
                if (requireView().findViewById<AppCompatSpinner>(R.id.spinner_auth_task_services)?.selectedItem.toString() ==
                    baseActivity.getString(R.string.lbl_select_service)) return //Should ignore the first item since,it's always
                // selected by default.

                requireView().findViewById<EditText>(R.id.txt_services)?.error = null
                val authTask: String =
                    spinnerList[requireView().findViewById<AppCompatSpinner>(R.id.spinner_auth_task_services).selectedItemPosition].name
                val authTaskIds =
                    spinnerList[requireView().findViewById<AppCompatSpinner>(R.id.spinner_auth_task_services).selectedItemPosition].taskIds
                val authTaskId =
                    spinnerList[requireView().findViewById<AppCompatSpinner>(R.id.spinner_auth_task_services).selectedItemPosition].id
                requireView().findViewById<EditText>(R.id.txt_auth_task_service)?.setText(authTask)
                if (requireView().findViewById<AppCompatSpinner>(R.id.spinner_auth_task_services).visibility == View.VISIBLE) {
                    // Both values are stored together and only while the spinner is visible, so
                    // authTasks and authTasksId always refer to the same task.
                    selectedAuthTasks = authTaskIds
                    selectedAuthTasksId = authTaskId
                }
            }
            override fun onNothingSelected(parent: AdapterView<*>?) {
                UIMessage.log("AuthTaskSpinner: nothing selected")
            }
        }

        authTaskSpinner?.post(Runnable {
            run {
                requireView().findViewById<AppCompatSpinner>(R.id.spinner_auth_task_services)
                    ?.onItemSelectedListener = authTaskClickListener
            }
        })

        requireView().findViewById<EditText>(R.id.txt_auth_task_service)?.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                requireView().findViewById<AppCompatSpinner>(R.id.spinner_auth_task_services)?.performClick()
            }
        })
    }

    private fun resetAuthValues() {
        // Returns authTasks and authTasksId to their "none picked" values and empties the task
        // field.
        selectedAuthTasks = ""
        selectedAuthTasksId = -1
        requireView().findViewById<EditText>(R.id.txt_auth_task_service)?.setText("")
    }

    override fun getContentView(): Int {
        // Supplies the fragment_clock_in layout, the same root view KeyboardUtil is set up on in
        // onActivityCreated.
        return R.layout.fragment_clock_in
    }

    override fun getState(): Int {
        // This state is identified as NAV_CLOCK for navigation.
        return StaticCodeUtil.NAV_CLOCK
    }
}
