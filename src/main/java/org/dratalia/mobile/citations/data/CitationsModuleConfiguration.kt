/*
 * Holds the citations module's settings as an immutable value implementing ModuleConfiguration:
 * user credentials, endpoint, branding, languages, certificate pinning and optional timeouts.
 */
package org.dratalia.mobile.citations.data

import com.altevel.core.data.module.ModuleConfiguration

/**
 * Both language fields have no default and must be passed, even as null, while null timeouts are
 * the default.
 */
data class CitationsModuleConfiguration(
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
    override val apiCallTimeout: Long? = null,
    override val apiReadTimeout: Long? = null
) : ModuleConfiguration
