package com.belnozo.vestamobile.views.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import com.belnozo.vestamobile.persistence.database.ActiveUserDaoImpl
import com.belnozo.vestamobile.persistence.utilities.KeyboardUtil
import com.belnozo.vestamobile.persistence.utilities.extension.capitalizeAllFirstChar
import com.belnozo.vestamobile.views.fragments.ClockInFragmentState

/**
 * Hosts the GPS clock-in fragment. Unlike the token screens it stays alive when stopped, because
 * the fragment opens TasksActivity for a result and location prompts from here.
 */
class ClockInActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The theme must provide an action bar, or this throws.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        // No layout of its own: the fragment fills the activity's content view.
        val fragment = ClockInFragmentState()
        // The caller's extras become the fragment's arguments unchanged.
        fragment.arguments = intent.extras
        val fr = supportFragmentManager.beginTransaction()
        fr.replace(android.R.id.content, fragment)
        // commit is asynchronous, so the fragment is not attached yet when onCreate returns.
        fr.commit()

        KeyboardUtil.hideCurrentKeyboard(this)

        val user = ActiveUserDaoImpl.getInstance().user
        // Gives, for example, "12 : " followed by the capitalised agency name. The id is kept as
        // text.
        supportActionBar?.subtitle = user.agencyId + " : " + user.agencyName.capitalizeAllFirstChar()
    }

    /**
     * Up returns to the caller without a result.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Reports RESULT_OK with a CLOCK_IN_CALLBACK extra and the server's message, so the caller can
     * tell a finished clock-in from a plain back press.
     */
    fun onFinishedClockIn(message: String?) {
        val intent = Intent()
        // The extra's value is its own key.
        intent.putExtra("CLOCK_IN_CALLBACK", "CLOCK_IN_CALLBACK")
        intent.putExtra("MESSAGE", message)
        setResult(Activity.RESULT_OK, intent)

        finish()
    }
}
