package org.dratalia.mobile.samov.data.models

import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup
import java.text.DecimalFormat

/**
 * A degree as a group of the expandable list: the title is the plan description and the items are
 * its qualifications.
 */
class DegreeExpandableGroup(
    title: String,
    val centerDescription: String,
    val studyDescription: String,
    val exceededCredits: Double,
    val totalCredits: Double,
    alQualificationsList: List<Qualification>
) : ExpandableGroup<Qualification>(title, alQualificationsList) {

    /**
     * The group title doubles as the plan description, so the two always match.
     */
    val planDescription: String get() = title

    val qualifications: List<Qualification> get() = items

    /**
     * "0.##" drops trailing zeros and rounds to two places: 6.0 shows as "6", 4.5 as "4.5", 4.567
     * as "4.57".
     */
    val exceededCreditsDecimals: String get() = DecimalFormat("0.##").format(exceededCredits)

    val totalCreditsDecimals: String get() = DecimalFormat("0.##").format(totalCredits)

    /** Percentage of the total credits passed, 0 when the total is unknown. */
    val creditsProgress: Int
        get() = if (totalCredits > 0) (exceededCredits * 100 / totalCredits).toInt() else 0
}
