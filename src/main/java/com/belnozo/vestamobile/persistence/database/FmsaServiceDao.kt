package com.belnozo.vestamobile.persistence.database

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.belnozo.vestamobile.core.model.FmsaService

/**
 * FmsaService dao
 */
@Dao
interface FmsaServiceDao {

    companion object {

        private const val TABLE_NAME = "FmsaService"
    }

    /**
     * Query of getAll from the FmsaService table
     */
    @Query("SELECT * FROM $TABLE_NAME")
    fun getAll(): List<FmsaService>

    /**
     * Query of getAllByIds from the FmsaService table
     */
    @Query("SELECT * FROM $TABLE_NAME WHERE id IN (:ids)")
    fun getAllByIds(ids: List<String>): List<FmsaService>

    /**
     * Query of findIdByName from the FmsaService table
     */
    @Query("SELECT id FROM $TABLE_NAME WHERE `name` = :name LIMIT 1")
    fun findIdByName(name: String): Int

    /**
     * Query of getAllByLang from the FmsaService table
     */
    @Query("SELECT * FROM $TABLE_NAME WHERE `languageCode` = :lang AND `id` IN (:allowedIds) ORDER BY `name` ASC")
    fun getAllByLang(lang: String, allowedIds: List<String>): List<FmsaService>

    /**
     * Query of findById from the FmsaService table
     */
    @Query("SELECT * FROM $TABLE_NAME WHERE `id` = :id")
    fun findById(id: Int): FmsaService

    /**
     * Query of insert data from the FmsaService table
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(vararg fmsaServices: FmsaService)

    /**
     * Query of delete data from the FmsaService table
     */
    @Delete
    fun delete(item: FmsaService)

    /**
     * Query of delete all data from the FmsaService table
     */
    @Query("DELETE FROM $TABLE_NAME")
    fun deleteAll()
}
