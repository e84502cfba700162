/*
 * Wraps the two push-registration calls in NetworkBoundResource objects and records the outcome in
 * SettingsPreferences. Each method builds an anonymous resource. Its createCall sends the token
 * and the device SDK level to SettingsServiceApi. Its saveCallResult sets the notification flag:
 * true after registering, false after removing. Neither resource has a local source, and
 * shouldFetch returns true for every input. The caller observes the result as LiveData of a
 * Resource.
 */
package org.dratalia.mobile.settings.data.repository.settings

import android.os.Build
import androidx.lifecycle.LiveData
import com.altevel.core.data.Resource
import com.altevel.core.data.api.ApiResponse
import com.altevel.core.data.repository.NetworkBoundResource
import com.altevel.core.util.AppExecutors
import com.altevel.core.util.OpenForTesting
import javax.inject.Inject
import org.dratalia.mobile.settings.data.api.SettingsServiceApi
import org.dratalia.mobile.settings.data.model.NotificationResponse
import org.dratalia.mobile.settings.data.preferences.SettingsPreferences

@OpenForTesting
class SettingsRepository @Inject constructor(
    private val appExecutors: AppExecutors,
    private val settingsServiceApi: SettingsServiceApi,
    private val settingsPreferences: SettingsPreferences
) {

    fun registerIdPush(token: String): LiveData<Resource<NotificationResponse>> {
        return object:
            NetworkBoundResource<NotificationResponse, NotificationResponse>(
                appExecutors
            ) {

            /**
             * The SDK level goes into the sv query parameter as text; for example, 33 is sent as
             * "33".
             */
            override fun createCall(): LiveData<ApiResponse<NotificationResponse>> =
                settingsServiceApi.registerIdPush(token, Build.VERSION.SDK_INT.toString())

            /**
             * The flag is enabled only when msgError is null or empty; a non-empty message leaves
             * it unchanged.
             */
            override fun saveCallResult(item: NotificationResponse) {
                if (item.msgError.isNullOrEmpty()) {
                    settingsPreferences.setNotificationEnable(true)
                }
            }

            /**
             * This response has no local store to read from.
             */
            override fun loadFromDb(): LiveData<NotificationResponse>? {
               return null
            }

            /**
             * Stricter than saveCallResult: an empty msgError is treated as incorrect data, so
             * saveCallResult does not run and the flag is left unchanged.
             */
            override fun isDataFromNetworkCorrect(data: NotificationResponse?): Boolean =
                data?.msgError == null

            /**
             * Returns true for every input, including null.
             */
            override fun shouldFetch(data: NotificationResponse?): Boolean = true
        }.asLiveData()
    }

    fun removeIdPush(token: String): LiveData<Resource<NotificationResponse>> {
        return object: NetworkBoundResource<NotificationResponse, NotificationResponse>(appExecutors){
            override fun createCall(): LiveData<ApiResponse<NotificationResponse>> =
                settingsServiceApi.removeIdPush(token,  Build.VERSION.SDK_INT.toString())

            /**
             * Mirrors registerIdPush, except that a response without an error message turns
             * notifications off.
             */
            override fun saveCallResult(item: NotificationResponse) {
                if (item.msgError.isNullOrEmpty()) {
                    settingsPreferences.setNotificationEnable(false)
                }
            }

            override fun loadFromDb(): LiveData<NotificationResponse>? {
               return null
            }

            /**
             * Same check as in registerIdPush: only a null msgError counts as correct, and an
             * empty string does not.
             */
            override fun isDataFromNetworkCorrect(data: NotificationResponse?): Boolean
                    = data?.msgError == null

            override fun shouldFetch(data: NotificationResponse?): Boolean = true
        }.asLiveData()
    }

}
