/*
 * Shows a settings screen whose RecyclerView lists two entries, update PIN and language, with the
 * active user's agency id and name as the action bar subtitle. Choosing language opens a custom
 * dialog built by actionSheet. Picking row 0 or 1 calls LocalizeUtil.wrap with "en" or "es", and
 * its callback runs onConfigurationChanged. That method forwards the configuration to the app-wide
 * current activity, then finishes and restarts this screen with its own intent. The screen also
 * finishes whenever it stops, and onDestroy clears the shared currentActivity reference only if it
 * still points here.
 */
package com.belnozo.vestamobile.views.activities

import android.app.Dialog
import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belnozo.vestamobile.core.listeners.AbsDialogResult
import com.belnozo.vestamobile.core.listeners.OnItemClickListener
import com.belnozo.vestamobile.persistence.application.VestaMobileApp
import com.belnozo.vestamobile.persistence.database.ActiveUserDaoImpl
import com.belnozo.vestamobile.persistence.utilities.ActivityUtil
import com.belnozo.vestamobile.persistence.utilities.LocalizeUtil
import com.belnozo.vestamobile.persistence.utilities.extension.capitalizeAllFirstChar
import com.belnozo.vestamobile.views.adapters.settings.SettingAdapter
import com.belnozo.vestamobile.views.adapters.settings.SettingMenu

class SettingsActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_settings)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        title = getString(R.string.ttl_activity_settings)

        // Adapter
        val settingMenus = ArrayList<SettingMenu>()
        val updatePinTitle = getString(R.string.ttl_activity_update_pin)
        // Each SettingMenu pairs an icon and a title with a lambda that runs when the entry is
        // chosen; the order of adds here is the order shown in the list.
        settingMenus.add(SettingMenu(R.drawable.ic_lock, updatePinTitle) {
            ActivityUtil(this).startChildActivity(UpdatePinActivity::class.java)
        })

        // Language
        val languagesTitle = getString(R.string.languages)
        settingMenus.add(SettingMenu(R.drawable.ic_language_white_24dp, languagesTitle) {
            showLanguageDialog()
        })

        val adapter = SettingAdapter(settingMenus)
        // Inside apply, this is the RecyclerView, so the layout manager needs
        // this@SettingsActivity as its context.
        findViewById<RecyclerView>(R.id.rcl_settings).apply {
            this.adapter = adapter
            layoutManager = LinearLayoutManager(this@SettingsActivity)
        }

        // User info
        val user = ActiveUserDaoImpl.getInstance().user
        // The subtitle is the agency id and the capitalized agency name joined by " : ".
        supportActionBar?.subtitle = "${user.agencyId} : ${user.agencyName.capitalizeAllFirstChar()}"
    }

    /**
     * Every options item finishes the screen, not only the up arrow.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        finish()
        return true
    }

    private fun showLanguageDialog() {
        val languages = arrayOf(getString(R.string.lng_english), getString(R.string.lng_spanish))

        val localizeUtil = LocalizeUtil(this)
        val listener = object : OnItemClickListener {
            override fun onItemClick(view: View?, position: Int) {
                // Positions follow the languages array: 0 is English and 1 is Spanish; any other
                // position does nothing.
                when(position) {
                    0 -> localizeUtil.wrap(this@SettingsActivity, "en") {
                        onConfigurationChanged(this@SettingsActivity.resources.configuration)
                    }
                    1 -> localizeUtil.wrap(this@SettingsActivity, "es") {
                        onConfigurationChanged(this@SettingsActivity.resources.configuration)
                    }
                }
            }
        }

        // An empty AbsDialogResult means closing the dialog triggers no extra action.
        actionSheet(languages, listener, object : AbsDialogResult(){})
    }

    override fun onDestroy() {
        clearReferences()
        super.onDestroy()
    }

    /**
     * Because it finishes on stop, leaving this screen closes it instead of keeping it in the back
     * stack.
     */
    override fun onStop() {
        super.onStop()
        finish()
    }

    private fun clearReferences() {
        val currentActivity = VestaMobileApp.getInstance().currentActivity
        // The shared reference is cleared only when it is this instance, so an activity registered
        // later is left in place.
        if (this == currentActivity) VestaMobileApp.getInstance().currentActivity = null
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        // Try to refresh this view
        VestaMobileApp.getInstance().currentActivity?.apply {
            onConfigurationChanged(this@SettingsActivity.resources.configuration)
        }

        // Finishing and then starting the same intent recreates the screen so it is built again
        // under the new configuration.
        finish()
        startActivity(intent)
    }

    private fun actionSheet(options: Array<String>, listener: OnItemClickListener, dialogResult: AbsDialogResult? = null){
        // Actual custom dialog
        val dialog = Dialog(this, android.R.style.Theme_Dialog)
        dialog.run {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(R.layout.confirm_languages)
            setCanceledOnTouchOutside(false)
        }

        val cancelButton = dialog.findViewById<TextView>(R.id.btnCancelLanguage)
        val listView = dialog.findViewById<ListView>(R.id.language_list_view)

        // Creating the instance of ArrayAdapter containing list of language names
        listView.adapter = object : ArrayAdapter<String>(
                this, android.R.layout.simple_list_item_1, android.R.id.text1, options) {
            // Every row's text is forced to black, overriding the theme's text color.
            override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
                val view = super.getView(position, convertView, parent)
                (view.findViewById(android.R.id.text1) as TextView).setTextColor(Color.BLACK)
                return view
            }
        }

        // The chosen position goes to the caller's listener before the dialog closes.
        listView.onItemClickListener = AdapterView.OnItemClickListener { adapter, view, position, id ->
            listener.onItemClick(view, position)
            dialog.dismiss()
        }

        cancelButton.setOnClickListener { dialog.dismiss() }
        // This runs on every close, whether a row or cancel was tapped, so onDismiss fires once
        // per close.
        dialog.setOnDismissListener { dialogResult?.onDismiss() }

        dialog.show()
    }
}
