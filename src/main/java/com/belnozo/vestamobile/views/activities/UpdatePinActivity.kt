/*
 * Acts as the passive view for changing the PIN. The injected UpdatePinPresenter is attached in
 * onCreate and runs when the Update button is pressed. It reads the three PIN fields through the
 * getters below. It then calls back the show and hide methods for field errors, progress, required
 * or optional app updates, and success. Injection has to happen before attachView, because the
 * presenter is lateinit until then.
 */
package com.belnozo.vestamobile.views.activities

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.widget.Button
import android.widget.EditText
import com.belnozo.vestamobile.core.listeners.AbsDialogResult
import com.belnozo.vestamobile.core.views.UpdatePinView
import com.belnozo.vestamobile.persistence.application.VestaMobileApp
import com.belnozo.vestamobile.persistence.database.ActiveUserDaoImpl
import com.belnozo.vestamobile.persistence.utilities.ActivityUtil
import com.belnozo.vestamobile.persistence.utilities.DialogUtil
import com.belnozo.vestamobile.persistence.utilities.UIMessage
import com.belnozo.vestamobile.persistence.utilities.extension.capitalizeAllFirstChar
import com.belnozo.vestamobile.presenters.UpdatePinPresenter
import com.belnozo.vestamobile.views.bases.BaseActivity
import javax.inject.Inject

class UpdatePinActivity : BaseActivity(), UpdatePinView {

    @Inject
    lateinit var presenter: UpdatePinPresenter


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_update_pin)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        title = getString(R.string.ttl_activity_update_pin)

        // Must come before any use of presenter; reading the lateinit property earlier throws.
        VestaMobileApp.getInstance().appComponent.inject(this)

        presenter.attachView(this)

        findViewById<Button>(R.id.btnUpdate).setOnClickListener {
            // The same call is repeated with true from the optional-update dialog's onNegative
            // callback.
            presenter.onUpdate(false)
        }

        // For agencyId "12", the subtitle reads "12 : " followed by the agency name with each
        // word's first letter capitalised.
        val user=ActiveUserDaoImpl.getInstance().user
        supportActionBar?.subtitle = user.agencyId+" : "+user.agencyName.capitalizeAllFirstChar()
    }

    /**
     * Reassigns this activity's intent property. CLEAR_TOP removes activities above an existing
     * SettingsActivity, and returning true consumes every menu item.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        intent = Intent(this, SettingsActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)

        return true
    }


    /**
     * Reads the field on each access, so the presenter sees the text as it is at the moment it
     * asks.
     */
    override val oldPinNumber: String get() {
        return findViewById<EditText>(R.id.eOldPin).text.toString()
    }

    override val newPinNumber: String get() {
        return findViewById<EditText>(R.id.eNewPin).text.toString()
    }

    override val confirmPinNumber: String get() {
        return findViewById<EditText>(R.id.eConfirmPin).text.toString()
    }

    /**
     * Opens LoginActivity through ActivityUtil rather than showing a message.
     */
    override fun showLoginError() {
        ActivityUtil(this).startActivity(LoginActivity::class.java)
    }

    override fun showOldPinEmptyError() {
        findViewById<EditText>(R.id.eOldPin).error = getString(R.string.err_old_pin_empty)
    }

    override fun showNewPinEmptyError() {
        findViewById<EditText>(R.id.eNewPin).error = getString(R.string.err_new_pin_empty)
    }

    override fun showConfirmPinEmptyError() {
        findViewById<EditText>(R.id.eConfirmPin).error = getString(R.string.err_confirm_pin_empty)
    }

    /**
     * stringId is not used; both the new and confirm fields get the fixed mismatch message.
     */
    override fun showMissMatchPinError(stringId: Int) {
        findViewById<EditText>(R.id.eNewPin).error = getString(R.string.err_pin_miss_match)

        findViewById<EditText>(R.id.eConfirmPin).error = getString(R.string.err_pin_miss_match)
    }

    override fun showProgressDialog() {
        showDialog(getString(R.string.prg_loading))
    }

    /**
     * Empties all three fields and closes the screen, ending the flow after a completed update.
     */
    override fun clearView() {

        findViewById<EditText>(R.id.eNewPin).setText("")
        findViewById<EditText>(R.id.eOldPin).setText("")
        findViewById<EditText>(R.id.eConfirmPin).setText("")

        finish()
    }

    override fun hideProgressDialog() {
        hideDialog()
    }

    /**
     * Offers only the store action, so nothing here leads back to onUpdate.
     */
    override fun showRequiredUpdateNow() {
        DialogUtil.showOKWithCustomButton(
                this, getString(R.string.ttl_require_update),
                getString(R.string.msg_update_now),
                getString(R.string.btn_update),
                object : AbsDialogResult() {
                    override fun onPositive() {
                        ActivityUtil(this@UpdatePinActivity).openPlayStore()
                    }
                })
    }

    /**
     * format is inserted into msg_require_update. onPositive opens the store, and onNegative
     * retries the update with true.
     */
    override fun showOptionalUpdate(format: String) {
        DialogUtil.showOkCancel(
                this,
                getString(R.string.ttl_require_update),
                getString(R.string.msg_require_update, format),
                getString(R.string.btn_ignore_version),
                getString(R.string.btn_update),
                object : AbsDialogResult() {
                    override fun onPositive() {
                        ActivityUtil(this@UpdatePinActivity).openPlayStore()
                    }

                    override fun onNegative() {
                        presenter.onUpdate(true)
                    }
                })

    }

    /**
     * Shows server or presenter text as given; the overload below resolves a string resource
     * first.
     */
    override fun showUpdatePinError(errorMessage: String) {
        UIMessage.showMessage(this, errorMessage)
    }

    override fun showUpdatePinError(stringId: Int) {
        UIMessage.showMessage(this, getString(stringId))
    }

    /**
     * Finishing on stop means returning to this screen always starts with empty fields and a fresh
     * presenter attachment.
     */
    override fun onStop() {
        super.onStop()

        finish()
    }
}
