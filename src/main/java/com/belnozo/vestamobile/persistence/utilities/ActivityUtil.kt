package com.belnozo.vestamobile.persistence.utilities

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri

class ActivityUtil(private val activity: Activity) {

    /**
     * Handles starting an activity and closing the current activity so that only one activity at a time exists.
     */
    fun startActivity(cls: Class<*>) {
        val activityIntent = Intent(activity, cls)
        // The current activity finishes right after launch, so Back cannot return to it.
        activityIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        activity.startActivity(activityIntent)
        activity.finish()
    }

    fun startActivity(intent: Intent) {
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        activity.startActivity(intent)
        activity.finish()
    }

    /**
     * When a user clicks a component and needs to send him to another activity, but NOT close the current activity.
     */
    fun startChildActivity(cls: Class<*>) {
        val activityIntent = Intent(activity, cls)
        activity.startActivity(activityIntent)
    }

    fun openPlayStore() {
        val appPackageName = activity.packageName
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$appPackageName")))
        } catch (anfe: ActivityNotFoundException) {
            startActivity(
                    Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")))
        }
    }
}
