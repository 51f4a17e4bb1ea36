/*
 * Room DAO for the AuthTask table with full-table reads and clears, lookups by id, and inserts
 * that replace existing rows.
 */
package com.belnozo.vestamobile.persistence.database

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.belnozo.vestamobile.core.model.AuthTask

@Dao
interface AuthTaskDao {

    companion object {
        private const val TABLE_NAME = "AuthTask"
    }

    @Query("SELECT * FROM $TABLE_NAME")
    fun getAll(): List<AuthTask>

    @Query("DELETE FROM $TABLE_NAME")
    fun deleteAll()

    /**
     * Filters by the id primary key, as findById does.
     */
    @Query("SELECT * FROM $TABLE_NAME WHERE id IN (:ids)")
    fun getAllByIds(ids: List<String>): List<AuthTask>

    @Query("SELECT * FROM $TABLE_NAME WHERE id = (:id)")
    fun findById(id: Int): AuthTask

    /**
     * vararg lets one call insert many rows; REPLACE overwrites a row whose key already exists.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(vararg items: AuthTask)

    @Delete
    fun delete(item: AuthTask)
}
