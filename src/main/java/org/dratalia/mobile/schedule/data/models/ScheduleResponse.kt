package org.dratalia.mobile.schedule.data.models

import com.google.gson.annotations.SerializedName

// an incoming JSON will be converted to schedule using gson
data class ScheduleResponse(
        @SerializedName("dias") var days: List<Day>,
        @SerializedName("error") var error: Int,
        @SerializedName("msgError") var msgError: String?)
