/*
 * Retrofit POST endpoints without a request body: get suspends and returns a raw String, while
 * getQualifications returns LiveData of an ApiResponse.
 */
package org.dratalia.mobile.samov.data.api

import androidx.lifecycle.LiveData

import com.altevel.core.data.api.ApiResponse

import org.dratalia.mobile.samov.data.models.QualificationResponse

import retrofit2.http.POST

interface SamovServiceApi {
    @POST("api/test")
    suspend fun get(): String

    @POST("academic-rest/resources-ext/obtenerCalificacionesExt")
    fun getQualifications(): LiveData<ApiResponse<QualificationResponse>>
}
