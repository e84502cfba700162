/*
 * Dagger component for the links module: it combines the Android injection, view-model, activity,
 * app and API modules, takes CoreComponent as a dependency, and injects the component builder,
 * LinksActivity and LinksFragment.
 */
package org.dratalia.mobile.links.di

import android.content.Context

import com.altevel.core.di.CoreComponent

import dagger.BindsInstance
import dagger.Component
import dagger.android.AndroidInjectionModule
import dagger.android.support.AndroidSupportInjectionModule

import org.dratalia.mobile.links.core.LinksComponentBuilder
import org.dratalia.mobile.links.ui.LinksActivity
import org.dratalia.mobile.links.ui.home.LinksFragment

/**
 * Providers marked LinksScope return one shared instance for the lifetime of each built
 * LinksComponent.
 */
@LinksScope
@Component(
    modules = [
        AndroidSupportInjectionModule::class,
        AndroidInjectionModule::class,
        RoomModule::class,
        ViewModelModule::class,
        ActivityModule::class,
        AppModule::class,
        ApiRestModule::class
    ],
    dependencies = [
        CoreComponent::class
    ]
)
interface LinksComponent {

    fun context(): Context

    fun inject(builder: LinksComponentBuilder)

    fun inject(activity: LinksActivity)

    fun inject(fragment: LinksFragment)

    @Component.Builder
    interface Builder {
        fun build(): LinksComponent

        fun coreComponent(coreComponent: CoreComponent): Builder

        // Binds the given Context into the graph, where AppModule and ApiRestModule consume it.
        @BindsInstance
        fun withContext(context: Context): Builder
    }
}
