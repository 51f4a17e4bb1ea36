/*
 * Screen contract for reporting condition changes: the view model reads ids and texts from it and
 * calls it to show validation errors, results and the client list.
 */
package com.belnozo.vestamobile.core.views

import com.belnozo.vestamobile.core.model.Client
import com.belnozo.vestamobile.core.model.ConditionChange

interface ConditionChangeView : BaseLocationView {
    // Getter functions used by view model and view to access EditText values.
    var conditions: List<ConditionChange>

    /**
     * The conditions and this id are writable, so the view model can also set them; the other
     * properties are read-only.
     */
    var clientIdTemp: String

    val employeeId: String

    val conditionChange: String

    val progressDialogString: String

    fun showNoConditionsSelectedError()

    fun showClientIdError()

    fun showErrorResult(message: String)

    fun showMessage(message: String)

    fun showAttestationDialog()

    fun showSubmitResult()

    fun showDropdownList(clients: List<Client>)

    fun showEmployee(employeeId: String)

    fun showEmployeeIdError()

    fun showSubmitResultOffline()

    fun clearUiAfterSubmission()
}
