/*
 * Screen contract for clocking out on the device flow: it receives lists of TokenActivity records
 * to add, refresh or check for overnight visits, and it shows visit details, tasks, errors,
 * alerts, progress and update prompts.
 */
package com.belnozo.vestamobile.core.views

import com.belnozo.vestamobile.core.listeners.AbsDialogResult
import com.belnozo.vestamobile.core.model.Task
import com.belnozo.vestamobile.core.model.response.BaseResponse
import com.belnozo.vestamobile.core.model.response.tokenactivity.TokenActivity

interface SadDeviceOutView {

    fun addActivities(activities: List<TokenActivity>)

    fun refreshData(pendingTokens: List<TokenActivity>)

    fun initialize()

    fun closeVisitDetailsView()

    fun checkForOvernight(activities: List<TokenActivity>)

    fun showProgressUpdateServiceLocation()

    fun showMessage(message: String)

    fun showError(stringId: Int)

    fun showError(errorMessage: String)

    fun showStartup()

    fun showRequestLastScreen(clientId: String, result: AbsDialogResult)

    fun showTokenAlert(response: BaseResponse)

    /**
     * clientTaskIds may be null, unlike in TasksView.
     */
    fun showClockOutTasksError(clientId: String, clientTaskIds: String?, uncompletedTasks: List<Task>)

    /**
     * Accepts a null record, unlike showTasks, which needs one.
     */
    fun showVisitDetails(tokenActivity: TokenActivity?)

    fun showTasks(tokenActivity: TokenActivity)

    fun removeActivity()

    fun showRequiredOptionalUpdate(cancelDate: String)

    fun showRequiredUpdateNow()

    fun showProgressDialog()

    fun hideProgressDialog()
}
