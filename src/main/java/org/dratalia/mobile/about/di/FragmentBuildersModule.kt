/*
 * Generates a dagger.android subcomponent for AboutFragment, nested under the activity's injector,
 * using HomeFragmentModule.
 */
package org.dratalia.mobile.about.di

import dagger.Module
import dagger.android.ContributesAndroidInjector
import org.dratalia.mobile.about.di.fragments.HomeFragmentModule
import org.dratalia.mobile.about.ui.home.AboutFragment

@Module
abstract class FragmentBuildersModule {

    @ContributesAndroidInjector(modules = [HomeFragmentModule::class])
    abstract fun contributeHomeFragment(): AboutFragment
}
