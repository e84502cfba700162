/*
 * Holds the about module's settings: the shared ModuleConfiguration values plus a marketing URL,
 * twitter, privacy URL, contact email and logo id.
 */
package org.dratalia.mobile.about.data

import com.altevel.core.data.module.ModuleConfiguration

/**
 * Callers may leave out pinCertificate (false), bks (0), bksPassword and both timeouts (null). The
 * two language fields are nullable but have no default, so they must always be passed.
 */
data class AboutModuleConfiguration (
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
    val marketingUrl: String,
    val twitter: String,
    val privacyUrl: String,
    val contactEmail: String,
    val logoId: Int,
    override val apiCallTimeout: Long? = null,
    override val apiReadTimeout: Long? = null,
) : ModuleConfiguration
