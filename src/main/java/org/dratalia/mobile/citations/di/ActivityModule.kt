/*
 * Registers CitationsActivity for dagger-android injection, and gives its generated subcomponent
 * the fragment bindings from FragmentBuildersModule.
 */
package org.dratalia.mobile.citations.di

import dagger.Module
import dagger.android.ContributesAndroidInjector
import org.dratalia.mobile.citations.ui.CitationsActivity

@Module
abstract class ActivityModule {

    @ContributesAndroidInjector(modules = [
        FragmentBuildersModule::class
    ])
    abstract fun contributeActivity(): CitationsActivity
}
