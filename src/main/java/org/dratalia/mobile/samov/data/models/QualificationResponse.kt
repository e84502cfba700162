package org.dratalia.mobile.samov.data.models

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The degree list and the student are kept in single columns as JSON through DegreeConverter and
 * StudentConverter. The JSON names are the field names.
 */
@Entity
data class QualificationResponse(
    var results: List<Degree>? = null,
    var student: Student? = null,
    var error: Int = 0,
    var msgError: String? = null,
    @PrimaryKey
    var id: Int = 0
)
