/*
 * Supplies the about module's preferences to the shared SigmaComponentBuilder logic, typed to
 * AboutModuleConfiguration. Construction injects the preferences field right away, so
 * getModulePreferences can return it without further setup.
 */
package org.dratalia.mobile.about.core

import android.content.Context

import com.altevel.core.util.SigmaComponentBuilder

import javax.inject.Inject

import org.dratalia.mobile.about.data.AboutModuleConfiguration
import org.dratalia.mobile.about.data.preferences.AboutPreferences
import org.dratalia.mobile.about.ui.Injectors

class AboutComponentBuilder(context: Context) :
    SigmaComponentBuilder<AboutModuleConfiguration>() {

    @Inject internal lateinit var preferences: AboutPreferences

    companion object {
        fun build(context: Context): AboutComponentBuilder = AboutComponentBuilder(context)
    }

    /**
     * This runs on every construction, including through build, so preferences is set before any
     * caller can read it. Kotlin throws if a lateinit field is read while still unset.
     */
    init {
        Injectors.inject(context, this)
    }

    override fun getModulePreferences(): AboutPreferences {
        return preferences
    }

}
