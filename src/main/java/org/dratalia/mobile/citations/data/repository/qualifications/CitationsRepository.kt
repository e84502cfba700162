/*
 * Exposes citations as LiveData through NetworkBoundResource, built with the injected
 * AppExecutors. The anonymous subclass reads stored citations from the DAO, creates its call
 * through the API, and its saveCallResult writes a response through the DAO insert. Callers
 * receive the Resource stream from asLiveData.
 */
package org.dratalia.mobile.citations.data.repository.qualifications

import androidx.lifecycle.LiveData
import com.altevel.core.data.Resource
import com.altevel.core.data.api.ApiResponse
import com.altevel.core.data.repository.NetworkBoundResource
import com.altevel.core.util.AppExecutors
import com.altevel.core.util.OpenForTesting
import javax.inject.Inject
import org.dratalia.mobile.citations.data.api.CitationsServiceApi
import org.dratalia.mobile.citations.data.db.CitationDao
import org.dratalia.mobile.citations.data.models.CitationsResponse

@OpenForTesting
class CitationsRepository @Inject constructor(
    private val appExecutors: AppExecutors,
    private val citationsServiceApi: CitationsServiceApi,
    private val citationsDao: CitationDao) {

    fun getCitations(): LiveData<Resource<CitationsResponse>> {
        return object: NetworkBoundResource<CitationsResponse, CitationsResponse>(appExecutors) {
            /**
             * Returning true forces a network call on every getCitations call, even when the
             * database already holds data.
             */
            override fun shouldFetch(data: CitationsResponse?): Boolean { return true }
            /**
             * Every response is accepted as correct, so none is rejected before saveCallResult.
             */
            override fun isDataFromNetworkCorrect(data: CitationsResponse?): Boolean { return true }
            override fun saveCallResult(response: CitationsResponse) { citationsDao.insert(response) }
            override fun loadFromDb(): LiveData<CitationsResponse> = citationsDao.findAll()
            override fun createCall(): LiveData<ApiResponse<CitationsResponse>> = citationsServiceApi.getCitations()
        }.asLiveData()
    }
}
