/*
 * Launch screen that injects its StartupPresenter through Dagger and applies the stored language
 * when it differs from the device default. On first creation it asks the presenter to start its
 * startup checks and starts LockService. The presenter reports the outcome through the StartupView
 * callbacks below. These either show a warning or error (rooted device, network, time, user id,
 * app version) or open the login or main screen. onDestroy calls presenter.onPause.
 */
package com.belnozo.vestamobile.views.activities

import android.content.Intent
import android.os.Bundle
import com.belnozo.vestamobile.core.listeners.AbsDialogResult
import com.belnozo.vestamobile.core.model.response.BaseResponse
import com.belnozo.vestamobile.core.views.StartupView
import com.belnozo.vestamobile.persistence.application.VestaMobileApp
import com.belnozo.vestamobile.persistence.application.services.LockService
import com.belnozo.vestamobile.persistence.database.DbSpLoggerImpl
import com.belnozo.vestamobile.persistence.injection.component.DaggerStartupComponent
import com.belnozo.vestamobile.persistence.injection.module.StartupModule
import com.belnozo.vestamobile.persistence.utilities.ActivityUtil
import com.belnozo.vestamobile.persistence.utilities.DialogUtil
import com.belnozo.vestamobile.persistence.utilities.LocalizeUtil
import com.belnozo.vestamobile.persistence.utilities.StaticCodeUtil
import com.belnozo.vestamobile.persistence.utilities.UIMessage
import com.belnozo.vestamobile.presenters.StartupPresenter
import com.belnozo.vestamobile.views.bases.BaseActivity
import java.util.Locale
import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject

class StartupActivity : BaseActivity(), StartupView {
    /**
     * Set by inject() in onCreate and must not be read before that call.
     */
    @Inject lateinit var presenter: StartupPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_launcher)

        // Injection has to finish before the presenter is used below; StartupModule receives this
        // activity as the view.
        DaggerStartupComponent.builder()
                .appComponent(VestaMobileApp.getInstance().appComponent)
                .startupModule(StartupModule(this))
                .build()
                .inject(this)

        // Apply the stored language when it differs from the device default
        val language = Locale.getDefault().language
        val storedLanguage = DbSpLoggerImpl.getInstance().language
        // For example, device default "en" and stored "es" lead to wrap with "es"; the empty
        // callback means no restart follows.
        if (language != storedLanguage) {
            LocalizeUtil(this).wrap(this, storedLanguage) {}
        }

        // Runs only on a fresh start, so a recreated activity neither repeats the startup checks
        // nor starts the service again.
        if (savedInstanceState == null) {
                presenter.onInitStartup()
                startService(Intent(baseContext, LockService::class.java))
        }
    }

    override fun showRootedDeviceWarning() {
        val title = getString(R.string.ttl_warn_rooted_device)
        val message = getString(R.string.msg_warn_rooted_device)

        // Only the positive button exits: it finishes the activity and then ends the process with
        // System.exit(0).
        DialogUtil.showOK(this, title, message, object: AbsDialogResult(){
            override fun onPositive() {
                super.onPositive()
                finish()
                System.exit(0)
            }
        })
    }

    override fun getVestaTopic(): String {
        return getString(R.string.vesta_message_topic)
    }

    override fun showNetworkError() {
        val title = getString(R.string.dlg_default_title)
        val message = getString(R.string.msg_internet_error)

        // Unlike the other dialogs, this handler finishes without calling super.onPositive.
        DialogUtil.showOK(this, title, message, object : AbsDialogResult(){
            override fun onPositive() {
                finish()
            }
        })
    }

    override fun showProgressDialog() { showDialog(getString(R.string.prg_loading)) }

    override fun hideProgressDialog() { hideDialog() }

    /**
     * Login opens after a SPLASH_TIME ms delay on a Timer thread. The timer is not cancelled, so
     * the delayed start can still happen after this activity has been destroyed.
     */
    override fun showLoginActivity() {
        Timer().schedule(object : TimerTask() {
            override fun run() { ActivityUtil(this@StartupActivity).startActivity(LoginActivity::class.java) } }, StaticCodeUtil.SPLASH_TIME.toLong())
    }

    override fun showMainActivity() {
        ActivityUtil(this).startActivity(MainActivity::class.java)
    }

    override fun showTimeWarning() {
        UIMessage.showMessage(this, getString(R.string.auto_time_warning))
    }

    override fun showInvalidAppVersion() {
        DialogUtil.showOK(this, getString(R.string.ttl_require_update),
                getString(R.string.msg_update_now), object : AbsDialogResult() {
            override fun onPositive() {
                super.onPositive()
                // Opens the store page after OK, while this activity stays open.
                ActivityUtil(this@StartupActivity).openPlayStore()
            }
        })
    }

    override fun showUserIdError() {
        UIMessage.showMessage(this, getString(R.string.log_missed_user_id))
    }

    override fun showLastScreenError(dto: BaseResponse) {
        UIMessage.showMessage(this, dto.errorMessage)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The presenter is told to pause after the activity's own teardown.
        presenter.onPause()
    }
}
