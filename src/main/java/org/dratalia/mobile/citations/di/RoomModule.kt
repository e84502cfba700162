/*
 * Provides the Room database stored as citations.db and the CitationDao taken from it.
 */
package org.dratalia.mobile.citations.di

import android.app.Application
import androidx.room.Room
import dagger.Module
import dagger.Provides
import org.dratalia.mobile.citations.data.db.CitationDao
import org.dratalia.mobile.citations.data.db.CitationsDB

@Module
class RoomModule {

    /**
     * Scoped, so one database instance on the file serves the whole component.
     */
    @CitationsScope
    @Provides fun provideDb(app: Application): CitationsDB {
        // A schema version change drops and recreates the tables instead of migrating, so stored
        // citations are lost.
        return Room.databaseBuilder(app, CitationsDB::class.java, "citations.db")
            .fallbackToDestructiveMigration()
            .build()
    }

    /**
     * Unscoped, but every call reads from the one scoped database.
     */
    @Provides fun provideCitationsDao(db: CitationsDB): CitationDao {
        return db.citationsDao()
    }
}
