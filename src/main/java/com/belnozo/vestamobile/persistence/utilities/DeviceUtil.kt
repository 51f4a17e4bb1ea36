package com.belnozo.vestamobile.persistence.utilities

import android.content.Context
import android.os.PowerManager
import android.provider.Settings
import com.belnozo.vestamobile.persistence.application.VestaMobileApp
import java.util.UUID

object DeviceUtil {

    /**
     * The id sent with each clock: one per device and user, the same on every call for them.
     */
    fun getDeviceId(agencyId: String, employeeId: String): String {
        val androidId = Settings.Secure.getString(VestaMobileApp.getContext().contentResolver, Settings.Secure.ANDROID_ID)
        // nameUUIDFromBytes gives a name-based (MD5) UUID, so the same agency, employee and
        // ANDROID_ID always give the same id. Change any one and the id changes.
        return UUID.nameUUIDFromBytes("$agencyId:$employeeId:$androidId".toByteArray()).toString()
    }

    /**
     * False while the screen is off.
     */
    fun isInteractive(): Boolean {
        val powerManager = VestaMobileApp.getContext().getSystemService(Context.POWER_SERVICE) as PowerManager
        return powerManager.isInteractive
    }
}
