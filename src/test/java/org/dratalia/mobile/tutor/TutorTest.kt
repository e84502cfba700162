/*
 * Robolectric tests of the tutor screen, run against a local StubServer. Each test reaches the
 * screen in one of two ways: it configures the tutor module and launches TutorActivity directly,
 * or it opens the screen from the app's drawer. It then reads the rows of R.id.tutor_list. The
 * server is stopped after every test and started again before the next. StubServer keeps issued
 * tokens only in memory, so a restart makes any earlier login unknown, and the last test uses this
 * to reach the error view.
 */
package org.dratalia.mobile.tutor

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.navigation.fragment.NavHostFragment
import com.altevel.core.R as CoreR
import com.altevel.mobile.AppDriver
import com.altevel.mobile.AppDriver.idleUntil
import org.dratalia.mobile.citations.StubSession
import org.dratalia.mobile.citations.StubSession.openFromDrawer
import org.dratalia.mobile.citations.StubSession.rows
import org.dratalia.mobile.tutor.core.TutorComponentBuilder
import org.dratalia.mobile.tutor.data.TutorModuleConfiguration
import org.dratalia.mobile.tutor.ui.TutorActivity
import org.dratalia.mobile.tutor.ui.home.HomeTutorFragment
import org.dratalia.stub.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TutorTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var server: StubServer

    @Before fun startServer() { server = AppDriver.startServer() }
    @After fun stopServer() { server.stop() }

    private fun open(): Activity = openFromDrawer(com.altevel.mobile.R.id.nav_tutorship)

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun activityHostsTheTutorScreenWithItsOwnToolbar() {
        // Launching TutorActivity directly skips the drawer, so the module gets its user, token,
        // server and colour here. The primary colour is checked against the toolbar further down.
        TutorComponentBuilder.build(app).configure(TutorModuleConfiguration(
            userId = "1001", userToken = AppDriver.token(), baseUrl = StubSession.baseUrl, apiSecret = StubSession.secret,
            primaryColor = "#2E7D32", name = "Campus", nameShort = "UC", defaultLanguage = null, currentLanguage = null))
        val activity = Robolectric.buildActivity(TutorActivity::class.java, Intent(app, TutorActivity::class.java)).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.container) as NavHostFragment
        // Views are read only once the NavHostFragment holds a HomeTutorFragment, so the list and
        // toolbar have been set up before they are checked.
        idleUntil { host.childFragmentManager.fragments.any { it is HomeTutorFragment } }
        val toolbar = activity.findViewById<Toolbar>(R.id.toolbar)
        assertEquals(app.getString(R.string.tutoria), toolbar.title)
        // The toolbar background must be a ColorDrawable for this cast, and its colour must equal
        // the primaryColor passed to the configuration.
        assertEquals(Color.parseColor("#2E7D32"), (toolbar.background as ColorDrawable).color)
        assertEquals(2, rows(activity, R.id.tutor_list).size)
    }

    @Test
    fun listsTheTutorsByName() {
        val rows = rows(open(), R.id.tutor_list)
        assertEquals(listOf("Elena Ruiz Gómez", "Luis Martín Sanz"), rows.map { it.text(R.id.tv_tutor_name) })
        assertEquals(listOf("eruiz@universidad.example", "lmartin@universidad.example"), rows.map { it.text(R.id.tv_tutor_email) })
    }

    @Test
    fun tapShowsTheEmailHint() {
        val activity = open()
        // A short tap on a row only shows the hint banner and starts nothing.
        rows(activity, R.id.tutor_list)[0].findViewById<View>(R.id.info_container).performClick()
        assertTrue(activity.findViewById<View>(CoreR.id.banner_container).isShown)
        assertEquals(app.getString(CoreR.string.long_click_banner_email_text),
            activity.findViewById<TextView>(CoreR.id.banner_text).text.toString())
    }

    @Test
    fun longPressOpensAnEmailChooserToThatTutor() {
        val activity = open()
        val row = rows(activity, R.id.tutor_list)[1]
        // Clearing first means the next started activity can only be the one launched by the long
        // press.
        shadowOf(activity).clearNextStartedActivities()
        // performLongClick returns true only when a listener consumed the long press.
        assertTrue(row.findViewById<View>(R.id.info_container).performLongClick())
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The untyped getParcelableExtra is deprecated on newer Android versions, hence the
        // suppression.
        @Suppress("DEPRECATION")
        val email = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SENDTO, email.action)
        // Row 1 is the second tutor listed in listsTheTutorsByName, so the mailto address must be
        // that tutor's email.
        assertEquals(Uri.parse("mailto:lmartin@universidad.example"), email.data)
    }

    /** The stand-in restarted, the session lost: the server's message; once renewed, retry loads the list. */
    @Test
    fun serverErrorShowsTheErrorViewAndRetryReloads() {
        val main = AppDriver.launch().get()
        AppDriver.logIn(main, "alumno", "alumno123")
        // The old server is stopped and the field is reassigned, so that @After stops the new
        // instance. The login token issued above is unknown to the new server, whose token map
        // starts empty.
        server.stop()
        server = AppDriver.startServer()
        openFromDrawer(com.altevel.mobile.R.id.nav_tutorship, main)
        val error = main.findViewById<View>(CoreR.id.error_container)
        idleUntil { error.isShown }
        // StubServer answers an unknown token on a module call with HTTP 200, error 3 and this
        // msgError, so the text shown here comes from the server.
        assertEquals("Sesión no válida: vuelve a identificarte", main.findViewById<TextView>(CoreR.id.tv_error_text).text)

        // Retry can succeed only after the module holds a token that the restarted server accepts.
        main.moduleHelper.updateModulesUserData(AppDriver.token(), "1001")
        main.findViewById<View>(CoreR.id.btn_retry).performClick()
        assertEquals(2, rows(main, R.id.tutor_list).size)
        assertFalse(error.isShown)
    }
}
