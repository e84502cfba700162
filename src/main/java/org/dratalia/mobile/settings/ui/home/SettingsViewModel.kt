/*
 * Exposes notification and language settings to a settings screen. Toggling notifications sets one
 * of two Event triggers. Each trigger's switchMap calls the repository with the stored token and
 * publishes the resulting Resource. Language, colour and notification state are read from
 * SettingsPreferences, and language changes are written back to it.
 */
package org.dratalia.mobile.settings.ui.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap

import com.altevel.core.data.Resource
import com.altevel.core.util.Event
import com.altevel.core.util.OpenForTesting

import javax.inject.Inject

import org.dratalia.mobile.settings.data.model.NotificationResponse
import org.dratalia.mobile.settings.data.preferences.SettingsPreferences
import org.dratalia.mobile.settings.data.repository.settings.SettingsRepository
import org.dratalia.mobile.settings.di.SettingsScope

@OpenForTesting
@SettingsScope
class SettingsViewModel @Inject constructor(
    private val settingsPreferences: SettingsPreferences,
    private val settingsRepository: SettingsRepository
) : ViewModel() {

    private val register: MutableLiveData<Event<Unit>> = MutableLiveData()

    /**
     * Each new Event swaps in a fresh repository call, and the token is read when the trigger
     * fires rather than at construction. switchMap only runs the lambda while registerRequest has
     * an active observer.
     */
    var registerRequest: LiveData<Resource<NotificationResponse>> = register.switchMap {
        settingsRepository.registerIdPush(settingsPreferences.token)
    }

    private val unregister: MutableLiveData<Event<Unit>> = MutableLiveData()

    /**
     * The same as registerRequest, but it calls removeIdPush with the token read at the time the
     * trigger fires.
     */
    var unregisterRequest: LiveData<Resource<NotificationResponse>> = unregister.switchMap {
        settingsRepository.removeIdPush(settingsPreferences.token)
    }

    /**
     * These values are copied from preferences once, when the view model is constructed.
     */
    var languages: List<String> = settingsPreferences.languages

    var primaryColor: String? = settingsPreferences.primaryColor

    var currentLanguage: String? = settingsPreferences.language

    /**
     * true fires the register trigger and false fires the unregister trigger. Wrapping each
     * trigger in a new Event lets repeated toggles start new requests.
     */
    fun changeNotificationsStatus(isEnable: Boolean) {
        if (isEnable) {
            registerIdPush()
        } else {
            removeIdPush()
        }
    }

    private fun registerIdPush() {
        register.value = Event(Unit)
    }

    private fun removeIdPush() {
        unregister.value = Event(Unit)
    }

    /**
     * This writes only to preferences. currentLanguage keeps the value it was given at
     * construction.
     */
    fun setLanguage(language: String) {
        settingsPreferences.language = language
    }

    fun isNotificationEnable(): Boolean {
        return settingsPreferences.isNotificationsEnable
    }
}
