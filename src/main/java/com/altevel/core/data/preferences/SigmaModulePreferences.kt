/*
 * Persists a module's connection, branding, certificate, language and test-target settings in the
 * preferences file named "sigma", with typed properties that read them back. configure writes
 * values from a ModuleConfiguration and an optional PocketModuleConfiguration, then hands the same
 * configuration to the subclass through configureModule. clean removes session and target keys,
 * then calls cleanModule. The user id and token live only in companion fields, so they are held in
 * memory, shared by every instance and never written to the file.
 */
package com.altevel.core.data.preferences

import android.content.Context
import android.util.Base64
import androidx.annotation.CallSuper
import com.altevel.core.data.module.ModuleConfiguration
import com.altevel.core.data.module.PocketModuleConfiguration

abstract class SigmaModulePreferences<T : ModuleConfiguration>(
        context: Context
) : BasePreferences(context, "sigma") {


    companion object {
        private const val PREFERENCES_SIGMA_TEST_URL_SPINNER = "sigmaTestUrlSpinner"
        private const val PREFERENCES_SIGMA_TEST_LAST_TARGET = "sigmaTestLastTarget"

        private const val PREFERENCES_BASE_URL = "baseUrl"
        private const val PREFERENCES_API_SECRET = "apiSecret"
        private const val PREFERENCES_NAME = "name"
        private const val PREFERENCES_NAME_SHORT = "nameShort"
        private const val PREFERENCES_PRIMARY_COLOR = "primary_color"
        private const val PREFERENCES_IMAGE_PROFILE = "imageProfile"
        private const val PREFERENCES_LANGUAGE = "currentLanguage"
        private const val PREFERENCES_DEFAULT_LANGUAGE = "defaultLanguage"
        private const val PREFERENCES_CLOUD_MESSAGING_TOKEN = "cmToken"
        private const val PREFERENCES_NOTIFICATIONS = "notifications"
        private const val PREFERENCES_API_CALL_TIMEOUT = "apiCallTimeout"
        private const val PREFERENCES_API_READ_TIMEOUT = "apiReadTimeout"
        private const val PREFERENCES_CERTIFICATE_LOGOUT = "certificateLogout"

        // Certificate
        private const val PREFERENCES_BKS_CERTIFICATE = "bksCertificate"
        private const val PREFERENCES_BKS_PASSWORD = "bksPassword"
        private const val PREFERENCES_PIN_CERTIFICATE = "pinCertificate"

        // Pocket references
        private const val PREFERENCES_POCKET_ID = "pocketId"
        private const val PREFERENCES_POCKET_TOKEN = "pocketToken"

        private var userId: String? = null
        private var userToken: String? = null

        /**
         * 20 * 1000 = 20000, used when the configuration gives a null timeout and when no timeout
         * has been stored.
         */
        private const val DEFAULT_TIMEOUT = 20 * 1000L
    }

    @CallSuper
    open fun configure(configuration: T?, pocketConfiguration: PocketModuleConfiguration? = null) {
        // A null configuration makes the whole call do nothing, so a given pocket configuration is
        // neither stored nor cleared.
        configuration?.run {
            // Companion is named explicitly because inside run the bare names resolve to the
            // configuration's own userId and userToken.
            Companion.userId  = this.userId
            Companion.userToken = this.userToken
            putString(PREFERENCES_BASE_URL, baseUrl)
            putString(PREFERENCES_API_SECRET, apiSecret)
            putString(PREFERENCES_NAME, name)
            putString(PREFERENCES_NAME_SHORT, nameShort)

            putBoolean(PREFERENCES_PIN_CERTIFICATE, pinCertificate)

            putInt(PREFERENCES_BKS_CERTIFICATE, bks)
            putString(PREFERENCES_BKS_PASSWORD, bksPassword)
            putBoolean(PREFERENCES_PIN_CERTIFICATE, pinCertificate)
            // A missing default language is stored as empty, while a null current language leaves
            // any earlier stored choice in place.
            putString(PREFERENCES_DEFAULT_LANGUAGE, defaultLanguage ?: "")
            currentLanguage?.let{putString(PREFERENCES_LANGUAGE, it)}

            putString(PREFERENCES_PRIMARY_COLOR, primaryColor)
            // Null timeouts are stored as DEFAULT_TIMEOUT, so the getters read 20000 either way.
            putLong(PREFERENCES_API_CALL_TIMEOUT, apiCallTimeout ?: DEFAULT_TIMEOUT)
            putLong(PREFERENCES_API_READ_TIMEOUT, apiReadTimeout ?: DEFAULT_TIMEOUT)
            // The block's result is Unit, never null, so the removal branch runs only when
            // pocketConfiguration itself is null; null fields inside it are stored as empty
            // strings, which the pocket getters read back as null.
            pocketConfiguration?.run {
                putString(PREFERENCES_POCKET_ID, pocketId ?: "")
                putString(PREFERENCES_POCKET_TOKEN, pocketToken ?: "")
            } ?: kotlin.run {
                remove(PREFERENCES_POCKET_ID)
                remove(PREFERENCES_POCKET_TOKEN)
            }

            // Called last, so the subclass hook runs after every base key has been written.
            configureModule(this)
        }
    }

    /**
     * Replaces the values configure set; they stay until removeUserData, clean or the next
     * configure with a non-null configuration.
     */
    open fun updateUserData(userToken: String, userId: String){
        Companion.userToken = userToken
        Companion.userId = userId
    }

    fun removeUserData(){
        userToken = null
        userId = null
    }

    /**
     * Returns an empty string rather than null when no user is set.
     */
    open fun getUserId() : String {
        return userId ?: ""
    }

    open fun getUserToken() : String {
        return userToken ?: ""
    }

    protected abstract fun configureModule(configuration: T)

    /**
     * Keeps the certificate, pin, language, test-target, isHome and certificate-logout keys; only
     * the listed keys are removed before the subclass's cleanModule runs.
     */
    @CallSuper
    fun clean() {
        userId = null
        userToken = null
        remove(PREFERENCES_BASE_URL)
        remove(PREFERENCES_API_SECRET)
        remove(PREFERENCES_API_CALL_TIMEOUT)
        remove(PREFERENCES_API_READ_TIMEOUT)
        remove(PREFERENCES_PRIMARY_COLOR)
        remove(PREFERENCES_NAME)
        remove(PREFERENCES_NAME_SHORT)
        remove(PREFERENCES_CLOUD_MESSAGING_TOKEN)
        remove(PREFERENCES_NOTIFICATIONS)
        remove(PREFERENCES_IMAGE_PROFILE)
        remove(PREFERENCES_POCKET_ID)
        remove(PREFERENCES_POCKET_TOKEN)
        cleanModule()
    }

    abstract fun cleanModule()

    val baseUrl: String
        get() = getString(PREFERENCES_BASE_URL)

    val apiSecret: String
        get() = getString(PREFERENCES_API_SECRET)

    val primaryColor: String
        get() = getString(PREFERENCES_PRIMARY_COLOR)

    val name: String
        get() = getString(PREFERENCES_NAME)

    val nameShort: String
        get() = getString(PREFERENCES_NAME_SHORT)

    /**
     * Falls back to DEFAULT_TIMEOUT when nothing is stored, matching what configure writes for a
     * null timeout.
     */
    val apiCallTimeout: Long
        get() = getLong(PREFERENCES_API_CALL_TIMEOUT, DEFAULT_TIMEOUT)


    val apiReadTimeout: Long
        get() = getLong(PREFERENCES_API_READ_TIMEOUT, DEFAULT_TIMEOUT)

    // Certificate

    var isPinCertificate: Boolean
        get() = getBoolean(PREFERENCES_PIN_CERTIFICATE)
        set(pin) = putBoolean(PREFERENCES_PIN_CERTIFICATE, pin)

    val bks: Int
        get() = getInt(PREFERENCES_BKS_CERTIFICATE)

    val bksPassword: String
        get() = getString(PREFERENCES_BKS_PASSWORD)

    /**
     * Uses the stored default language when no current language was set; if neither exists, the
     * result is empty.
     */
    fun getCurrentLanguage(): String =
        getString(PREFERENCES_LANGUAGE, getString(PREFERENCES_DEFAULT_LANGUAGE))

    fun setCurrentLanguage(language: String) {
        putString(PREFERENCES_LANGUAGE, language)
    }

    var token: String
        get() = getString(PREFERENCES_CLOUD_MESSAGING_TOKEN)
        set(token) {
            putString(PREFERENCES_CLOUD_MESSAGING_TOKEN, token)
        }

    /**
     * Stored as a Base64 string with Base64.DEFAULT flags; an empty or missing stored string reads
     * as null.
     */
    var imageProfile: ByteArray?
        get() {
            val image = getString(PREFERENCES_IMAGE_PROFILE)
            if (image.isNotEmpty())
                return Base64.decode(image, Base64.DEFAULT)
            return null
        }
        set(image) {
            // Assigning null leaves the earlier image in place; only clean removes it.
            if (image != null) {
                val encodedImage = Base64.encodeToString(image, Base64.DEFAULT)
                putString(PREFERENCES_IMAGE_PROFILE, encodedImage)
            }
        }

    fun setNotificationEnable(enable: Boolean) {
        putBoolean(PREFERENCES_NOTIFICATIONS, enable)
    }

    val isNotificationsEnable: Boolean
        get() = getBoolean(PREFERENCES_NOTIFICATIONS)

    var isSigmaTestWithSpinnerEnabled: Boolean
        get() = getBoolean(PREFERENCES_SIGMA_TEST_URL_SPINNER)
        set(enabled) = putBoolean(PREFERENCES_SIGMA_TEST_URL_SPINNER, enabled)

    /**
     * Overwrites the URL and secret that configure wrote; a later configure replaces them and
     * clean removes them.
     */
    fun forceSetTarget(url: String, secret: String) {
        putString(PREFERENCES_BASE_URL, url)
        putString(PREFERENCES_API_SECRET, secret)
    }

    fun setLastForcedTargetPosition(targetPosition: Int) {
        putInt(PREFERENCES_SIGMA_TEST_LAST_TARGET, targetPosition)
    }

    fun getLastForcedTargetPosition(): Int {
        return getInt(PREFERENCES_SIGMA_TEST_LAST_TARGET)
    }

    fun setCurrentFragmentIsHome(isHome: Boolean) {
        putBoolean("isHome", isHome)
    }

    /**
     * Reads true when never set, and clean does not reset this key.
     */
    val isHome: Boolean
        get() = getBoolean("isHome", true)

    var isCertificateLogout: Boolean
        get() = getBoolean(PREFERENCES_CERTIFICATE_LOGOUT)
        set(value) = putBoolean(PREFERENCES_CERTIFICATE_LOGOUT, value)

    /**
     * Empty and absent values both read as null, and null is written as empty, so assigning either
     * null or an empty string reads back as null.
     */
    var pocketId: String?
        get() {
            val id = getString(PREFERENCES_POCKET_ID)
            if(id.isEmpty()) return null
            return id
        }
        set(id) = putString(PREFERENCES_POCKET_ID, id ?: "")

    var pocketToken: String?
        get() {
            val token = getString(PREFERENCES_POCKET_TOKEN)
            if(token.isEmpty()) return null
            return token
        }
        set(token) = putString(PREFERENCES_POCKET_TOKEN, token ?: "")

}
