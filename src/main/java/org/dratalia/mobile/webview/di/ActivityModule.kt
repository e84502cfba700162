/*
 * Has dagger.android generate an injector subcomponent for WebviewActivity. FragmentBuildersModule
 * is installed in it, so the activity's fragments can be injected beneath it.
 */
package org.dratalia.mobile.webview.di

import dagger.Module
import dagger.android.ContributesAndroidInjector

import org.dratalia.mobile.webview.ui.WebviewActivity

@Module
abstract class ActivityModule {

    @ContributesAndroidInjector(modules = [FragmentBuildersModule::class])
    abstract fun contributeActivity(): WebviewActivity
}
