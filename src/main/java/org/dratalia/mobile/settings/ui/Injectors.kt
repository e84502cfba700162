/*
 * Creates a settings Dagger component, wired to a new core component and the given context, and
 * uses it to inject a settings component builder, fragment or activity. Each call builds both
 * components afresh, so no component instance is shared across calls.
 */
package org.dratalia.mobile.settings.ui

import android.content.Context

import com.altevel.core.di.DaggerCoreComponent

import org.dratalia.mobile.settings.core.SettingsComponentBuilder
import org.dratalia.mobile.settings.di.DaggerSettingsComponent
import org.dratalia.mobile.settings.di.SettingsComponent
import org.dratalia.mobile.settings.ui.home.SettingsFragment

class Injectors {

    companion object {

        fun inject(context: Context, componentBuilder: SettingsComponentBuilder) {
            commonInject(context).inject(componentBuilder)
        }

        fun inject(fragment: SettingsFragment) {
            // requireContext throws if the fragment is not attached to a context yet.
            commonInject(fragment.requireContext()).inject(fragment)
        }

        fun inject(activity: SettingsActivity) {
            commonInject(activity).inject(activity)
        }

        private fun commonInject(context: Context): SettingsComponent {
            val coreComponent = DaggerCoreComponent.create()
            return DaggerSettingsComponent.builder()
                .coreComponent(coreComponent)
                .withContext(context)
                .build()
        }
    }

}
