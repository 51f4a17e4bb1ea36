/*
 * Shows the signed-in user's pending clock-outs in a list, lets the user submit them, and turns
 * presenter callbacks into dialogs and screen changes. onActivityCreated injects the presenter
 * through Dagger and may restore a TokenActivity from the arguments to show its visit details.
 * onStart asks the presenter to load, and it pushes rows back through addActivities or
 * refreshData. When a row submits or opens its tasks, its position and activity are kept in two
 * fields, which removeActivity and the resubmit dialogs later read. checkForOvernight fills a
 * queue that onResume drains, one overnight dialog at a time.
 */
package com.belnozo.vestamobile.views.fragments

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.belnozo.vestamobile.core.listeners.AbsDialogResult
import com.belnozo.vestamobile.core.model.OffClock
import com.belnozo.vestamobile.core.model.OvernightClockData
import com.belnozo.vestamobile.core.model.Task
import com.belnozo.vestamobile.core.model.response.BaseResponse
import com.belnozo.vestamobile.core.model.response.tokenactivity.TokenActivity
import com.belnozo.vestamobile.core.views.NavigationState
import com.belnozo.vestamobile.core.views.SadDeviceOutView
import com.belnozo.vestamobile.persistence.application.VestaMobileApp
import com.belnozo.vestamobile.persistence.database.DbSpLoggerImpl
import com.belnozo.vestamobile.persistence.injection.component.DaggerSadDeviceComponent
import com.belnozo.vestamobile.persistence.injection.module.SadDeviceModule
import com.belnozo.vestamobile.persistence.utilities.ActivityUtil
import com.belnozo.vestamobile.persistence.utilities.DeviceUtil
import com.belnozo.vestamobile.persistence.utilities.DialogUtil
import com.belnozo.vestamobile.persistence.utilities.KeyboardUtil
import com.belnozo.vestamobile.persistence.utilities.StaticCodeUtil
import com.belnozo.vestamobile.persistence.utilities.UIMessage
import com.belnozo.vestamobile.presenters.SadDeviceOutPresenter
import com.belnozo.vestamobile.views.activities.StartupActivity
import com.belnozo.vestamobile.views.activities.TasksActivity
import com.belnozo.vestamobile.views.activities.TokenInActivity
import com.belnozo.vestamobile.views.adapters.clockouttoken.TokenOutAdapter
import com.belnozo.vestamobile.views.bases.BaseFragment
import com.belnozo.vestamobile.views.popup.TokenVisitDetailsPopup
import com.solvetia.vestamobile.R

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date

import javax.inject.Inject

import org.joda.time.DateTimeComparator

/**
 * Acts as a navigation state and as the SadDeviceOutView that the injected presenter calls back
 * into.
 */
class SadDeviceOutFragmentState : BaseFragment(), NavigationState, SadDeviceOutView {

    /**
     * Set only in initialize, so addActivities, refreshData and removeActivity throw
     * UninitializedPropertyAccessException if they run before it.
     */
    private lateinit var mClockOutAdapter: TokenOutAdapter

    //---------------------------------------------------------------------------------------------------
    // Base Methods
    //---------------------------------------------------------------------------------------------------

    @Inject
    lateinit var presenter: SadDeviceOutPresenter

    /**
     * Holds only the most recently shown dialog; each show call overwrites it, so onStop can
     * dismiss only that one.
     */
    private var dialog: AlertDialog? = null
    override fun getState(): Int {
        return StaticCodeUtil.NAV_SAD_DEVICE
    }

    /**
     * Replaced by every showVisitDetails call; closeVisitDetailsView dismisses whichever popup was
     * created last.
     */
    private var visitDetailsPopup: TokenVisitDetailsPopup? = null

    /**
     * Return the content id
     * @return
     */
    override fun getContentView(): Int {
        return R.layout.fragment_sad_device_out
    }

