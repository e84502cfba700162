/*
 * Robolectric test that builds ScheduleActivity straight from an intent, after configuring the
 * module with alumno's token, while ScheduleTestSupport's stub server runs around it. It waits for
 * the schedule fragment's view to exist. It then checks the nav graph's current destination, the
 * primary fragment, that the binding's toolbar is the one in the layout, the Schedule title and
 * the visible calendar.
 */
package org.dratalia.mobile.schedule

import android.content.Intent
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import org.dratalia.mobile.schedule.ui.ScheduleActivity
import org.dratalia.mobile.schedule.ui.home.ScheduleFragment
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
class ScheduleActivityTest {

    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = ScheduleTestSupport.startServer()
    }

    @After
    fun tearDown() {
        server.stop()
    }

    @Test
    fun startedByIntentHostsTheScheduleWithItsOwnToolbar() {
        // Configuring before the activity is built supplies the Schedule name that the action bar
        // is checked against.
        ScheduleTestSupport.configureModule()
        val intent = Intent(RuntimeEnvironment.getApplication(), ScheduleActivity::class.java)
        val activity = Robolectric.buildActivity(ScheduleActivity::class.java, intent).setup().get()
        ScheduleTestSupport.waitUntil { ScheduleTestSupport.scheduleFragment(activity).view != null }

        val host = activity.supportFragmentManager.findFragmentById(R.id.container) as NavHostFragment
        assertEquals(R.id.ScheduleFragment, host.navController.currentDestination?.id)
        assertTrue(host.childFragmentManager.primaryNavigationFragment is ScheduleFragment)
        assertSame(activity.binding.toolbar, activity.findViewById(R.id.toolbar))
        assertEquals("Schedule", activity.supportActionBar?.title)
        assertEquals(View.VISIBLE, activity.binding.clCalendar.visibility)
    }
}
