/*
 * Carries the settings a ModuleConfiguration needs: user identity and token, API endpoint and
 * secret, branding, language choices and network options.
 */
package org.dratalia.mobile.samov.data

import com.altevel.core.data.module.ModuleConfiguration

/**
 * Callers must pass the first seven values and both language values, though the languages may be
 * null. Certificate pinning is off by default, bks defaults to 0, and both timeouts default to
 * null.
 */
data class SamovModuleConfiguration(override val userId: String,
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
                                    override val apiReadTimeout: Long? = null) : ModuleConfiguration
