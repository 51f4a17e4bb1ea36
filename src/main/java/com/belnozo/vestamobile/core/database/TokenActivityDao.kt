/*
 * Stores token activities: list all, add one or a nullable list, remove by string client id.
 */
package com.belnozo.vestamobile.core.database

import com.belnozo.vestamobile.core.model.response.tokenactivity.TokenActivity

interface TokenActivityDao {
    fun getActivities(): List<TokenActivity>
    fun addActivity(activity: TokenActivity)
    fun addActivities(tokens: List<TokenActivity>?)
    fun remove(clientId: String): Boolean
}
