package org.dratalia.mobile.login.data.api

import androidx.lifecycle.LiveData
import com.altevel.core.data.api.ApiResponse
import org.dratalia.mobile.login.data.model.InfoResponse
import org.dratalia.mobile.login.data.model.LoginResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface LoginServiceApi {
    @GET("AdvancedProtocolRedirector/resources/identificacion")
    fun login(@Query("usuario") username: String,
              @Query("password") password: String) : LiveData<ApiResponse<LoginResponse>>

    @GET("AdvancedProtocolRedirector/resources/obtenerMensajeInfoLogin")
    fun getInfo() : LiveData<ApiResponse<InfoResponse>>
}
