/*
 * Holds a user record that Gson fills from JSON keys like "apellido1"; every field defaults to
 * zero or empty when absent.
 */
package org.dratalia.mobile.survey.data.model

import com.google.gson.annotations.SerializedName

data class User(
        @SerializedName("nia") var nia: Int= 0,
        @SerializedName("nip") var nip: Int= 0,
        @SerializedName("idPersona") var idPersona: Int= 0,
        @SerializedName("apellido1") var surname1: String= "",
        @SerializedName("apellido2") var surname2: String= "",
        @SerializedName("email") var email: String= "",
)
