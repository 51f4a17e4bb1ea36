/*
 * Declares a Room migration from schema version 1 to 2 that runs no SQL, so existing tables and
 * rows stay unchanged.
 */
package com.belnozo.vestamobile.persistence.database.RoomMigrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migrations {
    companion object {
        val MIGRATION_1_2: Migration = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Nothing to migrate.
            }
        }
    }
}
