package org.dratalia.mobile.login.di

import dagger.Module
import dagger.android.ContributesAndroidInjector
import org.dratalia.mobile.login.ui.LoginActivity

/**
 * Dagger module to create all the Activities for the application.
 */
@Module
abstract class ActivityModule {

    /**
     * Generates the LoginActivity injector; its fragments get their injectors from
     * FragmentBuildersModule.
     */
    @ContributesAndroidInjector(modules = [FragmentBuildersModule::class])
    abstract fun contributeActivity(): LoginActivity

}
