/*
 * Holds the values the survey module starts with, as an immutable data class that implements
 * ModuleConfiguration. copy and equality therefore cover every field.
 */
package org.dratalia.mobile.survey.data

import com.altevel.core.data.module.ModuleConfiguration

data class SurveyModuleConfiguration(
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
