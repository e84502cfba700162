/*
 * Declares one Retrofit POST endpoint that returns the tutor reply as observable LiveData of
 * ApiResponse.
 */
package org.dratalia.mobile.tutor.data.api

import androidx.lifecycle.LiveData

import com.altevel.core.data.api.ApiResponse

import org.dratalia.mobile.tutor.data.models.TutorResponse

import retrofit2.http.POST

interface TutorServiceApi {
    @POST("academic-rest/resources-ext/obtenerTutores")
    fun getTutor(): LiveData<ApiResponse<TutorResponse>>
}
