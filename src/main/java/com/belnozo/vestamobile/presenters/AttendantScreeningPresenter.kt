/*
 * Drives the attendant screening form. onStart shows the active user's employee id and the
 * conditions for the logger's language. validateFields checks the input and then submits a
 * ConditionChangeDto through ConditionChangeService. On success or on an offline-type error, the
 * client id goes into the suggestion DAO that feeds the dropdown, unless the type is
 * ATTENDANT_CONDITION_CHANGE. On an offline-type error, an OffClock record is also stored in
 * OfflineGpsDao. The lateinit DAOs must be injected before any method uses them.
 */
package com.belnozo.vestamobile.presenters

import com.belnozo.vestamobile.core.database.ActiveAgencyConfig
import com.belnozo.vestamobile.core.database.ActiveUserDao
import com.belnozo.vestamobile.core.listeners.ApiListener
import com.belnozo.vestamobile.core.model.AttendantCondition
import com.belnozo.vestamobile.core.model.Client
import com.belnozo.vestamobile.core.model.OffClock
import com.belnozo.vestamobile.core.model.outgoingdto.ConditionChangeDto
import com.belnozo.vestamobile.core.model.response.BaseResponse
import com.belnozo.vestamobile.core.services.ConditionChangeService
import com.belnozo.vestamobile.core.views.AttendantScreeningView
import com.belnozo.vestamobile.persistence.database.AppDatabase
import com.belnozo.vestamobile.persistence.database.DbSpClientSuggestionGps
import com.belnozo.vestamobile.persistence.database.DbSpLoggerImpl
import com.belnozo.vestamobile.persistence.database.OfflineGpsDao
import com.belnozo.vestamobile.persistence.utilities.ErrorCode
import com.belnozo.vestamobile.persistence.utilities.StaticCodeUtil

import java.util.Date

import javax.inject.Inject

class AttendantScreeningPresenter @Inject constructor(var view: AttendantScreeningView, private val service: ConditionChangeService) {

    @Inject
    lateinit var appDatabase: AppDatabase

    @Inject
    lateinit var mActiveUserDao: ActiveUserDao

    @Inject
    lateinit var mAgencyConfig: ActiveAgencyConfig

    @Inject
    lateinit var mOfflineGpsDao: OfflineGpsDao

    @Inject
    lateinit var mSuggestionClientDao: DbSpClientSuggestionGps


    private var employeeId: String = ""

    private fun setCCView(view: AttendantScreeningView){
        this.view = view
    }

    /**
     * Must run after injection, because reading any lateinit field earlier throws.
     */
    fun onStart() {
        employeeId = mActiveUserDao.getUser().employeeId
        setCCView(view)
        addConditionsToView()
        val employeeID = mActiveUserDao.getUser().employeeId
        if (employeeID.isEmpty()) {
            view.showEmployeeIdError()
        } else {
            view.showEmployee(employeeID)
        }
    }

    /**
     * The language from the DbSpLoggerImpl singleton decides which condition rows are loaded.
     */
    private fun loadConditions(): List<AttendantCondition> {
        val lang = DbSpLoggerImpl.getInstance().language
        return appDatabase.attendantCondition().getAllByLang(lang)
    }

    fun onDropdownClick() {
        view.showDropdownList(mSuggestionClientDao.getClients())
    }

    fun addConditionsToView() {
        view.conditions = loadConditions()
    }

    fun onRemoveClient(id: String) {
        mSuggestionClientDao.removeClient(Client(id))
    }

    /**
     * The checks run in order and stop at the first failure. The client id is required only when
     * the agency config sets attendantScreeningMember. Then the temperature is checked, and then
     * whether every condition was answered.
     */
    fun validateFields(ccDto: ConditionChangeDto) {
        if (mAgencyConfig.agencyConfig.attendantScreeningMember) {
            if (view.clientId.isEmpty()) {
                view.showClientIdError()
                return
            }
        }
        // A temperature that is not a number is not range-checked
        val temp = view.temp.toDoubleOrNull()
        // The bounds are inclusive: "85" and "105.0" pass, but "84.9" shows the error with the
        // bounds as text.
        if (temp == null || temp in 85.0..105.0) {
            if (view.allResponded) {
                submitConditionChange(ccDto)
            } else {
                view.showNotAllConditionsSelectedError()
            }
        } else {
            view.showTempFieldError("85.0", "105.0")
        }
    }

    private fun submitConditionChange(ccDto: ConditionChangeDto) {
        view.showProgressDialog(view.progressDialogString)
        // The callback runs later, when the view may already be finished.
        service.conditionChange(ccDto, object : ApiListener<BaseResponse> {

            override fun onSuccess(dto: BaseResponse) {
                if (dto.message != null && dto.message.isNotBlank()) {
                    view.showMessage(dto.message)
                }

                //E Type ATTENDANT_CONDITION_CHANGE
                if (ccDto.type != StaticCodeUtil.ATTENDANT_CONDITION_CHANGE){
                    // Stores the client id so that onDropdownClick offers it next time.
                    mSuggestionClientDao.addNewClient(Client(ccDto.clientId))
                }
                // The suggestion above is kept even when the view has stopped; only the UI steps
                // are skipped.
                if (!view.isRunning()) return
                view.hideProgressDialog()
                view.showSubmitResult()
                view.resetUi()
            }

            override fun onError(dto: BaseResponse) {
                // Unlike onSuccess, this path does not check isRunning before it touches the view.
                view.hideProgressDialog()
                // Codes REQUEST_TIME_OUT and SERVER_CONNECTION_FAILURE are treated as offline: the
                // change is stored locally and reported as saved offline rather than as an error.
                if (dto.code == ErrorCode.REQUEST_TIME_OUT || dto.code == ErrorCode.SERVER_CONNECTION_FAILURE) {
                    offlineCC(ccDto)
                    view.showSubmitResultOffline()
                    view.resetUi()
                } else {
                    view.showErrorResult(dto.errorMessage)
                }
            }
        })
    }

    private fun offlineCC(ccDto: ConditionChangeDto) {
        // The timestamp is the device's current epoch time in milliseconds, stored as a string.
        val activity = OffClock()
        activity.clientId = ccDto.clientId
        activity.userId = mActiveUserDao.getUser().id
        activity.type = ccDto.type
        activity.timestamp = Date().time.toString()
        activity.conditionChange = ccDto.changeCondition

        //E Type ATTENDANT_CONDITION_CHANGE,不记录入；其他两种都记录入输入框
        if (ccDto.type!=StaticCodeUtil.ATTENDANT_CONDITION_CHANGE){
            mSuggestionClientDao.addNewClient(Client(activity.clientId))
        }

        mOfflineGpsDao.addActivity(activity)
    }

}
