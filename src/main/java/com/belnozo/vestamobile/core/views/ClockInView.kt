/*
 * Screen contract for clocking in. View models read the employee, client, task and service ids and
 * localized texts through its properties, then call its methods to show validation errors, offline
 * saving, warnings and update prompts, or to move to the clock-out and start-up screens. Several
 * prompts receive the OffClock being submitted together with the error text or ClockingAlert, so
 * the shown choice stays tied to that clock.
 */
package com.belnozo.vestamobile.core.views

import com.belnozo.vestamobile.core.listeners.AbsDialogResult
import com.belnozo.vestamobile.core.model.Client
import com.belnozo.vestamobile.core.model.OffClock
import com.belnozo.vestamobile.core.model.response.alertclocking.ClockingAlert

interface ClockInView : BaseLocationView {
    //Getter fun used by the view models to access EditText values and view type to aid in the formation of the clock in dto.

    val employeeId: String

    /**
     * The only writable property here, so the caller can also set the client shown, not only read
     * it.
     */
    var clientId: String

    val authTasks: String

    val authTasksId: Int

    val fmsaServiceId: Int

    val progressClockInText: String

    val syncText: String

    val notificationAfterExceededTime: String

    val notificationBeforeExceededTime: String

    val notificationTitle: String

    val notificationExceededTime: String


    // Methods implemented by the ClockInFragment to change the UI.
    fun closeCommunityLocationDialog()

    fun showSavingOfflineNotice()

    fun showClockInError(errorMessage: String)

    fun showCommunityLocationOptions(clock: OffClock, alertClocking: ClockingAlert)

    fun showClientErrorAlert(clock: OffClock, errorMessage: String)

    fun showRootedDeviceWarning()

    fun showMessage(message: String)

    fun showRequestLastScreen(message: String)

    /**
     * The message may be null, so the clock-out screen can open with no message.
     */
    fun startClockOutFragment(message: String?)

    fun showTaskServiceNotAssignedError(result: AbsDialogResult)

    fun showError(id: Int)

    fun showStartup()

    fun showTimeWarning()

    /**
     * Receives the date to update by along with the pending clock.
     */
    fun showRequiredOptionalUpdate(
        dateToUpdate: String,
        clock: OffClock
    )

    fun showRequiredUpdateNow()

    fun showAlreadyClockedInErrorOptions(clock: OffClock)

    fun showFmsaServiceNotAssignedError(result: AbsDialogResult)

    fun showEmployeeIdError()

    fun showUserIdError()

    fun showClientIdError()

    fun showFmsaServiceNotSelectedError()

    fun showTaskServiceNotSelectedError()

    fun clearInput()

    fun showDropdownList(clients: List<Client>)

    fun showEmployee(employeeId: String)

    fun bindListeners()

    fun startStartUp()

}
