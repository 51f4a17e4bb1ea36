package com.belnozo.vestamobile.persistence.database

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.belnozo.vestamobile.core.model.Client

@Dao
interface ClientDao {

    companion object {
        private const val TABLE_NAME = "Client"
    }

    @Query("SELECT * FROM $TABLE_NAME")
    fun getAll(): List<Client>

    /**
     * Compares the stored text literally, so only an exact empty list string is excluded; a null
     * column is also excluded by SQL's comparison rules.
     */
    @Query("SELECT * FROM $TABLE_NAME WHERE authorizationIds != ''")
    fun getAllWithAuthTask(): List<Client>

    /**
     * Clients flagged as FMSA clients.
     */
    @Query("SELECT * FROM $TABLE_NAME WHERE isFmsaClient = 1")
    fun getAllFmsa(): List<Client>

    @Query("DELETE FROM $TABLE_NAME")
    fun deleteAll()

    @Query("SELECT * FROM $TABLE_NAME WHERE id IN (:ids)")
    fun loadAllByIds(ids: Array<String>): List<Client>

    /**
     * Nullable return lets a missing client come back as null.
     */
    @Query("SELECT * FROM $TABLE_NAME WHERE id = (:id)")
    fun findById(id: String): Client?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(vararg items: Client)

    @Delete
    fun delete(item: Client)
}
