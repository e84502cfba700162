/*
 * Root Dagger component of the module, scoped with SamovScope and depending on CoreComponent,
 * whose provision methods supply bindings here. It joins the Android injection, view model,
 * activity, app, API and Room modules. The builder needs the Application, a Context and the
 * CoreComponent before build().
 */
package org.dratalia.mobile.samov.di

import android.app.Application
import android.content.Context
import com.altevel.core.di.CoreComponent
import dagger.BindsInstance
import dagger.Component
import dagger.android.AndroidInjectionModule
import dagger.android.support.AndroidSupportInjectionModule
import org.dratalia.mobile.samov.core.SamovComponentBuilder
import org.dratalia.mobile.samov.ui.SamovActivity
import org.dratalia.mobile.samov.ui.home.HomeSamovFragment
import org.dratalia.mobile.samov.ui.qualification.QualificationFragment

@SamovScope
@Component(
    dependencies = [CoreComponent::class],
    modules = [
        AndroidSupportInjectionModule::class, AndroidInjectionModule::class,
        ViewModelModule::class, ActivityModule::class,
        AppModule::class, ApiRestModule::class, RoomModule::class
    ]
)
interface SamovComponent {

    /**
     * Exposes the bound Context to holders of the component.
     */
    fun context(): Context

    /**
     * Members injection for the builder class itself, besides the activity and fragments below.
     */
    fun inject(builder: SamovComponentBuilder)

    fun inject(fragment: HomeSamovFragment)

    fun inject(fragment: QualificationFragment)

    fun inject(activity: SamovActivity)

    @Component.Builder
    interface Builder {
        fun build(): SamovComponent
        // Bound directly so AppModule and RoomModule can take the Application as a parameter.
        @BindsInstance
        fun application(application: Application): Builder
        // This instance is the Context that AppModule and ApiRestModule receive.
        @BindsInstance
        fun withContext(context: Context): Builder
        // Not BindsInstance: it supplies the dependency component whose exposed bindings this
        // component uses.
        fun coreComponent(coreComponent: CoreComponent): Builder
    }
}
