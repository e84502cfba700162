/*
 * Pairs a questionnaire number with a survey identifier kept as a JSONObject.
 */
package org.dratalia.mobile.survey.data.model

import com.google.gson.annotations.SerializedName

import org.json.JSONObject

data class WrongProfessorRequest(
    @SerializedName("ccCuestionario")
    val ccCuestionario: Long,

    @SerializedName("idEncuesta")
    val idEncuesta: JSONObject
)
