/*
 * Stores GPS activities: list all, add one, add from a nullable shift list, or remove by client id
 * with a Boolean result.
 */
package com.belnozo.vestamobile.core.database

import com.belnozo.vestamobile.core.model.response.GpsActivity
import com.belnozo.vestamobile.core.model.response.Shift

interface GpsActivityDao {
    fun getActivities(): List<GpsActivity>
    fun addActivity(activity: GpsActivity)
    fun addActivities(shifts: List<Shift>?)
    fun remove(clientId: Long): Boolean
}
