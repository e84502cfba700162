/*
 * Supplies Android resources, assets, executors, preferences and a locale service to the schedule
 * component. Resources and assets come from the Application. The executor, the base-type
 * preferences binding and the locale service are each created once per ScheduleScope component.
 */
package org.dratalia.mobile.schedule.di

import android.app.Application
import android.content.Context
import android.content.res.AssetManager
import android.content.res.Resources
import com.altevel.core.data.preferences.SigmaModulePreferences
import com.altevel.core.util.AppExecutors
import com.altevel.core.util.LocaleService
import dagger.Module
import dagger.Provides
import org.dratalia.mobile.schedule.data.ScheduleModuleConfiguration
import org.dratalia.mobile.schedule.data.preferences.SchedulePreferences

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
     * Unscoped, so each injection point that asks for SchedulePreferences gets a new instance
     * built on the given context.
     */
    @Provides
    fun providePreferences(context: Context): SchedulePreferences {
        return SchedulePreferences(context)
    }

    @Provides
    @ScheduleScope
    fun provideAppExecutor(): AppExecutors {
        return AppExecutors()
    }

    /**
     * Exposes preferences under the base SigmaModulePreferences type, which provideLocaleService
     * consumes. Being scoped, the first instance is reused for this binding.
     */
    @Provides
    @ScheduleScope
    fun provideSigmaPreferences(preferences: SchedulePreferences): SigmaModulePreferences<ScheduleModuleConfiguration> {
        return preferences
    }

    @Provides
    @ScheduleScope
    fun provideLocaleService(context: Context, prefs: SigmaModulePreferences<ScheduleModuleConfiguration>): LocaleService {
        return LocaleService(context, prefs)
    }
}
