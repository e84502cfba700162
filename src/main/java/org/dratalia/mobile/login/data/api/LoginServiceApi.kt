/*
 * Declares the Retrofit endpoints for signing in and fetching the login info message, each
 * returning LiveData that wraps an ApiResponse for observers.
 */
package org.dratalia.mobile.login.data.api

import androidx.lifecycle.LiveData
import com.altevel.core.data.api.ApiResponse
import org.dratalia.mobile.login.data.model.InfoResponse
import org.dratalia.mobile.login.data.model.LoginResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

interface LoginServiceApi {
    /**
     * Sends the credentials as a form-encoded POST body under the field names usuario and
     * password.
     */
    @FormUrlEncoded
    @POST("AdvancedProtocolRedirector/resources/identificacion")
    fun login(@Field("usuario") username: String,
              @Field("password") password: String) : LiveData<ApiResponse<LoginResponse>>

    @GET("AdvancedProtocolRedirector/resources/obtenerMensajeInfoLogin")
    fun getInfo() : LiveData<ApiResponse<InfoResponse>>
}
