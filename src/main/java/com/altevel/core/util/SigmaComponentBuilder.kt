package com.altevel.core.util

import com.altevel.core.data.module.ModuleConfiguration
import com.altevel.core.data.module.PocketModuleConfiguration
import com.altevel.core.data.preferences.SigmaModulePreferences

/**
 * Every call delegates to modulePreferences, which subclasses supply for the same PARAMS type.
 */
abstract class SigmaComponentBuilder<PARAMS: ModuleConfiguration> {

    fun configure(
        parameters: PARAMS,
        pocketModuleConfiguration: PocketModuleConfiguration? = null
    ) = modulePreferences.configure(parameters, pocketModuleConfiguration)

    fun updateUserData(userToken: String, userId: String)
            = modulePreferences.updateUserData(userToken, userId)

    fun clean() = modulePreferences.clean()

    protected abstract val modulePreferences: SigmaModulePreferences<PARAMS>
}
