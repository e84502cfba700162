package org.dratalia.mobile.login.di

import dagger.Module
import dagger.android.ContributesAndroidInjector
import org.dratalia.mobile.login.di.fragments.HomeFragmentModule
import org.dratalia.mobile.login.ui.home.LoginFragment

/**
 * Dagger module to create all the Fragments for the application.
 */
@Module
abstract class FragmentBuildersModule {

    /**
     * Generates the LoginFragment injector with the bindings from HomeFragmentModule.
     */
    @ContributesAndroidInjector(modules = [HomeFragmentModule::class])
    abstract fun contributeHomeFragment(): LoginFragment

}
