/*
 * Gson fills this from the login info reply's mensaje and serverVersion keys.
 */
package org.dratalia.mobile.login.data.model

import com.google.gson.annotations.SerializedName

data class InfoResponse (
        @field: SerializedName("mensaje")
        val message : String,

        @field: SerializedName("serverVersion")
        val serverVersion : String
)
