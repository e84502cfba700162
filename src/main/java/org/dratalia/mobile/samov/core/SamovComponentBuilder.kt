/*
 * Gives the shared SigmaComponentBuilder base the Samov module's preferences. Field injection runs
 * in init, so preferences is set only after construction. Reading it earlier, including from the
 * base constructor, throws UninitializedPropertyAccessException.
 */
package org.dratalia.mobile.samov.core

import android.content.Context

import com.altevel.core.util.SigmaComponentBuilder

import javax.inject.Inject

import org.dratalia.mobile.samov.data.SamovModuleConfiguration
import org.dratalia.mobile.samov.data.preferences.SamovPreferences
import org.dratalia.mobile.samov.ui.Injectors

class SamovComponentBuilder(context: Context) : SigmaComponentBuilder<SamovModuleConfiguration>() {

    @Inject
    internal lateinit var preferences: SamovPreferences

    init {
        Injectors.inject(context, this)
    }

    override fun getModulePreferences(): SamovPreferences = preferences

    companion object {
        fun build(context: Context) = SamovComponentBuilder(context)
    }
}
