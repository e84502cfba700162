/*
 * Builds a new ScheduleComponent, on top of a newly created CoreComponent, on every call and
 * injects the given target. Fragments pass their context through requireContext, which throws
 * unless the fragment is attached.
 */
package org.dratalia.mobile.schedule.ui

import android.content.Context
import com.altevel.core.di.DaggerCoreComponent
import org.dratalia.mobile.schedule.core.ScheduleComponentBuilder
import org.dratalia.mobile.schedule.di.DaggerScheduleComponent
import org.dratalia.mobile.schedule.di.ScheduleComponent
import org.dratalia.mobile.schedule.ui.home.MonthFragment
import org.dratalia.mobile.schedule.ui.home.ScheduleFragment

class Injectors {

    companion object {

        fun inject(context: Context, componentBuilder: ScheduleComponentBuilder) {
            commonInject(context).inject(componentBuilder)
        }

        fun inject(fragment: ScheduleFragment) {
            commonInject(fragment.requireContext()).inject(fragment)
        }

        fun inject(fragment: MonthFragment) {
            commonInject(fragment.requireContext()).inject(fragment)
        }

        fun inject(activity: ScheduleActivity) {
            commonInject(activity).inject(activity)
        }

        /**
         * Nothing is cached, so ScheduleScope bindings are not shared between targets injected by
         * separate calls.
         */
        private fun commonInject(context: Context): ScheduleComponent {
            return DaggerScheduleComponent
                    .builder()
                    .coreComponent(DaggerCoreComponent.create())
                    .withContext(context)
                    .build()
        }
    }
}
