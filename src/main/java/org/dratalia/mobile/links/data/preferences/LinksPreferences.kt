/*
 * Stores this module's logo id in the preferences inherited from SigmaModulePreferences:
 * configureModule writes it from a LinksModuleConfiguration, cleanModule removes it, and getLogoId
 * reads it back.
 */
package org.dratalia.mobile.links.data.preferences

import android.content.Context

import com.altevel.core.data.preferences.SigmaModulePreferences

import org.dratalia.mobile.links.data.LinksModuleConfiguration

class LinksPreferences(context: Context) : SigmaModulePreferences<LinksModuleConfiguration>(context) {

    companion object {
        private const val PREFERENCES_LOGO_ID = "logoId"
    }

    /**
     * Returns 0 when no logo id has been stored.
     */
    fun getLogoId() = getInt(PREFERENCES_LOGO_ID, 0)

    override fun cleanModule() {
        remove(PREFERENCES_LOGO_ID)
    }

    override fun configureModule(configuration: LinksModuleConfiguration) {
        putInt(PREFERENCES_LOGO_ID, configuration.logoId)
    }

}
