/*
 * Pairs a spinner entry's text with a mutable selection flag that is unselected by default.
 */
package org.dratalia.mobile.schedule.data.models

data class SpinnerItem(
        val value: String,
        var selected: Boolean = false
)
