/*
 * Generates a Dagger Android subcomponent for HomeTutorFragment, installed under TutorActivity's
 * subcomponent, with HomeFragmentModule as its module.
 */
package org.dratalia.mobile.tutor.di

import dagger.Module
import dagger.android.ContributesAndroidInjector

import org.dratalia.mobile.tutor.di.fragments.HomeFragmentModule
import org.dratalia.mobile.tutor.ui.home.HomeTutorFragment

@Module
abstract class FragmentBuildersModule {

    @ContributesAndroidInjector(modules = [HomeFragmentModule::class])
    abstract fun contributeHomeFragment(): HomeTutorFragment
}
