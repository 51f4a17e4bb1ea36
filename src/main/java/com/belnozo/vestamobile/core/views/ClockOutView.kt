package com.belnozo.vestamobile.core.views

import com.belnozo.vestamobile.core.listeners.AbsDialogResult
import com.belnozo.vestamobile.core.model.OffClock
import com.belnozo.vestamobile.core.model.Task
import com.belnozo.vestamobile.core.model.response.ClockingResponse
import com.belnozo.vestamobile.core.model.response.GpsActivity
import com.belnozo.vestamobile.core.model.response.alertclocking.ClockingAlert

interface ClockOutView : BaseLocationView {

    //Getter fun used by the view models access location values and view type to aid in the formation of a clock out dto.

    val selectedLocationIn: Int

    val selectedLocationOut: Int

    val progressClockOutText: String

    val progressSynchronize: String

    // Methods implemented by the ClockOutFragment to change the UI.

    fun addGpsActivity(activities: List<GpsActivity>)

    fun closeVisitDetailsView()

    fun refreshData(activities: List<GpsActivity>)

    fun initialize()

    /**
     * Checks the activities for overnight visits.
     */
    fun checkForOvernight(activities: List<GpsActivity>)

    fun showProgressUpdateServiceLocation()

    fun showMessage(message: String)

    fun showError(stringId: Int)

    fun showStartup()

    fun showTimeWarning()

    fun showRootedDeviceWarning()

    fun showRequestLastScreen(clientId: String, result: AbsDialogResult)

    fun showVisitDetails(dto: ClockingResponse)

    fun showAlertClockingPopup(clock: OffClock, alertClocking: ClockingAlert)

    fun showClockOutError(errorMessage: String)

    /**
     * Lists the tasks still uncompleted so the user can finish them before clocking out.
     */
    fun showClockOutTasksError(clientId: String, clientTaskIds: String?, uncompletedTasks: List<Task>)

    /*Separate view for visit details that handles the communication
    between the parent view and the visit detail view.
     */

    interface VisitDetailsView {
        val selectedLocationIn: Int

        val selectedLocationOut: Int

        fun closeView()

    }
}
