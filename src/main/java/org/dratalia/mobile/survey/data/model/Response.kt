package org.dratalia.mobile.survey.data.model

import com.google.gson.annotations.SerializedName

/***
 * Respuesta a una pregunta
 * [position] posición que ocupa la respuesta
 * [value] valor de la respuesta
 * [selected] si está o no seleccionada
 */
data class Response(
        @SerializedName("posicion")
        var position: Int,
        @SerializedName("valor")
        var value: String,
        @SerializedName("selected")
        var selected: Boolean,
        @SerializedName("preguntaLibre")
        var preguntaLibre: Responses?,
        @SerializedName("preguntaTest")
        var preguntaTest: Responses?,
        var label: String?
)
