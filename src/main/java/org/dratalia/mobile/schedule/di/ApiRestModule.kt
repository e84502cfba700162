/*
 * Builds the schedule API client from the core Retrofit factory, set up with the context and
 * module preferences. The client is created once per ScheduleScope component.
 */
package org.dratalia.mobile.schedule.di

import android.content.Context
import com.altevel.core.di.modules.CoreModule
import dagger.Module
import dagger.Provides
import org.dratalia.mobile.schedule.data.api.ScheduleServiceApi
import org.dratalia.mobile.schedule.data.preferences.SchedulePreferences

@Module
class ApiRestModule {

    @Provides
    @ScheduleScope
    fun provideScheduleService(context: Context, preferences: SchedulePreferences): ScheduleServiceApi {
        return CoreModule.provideRetrofit(context, preferences).create(ScheduleServiceApi::class.java)
    }

}
