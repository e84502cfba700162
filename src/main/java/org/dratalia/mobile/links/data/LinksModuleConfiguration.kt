/*
 * Holds the settings a links module is built with: user credentials, server address and secret,
 * branding, languages and timeouts. It fulfils the shared ModuleConfiguration contract.
 */
package org.dratalia.mobile.links.data

import com.altevel.core.data.module.ModuleConfiguration

/**
 * The defaults leave certificate pinning off, with no keystore and no timeouts. logoId is the only
 * property that ModuleConfiguration does not declare.
 */
data class LinksModuleConfiguration(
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
