/*
 * Serializable shift whose fields Gson maps, and whose GPS activities take on the shift's client
 * id when the list is read.
 */
package com.belnozo.vestamobile.core.model.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class Shift : Serializable {
    var id: Int = 0
    var clientId: Long = 0
    /**
     * Gson reads and writes this field under the JSON key vClockUserId.
     */
    @SerializedName("vClockUserId")
    var userId: Int = 0
    var duration: Int = 0
    // Each read stamps the shift's client id onto its activities
    var activities: MutableList<GpsActivity> = ArrayList()
        get() {
            // Overwrites in place, so a later clientId change reaches the activities on the next
            // read.
            for (activity in field) {
                activity.clientId = clientId
            }
            return field
        }

    constructor()

    constructor(activities: MutableList<GpsActivity>) {
        this.activities = activities
    }

    override fun toString(): String {
        return "Shift(id=$id, clientId=$clientId, userId=$userId, duration=$duration, activities=$activities)"
    }

}
