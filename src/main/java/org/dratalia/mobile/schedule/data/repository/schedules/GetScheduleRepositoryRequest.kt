/*
 * Wraps the injected schedule API so a coroutine caller receives its get() reply as a String.
 */
package org.dratalia.mobile.schedule.data.repository.schedules

import javax.inject.Inject
import org.dratalia.mobile.schedule.data.api.ScheduleServiceApi

class GetScheduleRepositoryRequest @Inject constructor (private val scheduleServiceApi: ScheduleServiceApi) {

    suspend fun request(): String {
        return scheduleServiceApi.get()
    }
}
