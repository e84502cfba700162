/*
 * Gson model holding a single id read from JSON.
 */
package org.dratalia.mobile.tutor.data.models

import com.google.gson.annotations.SerializedName

data class SampleResponse(
    @SerializedName("id")
    var id: Int
)
