/*
 * Provides Android resources, preferences, an executor holder and the locale service to the tutor
 * component. TutorPreferences is built from the context and the DAO, and that same object is
 * exposed again as SigmaModulePreferences, so code typed on the core interface receives the tutor
 * preferences.
 */
package org.dratalia.mobile.tutor.di

import android.app.Application
import android.content.Context
import android.content.res.AssetManager
import android.content.res.Resources

import com.altevel.core.data.preferences.SigmaModulePreferences
import com.altevel.core.util.AppExecutors
import com.altevel.core.util.LocaleService

import dagger.Module
import dagger.Provides

import org.dratalia.mobile.tutor.data.TutorModuleConfiguration
import org.dratalia.mobile.tutor.data.db.TutorDao
import org.dratalia.mobile.tutor.data.preferences.TutorPreferences

@Module
class AppModule {

    @Provides
    fun provideResources(app: Application): Resources = app.resources

    @Provides
    fun provideAssets(app: Application): AssetManager = app.assets

    /**
     * Unscoped, so each injection point gets a new TutorPreferences instance.
     */
    @Provides
    fun providePreferences(context: Context, tutorDao: TutorDao): TutorPreferences {
        return TutorPreferences(context, tutorDao)
    }

    @Provides
    @TutorScope
    fun provideAppExecutor(): AppExecutors {
        return AppExecutors()
    }

    /**
     * Compiles only because TutorPreferences is a
     * SigmaModulePreferences<TutorModuleConfiguration>; no new object is created here.
     */
    @Provides
    fun provideSigmaPreferences(preferences: TutorPreferences) : SigmaModulePreferences<TutorModuleConfiguration> {
        return preferences
    }

    /**
     * Scoped, so the service keeps whichever preferences instance it got on first creation.
     */
    @Provides
    @TutorScope
    fun provideLocaleService(context: Context, prefs: SigmaModulePreferences<TutorModuleConfiguration>): LocaleService {
        return LocaleService(context, prefs)
    }
}
