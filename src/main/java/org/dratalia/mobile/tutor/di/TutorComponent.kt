/*
 * Declares the tutor feature's root Dagger component. It takes shared bindings from CoreComponent
 * as a dependency and combines the Android injection, view model, activity, app, API and Room
 * modules. The builder needs the core component, a Context and the Application before build() is
 * called.
 */
package org.dratalia.mobile.tutor.di

import android.app.Application
import android.content.Context

import com.altevel.core.di.CoreComponent

import dagger.BindsInstance
import dagger.Component
import dagger.android.AndroidInjectionModule
import dagger.android.support.AndroidSupportInjectionModule

import org.dratalia.mobile.tutor.core.TutorComponentBuilder
import org.dratalia.mobile.tutor.ui.TutorActivity
import org.dratalia.mobile.tutor.ui.home.HomeTutorFragment

@TutorScope
@Component(
    dependencies = [CoreComponent::class],
    modules = [
        AndroidSupportInjectionModule::class, AndroidInjectionModule::class,
        ViewModelModule::class, ActivityModule::class, AppModule::class, ApiRestModule::class,
        RoomModule::class
    ]
)
interface TutorComponent {

    @Component.Builder
    interface Builder {

        fun coreComponent(coreComponent: CoreComponent): Builder

        @BindsInstance
        fun withContext(context: Context): Builder

        @BindsInstance
        fun application(application: Application): Builder

        fun build(): TutorComponent
    }

    fun inject(builder: TutorComponentBuilder)

    fun inject(fragment: HomeTutorFragment)

    fun inject(activity: TutorActivity)

    /**
     * Gives code that holds the component the Context bound through the builder.
     */
    fun context(): Context
}
