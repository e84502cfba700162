/*
 * Declares the two Retrofit GET endpoints that register or remove a device's push registration ID.
 * Both endpoints send the ID and a version as query parameters and return a LiveData-wrapped
 * ApiResponse.
 */
package org.dratalia.mobile.webview.data.api

import androidx.lifecycle.LiveData

import com.altevel.core.data.api.ApiResponse

import org.dratalia.mobile.webview.data.model.NotificationResponse

import retrofit2.http.GET
import retrofit2.http.Query

interface WebviewServiceApi {
    @GET("academic-rest/resources-ext/registrarIdPushExt")
    fun registerIdPush(
            @Query("registrationID") registrationID: String,
            @Query("sv") version: String): LiveData<ApiResponse<NotificationResponse>>

    /**
     * Takes the same parameters and gives the same reply type as registerIdPush.
     */
    @GET("academic-rest/resources-ext/eliminarDispositivoExt")
    fun removeIdPush(
            @Query("registrationID") registrationID: String,
            @Query("sv") version: String): LiveData<ApiResponse<NotificationResponse>>
}
