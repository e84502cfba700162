/*
 * Holds the home module's settings as a data class that implements ModuleConfiguration. Only
 * logoId is its own field. The certificate-pinning fields and both API timeouts have defaults, and
 * the timeouts default to null.
 */
package org.dratalia.mobile.home.data

import com.altevel.core.data.module.ModuleConfiguration

data class HomeModuleConfiguration(
    override val userId: String,
    override val userToken: String,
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
    val logoId: Int,
    override val apiCallTimeout: Long? = null,
    override val apiReadTimeout: Long? = null
) : ModuleConfiguration
