/*
 * Returns the milliseconds from this Date to now plus serverOffset; each branch works out to
 * nowTime + serverOffset − this.time, so an offset of −2000 subtracts two seconds.
 */
package com.belnozo.vestamobile.persistence.utilities.extension

import java.util.Date

fun Date.getIntervalSince1970(serverOffset: Long): Long {
    val nowTime = Date().time
    val connectTime = this.time
    var interval =0.toLong()
    if (serverOffset > 0) {
        interval = (nowTime + Math.abs(serverOffset)) - connectTime
    } else if (serverOffset < 0) {
        interval = (nowTime - Math.abs(serverOffset)) - connectTime
    } else {
        interval = nowTime - connectTime
    }
    return interval
}
