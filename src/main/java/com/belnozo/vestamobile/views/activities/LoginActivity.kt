/*
 * Drives the login screen as the view side of a presenter. The presenter reads agency, employee
 * and PIN text through the three properties, and calls back into the show and hide methods to
 * report errors, progress, update prompts and consent. The presenter is injected in onCreate
 * through a Dagger component built from the app-wide component and a LoginModule given this
 * activity, so injection must finish before onStart, the click listeners or any dialog callback
 * reach the presenter. A login attempt can start from the button, the Enter key or ignoring an
 * optional update; the last passes true instead of false. Choosing a language from the menu
 * restarts the activity.
 */
package com.belnozo.vestamobile.views.activities

import android.content.res.Configuration
import android.os.Bundle
import android.view.KeyEvent
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView

import com.belnozo.vestamobile.core.listeners.AbsDialogResult
import com.belnozo.vestamobile.core.model.outgoingdto.LoginDto
import com.belnozo.vestamobile.core.views.LoginView
import com.belnozo.vestamobile.persistence.application.VestaMobileApp
import com.belnozo.vestamobile.persistence.injection.component.DaggerLoginComponent
import com.belnozo.vestamobile.persistence.injection.module.LoginModule
import com.belnozo.vestamobile.persistence.utilities.ActivityUtil
import com.belnozo.vestamobile.persistence.utilities.DialogUtil
import com.belnozo.vestamobile.persistence.utilities.KeyboardUtil
import com.belnozo.vestamobile.persistence.utilities.LocalizeUtil
import com.belnozo.vestamobile.persistence.utilities.RequestPermissionsUtil
import com.belnozo.vestamobile.persistence.utilities.StringUtil
import com.belnozo.vestamobile.persistence.utilities.UIMessage
import com.belnozo.vestamobile.presenters.LoginPresenter
import com.belnozo.vestamobile.views.bases.BaseActivity

import javax.inject.Inject

/**
 * Also acts as a key listener, so it can respond to Enter from any view it is attached to as a
 * listener.
 */
class LoginActivity : BaseActivity(), LoginView, View.OnKeyListener {

    /**
     * Set by the Dagger inject call in onCreate; because it is lateinit, reading it before that
     * call throws.
     */
    @Inject
    lateinit var presenter: LoginPresenter

    /**
     * Show server notification
     * @param message
     */
    override fun showNotification(loginDto: LoginDto, message: String) {
        // After the user acknowledges the notification, the login goes on to the presenter's
        // response handling only when the message text has no "501" in it. For example, a message
        // "Error 501" leaves the user on this screen.
        DialogUtil.showOK(this@LoginActivity,
                getString(R.string.ttl_news_notification),
                message,
                object : AbsDialogResult() {
                    override fun onPositive() {
                        if (message.contains("501")) {
                            // a 501 message does not continue the login
                        } else {
                            presenter.handleResponseLogin(loginDto)
                        }
                    }
                })
    }

    /**
     * Read fresh from the field on each access, so the presenter sees the current input. After
     * showEmployeeId, this returns the starred text that was set there, not the original id.
     */
    override val employeeId: String get() {
        return findViewById<EditText>(R.id.eEmpId).text.toString()
    }

    override val agencyId: String get() {
        return findViewById<EditText>(R.id.eAgencyId).text.toString()
    }

    override val pinNumber: String get() {
        return findViewById<EditText>(R.id.ePinNumber).text.toString()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)

        title = getString(R.string.ttl_activity_login)
        KeyboardUtil.setupUI(findViewById(R.id.activity_login), this@LoginActivity)

        // Must run before the listeners below fire, since each click reaches the lateinit
        // presenter.
        DaggerLoginComponent.builder()
            .appComponent(VestaMobileApp.getInstance().appComponent)
            .loginModule(LoginModule(this@LoginActivity, this))
            .build().inject(this@LoginActivity)

        val btnLogin = findViewById<Button>(R.id.btnLogin)
        // False marks a normal login, as opposed to the true passed when an optional update is
        // ignored.
        btnLogin.setOnClickListener { presenter.onLoginClicked(false) }

        findViewById<TextView>(R.id.txtClear).setOnClickListener {
            // Clearing needs confirmation first; only the positive button calls clearAndLogout.
            DialogUtil.showOkCancel(this@LoginActivity, getString(R.string.confirm_title_default), getString(R.string.msg_confirm_clear_login), object : AbsDialogResult() {
                override fun onPositive() {
                    super.onPositive()
                    presenter.clearAndLogout()
                }
            })
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, including after the relaunch done by onConfigurationChanged.
        presenter.onStart()
    }

    /**
     * Returns the form to its blank, editable state: the agency and employee fields are emptied
     * and re-enabled, the PIN is emptied, and the clear link is disabled and removed from the
     * layout with GONE.
     */
    override fun resetLogin() {
        findViewById<EditText>(R.id.eAgencyId).setText("")
        findViewById<EditText>(R.id.eAgencyId).isEnabled = true

        findViewById<EditText>(R.id.eEmpId).setText("")
        findViewById<EditText>(R.id.eEmpId).isEnabled = true

        findViewById<EditText>(R.id.ePinNumber).setText("")

        findViewById<TextView>(R.id.txtClear).isEnabled = false
        findViewById<TextView>(R.id.txtClear).visibility = View.GONE
    }

