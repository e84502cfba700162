package com.altevel.core.data.models

import com.google.gson.annotations.SerializedName

/**
 * Notification response from the SIGMA API
 */
data class NotificationResponse(
    @SerializedName("error")
    val error: String,
    @SerializedName("msgError")
    val msgError: String?
)
