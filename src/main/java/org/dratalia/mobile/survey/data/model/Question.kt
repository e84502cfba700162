package org.dratalia.mobile.survey.data.model

import com.google.gson.annotations.SerializedName

/***
 * Pregunta de una dimension
 * [questionId] identificador de la pregunta
 * [dimensionId] identificador de la dimension
 * [order] orden de la pregunta en la encuesta
 * [orderDim] orden de la pregunta en la dimension a la que pertenece
 * [enunciate] enunciado de la pregunta
 * [obligatory] si es o no obligatoria
 *
 */
data class Question(
        @SerializedName("respuesta")
        var response: String,
        @SerializedName("id_pregunta")
        var questionId: Long,
        @SerializedName("id_dimension")
        var dimensionId: Long,
        @SerializedName("orden")
        var order: Int,
        @SerializedName("enunciado")
        var enunciate: String,
        @SerializedName("obligatoria")
        var obligatory: Boolean,
        @SerializedName("dim_orden")
        var orderDim: Int)
