/*
 * Provides the survey module's basic objects from the Application bound into SurveyComponent:
 * resources, assets, preferences, an executor set and a locale service. Preferences are built from
 * the two Room DAOs that RoomModule supplies. The same preferences object is then exposed under
 * the core SigmaModulePreferences type, and the LocaleService consumes it.
 */
package org.dratalia.mobile.survey.di

import android.app.Application
import android.content.Context
import android.content.res.AssetManager
import android.content.res.Resources

import com.altevel.core.data.preferences.SigmaModulePreferences
import com.altevel.core.util.AppExecutors
import com.altevel.core.util.LocaleService

import dagger.Module
import dagger.Provides

import org.dratalia.mobile.survey.data.SurveyModuleConfiguration
import org.dratalia.mobile.survey.data.db.SurveyDao
import org.dratalia.mobile.survey.data.db.SurveyDetailDao
import org.dratalia.mobile.survey.data.preferences.SurveyPreferences

@Module
class AppModule {

    @Provides
    fun provideResources(app: Application): Resources = app.resources

    @Provides
    fun provideAssets(app: Application): AssetManager = app.assets


    /**
     * Unscoped, so every injection point receives a new SurveyPreferences.
     */
    @Provides
    fun providePreferences(
        context: Context,
        surveyDao: SurveyDao,
        surveyDetailDao: SurveyDetailDao
    ): SurveyPreferences =
        SurveyPreferences(
            context,
            surveyDao = surveyDao,
            surveyDetailDao = surveyDetailDao
        )

    @SurveyScope
    @Provides
    fun provideAppExecutor(): AppExecutors = AppExecutors()

    /**
     * Scoped, so the first SurveyPreferences created for this binding stays the one LocaleService
     * sees.
     */
    @SurveyScope
    @Provides
    fun provideSigmaPreferences(preferences: SurveyPreferences): SigmaModulePreferences<SurveyModuleConfiguration> =
        preferences

    @SurveyScope
    @Provides
    fun provideLocaleService(
        context: Context,
        prefs: SigmaModulePreferences<SurveyModuleConfiguration>
    ): LocaleService =
        LocaleService(
            context,
            prefs
        )
}
