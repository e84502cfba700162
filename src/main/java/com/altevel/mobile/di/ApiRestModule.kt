/*
 * Provides AppServiceApi as a Retrofit proxy built from CoreModule.provideRetrofit with the app
 * Context and AppPreferences. Because the provider is unscoped, it runs on every injection.
 */
package com.altevel.mobile.di

import android.content.Context
import com.altevel.core.di.modules.CoreModule
import com.altevel.mobile.data.api.AppServiceApi
import com.altevel.mobile.data.preferences.AppPreferences
import dagger.Module
import dagger.Provides

@Module
class ApiRestModule {

    @Provides
    fun provideAppService(context: Context, preferences: AppPreferences): AppServiceApi {
        return CoreModule.provideRetrofit(context, preferences)
            .create(AppServiceApi::class.java)
    }

}
