package org.dratalia.mobile.citations

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.provider.CalendarContract
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.altevel.core.R as CoreR
import java.text.SimpleDateFormat
import java.util.Calendar
import org.dratalia.mobile.citations.StubSession.rows
import org.dratalia.mobile.citations.StubSession.waitUntil
import org.dratalia.mobile.citations.core.CitationsComponentBuilder
import org.dratalia.mobile.citations.data.CitationsModuleConfiguration
import org.dratalia.mobile.citations.ui.CitationsActivity
import org.dratalia.mobile.citations.ui.home.HomeCitationsFragment
import org.dratalia.stub.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CitationsTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var server: StubServer

    @Before fun startServer() { server = StubSession.startServer() }
    @After fun stopServer() { server.stop() }

    private fun configure(token: String) = CitationsComponentBuilder.build(app).configure(
        CitationsModuleConfiguration(
            userId = "1001", userToken = token, baseUrl = StubSession.baseUrl, apiSecret = StubSession.secret,
            primaryColor = "#1565C0", name = "Campus", nameShort = "UC", defaultLanguage = null, currentLanguage = null
        )
    )

    private fun open(): CitationsActivity {
        configure(StubSession.token())
        return Robolectric.buildActivity(CitationsActivity::class.java, Intent(app, CitationsActivity::class.java))
            .setup().get()
    }

    private fun CitationsActivity.list() = findViewById<RecyclerView>(R.id.citations_list)!!

    private fun CitationsActivity.loaded(): List<View> {
        waitUntil("the citations") { (list().adapter?.itemCount ?: 0) > 0 }
        return rows(list())
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()
    private fun View.shown(id: Int) = findViewById<View>(id).visibility == View.VISIBLE

    /** The stand-in's dates: today plus [days], at [time]. */
    private fun day(days: Int, time: String): String {
        val c = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, days) }
        return SimpleDateFormat("dd/MM/yyyy").format(c.time) + " " + time
    }

    @Test
    fun activityHostsTheCitationsScreenWithItsOwnToolbar() {
        val activity = open()
        val host = activity.supportFragmentManager.findFragmentById(R.id.container) as NavHostFragment
        waitUntil("the start screen") { host.childFragmentManager.fragments.any { it is HomeCitationsFragment } }
        val toolbar = activity.findViewById<Toolbar>(R.id.toolbar)
        assertEquals(app.getString(R.string.citations), toolbar.title)
        assertEquals(Color.parseColor("#1565C0"), (toolbar.background as ColorDrawable).color)
        assertFalse(activity.findViewById<View>(R.id.cl_calendar).isShown)
    }

    @Test
    fun listsCitationsWithPlanCentreAndDates() {
        val rows = open().loaded()
        assertEquals(3, rows.size)
        // Open now (yesterday to in three days): only its end is shown.
        assertEquals("Grado en Matemáticas", rows[0].text(R.id.tv_plan_title))
        assertEquals("Facultad de Ciencias", rows[0].text(R.id.tv_center_title))
        assertFalse(rows[0].shown(R.id.tv_citation_init_date))
        assertEquals("Until: " + day(3, "14:00"), rows[0].text(R.id.tv_citation_final_date))
        // Still to come: both dates.
        assertEquals("From: " + day(10, "09:00"), rows[1].text(R.id.tv_citation_init_date))
        assertEquals("Until: " + day(12, "14:00"), rows[1].text(R.id.tv_citation_final_date))
        assertTrue(rows[1].shown(R.id.iv_calendar))
        // Without dates: a "no date" line, no end line, no calendar icon.
        assertEquals("Escuela de Doctorado", rows[2].text(R.id.tv_center_title))
        assertEquals(app.getString(R.string.citation_titulo_no_date_defined), rows[2].text(R.id.tv_citation_init_date))
        assertFalse(rows[2].shown(R.id.tv_citation_final_date))
        assertFalse(rows[2].shown(R.id.iv_calendar))
    }

    @Test
    fun pullToRefreshReloadsTheList() {
        val activity = open()
        activity.loaded()
        val before = (activity.list().adapter as androidx.recyclerview.widget.ListAdapter<*, *>).currentList
        val refresh = activity.findViewById<SwipeRefreshLayout>(R.id.str_citation_list)!!
        StubSession.pullToRefresh(refresh)
        waitUntil("the reload") {
            !refresh.isRefreshing && (activity.list().adapter as androidx.recyclerview.widget.ListAdapter<*, *>).currentList !== before
        }
        assertEquals(3, activity.list().adapter!!.itemCount)
    }

    @Test
    fun tapShowsTheLongPressHint() {
        val activity = open()
        activity.loaded()[1].findViewById<View>(R.id.info_container).performClick()
        assertTrue(activity.findViewById<View>(CoreR.id.banner_container).isShown)
        assertEquals(app.getString(CoreR.string.long_click_banner_text),
            activity.findViewById<TextView>(CoreR.id.banner_text).text.toString())
    }

    @Test
    fun longPressAddsADatedCitationToTheCalendarAndNotAnUndatedOne() {
        val activity = open()
        val rows = activity.loaded()
        assertFalse(rows[2].findViewById<View>(R.id.info_container).performLongClick())
        assertNull(shadowOf(activity).nextStartedActivity)

        assertTrue(rows[1].findViewById<View>(R.id.info_container).performLongClick())
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_INSERT, intent.action)
        assertEquals(CalendarContract.Events.CONTENT_URI, intent.data)
        assertEquals("Grado en Física", intent.getStringExtra(CalendarContract.Events.TITLE))
        assertEquals("Facultad de Ciencias", intent.getStringExtra(CalendarContract.Events.DESCRIPTION))
        val format = SimpleDateFormat("dd/MM/yyyy HH:mm")
        assertEquals(day(10, "09:00"), format.format(intent.getLongExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, 0)))
        assertEquals(day(12, "14:00"), format.format(intent.getLongExtra(CalendarContract.EXTRA_EVENT_END_TIME, 0)))
    }

    @Test
    fun serverErrorShowsTheErrorViewAndRetryReloads() {
        configure("expired-token")
        val activity = Robolectric.buildActivity(CitationsActivity::class.java, Intent(app, CitationsActivity::class.java))
            .setup().get()
        val error = activity.findViewById<View>(CoreR.id.error_container)
        waitUntil("the error view") { error.isShown }
        assertEquals("Sesión no válida: vuelve a identificarte", activity.findViewById<TextView>(CoreR.id.tv_error_text).text)

        CitationsComponentBuilder.build(app).updateUserData(StubSession.token(), "1001")
        activity.findViewById<View>(CoreR.id.btn_retry).performClick()
        assertEquals(3, activity.loaded().size)
        assertFalse(error.isShown)
    }
}
