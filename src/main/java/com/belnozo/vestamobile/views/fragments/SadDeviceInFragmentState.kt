/*
 * Runs the token clock-in form as the view side of a presenter pair. onActivityCreated sets the
 * title, injects the presenter through a component built with this fragment as its
 * SadDeviceInView, and then hands control to the presenter. The form values are properties read
 * fresh from the views on every access, and the show and start methods report results, errors and
 * update demands on screen. Dialogs the fragment opens are kept in one field so onStop can close
 * the latest one, and edits to the client id drive an FMSA service selector whose choice lives in
 * selectedFmsaId.
 */
package com.belnozo.vestamobile.views.fragments

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.LinearLayout

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatSpinner

import com.belnozo.vestamobile.core.listeners.AbsDialogResult
import com.belnozo.vestamobile.core.model.Client
import com.belnozo.vestamobile.core.model.FmsaService
import com.belnozo.vestamobile.core.model.OffClock
import com.belnozo.vestamobile.core.views.SadDeviceInView
import com.belnozo.vestamobile.persistence.application.VestaMobileApp
import com.belnozo.vestamobile.persistence.database.DbSpLoggerImpl
import com.belnozo.vestamobile.persistence.injection.component.DaggerSadDeviceComponent
import com.belnozo.vestamobile.persistence.injection.module.SadDeviceModule
import com.belnozo.vestamobile.persistence.utilities.ActivityUtil
import com.belnozo.vestamobile.persistence.utilities.DialogUtil
import com.belnozo.vestamobile.persistence.utilities.KeyboardUtil
import com.belnozo.vestamobile.persistence.utilities.UIMessage
import com.belnozo.vestamobile.presenters.SadDeviceInPresenter
import com.belnozo.vestamobile.views.activities.LoginActivity
import com.belnozo.vestamobile.views.activities.StartupActivity
import com.belnozo.vestamobile.views.activities.TokenInActivity
import com.belnozo.vestamobile.views.adapters.dropdownlist.DropdownListAdapter
import com.belnozo.vestamobile.views.bases.BaseFragment
import com.belnozo.vestamobile.views.popup.DropdownListPopup
import com.solvetia.vestamobile.R

import javax.inject.Inject

/**
 * Token (alternative device) clock-in form: client id with its drop-down, the six-character token
 * number and, for FMSA agencies, the client's service. Hosted by TokenInActivity.
 */
class SadDeviceInFragmentState : BaseFragment(), SadDeviceInView {

    /**
     * Set by the component's inject call in onActivityCreated; any use before that throws, because
     * the property is lateinit.
     */
    @Inject
    lateinit var presenter: SadDeviceInPresenter

    /**
     * Only the most recently shown DialogUtil dialog; each show method overwrites it, so onStop
     * can close the latest dialog but no earlier one.
     */
    private var dialog: AlertDialog? = null
    /**
     * -1 means no service chosen. It is reset on every client id edit and set only from a real
     * spinner entry, never from the placeholder.
     */
    private var selectedFmsaId = -1

    override fun getContentView(): Int {
        return R.layout.fragment_sad_device_in
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        baseActivity.title = getString(R.string.ttl_fragment_sad_device)
        KeyboardUtil.setupUI(requireView(), baseActivity)
        // Injection has to run before the presenter is used just below.
        DaggerSadDeviceComponent.builder()
                .appComponent(VestaMobileApp.getInstance().appComponent)
                .sadDeviceModule(SadDeviceModule(this as SadDeviceInView))
                .build()
                .inject(this)
        presenter.onActivityCreated()
    }

    override fun onPause() {
        super.onPause()
        presenter.onPause()
    }

    override fun onStop() {
        super.onStop()
        // The null check comes first, so the !! on isShowing cannot hit a null dialog; this closes
        // a still-open dialog once the screen is no longer visible.
        if (dialog != null && dialog?.isShowing!!) {
            dialog?.dismiss()
        }
    }

    //---------------------------------------------------------------------------------------------------
    // Form values
    //---------------------------------------------------------------------------------------------------

