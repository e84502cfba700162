/*
 * Declares the Retrofit endpoints that register and remove a push registration ID on the server.
 * Both are GET requests that send the ID and sv as query parameters and return LiveData of an
 * ApiResponse holding a NotificationResponse.
 */
package org.dratalia.mobile.settings.data.api

import androidx.lifecycle.LiveData
import com.altevel.core.data.api.ApiResponse
import org.dratalia.mobile.settings.data.model.NotificationResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface SettingsServiceApi {

    @GET("academic-rest/resources-ext/registrarIdPushExt")
    fun registerIdPush(
        @Query("registrationID") registrationId: String,
        @Query("sv") sv: String
    ): LiveData<ApiResponse<NotificationResponse>>


    @GET("academic-rest/resources-ext/eliminarDispositivoExt")
    fun removeIdPush(
        @Query("registrationID") registrationId: String,
        @Query("sv") sv: String
    ): LiveData<ApiResponse<NotificationResponse>>

}
