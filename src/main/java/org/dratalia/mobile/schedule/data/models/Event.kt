/*
 * Models one calendar event from the schedule JSON and derives two display values from it. Start
 * and finish are Long values that TimeUtils formats into an HH:mm label, and the PUBHORAGrupo
 * field marks festive entries.
 */
package org.dratalia.mobile.schedule.data.models

import com.google.gson.annotations.SerializedName
import com.altevel.core.util.TimeUtils

data class Event(
        @SerializedName("title")
        var title: String,

        @SerializedName("subtitle")
        var subtitle: String,

        @SerializedName("color")
        var color: String,

        @SerializedName("timeStart")
        var timeStart: Long,

        @SerializedName("timeFinish")
        var timeFinish: Long,

        @SerializedName("important")
        var important: Boolean,

        @SerializedName("type")
        var type: Int,

        @SerializedName("fullDayEvent")
        var fullDayEvent: Boolean,

        @SerializedName("PUBHORAGrupo")
        var PUBHORAGrupo: String?,

        @SerializedName("PUBHORATipo")
        var PUBHORATipo: String?,

        @SerializedName("PUBHORAAula")
        var PUBHORAAula: String?,

        @SerializedName("LMSCourseName")
        var LMSCourseName: String?
){
    val time: String get() {
        val time = TimeUtils.formatDate(timeStart, "HH:mm")

        // Equal start and finish give a single time such as 09:00; otherwise a range such as 09:00
        // - 10:30.
        return if (timeStart != timeFinish) {
            "$time - ${TimeUtils.formatDate(timeFinish, "HH:mm")}"
        } else time
    }

    /**
     * Only the exact text -1 counts as festive, and a null group gives false.
     */
    val isFestive get() = PUBHORAGrupo?.equals("-1") ?: false
}
