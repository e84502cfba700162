/*
 * Supplies Android resources and assets from the Application, preferences wired to the DAO,
 * executors and a locale service. SamovPreferences is also exposed under its generic
 * SigmaModulePreferences type, which is the type LocaleService receives.
 */
package org.dratalia.mobile.samov.di

import android.app.Application
import android.content.Context
import android.content.res.AssetManager
import android.content.res.Resources
import com.altevel.core.data.preferences.SigmaModulePreferences
import com.altevel.core.util.AppExecutors
import com.altevel.core.util.LocaleService
import dagger.Module
import dagger.Provides
import org.dratalia.mobile.samov.data.SamovModuleConfiguration
import org.dratalia.mobile.samov.data.db.SamovDao
import org.dratalia.mobile.samov.data.preferences.SamovPreferences

@Module
class AppModule {

    @Provides
    fun provideResources(app: Application): Resources = app.resources

    @Provides
    fun provideAssets(app: Application): AssetManager = app.assets

    /**
     * Unscoped, so each injection point gets a new SamovPreferences around the DAO.
     */
    @Provides
    fun providePreferences(context: Context, samovDao: SamovDao): SamovPreferences {
        return SamovPreferences(context, samovDao)
    }

    /**
     * Scoped, so one AppExecutors instance is shared across the component.
     */
    @SamovScope
    @Provides
    fun provideAppExecutor(): AppExecutors {
        return AppExecutors()
    }

    /**
     * Rebinds the same object under the generic base type so consumers asking for
     * SigmaModulePreferences get this module's preferences.
     */
    @Provides
    fun provideSigmaPreferences(preferences: SamovPreferences): SigmaModulePreferences<SamovModuleConfiguration> {
        return preferences
    }

    /**
     * Scoped, so one LocaleService is built from the generic preferences binding above.
     */
    @SamovScope
    @Provides
    fun provideLocaleService(
        context: Context,
        prefs: SigmaModulePreferences<SamovModuleConfiguration>
    ): LocaleService {
        return LocaleService(context, prefs)
    }

}
