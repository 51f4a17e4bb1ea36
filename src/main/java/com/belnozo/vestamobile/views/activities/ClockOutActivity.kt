package com.belnozo.vestamobile.views.activities

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import com.belnozo.vestamobile.persistence.database.ActiveUserDaoImpl
import com.belnozo.vestamobile.persistence.utilities.KeyboardUtil
import com.belnozo.vestamobile.persistence.utilities.extension.capitalizeAllFirstChar
import com.belnozo.vestamobile.views.fragments.ClockOutFragmentState

/**
 * Hosts the GPS clock-out fragment outside the drawer. It is not closed on stop, because the
 * fragment opens ClockInActivity and TasksActivity for results.
 */
class ClockOutActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The theme must provide an action bar, or this throws.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        // No layout of its own: the fragment fills the activity's content view.
        val fragment = ClockOutFragmentState()
        // Unlike ClockInActivity, the intent's extras are not handed to this fragment.
        val fr = supportFragmentManager.beginTransaction()
        fr.replace(android.R.id.content, fragment)
        fr.commit()

        KeyboardUtil.hideCurrentKeyboard(this)

        val user = ActiveUserDaoImpl.getInstance().user
        supportActionBar?.subtitle = user.agencyId + " : " + user.agencyName.capitalizeAllFirstChar()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Every menu item, not only Up, opens StartupActivity and closes this screen. No result is
        // set.
        val intent = Intent(this, StartupActivity::class.java)

        startActivity(intent)
        finish()

        return super.onOptionsItemSelected(item)
    }
}
