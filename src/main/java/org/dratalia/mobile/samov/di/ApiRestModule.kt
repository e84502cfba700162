/*
 * Builds the API service from the core Retrofit setup, given this module's preferences; SamovScope
 * makes the component reuse one instance.
 */
package org.dratalia.mobile.samov.di

import android.content.Context
import com.altevel.core.di.modules.CoreModule
import dagger.Module
import dagger.Provides
import org.dratalia.mobile.samov.data.api.SamovServiceApi
import org.dratalia.mobile.samov.data.preferences.SamovPreferences

@Module
class ApiRestModule {

    @Provides
    @SamovScope
    fun provideSamovService(context: Context, preferences: SamovPreferences): SamovServiceApi {
        return CoreModule.provideRetrofit(context, preferences).create(SamovServiceApi::class.java)
    }
}
