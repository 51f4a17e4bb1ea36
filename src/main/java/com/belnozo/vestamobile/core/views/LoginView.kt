/*
 * Login screen contract: the login logic reads the agency id, PIN and employee id from it, then
 * calls it to show progress, field and login errors, location requests, update prompts, or the
 * next screen.
 */
package com.belnozo.vestamobile.core.views

import com.belnozo.vestamobile.core.model.outgoingdto.LoginDto

interface LoginView {
    val agencyId: String

    val pinNumber: String

    val employeeId: String

    fun showMessage(message: String)

    fun showProgressDialog()

    fun hideProgressDialog()

    /**
     * Takes the Class of the screen to open next.
     */
    fun startActivity(cls: Class<*>)

    fun showInvalidLogin()

    /**
     * Receives the LoginDto used for the attempt along with the message.
     */
    fun showNotification(loginDto: LoginDto, message: String)

    fun showNetworkError()

    fun showRequestLocation(requestCode: Int)

    fun shouldShowLocationRational()

    fun showUserConsentError()

    fun showEmployeeIdError()

    fun showAgencyId(agencyId: String)

    fun showIncorrectAgency()

    fun showIncorrectPinNumber()

    fun showEmployeeId(employeeId: String)

    fun showDeviceIdError()

    fun showLoginError(message: String)

    fun showSyncProgressDialog()

    fun resetLogin()

    fun showLoginButton()

    fun showOptionalUpdate(cancelDate: String)

    fun showRequiredUpdateNow(message: String)
}
