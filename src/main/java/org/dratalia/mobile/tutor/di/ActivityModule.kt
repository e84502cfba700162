/*
 * Registers a Dagger Android subcomponent so TutorActivity can be injected, with
 * FragmentBuildersModule attached to it.
 */
package org.dratalia.mobile.tutor.di

import dagger.Module
import dagger.android.ContributesAndroidInjector

import org.dratalia.mobile.tutor.ui.TutorActivity

@Module
abstract class ActivityModule {

    @ContributesAndroidInjector(modules = [FragmentBuildersModule::class])
    abstract fun contributeActivity(): TutorActivity
}
