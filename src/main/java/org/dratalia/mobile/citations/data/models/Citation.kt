/*
 * One citation window parsed from JSON, with start and end in epoch milliseconds, where 0 means
 * unset; derived getters check whether it is open and format both dates.
 */
package org.dratalia.mobile.citations.data.models

import com.google.gson.annotations.SerializedName
import com.altevel.core.util.TimeUtils

import java.util.Calendar

data class Citation(
    @SerializedName("centro")
    var center: String,
    @SerializedName("plan")
    var plan: String,
    @SerializedName("fechaInicio")
    var initDate: Long = 0,
    @SerializedName("fechaFin")
    var endDate: Long = 0
) {

    /**
     * A single zero bound makes the dates undefined.
     */
    val isDateDefined: Boolean get() = initDate != 0L && endDate != 0L

    /**
     * Open only strictly between the bounds, reading the clock twice; a current time equal to
     * initDate counts as closed.
     */
    val isCitationOpen get() =
        isDateDefined && Calendar.getInstance().timeInMillis > initDate && Calendar.getInstance().timeInMillis < endDate

    val startDate get() = TimeUtils.formatDate(initDate, "dd/MM/yyyy HH:mm")

    val finalDate get() = TimeUtils.formatDate(endDate, "dd/MM/yyyy HH:mm")
}
