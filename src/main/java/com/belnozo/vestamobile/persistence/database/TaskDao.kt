/*
 * Declares Room queries over the Task table: full reads, reads filtered by language and by an id
 * list, single-row lookups by id or name, bulk insert and deletes. Room generates the
 * implementation, and every method is blocking, returning plain lists or values.
 */
package com.belnozo.vestamobile.persistence.database

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import com.belnozo.vestamobile.core.model.Task

@Dao
interface TaskDao {

    companion object {
        /**
         * Compile-time constant so it can be spliced into the annotation query strings, and it
         * must equal the Task entity's table name.
         */
        private const val TABLE_NAME = "Task"
    }

    @Query("SELECT * FROM $TABLE_NAME")
    fun getAll(): List<Task>

    @Query("SELECT * FROM $TABLE_NAME WHERE languageCode = :lang")
    fun getAllByLang(lang : String): List<Task>

    /**
     * A task qualifies if its id is in allowedIds. An empty list matches nothing.
     */
    @Query(
        "SELECT * from $TABLE_NAME where languageCode = :lang AND id in (:allowedIds)"
    )
    fun getAllowedByLang(lang: String, allowedIds: List<String>): List<Task>

    @Query("SELECT * FROM $TABLE_NAME WHERE id IN (:ids)")
    fun loadAllByIds(ids: IntArray): List<Task>


    @Query("SELECT * FROM $TABLE_NAME WHERE id = :id LIMIT 1")
    fun findById(id: Int) : Task

    @Query("SELECT id FROM $TABLE_NAME WHERE name = :name LIMIT 1")
    fun findIdByName(name: String) : Int

    @Insert
    fun insertAll(vararg tasks: Task)

    @Delete
    fun delete(response: Task)

    /**
     * Names the table literally rather than through TABLE_NAME, so a table rename must update
     * both.
     */
    @Query("DELETE FROM Task")
    fun deleteAll();

}
