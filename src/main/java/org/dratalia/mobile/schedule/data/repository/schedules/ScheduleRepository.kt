/*
 * Exposes one month's schedule as observable LiveData by building a NetworkBoundResource around
 * the schedule API. The two timestamps are turned into strings for the call, and the resource
 * wraps the reply in Resource states for whoever observes the result.
 */
package org.dratalia.mobile.schedule.data.repository.schedules

import androidx.lifecycle.LiveData
import com.altevel.core.data.Resource
import com.altevel.core.data.api.ApiResponse
import com.altevel.core.data.repository.NetworkBoundResource
import com.altevel.core.util.AppExecutors
import com.altevel.core.util.OpenForTesting
import javax.inject.Inject
import org.dratalia.mobile.schedule.data.api.ScheduleServiceApi
import org.dratalia.mobile.schedule.data.models.ScheduleResponse

@OpenForTesting
class ScheduleRepository @Inject constructor(
    private val appExecutors: AppExecutors,
    private val scheduleApi: ScheduleServiceApi) {


    fun getSchedule(firstDayOfMonthTimestamp: Long, lastDayOfMonthTimestamp: Long): LiveData<Resource<ScheduleResponse>> {

        return object : NetworkBoundResource<ScheduleResponse, ScheduleResponse>(appExecutors) {

            /**
             * Timestamps are sent as decimal text, so 1700000000000L becomes "1700000000000".
             */
            override fun createCall(): LiveData<ApiResponse<ScheduleResponse>> =
                    scheduleApi.getSchedule(firstDayOfMonthTimestamp.toString(), lastDayOfMonthTimestamp.toString())

            /**
             * No cached source is given, saveCallResult stores nothing and shouldFetch always
             * answers true.
             */
            override fun loadFromDb(): LiveData<ScheduleResponse>? = null

            override fun saveCallResult(response: ScheduleResponse) {}

            override fun shouldFetch(data: ScheduleResponse?): Boolean = true

            override fun isDataFromNetworkCorrect(data: ScheduleResponse?): Boolean = true

        }.asLiveData()
    }
}
