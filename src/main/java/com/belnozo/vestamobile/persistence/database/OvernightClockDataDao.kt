/*
 * Room DAO for the OvernightClockData table. It stores rows keyed by member and employee, reads at
 * most one of them back, and deletes them per member and employee or per employee.
 */
package com.belnozo.vestamobile.persistence.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.belnozo.vestamobile.core.model.OvernightClockData

@Dao
interface OvernightClockDataDao {

	companion object {
		private const val TABLE_NAME = "OvernightClockData"
	}

	/**
	 * REPLACE overwrites a row whose key already exists.
	 */
	@Insert(onConflict = OnConflictStrategy.REPLACE)
	fun insertAll(vararg items: OvernightClockData)

	/**
	 * Returns null when no row matches. Note that the parameters are ordered employeeId then
	 * memberId, which is the reverse of purgeAllByEmployeeAndMember.
	 */
	@Query("SELECT * FROM $TABLE_NAME WHERE memberId=:memberId AND employeeId=:employeeId")
	fun findByEmployeeAndMemberId(employeeId: String, memberId: String): OvernightClockData?

	@Query("DELETE FROM $TABLE_NAME WHERE memberId = :memberId AND employeeId = :employeeId")
	fun purgeAllByEmployeeAndMember(memberId: String, employeeId: String)

	@Query("DELETE FROM $TABLE_NAME WHERE employeeId = :employeeId")
	fun purgeAllByEmployeeId(employeeId: String)
}
