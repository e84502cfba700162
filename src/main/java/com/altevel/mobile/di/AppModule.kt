/*
 * Supplies app-wide objects drawn from the bound Application and Context. None of its providers is
 * scoped, so Dagger runs a provider each time its type is requested; for example, two injections
 * of AppExecutors get two separate instances.
 */
package com.altevel.mobile.di

import android.app.Application
import android.content.Context
import android.content.res.AssetManager
import android.content.res.Resources
import com.altevel.core.data.preferences.SigmaModulePreferences
import com.altevel.core.util.AppExecutors
import com.altevel.core.util.LocaleService
import com.altevel.mobile.data.preferences.AppModuleConfiguration
import com.altevel.mobile.data.preferences.AppPreferences
import com.altevel.mobile.ui.ModuleHelper
import dagger.Module
import dagger.Provides

/**
 * This is where you will inject application-wide dependencies.
 */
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

    @Provides
    fun provideAppExecutor(): AppExecutors {
        return AppExecutors()
    }

    @Provides
    fun provideModuleHelper(): ModuleHelper {
        return ModuleHelper()
    }

    /**
     * Built from the Context binding, not from Application.
     */
    @Provides
    fun providePreferences(context: Context): AppPreferences {
        return AppPreferences(context)
    }

    /**
     * Returns the same AppPreferences under its SigmaModulePreferences<AppModuleConfiguration>
     * type. Code that asks for the generic interface, such as provideLocaleService below,
     * therefore receives AppPreferences, which must implement it.
     */
    @Provides
    fun provideSigmaPreferences(preferences: AppPreferences): SigmaModulePreferences<AppModuleConfiguration> {
        return preferences
    }

    @Provides
    fun provideLocaleService(
        context: Context,
        prefs: SigmaModulePreferences<AppModuleConfiguration>
    ): LocaleService {
        return LocaleService(context, prefs)
    }
}