    /**
     * Injection has to come before the arguments block, because restoring the response goes
     * through the presenter; activity!! throws if the fragment has no activity.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val activity = baseActivity
        activity!!.title = this.getString(R.string.ttl_fragment_sad_device)
        KeyboardUtil.setupUI(activity.findViewById(R.id.fragment_sad_device_out), activity)
        DaggerSadDeviceComponent.builder()
                .appComponent(VestaMobileApp.getInstance().appComponent)
                .sadDeviceModule(SadDeviceModule(this as SadDeviceOutView))
                .build()
                .inject(this)
        if (arguments != null) {
            // The cast to a non-null type throws if arguments exist but lack a TokenActivity under
            // this key.
            val tokenActivity = arguments!!.getSerializable("CLOCK_OUT_RESPONSE_OBJECT") as TokenActivity
            presenter.restoreResponseObject(tokenActivity)
            // Passes the presenter's tokenActivity after the restore, not the local value;
            // showVisitDetails returns quietly if it is null.
            showVisitDetails(presenter.tokenActivity)
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, not just the first, so coming back to the fragment asks the
        // presenter again.
        presenter.onActivityCreated()
    }

    /**
     * Initializes the fragment views
     */
    override fun initialize() {
        // The adapter starts empty; rows arrive later through addActivities or refreshData.
        val pendingClockOuts = ArrayList<TokenActivity>()
        // Reads appDatabase and mActiveAgencyConfig from the presenter, so this requires that
        // injection has already happened.
        mClockOutAdapter = TokenOutAdapter(pendingClockOuts, presenter.appDatabase, presenter.mActiveAgencyConfig)
        val clockOutRCL = requireView().findViewById<RecyclerView>(R.id.rcl_token_out)
        clockOutRCL.adapter = mClockOutAdapter
        clockOutRCL.layoutManager = LinearLayoutManager(baseContext)
        // The position and activity are kept in fields so that removeActivity and the alert and
        // update dialogs act on the same row later.
        mClockOutAdapter.onSubmitAction = { tokenActivity, position ->
            this@SadDeviceOutFragmentState.mAdapterPosition = position
            this@SadDeviceOutFragmentState.mTokenActivity = tokenActivity
            presenter.onBtnPressed(
                    ignoreVersion = false,
                    submitAnyway = true,
                    activity = this@SadDeviceOutFragmentState.mTokenActivity!!)
        }
        // The result for request code 1001 comes back through onActivityResult.
        mClockOutAdapter.onAddNewItem = {
            val intent = Intent(activity, TokenInActivity::class.java)
            this@SadDeviceOutFragmentState.startActivityForResult(intent, 1001)
        }
        // Stores the row like onSubmitAction does, so removeActivity and later dialogs target this
        // row too.
        mClockOutAdapter.onViewTasksAction = { tokenActivity, position ->
            this@SadDeviceOutFragmentState.mAdapterPosition = position
            mTokenActivity = tokenActivity
            presenter.onTasksBtnPressed(mTokenActivity!!)
        }
    }

    /**
     * -1 means no row is selected; resetting both fields makes a second call do nothing instead of
     * removing another row.
     */
    override fun removeActivity() {
        if (mAdapterPosition != -1) {
            mClockOutAdapter.removeActivity(mAdapterPosition)
            mAdapterPosition = -1
            mTokenActivity = null
        }
    }

    /**
     * Only resultCode is checked, never requestCode, so any RESULT_OK result with a non-empty
     * TOKEN_IN_CALLBACK extra reaches onTokenInFinished, whatever activity sent it.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (resultCode) {
            Activity.RESULT_OK -> {
                val callBack = data?.getStringExtra("TOKEN_IN_CALLBACK")
                val message = data?.getStringExtra("MESSAGE")
                if (callBack != null && callBack.isNotEmpty()) {
                    presenter.onTokenInFinished(message)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so overnight entries queued by checkForOvernight are shown the
        // next time the fragment comes to the front.
        showOvernightDialogs()
    }

    override fun addActivities(activities: List<TokenActivity>) {
        mClockOutAdapter.replaceAllActivities(activities)
    }

    override fun onStop() {
        super.onStop()
        // Dismissing while stopping keeps the last dialog from outliving the visible fragment;
        // earlier dialogs whose reference was overwritten are not touched.
        if (dialog != null && dialog?.isShowing!!) {
            dialog?.dismiss()
        }
    }

    override fun showError(errorMessage: String) {
        dialog = DialogUtil.show(baseActivity, errorMessage, null)
    }

    override fun showMessage(message: String) {
        dialog = DialogUtil.show(baseActivity, message, null)
    }

    override fun hideProgressDialog() {
        hideDialog()
    }

    override fun showProgressDialog() {
        showDialog(getString(R.string.prg_submitting))
    }

    override fun showProgressUpdateServiceLocation() {
        showProgressDialog()
    }

    override fun closeVisitDetailsView() {
        if (visitDetailsPopup != null) {
            visitDetailsPopup?.dismiss()
        }
    }

    /**
     * Wraps the caller's callback so that its method runs first, and then, on the positive answer,
     * TokenInActivity opens with startActivity; that launch gives no result to onActivityResult.
     */
    override fun showRequestLastScreen(clientId: String, absDialogResult: AbsDialogResult){
        val message = String.format(baseContext.getString(R.string.msg_forgot_to_clock_out), clientId)
        dialog = DialogUtil.showOkCancel(baseContext,"",message,
                baseContext.getString(R.string.confirm_no),
                baseContext.getString(R.string.confirm_yes), object : AbsDialogResult() {
            override fun onPositive() {
                absDialogResult?.onPositive()
                val intent = Intent(activity, TokenInActivity::class.java)
                startActivity(intent)
            }

            override fun onNegative() {
                absDialogResult?.onNegative()
            }
        })
    }

