/*
 * Holds one schedule day read by Gson: its date, the events under the JSON key eventos, and an
 * error code.
 */
package org.dratalia.mobile.schedule.data.models

import com.google.gson.annotations.SerializedName

data class Day(
        @SerializedName("date") var date: Long,
        @SerializedName("eventos") var events: List<Event>,
        @SerializedName("error") var error: Int,
        var id: Int = 0)
