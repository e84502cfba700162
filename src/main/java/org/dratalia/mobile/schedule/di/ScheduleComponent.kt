/*
 * Defines the Dagger graph for the schedule module, layered on CoreComponent and the modules
 * listed below. Callers build it through the Builder, passing a CoreComponent and the Context.
 * They then call an inject method to fill a target's @Inject members.
 */
package org.dratalia.mobile.schedule.di

import android.content.Context
import com.altevel.core.di.CoreComponent
import dagger.BindsInstance
import dagger.Component
import dagger.android.AndroidInjectionModule
import dagger.android.support.AndroidSupportInjectionModule
import org.dratalia.mobile.schedule.core.ScheduleComponentBuilder
import org.dratalia.mobile.schedule.ui.ScheduleActivity
import org.dratalia.mobile.schedule.ui.home.MonthFragment
import org.dratalia.mobile.schedule.ui.home.ScheduleFragment

@ScheduleScope
@Component(
        dependencies = [CoreComponent::class],
        modules =
                [
                    AndroidSupportInjectionModule::class,
                    AndroidInjectionModule::class,
                    RoomModule::class,
                    ViewModelModule::class,
                    ActivityModule::class,
                    AppModule::class,
                    ApiRestModule::class
                ]
)
interface ScheduleComponent {
    fun context(): Context

    fun inject(builder: ScheduleComponentBuilder)

    fun inject(fragment: ScheduleFragment)

    fun inject(fragment: MonthFragment)

    fun inject(activity: ScheduleActivity)

    @Component.Builder
    interface Builder {

        fun coreComponent(coreComponent: CoreComponent): Builder

        // @BindsInstance makes this Context injectable, which AppModule and ApiRestModule need.
        @BindsInstance
        fun withContext(context: Context): Builder

        fun build(): ScheduleComponent
    }
}
