/*
 * Provides one app-wide AppDatabase in the VESTA_DB file, where a version change with no
 * registered migration drops and recreates tables, and queries may run on the main thread.
 */
package com.belnozo.vestamobile.persistence.injection.module

import android.content.Context
import androidx.room.Room
import com.belnozo.vestamobile.persistence.database.AppDatabase
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class RoomModule {

    @Provides
    @Singleton
    fun providesAppDatabase(context: Context): AppDatabase =
        Room.databaseBuilder(context, AppDatabase::class.java, "VESTA_DB")
            .fallbackToDestructiveMigration()
            .allowMainThreadQueries()
            .build()
}
