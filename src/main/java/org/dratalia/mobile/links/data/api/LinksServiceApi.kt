/*
 * Declares the Retrofit endpoint that fetches the list of useful links.
 */
package org.dratalia.mobile.links.data.api

import androidx.lifecycle.LiveData
import com.altevel.core.data.api.ApiResponse
import org.dratalia.mobile.links.data.model.LinkResponse
import retrofit2.http.POST

interface LinksServiceApi {
    /**
     * Takes no parameters, and its reply arrives wrapped in observable LiveData.
     */
    @POST("academic-rest/resources-ext/obtenerEnlacesUtilidades")
    fun getLinks() : LiveData<ApiResponse<LinkResponse>>
}
