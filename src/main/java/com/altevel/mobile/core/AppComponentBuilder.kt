/*
 * Builds the app-level component by giving the base builder an AppPreferences instance, created
 * from the context, that getModulePreferences returns.
 */
package com.altevel.mobile.core

import android.content.Context

import com.altevel.core.util.SigmaComponentBuilder
import com.altevel.mobile.data.preferences.AppModuleConfiguration
import com.altevel.mobile.data.preferences.AppPreferences

class AppComponentBuilder(context: Context) : SigmaComponentBuilder<AppModuleConfiguration>() {

    /**
     * Created once per builder; as a var, reassigning it changes what getModulePreferences returns
     * afterwards.
     */
    var preferences = AppPreferences(context)

    override fun getModulePreferences(): AppPreferences = preferences

    companion object {
        fun build(context: Context) = AppComponentBuilder(context)
    }

}
