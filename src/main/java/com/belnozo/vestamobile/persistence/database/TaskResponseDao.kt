package com.belnozo.vestamobile.persistence.database

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import com.belnozo.vestamobile.core.model.TaskResponse

@Dao
interface TaskResponseDao {

    companion object {
        private const val TABLE_NAME = "TaskResponse"
    }

    @Query("SELECT * FROM $TABLE_NAME")
    fun getAll(): List<TaskResponse>

    @Query("SELECT * FROM $TABLE_NAME WHERE languageCode = :lang")
    fun getAllByLang(lang : String): List<TaskResponse>

    /**
     * Rows whose id is not in ids are simply absent from the result; no error is raised for
     * unknown ids.
     */
    @Query("SELECT * FROM $TABLE_NAME WHERE id IN (:ids)")
    fun loadAllByIds(ids: IntArray): List<TaskResponse>

    /**
     * LIMIT 1 on the primary key; the return type is non-null, so a missing id is not signalled
     * as null here.
     */
    @Query("SELECT * FROM $TABLE_NAME WHERE id = :id LIMIT 1")
    fun findById(id: Int): TaskResponse

    @Insert
    fun insertAll(vararg responses: TaskResponse)

    @Delete
    fun delete(response: TaskResponse)

    /**
     * Removes all responses for every language.
     */
    @Query("DELETE FROM $TABLE_NAME")
    fun deleteAll();
}
