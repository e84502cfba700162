/*
 * Supplies tutors as a Resource stream by giving NetworkBoundResource the cached id-0 row, the
 * tutor endpoint call and a step that saves replies into Room.
 */
package org.dratalia.mobile.tutor.data.repository.qualifications

import androidx.lifecycle.LiveData

import com.altevel.core.data.Resource
import com.altevel.core.data.api.ApiResponse
import com.altevel.core.data.repository.NetworkBoundResource
import com.altevel.core.util.AppExecutors
import com.altevel.core.util.OpenForTesting

import javax.inject.Inject

import org.dratalia.mobile.tutor.data.api.TutorServiceApi
import org.dratalia.mobile.tutor.data.db.TutorDao
import org.dratalia.mobile.tutor.data.models.TutorResponse

@OpenForTesting
class TutorRepository @Inject constructor(
    private val appExecutors: AppExecutors,
    private val tutorServiceApi: TutorServiceApi,
    private val tutorDao: TutorDao
) {
    fun getTutor(): LiveData<Resource<TutorResponse>> {
        return object :
            NetworkBoundResource<TutorResponse, TutorResponse>(appExecutors) {
            /**
             * Every request fetches from the network, whatever the cache holds.
             */
            override fun shouldFetch(data: TutorResponse?): Boolean = true
            /**
             * Replies are accepted even when their error field is set.
             */
            override fun isDataFromNetworkCorrect(data: TutorResponse?): Boolean = true

            override fun saveCallResult(response: TutorResponse) {
                // Gson can leave tutor null despite its non-null type when the JSON lacks it. Such
                // replies are not cached.
                if (response.tutor != null) {
                    tutorDao.insert(response)
                }
            }

            /**
             * Inserted replies keep id 0 unless it is set, so this query sees them.
             */
            override fun loadFromDb(): LiveData<TutorResponse> = tutorDao.findAll()

            override fun createCall(): LiveData<ApiResponse<TutorResponse>> {
                return tutorServiceApi.getTutor()
            }

        }.asLiveData()
    }

}
