/*
 * Robolectric tests that log alumno into the main app, open the schedule from the drawer and check
 * its month pager against ScheduleTestSupport.expectedTitles. That function derives each day's
 * events from the day's offset to today. Pages are reached by index, with 1 being the current
 * month, and reads wait until a page exists, has its events and is the current one. Tapping a day
 * moves the pager, clicks the day cell and waits until the listed titles match the expectation, so
 * each check starts from a loaded day.
 */
package org.dratalia.mobile.schedule

import android.content.Intent
import android.provider.CalendarContract
import android.view.View
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.altevel.mobile.AppDriver
import com.google.android.material.navigation.NavigationView
import com.altevel.core.ui.components.BannerComponent
import com.altevel.core.ui.components.ErrorComponent
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale
import org.dratalia.mobile.schedule.ScheduleTestSupport.dayCell
import org.dratalia.mobile.schedule.ScheduleTestSupport.expectedTitles
import org.dratalia.mobile.schedule.ScheduleTestSupport.hasEventMark
import org.dratalia.mobile.schedule.ScheduleTestSupport.page
import org.dratalia.mobile.schedule.ScheduleTestSupport.pageOf
import org.dratalia.mobile.schedule.ScheduleTestSupport.rows
import org.dratalia.mobile.schedule.ScheduleTestSupport.scheduleFragment
import org.dratalia.mobile.schedule.ScheduleTestSupport.views
import org.dratalia.mobile.schedule.ScheduleTestSupport.waitUntil
import org.dratalia.mobile.schedule.core.ScheduleComponentBuilder
import org.dratalia.mobile.schedule.data.preferences.SchedulePreferences
import org.dratalia.mobile.schedule.ui.home.ScheduleFragment
import org.dratalia.mobile.schedule.ui.home.MonthFragment
import org.dratalia.stub.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The schedule's jobs as the user sees them from the drawer, against the stand-in (alumno's events,
 * relative to today).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h900dp")
class ScheduleJobsTest {

    private lateinit var server: StubServer
    private val today = LocalDate.now()

    @Before
    fun setUp() {
        server = ScheduleTestSupport.startServer()
    }

    @After
    fun tearDown() {
        server.stop()
    }

    /** Logs in as alumno and opens the drawer's Schedule item; [beforeLoad] runs before the screen starts. */
    private fun open(beforeLoad: () -> Unit = {}): FragmentActivity {
        val main = AppDriver.launch().get()
        AppDriver.logIn(main, "alumno", "alumno123")
        main.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(R.id.nav_schedule, 0)
        beforeLoad()
        waitUntil { AppDriver.shownFragment(main) is ScheduleFragment }
        return main
    }

    /**
     * Gives the month name in the default locale with its first letter upper-cased, the form the
     * header shows.
     */
    private fun title(date: LocalDate) =
        date.format(DateTimeFormatter.ofPattern("MMMM yyyy", Locale.getDefault())).replaceFirstChar { it.titlecase() }

    /** Row titles shown for the selected day (first text of each row). */
    private fun titles(page: MonthFragment) = rows(page).map { it.substringBefore(" | ") }.toSet()

    private fun tap(activity: FragmentActivity, date: LocalDate): MonthFragment {
        // Jumps without animation to the date's month page; for example, a date in the next month
        // gives page 2.
        scheduleFragment(activity).binding.viewpager.setCurrentItem(pageOf(date), false)
        val page = page(activity, pageOf(date))
        dayCell(page, date.dayOfMonth).performClick()
        // Waiting for the titles to match ensures the tapped day's events are bound before the
        // caller reads them.
        waitUntil { titles(page) == expectedTitles(date) }
        return page
    }

    @Test
    fun currentMonthOpensWithEventDaysMarkedAndTodaysEvents() {
        val activity = open()
        val page = page(activity, 1)
        waitUntil { titles(page) == expectedTitles(today) }

        val fragment = scheduleFragment(activity)
        assertEquals(title(today), fragment.binding.tvYearMonth.text.toString())
        assertEquals(today.dayOfMonth.toString(), page.binding.tvDay.text.toString())
        // The empty state shows exactly when today has no expected events.
        assertEquals(if (expectedTitles(today).isEmpty()) View.VISIBLE else View.GONE, page.binding.clNoEvents.visibility)
        for (day in 1..today.lengthOfMonth()) {
            // Every day of the month is checked both ways: a mark on each event day and none
            // elsewhere. The message names the day that failed.
            assertEquals("day $day", expectedTitles(today.withDayOfMonth(day)).isNotEmpty(), hasEventMark(dayCell(page, day)))
        }
    }

