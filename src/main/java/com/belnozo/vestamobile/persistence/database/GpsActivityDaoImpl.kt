package com.belnozo.vestamobile.persistence.database

import android.content.Context
import android.content.SharedPreferences

import com.belnozo.vestamobile.core.database.GpsActivityDao
import com.belnozo.vestamobile.core.model.response.GpsActivity
import com.belnozo.vestamobile.core.model.response.Shift
import com.google.common.reflect.TypeToken
import com.google.gson.Gson

/**
 * Gps activity dao
 * @property mSharedPref: SharedPreferences
 * @property mGson: Gson
 * @property spName: String
 * @property keyActivity: String
 */
class GpsActivityDaoImpl(context: Context) : GpsActivityDao {
    private val spName = "SP_GPS_ACTIVITIES"
    private val keyActivity = "KEY_ACTIVITIES"
    /**
     * Activities are kept as one JSON array under a single key in a separate preferences file, not
     * in a Room table.
     */
    private var mSharedPref: SharedPreferences = context.getSharedPreferences(spName,Context.MODE_PRIVATE)
    private var mGson = Gson()

    /**
     * Add data to cache shared preferences
     * @param shifts: List<Shift>?
     */
    override fun addActivities(shifts: List<Shift>?) {
        // Replaces the whole cache with the activities of the given shifts; a null or empty list
        // stores an empty array.
        val activities = arrayListOf<GpsActivity>()
        shifts?.forEach { shift ->
            activities.addAll(shift.activities)
        }
        commit(activities)
    }
    /**
     * GpsActivity to be saved into cache.
     * @param activity: GpsActivity
     */
    override fun addActivity(activity: GpsActivity) {
        // Read-modify-write of the full list, so two unsynchronised calls can lose one of the
        // additions.
        val cache = getActivities()
        cache.add(activity)
        commit(cache)
    }
    /**
     * Remove GpsActivity from cache by clientId
     * @param clientId: Long
     * @return Boolean
     */
    override fun remove(clientId: Long): Boolean {
        val cache = getActivities()
        val toBeRemoved = cache.filter { gpsActivity -> gpsActivity.clientId == clientId }
        if (toBeRemoved.isNotEmpty()) {
            // Reads the cache a second time and keeps every entry whose clientId differs, so all
            // duplicates of that id are removed together.
            val newCache = getActivities().filter { gpsActivity -> gpsActivity.clientId != clientId }
            commit(newCache)
            return true
        }
        return false
    }
    /**
     * Get all GpsActivity from cache.
     * @return <MutableList<GpsActivity>>
     */
    override fun getActivities(): MutableList<GpsActivity> {
        val currentCacheJson = mSharedPref.getString(keyActivity,null)
        // A missing or empty value yields an empty list instead of parsing.
        return if (currentCacheJson.isNullOrEmpty()) arrayListOf()
        else {
            mGson.fromJson(currentCacheJson)
        }
    }

    /**
     * Save data to cache by shared preferences
     * @param list: List<GpsActivity>
     */
    private fun commit(list: List<GpsActivity>) {
        val editor = mSharedPref.edit()
        editor.putString(keyActivity, mGson.toJson(list))
        editor.apply()
    }

    /**
     * Parse a json string into the given type
     * @param json: String
     */
    private inline fun <reified T> Gson.fromJson(json: String) =
        fromJson<T>(json, object : TypeToken<T>() {}.type)

}
