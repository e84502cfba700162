package org.dratalia.mobile.survey.data.model

import com.google.gson.annotations.SerializedName

/**
 * Scale descriptions for one dimension; mapEscalas keys them by the dimension id (id_dimension).
 */
data class ScaleMap(
        @SerializedName("dim_orden") var orderDimen: Long,
        @SerializedName("descripciones") var descriptions: Map<String, String>
)
