/*
 * Formats a millisecond duration as zero-padded hours, minutes and seconds.
 */
package com.belnozo.vestamobile.persistence.utilities.extension

fun Long.formatVisitTotal(): String {
        // Whole seconds only: 3,725,000 ms gives 3725 s, which is 62 minutes, then 1 hour and 2
        // minutes, so "01:02:05".
        val totalSeconds = (this / 1000).toInt()
        var second = totalSeconds % 60L //余数是秒
        var minute = totalSeconds / 60
        val hour = minute / 60//商是小时
        minute %= 60//取余数是分钟
        return String.format("%02d:%02d:%02d",hour,minute,second)
}
