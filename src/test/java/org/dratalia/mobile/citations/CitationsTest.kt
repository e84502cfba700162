/*
 * Tests the citations module against the StubServer, both hosted alone in CitationsActivity and
 * opened from MainActivity's drawer through StubSession.openFromDrawer. The expected dates are
 * built by day() relative to today, so the assertions match on any run date. Tests read the
 * RecyclerView's rows and its ListAdapter's current list. They check row texts and visibility, the
 * calendar intent a long press starts, pull-to-refresh, the error view and retry after a server
 * restart, and that logout empties the citations and tutor Room tables.
 */
package org.dratalia.mobile.citations

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.provider.CalendarContract
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.altevel.core.R as CoreR
import com.altevel.mobile.AppDriver
import com.altevel.mobile.AppDriver.idleUntil
import java.text.SimpleDateFormat
import java.util.Calendar
import org.dratalia.mobile.citations.StubSession.openFromDrawer
import org.dratalia.mobile.citations.StubSession.rows
import org.dratalia.mobile.citations.StubSession.shows
import org.dratalia.mobile.citations.core.CitationsComponentBuilder
import org.dratalia.mobile.citations.data.CitationsModuleConfiguration
import org.dratalia.mobile.citations.data.db.CitationsDB
import org.dratalia.mobile.citations.ui.CitationsActivity
import org.dratalia.mobile.citations.ui.home.HomeCitationsFragment
import org.dratalia.mobile.tutor.data.db.TutorDB
import org.dratalia.mobile.tutor.ui.home.HomeTutorFragment
import org.dratalia.stub.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class CitationsTest {
    /**
     * The test's Application, used for string lookups, module configuration and Room databases.
     */
    private val app = RuntimeEnvironment.getApplication()
    /**
     * serverErrorShowsTheErrorViewAndRetryReloads replaces this instance, so stopServer stops the
     * one started last.
     */
    private lateinit var server: StubServer

    @Before fun startServer() { server = AppDriver.startServer() }
    @After fun stopServer() { server.stop() }

    /**
     * Returns the Activity that openFromDrawer gives back for the citations drawer item.
     */
    private fun open(): Activity = openFromDrawer(com.altevel.mobile.R.id.nav_citations)

    /**
     * Shorthand for reading a child TextView's text.
     */
    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()
    /**
     * Checks only the child's own visibility flag, not its parents', so GONE and INVISIBLE both
     * count as not shown.
     */
    private fun View.shown(id: Int) = findViewById<View>(id).visibility == View.VISIBLE

    /** The stand-in's dates: today plus [days], at [time]. */
    private fun day(days: Int, time: String): String {
        // Adds whole days with month rollover: days = 3 on the 30th of a 31-day month gives the
        // 2nd of the next month. The time string is appended as given.
        val c = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, days) }
        return SimpleDateFormat("dd/MM/yyyy").format(c.time) + " " + time
    }

    @Test
    fun activityHostsTheCitationsScreenWithItsOwnToolbar() {
        // Configures the module directly with a fresh token, so CitationsActivity runs without the
        // shell; the primary color given here must reach the toolbar background.
        CitationsComponentBuilder.build(app).configure(CitationsModuleConfiguration(
            userId = "1001", userToken = AppDriver.token(), baseUrl = StubSession.baseUrl, apiSecret = StubSession.secret,
            primaryColor = "#1565C0", name = "Campus", nameShort = "UC", defaultLanguage = null, currentLanguage = null))
        val activity = Robolectric.buildActivity(CitationsActivity::class.java, Intent(app, CitationsActivity::class.java))
            .setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.container) as NavHostFragment
        // Waits until the nav host has created its start fragment before reading the toolbar and
        // rows.
        idleUntil { host.childFragmentManager.fragments.any { it is HomeCitationsFragment } }
        val toolbar = activity.findViewById<Toolbar>(R.id.toolbar)
        assertEquals(app.getString(R.string.citations), toolbar.title)
        assertEquals(Color.parseColor("#1565C0"), (toolbar.background as ColorDrawable).color)
        assertEquals(3, rows(activity, R.id.citations_list).size)
    }

    @Test
    fun listsCitationsWithPlanCentreAndDates() {
        val rows = rows(open(), R.id.citations_list)
        assertEquals(3, rows.size)
        // Open now (yesterday to in three days): only its end is shown.
        assertEquals("Grado en Matemáticas", rows[0].text(R.id.tv_plan_title))
        assertEquals("Facultad de Ciencias", rows[0].text(R.id.tv_center_title))
        assertFalse(rows[0].shown(R.id.tv_citation_init_date))
        // The end date keeps the hour, so the expected string is built with day() in the same
        // "dd/MM/yyyy HH:mm" layout.
        assertEquals("Until: " + day(3, "14:00"), rows[0].text(R.id.tv_citation_final_date))
        // Still to come: both dates.
        assertEquals("From: " + day(10, "09:00"), rows[1].text(R.id.tv_citation_init_date))
        assertEquals("Until: " + day(12, "14:00"), rows[1].text(R.id.tv_citation_final_date))
        // The calendar icon marks rows that a long press can add to the calendar.
        assertTrue(rows[1].shown(R.id.iv_calendar))
        // Without dates: a "no date" line, no end line, no calendar icon.
        assertEquals("Escuela de Doctorado", rows[2].text(R.id.tv_center_title))
        // The undated row reuses the start-date view to show the "no date" string.
        assertEquals(app.getString(R.string.citation_titulo_no_date_defined), rows[2].text(R.id.tv_citation_init_date))
        assertFalse(rows[2].shown(R.id.tv_citation_final_date))
        assertFalse(rows[2].shown(R.id.iv_calendar))
    }

    @Test
    fun pullToRefreshReloadsTheList() {
        val activity = open()
        // The result is discarded; the call is made for its effect before the adapter is read.
        rows(activity, R.id.citations_list)
        val adapter = activity.findViewById<RecyclerView>(R.id.citations_list)!!.adapter as ListAdapter<*, *>
        val before = adapter.currentList
        val refresh = activity.findViewById<SwipeRefreshLayout>(R.id.str_citation_list)!!
        StubSession.pullToRefresh(refresh)
        // submitList installs a new list object, so the identity check detects the reload even
        // though the same three citations come back.
        idleUntil { !refresh.isRefreshing && adapter.currentList !== before }
        assertEquals(3, adapter.itemCount)
    }

    @Test
    fun tapShowsTheLongPressHint() {
        val activity = open()
        // Row 1 is the dated citation; a short tap on it shows only the banner pointing to the
        // long press.
        rows(activity, R.id.citations_list)[1].findViewById<View>(R.id.info_container).performClick()
        assertTrue(activity.findViewById<View>(CoreR.id.banner_container).isShown)
        assertEquals(app.getString(CoreR.string.long_click_banner_text),
            activity.findViewById<TextView>(CoreR.id.banner_text).text.toString())
    }

    @Test
    fun longPressAddsADatedCitationToTheCalendarAndNotAnUndatedOne() {
        val activity = open()
        val rows = rows(activity, R.id.citations_list)
        // Clears earlier starts, so the null check below reflects only what the long press starts.
        shadowOf(activity).clearNextStartedActivities()
        // performLongClick returns false when nothing handles it, so the undated row must have no
        // long-press action.
        assertFalse(rows[2].findViewById<View>(R.id.info_container).performLongClick())
        assertNull(shadowOf(activity).nextStartedActivity)

        assertTrue(rows[1].findViewById<View>(R.id.info_container).performLongClick())
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_INSERT, intent.action)
        assertEquals(CalendarContract.Events.CONTENT_URI, intent.data)
        assertEquals("Grado en Física", intent.getStringExtra(CalendarContract.Events.TITLE))
        assertEquals("Facultad de Ciencias", intent.getStringExtra(CalendarContract.Events.DESCRIPTION))
        // The begin and end extras are epoch milliseconds; formatting them in the default time
        // zone must give the same text the list shows.
        val format = SimpleDateFormat("dd/MM/yyyy HH:mm")
        assertEquals(day(10, "09:00"), format.format(intent.getLongExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, 0)))
        assertEquals(day(12, "14:00"), format.format(intent.getLongExtra(CalendarContract.EXTRA_EVENT_END_TIME, 0)))
    }

    @Test
    fun afterRefreshesAnUndatedRowStillHasNoAction() {
        val activity = open()
        rows(activity, R.id.citations_list)
        val list = activity.findViewById<RecyclerView>(R.id.citations_list)!!
        val adapter = list.adapter as ListAdapter<*, *>
        // Each refresh rebinds every row, so rows shown before come back for other citations.
        repeat(2) {
            val before = adapter.currentList
            StubSession.pullToRefresh(activity.findViewById(R.id.str_citation_list)!!)
            // Waits on list identity as in pullToRefreshReloadsTheList before reading the rebound
            // rows.
            idleUntil { adapter.currentList !== before }
            rows(activity, R.id.citations_list)
        }
        // Looks up the holder bound to position 2 now, instead of reusing a row view fetched
        // before the refreshes.
        val undated = list.findViewHolderForAdapterPosition(2)!!.itemView.findViewById<View>(R.id.info_container)
        shadowOf(activity).clearNextStartedActivities()
        assertFalse(undated.performLongClick())
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    /** The stand-in restarted, the session lost: the server's message; once renewed, retry loads the list. */
    @Test
    fun serverErrorShowsTheErrorViewAndRetryReloads() {
        val main = AppDriver.launch().get()
        AppDriver.logIn(main, "alumno", "alumno123")
        server.stop()
        // The new server instance on the same port does not accept the token the app got at login.
        server = AppDriver.startServer()
        openFromDrawer(com.altevel.mobile.R.id.nav_citations, main)
        val error = main.findViewById<View>(CoreR.id.error_container)
        idleUntil { error.isShown }
        // The expected text is the server's own message, passed through to the error view
        // unchanged.
        assertEquals("Sesión no válida: vuelve a identificarte", main.findViewById<TextView>(CoreR.id.tv_error_text).text)

        // Passes a fresh token and user id through moduleHelper before retrying, so the reload is
        // accepted.
        main.moduleHelper.updateModulesUserData(AppDriver.token(), "1001")
        main.findViewById<View>(CoreR.id.btn_retry).performClick()
        // Three rows after retry show that the reload succeeded, and the error view must then be
        // hidden.
        assertEquals(3, rows(main, R.id.citations_list).size)
        assertFalse(error.isShown)
    }

    @Test
    fun logoutEmptiesTheCitationsAndTutorTables() {
        val main = openFromDrawer(com.altevel.mobile.R.id.nav_citations)
        rows(main, R.id.citations_list)
        openFromDrawer(com.altevel.mobile.R.id.nav_tutorship, main)
        idleUntil { shows(main, HomeTutorFragment::class.java) }
        rows(main, org.dratalia.mobile.tutor.R.id.tutor_list)
        // Opens separate Room handles on the same database files; allowMainThreadQueries lets
        // count() run on the test thread.
        val citations = Room.databaseBuilder(app, CitationsDB::class.java, "citations.db").allowMainThreadQueries().build()
        val tutors = Room.databaseBuilder(app, TutorDB::class.java, "tutor.db").allowMainThreadQueries().build()
        fun count(db: androidx.room.RoomDatabase, table: String) =
            db.query("SELECT COUNT(*) FROM $table", null).use { it.moveToFirst(); it.getInt(0) }
        // After each module was shown once, each table holds exactly one row.
        assertEquals(1, count(citations, "citations"))
        assertEquals(1, count(tutors, "tutor_table"))

        openFromDrawer(com.altevel.mobile.R.id.nav_logout, main)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Clearing after logout is asynchronous, so the test polls both counts until they reach
        // zero.
        idleUntil { count(citations, "citations") == 0 && count(tutors, "tutor_table") == 0 }
    }
}
