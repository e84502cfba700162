/*
 * Robolectric tests of the grades module's entry points, against a StubServer that each test
 * starts before it runs and stops after it. One test configures the module and builds
 * SamovActivity straight from an intent, then checks its nav host, toolbar and list. The other
 * test logs alumna2 into the main app and checks that the app opens on the grades.
 */
package org.dratalia.mobile.samov

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.navigation.fragment.NavHostFragment
import com.altevel.mobile.AppDriver
import org.dratalia.mobile.samov.ui.SamovActivity
import org.dratalia.mobile.samov.ui.home.HomeSamovFragment
import org.dratalia.stub.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SamovActivityTest {
    private lateinit var server: StubServer

    @Before
    fun startServer() {
        server = AppDriver.startServer()
    }

    @After
    fun stopServer() = server.stop()

    @Test
    fun startedByAnIntentItHostsTheGradesListWithItsOwnToolbar() {
        // The module has to be configured before the activity is built, because the toolbar title
        // and colour asserted below come from that configuration.
        configureSamov()
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(SamovActivity::class.java,
            Intent(app, SamovActivity::class.java)).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.container) as NavHostFragment
        // The start destination is reached asynchronously, so the test idles until the nav host's
        // primary fragment is the grades home.
        AppDriver.idleUntil { host.childFragmentManager.primaryNavigationFragment is HomeSamovFragment }
        val toolbar = activity.findViewById<Toolbar>(R.id.toolbar)
        assertEquals(app.getString(R.string.samov_module_name), activity.supportActionBar?.title)
        assertEquals(app.getString(R.string.samov_module_name), toolbar.title)
        // The toolbar background must be a ColorDrawable of the colour handed to configureSamov,
        // which is SAMOV_COLOR.
        assertEquals(Color.parseColor(SAMOV_COLOR), (toolbar.background as ColorDrawable).color)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.cl_filter).visibility)
        assertTrue(activity.findViewById<View>(R.id.degree_list).isShown)
    }

    @Test
    fun aStudentWithoutHomeLandsOnTheGrades() {
        val main = AppDriver.launch().get()
        AppDriver.logIn(main, "alumna2", "alumna2123")
        assertTrue(AppDriver.shownFragment(main) is HomeSamovFragment)
        AppDriver.idleUntil { AppDriver.texts(main.findViewById(R.id.degree_list)).contains("Grado en Química") }
    }
}
