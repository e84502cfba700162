/*
 * Wraps the server reply to the links call: the link list, an error code and an optional message.
 */
package org.dratalia.mobile.links.data.model

import com.google.gson.annotations.SerializedName

data class LinkResponse (
    @SerializedName("enlaces")
    var enlaces: List<Link>,
    @SerializedName("error")
    var error: Int,
    @SerializedName("msgError")
    val msgError: String?
)
