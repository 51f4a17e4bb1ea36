/*
 * Startup result in which user, visit locations and clients are lateinit and throw if read
 * unassigned. Pending shifts and tokens are nullable and start null, so a missing value reads as
 * null.
 */
package com.belnozo.vestamobile.core.model.response

import com.belnozo.vestamobile.core.model.Client
import com.belnozo.vestamobile.core.model.User
import com.belnozo.vestamobile.core.model.response.alertclocking.VisitLocation
import com.belnozo.vestamobile.core.model.response.tokenactivity.TokenActivity

class StartupResponse(error: Boolean, message: String, code: Int) : BaseResponse(error, code, message) {

    lateinit var user: User
    lateinit var visitLocations: Array<VisitLocation>
    var pendingShifts: List<Shift>? = null
    var pendingTokens: List<TokenActivity>? = null
    lateinit var clients: Array<Client>

}
