/*
 * Supplies app-level objects to LinksComponent: Android resources and assets from the Application,
 * the module preferences, executors and a LocaleService.
 */
package org.dratalia.mobile.links.di

import android.app.Application
import android.content.Context
import android.content.res.AssetManager
import android.content.res.Resources

import com.altevel.core.data.preferences.SigmaModulePreferences
import com.altevel.core.util.AppExecutors
import com.altevel.core.util.LocaleService

import dagger.Module
import dagger.Provides

import org.dratalia.mobile.links.data.LinksModuleConfiguration
import org.dratalia.mobile.links.data.preferences.LinksPreferences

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
     * Unscoped, so every injection site gets its own LinksPreferences instance.
     */
    @Provides
    fun providePreferences(context: Context): LinksPreferences {
        return LinksPreferences(context)
    }

    @LinksScope
    @Provides
    fun provideAppExecutor(): AppExecutors {
        return AppExecutors()
    }

    /**
     * Exposes LinksPreferences under its base type SigmaModulePreferences; being scoped, the first
     * instance created is reused within the component.
     */
    @LinksScope
    @Provides
    fun provideSigmaPreferences(preferences: LinksPreferences): SigmaModulePreferences<LinksModuleConfiguration> {
        return preferences
    }

    /**
     * Depends on the base-typed binding above, so LocaleService reads the same scoped preferences
     * object.
     */
    @LinksScope
    @Provides
    fun provideLocaleService(
        context: Context,
        prefs: SigmaModulePreferences<LinksModuleConfiguration>
    ): LocaleService {
        return LocaleService(context, prefs)
    }

}
