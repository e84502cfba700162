/*
 * Supplies the graph with the app's resources and assets, the module preferences, executors and a
 * LocaleService. WebviewPreferences is bound both as itself and as the generic
 * SigmaModulePreferences, so code that asks for the generic type gets the webview's preferences.
 */
package org.dratalia.mobile.webview.di

import android.app.Application
import android.content.Context
import android.content.res.AssetManager
import android.content.res.Resources

import com.altevel.core.data.preferences.SigmaModulePreferences
import com.altevel.core.util.AppExecutors
import com.altevel.core.util.LocaleService

import dagger.Module
import dagger.Provides

import org.dratalia.mobile.webview.data.WebviewModuleConfiguration
import org.dratalia.mobile.webview.data.preferences.WebviewPreferences

@Module
class AppModule {

    @Provides
    fun provideResources(app: Application): Resources = app.resources

    @Provides
    fun provideAssets(app: Application): AssetManager = app.assets

    /**
     * Unscoped, so each injection point that asks for WebviewPreferences gets a new instance.
     */
    @Provides
    fun providePreferences(context: Context) = WebviewPreferences(context)

    @WebviewScope
    @Provides
    fun provideAppExecutor() = AppExecutors()

    /**
     * Scoped, so the generic binding keeps the first WebviewPreferences instance it receives.
     */
    @WebviewScope
    @Provides
    fun provideSigmaPreferences(preferences: WebviewPreferences): SigmaModulePreferences<WebviewModuleConfiguration> {
        return preferences
    }

    /**
     * Receives the generic preferences type, which resolves through the scoped binding above.
     */
    @WebviewScope
    @Provides
    fun provideLocaleService(context: Context, prefs: SigmaModulePreferences<WebviewModuleConfiguration>) =
            LocaleService(context, prefs)
}
