/*
 * Supplies the home module's Android resources, assets, preferences, executors and locale service
 * to Dagger. HomePreferences is unscoped, so providePreferences builds a new instance for each
 * request, while the executors, the base-typed preferences and LocaleService are created once per
 * HomeScope component.
 */
package org.dratalia.mobile.home.di

import android.app.Application
import android.content.Context
import android.content.res.AssetManager
import android.content.res.Resources

import com.altevel.core.data.preferences.SigmaModulePreferences
import com.altevel.core.util.AppExecutors
import com.altevel.core.util.LocaleService

import dagger.Module
import dagger.Provides

import org.dratalia.mobile.home.data.HomeModuleConfiguration
import org.dratalia.mobile.home.data.preferences.HomePreferences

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
    fun providePreferences(context: Context): HomePreferences {
        return HomePreferences(context)
    }

    @Provides
    @HomeScope
    fun provideAppExecutor(): AppExecutors {
        return AppExecutors()
    }

    /**
     * Exposes HomePreferences under its generic base type so that LocaleService can depend on it.
     * Because this binding is scoped, the first HomePreferences it receives is kept and reused
     * within the component.
     */
    @Provides
    @HomeScope
    fun provideSigmaPreferences(preferences: HomePreferences): SigmaModulePreferences<HomeModuleConfiguration> {
        return preferences
    }

    /**
     * The Context comes from the component builder's withContext call.
     */
    @Provides
    @HomeScope
    fun provideLocaleService(context: Context, prefs: SigmaModulePreferences<HomeModuleConfiguration>): LocaleService {
        return LocaleService(context, prefs)
    }

}
