/*
 * Provides the Retrofit-backed LinksServiceApi, built from the core module's Retrofit factory with
 * the app Context and LinksPreferences.
 */
package org.dratalia.mobile.links.di

import android.content.Context

import com.altevel.core.di.modules.CoreModule

import dagger.Module
import dagger.Provides

import org.dratalia.mobile.links.data.api.LinksServiceApi
import org.dratalia.mobile.links.data.preferences.LinksPreferences

@Module
class ApiRestModule {

    /**
     * LinksScope keeps one service instance per LinksComponent.
     */
    @LinksScope
    @Provides
    fun provideLinksService(
        context: Context,
        preferences: LinksPreferences,
    ): LinksServiceApi {
        return CoreModule.provideRetrofit(context, preferences).create(LinksServiceApi::class.java)
    }

}
