/*
 * Declares a dagger-android subcomponent for AppFragment that also draws bindings from
 * AppFragmentModule, so the fragment can be injected.
 */
package com.altevel.mobile.di

import com.altevel.mobile.di.fragments.AppFragmentModule
import com.altevel.mobile.ui.AppFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class FragmentBuildersModule {

    @ContributesAndroidInjector(
        modules = [AppFragmentModule::class]
    )
    abstract fun contributeAppFragment(): AppFragment

}
