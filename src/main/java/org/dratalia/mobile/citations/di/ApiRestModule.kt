/*
 * Builds the Retrofit-backed CitationsServiceApi from the shared CoreModule Retrofit factory,
 * configured with the app context and CitationsPreferences.
 */
package org.dratalia.mobile.citations.di

import android.content.Context
import com.altevel.core.di.modules.CoreModule
import dagger.Module
import dagger.Provides
import org.dratalia.mobile.citations.data.api.CitationsServiceApi
import org.dratalia.mobile.citations.data.preferences.CitationsPreferences

@Module
class ApiRestModule {

    @Provides
    @CitationsScope
    fun provideCitationsService(context: Context, preferences: CitationsPreferences): CitationsServiceApi {
        return CoreModule.provideRetrofit(
            context,
            preferences
        ).create(CitationsServiceApi::class.java)
    }
}
