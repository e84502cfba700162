/*
 * Declares a Retrofit endpoint that POSTs with no body and returns the citations reply as an
 * ApiResponse inside LiveData.
 */
package org.dratalia.mobile.citations.data.api

import androidx.lifecycle.LiveData

import com.altevel.core.data.api.ApiResponse

import org.dratalia.mobile.citations.data.models.CitationsResponse

import retrofit2.http.POST

interface CitationsServiceApi {
    @POST("academic-rest/resources-ext/obtenerCitaciones")
    fun getCitations(): LiveData<ApiResponse<CitationsResponse>>
}
