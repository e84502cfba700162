package org.dratalia.mobile.login.core

import android.content.Context

import com.altevel.core.util.SigmaComponentBuilder

import javax.inject.Inject

import org.dratalia.mobile.login.data.LoginModuleConfiguration
import org.dratalia.mobile.login.data.preferences.LoginPreferences
import org.dratalia.mobile.login.ui.Injectors

class LoginComponentBuilder(context: Context) : SigmaComponentBuilder<LoginModuleConfiguration>() {

    @Inject
    internal lateinit var preferences: LoginPreferences

    /**
     * Injection runs in the initializer, so preferences is set before any getter can read it;
     * reading it earlier throws for an uninitialized lateinit property.
     */
    init {
        Injectors.inject(context, this)
    }

    /**
     * Get username used to login.
     *
     * @return username
     */
    val username: String get() {
        return preferences.getUsername()
    }

    /**
     * Get token received after login.
     *
     * @return token used for requests
     */
    val userToken: String get() {
        return preferences.getUserToken()
    }

    /**
     * Get ID received after login.
     *
     * @return user ID
     */
    val userId: String get() {
        return preferences.getUserId()
    }

    /**
     * Get state of a user.
     *
     * @return true if its student
     */
    val isStudent: Boolean get() {
        return preferences.isStudent()
    }

    /**
     * Get profile services assigned to a user.
     *
     * @return list of services
     */
    val profileServices: List<String> get() {
        return preferences.getProfileServices()
    }

    /**
     * Get [LoginPreferences] instance defined in that module.
     *
     * @return login preferences instance
     */
    val loginPreferences: LoginPreferences get() {
        // This returns the same instance as getModulePreferences(), typed as LoginPreferences for
        // callers.
        return getModulePreferences()
    }

    override fun getModulePreferences(): LoginPreferences {
        return preferences
    }

    companion object {
        /**
         * Each call builds a new instance and injects it again; nothing is cached here.
         */
        fun build(context: Context): LoginComponentBuilder {
            return LoginComponentBuilder(context)
        }
    }
}
