/*
 * Declares the Room database over ten entity tables and exposes one DAO accessor for each table;
 * Room generates the implementation.
 */
package com.belnozo.vestamobile.persistence.database

import androidx.room.Database
import androidx.room.RoomDatabase
import com.belnozo.vestamobile.core.model.*
import com.belnozo.vestamobile.core.model.response.MessageReply

/**
 * After any entity schema change, version must go above 5, and Room needs a migration before it
 * will open an existing older database.
 */
@Database(
    entities = [
        AttendantCondition::class,
        ConditionChange::class,
        AuthTask::class,
        TaskResponse::class,
        Client::class,
        SavedTask::class,
        MessageReply::class,
        Task::class,
        FmsaService::class, OvernightClockData::class
    ],
    version = 5
)
abstract class AppDatabase : RoomDatabase() {

    abstract fun attendantCondition(): AttendantConditionDao
    abstract fun conditionChange(): ConditionChangeDao
    abstract fun authTasks(): AuthTaskDao
    abstract fun task(): TaskDao
    abstract fun taskResponse(): TaskResponseDao
    abstract fun client(): ClientDao
    abstract fun savedTask(): SavedTaskDao
    abstract fun messageReply(): MessageReplyDao
    abstract fun fmsaService(): FmsaServiceDao
    abstract fun overnightClockData(): OvernightClockDataDao
}