    /**
     * Request code 1 is not among the codes onActivityResult reacts to; only the result code
     * matters there.
     */
    override fun showTasks(tokenActivity: TokenActivity){
        val intent = Intent(activity, TasksActivity::class.java)
        intent.putExtra("INTENT_KEY_CLIENT_ID", tokenActivity?.clientId)
        intent.putExtra("TASKS_CALLING_TYPE", "TASKS_TYPE_SAD")
        startActivityForResult(intent, 1)
    }

    override fun showError(stringId: Int) {
        UIMessage.showMessage(baseActivity, this.getString(stringId))
    }

    override fun showStartup() {
        ActivityUtil(baseActivity).startActivity(StartupActivity::class.java)
    }

    //---------------------------------------------------------------------------------------------------
    // Class Methods
    //---------------------------------------------------------------------------------------------------
    private var mAdapterPosition = -1
    private var mTokenActivity: TokenActivity? = null

    /**
     * Shows the server's message and lets the user submit the selected clock out again
     * @param response
     */
    override fun showTokenAlert(response: BaseResponse) {
        // Any null mTokenActivity at answer time makes the positive branch throw, because it
        // relies on a row having been selected earlier.
        dialog = DialogUtil.showOkCancel(baseContext,
                getString(R.string.confirm_title_default),
                response.errorMessage,
                getString(R.string.btn_edit),
                getString(R.string.btn_submit),
                object : AbsDialogResult() {
                    override fun onPositive() {
                        // Submitting again from the server's alert sets ignoreVersion to true
                        // and resubmits the row last selected.
                        presenter.onBtnPressed(true, true, mTokenActivity!!)
                    }
                })
    }

    /**
     * Counts the expected tasks from the comma list with spaces removed, so "3, 7,9" becomes
     * "3,7,9" and gives 3. With no list, it counts every task stored for the logger's language. If
     * all 3 are uncompleted the message says all tasks, otherwise it names the uncompleted ones
     * joined by commas.
     */
    override fun showClockOutTasksError(clientId: String, clientTaskIds: String?, uncompletedTasks: List<Task>) {
        val totalTasks = if (!clientTaskIds.isNullOrEmpty()) {
            clientTaskIds.replace(" ", "").split(",").size
        } else presenter.appDatabase.task().getAllByLang(DbSpLoggerImpl.getInstance().language).size

        val strTasks = if (uncompletedTasks.size == totalTasks)
            resources.getString(R.string.lbl_all_tasks)
        else uncompletedTasks.joinToString { it.name }

        // The plural form is chosen by the number of uncompleted tasks, not by the total.
        dialog = DialogUtil.show(baseActivity,
                resources.getQuantityString(R.plurals.msg_tasks_respond_to_all, uncompletedTasks.size, strTasks),
                resources.getString(R.string.ttl_missing_tasks, clientId))
    }

    /**
     * Offers only an update button, which opens the store; there is no path here that resubmits.
     */
    override fun showRequiredUpdateNow() {
        dialog = DialogUtil.showOKWithCustomButton(baseActivity, getString(R.string.ttl_require_update), getString(R.string.msg_update_now),
                getString(R.string.btn_update), object : AbsDialogResult() {
            override fun onPositive() {
                ActivityUtil(baseActivity).openPlayStore()
            }
        })
    }

    /**
     * cancelDate is put into the message text as given.
     */
    override fun showRequiredOptionalUpdate(cancelDate: String) {
        val title = getString(R.string.ttl_require_update)
        val message = getString(R.string.msg_require_update, cancelDate)
        val cancelButtonText = getString(R.string.btn_ignore_version)
        dialog = DialogUtil.showOkCancel(baseActivity,
                title, message,
                cancelButtonText,
                getString(R.string.btn_update),
                object : AbsDialogResult() {
                    override fun onPositive() {
                        ActivityUtil(baseActivity).openPlayStore()
                    }

                    // Declining the update is the only branch that resubmits, and it needs
                    // mTokenActivity to be set.
                    override fun onNegative() {
                        // Ignoring the update resubmits the row last selected, with ignoreVersion
                        // set to true.
                        presenter.onBtnPressed(ignoreVersion = true, submitAnyway = true, activity = mTokenActivity!!)
                    }
                })
    }

    /**
     * Replaces the adapter's activities with the pending tokens
     */
    override fun refreshData(pendingTokens: List<TokenActivity>) {
        mClockOutAdapter.replaceAllActivities(pendingTokens)
    }

