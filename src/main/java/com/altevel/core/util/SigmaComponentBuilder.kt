/*
 * Forwards configuration, user data updates and cleanup to module preferences that each subclass
 * supplies.
 */
package com.altevel.core.util

import com.altevel.core.data.module.ModuleConfiguration
import com.altevel.core.data.module.PocketModuleConfiguration
import com.altevel.core.data.preferences.SigmaModulePreferences

/**
 * Every call delegates to getModulePreferences(), which subclasses supply for the same PARAMS type.
 */
abstract class SigmaComponentBuilder<PARAMS: ModuleConfiguration> {

    /**
     * pocketModuleConfiguration defaults to null, so callers may pass only parameters.
     */
    fun configure(
        parameters: PARAMS,
        pocketModuleConfiguration: PocketModuleConfiguration? = null
    ) = getModulePreferences().configure(parameters, pocketModuleConfiguration)

    fun updateUserData(userToken: String, userId: String)
            = getModulePreferences().updateUserData(userToken, userId)

    fun clean() = getModulePreferences().clean()

    /**
     * This class holds no state of its own; every call works on whatever this method returns.
     */
    protected abstract fun getModulePreferences(): SigmaModulePreferences<PARAMS>
}
