/*
 * Runs the attendant screening form: it collects a client ID, a temperature and a yes/no answer
 * for each condition from the presenter, then hands a condition-change record to the presenter
 * after the user accepts a disclaimer. After injection, onActivityCreated builds the RecyclerView
 * rows from the conditions that the presenter pushes through the conditions property, wires the
 * dropdown, "no to all" and save controls, and switches the screen to the attendant report type.
 * Saving first flattens the answers into a pipe-delimited string and sets allResponded. Only after
 * the user agrees in the dialog does it build the DTO and pass it to validateFields. The rest of
 * the class is the view contract the presenter calls back into: field errors, results, the
 * progress dialog and the dropdown.
 */
package com.belnozo.vestamobile.views.fragments

import android.app.AlertDialog
import android.app.ProgressDialog
import android.os.Bundle
import android.text.InputType
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageButton
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.belnozo.vestamobile.core.database.ActiveUserDao
import com.belnozo.vestamobile.core.model.AttendantCondition
import com.belnozo.vestamobile.core.model.Client
import com.belnozo.vestamobile.core.model.User
import com.belnozo.vestamobile.core.model.outgoingdto.ConditionChangeDto
import com.belnozo.vestamobile.core.views.AttendantScreeningView
import com.belnozo.vestamobile.core.views.NavigationState
import com.belnozo.vestamobile.persistence.application.VestaMobileApp
import com.belnozo.vestamobile.persistence.database.ActiveUserDaoImpl
import com.belnozo.vestamobile.persistence.injection.component.DaggerAttendantScreeningComponent
import com.belnozo.vestamobile.persistence.injection.module.AttendantScreeningModule
import com.belnozo.vestamobile.persistence.utilities.KeyboardUtil
import com.belnozo.vestamobile.persistence.utilities.StaticCodeUtil
import com.belnozo.vestamobile.persistence.utilities.UIMessage
import com.belnozo.vestamobile.persistence.utilities.extension.capitalizeAllFirstChar
import com.belnozo.vestamobile.presenters.AttendantScreeningPresenter
import com.belnozo.vestamobile.views.adapters.attendantscreening.AttendantScreeningAdapter
import com.belnozo.vestamobile.views.adapters.attendantscreening.AttendantScreeningItem
import com.belnozo.vestamobile.views.adapters.dropdownlist.DropdownListAdapter
import com.belnozo.vestamobile.views.bases.BaseLocationFragment
import com.belnozo.vestamobile.views.popup.DropdownListPopup
import com.solvetia.vestamobile.R
import kotlinx.android.synthetic.main.attendant_screening.*
import java.util.Date
import javax.inject.Inject

/** A class for Attendant Screening View, implemented based on MVP structure.*/
class AttendantScreeningFragment : BaseLocationFragment(), NavigationState, AttendantScreeningView {
    /**
     * Rebuilt from scratch on every save by buildDelimitedConditions and exposed as
     * conditionChange; it stays empty until the first save.
     */
    private var delimitedConditions = ""
    private var type = Type.MEMBER_REPORT
    /**
     * Cleared by buildDelimitedConditions as soon as one row has neither yes nor no checked, so it
     * reflects only the most recent save attempt.
     */
    override var allResponded = true

    private lateinit var asAdapter: AttendantScreeningAdapter
    private var memberTempTitle: TextView? = null

    @Inject
    lateinit var mPresenter: AttendantScreeningPresenter

    private var clientField: ImageButton? = null
    private var noToAllCheckbox: CheckBox? = null

    private enum class Type {
        MEMBER_REPORT,
        ATTENDANT_REPORT
    }

