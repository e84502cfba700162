/*
 * Declares the Retrofit GET endpoints for registering and removing a push registration ID and for
 * fetching an image, each returned as LiveData wrapping an ApiResponse.
 */
package com.altevel.mobile.data.api

import androidx.lifecycle.LiveData

import com.altevel.core.data.api.ApiResponse

import okhttp3.ResponseBody

import org.dratalia.mobile.settings.data.model.NotificationResponse

import retrofit2.http.GET
import retrofit2.http.Query

interface AppServiceApi {

    /**
     * The caller supplies both strings, sent as the registrationID and sv query parameters;
     * removal takes the same two.
     */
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

    /**
     * No query parameters are sent, and the body is left unparsed as a ResponseBody.
     */
    @GET("AdvancedProtocolRedirector/resources/obtenerFotoUsuario")
    fun getImage(): LiveData<ApiResponse<ResponseBody>>

}
