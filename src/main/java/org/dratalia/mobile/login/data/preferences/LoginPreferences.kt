/*
 * Stores login-module state in key-value preferences through the SigmaModulePreferences base. It
 * keeps two kinds of value: configuration written by configureModule (privacy URL, terms URL, logo
 * resource id) and session data written after login (token, user id, name, student flag, active
 * services). Each service's URL is stored under a key equal to that service's name. The list of
 * active service names is joined into one string separated by '~'.
 */
package org.dratalia.mobile.login.data.preferences

import android.content.Context
import com.altevel.core.data.preferences.SigmaModulePreferences
import org.dratalia.mobile.login.data.LoginModuleConfiguration
import org.dratalia.mobile.login.data.model.ServiceModel

class LoginPreferences(context: Context) :
    SigmaModulePreferences<LoginModuleConfiguration>(context) {

    override fun configureModule(configuration: LoginModuleConfiguration) {
        putString(PREFERENCES_PRIVACY_URL, configuration.privacyUrl)
        putString(PREFERENCES_TOS_URL, configuration.tosUrl)
        putInt(PREFERENCES_LOGO_ID, configuration.logoId)
    }

    /**
     * Resets only the session keys; the privacy URL, terms URL and logo id written by
     * configureModule stay in place.
     */
    override fun cleanModule() {
        putString(PREFERENCES_USER_ID, "")
        putString(PREFERENCES_USER_TOKEN, "")
        putString(PREFERENCES_USERNAME, "")
        putBoolean(PREFERENCES_IS_STUDENT, false)
        putString(PREFERENCES_SERVICES_ACTIVE, "")
    }

    override fun updateUserData(userToken: String, userId: String) {
        putString(PREFERENCES_USER_TOKEN, userToken)
        putString(PREFERENCES_USER_ID, userId)
    }

    fun setUsername(username: String) = putString(PREFERENCES_USERNAME, username)

    fun setIsStudent(isStudent: Boolean) = putBoolean(PREFERENCES_IS_STUDENT, isStudent)

    fun isStudent() = getBoolean(PREFERENCES_IS_STUDENT)

    fun getUsername() = getString(PREFERENCES_USERNAME)

    override fun getUserId() = getString(PREFERENCES_USER_ID, "")

    override fun getUserToken() = getString(PREFERENCES_USER_TOKEN, "")

    fun getLogoId() = getInt(PREFERENCES_LOGO_ID, 0)

    /**
     * Example: services A(url=x) and B(url=null) store key A with value x, skip B's URL, and write
     * 'A~B' as the active list, so B is listed but getServiceUrl("B") returns the empty default
     * unless a URL was stored for it earlier.
     */
    fun setProfileServices(services: List<ServiceModel>) {
        for (service in services.filter { it.url != null }) {
            setServiceUrl(service)
        }
        putString(PREFERENCES_SERVICES_ACTIVE, services.joinToString("~") { it.serviceName })
    }

    /**
     * The !! throws NullPointerException when url is null, so callers must pass a service that has
     * a URL, as setProfileServices does by filtering first.
     */
    fun setServiceUrl(service: ServiceModel) = putString(service.serviceName, service.url!!)

    fun getServiceUrl(service: String) = getString(service, "")

    /**
     * With nothing stored, splitting the empty default yields a list with one empty element, not
     * an empty list.
     */
    fun getProfileServices() = getString(PREFERENCES_SERVICES_ACTIVE, "").split("~")

    fun getPrivacyUrl() = getString(PREFERENCES_PRIVACY_URL, "")

    fun getTosUrl() = getString(PREFERENCES_TOS_URL, "")

    companion object {

        private const val PREFERENCES_USER_ID = "userId"

        private const val PREFERENCES_SERVICES_ACTIVE = "servicesActive"

        private const val PREFERENCES_USER_TOKEN = "userToken"

        private const val PREFERENCES_USERNAME = "username"

        private const val PREFERENCES_IS_STUDENT = "isStudent"

        /**
         * Login Module
         */
        private const val PREFERENCES_PRIVACY_URL = "privacyUrlLogin"
        private const val PREFERENCES_TOS_URL = "tosUrlLogin"

        private const val PREFERENCES_LOGO_ID = "logoId"
    }

}