    override val tokenNumberIn: String
        get() = requireView().findViewById<EditText>(R.id.token_in).text.toString()

    /**
     * Read from the text field on every access, so it holds whatever was typed or filled in from
     * the drop-down at that moment.
     */
    override val clientId: String
        get() = requireView().findViewById<EditText>(R.id.txt_client_id).text.toString()

    /**
     * Stays -1 when the selector is hidden or only the placeholder is showing.
     */
    override val fmsaServiceId: Int
        get() = selectedFmsaId

    //---------------------------------------------------------------------------------------------------
    // View methods
    //---------------------------------------------------------------------------------------------------

    override fun showMessage(message: String) {
        // Kept in dialog so that onStop can close it.
        dialog = DialogUtil.show(baseActivity, message, null)
    }

    /**
     * Goes through UIMessage rather than DialogUtil and is not kept in dialog, so onStop does not
     * close it.
     */
    override fun showError(id: Int) {
        UIMessage.showMessage(baseActivity, getString(id))
    }

    override fun showError(errorMessage: String) {
        dialog = DialogUtil.show(baseActivity, errorMessage, null)
    }

    /**
     * Closes the host with the server's message, which the token list then shows.
     */
    override fun startSadDeviceOut(message: String) {
        (baseActivity as TokenInActivity).onFinishedTokenIn(message)
    }

    /**
     * An inline error on the token field itself, not a dialog.
     */
    override fun showTokenNumberInError() {
        requireView().findViewById<EditText>(R.id.token_in).error = getString(R.string.err_invalid_token)
    }

    /**
     * Shows the server's token error; OK sends the same clock again with submitAnyway set, Cancel
     * goes back to the token number.
     */
    override fun showTokenErrorAlert(clock: OffClock, errorMessage: String) {
        showSubmitAnywayAlert(clock, errorMessage, R.id.token_in)
    }

    /**
     * The same as the token alert, except that Cancel puts focus on the client id field.
     */
    override fun showClientErrorAlert(clock: OffClock, errorMessage: String) {
        showSubmitAnywayAlert(clock, errorMessage, R.id.txt_client_id)
    }

    /**
     * The server's text comes first, followed on a new line by the confirm prompt. fieldId picks
     * the field that Cancel focuses, so the user lands on the value the server rejected.
     */
    private fun showSubmitAnywayAlert(clock: OffClock, errorMessage: String, fieldId: Int) {
        val messageText = errorMessage + "\n" + getString(R.string.confirm_submit_anyway)
        dialog = DialogUtil.showOkCancel(baseContext, getString(R.string.confirm_title_default), messageText,
                getString(R.string.btn_cancel), getString(R.string.btn_ok),
                object : AbsDialogResult() {
                    override fun onPositive() {
                        // Only the submit-anyway flag is set here; the update dialog's Ignore path
                        // sets the other flag instead.
                        presenter.onlineTokenIn(clock, true, false)
                    }

                    override fun onNegative() {
                        super.onNegative()
                        // The view is looked up at click time, so the field must still be in this
                        // fragment's view when Cancel is pressed.
                        requireView().findViewById<EditText>(fieldId).requestFocus()
                    }
                })
    }

    /**
     * Shows the server's message; confirming it leaves this screen for the token list.
     */
    override fun showRequestLastScreen(errorMessage: String) {
        dialog = DialogUtil.showOK(baseContext, "", errorMessage,
                object : AbsDialogResult() {
                    override fun onPositive() {
                        presenter.onStartup()
                    }
                })
    }

    /**
     * The caller supplies the OK callback, so what happens after the message is decided outside
     * this fragment.
     */
    override fun showServiceNotAssignedError(result: AbsDialogResult) {
        dialog = DialogUtil.showOK(
                baseActivity,
                null,
                getString(R.string.msg_no_assigned_services),
                result
        )
    }

