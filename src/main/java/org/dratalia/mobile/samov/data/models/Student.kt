/*
 * Gson-mapped student record: each property reads the JSON key named in its annotation, and all
 * properties start as empty strings or zero.
 */
package org.dratalia.mobile.samov.data.models

import com.google.gson.annotations.SerializedName

data class Student(
    @SerializedName("documento")
    var document: String = "",

    @SerializedName("nip")
    var nip: Int = 0,

    @SerializedName("nia")
    var nia: Int = 0,

    @SerializedName("idPersona")
    var id: Int = 0,

    @SerializedName("nombre")
    var name: String = "",

    @SerializedName("apellido1")
    var surname: String = "",

    @SerializedName("apellido2")
    var surname2: String = ""
)
