package com.belnozo.vestamobile.persistence.utilities

import android.content.Context
import android.net.ConnectivityManager

object NetworkUtil {

    /**
     * True when the device has a connected network; it says nothing about whether the backend
     * answers.
     */
    fun isNetAvailable(context: Context): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Null when there is no default network, for example in airplane mode.
        val networkInfo = connectivityManager.activeNetworkInfo
        return networkInfo != null && networkInfo.isConnected
    }
}
