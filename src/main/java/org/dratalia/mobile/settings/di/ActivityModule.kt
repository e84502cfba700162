/*
 * Generates a Dagger Android injector for SettingsActivity. Its subcomponent installs
 * FragmentBuildersModule, so the activity's fragments get their own injectors.
 */
package org.dratalia.mobile.settings.di

import dagger.Module
import dagger.android.ContributesAndroidInjector
import org.dratalia.mobile.settings.ui.SettingsActivity

@Module
abstract class ActivityModule {

    @ContributesAndroidInjector(
        modules = [FragmentBuildersModule::class]
    )
    abstract fun contributeActivity(): SettingsActivity

}
