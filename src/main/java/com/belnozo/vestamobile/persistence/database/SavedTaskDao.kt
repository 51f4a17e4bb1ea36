/*
 * Room DAO for the SavedTask table, where rows are scoped by memberId and employeeId. It lists
 * those rows, returns their distinct task ids, joins them with Task, and reads reason ids or a
 * responded flag for one task. upsertSavedTask combines an ignoring insert with an update in a
 * single transaction, so a row is created when absent and overwritten when present.
 */
package com.belnozo.vestamobile.persistence.database

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update

import com.belnozo.vestamobile.core.model.SavedTask
import com.belnozo.vestamobile.core.model.SavedTaskAndTask

@Dao
interface SavedTaskDao {

    companion object {

        private const val TABLE_NAME = "SavedTask"
    }

    /**
     * Query of getAll from the SavedTask table
     */
    @Query("SELECT * FROM $TABLE_NAME")
    fun getAll(): List<SavedTask>

	@Query("SELECT * FROM $TABLE_NAME WHERE memberId = :memberId AND employeeId = :employeeId")
	fun getAllByMemberAndEmployee(memberId: String, employeeId: String): List<SavedTask>

	/**
	 * DISTINCT returns each taskId once, even when several rows for the pair share it.
	 */
	@Query("SELECT DISTINCT(taskId) FROM $TABLE_NAME WHERE memberId = :memberId AND employeeId = :employeeId")
    fun getIdsByMemberAndEmployee(memberId: String, employeeId: String): List<Int>

    @Query("SELECT DISTINCT(taskId) FROM $TABLE_NAME WHERE memberId = :memberId AND employeeId = :employeeId")
    fun getCompletedTaskIdsByMemberAndEmployee(memberId: String, employeeId: String): List<Int>

    /**
     * The inner join drops any saved row whose taskId has no matching Task row.
     */
    @Query("SELECT * FROM $TABLE_NAME INNER JOIN Task ON Task.id = taskId WHERE memberId = :memberId AND employeeId = :employeeId")
    fun getTaskNames(memberId: String, employeeId: String): List<SavedTaskAndTask>

    /**
     * IGNORE skips a row whose key already exists and leaves the stored row unchanged.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertAll(vararg tasks: SavedTask)

    @Delete
    fun delete(response: SavedTask)

    /**
    * Query of delete all data from the SavedTask table
    */
    @Query("DELETE FROM $TABLE_NAME")
    fun deleteAll()

    @Query("DELETE FROM $TABLE_NAME WHERE memberId = :memberId AND employeeId = :employeeId")
    fun purgeAllVisitTasksByMemberId(memberId: String, employeeId: String)

    /**
     * Returns the stored reasonIds string for one task of the member and employee.
     */
    @Query("SELECT reasonIds FROM $TABLE_NAME WHERE `taskId` = :taskId AND `memberId` = :memberId AND employeeId = :employeeId")
    fun getReasonIds(taskId: Int, memberId: String, employeeId: String): String

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateSavedTask(task: SavedTask)

    /**
     * The SQL expression yields 1 when the task is checked or has non-empty reasonIds, and 0
     * otherwise.
     */
    @Query("SELECT (isChecked OR reasonIds != '') FROM $TABLE_NAME WHERE `taskId` = :taskId AND `memberId` = :memberId AND employeeId = :employeeId")
    fun getRespondedTo(taskId: String, memberId: String, employeeId: String): Int

	/**
	 * Running both steps in one transaction keeps other readers from seeing the state between
	 * them.
	 */
	@Transaction
	fun upsertSavedTask (task: SavedTask) {
		// This creates the row if it is absent, and does nothing if the row exists, because of
		// IGNORE.
		insertAll(task)
		// This writes the new values over an existing row. A row inserted just before is rewritten
		// with the same values.
		updateSavedTask(task)
	}

}
