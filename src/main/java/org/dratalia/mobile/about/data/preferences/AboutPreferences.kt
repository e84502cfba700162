/*
 * Persists the About module's configuration in module-level preferences and reads it back through
 * read-only properties. configureModule writes each configured value under a private key, the
 * getters read those keys, and cleanModule deletes them again.
 */
package org.dratalia.mobile.about.data.preferences

import android.content.Context
import com.altevel.core.data.preferences.SigmaModulePreferences
import org.dratalia.mobile.about.data.AboutModuleConfiguration

/**
 * About module [SigmaModulePreferences] implementation
 */
class AboutPreferences constructor(context: Context) : SigmaModulePreferences<AboutModuleConfiguration>(context) {

    /**
     * Each string getter reads its key on every access and returns an empty string if
     * configureModule has not stored a value yet.
     */
    val marketingUrl: String
        get() = getString(PREFERENCES_MARKETING_URL, "")

    val twitter: String
        get() = getString(PREFERENCES_TWITTER, "")

    val privacyUrl: String
        get() = getString(PREFERENCES_PRIVACY_URL, "")

    val contactEmail: String
        get() = getString(PREFERENCES_CONTACT_EMAIL, "")

    /**
     * Comes from the base class's current language, not from any value written by configureModule.
     */
    val language: String
        get() = getCurrentLanguage()

    /**
     * Reads 0 when no logo id has been stored.
     */
    val logoId: Int
        get() = getInt(PREFERENCES_LOGO_ID, 0)

    /**
     * Writes five values under the keys below, so each getter reflects the most recent
     * configuration passed in.
     */
    override fun configureModule(configuration: AboutModuleConfiguration) {
        putString(PREFERENCES_MARKETING_URL, configuration.marketingUrl)
        putString(PREFERENCES_TWITTER, configuration.twitter)
        putString(PREFERENCES_PRIVACY_URL, configuration.privacyUrl)
        putString(PREFERENCES_CONTACT_EMAIL, configuration.contactEmail)
        putInt(PREFERENCES_LOGO_ID, configuration.logoId)
    }

    /**
     * Deletes the string keys written by configureModule, after which those getters fall back to
     * their empty-string default.
     */
    override fun cleanModule() {
        remove(PREFERENCES_MARKETING_URL)
        remove(PREFERENCES_TWITTER)
        remove(PREFERENCES_PRIVACY_URL)
        remove(PREFERENCES_CONTACT_EMAIL)
    }

    /**
     * The key names are the contract between configureModule, cleanModule and the getters, so
     * renaming one changes what already-stored data is found.
     */
    companion object {
        private const val PREFERENCES_MARKETING_URL = "marketingUrl"
        private const val PREFERENCES_TWITTER = "twitter"
        private const val PREFERENCES_PRIVACY_URL = "privacyUrl"
        private const val PREFERENCES_CONTACT_EMAIL = "contactEmail"
        private const val PREFERENCES_LOGO_ID = "logoId"
    }
}
