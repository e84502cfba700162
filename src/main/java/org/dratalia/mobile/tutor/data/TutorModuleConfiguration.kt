/*
 * Holds the tutor module's settings as an immutable ModuleConfiguration, with pinning off, bks 0,
 * an empty bksPassword and null timeouts unless given.
 */
package org.dratalia.mobile.tutor.data

import com.altevel.core.data.module.ModuleConfiguration

data class TutorModuleConfiguration (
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
