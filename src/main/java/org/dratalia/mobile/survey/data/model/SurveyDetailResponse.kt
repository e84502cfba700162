/*
 * Wraps a survey detail with its scale map, error code and optional message. When built in Kotlin,
 * surveyId copies the nested survey's map reference once, so reassigning survey.surveyId later
 * does not update it.
 */
package org.dratalia.mobile.survey.data.model

import com.google.gson.annotations.SerializedName

data class SurveyDetailResponse(
    @SerializedName("encuesta")
    var survey: SurveyDetail,
    @SerializedName("mapEscalas")
    var mapEscalas: Map<String, ScaleMap>,
    @SerializedName("error")
    var error:  Int,
    @SerializedName("msgError")
    val msgError:  String?,
    var surveyId: Map<String, Long> = survey.surveyId
)
