/*
 * Wraps one SurveyDetail under the JSON key encuesta.
 */
package org.dratalia.mobile.survey.data.model

import com.google.gson.annotations.SerializedName

data class SendSurveyRequest(
        @SerializedName("encuesta") var survey: SurveyDetail
)
