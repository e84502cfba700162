/*
 * Supplies application-level objects to the login component: Android resources and assets from the
 * Application, the login preferences (also exposed under the SigmaModulePreferences type), a
 * shared AppExecutors and a LocaleService built on those preferences.
 */
package org.dratalia.mobile.login.di

import android.app.Application
import android.content.Context
import android.content.res.AssetManager
import android.content.res.Resources
import com.altevel.core.data.preferences.SigmaModulePreferences
import com.altevel.core.util.AppExecutors
import com.altevel.core.util.LocaleService
import dagger.Module
import dagger.Provides
import org.dratalia.mobile.login.data.LoginModuleConfiguration
import org.dratalia.mobile.login.data.preferences.LoginPreferences

/**
 * Dagger module providing the app-level dependencies.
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

    /**
     * Unscoped, so Dagger calls this for every injection and each caller gets its own
     * LoginPreferences object.
     */
    @Provides
    fun providePreferences(context: Context): LoginPreferences {
        return LoginPreferences(context)
    }

    @LoginScope
    @Provides
    fun provideAppExecutor(): AppExecutors {
        return AppExecutors()
    }

    /**
     * Scoped, so the LoginPreferences passed in the first time is cached and reused for every
     * SigmaModulePreferences request in the component.
     */
    @LoginScope
    @Provides
    fun provideSigmaPreferences(preferences: LoginPreferences): SigmaModulePreferences<LoginModuleConfiguration> {
        return preferences
    }

    @LoginScope
    @Provides
    fun provideLocaleService(
        context: Context,
        prefs: SigmaModulePreferences<LoginModuleConfiguration>
    ): LocaleService = LocaleService(context, prefs)
}
