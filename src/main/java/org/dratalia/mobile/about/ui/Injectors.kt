/*
 * Builds a Dagger AboutComponent from a newly created CoreComponent and the given context, then
 * uses it to inject the about activity, fragment or component builder.
 */
package org.dratalia.mobile.about.ui

import android.content.Context

import com.altevel.core.di.DaggerCoreComponent

import org.dratalia.mobile.about.core.AboutComponentBuilder
import org.dratalia.mobile.about.di.AboutComponent
import org.dratalia.mobile.about.di.DaggerAboutComponent
import org.dratalia.mobile.about.ui.home.AboutFragment

class Injectors {
    companion object {
        fun inject(context: Context, componentBuilder: AboutComponentBuilder) {
            commonInject(context).inject(componentBuilder)
        }

        fun inject(fragment: AboutFragment) {
            commonInject(fragment.requireContext()).inject(fragment)
        }

        fun inject(activity: AboutActivity) {
            commonInject(activity).inject(activity)
        }

        /**
         * Each call creates a new core component and a new about component, so no graph is shared
         * between injections.
         */
        private fun commonInject(context: Context): AboutComponent {
            return DaggerAboutComponent.builder()
                    .coreComponent(DaggerCoreComponent.create())
                    .withContext(context)
                    .build()
        }
    }
}
