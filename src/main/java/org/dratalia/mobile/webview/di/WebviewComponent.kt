/*
 * Defines the module's Dagger graph from the listed modules. It draws shared bindings from
 * CoreComponent and receives the Context when it is built. Callers must supply both coreComponent
 * and withContext before build(). The built component then injects the builder, the activity and
 * the fragment.
 */
package org.dratalia.mobile.webview.di

import android.content.Context

import com.altevel.core.di.CoreComponent

import dagger.BindsInstance
import dagger.Component
import dagger.android.AndroidInjectionModule
import dagger.android.support.AndroidSupportInjectionModule

import org.dratalia.mobile.webview.core.WebviewComponentBuilder
import org.dratalia.mobile.webview.ui.WebviewActivity
import org.dratalia.mobile.webview.ui.home.WebviewFragment

/**
 * Bindings annotated with WebviewScope live as long as an instance of this component.
 */
@WebviewScope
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
interface WebviewComponent {

    /**
     * Exposes the bound Context to any component that depends on this one.
     */
    fun context(): Context

    @Component.Builder
    interface Builder {
        /**
         * Not a bound instance: CoreComponent's provision methods become available to this graph.
         */
        fun coreComponent(coreComponent: CoreComponent): Builder

        /**
         * Makes the given Context injectable anywhere in this graph.
         */
        @BindsInstance
        fun withContext(context: Context): Builder

        fun build(): WebviewComponent
    }

    fun inject(builder: WebviewComponentBuilder)

    fun inject(activity: WebviewActivity)

    fun inject(fragment: WebviewFragment)
}
