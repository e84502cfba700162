/*
 * Builds the links module's component: construction injects the new instance, filling preferences,
 * which getModulePreferences then hands to the SigmaComponentBuilder base. build is a shorthand
 * for the constructor.
 */
package org.dratalia.mobile.links.core

import android.content.Context
import com.altevel.core.util.SigmaComponentBuilder
import javax.inject.Inject
import org.dratalia.mobile.links.data.LinksModuleConfiguration
import org.dratalia.mobile.links.data.preferences.LinksPreferences
import org.dratalia.mobile.links.ui.Injectors

class LinksComponentBuilder(
    context: Context
): SigmaComponentBuilder<LinksModuleConfiguration>() {

    companion object {
        fun build(context: Context) =
            LinksComponentBuilder(context)
    }

    @Inject
    internal lateinit var preferences: LinksPreferences

    /**
     * If injection has not set the lateinit field, reading it here throws
     * UninitializedPropertyAccessException.
     */
    override fun getModulePreferences(): LinksPreferences = preferences

    init {
        // Fills preferences during construction, so getModulePreferences must not be read before init
        // finishes.
        Injectors.inject(context, this)
    }

}
