/*
 * Runs the condition-change screen, where a user ticks conditions and enters a client id or a
 * temperature, then submits the report through ConditionChangePresenter. The fragment is the
 * presenter's ConditionChangeView: the presenter pushes the condition list in, and reads the
 * client id, employee id and joined condition string back out. On save, the ticked adapter items
 * are joined into a pipe-delimited string, then a DTO is built and sent for validation. Agreeing
 * to the attestation dialog builds a fresh DTO and submits it. The adapter's items hold the
 * checked state between these steps.
 */
package com.belnozo.vestamobile.views.fragments

import android.app.AlertDialog
import android.app.ProgressDialog
import android.util.Log
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView
import android.widget.Toast
import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import com.belnozo.vestamobile.core.model.Client
import com.belnozo.vestamobile.core.model.ConditionChange
import com.belnozo.vestamobile.core.model.outgoingdto.ConditionChangeDto
import com.belnozo.vestamobile.core.views.ConditionChangeView
import com.belnozo.vestamobile.core.views.NavigationState
import com.belnozo.vestamobile.persistence.application.VestaMobileApp
import com.belnozo.vestamobile.persistence.database.ActiveUserDaoImpl
import com.belnozo.vestamobile.persistence.injection.component.DaggerConditionChangeComponent
import com.belnozo.vestamobile.persistence.injection.module.ConditionChangeModule
import com.belnozo.vestamobile.persistence.utilities.KeyboardUtil
import com.belnozo.vestamobile.persistence.utilities.StaticCodeUtil
import com.belnozo.vestamobile.persistence.utilities.UIMessage
import com.belnozo.vestamobile.persistence.utilities.extension.capitalizeAllFirstChar
import com.belnozo.vestamobile.presenters.ConditionChangePresenter
import com.belnozo.vestamobile.views.adapters.conditionchange.ConditionChangeAdapter
import com.belnozo.vestamobile.views.adapters.conditionchange.ConditionChangeItem
import com.belnozo.vestamobile.views.adapters.dropdownlist.DropdownListAdapter
import com.belnozo.vestamobile.views.bases.BaseLocationFragment
import com.belnozo.vestamobile.views.popup.DropdownListPopup
import com.solvetia.vestamobile.R

import kotlinx.android.synthetic.main.condition_change.view.*

import java.util.ArrayList
import java.util.Date

import javax.inject.Inject

/**
 * The private type field chooses how the client-id field is read. In MEMBER_REPORT it is a client
 * id, and in ATTENDANT_REPORT it is a temperature that is put at the front of the condition
 * string.
 */
class ConditionChangeFragment : BaseLocationFragment(), NavigationState, ConditionChangeView {

    @Inject
    lateinit var mPresenter: ConditionChangePresenter

    private lateinit var ccAdapter: ConditionChangeAdapter
    private lateinit var conditionList: List<ConditionChange>
    private var memberTempTitle: TextView? = null
    private var clientField: ImageButton? = null
    private var delimitedConditions = ""
    /**
     * Starts as MEMBER_REPORT, so the client id goes into the DTO and the missing-client-id
     * message is shown.
     */
    private var type = Type.MEMBER_REPORT

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        KeyboardUtil.setupUI(baseActivity.findViewById(R.id.fragment_clock_in), baseActivity)
        baseActivity.title = getString(R.string.ttl_condition_change)

        // Inject dependencies
        DaggerConditionChangeComponent.builder()
                .appComponent(VestaMobileApp.getInstance().appComponent)
                .conditionChangeModule(ConditionChangeModule(this))
                .build()
                .inject(this)

        // Injection must finish before this call, because mPresenter is lateinit and setUpAdapter
        // below also goes through it.
        mPresenter.onStart()

        setUpAdapter()

        val user = ActiveUserDaoImpl.getInstance().user
        val actionBar = baseActivity.actionBar

        // The subtitle reads as agencyId, then " : ", then agencyName with each word's first
        // letter capitalized.
        actionBar?.subtitle = user.agencyId + " : " + user.agencyName.capitalizeAllFirstChar()

        memberTempTitle = view?.findViewById(R.id.memberTempTV)

        clientField = view?.findViewById(R.id.btn_dropdown)
        clientField?.setOnClickListener { mPresenter.onDropdownClick() }

