/*
 * Opens the survey Room database and hands out its two DAOs. The DAO providers are unscoped, but
 * each call reads from the one scoped SurveyDB.
 */
package org.dratalia.mobile.survey.di

import android.app.Application

import androidx.room.Room

import dagger.Module
import dagger.Provides

import org.dratalia.mobile.survey.data.db.SurveyDB
import org.dratalia.mobile.survey.data.db.SurveyDao
import org.dratalia.mobile.survey.data.db.SurveyDetailDao

@Module
class RoomModule {

    /**
     * Scoped: one Room database object for the file serves the whole component.
     */
    @SurveyScope
    @Provides
    fun provideDb(app: Application): SurveyDB {
        return Room
            .databaseBuilder(
                app,
                SurveyDB::class.java,
                "survey.db"
            )
            .fallbackToDestructiveMigration()
            .build()
    }

    @Provides
    fun provideSurveyDao(db: SurveyDB): SurveyDao {
        return db.surveyDao()
    }

    @Provides
    fun provideSurveyDetailDao(db: SurveyDB): SurveyDetailDao {
        return db.surveyDetailDao()
    }
}
