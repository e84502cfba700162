/*
 * Exercises MainActivity under Robolectric against a StubServer that is started on the app's port
 * before each test and stopped after it. Each test launches the activity through AppDriver, which
 * first resets Firebase for the fresh Application. It then logs in by driving LoginActivity and
 * handing its result back to MainActivity, so launch and logIn come before any drawer, dialog or
 * back action. The session and the last opened module are kept in preferences, and a relaunch
 * after a full teardown reads them back. Assertions check visible views, activity-for-result
 * requests, dialogs and those stored preferences.
 */
package com.altevel.mobile

import android.graphics.drawable.BitmapDrawable
import android.net.ConnectivityManager
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.altevel.mobile.AppDriver.context
import com.altevel.mobile.AppDriver.idleUntil
import com.altevel.mobile.AppDriver.launch
import com.altevel.mobile.AppDriver.logIn
import com.altevel.mobile.AppDriver.shownFragment
import com.altevel.mobile.data.preferences.AppPreferences
import com.google.android.material.navigation.NavigationView
import org.dratalia.mobile.citations.ui.home.HomeCitationsFragment
import org.dratalia.mobile.home.ui.home.HomeFragment
import org.dratalia.mobile.login.data.preferences.LoginPreferences
import org.dratalia.mobile.login.ui.LoginActivity
import org.dratalia.mobile.settings.ui.home.SettingsFragment
import org.dratalia.stub.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    /**
     * logoutWithoutTheServerStillClearsTheSession reassigns this field after it stops the server,
     * so stopServer acts on the instance started last.
     */
    private lateinit var server: StubServer

    @Before
    fun startServer() {
        server = AppDriver.startServer()
    }

    @After
    fun stopServer() {
        server.stop()
    }

    /**
     * Walks only the menu's top-level items, not the items inside submenus. Returning a set makes
     * the comparison independent of menu order.
     */
    private fun visibleItems(main: MainActivity): Set<Int> {
        val menu = main.findViewById<NavigationView>(R.id.nav_view).menu
        return (0 until menu.size()).map { menu.getItem(it) }.filter { it.isVisible }.map { it.itemId }.toSet()
    }

    @Test
    fun firstStartOpensLogin() {
        val main = launch().get()
        // With nothing stored, the launch must request LoginActivity for a result, and the nav
        // host must show no fragment yet.
        val request = shadowOf(main).nextStartedActivityForResult
        assertEquals(LoginActivity::class.java.name, request.intent.component?.className)
        assertNull(shownFragment(main))
    }

    @Test
    fun loggingInShowsTheUserHisServicesAndHome() {
        // The teacher set below has no nav_samov, nav_survey, nav_citations or nav_tutorship
        // entry, so the two profiles must show different drawers.
        val student = setOf(R.id.nav_home, R.id.nav_samov, R.id.nav_schedule, R.id.nav_survey, R.id.nav_citations,
            R.id.nav_tutorship, R.id.nav_moodle, R.id.nav_links, R.id.nav_about, R.id.nav_settings, R.id.nav_logout)
        val teacher = setOf(R.id.nav_home, R.id.nav_schedule, R.id.nav_moodle, R.id.nav_links, R.id.nav_about,
            R.id.nav_settings, R.id.nav_logout)
        // Each case is user, password, expected display name, user-type string id and visible item
        // ids. Destructuring a list of mixed values yields Any, hence the casts below.
        listOf(
            listOf("alumno", "alumno123", "Ana Pérez García", R.string.student, student),
            listOf("profesor", "profesor123", "Luis Martín Sanz", R.string.teacher, teacher)
        ).forEach { (user, password, name, type, items) ->
            context.getSharedPreferences("sigma", 0).edit().clear().commit()
            // The "sigma" preferences are cleared just before, so the second case starts without
            // the first user's session and goes through login again.
            val main = launch().get()
            logIn(main, user as String, password as String)
            assertEquals(name, main.findViewById<TextView>(R.id.tv_username).text.toString())
            assertEquals(context.getString(type as Int), main.findViewById<TextView>(R.id.tv_usertype).text.toString())
            // Waits until the header photo is a BitmapDrawable, that is, a loaded image rather
            // than a resource drawable.
            idleUntil { main.findViewById<ImageView>(R.id.nav_view_photo).drawable is BitmapDrawable }
            assertEquals(items, visibleItems(main))
            val home = shownFragment(main) as HomeFragment
            val logo = home.requireView().findViewById<ImageView>(org.dratalia.mobile.home.R.id.iv_logo)
            // Drawables have no useful equality, so the check compares the resource id Robolectric
            // recorded when the drawable was created.
            assertEquals(R.drawable.ic_logo, shadowOf(logo.drawable).createdFromResId)
        }
    }

    @Test
    fun restartWithStoredSessionSkipsLogin() {
        val first = launch()
        logIn(first.get(), "alumno", "alumno123")
        // The first activity is fully destroyed, so the second launch can rely only on what the
        // login stored.
        first.pause().stop().destroy()
        val main = launch().get()
        idleUntil { shownFragment(main) != null }
        // No login request at all: the stored session is reused.
        assertNull(shadowOf(main).nextStartedActivityForResult)
        assertTrue(shownFragment(main) is HomeFragment)
        assertEquals("Ana Pérez García", main.findViewById<TextView>(R.id.tv_username).text.toString())
    }

    @Test
    fun logoutAsksAndOnYesClearsTheSession() {
        val main = launch().get()
        logIn(main, "alumno", "alumno123")
        val navView = main.findViewById<NavigationView>(R.id.nav_view)
        val photo = main.findViewById<ImageView>(R.id.nav_view_photo)
        // Waits for the loaded photo first, so the later check that logout brings back
        // ic_shell_photo actually shows a change.
        idleUntil { shadowOf(photo.drawable).createdFromResId != R.drawable.ic_shell_photo }

        // Fires the menu item the way a drawer tap would, which opens the confirmation dialog.
        navView.menu.performIdentifierAction(R.id.nav_logout, 0)
        var dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(context.getString(R.string.exit_message),
            dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        // The negative answer must start nothing and keep the stored token.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        idleUntil { !dialog.isShowing }
        assertNull(shadowOf(main).nextStartedActivityForResult)
        assertTrue(LoginPreferences(context).getUserToken().isNotEmpty())

        navView.menu.performIdentifierAction(R.id.nav_logout, 0)
        dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Logout completes asynchronously, so the test polls for the login request. peek leaves
        // the request queued for the next line to consume.
        idleUntil { shadowOf(main).peekNextStartedActivityForResult() != null }
        assertEquals(LoginActivity::class.java.name,
            shadowOf(main).nextStartedActivityForResult.intent.component?.className)
        // After logout, the token is empty, the services read back as a single empty string, there
        // is no profile image, and the header shows the placeholder photo. LOGIN becomes the last
        // module.
        val login = LoginPreferences(context)
        assertEquals("", login.getUserToken())
        assertEquals(listOf(""), login.getProfileServices())
        assertNull(login.imageProfile)
        assertEquals(R.drawable.ic_shell_photo, shadowOf(photo.drawable).createdFromResId)
        assertEquals("LOGIN", AppPreferences(context).lastModuleOpen)
    }

    @Test
    fun logoutWithoutTheServerStillClearsTheSession() {
        val main = launch().get()
        logIn(main, "alumno", "alumno123")
        // With the server stopped, the logout request cannot succeed, yet the local session must
        // still be cleared.
        server.stop()
        main.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(R.id.nav_logout, 0)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idleUntil { shadowOf(main).peekNextStartedActivityForResult() != null }
        assertEquals("", LoginPreferences(context).getUserToken())
        // Starts a server again so the field holds a running instance when stopServer runs.
        server = AppDriver.startServer()
    }

    @Test
    fun aDrawerItemIsRememberedAndReopenedOnRestartWithoutHome() {
        val first = launch()
        logIn(first.get(), "alumna2", "alumna2123")
        // Opening citations records CITACIONES as the last module. After a full teardown, the
        // relaunch must reopen that module directly, not home, and request no login.
        first.get().findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(R.id.nav_citations, 0)
        idleUntil { shownFragment(first.get()) is HomeCitationsFragment }
        assertEquals("CITACIONES", AppPreferences(context).lastModuleOpen)
        first.pause().stop().destroy()
        val main = launch().get()
        idleUntil { shownFragment(main) is HomeCitationsFragment }
        assertNull(shadowOf(main).nextStartedActivityForResult)
    }

    @Test
    fun aRecreatedScreenKeepsTheOpenModule() {
        val controller = launch()
        logIn(controller.get(), "alumno", "alumno123")
        controller.get().findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(R.id.nav_settings, 0)
        idleUntil { shownFragment(controller.get()) is SettingsFragment }
        // recreate() destroys the activity and rebuilds it from saved state, and the nav host must
        // restore SettingsFragment rather than home.
        controller.recreate()
        idleUntil { shownFragment(controller.get()) != null }
        assertTrue(shownFragment(controller.get()) is SettingsFragment)
    }

    @Test
    fun backClosesTheOpenDrawerThenFinishesOnTheStartScreen() {
        val main = launch().get()
        logIn(main, "alumno", "alumno123")
        val drawer = main.findViewById<DrawerLayout>(R.id.drawer_layout)
        drawer.openDrawer(GravityCompat.START)
        // drawFrames idles the looper in 40 ms steps while drawing, so the drawer's open animation
        // finishes before the check.
        AppDriver.drawFrames(drawer)
        assertTrue(drawer.isDrawerOpen(GravityCompat.START))

        // The first back press only closes the open drawer.
        main.onBackPressed()
        AppDriver.drawFrames(drawer)
        assertFalse(drawer.isDrawerOpen(GravityCompat.START))
        assertFalse(main.isFinishing)

        // With the drawer closed and the start screen showing, the second back press finishes the
        // activity.
        main.onBackPressed()
        assertTrue(main.isFinishing)
    }

    @Test
    fun losingTheNetworkShowsTheBannerUntilTheScreenIsDestroyed() {
        val controller = launch()
        val main = controller.get()
        logIn(main, "alumno", "alumno123")
        val connectivity = context.getSystemService(ConnectivityManager::class.java)
        // Simulates losing the active network by calling onLost on every registered callback.
        shadowOf(connectivity).networkCallbacks.forEach { it.onLost(connectivity.activeNetwork!!) }
        val text = main.findViewById<TextView>(com.altevel.core.R.id.banner_text)
        idleUntil { text.isShown }
        assertEquals(context.getString(com.altevel.core.R.string.network_problem_banner), text.text.toString())

        // Destroying the activity must unregister its callback, leaving none registered.
        controller.pause().stop().destroy()
        assertTrue(shadowOf(connectivity).networkCallbacks.isEmpty())
    }

    @Test
    fun backingOutOfLoginClosesTheApp() {
        val main = launch().get()
        val (intent, login) = AppDriver.startLogin(main)
        login.get().onBackPressed()
        idleUntil { login.get().isFinishing }
        // Passing the cancelled login's result code and intent back must make MainActivity finish
        // instead of showing the shell.
        shadowOf(main).receiveResult(intent, shadowOf(login.get()).resultCode, shadowOf(login.get()).resultIntent)
        assertTrue(main.isFinishing)
    }
}
