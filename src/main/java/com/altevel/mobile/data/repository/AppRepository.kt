/*
 * Wraps three AppServiceApi calls in anonymous NetworkBoundResource subclasses and returns the
 * LiveData of Resource that asLiveData gives back. Every subclass always fetches and has no local
 * source, so its results come only from the network call. The two push calls share the injected
 * AppPreferences: a response with no error text sets the stored notification flag, on for
 * registration and off for removal. The image call writes nothing to preferences.
 */
package com.altevel.mobile.data.repository

import android.os.Build
import androidx.lifecycle.LiveData
import com.altevel.core.data.Resource
import com.altevel.core.data.api.ApiResponse
import com.altevel.core.data.repository.NetworkBoundResource
import com.altevel.core.util.AppExecutors
import com.altevel.core.util.OpenForTesting
import com.altevel.mobile.data.api.AppServiceApi
import com.altevel.mobile.data.preferences.AppPreferences
import javax.inject.Inject
import okhttp3.ResponseBody
import org.dratalia.mobile.settings.data.model.NotificationResponse

@OpenForTesting
class AppRepository
@Inject
constructor(private val appExecutors: AppExecutors,
            private val appServiceApi: AppServiceApi,
            private val appPreferences: AppPreferences) {

    // Each call builds a new resource object. It sends the token as given, plus the device's SDK
    // level as a decimal string, for example "33".
    fun registerIdPush(token: String)
            : LiveData<Resource<NotificationResponse>> {
        return object : NetworkBoundResource<NotificationResponse, NotificationResponse>(appExecutors) {
            override fun isDataFromNetworkCorrect(data: NotificationResponse?): Boolean = true
            override fun saveCallResult(response: NotificationResponse) {
                // A null or empty msgError counts as success. Any other text leaves the stored
                // flag as it was.
                if (response.msgError.isNullOrEmpty())
                    appPreferences.setNotificationEnable(true)
            }

            /**
             * This always returns true, and loadFromDb returns null, so the network response is
             * the only data this resource has.
             */
            override fun shouldFetch(data: NotificationResponse?): Boolean = true
            override fun loadFromDb(): LiveData<NotificationResponse>? = null
            override fun createCall(): LiveData<ApiResponse<NotificationResponse>> {
                return appServiceApi.registerIdPush(token, Build.VERSION.SDK_INT.toString())
            }
        }.asLiveData()
    }

    fun removeIdPush(token: String)
            : LiveData<Resource<NotificationResponse>>{
        return object : NetworkBoundResource<NotificationResponse, NotificationResponse>(appExecutors) {
            override fun isDataFromNetworkCorrect(data: NotificationResponse?): Boolean = true
            override fun saveCallResult(response: NotificationResponse) {
                // This uses the same success test as registration but clears the flag, so a failed
                // removal leaves notifications recorded as enabled.
                if (response.msgError.isNullOrEmpty())
                    appPreferences.setNotificationEnable(false)
            }

            override fun shouldFetch(data: NotificationResponse?): Boolean = true
            override fun loadFromDb(): LiveData<NotificationResponse>? = null
            override fun createCall(): LiveData<ApiResponse<NotificationResponse>> {
                return appServiceApi.removeIdPush(token, Build.VERSION.SDK_INT.toString())
            }
        }.asLiveData()
    }

    // Takes no arguments and passes the response body through unchanged, since saveCallResult
    // stores nothing.
    fun getImage(): LiveData<Resource<ResponseBody>> {
        return object : NetworkBoundResource<ResponseBody, ResponseBody>(appExecutors) {
            override fun isDataFromNetworkCorrect(data: ResponseBody?): Boolean = true
            override fun loadFromDb(): LiveData<ResponseBody>? = null
            override fun shouldFetch(data: ResponseBody?): Boolean = true
            override fun saveCallResult(response: ResponseBody) {
            }

            override fun createCall(): LiveData<ApiResponse<ResponseBody>> {
                return appServiceApi.getImage()
            }
        }.asLiveData()
    }
}
