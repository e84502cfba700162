/*
 * Builds the About Retrofit service from the shared core Retrofit setup, configured with the
 * module's context and preferences.
 */
package org.dratalia.mobile.about.di

import android.content.Context
import com.altevel.core.di.modules.CoreModule
import dagger.Module
import dagger.Provides
import org.dratalia.mobile.about.data.api.AboutServiceApi
import org.dratalia.mobile.about.data.preferences.AboutPreferences

@Module
class ApiRestModule {

    @Provides
    @AboutScope
    fun provideAboutService(context: Context, preferences: AboutPreferences): AboutServiceApi {
        // The AboutScope annotation keeps one service per component, so this Retrofit creation
        // runs once, on first request.
        return CoreModule.provideRetrofit(context, preferences)
            .create(AboutServiceApi::class.java)
    }
}
