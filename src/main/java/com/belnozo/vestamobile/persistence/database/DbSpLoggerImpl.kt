/*
 * Keeps app settings and per-employee markers in one private SharedPreferences file and exposes
 * them through the DbSpLogger properties and methods. One eager instance, built from the
 * application context, assigns the companion's sharedPreferences in its init block, so every
 * accessor reads and writes the same store. Each setter goes through edit() and apply(), which
 * updates the in-memory values at once and writes to disk in the background. Dates are stored as
 * strings in TimeUtil.versionFormat and parsed back with TimeUtil.stringVersionFormatToDate. Some
 * date readers write a value when the key is missing, and some raise a past date to the current
 * time.
 */
package com.belnozo.vestamobile.persistence.database

import android.content.Context
import android.content.SharedPreferences

import com.belnozo.vestamobile.core.database.DbSpLogger
import com.belnozo.vestamobile.persistence.application.VestaMobileApp
import com.belnozo.vestamobile.persistence.utilities.TimeUtil

import java.util.Date

/**
 * The constructor is private, so callers get the object through instance or getInstance().
 */
class DbSpLoggerImpl private constructor(context: Context) : DbSpLogger {

	companion object {
		private lateinit var sharedPreferences: SharedPreferences
		private const val KEY_SP_NAME = "SP_VESTA_SETTINGS"
		private const val KEY_DATE_TO_UPDATE_NEW_VERSION = "DATE_TO_UPDATE"
		private const val KEY_LANGUAGE = "VESTA_LANGUAGE"
		private const val KEY_PIN_NUMBER = "PIN_NUMBER"
		private const val KEY_LOCK_SCREEN = "LOCK_SCREEN"
		private const val KEY_LOCK_TIME = "LOCK_TIME"
		private const val KEY_HAS_MOCKED_LOCATION = "MOCKED_LOCATION"
		private const val KEY_NEED_TO_RESTART = "KEY_NEED_TO_RESTART"
		private const val KEY_NEED_TO_CLOCK_IN_GPS = "KEY_NEED_TO_CLOCK_IN_GPS"
		private const val KEY_NEED_TO_CLOCK_IN_TOKEN = "KEY_NEED_TO_CLOCK_IN_TOKEN"
		private const val KEY_SERVER_APP_INTERVAL = "KEY_SERVER_APP_INTERVAL"
		private const val KEY_NOTIFICATION_COUNT_DOWN = "KEY_NOTIFICATION_COUNT_DOWN"
		private const val KEY_ADD_NEW_VISIT = "KEY_ADD_NEW_VISIT"
		private const val KEY_COUNTED_DATE = "KEY_COUNTED_DATE"

		/**
		 * Created as soon as the companion is loaded, so VestaMobileApp.getContext() must already
		 * return a usable context by then.
		 */
		@JvmField val instance = DbSpLoggerImpl(VestaMobileApp.getContext())
		fun getInstance() = instance
	}

	init {
		// MODE_PRIVATE limits the file to this app.
		sharedPreferences = context.getSharedPreferences(KEY_SP_NAME, Context.MODE_PRIVATE)
	}

	/**
	 * get hasMockedLocation
	 */
	override var hasMockedLocation: Boolean get() {
		return sharedPreferences.getBoolean(KEY_HAS_MOCKED_LOCATION, false)
	}

	/**
	 * set hasMockedLocation
	 * @param value: boolean
	 */
	set(value) {
		val editor = sharedPreferences.edit()
		editor.putBoolean(KEY_HAS_MOCKED_LOCATION, value)
		editor.apply()
	}

	/**
	 * get language
	 */
	override var language: String get() {
		// Returns "en" when no language has been saved.
		return sharedPreferences.getString(KEY_LANGUAGE, "en")!!
	}

	/**
	 * set language
	 * @param value: String
	 */
	set(value) {
		val editor = sharedPreferences.edit()
		editor.putString(KEY_LANGUAGE, value)
		editor.apply()
	}

	/**
	 * get dateToUpdate new version
	 */
	override var dateToUpdate: Date? get() {
		// A missing or empty value is treated as "never set".
		var dateString: String? = sharedPreferences.getString(KEY_DATE_TO_UPDATE_NEW_VERSION, "")
		var dateToUpdate: Date
		if (dateString.isNullOrEmpty()) {
			// On the first read, this seeds the key with TimeUtil.getFutureDay(2) through the
			// setter below and formats the same date locally. Parsing then works without waiting
			// for apply() to write.
			dateToUpdate = TimeUtil.getFutureDay(2)
			this.dateToUpdate = dateToUpdate
			dateString = TimeUtil.versionFormat.format(dateToUpdate)
		}
		val storedDate = TimeUtil.stringVersionFormatToDate(dateString)
		val now = Date()
		// The result is clamped so it is never earlier than the call time. A stored date from
		// yesterday returns now, and a stored date next week is returned unchanged.
		dateToUpdate = if (storedDate.before(now)) {
			now
		} else storedDate
		return dateToUpdate
	}

	/**
	 * set dateToUpdate new version
	 * @param value: Date
	 */
	set(value) {
		val dateString = TimeUtil.versionFormat.format(value)
		val editor = sharedPreferences.edit()
		editor.putString(KEY_DATE_TO_UPDATE_NEW_VERSION, dateString)
		editor.apply()
	}

