/*
 * Builds WebviewServiceApi from the shared core Retrofit instance, passing it the module's context
 * and preferences.
 */
package org.dratalia.mobile.webview.di

import android.content.Context

import com.altevel.core.di.modules.CoreModule

import dagger.Module
import dagger.Provides

import org.dratalia.mobile.webview.data.api.WebviewServiceApi
import org.dratalia.mobile.webview.data.preferences.WebviewPreferences

@Module
class ApiRestModule {

    /**
     * Scoped, so one API proxy is created and reused for the lifetime of each WebviewComponent.
     */
    @WebviewScope
    @Provides
    fun provideWebviewService(context: Context, preferences: WebviewPreferences): WebviewServiceApi {
        val retrofit = CoreModule.provideRetrofit(
            context,
            preferences
        )
        return retrofit.create(WebviewServiceApi::class.java)
    }
}
