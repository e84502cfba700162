/*
 * Builds a LiveData stream of Resource-wrapped LinkResponse values for the links list by running a
 * NetworkBoundResource whose only data source is LinksServiceApi.getLinks; the response is neither
 * read from nor written to a local store.
 */
package org.dratalia.mobile.links.data.repository.links

import androidx.lifecycle.LiveData

import com.altevel.core.data.Resource
import com.altevel.core.data.api.ApiResponse
import com.altevel.core.data.repository.NetworkBoundResource
import com.altevel.core.util.AppExecutors
import com.altevel.core.util.OpenForTesting

import javax.inject.Inject

import org.dratalia.mobile.links.data.api.LinksServiceApi
import org.dratalia.mobile.links.data.model.LinkResponse
import org.dratalia.mobile.links.data.preferences.LinksPreferences

@OpenForTesting
class LinksRepository @Inject constructor(
    private val appExecutors: AppExecutors,
    private val linksServiceApi: LinksServiceApi,
    private val linksPreferences: LinksPreferences
) {

    fun getLinks(): LiveData<Resource<LinkResponse>> {
        return object : NetworkBoundResource<LinkResponse, LinkResponse>(appExecutors) {
            /**
             * Answers true whatever data is passed, so a network fetch is requested on every call.
             */
            override fun shouldFetch(data: LinkResponse?): Boolean {
                return true
            }

            override fun loadFromDb(): LiveData<LinkResponse>? {
                return null
            }

            override fun createCall(): LiveData<ApiResponse<LinkResponse>> {
                return linksServiceApi.getLinks()
            }

            override fun saveCallResult(item: LinkResponse) {
            }

            /**
             * Accepts every network result, including null, as correct.
             */
            override fun isDataFromNetworkCorrect(item: LinkResponse?): Boolean {
                return true
            }
        }.asLiveData()
    }

}
