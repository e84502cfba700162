/*
 * Gson maps the JSON keys error and msgError onto this reply; only msgError is nullable.
 */
package org.dratalia.mobile.webview.data.model

import com.google.gson.annotations.SerializedName

data class NotificationResponse(
        @SerializedName("error")
        val error: String,
        @SerializedName("msgError")
        val msgError: String?
)