    /**
     * Despite its name, this reveals and enables the clear link that resetLogin hides.
     */
    override fun showLoginButton() {
        findViewById<TextView>(R.id.txtClear).isEnabled = true
        findViewById<TextView>(R.id.txtClear).visibility = View.VISIBLE
    }

    /**
     * Both the Enter key code and the ACTION_DOWN check are needed, so one key press starts one
     * login rather than one for key down and another for key up.
     */
    override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN) {
            presenter.onLoginClicked(false)
        }
        // Returning false leaves the event unconsumed, so other handling of the key still runs.
        return false
    }

    override fun showEmployeeIdError() = findViewById<EditText>(R.id.eEmpId).setError(getString(R.string.mis_employee_id))

    override fun showLoginError(message: String) = UIMessage.showMessage(this@LoginActivity, message)

    override fun showMessage(message: String) = UIMessage.showMessage(this@LoginActivity, message)

    override fun showDeviceIdError() { DialogUtil.show(this@LoginActivity, getString(R.string.mis_device_id), null) }

    override fun showProgressDialog() = showDialog(getString(R.string.prg_login))

    override fun showSyncProgressDialog() = showDialog(getString(R.string.prg_sync))

    override fun hideProgressDialog() {
        hideDialog()
    }

    /**
     * Delegates to ActivityUtil with a Class. This is a different overload from
     * Activity.startActivity(Intent), which onConfigurationChanged uses.
     */
    override fun startActivity(cls: Class<*>) = ActivityUtil(this@LoginActivity).startActivity(cls)

    override fun showNetworkError() { DialogUtil.show(this@LoginActivity, getString(R.string.msg_internet_error), null) }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The presenter receives only the request code and grant results, not the permission
        // names.
        presenter.onRequestPermissionResult(requestCode, grantResults)
    }

    override fun showRequestLocation(requestCode: Int) { RequestPermissionsUtil.loginPermission(this@LoginActivity, requestCode) }

    override fun shouldShowLocationRational() { DialogUtil.shouldOpenPermissionSettingForLocation(this@LoginActivity) }

    override fun showOptionalUpdate(cancelDate: String) {
        // The cancel date is inserted into the message format string. The negative button ignores
        // the update and logs in at once.
        DialogUtil.showOkCancel(this@LoginActivity,
                getString(R.string.ttl_require_update),
                String.format(getString(R.string.msg_require_update), cancelDate),
                getString(R.string.btn_ignore_version),
                getString(R.string.btn_update),
                object : AbsDialogResult() {
                    override fun onPositive() {
                        ActivityUtil(this@LoginActivity).openPlayStore()
                    }

                    override fun onNegative() {
                        // login immediately in case user want to ignore update
                        presenter.onLoginClicked(true)
                    }
                })
    }

    override fun showRequiredUpdateNow(message: String) {
        // Shows a single button, which opens the store, with the fixed update-now text as the
        // dialog message.
        DialogUtil.showOKWithCustomButton(this@LoginActivity,
                getString(R.string.ttl_require_update),
                getString(R.string.msg_update_now),
                getString(R.string.btn_update),
                object : AbsDialogResult() {
                    override fun onPositive() {
                        ActivityUtil(this@LoginActivity).openPlayStore()
                    }
                })
    }

    override fun showIncorrectAgency() = findViewById<EditText>(R.id.eAgencyId).setError(getString(R.string.msg_agency_error))

    override fun showIncorrectPinNumber() = findViewById<EditText>(R.id.ePinNumber).setError(getString(R.string.error_incorrect_pin))

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_main, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val localizeUtil = LocalizeUtil(this@LoginActivity)
        return when (item.itemId) {
            R.id.action_english -> {
                // Either language choice ends by calling onConfigurationChanged with the current
                // resources configuration, which relaunches this screen so its strings reload.
                localizeUtil.wrap(this@LoginActivity, "en") { onConfigurationChanged(resources.configuration) }
                true
            }
            R.id.action_spanish -> {
                localizeUtil.wrap(this@LoginActivity, "es") { onConfigurationChanged(resources.configuration) }
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Relaunches the same intent and finishes this instance, so any configuration change, not
        // only a language pick, rebuilds the screen and the typed input is lost.
        startActivity(intent)
        finish()
    }

    override fun showUserConsentError() {
        DialogUtil.showOkCancel(this@LoginActivity, getString(R.string.ttl_attendant_consent), getString(R.string.msg_attendant_consent),
            getString(R.string.btn_cancel), getString(R.string.btn_agree), object : AbsDialogResult() {
                override fun onPositive() {
                    super.onNegative()
                    // Agreeing in the consent dialog asks the presenter to continue the login with
                    // consent accepted.
                    presenter.acceptConsentLogin()
                }
            })
    }

    override fun showInvalidLogin() {
        UIMessage.showMessage(this@LoginActivity, getString(R.string.err_invalid_login_credentials))
    }

    override fun showEmployeeId(employeeId: String) {
        // The field shows a masked form of the id and is locked, so the id cannot be edited until
        // resetLogin re-enables it.
        findViewById<EditText>(R.id.eEmpId).setText(StringUtil.getHiddenStars(employeeId))
        findViewById<EditText>(R.id.eEmpId).isEnabled = false
    }

    override fun showAgencyId(agencyId: String) {
        findViewById<EditText>(R.id.eAgencyId).isEnabled = false
        findViewById<EditText>(R.id.eAgencyId).setText(agencyId)
    }
}
