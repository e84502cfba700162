/*
 * Saves the chosen app language in module preferences and builds contexts whose resources use it.
 * setLocale stores a new choice and restarts the given activity when the language has changed.
 * updateLocale reads the saved language, or a default when none is saved. It returns a wrapped
 * context set to that language with the system's country.
 */
package com.altevel.core.util

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import android.os.LocaleList

import com.altevel.core.data.preferences.SigmaModulePreferences

import java.util.Locale

class LocaleService(
    var context: Context,
    var sigmaModulePreferences: SigmaModulePreferences<*>
) : ContextWrapper(context) {

    fun setLocale(activity: Activity?, language: String) {
        // Read before saving, so the check below compares against the previous value.
        val oldLanguage = getLanguage()
        if(language.isNotEmpty()) {
            val selectedLanguage = Language.get(language)
            sigmaModulePreferences.setCurrentLanguage(selectedLanguage.languageCode)
            // The activity restarts only on a real change, compared without case. Old "en" with
            // new "xx" maps to ENGLISH, so nothing restarts.
            if(isLanguageChanged(oldLanguage, selectedLanguage.languageCode)) {
                val refresh = activity?.intent
                // With a null activity nothing restarts, but the choice is still saved.
                refresh?.flags = 0
                activity?.startActivity(refresh)
                activity?.finish()
            }
        }
    }

    fun getLanguage(): String {
        return sigmaModulePreferences.getCurrentLanguage()
    }

    fun isLanguageChanged(oldLanguage: String, newLanguage: String? = null): Boolean {
        val languageToCompare = newLanguage ?: getLanguage()
        return oldLanguage.uppercase() != languageToCompare.uppercase()
    }

    fun updateLocale(c: Context, default: String = ""): ContextWrapper {
        var context = c
        var lang = getLanguage()
        // With no saved language and no default, the context is only wrapped and its locale is
        // left unchanged.
        if (lang.isNullOrEmpty() && default == "") {
            return ContextWrapper(c)
        }

        if (lang.isNullOrEmpty()) lang = default

        val systemLocale: Locale = Locale.getDefault()
        val country: String = systemLocale.country
        // The system country is kept, so a saved "ca" on a device set to country ES gives ca_ES.
        val locale = Locale(lang, country)
        // Changes the default locale for the whole process, not just the returned context.
        Locale.setDefault(locale)
        val res: Resources = context.resources
        val config: Configuration
        // A copy of the configuration gets the locale, and a configuration context is created from
        // it. Above N_MR1 the locale list is set, and made the default too.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N_MR1) {
            config = Configuration(res.configuration)
            val localeList = LocaleList(locale)
            LocaleList.setDefault(localeList)
            config.setLocales(localeList)
            context = c.createConfigurationContext(config)
        } else {
            config = Configuration(res.configuration)
            config.setLocale(locale)
            context = c.createConfigurationContext(config)
        }

        return ContextWrapper(context)
    }
}
