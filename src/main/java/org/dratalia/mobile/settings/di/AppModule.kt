/*
 * Provides the app's Resources and AssetManager, SettingsPreferences, AppExecutors and
 * LocaleService to the settings component. The executors, the SigmaModulePreferences binding and
 * LocaleService are scoped to SettingsScope.
 */
package org.dratalia.mobile.settings.di

import android.app.Application
import android.content.Context
import android.content.res.AssetManager
import android.content.res.Resources
import com.altevel.core.data.preferences.SigmaModulePreferences
import com.altevel.core.util.AppExecutors
import com.altevel.core.util.LocaleService
import dagger.Module
import dagger.Provides
import org.dratalia.mobile.settings.data.SettingsModuleConfiguration
import org.dratalia.mobile.settings.data.preferences.SettingsPreferences

@Module
class AppModule {

    @Provides
    fun provideResources(app: Application): Resources = app.resources

    @Provides
    fun provideAssets(app: Application): AssetManager = app.assets

    /**
     * This provider is unscoped, so each request for SettingsPreferences creates a new instance.
     * The SigmaModulePreferences binding below is scoped and keeps one per component.
     */
    @Provides
    fun providePreferences(context: Context): SettingsPreferences =
        SettingsPreferences(context)

    @Provides
    @SettingsScope
    fun provideAppExecutor(): AppExecutors = AppExecutors()

    @Provides
    @SettingsScope
    fun provideSigmaPreferences(preferences: SettingsPreferences): SigmaModulePreferences<SettingsModuleConfiguration> {
        return preferences
    }

    /**
     * LocaleService receives the preferences through their SigmaModulePreferences type, so it gets
     * the scoped instance.
     */
    @Provides
    @SettingsScope
    fun provideLocaleService(
        context: Context,
        prefs: SigmaModulePreferences<SettingsModuleConfiguration>
    ): LocaleService {
        return LocaleService(context, prefs)
    }

}