    @Test
    fun tappingADayListsItsEventsOfEachKindOrTheEmptyState() {
        val activity = open()
        val context = RuntimeEnvironment.getApplication()
        fun card(page: MonthFragment) = views(page.binding.rvEvents.getChildAt(0)).filterIsInstance<CardView>().first()

        // A class: blue, with group / classroom / type.
        val classDay = (1..7L).map { today.plusDays(it) }.first { expectedTitles(it) == setOf("Álgebra Lineal") }
        var page = tap(activity, classDay)
        assertEquals("Álgebra Lineal | 09:00 - 11:00 | Group 1 · Aula 2.01 · Teoría", rows(page).single())
        assertEquals(ContextCompat.getColor(context, R.color.background_card_blue), card(page).cardBackgroundColor.defaultColor)

        // An LMS event: orange, with its course and description.
        page = tap(activity, today.plusDays(9))
        assertTrue(rows(page).contains("Cuestionario tema 3 | 10:00 - 12:00 | Álgebra Lineal | Cuestionario"))

        // A festive day: the festive title, no time.
        page = tap(activity, today.plusDays(5))
        assertEquals("Holiday", rows(page).single())

        // A day without events: the empty state.
        val emptyDay = (1..7L).map { today.plusDays(it) }.first { expectedTitles(it).isEmpty() }
        page = tap(activity, emptyDay)
        assertEquals(View.VISIBLE, page.binding.clNoEvents.visibility)

        // An event's tap shows the long-press hint; a long press offers it to the device calendar.
        page = tap(activity, today.plusDays(2))
        // The last row is taken and expected to be the delivery due at offset 2, since a weekly
        // class may share that day.
        val row = page.binding.rvEvents.getChildAt(page.binding.rvEvents.childCount - 1)
        row.performClick()
        // The hint is found by scanning the whole window for a banner with a visible text
        // containing hold.
        assertTrue(views(activity.window.decorView).filterIsInstance<BannerComponent>().any {
            views(it).any { v -> v is TextView && v.isShown && v.text.contains("hold") }
        })
        row.performLongClick()
        // nextStartedActivity yields each started intent once and null when none are left, which
        // ends the sequence.
        val started = generateSequence { shadowOf(activity).nextStartedActivity }.toList()
        val insert = started.lastOrNull() { it.action == Intent.ACTION_INSERT } ?: error("started: $started")
        assertEquals("Entrega práctica 1", insert.getStringExtra(CalendarContract.Events.TITLE))
    }

    @Test
    fun arrowsAndMonthPickerMoveThePagerAndLoadThatMonth() {
        val activity = open()
        page(activity, 1)
        val binding = scheduleFragment(activity).binding

        binding.rightButton.performClick()
        page(activity, 2)
        assertEquals(title(today.plusMonths(1)), binding.tvYearMonth.text.toString())

        binding.clSpinner.performClick()
        waitUntil { binding.rvSpinner.childCount > 0 }
        assertEquals(View.VISIBLE, binding.clSpinnerDialog.visibility)
        // Four months ahead is page 5, because page 1 is the current month. The clickable item
        // sits two parents above its label.
        views(binding.rvSpinner).filterIsInstance<TextView>().first { it.text.toString() == title(today.plusMonths(4)) }
            .let { it.parent.parent as View }.performClick()
        binding.btnAcceptDialog.performClick()
        val page = page(activity, 5)
        assertEquals(View.GONE, binding.clSpinnerDialog.visibility)
        assertEquals(title(today.plusMonths(4)), binding.tvYearMonth.text.toString())
        val month = today.plusMonths(4)
        val eventDay = (1..month.lengthOfMonth()).first { expectedTitles(month.withDayOfMonth(it)).isNotEmpty() }
        assertTrue(hasEventMark(dayCell(page, eventDay)))

        binding.leftButton.performClick()
        page(activity, 4)
        assertEquals(title(today.plusMonths(3)), binding.tvYearMonth.text.toString())
    }

    @Test
    fun serverErrorShowsTheErrorViewAndRetryReloads() {
        // The server refuses an expired session with an error and its message.
        val builder = ScheduleComponentBuilder.build(RuntimeEnvironment.getApplication())
        var token = ""
        val activity = open {
            token = SchedulePreferences(RuntimeEnvironment.getApplication()).getUserToken()
            // The first load gets an invalid token. The real token is saved first so it can be put
            // back for the retry.
            builder.updateUserData("expired", "")
        }
        val error = views(activity.window.decorView).filterIsInstance<ErrorComponent>().single()
        waitUntil { error.findViewById<View>(com.altevel.core.R.id.error_container).isShown }
        assertEquals("Sesión no válida: vuelve a identificarte",
            error.findViewById<TextView>(com.altevel.core.R.id.tv_error_text).text.toString())

        // With the real token restored, retry must hide the error and load today's events on page
        // 1.
        builder.updateUserData(token, "")
        error.findViewById<View>(com.altevel.core.R.id.btn_retry).performClick()
        val page = page(activity, 1)
        assertEquals(View.GONE, error.findViewById<View>(com.altevel.core.R.id.error_container).visibility)
        waitUntil { titles(page) == expectedTitles(today) }
    }
}
