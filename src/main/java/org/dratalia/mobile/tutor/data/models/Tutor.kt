/*
 * Gson model of one tutor, mapping two JSON keys to name and email.
 */
package org.dratalia.mobile.tutor.data.models

import com.google.gson.annotations.SerializedName

data class Tutor(
    @SerializedName("nombreCompleto") var name: String, @SerializedName("email") var email: String
)
