/*
 * Supplies the tutor API's Retrofit service interface to the graph, created from the core module's
 * Retrofit setup.
 */
package org.dratalia.mobile.tutor.di

import android.content.Context

import com.altevel.core.di.modules.CoreModule

import dagger.Module
import dagger.Provides

import org.dratalia.mobile.tutor.data.api.TutorServiceApi
import org.dratalia.mobile.tutor.data.preferences.TutorPreferences

@Module
class ApiRestModule{

    /**
     * Scoped, so the service proxy is created once per TutorComponent and shared within it.
     */
    @Provides
    @TutorScope
    fun provideTutorService(context: Context, preferences: TutorPreferences): TutorServiceApi {
        return CoreModule.provideRetrofit(context, preferences).create(TutorServiceApi::class.java)
    }
}
