package org.dratalia.mobile.survey.data.model

import com.google.gson.annotations.SerializedName

/***
 * Dimension de una encuesta
 * [dimensionDefaultDescription] nombre de la dimension
 * [np] descripción de la valoración NP
 * [one] descripción de la valoración 1
 * [two] descripción de la valoración 2
 * [three] descripción de la valoración 3
 * [four] descripción de la valoración 4
 * [five] descripción de la valoración 5
 */
data class Description(
        @SerializedName("descripcion_dimension_defecto")
        var dimensionDefaultDescription: String,
        @SerializedName("NP")
        var np: String?,
        @SerializedName("1")
        var one: String?,
        @SerializedName("2")
        var two: String?,
        @SerializedName("3")
        var three: String?,
        @SerializedName("4")
        var four: String?,
        @SerializedName("5")
        var five: String?)
