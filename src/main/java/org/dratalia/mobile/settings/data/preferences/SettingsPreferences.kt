/*
 * Stores the settings module's language list and current language on top of
 * SigmaModulePreferences. configureModule joins the configured languages into one comma-separated
 * string, and the languages property splits that string back into a list. The language property
 * reads and writes through the base class.
 */
package org.dratalia.mobile.settings.data.preferences

import android.content.Context
import com.altevel.core.data.preferences.SigmaModulePreferences
import org.dratalia.mobile.settings.data.SettingsModuleConfiguration

class SettingsPreferences (context: Context) : SigmaModulePreferences<SettingsModuleConfiguration>(context){

    override fun configureModule(configuration: SettingsModuleConfiguration) {
        addLanguageArray(configuration.languages)
    }

    override fun cleanModule() {}

    val languages: List<String>
        get() =getString(PREFERENCES_LANGUAGES,"").run {
            split(",")
        }

    var language: String
        get() = getCurrentLanguage()
        set(value) = setCurrentLanguage(value)

    private fun addLanguageArray(languages: Array<String>){
        val stringBuilder = StringBuilder()
        languages.forEach {
            stringBuilder.append(it).append(",")
        }
        // Drops the trailing comma. An empty array stores an empty string.
        putString(PREFERENCES_LANGUAGES, stringBuilder.toString().removeSuffix(","))
    }

    companion object {
        private const val PREFERENCES_LANGUAGES = "languages"
    }
}
