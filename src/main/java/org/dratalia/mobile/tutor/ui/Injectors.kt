/*
 * Builds a TutorComponent and injects the given target, with one entry point each for
 * TutorComponentBuilder, HomeTutorFragment and TutorActivity. Every call goes through
 * commonInject, which creates a new core component and a new tutor component. As a result,
 * @TutorScope instances such as the database are not shared between separate inject calls.
 */
package org.dratalia.mobile.tutor.ui

import android.app.Application
import android.content.Context

import com.altevel.core.di.DaggerCoreComponent

import org.dratalia.mobile.tutor.core.TutorComponentBuilder
import org.dratalia.mobile.tutor.di.DaggerTutorComponent
import org.dratalia.mobile.tutor.di.TutorComponent
import org.dratalia.mobile.tutor.ui.home.HomeTutorFragment

class Injectors {

    companion object {

        /**
         * For TutorComponentBuilder
         */
        fun inject(context: Context, componentBuilder: TutorComponentBuilder) {
            // The context is cast to Application, so callers must pass the Application itself; any
            // other Context throws ClassCastException.
            commonInject(context, context as Application).inject(componentBuilder)
        }

        /**
         * For HomeTutorFragment
         */
        fun inject(fragment: HomeTutorFragment) {
            val activity = fragment.activity
            // If the fragment has no activity, the method returns without injecting and leaves its
            // @Inject fields unset.
            if (activity != null) {
                val application = activity.application
                if (application != null) {
                    val context = fragment.requireContext()
                    commonInject(context, application).inject(fragment)
                }
            }
        }

        /**
         * For TutorActivity
         */
        fun inject(activity: TutorActivity) {
            commonInject(activity, activity.application).inject(activity)
        }

        //Common
        private fun commonInject(context: Context, application: Application): TutorComponent {
            return DaggerTutorComponent.builder()
                .coreComponent(DaggerCoreComponent.create())
                .withContext(context)
                .application(application)
                .build()
        }
    }
}
