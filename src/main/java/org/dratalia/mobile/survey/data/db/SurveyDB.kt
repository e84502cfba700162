/*
 * Defines the Room database that holds the survey list, survey details and saved survey ids, and
 * hands out the two DAOs that query them.
 */
package org.dratalia.mobile.survey.data.db

import androidx.room.Database
import androidx.room.RoomDatabase
import org.dratalia.mobile.survey.data.model.SurveyDetailResponse
import org.dratalia.mobile.survey.data.model.SurveyId
import org.dratalia.mobile.survey.data.model.SurveyResponse

/**
 * With version 1 and exportSchema off, no schema file is written, and any entity change needs a
 * version bump and migration.
 */
@Database(
    entities = [
        SurveyResponse::class,
        SurveyDetailResponse::class,
        SurveyId::class
    ],
    version = 1,
    exportSchema = false
)
abstract class SurveyDB : RoomDatabase() {
    abstract fun surveyDao(): SurveyDao
    abstract fun surveyDetailDao(): SurveyDetailDao
}
