/*
 * Declares stored app settings: flags and dates keyed by employee id or stop method, plus
 * clock-in, restart, mock-location and screen-lock state, language and a nullable PIN.
 */
package com.belnozo.vestamobile.core.database

import java.util.Date

interface DbSpLogger {
    fun getAddNewVisit(mMethodStop: String): Boolean
    fun getCountedDate(employeeId: String): Date?

    /**
     * Date to server update
     */
    var dateToUpdate: Date?
    var language: String
    var isNeededToClockInToken: Boolean
    var isNeededToClockInGps: Boolean
    var isNeededToRestart: Boolean

    /**
     * Mock location status
     */
    var hasMockedLocation: Boolean
    var lockedScreen: Boolean
    var lockTime: Long
    var interval: Long
    var pinNumber: String?
    fun setAddNewVisit(methodStop: String, add: Boolean)
    fun setCountDate(employeeId: String, lastDate: Date)

    /**
     * @param employeeId employee Id
     */
    fun noticeFutureDate(employeeId: String, days: Int): Date?
}