    /**
     * Builds a fresh popup each call and sets it up before show: data, then presenter, then the
     * tasks and service fields, then task visibility from the agency config (agencyConfig!! throws
     * if it is null).
     */
    override fun showVisitDetails(token: TokenActivity?) {
        if (token == null) {
            return
        }
        this.visitDetailsPopup = TokenVisitDetailsPopup(baseContext, this)
        this.visitDetailsPopup?.populateData(token)
        this.visitDetailsPopup?.setPresenter(this@SadDeviceOutFragmentState.presenter)
        this.visitDetailsPopup?.setUpTasksField()
        this.visitDetailsPopup?.setUpServiceField()
        this.visitDetailsPopup?.showHideTasksFields(presenter.mActiveAgencyConfig.agencyConfig!!.tasks)
        this.visitDetailsPopup?.setCancelable(false)
        this.visitDetailsPopup?.show()
    }

    /**
     * Queues the activities clocked in on an earlier day that were not marked as overnight
     * @param activities
     */
    override fun checkForOvernight(activities: List<TokenActivity>) {

        //check overnight if any needs to popup to prompt the user for further actions
        val employeeId = presenter.mActiveUserDao.getUser().employeeId
        // For each activity, a stored OvernightClockData with isOvernight true for this employee
        // and client excludes it. Otherwise the first ten characters of dateTimeIn are parsed as
        // yyyy-MM-dd.
        activities.forEach {
            val overnightDataDao = presenter.appDatabase.overnightClockData()
            val overnightClockData = overnightDataDao.findByEmployeeAndMemberId(employeeId, it.clientId.toString())
            //if this clock out has been marked as overnight
            val overnightChoice = overnightClockData?.isOvernight == true
            // Created on each pass and uses the device's default time zone for the parse.
            val dateFormat = SimpleDateFormat("yyyy-MM-dd")
            var date = Date()
            val today = Date()
            // If parsing fails, date keeps the current time, compares equal to today, and the
            // activity is not queued.
            try {
                date = dateFormat.parse(it.dateTimeIn?.substring(0, 10))
            } catch (e: ParseException) {
                e.printStackTrace()
            }
            // The date-only comparator ignores time of day, so only a clock-in on an earlier
            // calendar day gives a negative result.
            val comparator = DateTimeComparator.getDateOnlyInstance()
            //compare the times, if we are clocked in for a day earlier we will show the user a dialog that will ask them to either clock out of that day
            //or confirm their overnight status
            if (!overnightChoice && comparator.compare(date, today) < 0) {
                // Keeps repeated calls from queueing the same activity twice, as judged by
                // TokenActivity equality.
                if (!overnightClocks.contains(it)) {
                    overnightClocks.add(it)
                }
            }
        }
    }

    /**
     * FIFO queue filled by checkForOvernight and emptied by showOvernightDialogs, one answered
     * dialog at a time.
     */
    private val overnightClocks: MutableList<TokenActivity> = ArrayList()

    //possibly show dialog(s) prompting user to either clock out or reclock to continue the day
    private fun showOvernightDialogs() {
        // The empty queue is what ends the chain of recursive calls made from the dialog answers.
        if (overnightClocks.isEmpty()) {
            return
        }

        // The active user is read from the DAO several times, once for each value.
        val employeeId = presenter.mActiveUserDao.getUser().employeeId
        val userId = presenter.mActiveUserDao.getUser().id
        val deviceId = DeviceUtil.getDeviceId(presenter.mActiveUserDao.getUser().agencyId, presenter.mActiveUserDao.getUser().employeeId)

        // Only the head of the queue gets a dialog; each answer removes it and calls this method
        // again for the next one.
        val oc = overnightClocks.first()

        dialog = DialogUtil.showForgotToClockOut(baseContext,
                getString(R.string.confirm_title_default),
                getString(R.string.msg_overnight_shift, oc.clientId.toString()),
                object : AbsDialogResult() {
                    override fun onPositive() {

                        // The positive answer clocks this client out right away through the
                        // presenter, then moves on to the next queued entry.
                        val clockOut = OffClock(userId, oc.clientId.toString(), "21", StaticCodeUtil.CLOCK_OUT, -1, false, false, deviceId)
                        presenter.clockOut(clockOut, true, true, true)
                        overnightClocks.remove(oc)

                        showOvernightDialogs()
                    }

                    override fun onNegative() {
                        super.onNegative()
                        // Saving isOvernight true for this employee and client means later
                        // checkForOvernight passes skip it; employeeId!! throws if the user has
                        // none.
                        val overnightClockData = OvernightClockData(employeeId!!, oc.clientId.toString(), true)
                        presenter.appDatabase.overnightClockData().insertAll(overnightClockData)
                        overnightClocks.remove(oc)
                        showOvernightDialogs()
                    }
                })
    }

}
