/*
 * Robolectric tests that launch SurveyActivity by explicit intent after the survey module is
 * configured, with the stub server started before each test and stopped after it. One test waits
 * until the hosted survey list has rows and then checks the toolbar. The other lets the activity
 * build the module's component itself and inspects that component after the activity is destroyed.
 */
package org.dratalia.mobile.survey

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import androidx.navigation.fragment.NavHostFragment
import org.dratalia.mobile.survey.ui.SurveyActivity
import org.dratalia.mobile.survey.ui.home.SurveyFragment
import org.dratalia.stub.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SurveyActivityTest {

    private lateinit var server: StubServer

    @Before
    fun startServer() {
        server = SurveyTestSupport.startServer()
    }

    @After
    fun stopServer() {
        server.stop()
        // Cleared after each test so that a later test never picks up a component built for this
        // test's application.
        org.dratalia.mobile.survey.ui.Injectors.component = null
    }

    @Test
    fun startedByIntentOnceConfiguredItHostsTheSurveyListWithItsOwnToolbar() {
        val app = RuntimeEnvironment.getApplication()
        SurveyTestSupport.configure(app)

        val activity = Robolectric.buildActivity(SurveyActivity::class.java, Intent(app, SurveyActivity::class.java))
            .setup().get()

        val host = activity.supportFragmentManager.findFragmentById(R.id.container) as NavHostFragment
        // Polls until the nav host's current fragment is the survey list and its adapter holds at
        // least one row. A missing fragment, binding or adapter counts as zero rows.
        SurveyTestSupport.waitUntil("the survey list") {
            (host.childFragmentManager.primaryNavigationFragment as? SurveyFragment)?.binding?.rvLists?.adapter?.itemCount ?: 0 > 0
        }
        val toolbar = activity.binding.toolbar
        assertTrue(activity.supportActionBar != null)
        assertEquals(app.getString(R.string.surveys), toolbar.title.toString())
        // The toolbar is painted with the primaryColor that configure passed in, and the color is
        // read back from its ColorDrawable.
        assertEquals(android.graphics.Color.parseColor(SurveyTestSupport.COLOR), (toolbar.background as ColorDrawable).color)
    }

    @Test
    fun startedFirstInTheProcessItLeavesNoActivityBehindInTheModule() {
        val app = RuntimeEnvironment.getApplication()
        SurveyTestSupport.configure(app)
        // A new process: the module's component is built by the activity's own injection.
        org.dratalia.mobile.survey.ui.Injectors.component = null
        val controller = Robolectric.buildActivity(SurveyActivity::class.java, Intent(app, SurveyActivity::class.java)).setup()
        controller.pause().stop().destroy()
        // The component made during onCreate is still set after destroy. assertSame checks that
        // its context is the application object itself and not the activity.
        assertSame(app, org.dratalia.mobile.survey.ui.Injectors.component!!.context())
    }
}
