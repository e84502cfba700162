/*
 * Supplies the configuration and preferences used by the core tests. TestConfiguration gives every
 * ModuleConfiguration property a default, so a test can override a single value by name.
 * TestPreferences is a SigmaModulePreferences whose configureModule and cleanModule hooks are
 * empty, so no module-specific work happens when a test configures or cleans it.
 */
package com.altevel.core

import android.content.Context
import com.altevel.core.data.module.ModuleConfiguration
import com.altevel.core.data.preferences.SigmaModulePreferences

/**
 * A module configuration for tests: the shared values with defaults.
 */
data class TestConfiguration(
    override val baseUrl: String = "https://sigma.example.org:8443/",
    override val apiSecret: String = "s3cr3t",
    override val userToken: String? = "tok",
    override val userId: String? = "42",
    override val name: String = "Test",
    override val nameShort: String = "T",
    override val primaryColor: String = "#336699",
    override val apiCallTimeout: Long? = null,
    override val apiReadTimeout: Long? = null,
    override val bks: Int = 0,
    override val pinCertificate: Boolean = false,
    override val bksPassword: String = "",
    override val currentLanguage: String? = null,
    override val defaultLanguage: String? = null
) : ModuleConfiguration

class TestPreferences(context: Context) : SigmaModulePreferences<TestConfiguration>(context) {
    override fun configureModule(configuration: TestConfiguration) {}

    override fun cleanModule() {}
}
