/*
 * Room DAO for the AttendantCondition table: it reads all rows or filters them by language or ids,
 * looks up an id by name, and replaces or deletes rows.
 */
package com.belnozo.vestamobile.persistence.database

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.belnozo.vestamobile.core.model.AttendantCondition

@Dao
interface AttendantConditionDao {

    companion object {
        private const val TABLE_NAME = "AttendantCondition"
    }

    @Query("SELECT * FROM $TABLE_NAME")
    fun getAll(): List<AttendantCondition>

    /**
     * LIKE lets the caller pass SQL wildcards, such as % or _, in the value; without them it
     * matches the whole languageCode, case-insensitively for ASCII.
     */
    @Query("SELECT * FROM $TABLE_NAME WHERE languageCode LIKE (:lang)")
    fun getAllByLang(lang: String): List<AttendantCondition>

    /**
     * LIKE makes the name match ignore ASCII case and honour wildcards; when several rows match,
     * Room returns the id from the first row.
     */
    @Query("SELECT id FROM $TABLE_NAME WHERE name LIKE (:name)")
    fun findIdByName(name: String): Int

    /**
     * Room expands the array into the IN list, and an empty array matches no rows.
     */
    @Query("SELECT * FROM $TABLE_NAME WHERE id IN (:ids)")
    fun loadAllByIds(ids: IntArray): List<AttendantCondition>

    @Query("DELETE FROM $TABLE_NAME")
    fun deleteAll()

    @Query("SELECT * FROM $TABLE_NAME WHERE id = (:id)")
    fun findById(id: Int): AttendantCondition

    /**
     * REPLACE deletes any row with a conflicting key and then inserts the new one, so inserting an
     * existing id overwrites that row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(vararg conditions: AttendantCondition)

    @Delete
    fun delete(condition: AttendantCondition)
}
