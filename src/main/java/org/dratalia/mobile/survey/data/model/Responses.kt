/*
 * Gson model of one survey question, holding either selectable options in responses or a free-text
 * answer in response. The flags without SerializedName (isConditional, determine, showed) drive
 * how the question is classified.
 */
package org.dratalia.mobile.survey.data.model

import com.google.gson.annotations.SerializedName

data class Responses(
        @SerializedName("respuestas") var responses: List<Response>? = null,
        @SerializedName("respuesta") var response: String? = null,
        @SerializedName("permiteMultiselect") var multiselect: Boolean? = false,
        @SerializedName("id_pregunta") var questionId: Long = 0,
        @SerializedName("id_dimension") var dimensionId: Long = 0,
        @SerializedName("orden") var order: Int = 0,
        @SerializedName("enunciado") var enunciate: String = "",
        @SerializedName("obligatoria") var obligatory: Boolean = false,
        @SerializedName("dim_orden") var orderDim: Int = 0,
        var isConditional: Boolean = false,
        var determine: Boolean = false,
        var orderConditional: Int = 0,
        var showed: Boolean = false
) {
    /**
     * An empty options list or an empty string answer counts as unanswered.
     */
    fun isResponded(): Boolean {
        val anySelected = responses?.any { it.selected } ?: false
        return anySelected || !response.isNullOrEmpty()
    }

    /**
     * Free and test questions differ only by whether response is null, so an empty string still
     * counts as free; when both flags are true, none of the four checks returns true.
     */
    fun isFreeQuestion(): Boolean {
        return response != null && !determine && !isConditional
    }

    fun isTestQuestion(): Boolean {
        return response == null && !determine && !isConditional
    }

    fun isConditionalQuestion(): Boolean {
        return !determine && isConditional
    }

    fun isDeterminateQuestion(): Boolean {
        return determine && !isConditional
    }

}
