/*
 * Holds the login module's setup values and adds privacy and terms URLs and a logo resource ID to
 * the ModuleConfiguration fields. Certificate pinning defaults to off, with an empty password.
 */
package org.dratalia.mobile.login.data

import com.altevel.core.data.module.ModuleConfiguration

data class LoginModuleConfiguration(
    override val baseUrl: String,
    override val apiSecret: String,
    override val primaryColor: String,
    override val name: String,
    override val nameShort: String,
    override val pinCertificate: Boolean = false,
    override val bks: Int = 0,
    override val bksPassword: String = "",
    override val defaultLanguage: String?,
    override val currentLanguage: String?,
    val privacyUrl: String,
    val tosUrl: String,
    val logoId: Int,
    override val apiCallTimeout: Long? = null,
    override val apiReadTimeout: Long? = null
) : ModuleConfiguration {

    /**
     * Both getters always return an empty string, never null.
     */
    override val userId: String? get() = ""
    override val userToken: String? get() = ""
}
