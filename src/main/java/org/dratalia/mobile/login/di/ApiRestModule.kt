package org.dratalia.mobile.login.di

import android.content.Context
import com.altevel.core.di.modules.CoreModule
import dagger.Module
import dagger.Provides
import org.dratalia.mobile.login.data.api.LoginServiceApi
import org.dratalia.mobile.login.data.preferences.LoginPreferences

/**
 * This is the module in charge of providing the Retrofit APIs needed in the
 * Login Module.
 */
@Module
class ApiRestModule {

    /**
     * Builds the login API on the core Retrofit instance, handing it these preferences; one
     * instance is kept per LoginComponent.
     */
    @LoginScope
    @Provides
    fun provideLoginService(context: Context, preferences: LoginPreferences): LoginServiceApi =
        CoreModule.provideRetrofit(context, preferences).create(LoginServiceApi::class.java)
}
