/*
 * Builds the survey module's component and hands the framework its SurveyPreferences. The
 * constructor runs Injectors, which fills the preferences field, so getModulePreferences is meant
 * to be called after construction. build only wraps the constructor.
 */
package org.dratalia.mobile.survey.core

import android.content.Context

import com.altevel.core.util.SigmaComponentBuilder

import javax.inject.Inject

import org.dratalia.mobile.survey.data.SurveyModuleConfiguration
import org.dratalia.mobile.survey.data.preferences.SurveyPreferences
import org.dratalia.mobile.survey.ui.Injectors

class SurveyComponentBuilder(context: Context) :
    SigmaComponentBuilder<SurveyModuleConfiguration>() {

    companion object {
        fun build(context: Context) = SurveyComponentBuilder(context)
    }

    @Inject
    internal lateinit var preferences: SurveyPreferences

    override fun getModulePreferences(): SurveyPreferences {
        return preferences
    }

    /**
     * Fills the lateinit preferences field. Reading that field before it is filled throws
     * UninitializedPropertyAccessException.
     */
    init {
        Injectors.inject(context, this)
    }
}
