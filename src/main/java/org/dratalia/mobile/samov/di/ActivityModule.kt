/*
 * Generates an injector subcomponent for SamovActivity that installs FragmentBuildersModule, so
 * its fragments can be injected too.
 */
package org.dratalia.mobile.samov.di

import dagger.Module
import dagger.android.ContributesAndroidInjector
import org.dratalia.mobile.samov.ui.SamovActivity

@Module
abstract class ActivityModule {

    @ContributesAndroidInjector(modules = [FragmentBuildersModule::class])
    abstract fun contributeActivity(): SamovActivity

}
