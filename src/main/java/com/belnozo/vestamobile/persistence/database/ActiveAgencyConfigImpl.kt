/*
 * Stores one AgencyConfig as a Gson JSON string under a single key in a private SharedPreferences
 * file and reads it back, returning a default AgencyConfig when nothing is stored. Callers reach
 * it through a lazily built companion instance that uses the application context. The preferences
 * handle is held in the companion, so every construction rebinds it.
 */
package com.belnozo.vestamobile.persistence.database

import android.content.Context
import android.content.SharedPreferences
import com.belnozo.vestamobile.core.database.ActiveAgencyConfig
import com.belnozo.vestamobile.core.model.AgencyConfig
import com.belnozo.vestamobile.persistence.application.VestaMobileApp
import com.google.gson.Gson

class ActiveAgencyConfigImpl(context: Context) : ActiveAgencyConfig {

    companion object {
        private var instance: ActiveAgencyConfig? = null

        private fun setInstance(config: ActiveAgencyConfig) {
            ActiveAgencyConfigImpl.instance = config
        }

        fun getInstance(): ActiveAgencyConfig {
            if (instance == null) {
                ActiveAgencyConfigImpl.instance = ActiveAgencyConfigImpl(VestaMobileApp.getInstance())
            }
            return instance!!
        }

        private const val KEY_AGENCY = "KEY_AGENCY"
        private const val KEY_SP_NAME = "ACTIVE_AGENCY_DB"
        private lateinit var agencyConfigLocalData: SharedPreferences
    }

    init {
        agencyConfigLocalData =
            context.getSharedPreferences(KEY_SP_NAME, Context.MODE_PRIVATE)
    }

    override fun saveAgencyConfig(agencyConfig: AgencyConfig) {
        val jsonString = Gson().toJson(agencyConfig)
        with(agencyConfigLocalData.edit()) {
            putString(KEY_AGENCY, jsonString)
            // apply writes to disk in the background, but it updates the in-memory map at once, so
            // an agencyConfig read right after still sees the new JSON.
            apply()
        }
    }

    override val agencyConfig: AgencyConfig get() {
        val jsonString = agencyConfigLocalData.getString(KEY_AGENCY, "")
        return if (jsonString.isNullOrEmpty()) {
            AgencyConfig()
        } else Gson().fromJson(jsonString, AgencyConfig::class.java)
    }
}
