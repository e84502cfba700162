/*
 * Holds one survey's detail as parsed by Gson from JSON with Spanish keys: free, test and
 * conditional question lists, an id map, titles, flags and two questionnaire numbers. Every
 * property has a default, so Kotlin generates a no-argument constructor and keys missing from the
 * JSON keep these defaults.
 */
package org.dratalia.mobile.survey.data.model

import com.google.gson.annotations.SerializedName

/**
 * The responded property has no SerializedName, so Gson reads and writes it under its own name.
 */
data class SurveyDetail(
    @SerializedName("preguntasLibres")
    var freeQuestions: List<Responses> = emptyList(),

    @SerializedName("preguntasTest")
    var testQuestions: List<Responses> = emptyList(),

    @SerializedName("preguntasCondicionales")
    var conditionalQuestions: List<Responses> = emptyList(),

    @SerializedName("idEncuesta")
    var surveyId: Map<String, Long> = emptyMap(),

    @SerializedName("titulo")
    var title: String = "",

    @SerializedName("subtitulo1")
    var subtitle1: String = "",

    @SerializedName("subtitulo2")
    var subtitle2: String = "",

    @SerializedName("empezadaEnWeb")
    var startedInWeb: Boolean = false,

    @SerializedName("ccCuestionario")
    var ccQuestionary: Long = 0,

    @SerializedName("cuestionarioId")
    var questionaryId: Long = 0,

    var responded: Boolean = false
)
