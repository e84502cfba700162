package org.dratalia.mobile.survey.data.model

import androidx.room.Entity

/**
 * Marker of a survey with answers saved on this device: its id map's values as text. A data class,
 * so that two markers of the same survey are equal.
 */
@Entity(tableName = "SurveyId", primaryKeys = ["qgruEqId", "qgruEtapa", "qgruDniiId"])
data class SurveyId(
        var qgruEqId: String,
        var ggruCentro: String?,
        var qgruCentro: String?,
        var qgruEtapa: String,
        var qgruDniiId: String,
        var centroAlu: String,
        var planAlu: String,
        var grplPlan: String,
        var qgruGAsignatura: String,
        var qgruGTipgrup: String,
        var qgruGCentro: String,
        var qgruGSemestre: String,
        var qgruGCodgrup: String
)
