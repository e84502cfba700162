/*
 * Dagger module that generates an Android injector for LinksActivity, whose subcomponent installs
 * FragmentBuildersModule so fragments inside it can be injected.
 */
package org.dratalia.mobile.links.di

import dagger.Module
import dagger.android.ContributesAndroidInjector

import org.dratalia.mobile.links.ui.LinksActivity

@Module
abstract class ActivityModule {

    @ContributesAndroidInjector(
        modules = [FragmentBuildersModule::class]
    )
    abstract fun contributeActivity(): LinksActivity

}