    override fun getState(): Int {
        return StaticCodeUtil.NAV_ATTENDANT_SCREENING
    }
    /**
     * Injection has to come before mPresenter.onStart and setUpAdapter, because both use
     * mPresenter and setUpAdapter also needs the conditions the presenter supplies.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        KeyboardUtil.setupUI(baseActivity.findViewById(R.id.fragment_clock_in), baseActivity)
        baseActivity.title = getString(R.string.ttl_attendant_screening)
        DaggerAttendantScreeningComponent.builder()
            .appComponent(VestaMobileApp.getInstance().appComponent)
            .attendantScreeningModule(AttendantScreeningModule(this))
            .build().inject(this)
        mPresenter.onStart()
        val activeUserDao: ActiveUserDao = ActiveUserDaoImpl.getInstance()
        val user = activeUserDao.user
        val actionBar = baseActivity.actionBar
        actionBar?.subtitle = user.agencyId + " : " +
            user.agencyName.capitalizeAllFirstChar()

        memberTempTitle = view?.findViewById(R.id.memberTempTV)

        clientField = view?.findViewById(R.id.btn_dropdown)
        clientField?.setOnClickListener {
            mPresenter.onDropdownClick()
        }

        noToAllCheckbox = view?.findViewById(R.id.noToAllCheckbox)
        // Checking the box forces every row to "no". Unchecking it clears the rows only when all
        // of them are still "no", so answers survive if the box was unchecked while some row held
        // "yes".
        noToAllCheckbox?.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                setRadioButtonsToNo()
            } else {
                if (allNoSelected()) {
                    resetRadioButtons()
                }
            }
        }

        setUpAdapter(true)
        // This is the only place type changes, so every DTO built after creation uses the
        // attendant branch.
        changeViewToServiceAttendant()


        val saveButton: Button? = view?.findViewById(R.id.btnSave)
        // The order matters: the string and allResponded must be rebuilt before the dialog, whose
        // agree button reads them through conditionChangeDto and the presenter.
        saveButton?.setOnClickListener {
            buildDelimitedConditions()
            showAttestationDialog()
        }
        resetUi()
    }

    /**
     * Has no backing field; it reads and writes the asClientEvvId text directly. The setter clears
     * any shown error and puts the cursor at the end.
     */
    override var clientId: String set(id) {
        asClientEvvId.setText(id)
        asClientEvvId.error = null
        asClientEvvId.setSelection(id.length)
    }

    /**
     * NON_CLIENT_ID is sent when the agency config does not show the member/client field, so the
     * field's text is ignored in that case.
     */
    get() {
        var id = StaticCodeUtil.NON_CLIENT_ID
        if (mPresenter.mAgencyConfig.agencyConfig.attendantScreeningMember) {
            id = asClientEvvId.text.toString()
        }
        return id
    }

    /**
     * Same pattern as clientId, applied to temperatureField; the getter returns the raw text
     * without any parsing.
     */
    override var temp: String set(temp) {
        temperatureField.setText(temp)
        temperatureField.error = null
        temperatureField.setSelection(temp.length)
    }

    get() {
        return temperatureField.text.toString()
    }

    override val conditionChange: String get() {
        return delimitedConditions
    }

    override fun showEmployee(employeeId: String) {
        lblEmpEvvId.setText(employeeId)
    }

    /**
     * Read back from the label that showEmployee filled, so it is empty until the presenter has
     * called showEmployee.
     */
    override val employeeId: String get() = lblEmpEvvId.text.toString()

    override fun showEmployeeIdError() {
        Toast.makeText(baseActivity, getString(R.string.log_missed_employee_id),
            Toast.LENGTH_LONG).show()
    }

    override fun showNotAllConditionsSelectedError() {
        Toast.makeText(baseActivity, getString(R.string.lbl_attendant_screening_all_response), Toast.LENGTH_LONG).show()
    }

    /**
     * Cancel only closes the dialog. Agree builds the DTO at that moment, so its timestamp is the
     * agree time, not the save time.
     */
    override fun showAttestationDialog() {
        val builder = AlertDialog.Builder(baseContext)
        builder.setMessage(getString(R.string.attendant_screening_disclaimer))
            .setCancelable(false)
            .setPositiveButton(getString(R.string.btn_agree)) { _, _ ->
                mPresenter.validateFields(conditionChangeDto())
            }
            .setNegativeButton(getString(R.string.btn_cancel)) { dialog, _ -> dialog.cancel() }
        val alert = builder.create()
        alert.setTitle(getString(R.string.ttl_disclaimer))
        alert.show()
    }

    /**
     * Radio buttons are cleared before the checkbox is unchecked. The checkbox listener then sees
     * rows that are not all "no" and does not reset them a second time.
     */
    override fun resetUi() {
        clientId = ""
        temp = ""
        resetRadioButtons()
        resetNoToAllCheckbox()
    }

    override fun showSubmitResult() {
        UIMessage.showMessage(activity, getString(R.string.msg_attendant_screening_submitted))
    }

    override fun showSubmitResultOffline() {
        UIMessage.showMessage(activity, getString(R.string.msg_attendant_screening_submitted_offline))
    }

    override fun showErrorResult(errorMsg: String) {
        UIMessage.showMessage(activity, errorMsg)
    }

