/*
 * Changes a PIN in one pass of onUpdate. It checks the view's three fields in order and requires a
 * signed-in user and a network. It then sends an UpdatePinDto through service.updatePin and
 * answers through the anonymous ApiListener. attachView must run first, because view is lateinit
 * and onUpdate reads it at once. The new PIN is written to the logger DAO only in onSuccess, so an
 * error leaves the stored PIN unchanged.
 */
package com.belnozo.vestamobile.presenters

import com.belnozo.vestamobile.core.database.ActiveUserDao
import com.belnozo.vestamobile.core.database.DbSpLogger
import com.belnozo.vestamobile.core.listeners.ApiListener
import com.belnozo.vestamobile.core.model.response.BaseResponse
import com.belnozo.vestamobile.core.services.BaseService
import com.belnozo.vestamobile.core.views.UpdatePinView
import com.belnozo.vestamobile.persistence.utilities.ErrorCode
import com.belnozo.vestamobile.persistence.utilities.TimeUtil
import com.solvetia.vestamobile.R

import javax.inject.Inject

/**
 * Changes the signed-in employee's PIN on the server, then keeps the new PIN on the device, where
 * the lock screen compares it.
 */
class UpdatePinPresenter @Inject constructor() {

    @Inject
    lateinit var service: BaseService

    @Inject
    lateinit var mActiveUserDao: ActiveUserDao

    @Inject
    lateinit var mLoggerDao: DbSpLogger

    private lateinit var view: UpdatePinView

    fun attachView(view: UpdatePinView) {
        this.view = view
    }

    /**
     * ignoreVersion is passed unchanged to service.updatePin.
     */
    fun onUpdate(ignoreVersion: Boolean) {
        val oldPin = view.oldPinNumber
        // Checks stop at the first failure, so only one error shows at a time. For example, an
        // empty old PIN hides a mismatch between the new and confirmed PINs.
        if (oldPin.isEmpty()) {
            view.showOldPinEmptyError()
            return
        }
        val newPin = view.newPinNumber
        if (newPin.isEmpty()) {
            view.showNewPinEmptyError()
            return
        }
        val confirmPin = view.confirmPinNumber
        if (confirmPin.isEmpty()) {
            view.showConfirmPinEmptyError()
            return
        }
        // The PINs are compared as strings, so "0123" and "123" differ here even though toInt
        // later makes them equal.
        if (newPin != confirmPin) {
            view.showMissMatchPinError(R.string.err_pin_miss_match)
            return
        }
        if (!mActiveUserDao.isLogged) {
            view.showLoginError()
            return
        }
        if (!service.isNetAvailable) {
            view.showUpdatePinError(R.string.msg_internet_error)
            return
        }

        val user = mActiveUserDao.user
        // toInt and toLong throw NumberFormatException for text that is not a number or does not
        // fit, such as "3000000000" for Int. Leading zeros are dropped, so "0123" is sent as 123.
        val dto = UpdatePinDto(user.agencyId.toInt(), user.employeeId.toLong(), oldPin.toInt(), newPin.toInt())
        // Both callbacks hide this dialog first.
        view.showProgressDialog()
        service.updatePin(dto, ignoreVersion, object : ApiListener<BaseResponse> {
            override fun onSuccess(response: BaseResponse) {
                view.hideProgressDialog()
                // The string is stored, so the device keeps any leading zeros that the server's
                // Int lost.
                mLoggerDao.pinNumber = newPin
                view.clearView()
            }

            override fun onError(response: BaseResponse) {
                view.hideProgressDialog()
                // INVALID_APP_VERSION asks for an update: required now when the stored date is
                // today, otherwise offered with that date and the choice to go on.
                if (response.code == ErrorCode.INVALID_APP_VERSION) {
                    val dateToUpdate = mLoggerDao.dateToUpdate
                    if (TimeUtil.isToday(dateToUpdate))
                        view.showRequiredUpdateNow()
                    else
                        view.showOptionalUpdate(TimeUtil.versionFormat.format(dateToUpdate))
                } else
                    view.showUpdatePinError(response.errorMessage)
            }
        })
    }
}
