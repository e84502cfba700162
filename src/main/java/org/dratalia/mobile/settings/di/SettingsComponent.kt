/*
 * Dagger component for the settings module under SettingsScope. It depends on CoreComponent for
 * shared bindings and combines the Android injection, ViewModel, activity, app and REST modules.
 * Callers create it through the Builder, then inject the component builder, the activity or the
 * fragment directly.
 */
package org.dratalia.mobile.settings.di

import android.content.Context
import com.altevel.core.di.CoreComponent
import dagger.BindsInstance
import dagger.Component
import dagger.android.AndroidInjectionModule
import dagger.android.support.AndroidSupportInjectionModule
import org.dratalia.mobile.settings.core.SettingsComponentBuilder
import org.dratalia.mobile.settings.ui.SettingsActivity
import org.dratalia.mobile.settings.ui.home.SettingsFragment

@SettingsScope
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
    dependencies = [CoreComponent::class]
)
interface SettingsComponent {

    fun context(): Context

    /**
     * Both withContext and coreComponent must be called before build, or the generated builder
     * throws.
     */
    @Component.Builder
    interface Builder {

        @BindsInstance
        fun withContext(context: Context): Builder
        fun coreComponent(coreComponent: CoreComponent): Builder
        fun build(): SettingsComponent
    }

    fun inject(settingsComponentBuilder: SettingsComponentBuilder)
    fun inject(settingsActivity: SettingsActivity)
    fun inject(settingsFragment: SettingsFragment)
}