    override fun showMessage(message: String) {
        UIMessage.showMessage(activity, message)
    }

    override val progressDialogString: String get() {
        return getString(R.string.lbl_condition_change_progress)
    }

    override fun showClientIdError() {
        asClientEvvId.error = getString(R.string.mis_client_id)
    }

    override fun showTempFieldError(tempMin: String, tempMax: String) {
        temperatureField.error = getString(R.string.mis_temperature, tempMin, tempMax)
    }

    /**
     * When the last row turns "no", this checks the box, which fires its listener and sets every
     * row to "no" again, rebinding the list.
     */
    private fun onScreeningItemClicked(ccItem: AttendantScreeningItem) {
        Log.d("Test", "Item: " + ccItem.name + ", " + ccItem.yesIsChecked)
        if (allNoSelected()) {
            noToAllCheckbox!!.isChecked = true
        }
    }

    private lateinit var conditionList: List<AttendantCondition>

    /**
     * The setter only stores the list. Conditions assigned after setUpAdapter has run do not reach
     * the adapter.
     */
    override var conditions: List<AttendantCondition> set(conditions) {
        this.conditionList = conditions
    }

    get() {
        return conditionList
    }

    override fun showDropdownList(clients: List<Client>) {
        val dropdown = DropdownListPopup(baseContext, true)
        dropdown.setTitle(getString(R.string.lbl_client_id))
        dropdown.populateDropdownListData(clients)
        // Removing a client only tells the presenter and leaves the popup open. Picking one fills
        // the field the same way the clientId setter does and then closes the popup.
        dropdown.setActionListener(object : DropdownListAdapter.ItemActionListener() {
            override fun onRemoved(client: Client) {
                mPresenter.onRemoveClient(client.id)
            }

            override fun onClick(client: Client) {
                asClientEvvId.setText(client.id)
                asClientEvvId.setSelection(client.id.length)
                asClientEvvId.error = null
                dropdown.dismiss()
            }
        })
        dropdown.show()
    }

    /**
     * Runs after onActivityCreated, so asAdapter already exists. Answers and the checkbox are
     * cleared each time the screen comes back to the foreground.
     */
    override fun onResume() {
        super.onResume()
        mIsRunning = true
        resetRadioButtons()
        resetNoToAllCheckbox()
    }

    override fun onPause() {
        super.onPause()
        mIsRunning = false
    }

    override fun isRunning(): Boolean {
        return mIsRunning
    }

    /**
     * Setting progress dialog message and display that dialog.
     * @param message The message being displayed.
     */
    override fun showDialog(message: String) {
        // A single dialog is created lazily and stored in mProgressDialog for reuse. Later calls
        // only change its message, and it cannot be dismissed by the user.
        val progressDialog = mProgressDialog ?: ProgressDialog(baseContext).apply {
            setProgressStyle(ProgressDialog.STYLE_SPINNER)
            setCanceledOnTouchOutside(false)
            setCancelable(false)
            mProgressDialog = this
        }

        progressDialog.setMessage(message)
        progressDialog.show()
    }

    /** Dismiss progress dialog if currently displayed.*/
    override fun hideDialog() {
        mProgressDialog?.let {
            if (it.isShowing) {
                it.dismiss()
            }
        }
    }

    /** Check if progress dialog is currently showing or not.
     * @return True if is showing, otherwise false.
     */
    override fun isShowingProgressDialog(): Boolean {
        return mProgressDialog?.isShowing ?: false
    }

    /** A method to retrieve current user info.*/
    private fun User.getInfoForDto(): List<String> {
        // The first three entries are the same for both types. The fourth is clientId for
        // attendant reports and temp otherwise, and the getters are evaluated on each call.
        return if (type == Type.ATTENDANT_REPORT) {
            listOf(agencyId, id, employeeId, clientId)
        } else {
            listOf(agencyId, id, employeeId, temp)
        }
    }

    /**
     * A method to create DTO using the condition changes fields.
     * @return The DTO
     */
    private fun conditionChangeDto(): ConditionChangeDto {
        // getInfoForDto() is called once per field, so getClientId()/getTemp() are read again each
        // time. The two branches differ only in the type code passed (ATTENDANT_CONDITION_CHANGE
        // for attendant, CONDITION_CHANGE for member).
        val user = mPresenter.mActiveUserDao.user
        return if (type == Type.ATTENDANT_REPORT) {
            ConditionChangeDto(user.getInfoForDto()[0], user.getInfoForDto()[1], user.getInfoForDto()[2], user.getInfoForDto()[3], Date().time, delimitedConditions,
                StaticCodeUtil.ATTENDANT_CONDITION_CHANGE, false, false)
        } else {
            ConditionChangeDto(user.getInfoForDto()[0], user.getInfoForDto()[1], user.getInfoForDto()[2], user.getInfoForDto()[3], Date().time, delimitedConditions,
                StaticCodeUtil.CONDITION_CHANGE, false, false)
        }
    }

