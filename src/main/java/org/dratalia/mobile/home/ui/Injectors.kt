/*
 * Injects home module classes by building a new HomeComponent, backed by a new CoreComponent, on
 * every call and then calling the matching inject method. Nothing is cached, so HomeScope bindings
 * are shared only inside one call's component. An activity and its fragment therefore get separate
 * executors and locale services.
 */
package org.dratalia.mobile.home.ui

import android.content.Context

import com.altevel.core.di.DaggerCoreComponent

import org.dratalia.mobile.home.core.HomeComponentBuilder
import org.dratalia.mobile.home.di.DaggerHomeComponent
import org.dratalia.mobile.home.di.HomeComponent
import org.dratalia.mobile.home.ui.home.HomeFragment

class Injectors {

    companion object {

        fun inject(context: Context, componentBuilder: HomeComponentBuilder) {
            commonInject(context).inject(componentBuilder)
        }

        fun inject(activity: HomeActivity) {
            commonInject(activity).inject(activity)
        }

        fun inject(fragment: HomeFragment) {
            // requireContext throws if the fragment is not yet attached, so this must be called
            // after attachment.
            commonInject(fragment.requireContext()).inject(fragment)
        }

        private fun commonInject(context: Context): HomeComponent {
            return DaggerHomeComponent
                .builder()
                .coreComponent(DaggerCoreComponent.create())
                .withContext(context)
                .build()
        }

    }

}