    /**
     * A new popup is built on every call from the list passed in, so it never shows an older
     * client list.
     */
    override fun showDropdownList(clients: List<Client>) {
        val dropdown = DropdownListPopup(baseContext, true)
        dropdown.setTitle(getString(R.string.lbl_client_id))
        dropdown.populateDropdownListData(clients)
        dropdown.setActionListener(object : DropdownListAdapter.ItemActionListener() {
            override fun onRemoved(client: Client) {
                // Removal is left to the presenter by id; the popup does nothing else here.
                presenter.onRemoveClient(client.id)
            }

            override fun onClick(client: Client) {
                // Choosing a client fills the id field, which triggers the text watcher and so
                // refreshes the service selector.
                val txtClientId = requireView().findViewById<EditText>(R.id.txt_client_id)
                txtClientId.setText(client.id)
                // Puts the cursor after the filled-in id. For example, id "5001" places it at
                // position 4.
                txtClientId.setSelection(client.id.length)
                // A chosen listed id clears any earlier client id error shown by
                // showClientIdError.
                txtClientId.error = null
                dropdown.dismiss()
            }
        })

        dropdown.show()
    }

    override fun showEmployee(employeeId: String) {
        requireView().findViewById<EditText>(R.id.lbl_employee_id).setText(employeeId)
    }

    override fun showRequiredOptionalUpdate(format: String, clock: OffClock) {
        // The format value is put into the update message. Update opens the store, and the Ignore
        // button sends the clock again.
        dialog = DialogUtil.showOkCancel(baseActivity, getString(R.string.ttl_require_update), getString(R.string.msg_require_update, format),
                getString(R.string.btn_ignore_version), getString(R.string.btn_update),
                object : AbsDialogResult() {
                    override fun onPositive() {
                        ActivityUtil(baseActivity).openPlayStore()
                    }

                    override fun onNegative() {
                        // Ignoring the update sends the same clock again with ignoreVersion set.
                        presenter.onlineTokenIn(clock, false, true)
                    }
                })
    }

    /**
     * Offers only the update button, so from this dialog there is no path that sends the clock
     * again.
     */
    override fun showRequiredUpdateNow() {
        dialog = DialogUtil.showOKWithCustomButton(baseActivity, getString(R.string.ttl_require_update),
                getString(R.string.msg_update_now), getString(R.string.btn_update),
                object : AbsDialogResult() {
                    override fun onPositive() {
                        ActivityUtil(baseActivity).openPlayStore()
                    }
                })
    }

    /**
     * Confirming ends the visit already open for this client before anything else is sent.
     */
    override fun showAlreadyClockedInErrorOptions(clock: OffClock) {
        val title = getString(R.string.confirm_title_default)
        // The client id from the clock fills the message's placeholder.
        val info = String.format(getString(R.string.err_already_clocked_in), clock.clientId)
        // This overload gets no button labels, unlike showSubmitAnywayAlert.
        dialog = DialogUtil.showOkCancel(baseContext, title, info, object : AbsDialogResult() {
            override fun onPositive() {
                super.onPositive()
                presenter.alreadyClockedIn(clock)
            }
        })
    }

    override fun showClientIdError() {
        requireView().findViewById<EditText>(R.id.txt_client_id).error = getString(R.string.mis_client_id)
    }

    override fun showServiceNotSelectedError() {
        // The error goes on the text box that shows the chosen service, not on the spinner, so it
        // appears where the user taps.
        requireView().findViewById<EditText>(R.id.txt_services).error = getString(R.string.msg_select_service)
    }

    override fun showProgressDialog() {
        showDialog(getString(R.string.prg_submitting))
    }

    override fun hideProgressDialog() {
        hideDialog()
    }

    /**
     * startStartup and startStartUp both lead here and open the same startup screen.
     */
    override fun startStartUp() {
        ActivityUtil(baseActivity).startActivity(StartupActivity::class.java)
    }

    override fun showLogin() {
        ActivityUtil(baseActivity).startActivity(LoginActivity::class.java)
    }

    override fun startStartup() {
        startStartUp()
    }

