/*
 * Generates a Dagger Android injector for SettingsFragment inside the activity's subcomponent. It
 * installs HomeFragmentModule for the fragment's bindings.
 */
package org.dratalia.mobile.settings.di

import dagger.Module
import dagger.android.ContributesAndroidInjector
import org.dratalia.mobile.settings.di.fragments.HomeFragmentModule
import org.dratalia.mobile.settings.ui.home.SettingsFragment

@Module
abstract class FragmentBuildersModule {

    @ContributesAndroidInjector(
        modules = [
            HomeFragmentModule::class
        ]
    )
    abstract fun contributeHomeFragment(): SettingsFragment


}
