/*
 * Turns UI requests into repository calls through three private trigger LiveData fields, each
 * mapped with switchMap to the LiveData that a repository method returns. Writing a new Event to a
 * trigger makes switchMap call the repository again and switch the matching request field to the
 * new result, so observers follow only the latest call. Triggers are written with setValue, so
 * they must be set on the main thread.
 */
package com.altevel.mobile.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.ViewModel
import com.altevel.core.data.Resource
import com.altevel.core.util.Event
import com.altevel.mobile.data.preferences.AppPreferences
import com.altevel.mobile.data.repository.AppRepository
import javax.inject.Inject
import okhttp3.ResponseBody
import org.dratalia.mobile.settings.data.model.NotificationResponse

class AppViewModel @Inject constructor(
    private val appPreferences: AppPreferences,
    private val appRepository: AppRepository
) : ViewModel() {

    private val register = MutableLiveData<Event<Unit>>()
    private val unregister = MutableLiveData<Event<Unit>>()
    var imageRequest: LiveData<Resource<ResponseBody>>
    var registerRequest: LiveData<Resource<NotificationResponse>>
    var unregisterRequest: LiveData<Resource<NotificationResponse>>

    private val image = MutableLiveData<Event<Unit>>()

    init {
        // The token is read inside the lambda, when the trigger fires, so a token saved after this
        // ViewModel is built is still used.
        registerRequest = register.switchMap {
            appRepository.registerIdPush(appPreferences.token)
        }
        unregisterRequest = unregister.switchMap {
            appRepository.removeIdPush(appPreferences.token)
        }
        imageRequest = image.switchMap {
            appRepository.getImage()
        }
    }

    /**
     * true registers the stored token and false removes it; both calls go through the same token
     * lookup.
     */
    fun changeNotificationsStatus(isEnable: Boolean) {
        if (isEnable)
            registerIdPush()
        else
            removeIdPush()
    }

    private fun registerIdPush() {
        register.value = Event(Unit)
    }

    private fun removeIdPush() {
        unregister.value = Event(Unit)
    }

    fun getImage() {
        image.value = Event(Unit)
    }
}
