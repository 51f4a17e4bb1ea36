package com.belnozo.vestamobile.persistence.application

import android.os.Build
import com.belnozo.vestamobile.views.activities.BuildConfig
import java.io.File

/**
 * App-wide settings: the backend's address, debug logging, and whether the device looks rooted.
 */
object Environment {

    /**
     * Base URL of the backend; it must end in "/" because the API paths are relative. Tests point
     * it at their own server before the app's graph is built.
     */
    @JvmField
    var baseUrl: String = "http://localhost:8080/"

    /**
     * Follows the build type, on in debug and off in release, unless reassigned at runtime.
     */
    @JvmField
    var showLog: Boolean = BuildConfig.DEBUG

    /**
     * True on a build signed with test keys or when an su binary is present.
     */
    val isRootedDevice: Boolean
        get() = Build.TAGS?.contains("test-keys") == true ||
                listOf("/system/bin/su", "/system/xbin/su", "/sbin/su").any { File(it).exists() }
}
