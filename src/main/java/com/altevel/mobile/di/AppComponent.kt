/*
 * Root Dagger graph built from seven modules plus the bindings exposed by CoreComponent. It
 * injects MainActivity and exposes Context and CoreComponent.
 */
package com.altevel.mobile.di

import android.app.Application
import android.content.Context
import com.altevel.core.di.CoreComponent
import com.altevel.mobile.MainActivity
import dagger.BindsInstance
import dagger.Component
import dagger.android.AndroidInjectionModule

@AppScope
@Component(
    modules = [
        AndroidInjectionModule::class,
        RetrofitModule::class,
        RoomModule::class,
        ViewModelModule::class,
        ActivityModule::class,
        AppModule::class,
        ApiRestModule::class
    ],
    dependencies = [CoreComponent::class]
)
interface AppComponent {
    fun context(): Context
    fun getComponent(): CoreComponent
    fun inject(activity: MainActivity)

    /**
     * Dagger's generated builder throws in build() unless application, coreComponent and
     * withContext have all been called. context() returns the instance passed to withContext.
     */
    @Component.Builder
    interface Builder {
        // We are allowed to dynamically bind a value
        // to the component being built.
        @BindsInstance
        fun application(application: Application): Builder

        fun coreComponent(coreComponent: CoreComponent): Builder

        fun build(): AppComponent

        @BindsInstance
        fun withContext(context: Context): Builder
    }
}
