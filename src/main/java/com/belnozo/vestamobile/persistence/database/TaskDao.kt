package com.belnozo.vestamobile.persistence.database

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import com.belnozo.vestamobile.core.model.Task

@Dao
interface TaskDao {

    companion object {
        private const val TABLE_NAME = "Task"
    }

    @Query("SELECT * FROM $TABLE_NAME")
    fun getAll(): List<Task>

    @Query("SELECT * FROM $TABLE_NAME WHERE lang = :lang")
    fun getAllByLang(lang : String): List<Task>

    /**
     * The same allowedIds list is matched against both Asset and Area ids, so a task qualifies if
     * either an asset or an area grants it. An empty list matches nothing.
     */
    @Query(
        "SELECT * from $TABLE_NAME where lang = :lang AND (taskID in (SELECT taskID from Asset WHERE assetID IN (:allowedIds)) OR taskID in (SELECT taskID from Area WHERE areaID IN (:allowedIds)))"
    )
    fun getAllowedByLang(lang: String, allowedIds: List<String>): List<Task>

    @Query("SELECT * FROM $TABLE_NAME WHERE uid IN (:ids)")
    fun loadAllByIds(ids: IntArray): List<Task>


    @Query("SELECT * FROM $TABLE_NAME WHERE uid = :id LIMIT 1")
    fun findById(id: Int) : Task

    /**
     * Returns only the first match by name, so duplicate names resolve to whichever row SQLite
     * yields first.
     */
    @Query("SELECT uid FROM $TABLE_NAME WHERE name = :name LIMIT 1")
    fun findIdByName(name: String) : Int

    @Insert
    fun insertAll(vararg tasks: Task)

    @Delete
    fun delete(response: Task)

    /**
     * Clears every row regardless of lang.
     */
    @Query("DELETE FROM Task")
    fun deleteAll();

}
