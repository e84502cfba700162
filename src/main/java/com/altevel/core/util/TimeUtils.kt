package com.altevel.core.util

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

object TimeUtils {
    /**
     * Milliseconds since the epoch.
     */
    fun getTimestamp(): Long = System.currentTimeMillis()

    /**
     * Formats time (milliseconds since the epoch) with pattern, e.g. "dd/MM/yyyy HH:mm", in the
     * default locale and time zone.
     */
    fun formatDate(time: Long, pattern: String): String =
        SimpleDateFormat(pattern, Locale.getDefault()).format(Date(time))

    /**
     * Milliseconds in an "HH:mm" time of day, e.g. "10:30" gives 37800000; a part that is not a
     * number counts as 0.
     */
    fun getTimestampHours(hour: String): Long {
        val parts = hour.split(":")
        // Without a colon the whole string counts as hours: "10" gives 36000000.
        val hours = parts[0].trim().toLongOrNull() ?: 0
        // Seconds, as in "10:30:15", are ignored, and nothing is range-checked: "25:90" gives
        // 95400000.
        val minutes = parts.getOrNull(1)?.trim()?.toLongOrNull() ?: 0
        return TimeUnit.HOURS.toMillis(hours) + TimeUnit.MINUTES.toMillis(minutes)
    }
}
