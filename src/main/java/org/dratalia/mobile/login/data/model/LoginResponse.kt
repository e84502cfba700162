/*
 * Carries the login reply: session token, default URL, the user's profiles, and an error code with
 * its message.
 */
package org.dratalia.mobile.login.data.model

import com.google.gson.annotations.SerializedName

/**
 * Only fullName and msgError are declared nullable.
 */
data class LoginResponse(
        @SerializedName("token")
        val token: String,

        @SerializedName("fullname")
        val fullName: String?,

        @SerializedName("urlDefault")
        val urlDefault: String,

        @SerializedName("perfiles")
        val profiles: List<LoginProfile>,

        @SerializedName("errorCode")
        val errorCode: Int,

        @SerializedName("msgError")
        val msgError: String?

)
