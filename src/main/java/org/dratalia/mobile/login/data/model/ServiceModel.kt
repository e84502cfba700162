/*
 * Names one service a profile grants, with an optional URL that may be null.
 */
package org.dratalia.mobile.login.data.model

import com.google.gson.annotations.SerializedName

data class ServiceModel(
        @SerializedName("serviceName")
        val serviceName: String,

        @SerializedName("url")
        val url: String?
)
