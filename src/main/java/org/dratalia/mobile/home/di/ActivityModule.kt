/*
 * Dagger module that generates an injector subcomponent for HomeActivity, in which
 * FragmentBuildersModule supplies the fragment injectors.
 */
package org.dratalia.mobile.home.di

import dagger.Module
import dagger.android.ContributesAndroidInjector

import org.dratalia.mobile.home.ui.HomeActivity

@Module
abstract class ActivityModule {

    @ContributesAndroidInjector(
        modules = arrayOf(FragmentBuildersModule::class)
    )
    abstract fun contributeActivity(): HomeActivity

}
