package com.belnozo.vestamobile.views.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import com.belnozo.vestamobile.persistence.database.ActiveUserDaoImpl
import com.belnozo.vestamobile.persistence.utilities.KeyboardUtil
import com.belnozo.vestamobile.persistence.utilities.extension.capitalizeAllFirstChar
import com.belnozo.vestamobile.views.fragments.SadDeviceInFragmentState

/**
 * Hosts the token-in fragment; the screen closes itself whenever it stops, so it never stays on
 * the back stack behind another activity.
 */
class TokenInActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_token_in)

        // The theme must provide an action bar, or this throws.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)


        val fragment = SadDeviceInFragmentState()
        // The launching intent's extras are handed straight to the fragment, so whatever the
        // caller put there becomes the fragment's arguments.
        fragment.arguments = intent.extras
        val fr = supportFragmentManager.beginTransaction()
        fr.replace(R.id.content_main_token_in, fragment)
        fr.commit()

        KeyboardUtil.hideCurrentKeyboard(this)


        val user = ActiveUserDaoImpl.getInstance().user
        supportActionBar?.subtitle = user.agencyId + " : " + user.agencyName.capitalizeAllFirstChar()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Every menu item opens StartupActivity. This screen then stops, and onStop finishes it.
        // No result is set, so the caller receives RESULT_CANCELED.
        val intent = Intent(this, StartupActivity::class.java)

        startActivity(intent)

        return super.onOptionsItemSelected(item)
    }

    /**
     * Reports RESULT_OK with a TOKEN_IN_CALLBACK extra and the server's message, so the caller can
     * tell a finished token-in from a plain back press.
     */
    fun onFinishedTokenIn(message: String?) {
        val intent = Intent()
        // The extra's value is its own key.
        intent.putExtra("TOKEN_IN_CALLBACK", "TOKEN_IN_CALLBACK")
        intent.putExtra("MESSAGE", message)
        setResult(Activity.RESULT_OK, intent)

        // onStop will finish again afterwards. The result set here is what the caller receives.
        finish()
    }

    /**
     * Finishing in onStop means leaving the app or opening StartupActivity from the Up button ends
     * this screen too.
     */
    override fun onStop() {
        super.onStop()

        finish()
    }
}