	/**
	 * get noticeFutureDate by employeeId
	 * @param employeeId: String
	 * @param days: int
	 */
	override fun noticeFutureDate(employeeId: String, days: Int): Date? {
		// The key combines the employee id and a fixed suffix, so each employee keeps a separate
		// stored date.
		val key = "${KEY_NOTIFICATION_COUNT_DOWN}_${employeeId}_2.7.9"
		val dateString: String? = sharedPreferences.getString(key, "")
		// Only stores a date when none exists and days is positive; zero or negative days leave
		// the key unset.
		if (dateString.isNullOrEmpty() && days > 0) {
			val futureDate = TimeUtil.getFutureDay(days)
			val editor = sharedPreferences.edit()
			editor.putString(key, TimeUtil.versionFormat.format(futureDate))
			editor.apply()
		}
		// dateString still holds the value read before the write above. The call that seeds the
		// key therefore returns null, and only later calls return the stored date.
		if (dateString.isNullOrEmpty()) return null
		val storedDate = TimeUtil.stringVersionFormatToDate(dateString)
		val now = Date()
		// This uses the same clamping as dateToUpdate, so a stored date already in the past comes
		// back as now.
		return if (storedDate.before(now)) {
			now
		} else storedDate
	}

	/**
	 * get PinNumber
	 */
	override var pinNumber: String? get() {
		// When no PIN is stored, this returns "" and not null.
		return sharedPreferences.getString(KEY_PIN_NUMBER, "")!!
	}

	/**
	 * set PinNumber
	 * @param value: String
	 */
	set(value) {
		val editor = sharedPreferences.edit()
		editor.putString(KEY_PIN_NUMBER, value)
		editor.apply()
	}

	/**
	 * get lock screen
	 */
	override var lockedScreen: Boolean get() {
		return sharedPreferences.getBoolean(KEY_LOCK_SCREEN, false)
	}

	/**
	 * set lock screen
	 * @param value: boolean
	 */
	set(value) {
		val editor = sharedPreferences.edit()
		editor.putBoolean(KEY_LOCK_SCREEN, value)
		editor.apply()
	}

	/**
	 * get lock time
	 */
	override var lockTime: Long get() {
		// Returns 0 when no lock time has been stored.
		return sharedPreferences.getLong(KEY_LOCK_TIME, 0)
	}

	/**
	 * set lock time
	 * @param value: long
	 */
	set(value) {
		val editor = sharedPreferences.edit()
		editor.putLong(KEY_LOCK_TIME, value)
		editor.apply()
	}

	/**
	 * Check neededToRestart
	 * @return Boolean
	 */
	override var isNeededToRestart: Boolean get() {
		return sharedPreferences.getBoolean(KEY_NEED_TO_RESTART, false)
	}

	/**
	 * set isNeededToRestart
	 */
	set(value) {
		val editor = sharedPreferences.edit()
		editor.putBoolean(KEY_NEED_TO_RESTART, value)
		editor.apply()
	}

	/**
	 * Check isNeededToClockInGps
	 * @return Boolean
	 */
	override var isNeededToClockInGps: Boolean get() {
		return sharedPreferences.getBoolean(KEY_NEED_TO_CLOCK_IN_GPS, false)
	}

	/**
	 * set isNeededToClockInGps
	 */
	set(value) {
		val editor = sharedPreferences.edit()
		editor.putBoolean(KEY_NEED_TO_CLOCK_IN_GPS, value)
		editor.apply()
	}

	/**
	 * Check isNeededToClockInToken
	 * @return Boolean
	 */
	override var isNeededToClockInToken: Boolean get() {
		return sharedPreferences.getBoolean(KEY_NEED_TO_CLOCK_IN_TOKEN, false)
	}

	/**
	 * set isNeededToClockInToken
	 */
	set(value) {
		val editor = sharedPreferences.edit()
		editor.putBoolean(KEY_NEED_TO_CLOCK_IN_TOKEN, value)
		editor.apply()
	}

	/**
	 * get server app interval
	 */
	override var interval: Long get() {
		// Returns 0 when no interval has been stored.
		return sharedPreferences.getLong(KEY_SERVER_APP_INTERVAL, 0)
	}

	/**
	 * set server app interval
	 * @param value: long
	 */
	set(value) {
		val editor = sharedPreferences.edit()
		editor.putLong(KEY_SERVER_APP_INTERVAL, value)
		editor.apply()
	}

	/**
	 * getCountedDate
	 */
	override fun getCountedDate(employeeId: String): Date? {
		// This uses the same per-employee key format as setCountDate, so the two methods read and
		// write the same entry.
		val key = "${KEY_COUNTED_DATE}_${employeeId}"
		val dateString: String? = sharedPreferences.getString(key, "")
		// On the first call for an employee, this stores the current time and returns null. Every
		// later call returns that stored date until setCountDate replaces it.
		if (dateString.isNullOrEmpty()) {
			val now = Date()
			setCountDate(employeeId, now)
			return null
		}
		return TimeUtil.stringVersionFormatToDate(dateString)
	}

	/**
	 * setCountDate
	 */
	override fun setCountDate(employeeId: String, date: Date) {
		val key = "${KEY_COUNTED_DATE}_${employeeId}"
		val editor = sharedPreferences.edit()
		// This overwrites any date already stored for the employee.
		editor.putString(key, TimeUtil.versionFormat.format(date))
		editor.apply()
	}

	/**
	 * getAddNewVisit
	 */
	override fun getAddNewVisit(method: String): Boolean {
		// Each method string has its own flag, and the flag is false until setAddNewVisit stores a
		// value.
		return sharedPreferences.getBoolean("${KEY_ADD_NEW_VISIT}_${method}", false)
	}

	/**
	 * setAddNewVisit
	 */
	override fun setAddNewVisit(method: String, value: Boolean) {
		val key = "${KEY_ADD_NEW_VISIT}_${method}"
		val editor = sharedPreferences.edit()
		editor.putBoolean(key, value)
		editor.apply()
	}

}
