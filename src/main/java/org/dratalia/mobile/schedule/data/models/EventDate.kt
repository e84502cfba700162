/*
 * Holds a date split into day, month and year, each kept as text.
 */
package org.dratalia.mobile.schedule.data.models

data class EventDate(
        val day: String,
        val month: String,
        val year: String
)
