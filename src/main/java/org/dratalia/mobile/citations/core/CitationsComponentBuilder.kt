/*
 * Creates a builder for the citations module configuration that, when constructed with a context,
 * runs injection on itself and then returns its preferences object from the overridden
 * getModulePreferences.
 */
package org.dratalia.mobile.citations.core

import android.content.Context
import com.altevel.core.util.SigmaComponentBuilder
import javax.inject.Inject
import org.dratalia.mobile.citations.data.CitationsModuleConfiguration
import org.dratalia.mobile.citations.data.preferences.CitationsPreferences
import org.dratalia.mobile.citations.ui.Injectors

class CitationsComponentBuilder(context: Context) : SigmaComponentBuilder<CitationsModuleConfiguration>() {

    /**
     * Lateinit: reading it before it has been assigned throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    internal lateinit var preferences: CitationsPreferences

    init {
        // Runs during construction, before any caller can reach getModulePreferences.
        Injectors.inject(context, this)
    }

    override fun getModulePreferences(): CitationsPreferences {
        return preferences
    }

    companion object {
        /**
         * Each call creates a new builder and runs injection again.
         */
        fun build(context: Context): CitationsComponentBuilder {
            return CitationsComponentBuilder(context)
        }
    }
}