    override fun bindListeners() {
        // The save button always passes false to the presenter.
        requireView().findViewById<Button>(R.id.btn_save).setOnClickListener {
            presenter.onBtnPressed(false)
        }
        requireView().findViewById<ImageButton>(R.id.btn_dropdown).setOnClickListener {
            presenter.onDropdownClick()
        }
        requireView().findViewById<EditText>(R.id.txt_client_id).addTextChangedListener(
                object : TextWatcher {
                    // The FMSA clients are read once, when the watcher is created.
                    val fmsaClients: List<Client> = presenter.appDatabase.client().getAllFmsa()

                    // Shows the service selector when the entered id is an FMSA client with
                    // services
                    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                        // Clearing first means a service chosen for one client never survives an
                        // edit, even when the new text matches no client.
                        resetFmsaValues()
                        val container = requireView().findViewById<LinearLayout>(R.id.container_fmsa_service)
                        // Matches the whole typed text exactly, so a partial id such as "500" for
                        // client "5001" matches nothing and hides the selector.
                        val client = fmsaClients.firstOrNull { it.id == s.toString() }
                        // Both the active agency's FMSA flag and a matching FMSA client are
                        // required; otherwise control drops to the GONE line below.
                        if (presenter.mActiveAgencyConfig.agencyConfig.fmsa && client != null) {
                            // The client's comma-separated service ids are split into a list, so
                            // "3,7" becomes "3" and "7", and the services are then fetched in the
                            // logger's language.
                            val fmsaServices = presenter.appDatabase.fmsaService()
                                    .getAllByLang(DbSpLoggerImpl.getInstance().language, client.fmsaServiceIds.orEmpty().split(","))
                            // A client whose ids match no stored service hides the selector, just
                            // as a non-FMSA client does.
                            if (fmsaServices.isNotEmpty()) {
                                setUpFmsaSpinner(fmsaServices)
                                container.visibility = View.VISIBLE
                                return
                            }
                        }
                        container.visibility = View.GONE
                    }

                    override fun afterTextChanged(s: Editable) {}
                    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
                })
    }

    private fun setUpFmsaSpinner(fmsaServices: List<FmsaService>) {
        val spinnerList = fmsaServices.toMutableList()
        // A placeholder with id 0 at position 0 keeps the first real service from being
        // preselected.
        spinnerList.add(0, FmsaService(0, baseActivity.getString(R.string.lbl_select_service), "en", false))

        // The adapter and onItemSelected both index the same order, so a position means the same
        // entry in both.
        val fmsaAdapter = ArrayAdapter(baseActivity, R.layout.spinner_userid, spinnerList.toList())
        fmsaAdapter.setDropDownViewResource(R.layout.spinner_item_fmsa_service)

        val fmsaSpinner = requireView().findViewById<AppCompatSpinner>(R.id.spinner_services)
        val txtServices = requireView().findViewById<EditText>(R.id.txt_services)
        fmsaSpinner.adapter = fmsaAdapter
        val fmsaClickListener = object : AdapterView.OnItemSelectedListener {
            // For example, services [Bath (id 12)] become [placeholder, Bath]; picking position 1
            // shows "Bath" and sets selectedFmsaId to 12.
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // The placeholder only prompts; it selects nothing.
                if (position == 0) return
                // A real choice clears the error set by showServiceNotSelectedError.
                txtServices.error = null
                txtServices.setText(spinnerList[position].name)
                selectedFmsaId = spinnerList[position].id
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
                UIMessage.log("FmsaSpinner: nothing selected")
            }
        }
        // Attached after layout so the spinner's own initial selection does not reach it.
        fmsaSpinner.post { fmsaSpinner.onItemSelectedListener = fmsaClickListener }

        // Tapping the read-out text box opens the spinner's own list, so the user only ever picks
        // from that list.
        txtServices.setOnClickListener { fmsaSpinner.performClick() }
    }

    /**
     * Runs on every client id edit, before the selector is rebuilt or hidden; it clears the shown
     * service name and sets the id back to -1.
     */
    private fun resetFmsaValues() {
        selectedFmsaId = -1
        requireView().findViewById<EditText>(R.id.txt_services).setText("")
    }
}
