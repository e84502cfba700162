/*
 * Gson model for an error reply: an integer code under "error" and an optional message under
 * "msgError".
 */
package org.dratalia.mobile.survey.data.model

import com.google.gson.annotations.SerializedName

data class ErrorResponse(
        @SerializedName("error")
        var error: Int,
        @SerializedName("msgError")
        var msgError: String?
)
