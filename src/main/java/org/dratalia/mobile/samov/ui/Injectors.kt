/*
 * Builds a new Samov Dagger component for each injection request and injects the given target
 * through it. Every public overload goes through commonInject, which also creates a new core
 * component each time. No component, or anything scoped to one, is shared between calls.
 */
package org.dratalia.mobile.samov.ui

import android.app.Application
import android.content.Context
import org.dratalia.mobile.samov.core.SamovComponentBuilder
import org.dratalia.mobile.samov.di.DaggerSamovComponent
import org.dratalia.mobile.samov.di.SamovComponent
import org.dratalia.mobile.samov.ui.home.HomeSamovFragment
import org.dratalia.mobile.samov.ui.qualification.QualificationFragment
import com.altevel.core.di.DaggerCoreComponent

class Injectors {

    companion object {

        fun inject(context: Context, componentBuilder: SamovComponentBuilder) {
            // The cast requires the passed context to be the Application itself; any other context
            // throws ClassCastException.
            commonInject(context, context as Application).inject(componentBuilder)
        }

        fun inject(fragment: HomeSamovFragment) {
            // A fragment without an activity yields null here, so injection is skipped and nothing
            // is injected.
            fragment
                .activity
                ?.application
                ?.let {
                    commonInject(fragment.requireContext(), it).inject(fragment)
                }
        }

        fun inject(fragment: QualificationFragment) {
            fragment
                .activity
                ?.application
                ?.let {
                    commonInject(fragment.requireContext(), it).inject(fragment)
                }
        }

        fun inject(activity: SamovActivity) {
            // An activity's application is non-null, so let only scopes the value and injection
            // always runs.
            activity.application.let {
                commonInject(activity, it).inject(activity)
            }
        }

        private fun commonInject(context: Context, application: Application): SamovComponent {
            return DaggerSamovComponent
                .builder()
                .coreComponent(DaggerCoreComponent.create())
                .withContext(context)
                .application(application)
                .build()
        }
    }
}
