/*
 * Supplies SettingsServiceApi by asking CoreModule for a Retrofit instance built from the context
 * and settings preferences, then creating the interface's implementation from it. SettingsScope
 * keeps one instance per component.
 */
package org.dratalia.mobile.settings.di

import android.content.Context
import com.altevel.core.di.modules.CoreModule
import dagger.Module
import dagger.Provides
import org.dratalia.mobile.settings.data.api.SettingsServiceApi
import org.dratalia.mobile.settings.data.preferences.SettingsPreferences

@Module
class ApiRestModule {

    @Provides
    @SettingsScope
    fun provideSettingsService(context: Context, preferences: SettingsPreferences): SettingsServiceApi {
        return CoreModule.provideRetrofit(context, preferences).create(SettingsServiceApi::class.java)
    }
}
