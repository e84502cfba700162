package com.altevel.core.di.modules

import android.content.Context
import com.altevel.core.data.api.interceptor.HashInterceptor
import com.altevel.core.data.api.interceptor.HeaderInterceptor
import com.altevel.core.data.api.interceptor.HostInterceptor
import com.altevel.core.data.api.interceptor.SigmaParametersInterceptor
import com.altevel.core.data.module.ModuleConfiguration
import com.altevel.core.data.preferences.SigmaModulePreferences
import com.altevel.core.util.LiveDataCallAdapterFactory
import java.util.concurrent.TimeUnit
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Builds the Retrofit every module's services are created from.
 */
object CoreModule {

    /**
     * Used when no valid base URL is stored yet; HostInterceptor puts the stored host on every
     * request anyway.
     */
    private const val BASE_URL_PLACEHOLDER = "http://localhost/"

    /**
     * The timeouts are read once here, in milliseconds. A later change in preferences affects only
     * a Retrofit built afterwards.
     */
    fun provideRetrofit(context: Context, preferences: SigmaModulePreferences<*>): Retrofit {
        // The interceptors only read the shared keys, which do not depend on the module's type.
        @Suppress("UNCHECKED_CAST")
        val sessionPreferences = preferences as SigmaModulePreferences<ModuleConfiguration>
        // The hash covers the parameters added before it, so HashInterceptor has to be last.
        val client = OkHttpClient.Builder()
            .addInterceptor(HostInterceptor(sessionPreferences))
            .addInterceptor(SigmaParametersInterceptor(context, sessionPreferences))
            .addInterceptor(HeaderInterceptor(sessionPreferences))
            .addInterceptor(HashInterceptor(sessionPreferences))
            .callTimeout(preferences.apiCallTimeout, TimeUnit.MILLISECONDS)
            .readTimeout(preferences.apiReadTimeout, TimeUnit.MILLISECONDS)
            .build()
        // Retrofit rejects a base URL whose path does not end in "/".
        val baseUrl = preferences.baseUrl.toHttpUrlOrNull()?.takeIf { it.pathSegments.last() == "" }
        return Retrofit.Builder()
            .baseUrl(baseUrl ?: BASE_URL_PLACEHOLDER.toHttpUrl())
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(LiveDataCallAdapterFactory())
            .build()
    }
}
