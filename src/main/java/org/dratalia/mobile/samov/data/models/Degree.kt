/*
 * Room entity for one degree, keyed by planDescription. Every field has a default, so Kotlin also
 * gives the class a no-argument constructor.
 */
package org.dratalia.mobile.samov.data.models

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class Degree(
    @PrimaryKey
    var planDescription: String = "",
    var centerDescription: String = "",
    var studyDescription: String = "",
    var exceededCredits: Double = 0.0,
    var totalCredits: Double = 0.0,
    var qualifications: List<Qualification> = listOf()
)
