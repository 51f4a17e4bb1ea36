/*
 * Formatting helpers for distances and masked values.
 */
package com.belnozo.vestamobile.persistence.utilities

import kotlin.math.pow

object StringUtil {
    private fun rounded(doubleValue: Double, places: Int): Double {
        val scale = 10.0.pow(places)
        return Math.round(doubleValue * scale) / scale
    }

    /**
     * Above 5280 feet the value is shown in miles to one decimal, e.g. 7920.0 gives "1.5 mi";
     * 5280.0 stays "5280.0 ft".
     */
    fun feetToMiles(feet: Double): String {
        val miles = if (feet > 5280.0) feet / 5280.0 else feet
        val result = rounded(miles, 1)
        return if (feet > 5280.0) "$result mi" else "$result ft"
    }

    /**
     * Keeps the last two characters, e.g. "12345" gives "****45"; one character is padded, "7"
     * gives "****07".
     */
    fun getHiddenStars(input: String):String{
        if(input.isEmpty()) return ""
        if(input.length==1) return "****0$input"
        return "****${input.substring(input.length-2)}"
    }
}
