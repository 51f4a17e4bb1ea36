/*
 * Keeps the whole list of TokenActivity records as one Gson JSON string under a single key in
 * private SharedPreferences. Every write serializes the full list and replaces the stored string,
 * so adding and removing are read-modify-write passes over the whole list. apply updates the
 * in-memory preferences at once and writes to disk in the background.
 */
package com.belnozo.vestamobile.persistence.database

import android.content.Context
import android.content.SharedPreferences
import com.belnozo.vestamobile.core.database.TokenActivityDao
import com.belnozo.vestamobile.core.model.response.tokenactivity.TokenActivity
import com.google.common.reflect.TypeToken
import com.google.gson.Gson

class TokenActivityDaoImpl(context: Context): TokenActivityDao {

    private val spName = "SP_TOKEN_ACTIVITIES"

    private val keyActivity = "KEY_ACTIVITIES"

    private val mSharedPref: SharedPreferences = context.getSharedPreferences(
        spName, Context.MODE_PRIVATE)

    private val mGson = Gson()

    override fun addActivities(tokens: List<TokenActivity>?) {
        // A null list is ignored, while a non-null list overwrites everything stored rather than
        // appending.
        tokens?.let { commit(it) }
    }

    override fun addActivity(activity: TokenActivity) {
        val tempActivities = getActivities().toMutableList()
        tempActivities.add(activity)
        commit(tempActivities)
    }

    override fun getActivities(): List<TokenActivity> {
        val json = mSharedPref.getString(keyActivity, null)
        return if (json.isNullOrEmpty())
            mutableListOf()
        else {
            mGson.fromJson<List<TokenActivity>>(json)
        }

    }

    private fun commit(list: List<TokenActivity>) {
        val editor = mSharedPref.edit()
        editor.putString(keyActivity, mGson.toJson(list))
        editor.apply()
    }

    override fun remove(clientId: String): Boolean {
        // Compares the clientId's string form, so any number of entries can match the given id.
        val currentList = getActivities().filter { it.clientId.toString() == clientId }
        // If unable to find/remove client id in TokenActivities local persistence, returns false as failed to remove
        if(currentList.isEmpty()) {
            return false
        }
        // Keeps only entries with a different clientId, so every matching entry is dropped in one
        // commit.
        val removedList = getActivities().filter { it.clientId.toString() != clientId }
        commit(removedList)
        return true
    }

    /**
     * The anonymous TypeToken subclass keeps the reified generic type, so Gson can build
     * TokenActivity elements.
     */
    private inline fun <reified T> Gson.fromJson(json: String): T = this.fromJson(json, object: TypeToken<T>() {}.type)


}
