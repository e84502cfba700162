/*
 * Writes the logo id from a HomeModuleConfiguration into the module preferences and reads it back,
 * and exposes the current language kept by the base preferences class.
 */
package org.dratalia.mobile.home.data.preferences

import android.content.Context

import com.altevel.core.data.preferences.SigmaModulePreferences

import org.dratalia.mobile.home.data.HomeModuleConfiguration

class HomePreferences(context: Context) : SigmaModulePreferences<HomeModuleConfiguration>(context) {

    override fun configureModule(configuration: HomeModuleConfiguration) {
        putInt(PREFERENCES_LOGO_ID, configuration.logoId)
    }

    override fun cleanModule() {

    }

    fun getLogoId(): Int {
        // Falls back to 0 when configureModule has not yet stored a logo id.
        return getInt(PREFERENCES_LOGO_ID, 0)
    }

    fun getLanguage(): String {
        return getCurrentLanguage()
    }

    companion object {
        private const val PREFERENCES_LOGO_ID = "logoId"
    }

}
