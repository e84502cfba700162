/*
 * Describes one link entry that Gson maps from the JSON keys orden, url and descripcion.
 */
package org.dratalia.mobile.links.data.model

import com.google.gson.annotations.SerializedName

data class Link (
    @SerializedName("orden")
    var order: Int,
    @SerializedName("url")
    var url: String,
    @SerializedName("descripcion")
    var description: String
)
