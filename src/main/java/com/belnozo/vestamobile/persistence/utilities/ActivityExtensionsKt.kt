/*
 * Reified helpers that build an explicit Intent for activity class T, let the caller fill it
 * through the init lambda, and then start it.
 */
package com.belnozo.vestamobile.persistence.utilities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle

/**
 * The default requestCode of -1 is passed to startActivityForResult, and a negative code means no
 * result comes back.
 */
inline fun <reified T> Activity.launchActivity(requestCode: Int = -1, options: Bundle? = null, init: Intent.() -> Unit = {}) {
    val intent = Intent(this, T::class.java)
    intent.init()
    // The options Bundle is passed only on API 16 and up; older devices start without it.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
        startActivityForResult(intent, requestCode, options)
    } else {
        startActivityForResult(intent, requestCode)
    }
}

inline fun <reified T> Activity.launchActivity(options: Bundle? = null, init: Intent.() -> Unit = {}) {
    val intent = Intent(this, T::class.java)
    intent.init()
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
        startActivity(intent, options)
    } else {
        startActivity(intent)
    }
}

inline fun <reified T> newIntent(context: Context): Intent {
    return Intent(context, T::class.java)
}
