/*
 * Supplies Android resources, the module preferences, executors and the locale service to the
 * About component graph.
 */
package org.dratalia.mobile.about.di

import android.app.Application
import android.content.Context
import android.content.res.AssetManager
import android.content.res.Resources
import com.altevel.core.data.preferences.SigmaModulePreferences
import com.altevel.core.util.AppExecutors
import com.altevel.core.util.LocaleService
import dagger.Module
import dagger.Provides
import org.dratalia.mobile.about.data.AboutModuleConfiguration
import org.dratalia.mobile.about.data.preferences.AboutPreferences

@Module
class AppModule {

    @Provides
    fun provideResources(app: Application): Resources = app.resources

    @Provides
    fun provideAssets(app: Application): AssetManager = app.assets

    /**
     * Unscoped: every request for AboutPreferences builds a new instance over the same stored
     * values.
     */
    @Provides
    fun providePreferences(context: Context) = AboutPreferences(context)

    @Provides
    @AboutScope
    fun provideAppExecutor(): AppExecutors = AppExecutors()

    /**
     * Exposes the preferences under their base type; being scoped, the first instance obtained
     * here is reused for the component's lifetime.
     */
    @Provides
    @AboutScope
    fun provideSigmaPreferences(preferences: AboutPreferences): SigmaModulePreferences<AboutModuleConfiguration> = preferences

    /**
     * The LocaleService receives the preferences through the base type bound above.
     */
    @Provides
    @AboutScope
    fun provideLocaleService(context: Context, prefs: SigmaModulePreferences<AboutModuleConfiguration>) = LocaleService(context, prefs)
}
