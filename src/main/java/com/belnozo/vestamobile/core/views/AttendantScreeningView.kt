package com.belnozo.vestamobile.core.views

import com.belnozo.vestamobile.core.model.AttendantCondition
import com.belnozo.vestamobile.core.model.Client

interface AttendantScreeningView : BaseLocationView {
    //Getter fun used by the attendant screening view model to access EditText values.

    var temp: String

    var clientId: String

    var conditions: List<AttendantCondition>

    val employeeId: String

    val conditionChange: String

    val progressDialogString: String

    /**
     * Whether every condition has an answer.
     */
    val allResponded: Boolean

    // Methods implemented by the AttendantScreeningFragment to change the UI.
    fun resetUi()

    fun showNotAllConditionsSelectedError()

    /**
     * low and high are the range bounds to show in the message.
     */
    fun showTempFieldError(low: String, high: String)

    fun showClientIdError()

    fun showErrorResult(message: String)

    fun showMessage(message: String)

    fun showAttestationDialog()

    fun showSubmitResult()

    fun showDropdownList(clients: List<Client>)

    fun showEmployee(employeeId: String)

    fun showEmployeeIdError()

    fun showSubmitResultOffline()

}
