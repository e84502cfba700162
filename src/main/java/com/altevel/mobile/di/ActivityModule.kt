/*
 * Lets dagger-android inject MainActivity through a generated subcomponent that adds no modules of
 * its own.
 */
package com.altevel.mobile.di

import com.altevel.mobile.MainActivity
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class ActivityModule {

    @ContributesAndroidInjector(
        modules = []
    )
    abstract fun contributeMainActivity(): MainActivity

}