        val btnSave: Button? = view?.findViewById(R.id.btnSave)
        // The joined string is rebuilt before validation, so the DTO and the conditionChange
        // property reflect the boxes ticked at the moment of the click.
        btnSave?.setOnClickListener {
            buildDelimitedConditions()
            mPresenter.validateFields(conditionChangeDto())
        }
    }

    /**
     * The setter clears any error on the field and puts the cursor at the end of the new text.
     * Assigning "" empties the field.
     */
    override var clientIdTemp: String get() {
        return view.eClientEvvId.text.toString()
    }

    set(clientIdTemp) {
        view.eClientEvvId.setText(clientIdTemp)
        view.eClientEvvId.error = null
        view.eClientEvvId.setSelection(clientIdTemp.length)
    }

    /**
     * Returns the string from the last buildDelimitedConditions run. It stays empty until Save has
     * been pressed once.
     */
    override val conditionChange: String get() = delimitedConditions

    override fun showEmployee(employeeId: String) {
        view.lblEmpEvvId.setText(employeeId)
    }

    override val employeeId: String get() {
        return view.lblEmpEvvId.text.toString()
    }

    override fun showEmployeeIdError() {
        Toast.makeText(baseActivity, getString(R.string.log_missed_employee_id), Toast.LENGTH_LONG).show()
    }

    override fun showNoConditionsSelectedError() {
        Toast.makeText(baseActivity, getString(R.string.lbl_select_condition), Toast.LENGTH_LONG).show()
    }

    /**
     * Unchecking only changes the item objects, so the adapter is set on the RecyclerView again to
     * redraw the now-empty boxes.
     */
    override fun clearUiAfterSubmission() {
        clientIdTemp = ""
        for (item in ccAdapter.items) {
            item.isChecked = false
        }
        view.rcl_tasks.adapter = ccAdapter
    }

    override fun showSubmitResult() {
        UIMessage.showMessage(activity, getString(R.string.condition_change_successful))
    }

    override fun showSubmitResultOffline() {
        UIMessage.showMessage(activity, getString(R.string.condition_change_successful_offline))
    }

    override fun showErrorResult(message: String) {
        UIMessage.showMessage(activity, message)
    }

    override fun showMessage(message: String) {
        UIMessage.showMessage(activity, message)
    }

    override val progressDialogString: String get() {
        return getString(R.string.lbl_condition_change_progress)
    }

    override fun showClientIdError() {
        // The same field holds a temperature in ATTENDANT_REPORT, so the error text follows the
        // current type.
        if (type == Type.MEMBER_REPORT) {
            view.eClientEvvId.error = getString(R.string.mis_client_id)
        } else {
            view.eClientEvvId.error = getString(R.string.mis_temperature)
        }
    }

    private fun ccItemClicked(ccItem: ConditionChangeItem) {
        // Flips the flag stored on the item itself. buildDelimitedConditions later reads these
        // flags directly from ccAdapter.items.
        ccItem.isChecked = !ccItem.isChecked
        Log.d("Test", "Item: " + ccItem.name + ", " + ccItem.isChecked)
    }

    /**
     * The presenter sets this from addConditionsToView, and setUpAdapter reads it right after to
     * build the rows.
     */
    override var conditions: List<ConditionChange> set(conditionList) {
        this.conditionList = conditionList
    }

    get() {
        return conditionList
    }

    override fun showDropdownList(clients: List<Client>) {

        val dropdownListPopup = DropdownListPopup(baseContext, true)

        dropdownListPopup.setTitle(getString(R.string.lbl_client_id))

        dropdownListPopup.populateDropdownListData(clients)
        // Removing a client is handed to the presenter. Picking one copies its id into the field,
        // clears any error and closes the popup.
        dropdownListPopup.setActionListener(object : DropdownListAdapter.ItemActionListener() {
            override fun onRemoved(client: Client) {
                mPresenter.onRemoveClient(client.id)
            }

            override fun onClick(client: Client) {
                view.eClientEvvId.setText(client.id)
                view.eClientEvvId.setSelection(client.id.length)
                view.eClientEvvId.error = null

                dropdownListPopup.dismiss()
            }
        })

        dropdownListPopup.show()
    }

    /**
     * The dialog cannot be dismissed by tapping outside it, so the user must pick Agree or Cancel.
     * Agree builds a new DTO with a timestamp taken at that moment, using the condition string
     * from the last Save.
     */
    override fun showAttestationDialog() {
        val builder = AlertDialog.Builder(baseContext)

        builder.setMessage(getString(R.string.condition_change_disclaimer))
                .setCancelable(false)
                .setPositiveButton(getString(R.string.btn_agree)) { _, _ -> mPresenter.submitConditionChange(conditionChangeDto()) }
                .setNegativeButton(getString(R.string.btn_cancel)) { dialog, _ -> dialog.cancel() }
        val attestationDialog = builder.create()
        attestationDialog.setTitle(getString(R.string.ttl_disclaimer))
        attestationDialog.show()
    }

    override fun onResume() {
        super.onResume()
        mIsRunning = true
    }

    override fun onPause() {
        super.onPause()
        mIsRunning = false
    }

    /**
     * The flag is set true in onResume and false in onPause, so it is true only while the fragment
     * is resumed.
     */
    override fun isRunning(): Boolean = mIsRunning

    override fun showDialog(message: String?) {
        // The progress dialog is created once and then reused. Later calls only change its
        // message. The user cannot cancel it.
        if (mProgressDialog == null) {
            mProgressDialog = ProgressDialog(baseContext)
            mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER)
            mProgressDialog.setCanceledOnTouchOutside(false)
            mProgressDialog.setCancelable(false)
        }
        mProgressDialog.setMessage(message)
        mProgressDialog.show()
    }

    override fun hideDialog() {
        // Dismisses only a dialog that exists and is showing, so calling this more than once does
        // nothing.
        if (mProgressDialog != null && mProgressDialog.isShowing) {
            mProgressDialog.dismiss()
        }
    }

    override fun isShowingProgressDialog(): Boolean {
        return mProgressDialog != null && mProgressDialog.isShowing
    }

    private fun conditionChangeDto(): ConditionChangeDto {
        // The user is read through the presenter's DAO, so agency, user and employee ids come from
        // the active user when the DTO is built.
        val user = mPresenter.mActiveUserDao.user
        // The attendant report sends NON_CLIENT_ID as the client id and type
        // ATTENDANT_CONDITION_CHANGE. The member report sends the entered client id and type
        // CONDITION_CHANGE. Either way the timestamp is taken at the moment the DTO is built.
        return if (type == Type.ATTENDANT_REPORT) {
            ConditionChangeDto(
                    user.agencyId, user.id, user.employeeId, StaticCodeUtil.NON_CLIENT_ID, Date().time, delimitedConditions, StaticCodeUtil.ATTENDANT_CONDITION_CHANGE, false, false)
        } else {
            ConditionChangeDto(
                    user.agencyId, user.id, user.employeeId, clientIdTemp, Date().time, delimitedConditions, StaticCodeUtil.CONDITION_CHANGE, false, false)
        }
    }

    /**
     * Joins the ids of checked items with "|", then drops the trailing pipe. For example, checked
     * ids 3 and 7 give "3|7|" and then "3|7". In ATTENDANT_REPORT a temperature of 98.6 with
     * nothing ticked gives "Temperature: 98.6". With nothing ticked in MEMBER_REPORT the result is
     * "".
     */
    private fun buildDelimitedConditions() {
        delimitedConditions = ""
        if (type == Type.ATTENDANT_REPORT) {
            delimitedConditions += "Temperature: " + clientIdTemp + "|"
        }
        for (item in ccAdapter.items) {
            if (item.isChecked) {
                // Item ids are the condition ids turned into strings in setUpAdapter, so the
                // joined string carries ids and not names.
                delimitedConditions += item.id + "|"
            }
        }
        if (delimitedConditions.endsWith("|")) {
            delimitedConditions = delimitedConditions.substring(0, delimitedConditions.length - 1)
        }
        Log.d("Test", delimitedConditions)
    }

    private fun setUpAdapter() {
        // The presenter must push the conditions through setConditions() first. conditionList is
        // lateinit and reading it before that call throws.
        mPresenter.addConditionsToView()
        val items = ArrayList<ConditionChangeItem>()
        for (conditionChange in conditionList) {
            // Each row starts with the checked state from the model. The trailing lambda is empty,
            // and clicks are handled by the adapter's listener below.
            items.add(ConditionChangeItem(conditionChange.id.toString(), conditionChange.name, conditionChange.isChecked) { })
        }

        // Every row click goes to ccItemClicked, which toggles that item's stored flag.
        ccAdapter = ConditionChangeAdapter(items) { ccItem: ConditionChangeItem -> ccItemClicked(ccItem) }

        view.rcl_tasks.adapter = ccAdapter
        // The layout manager is a vertical LinearLayoutManager built from the RecyclerView's own
        // context.
        view.rcl_tasks.layoutManager = LinearLayoutManager(view.rcl_tasks.context)
    }

    override fun getContentView(): Int = R.layout.condition_change

    /**
     * The fixed value NAV_CONDITION_CHANGE is this screen's NavigationState identifier.
     */
    override fun getState(): Int = StaticCodeUtil.NAV_CONDITION_CHANGE

    /**
     * Holds the two report kinds that type switches between. Each one changes the DTO's client id
     * and type code, the error text and the condition-string prefix.
     */
    private enum class Type {
        MEMBER_REPORT, ATTENDANT_REPORT
    }
}
