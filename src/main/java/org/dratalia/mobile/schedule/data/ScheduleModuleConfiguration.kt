/*
 * Value type holding a schedule module's user credentials, server settings, branding, languages
 * and optional timeouts.
 */
package org.dratalia.mobile.schedule.data

import com.altevel.core.data.module.ModuleConfiguration

/**
 * Only the pinning, bks and timeout fields have defaults; the languages are nullable but must
 * still be passed.
 */
data class ScheduleModuleConfiguration(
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
