package com.belnozo.vestamobile.core.model.response.tokenactivity

import com.belnozo.vestamobile.core.model.response.BaseResponse
import com.belnozo.vestamobile.core.model.response.Shift

// Base response object from the server for Visit Details and various clocking. Object attributes
// vary depending on response from server.
class TokenResponse : BaseResponse() {
    /**
     * Which of these fields is filled depends on the server response; any of them may be null.
     */
    var token: TokenActivity? = null
    var activity: TokenActivity? = null
    /**
     * Null when the server sends no list; callers must handle both null and empty.
     */
    var pendingTokens: List<TokenActivity>? = null
    var pendingShifts: List<Shift>? = null

    override fun toString(): String {
        return "TokenResponse(message='" + message + "'" + ", token=" + token + ", activity=" + activity + ", pendingTokens=" + pendingTokens + ", pendingShifts=" + pendingShifts + ')'
    }

}
