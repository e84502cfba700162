/*
 * Generates the injector subcomponent for WebviewFragment and installs HomeFragmentModule for it.
 * ActivityModule includes this module, so the fragment's injector sits under the activity's.
 */
package org.dratalia.mobile.webview.di

import dagger.Module
import dagger.android.ContributesAndroidInjector

import org.dratalia.mobile.webview.di.fragments.HomeFragmentModule
import org.dratalia.mobile.webview.ui.home.WebviewFragment

@Module
abstract class FragmentBuildersModule {

    @ContributesAndroidInjector(modules = [HomeFragmentModule::class])
    abstract fun contributeHomeFragment(): WebviewFragment
}
