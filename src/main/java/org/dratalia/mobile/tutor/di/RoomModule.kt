/*
 * Builds the Room database kept in the file tutor.db and exposes its DAO to the graph.
 */
package org.dratalia.mobile.tutor.di

import android.app.Application

import androidx.room.Room

import dagger.Module
import dagger.Provides

import org.dratalia.mobile.tutor.data.db.TutorDB
import org.dratalia.mobile.tutor.data.db.TutorDao

@Module
class RoomModule {

    /**
     * Scoped, so one database instance on the file serves the whole component.
     */
    @TutorScope
    @Provides
    fun provideDb(app: Application): TutorDB {
        // With destructive fallback, a schema version change that has no migration drops and
        // recreates the tables, so stored data is lost.
        return Room.databaseBuilder(app, TutorDB::class.java, "tutor.db")
            .fallbackToDestructiveMigration()
            .build()
    }

    /**
     * Unscoped, but each call takes the DAO from the single scoped database.
     */
    @Provides
    fun provideTutorDao(db: TutorDB): TutorDao {
        return db.tutorDao()
    }
}
