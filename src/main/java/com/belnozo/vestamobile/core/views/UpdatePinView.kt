/*
 * Supplies the old, new and confirmation PINs to the PIN-change logic and shows empty-field,
 * mismatch, update and login errors, progress, and update prompts. Its errors come either as a
 * string resource id or as text.
 */
package com.belnozo.vestamobile.core.views

interface UpdatePinView {

    val oldPinNumber: String

    val newPinNumber: String

    val confirmPinNumber: String

    fun showOldPinEmptyError()

    fun showNewPinEmptyError()

    fun showConfirmPinEmptyError()

    fun clearView()

    fun showUpdatePinError(stringId: Int)

    fun showUpdatePinError(errorMessage: String)

    fun showMissMatchPinError(stringId: Int)

    fun showProgressDialog()

    fun hideProgressDialog()

    fun showOptionalUpdate(format: String)

    fun showRequiredUpdateNow()

    fun showLoginError()
}
