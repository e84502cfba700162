/*
 * Dagger module that generates an Android injector for LinksFragment, with HomeFragmentModule
 * installed in that fragment's subcomponent; ActivityModule installs this module for
 * LinksActivity.
 */
package org.dratalia.mobile.links.di

import dagger.Module
import dagger.android.ContributesAndroidInjector

import org.dratalia.mobile.links.di.fragments.HomeFragmentModule
import org.dratalia.mobile.links.ui.home.LinksFragment

@Module
abstract class FragmentBuildersModule {

    @ContributesAndroidInjector(
        modules = [HomeFragmentModule::class]
    )
    abstract fun contributeHomeFragment(): LinksFragment

}
