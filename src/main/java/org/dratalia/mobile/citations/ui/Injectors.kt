/*
 * Builds a new CitationsComponent on every inject call, from a new CoreComponent plus the given
 * context and application, and then injects the target. Nothing is cached, so CitationsScope
 * objects such as the database are not shared between targets injected separately.
 */
package org.dratalia.mobile.citations.ui

import android.app.Application
import android.content.Context
import com.altevel.core.di.DaggerCoreComponent
import org.dratalia.mobile.citations.core.CitationsComponentBuilder
import org.dratalia.mobile.citations.di.CitationsComponent
import org.dratalia.mobile.citations.di.DaggerCitationsComponent
import org.dratalia.mobile.citations.ui.home.HomeCitationsFragment

class Injectors {
    companion object {
        private fun commonInject(context: Context, application: Application) : CitationsComponent {
            return DaggerCitationsComponent.builder()
                .coreComponent(DaggerCoreComponent.create())
                .withContext(context)
                .application(application)
                .build()
        }

        fun inject(context: Context, componentBuilder: CitationsComponentBuilder) {
            // The context must be the Application itself; any other context fails the cast with
            // ClassCastException.
            commonInject(context, context as Application).inject(componentBuilder)
        }

        fun inject(fragment: HomeCitationsFragment) {
            // A fragment that is not attached to an activity is left uninjected.
            val appContext = fragment.activity?.application ?: return
            commonInject(fragment.requireContext(), appContext).inject(fragment)
        }

        fun inject(activity: CitationsActivity) {
            commonInject(activity, activity.application).inject(activity)
        }
    }
}
