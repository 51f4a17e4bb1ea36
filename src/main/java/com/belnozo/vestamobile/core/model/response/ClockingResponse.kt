/*
 * Holds the result of a clocking request: the current shift, pending tokens and shifts, an alert
 * and visit locations, each nullable. The success constructors fill only the shift, and optionally
 * the visit locations. The error constructors pass the flag, code and message to BaseResponse and
 * leave every payload field null.
 */
package com.belnozo.vestamobile.core.model.response

import com.belnozo.vestamobile.core.model.response.alertclocking.ClockingAlert
import com.belnozo.vestamobile.core.model.response.alertclocking.VisitLocation
import com.belnozo.vestamobile.core.model.response.tokenactivity.TokenActivity

import java.io.Serializable

class ClockingResponse : BaseResponse, Serializable {
    var shift: Shift? = null
    var pendingTokens: List<TokenActivity>? = null
    var pendingShifts: List<Shift>? = null
    var alertClocking: ClockingAlert? = null
    var visitLocations: Array<VisitLocation>? = null

    constructor(shift: Shift) {
        this.shift = shift
    }

    constructor(shift: Shift, vLocation: Array<VisitLocation>?) {
        this.shift = shift
        this.visitLocations = vLocation
    }

    /**
     * Error-only response: all payload fields keep their null defaults.
     */
    constructor(error: Boolean, errorMessage: String) : super(error, errorMessage) {}

    constructor(error: Boolean, code: Int, errorMessage: String) : super(error, code, errorMessage)

    /**
     * visitLocations is an array, so contentToString prints its elements rather than an identity
     * hash; a null array prints as "null".
     */
    override fun toString(): String {
        return "ClockingResponse(" +
                "message='$message', " +
                "shift=$shift, " +
                "pendingTokens=$pendingTokens, " +
                "pendingShifts=$pendingShifts, " +
                "alertClocking=$alertClocking, " +
                "visitLocations=${visitLocations?.contentToString()}" +
                ")"
    }
}
