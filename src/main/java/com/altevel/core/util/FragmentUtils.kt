/*
 * Starts outside activities from a fragment: a calendar insert screen filled in with an event, or
 * an email chooser addressed to one recipient.
 */
package com.altevel.core.util

import android.content.Intent
import android.net.Uri
import android.provider.CalendarContract

import androidx.fragment.app.Fragment

object FragmentUtils {
    fun createEvent(fragment: Fragment, title: String, description: String, fullDayEvent: Boolean,
                              timeStart: Long, timeEnd: Long) = with(fragment) {
        val intent =
            Intent(Intent.ACTION_INSERT).setData(CalendarContract.Events.CONTENT_URI)
                .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, timeStart)
                .putExtra(CalendarContract.Events.TITLE, title)
                .putExtra(CalendarContract.Events.DESCRIPTION, description)
                .putExtra(CalendarContract.Events.ALL_DAY, fullDayEvent)

        // All-day events get no end time. Timed events send timeEnd as the end, in the same units
        // as timeStart.
        if (!fullDayEvent){
            intent.putExtra(CalendarContract.EXTRA_EVENT_END_TIME, timeEnd)
        }
        startActivity(intent)
    }

    fun openEmail(fragment: Fragment, email: String) = with(fragment) {
        // The address is put into the mailto URI as given, without encoding. The chooser title is
        // empty.
        val emailIntent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$email"))
        startActivity(Intent.createChooser(emailIntent, ""))
    }
}
