package org.dratalia.mobile.samov.di

import android.app.Application
import androidx.room.Room
import dagger.Module
import dagger.Provides
import org.dratalia.mobile.samov.data.db.SamovDB
import org.dratalia.mobile.samov.data.db.SamovDao

@Module
class RoomModule {

    /**
     * Scoped, so one Room instance serves the whole component; the destructive fallback drops the
     * data on a schema version change.
     */
    @SamovScope
    @Provides
    fun provideDb(app: Application): SamovDB {
        return Room.databaseBuilder(app, SamovDB::class.java, "samov.db")
            .fallbackToDestructiveMigration()
            .build()
    }

    @Provides
    fun provideSamovDao(db: SamovDB): SamovDao = db.samovDao()

}
