/*
 * Keeps the module's logout flag in preferences, and on cleanup empties the survey tables in the
 * background and sets the flag.
 */
package org.dratalia.mobile.survey.data.preferences

import android.content.Context

import com.altevel.core.data.preferences.SigmaModulePreferences

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.dratalia.mobile.survey.data.SurveyModuleConfiguration
import org.dratalia.mobile.survey.data.db.SurveyDao
import org.dratalia.mobile.survey.data.db.SurveyDetailDao

class SurveyPreferences(
    context: Context,
    private val surveyDao: SurveyDao?,
    private val surveyDetailDao: SurveyDetailDao?
) : SigmaModulePreferences<SurveyModuleConfiguration>(context) {


    var logout: Boolean
        set(value) = putBoolean(PREFERENCES_LOGOUT, value)
        get() {
            // Reads true when the flag was never written, so a fresh install counts as logged out.
            return getBoolean(PREFERENCES_LOGOUT, true)
        }

    override fun cleanModule() {
        // This coroutine is not awaited, so logout becomes true before the tables may be empty;
        // null DAOs are skipped.
        CoroutineScope(Dispatchers.IO).launch {
            surveyDao?.removeAll()
            surveyDetailDao?.removeAll()
            surveyDetailDao?.removeAllSaved()
        }
        logout = true
    }

    override fun configureModule(configuration: SurveyModuleConfiguration) {
    }

    companion object {
        private const val PREFERENCES_LOGOUT = "logout"
    }

}
