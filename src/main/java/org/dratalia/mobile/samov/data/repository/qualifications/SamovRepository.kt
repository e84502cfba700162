/*
 * Qualifications repository with two paths: a LiveData resource that stores each network response
 * through the DAO and reads it back from there, and a suspending API call that never touches the
 * DAO.
 */
package org.dratalia.mobile.samov.data.repository.qualifications

import androidx.lifecycle.LiveData
import com.altevel.core.data.Resource
import com.altevel.core.data.api.ApiResponse
import com.altevel.core.data.repository.NetworkBoundResource
import com.altevel.core.util.AppExecutors
import com.altevel.core.util.OpenForTesting
import javax.inject.Inject
import org.dratalia.mobile.samov.data.api.SamovServiceApi
import org.dratalia.mobile.samov.data.db.SamovDao
import org.dratalia.mobile.samov.data.models.QualificationResponse

@OpenForTesting
class SamovRepository @Inject constructor(
    private val appExecutors: AppExecutors,
    private val samovServiceApi: SamovServiceApi,
    private val samovDao: SamovDao,
    private val getQualificationsRepositoryRequest: GetQualificationsRepositoryRequest
) {

    fun getQualifications(): LiveData<Resource<QualificationResponse>> =
        object : NetworkBoundResource<QualificationResponse, QualificationResponse>(appExecutors) {
            // Returns true for any cached value, including null, so a network request is made
            // every time getQualifications is observed.
            override fun shouldFetch(data: QualificationResponse?): Boolean = true

            override fun saveCallResult(response: QualificationResponse) = samovDao.insert(response)

            // No check is applied: every network result, null included, is reported as correct.
            override fun isDataFromNetworkCorrect(data: QualificationResponse?): Boolean = true

            // Cached qualifications come from the DAO's findAll, the same store saveCallResult
            // writes into.
            override fun loadFromDb(): LiveData<QualificationResponse> = samovDao.findAll()

            override fun createCall(): LiveData<ApiResponse<QualificationResponse>> = samovServiceApi.getQualifications()

        }.asLiveData()

    /**
     * Calls the DAO directly on the caller's thread, unlike SamovPreferences.cleanModule, which
     * moves the same delete onto the IO dispatcher.
     */
    fun deleteQualifications() = samovDao.removeAll()

    /**
     * Unlike getQualifications, neither reads nor writes the DAO.
     */
    suspend fun get() = getQualificationsRepositoryRequest.request()
}
