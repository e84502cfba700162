/*
 * Describes two Retrofit POST calls: a suspending test call that returns raw text, and a
 * form-encoded schedule request observed through LiveData.
 */
package org.dratalia.mobile.schedule.data.api

import androidx.lifecycle.LiveData
import com.altevel.core.data.api.ApiResponse
import org.dratalia.mobile.schedule.data.models.ScheduleResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface ScheduleServiceApi {

    @POST("api/test")
    suspend fun get(): String

    @FormUrlEncoded
    @POST("academic-rest/resources-ext/obtenerCalendarExt")
    fun getSchedule(@Field("timeFrom") timeFrom: String, @Field("timeTo") timeTo: String): LiveData<ApiResponse<ScheduleResponse>>
}
