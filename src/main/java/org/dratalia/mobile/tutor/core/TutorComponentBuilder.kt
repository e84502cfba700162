/*
 * Builds the tutor module's SigmaComponentBuilder, typed to TutorModuleConfiguration, and hands
 * back injected TutorPreferences as its module preferences; injection runs during construction, so
 * preferences is set before getModulePreferences is called.
 */
package org.dratalia.mobile.tutor.core

import android.content.Context
import com.altevel.core.util.SigmaComponentBuilder
import javax.inject.Inject
import org.dratalia.mobile.tutor.data.TutorModuleConfiguration
import org.dratalia.mobile.tutor.data.preferences.TutorPreferences
import org.dratalia.mobile.tutor.ui.Injectors

class TutorComponentBuilder(context: Context) : SigmaComponentBuilder<TutorModuleConfiguration>() {

    @Inject
    internal lateinit var preferences: TutorPreferences


    override fun getModulePreferences(): TutorPreferences = preferences

    init {
        // Must stay in init: reading the lateinit preferences before injection throws
        // UninitializedPropertyAccessException.
        Injectors.inject(context, this)
    }

    companion object {
        fun build(context: Context) = TutorComponentBuilder(context)
    }

}
