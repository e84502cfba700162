/*
 * Dagger root component for the About module. It takes a Context and the CoreComponent through its
 * builder and assembles the listed modules. It then injects into the builder class, the activity
 * and the fragment. Bindings marked with AboutScope live as long as one instance of this
 * component.
 */
package org.dratalia.mobile.about.di

import android.content.Context
import com.altevel.core.di.CoreComponent
import dagger.BindsInstance
import dagger.Component
import dagger.android.AndroidInjectionModule
import dagger.android.support.AndroidSupportInjectionModule
import org.dratalia.mobile.about.core.AboutComponentBuilder
import org.dratalia.mobile.about.ui.AboutActivity
import org.dratalia.mobile.about.ui.home.AboutFragment

@[Component(
    dependencies = [CoreComponent::class],
    modules = [
        AndroidSupportInjectionModule::class,
        AndroidInjectionModule::class,
        RoomModule::class,
        ViewModelModule::class,
        ActivityModule::class,
        AppModule::class,
        ApiRestModule::class
    ]
)]
@AboutScope
/**
 * About module Dagger 2 root component
 */
interface AboutComponent {
    /**
     * Dagger generates this builder; build() needs every component dependency set first.
     */
    @Component.Builder
    interface Builder {
        @BindsInstance
        fun withContext(context: Context): Builder
        fun build(): AboutComponent
        /**
         * Required because CoreComponent is a component dependency; build() fails if it was never
         * supplied.
         */
        fun coreComponent(coreComponent: CoreComponent): Builder
    }

    // Expose dependencies
    fun context(): Context

    // Component's entry points
    fun inject(builder: AboutComponentBuilder)
    /**
     * Fills the activity's injected members from this component's graph.
     */
    fun inject(activity: AboutActivity)
    fun inject(fragment: AboutFragment)
}
