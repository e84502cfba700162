/*
 * Builds the settings module's component, with the settings preferences supplied as its module
 * preferences.
 */
package org.dratalia.mobile.settings.core

import android.content.Context
import com.altevel.core.util.SigmaComponentBuilder
import javax.inject.Inject
import org.dratalia.mobile.settings.data.SettingsModuleConfiguration
import org.dratalia.mobile.settings.data.preferences.SettingsPreferences
import org.dratalia.mobile.settings.ui.Injectors

class SettingsComponentBuilder constructor(context: Context) :
    SigmaComponentBuilder<SettingsModuleConfiguration>() {

    @Inject
    internal lateinit var preferences: SettingsPreferences

    init {
        // Fills the lateinit preferences field during construction, so getModulePreferences() can
        // be called as soon as build() returns.
        Injectors.inject(context, this)
    }

    override fun getModulePreferences(): SettingsPreferences = preferences

    companion object {
        fun build(context: Context) = SettingsComponentBuilder(context)
    }
}
