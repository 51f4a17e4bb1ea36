/*
 * Room DAO over the ConditionChange table with the same shape as the attendant condition DAO: full
 * reads, language and id filters, id lookup by name, and inserts and deletes that replace rows.
 */
package com.belnozo.vestamobile.persistence.database

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.belnozo.vestamobile.core.model.ConditionChange

@Dao
interface ConditionChangeDao {

    companion object {
        private const val TABLE_NAME = "ConditionChange"
    }

    @Query("SELECT * FROM $TABLE_NAME")
    fun getAll(): List<ConditionChange>

    /**
     * LIKE without wildcards matches the whole languageCode and ignores ASCII case.
     */
    @Query("SELECT * FROM $TABLE_NAME WHERE languageCode LIKE (:lang)")
    fun getAllByLang(lang: String): List<ConditionChange>

    /**
     * The name is matched with LIKE against name, so wildcards in name widen the match.
     */
    @Query("SELECT id FROM $TABLE_NAME WHERE name LIKE (:name)")
    fun findIdByName(name: String): Int

    /**
     * Only ids that exist produce rows, and unknown ids are skipped without an error.
     */
    @Query("SELECT * FROM $TABLE_NAME WHERE id IN (:ids)")
    fun loadAllByIds(ids: IntArray): List<ConditionChange>

    /**
     * Removes every row but leaves the table itself in place.
     */
    @Query("DELETE FROM $TABLE_NAME")
    fun deleteAll()

    @Query("SELECT * FROM $TABLE_NAME WHERE id = (:id)")
    fun findById(id: Int): ConditionChange

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(vararg conditions: ConditionChange)

    @Delete
    fun delete(condition: ConditionChange)
}
