/*
 * Describes one profile from the login reply, including the services it grants.
 */
package org.dratalia.mobile.login.data.model

import com.google.gson.annotations.SerializedName

data class LoginProfile(
        @SerializedName("clavePerfil")
        val profileKey: String,

        @SerializedName("descripcionPerfil")
        val profileDescription: String,

        @SerializedName("idUsuario")
        val userId: String,

        @SerializedName("identificado")
        val identified: Boolean,

        @SerializedName("servicios")
        val services : List<ServiceModel>
) {
    /**
     * Only the exact key A marks a student, and the match is case-sensitive.
     */
    val isStudent: Boolean
        get() = profileKey == "A"

}
