package com.belnozo.vestamobile.persistence.database

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.belnozo.vestamobile.core.model.response.MessageReply

/**
 * DbMessageReply dao class
 */
@Dao
interface MessageReplyDao {

    companion object {
        private const val TABLE_NAME = "MessageReply"
    }

    /**
     * Query of getAll from the MessageReply table
     */
    @Query("SELECT * FROM $TABLE_NAME")
    fun getAll(): List<MessageReply>

    /**
     * Query of insertAll from the MessageReply table
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(vararg tasks: MessageReply)

    /**
     * Query of loadAllByIds from the MessageReply table
     */
    @Query("SELECT * FROM $TABLE_NAME WHERE id IN (:ids)")
    fun loadAllByIds(ids: IntArray): List<MessageReply>

    /**
     * Query of delete from the MessageReply table
     */
    @Delete
    fun delete(reply: MessageReply)

    /**
     * Query of deleteAll from the MessageReply table
     */
    @Query("DELETE FROM $TABLE_NAME")
    fun deleteAll()

    /**
     * Query of findIdByName from the MessageReply table
     */
    @Query("SELECT id FROM $TABLE_NAME WHERE `name` = :name LIMIT 1")
    fun findIdByName(name: String): Int

    /**
     * Query of getAllByLang from the MessageReply table
     */
    @Query("SELECT * FROM $TABLE_NAME WHERE `languageCode` = :lang AND `id` IN (:allowedIds) ORDER BY `name` ASC")
    fun getAllByLang(lang: String, allowedIds: List<String>): List<MessageReply>

    /**
     * Query of findById from the MessageReply table
     */
    @Query("SELECT * FROM $TABLE_NAME WHERE `id` = :id")
    fun findById(id: Int): MessageReply
}
