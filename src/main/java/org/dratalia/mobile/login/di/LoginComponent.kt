/*
 * Builds the login module's Dagger graph on top of CoreComponent and injects LoginActivity,
 * LoginFragment and LoginComponentBuilder. The graph combines the Android injection modules with
 * the module's API, view model, activity and app bindings.
 */
package org.dratalia.mobile.login.di

import android.content.Context
import com.altevel.core.di.CoreComponent
import dagger.BindsInstance
import dagger.Component
import dagger.android.AndroidInjectionModule
import dagger.android.support.AndroidSupportInjectionModule
import org.dratalia.mobile.login.core.LoginComponentBuilder
import org.dratalia.mobile.login.ui.LoginActivity
import org.dratalia.mobile.login.ui.home.LoginFragment

/**
 * Main component for the login module.
 */
@LoginScope
@Component(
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
)
interface LoginComponent {

    fun context(): Context

    fun inject(activity: LoginActivity)

    fun inject(fragment: LoginFragment)

    fun inject(builder: LoginComponentBuilder)

    /**
     * Both withContext and coreComponent must be called before build, because Dagger's generated
     * builder throws IllegalStateException when a required instance or dependency is missing.
     */
    @Component.Builder
    interface Builder {

        fun build(): LoginComponent

        @BindsInstance
        fun withContext(context: Context): Builder

        fun coreComponent(coreComponent: CoreComponent): Builder
    }
}
