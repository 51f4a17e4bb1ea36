/*
 * Switches the app locale to a language code: sets the default locale, builds a context configured
 * for it, updates this wrapper's resources, stores the code through DbSpLoggerImpl, then runs the
 * callback and returns a new LocalizeUtil around that context.
 */
package com.belnozo.vestamobile.persistence.utilities

import android.content.Context
import android.content.ContextWrapper
import android.os.Build
import android.os.LocaleList

import com.belnozo.vestamobile.persistence.database.DbSpLoggerImpl

import java.util.Locale

class LocalizeUtil(base: Context) : ContextWrapper(base) {
    fun wrap(context: Context, lang: String, onCompleted: (() -> Unit)?): ContextWrapper? {
        var wrappedContext = context
        val savedLanguage =DbSpLoggerImpl.getInstance().language
        val newLocale = Locale(lang)
        val res = context.resources
        val configuration = res.configuration
        // If no language is saved yet, nothing changes, the code is not stored, the callback does
        // not run and the caller gets null.
        if(savedLanguage.isEmpty())
            return null
        // API 24 and up also set the default LocaleList; API 17 to 23 set a single locale; older
        // versions update the given context's resources in place and keep that context.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val localeList = LocaleList(newLocale)
            LocaleList.setDefault(localeList)
            Locale.setDefault(newLocale)
            configuration.setLocale(newLocale)
            configuration.setLocales(localeList)
            wrappedContext = context.createConfigurationContext(configuration)
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            configuration.setLocale(newLocale)
            wrappedContext = context.createConfigurationContext(configuration)
        } else {
            configuration.locale = newLocale
            context.resources.updateConfiguration(configuration, null)
        }

        // Set new Locale with context
        Locale.setDefault(newLocale)

        // Update configuration
        configuration.setLocale(newLocale)
        // This updates the resources of the wrapper wrap is called on, not those of the passed
        // context.
        resources.updateConfiguration(configuration, resources.displayMetrics)
        // Storing after the change means the next call finds this code as the saved language.
        DbSpLoggerImpl.getInstance().language = lang
        onCompleted?.let { it() }
        return LocalizeUtil(wrappedContext)
    }
}
