package org.dratalia.mobile.survey.data.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

/**
 * The user's survey lists, cached as one row (id 0). Gson maps the JSON keys of the same names onto
 * these properties; the lists default to empty because their columns are NOT NULL.
 */
@Entity(tableName = "SurveyResponse")
data class SurveyResponse(
        @SerializedName("professorSurveys") var professorSurveys: List<Survey> = emptyList(),
        @SerializedName("planSurveys") var planSurveys: List<Survey> = emptyList(),
        @SerializedName("courseSurveys") var courseSurveys: List<Survey> = emptyList(),
        @SerializedName("user") var user: User = User(),
        @SerializedName("legal") var legal: String? = null,
        @SerializedName("mailSupport") var mailSupport: String = "",
        @SerializedName("informationUrl") var informationUrl: String = "",
        @SerializedName("error") var error: Int = 0,
        @SerializedName("msgError") var msgError: String? = null,
        @PrimaryKey(autoGenerate = false)
        var id: Int = 0
)
