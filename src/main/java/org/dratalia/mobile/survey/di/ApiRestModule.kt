/*
 * Supplies the survey REST client. A Retrofit instance from CoreModule, built with the context and
 * survey preferences, creates the SurveyServiceApi implementation, and one instance is kept per
 * SurveyComponent.
 */
package org.dratalia.mobile.survey.di

import android.content.Context

import com.altevel.core.di.modules.CoreModule

import dagger.Module
import dagger.Provides

import org.dratalia.mobile.survey.data.api.SurveyServiceApi
import org.dratalia.mobile.survey.data.preferences.SurveyPreferences

@Module
class ApiRestModule {

    @SurveyScope
    @Provides
    fun providePollService(context: Context, preferences: SurveyPreferences): SurveyServiceApi {
        return CoreModule.provideRetrofit(
            context,
            preferences
        )
            .create(SurveyServiceApi::class.java)
    }
}
