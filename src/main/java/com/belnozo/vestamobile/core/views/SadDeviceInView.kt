package com.belnozo.vestamobile.core.views

import com.belnozo.vestamobile.core.listeners.AbsDialogResult
import com.belnozo.vestamobile.core.model.Client
import com.belnozo.vestamobile.core.model.OffClock

interface SadDeviceInView {
    // Getter functions used by view model and view to access EditText values and view type to aid in the formation of a clock in dto.

    val tokenNumberIn: String

    val clientId: String

    val fmsaServiceId: Int

    // Methods implemented by the SadDeviceInFragment to change the UI.

    fun showMessage(message: String)

    /**
     * Overloaded: one takes a string resource id, the other a message.
     */
    fun showError(id: Int)

    fun showError(errorMessage: String)

    fun startSadDeviceOut(message: String)

    fun showTokenNumberInError()

    /**
     * The clock is passed along so it can be retried or kept after the alert.
     */
    fun showTokenErrorAlert(clock: OffClock, errorMessage: String)

    fun showClientErrorAlert(clock: OffClock, errorMessage: String)

    fun showRequestLastScreen(errorMessage: String)

    fun showServiceNotAssignedError(result: AbsDialogResult)

    fun showDropdownList(clients: List<Client>)

    fun showEmployee(employeeId: String)

    /**
     * format is the date text to show; the clock is kept for after the prompt.
     */
    fun showRequiredOptionalUpdate(format: String, clock: OffClock)

    fun showRequiredUpdateNow()

    fun showAlreadyClockedInErrorOptions(clock: OffClock)

    fun showClientIdError()

    fun showServiceNotSelectedError()

    fun showProgressDialog()

    fun hideProgressDialog()

    /**
     * Both startStartUp and startStartup are declared; implementers must provide both.
     */
    fun startStartUp()

    fun showLogin()

    fun startStartup()

    fun bindListeners()
}
