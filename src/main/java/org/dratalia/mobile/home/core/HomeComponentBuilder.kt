/*
 * Builds the home module's component and supplies its preferences. The init block injects this
 * instance and fills preferences, and only after that can getModulePreferences return them.
 */
package org.dratalia.mobile.home.core

import android.content.Context
import com.altevel.core.util.SigmaComponentBuilder
import javax.inject.Inject
import org.dratalia.mobile.home.data.HomeModuleConfiguration
import org.dratalia.mobile.home.data.preferences.HomePreferences
import org.dratalia.mobile.home.ui.Injectors

class HomeComponentBuilder(context: Context) : SigmaComponentBuilder<HomeModuleConfiguration>() {

    /**
     * Because this is lateinit, reading it before Injectors.inject has filled it throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    internal lateinit var preferences: HomePreferences

    companion object {
        fun build(context: Context): HomeComponentBuilder {
            return HomeComponentBuilder(context)
        }
    }

    init {
        Injectors.inject(context, this)
    }

    override fun getModulePreferences(): HomePreferences {
        return preferences
    }
}
