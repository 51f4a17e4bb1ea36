package com.belnozo.vestamobile.persistence.application

import com.belnozo.vestamobile.persistence.database.DbSpLoggerImpl
import com.belnozo.vestamobile.persistence.utilities.TimeUtil
import okhttp3.Headers
import java.util.Date

object RequestHeader {

    /**
     * Stores the offset between the server time in the `date` header of [response]
     * and the local clock.
     */
    fun save(response: Headers) {
        val date = TimeUtil.jsonHeaderFormatToDate(response["date"])
        val dbSPLogger = DbSpLoggerImpl.getInstance()
        val dateMillis = date.time
        val serverDate = Date().time
        // Positive when the server clock is ahead of the device, e.g. server 10:00:05 against
        // local 10:00:00 stores 5000.
        dbSPLogger.interval = dateMillis - serverDate
    }
}
