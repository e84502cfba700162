/*
 * Supplies app-wide objects to CitationsComponent: resources and assets from the Application, a
 * CitationsPreferences built on the DAO, and an AppExecutors and a LocaleService that are each
 * held once per component.
 */
package org.dratalia.mobile.citations.di

import android.app.Application
import android.content.Context
import android.content.res.AssetManager
import android.content.res.Resources
import com.altevel.core.data.preferences.SigmaModulePreferences
import com.altevel.core.util.AppExecutors
import com.altevel.core.util.LocaleService
import dagger.Module
import dagger.Provides
import org.dratalia.mobile.citations.data.CitationsModuleConfiguration
import org.dratalia.mobile.citations.data.db.CitationDao
import org.dratalia.mobile.citations.data.preferences.CitationsPreferences

@Module
class AppModule {


    @Provides
    fun provideResources(app: Application): Resources {
        return app.resources
    }

    @Provides
    fun provideAssets(app: Application): AssetManager {
        return app.assets
    }

    /**
     * Unscoped, so each injection point receives a new CitationsPreferences instance.
     */
    @Provides
    fun providePreferences(
        context: Context,
        citationsDao: CitationDao
    ): CitationsPreferences {
        return CitationsPreferences(
            context,
            citationsDao
        )
    }

    @Provides
    @CitationsScope
    fun provideAppExecutor(): AppExecutors {
        return AppExecutors()
    }

    /**
     * Binds CitationsPreferences as SigmaModulePreferences<CitationsModuleConfiguration>; the
     * plain return compiles only because CitationsPreferences is that subtype.
     */
    @Provides
    fun provideSigmaPreferences(
        preferences: CitationsPreferences
    ): SigmaModulePreferences<CitationsModuleConfiguration> {
        return preferences
    }

    @CitationsScope
    @Provides
    fun provideLocaleService(
        context: Context,
        prefs: SigmaModulePreferences<CitationsModuleConfiguration>
    ): LocaleService {
        return LocaleService(context, prefs)
    }

}
