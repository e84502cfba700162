/*
 * Gson model of a survey header. surveyId is a string-keyed map rather than one number, and
 * startedLocal has no SerializedName, so Gson reads it by field name and it defaults to false.
 */
package org.dratalia.mobile.survey.data.model

import com.google.gson.annotations.SerializedName

data class Survey(
        @SerializedName("idEncuesta") var surveyId: Map<String, Long> = mapOf(),
        @SerializedName("titulo") var title: String = "",
        @SerializedName("subtitulo1") var subtitle1: String = "",
        @SerializedName("subtitulo2") var subtitle2: String = "",
        @SerializedName("empezadaEnWeb") var startedInWeb: Boolean = false,
        @SerializedName("ccCuestionario") var questionaryCc: Long = 0,
        @SerializedName("cuestionarioId") var questionaryId: Int = 0,
        var startedLocal: Boolean = false
) {
    /**
     * Only a zero-length subtitle counts as empty; one made of spaces does not.
     */
    fun isSubtitle1Empty() = subtitle1.isEmpty()
    fun isSubtitle2Empty() = subtitle2.isEmpty()
}
