/*
 * Gson model of the server's reply to both push calls, with an optional msgError.
 */
package org.dratalia.mobile.settings.data.model

import com.google.gson.annotations.SerializedName

data class NotificationResponse(
    @SerializedName("error")
    val error: String,
    @SerializedName("msgError")
    val msgError: String?
)
