/*
 * Keeps the name of the last opened module in module preferences, read through lastModuleOpen,
 * written by setLastModuleOpen and cleared by cleanModule; the configuration itself is not
 * persisted.
 */
package com.altevel.mobile.data.preferences

import android.content.Context

import com.altevel.core.data.preferences.ModulesEnum
import com.altevel.core.data.preferences.SigmaModulePreferences

class AppPreferences(context: Context) : SigmaModulePreferences<AppModuleConfiguration>(context) {

    companion object {
        private const val PREFERENCES_LAST_MODULE_OPEN = "lastModuleOpen"
    }

    /**
     * Read from preferences on each access, returning an empty string when nothing was saved.
     */
    val lastModuleOpen: String
        get() = getString(PREFERENCES_LAST_MODULE_OPEN, "")

    fun setLastModuleOpen(lastModuleOpen: ModulesEnum) {
        // Stores the enum's moduleName, so readers compare against that string.
        putString(PREFERENCES_LAST_MODULE_OPEN, lastModuleOpen.moduleName)
    }

    override fun configureModule(configuration: AppModuleConfiguration) {
        // Nothing to store for this module's configuration.
    }

    override fun cleanModule() {
        // Removes only this key.
        remove(PREFERENCES_LAST_MODULE_OPEN)
    }

}
