/*
 * Turns server JSON date strings into display text via TimeUtil. The visit-total functions parse
 * the string to a Date, take the offset-adjusted elapsed milliseconds from the Date extension, and
 * may format them with the Long extension.
 */
package com.belnozo.vestamobile.persistence.utilities.extension

import com.belnozo.vestamobile.persistence.utilities.TimeUtil

val String.date: String
    get() {
        return TimeUtil.jsonDateToDisplayDate(this)
    }

val String.time: String
    get() {
        return TimeUtil.displayTime.format(TimeUtil.jsonStringToDate(this))
    }

fun String.toVisitTotal(offsetServer:Long):String{
    val thisRef=TimeUtil.jsonStringToDate(this)
    return thisRef.getIntervalSince1970(offsetServer).formatVisitTotal()
}

fun String.toVisitTotalLong(offsetServer:Long):Long{
    val thisRef=TimeUtil.jsonStringToDate(this)
    return   thisRef.getIntervalSince1970(offsetServer)
}

fun String.capitalizeAllFirstChar() : String {
    return if(isBlank()) {
        this
    } else  {
        // Splits on single spaces, so runs of spaces give empty words, and every word, the last
        // included, gets a trailing space: "hELLO wORLD" gives "Hello World ".
        var capString = ""
        this.split(" ").forEach {
            capString += (it.take(1).toUpperCase() + it.drop(1).toLowerCase() + " ")
        }
        return capString
    }

}