    /** Set current screen view to Attendant Role screen view.*/
    private fun changeViewToServiceAttendant() {
        type = Type.ATTENDANT_REPORT
        resetUi()
        // The member field is shown under the same config flag that makes the clientId getter
        // return the typed text instead of NON_CLIENT_ID.
        memberFieldContainer?.let { it.visibility = if (mPresenter.mAgencyConfig.agencyConfig.attendantScreeningMember) View.VISIBLE else View.GONE }
        // Allows digits and a decimal point, for example "98.6".
        temperatureField.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
    }

    private fun buildDelimitedConditions() {
        allResponded = true
        delimitedConditions = ""
        // Example: temp "98.6", rows 3=yes, 5=no, 7=yes gives "Temperature: 98.6|3|7|", and the
        // trim below turns it into "Temperature: 98.6|3|7". Rows answered "no" add nothing.
        if (type == Type.ATTENDANT_REPORT && temp.isNotEmpty()) {
            delimitedConditions += "Temperature: " + temp + "|"
        }
        for (item: AttendantScreeningItem in asAdapter.items) {
            if (item.yesIsChecked || item.noIsChecked) {
                if (item.yesIsChecked) {
                    delimitedConditions += item.id + "|"
                }
            } else {
                // Returns at the first unanswered row. The string then holds only the rows before
                // it, and the trailing separator is not removed.
                allResponded = false
                return
            }
        }
        if (delimitedConditions.endsWith("|")) {
            delimitedConditions = delimitedConditions.substring(0, delimitedConditions.length - 1)
        }
        Log.d("Test", delimitedConditions)
    }

    /**
     * Setting up the recyclerview to view Condition Changes lists.
     */
    private fun setUpAdapter(attConditions: Boolean) {
        // The presenter is expected to call setConditions synchronously here. conditionList is
        // lateinit, so the loop below throws if it has not been assigned.
        mPresenter.addConditionsToView()
        val dataSet = ArrayList<AttendantScreeningItem>()

        // Each condition id is stored as a string. That string is what buildDelimitedConditions
        // later writes for rows answered "yes".
        for (condition: AttendantCondition in conditionList) {
            dataSet.add(
                AttendantScreeningItem(
                    condition.id.toString(), condition.name
                ) { Log.d("Test", "I was selected: " + condition.name) }
            )
        }
        // The adapter also receives the checkbox, and the row-click callback goes to
        // onScreeningItemClicked.
        asAdapter =
            AttendantScreeningAdapter(dataSet, noToAllCheckbox) { onScreeningItemClicked(it) }
        rcl_tasks.adapter = asAdapter
        rcl_tasks.layoutManager = LinearLayoutManager(rcl_tasks.context)
    }

    private fun setRadioButtonsToNo() {
        for (item: AttendantScreeningItem in asAdapter.items) {
            item.noIsChecked = true
            item.yesIsChecked = false
        }
        // The adapter is assigned again so every row rebinds to the changed flags.
        rcl_tasks.adapter = asAdapter
    }

    private fun resetRadioButtons() {
        for (item: AttendantScreeningItem in asAdapter.items) {
            item.yesIsChecked = false
            item.noIsChecked = false
        }
        // Same rebinding as setRadioButtonsToNo. After this, no row counts as answered in
        // buildDelimitedConditions.
        rcl_tasks.adapter = asAdapter
    }

    private fun resetNoToAllCheckbox() {
        if (noToAllCheckbox != null) {
            if (noToAllCheckbox!!.isChecked) {
                noToAllCheckbox!!.isChecked = false
            }
        }
    }

    private fun allNoSelected(): Boolean {
        // For an empty condition list this returns true, because all on an empty collection is
        // true.
        return asAdapter.items.all { it.noIsChecked }
    }

    /** Get the Content View of this fragment.
     * @return The Layout resource ID of the Fragment custom view layout.
     */
    override fun getContentView(): Int {
        return R.layout.attendant_screening
    }
}
