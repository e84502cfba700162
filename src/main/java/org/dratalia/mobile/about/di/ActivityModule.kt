/*
 * Makes dagger.android generate a subcomponent that injects AboutActivity, including the fragment
 * bindings from FragmentBuildersModule.
 */
package org.dratalia.mobile.about.di

import dagger.Module
import dagger.android.ContributesAndroidInjector
import org.dratalia.mobile.about.ui.AboutActivity

@Module
abstract class ActivityModule {

    @ContributesAndroidInjector(modules = [FragmentBuildersModule::class])
    abstract fun contributeActivity(): AboutActivity
}
