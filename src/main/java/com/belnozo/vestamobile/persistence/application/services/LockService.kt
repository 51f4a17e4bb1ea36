/*
 * A started Android service with no binding whose only real effect is in onTaskRemoved: when the
 * app's task is removed, it sets lockedScreen on the shared DbSpLoggerImpl instance and stops
 * itself, while the other callbacks only log.
 */
package com.belnozo.vestamobile.persistence.application.services

import android.app.Service
import android.content.Intent
import android.os.IBinder
import com.belnozo.vestamobile.persistence.database.DbSpLoggerImpl
import com.belnozo.vestamobile.persistence.utilities.UIMessage

class LockService : Service() {

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        UIMessage.log("ClearFromRecentService ,Service Started")
        // START_NOT_STICKY stops the system from recreating this service after it has been killed.
        return Service.START_NOT_STICKY
    }

    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    override fun onDestroy() {
        super.onDestroy()
        UIMessage.log("ClearFromRecentService Service Destroyed")
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        super.onTaskRemoved(rootIntent)
        UIMessage.log("ClearFromRecentService END")
        logger.lockedScreen = true
        stopSelf()
    }

    private val logger = DbSpLoggerImpl.getInstance()
}
