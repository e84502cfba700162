/*
 * Builds the home module's Dagger graph on top of CoreComponent's bindings, combining the Android
 * injection, view model, activity and app modules. Bindings marked HomeScope live as long as one
 * component instance. A CoreComponent and a Context must both be given to the Builder before
 * build().
 */
package org.dratalia.mobile.home.di

import android.content.Context

import com.altevel.core.di.CoreComponent

import dagger.BindsInstance
import dagger.Component
import dagger.android.AndroidInjectionModule
import dagger.android.support.AndroidSupportInjectionModule

import org.dratalia.mobile.home.core.HomeComponentBuilder
import org.dratalia.mobile.home.ui.HomeActivity
import org.dratalia.mobile.home.ui.home.HomeFragment

/**
 * Main component for the home module.
 */
@Component(
    dependencies = [CoreComponent::class],
    modules = [
        AndroidSupportInjectionModule::class,
        AndroidInjectionModule::class,
        ViewModelModule::class,
        ActivityModule::class,
        AppModule::class]
)
@HomeScope
interface HomeComponent {

    fun context(): Context

    fun inject(activity: HomeActivity)

    fun inject(fragment: HomeFragment)

    fun inject(builder: HomeComponentBuilder)

    @Component.Builder
    interface Builder {

        fun coreComponent(coreComponent: CoreComponent): Builder

        // BindsInstance makes this Context the one injected into AppModule's preferences and
        // locale service.
        @BindsInstance
        fun withContext(context: Context): Builder

        fun build(): HomeComponent

    }

}
