/*
 * Registers HomeCitationsFragment for dagger-android injection under the activity's subcomponent,
 * with HomeFragmentModule supplying its bindings.
 */
package org.dratalia.mobile.citations.di

import dagger.Module
import dagger.android.ContributesAndroidInjector
import org.dratalia.mobile.citations.di.fragments.HomeFragmentModule
import org.dratalia.mobile.citations.ui.home.HomeCitationsFragment

@Module
abstract class FragmentBuildersModule {
    @ContributesAndroidInjector(modules = [HomeFragmentModule::class])
    abstract fun contributeHomeFragment(): HomeCitationsFragment
}
