/*
 * Dagger module installed in HomeActivity's injector that generates a subcomponent injector for
 * HomeFragment, with HomeFragmentModule supplying the fragment-level bindings.
 */
package org.dratalia.mobile.home.di

import dagger.Module
import dagger.android.ContributesAndroidInjector

import org.dratalia.mobile.home.di.fragments.HomeFragmentModule
import org.dratalia.mobile.home.ui.home.HomeFragment

@Module
abstract class FragmentBuildersModule {

    @ContributesAndroidInjector(
        modules = arrayOf(HomeFragmentModule::class)
    )
    abstract fun contributeHomeFragment(): HomeFragment

}
