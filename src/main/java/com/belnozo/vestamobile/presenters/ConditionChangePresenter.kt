/*
 * Drives the condition-change form. onStart reads the active user's employee id and loads the
 * conditions for the stored language into the view, and the client dropdown is filled from the
 * suggestion-client store. validateFields checks the view's client id and selected conditions
 * before submitConditionChange sends the dto through the service. On success the client is kept as
 * a suggestion unless the condition is "4". On a timeout or connection failure the submission is
 * stored as an OffClock record; any other error is shown. The injected DAOs are lateinit, so no
 * method may run before injection has completed.
 */
package com.belnozo.vestamobile.presenters

import com.belnozo.vestamobile.core.database.ActiveUserDao
import com.belnozo.vestamobile.core.listeners.ApiListener
import com.belnozo.vestamobile.core.model.Client
import com.belnozo.vestamobile.core.model.ConditionChange
import com.belnozo.vestamobile.core.model.OffClock
import com.belnozo.vestamobile.core.model.outgoingdto.ConditionChangeDto
import com.belnozo.vestamobile.core.model.response.BaseResponse
import com.belnozo.vestamobile.core.services.ConditionChangeService
import com.belnozo.vestamobile.core.views.ConditionChangeView
import com.belnozo.vestamobile.persistence.database.AppDatabase
import com.belnozo.vestamobile.persistence.database.DbSpClientSuggestionGps
import com.belnozo.vestamobile.persistence.database.DbSpLoggerImpl
import com.belnozo.vestamobile.persistence.database.OfflineGpsDao
import com.belnozo.vestamobile.persistence.utilities.ErrorCode
import java.util.Date
import javax.inject.Inject

class ConditionChangePresenter @Inject constructor(var view: ConditionChangeView, private val service: ConditionChangeService) {

    @Inject lateinit var appDatabase: AppDatabase
    @Inject lateinit var mActiveUserDao: ActiveUserDao
    @Inject lateinit var mOfflineGpsDao: OfflineGpsDao
    @Inject lateinit var mSuggestionClientDao: DbSpClientSuggestionGps
    private var employeeId: String=""

    private fun setCCView(view: ConditionChangeView) {
        this.view = view
    }

    fun onStart() {

        employeeId= mActiveUserDao.user.employeeId
        setCCView(view)
        addConditionsToView()
        val userEmployeeId = mActiveUserDao.user.employeeId
        // An empty employee id shows an error in place of the employee, but the conditions have
        // already been put into the view above.
        if (userEmployeeId.isEmpty()) {
            view.showEmployeeIdError()
        } else {
            view.showEmployee(userEmployeeId)
        }
    }

    private fun loadConditions() : List<ConditionChange> {
        // The list follows the language held by the shared DbSpLoggerImpl instance, so a language
        // change shows up the next time addConditionsToView runs.
        val language = DbSpLoggerImpl.instance.language
        return appDatabase.conditionChange().getAllByLang(language)
    }

    fun onDropdownClick(){
        val clients : MutableList<Client> = mSuggestionClientDao.getClients()
        view.showDropdownList(clients)
    }

    fun addConditionsToView(){
        view.conditions = loadConditions()
    }

    fun onRemoveClient(id: String) {
        mSuggestionClientDao.removeClient(Client(id))
    }

    fun validateFields(ccDto : ConditionChangeDto) {
        // The client id is checked first, so when the client id is empty and no condition is
        // selected, only the client-id error is shown.
        if (view.clientIdTemp.isEmpty()) {
            view.showClientIdError()
        } else {
            if (view.conditionChange.isNotEmpty()) {
                submitConditionChange(ccDto)
            } else {
                view.showNoConditionsSelectedError()
            }
        }

    }

    fun submitConditionChange(ccDto : ConditionChangeDto) {
        view.showProgressDialog(view.progressDialogString)
        service.conditionChange(ccDto, object : ApiListener<BaseResponse> {
            override fun onSuccess(dto: BaseResponse){
                if (dto.message.isNullOrBlank().not()) {
                    view.showMessage(dto.message!!)
                }
                // Condition "4" never adds the client to the suggestion list. Every other value
                // adds it, both here and in offlineCC.
                if (ccDto.changeCondition != "4") {
                    mSuggestionClientDao.addNewClient(Client(ccDto.clientId))
                }
                // The suggestion is saved before this check, so it persists even if the view has
                // stopped by the time the response arrives. In that case the progress dialog and
                // the form are left untouched.
                if (view.isRunning().not()) {
                    return
                }
                view.hideProgressDialog()
                view.showSubmitResult()
                view.clearUiAfterSubmission()
            }

            override fun onError(dto: BaseResponse) {
                view.hideProgressDialog()
                // Only codes REQUEST_TIME_OUT and SERVER_CONNECTION_FAILURE fall back to offline
                // storage; any other code shows the error and drops the submission.
                if (dto.code != ErrorCode.REQUEST_TIME_OUT && dto.code != ErrorCode.SERVER_CONNECTION_FAILURE) {
                    view.showErrorResult(dto.getErrorMessage())
                } else {
                    offlineCC(ccDto)
                    view.showSubmitResultOffline()
                    view.clearUiAfterSubmission()
                }
            }

        })
    }

    private fun offlineCC(ccDto:ConditionChangeDto) {
        // Builds the record for later sending. userId takes the active user's id rather than the
        // employee id, and timestamp is the current epoch time in milliseconds as a string.
        val offClock = OffClock()
        offClock.clientId = ccDto.clientId
        offClock.userId = mActiveUserDao.user.id
        offClock.type = ccDto.type
        offClock.timestamp = Date().time.toString()
        offClock.conditionChange = ccDto.changeCondition
        if (ccDto.changeCondition != "4") {
            mSuggestionClientDao.addNewClient(Client(offClock.clientId))
        }
        mOfflineGpsDao.addActivity(offClock)
    }



}
