/*
 * Robolectric tests for the links, about and webview modules, each run against a local stub server
 * started before every test and stopped after it. Some tests configure a module directly and start
 * its own activity, while others launch the whole app, log in as the student and open a screen
 * from the navigation drawer. Server answers arrive on background threads, so the tests poll the
 * main looper until the screen shows the expected state. Lists are read by laying out their
 * RecyclerView by hand, and started intents are read from Robolectric's shadow of the activity.
 */
package org.dratalia.mobile.links

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.altevel.mobile.AppDriver
import com.altevel.mobile.MainActivity
import java.time.Duration
import org.dratalia.mobile.about.core.AboutComponentBuilder
import org.dratalia.mobile.about.data.AboutModuleConfiguration
import org.dratalia.mobile.about.ui.AboutActivity
import org.dratalia.mobile.about.ui.home.AboutFragment
import org.dratalia.mobile.links.core.LinksComponentBuilder
import org.dratalia.mobile.links.data.LinksModuleConfiguration
import org.dratalia.mobile.links.ui.LinksActivity
import org.dratalia.mobile.links.ui.home.LinksFragment
import org.dratalia.mobile.webview.core.WebviewComponentBuilder
import org.dratalia.mobile.webview.data.WebviewModuleConfiguration
import org.dratalia.mobile.webview.ui.WebviewActivity
import org.dratalia.mobile.webview.ui.home.WebviewFragment
import org.dratalia.stub.StubServer
import org.junit.After
import org.junit.Assert.assertArrayEquals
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
import com.google.android.material.navigation.NavigationView

@RunWith(RobolectricTestRunner::class)
class LinksAboutWebviewTest {

    /**
     * The application context from Robolectric; it supplies the strings and module builders for
     * every configuration below.
     */
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Base server address from resources; expected URLs in the assertions are built by appending
     * paths to it.
     */
    private val url = app.getString(R.string.server_url)
    private lateinit var server: StubServer

    @Before
    fun startServer() {
        // A fresh server for each test, so no state carries over from one test to the next; the
        // matching stop runs even when a test fails.
        server = AppDriver.startServer()
    }

    @After
    fun stopServer() {
        server.stop()
    }

    /**
     * The links module reads its server, token and secret from this configuration, so calling it
     * again with other arguments changes where the next load goes. The unreachable-server test
     * relies on this: it configures once with a dead address and then again with the defaults
     * before tapping retry.
     */
    private fun configureLinks(base: String = url, token: String = AppDriver.token()) = LinksComponentBuilder.build(app).configure(LinksModuleConfiguration(
        "1001", token, base, app.getString(R.string.server_secret), "#1565C0", "Campus", "Campus",
        defaultLanguage = "en", currentLanguage = null, logoId = R.drawable.ic_launcher))

    /**
     * The about module is given an empty token, unlike the links module, which needs a logged-in
     * user's token.
     */
    private fun configureAbout() = AboutComponentBuilder.build(app).configure(AboutModuleConfiguration(
        "1001", "", url, app.getString(R.string.server_secret), "#1565C0", "Campus", "Campus",
        defaultLanguage = "en", currentLanguage = null, marketingUrl = "${url}web/universidad",
        twitter = "universidad", privacyUrl = "${url}web/privacidad", contactEmail = "soporte@universidad.example",
        logoId = R.drawable.ic_launcher))

    /**
     * The last argument is the page the webview module loads first, and the module name is used as
     * its screen title.
     */
    private fun configureWebview() = WebviewComponentBuilder.build(app).configure(WebviewModuleConfiguration(
        "1001", "", url, app.getString(R.string.server_secret), "#1565C0", "Campus", "Campus",
        defaultLanguage = "en", currentLanguage = null, module = "Campus virtual", url = "${url}moodle"))

    /**
     * Creates, starts and resumes the activity through Robolectric, then idles once so the
     * navigation host has attached its start fragment before the caller looks for it.
     */
    private fun <A : Activity> start(cls: Class<A>): A =
        Robolectric.buildActivity(cls, Intent(app, cls)).setup().get().also { idle() }

    /**
     * Advances the main looper's clock by 100 ms and runs everything due by then, which covers
     * delayed posts as well as immediate ones.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    /** Idles the main looper until done() holds (network work runs on OkHttp's threads). */
    private fun idleUntil(done: () -> Boolean) {
        // Polls at most 100 times with a 50 ms sleep between checks, so the wait ends after about
        // five seconds of real time. The sleep lets background network threads finish, and each
        // idle delivers their posted results to the main thread.
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(50)
        }
        // Reached only when every round failed, so a stuck load fails the test here instead of at
        // a later, less clear assertion.
        throw AssertionError("condition not reached")
    }

    /**
     * The start screen is the NavHostFragment's primary navigation fragment, which is the current
     * destination of the activity's navigation graph.
     */
    private fun Activity.startScreen(): Fragment? =
        ((this as androidx.fragment.app.FragmentActivity).supportFragmentManager.findFragmentById(R.id.container) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment

    /**
     * A RecyclerView only creates child views after it is measured and laid out, so this does both
     * before reading each row's text. It returns an empty list while the adapter has nothing,
     * which is why callers wrap it in idleUntil.
     */
    private fun Activity.rows(): List<String> {
        val list = findViewById<RecyclerView>(R.id.rv_links)
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.tv_url).text.toString() }
    }

    /** Starts the app, logs in as the student and opens the drawer item [item]. */
    private fun open(item: Int): MainActivity {
        val main = AppDriver.launch().get()
        AppDriver.logIn(main, "alumno", "alumno123")
        // Triggers the drawer menu item the same way a tap would, and the idle afterwards lets the
        // resulting navigation settle.
        main.findViewById<NavigationView>(com.altevel.mobile.R.id.nav_view).menu.performIdentifierAction(item, 0)
        idle()
        return main
    }

    private fun MainActivity.shown() = AppDriver.shownFragment(this)

    /**
     * Checks only the visibility of the error container; the message itself is read separately
     * with errorText.
     */
    private fun Activity.errorShown() = findViewById<View>(R.id.error_container).visibility == View.VISIBLE

    private fun Activity.errorText() = findViewById<TextView>(R.id.tv_error_text).text.toString()

    @Test
    fun moduleActivitiesHostTheirStartScreensWithTheirToolbar() {
        // All three modules are configured before any of their activities is started.
        configureLinks(); configureAbout(); configureWebview()
        for ((cls, screen, title) in listOf(
            Triple(LinksActivity::class.java, LinksFragment::class.java, "Useful links"),
            Triple(AboutActivity::class.java, AboutFragment::class.java, "About"),
            Triple(WebviewActivity::class.java, WebviewFragment::class.java, "Campus virtual"))) {
            // For each activity, the start fragment's type, the presence of a support action bar
            // and the toolbar title are checked together.
            val activity = start(cls)
            assertTrue(screen.isInstance(activity.startScreen()))
            val toolbar = activity.findViewById<Toolbar>(R.id.toolbar)
            assertTrue((activity as androidx.appcompat.app.AppCompatActivity).supportActionBar != null)
            assertEquals(title, toolbar.title)
        }
    }

    @Test
    fun linksAreListedInOrderWithTheVersionLine() {
        val activity = open(com.altevel.mobile.R.id.nav_links)
        assertTrue(activity.shown() is LinksFragment)
        // Rows appear only after the links request completes, so the test waits before comparing
        // them.
        idleUntil { activity.rows().isNotEmpty() }

        // The rows must keep the order the server sends them in.
        assertEquals(listOf("Campus virtual", "Biblioteca", "Secretaría virtual"), activity.rows())
        assertEquals("Dratalia University v1.0.0 (1)", activity.findViewById<TextView>(R.id.tv_version).text.toString())
    }

    @Test
    fun pullToRefreshLoadsTheLinksAgain() {
        val activity = open(com.altevel.mobile.R.id.nav_links)
        val fragment = activity.shown() as LinksFragment
        idleUntil { fragment.adapter.currentList.isNotEmpty() }
        // Holds the first list instance so the test can tell when the refresh has delivered a new
        // one.
        val first = fragment.adapter.currentList

        val swipe = activity.findViewById<SwipeRefreshLayout>(R.id.str_links_list)
        // Sets the spinner and calls the private listener through reflection, which is what a real
        // swipe gesture would do.
        swipe.isRefreshing = true
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(swipe) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        // Waits until the spinner is hidden and the adapter holds a different list object. The
        // assertion after it then checks that the content is unchanged, because the server returns
        // the same links each time.
        idleUntil { !swipe.isRefreshing && fragment.adapter.currentList !== first }

        assertEquals(first, fragment.adapter.currentList)
    }

    @Test
    fun tappingALinkOpensItInTheBrowser() {
        val activity = open(com.altevel.mobile.R.id.nav_links)
        idleUntil { activity.rows().isNotEmpty() }

        // Index 1 is the second row, which is the library link in the order checked above.
        activity.findViewById<RecyclerView>(R.id.rv_links).getChildAt(1).findViewById<View>(R.id.link_container).performClick()

        // Robolectric records the intents started by the activity, and this removes the next one
        // from that queue.
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("${url}web/biblioteca", intent.dataString)
    }

    @Test
    fun anUnreachableServerShowsTheErrorViewAndRetryReloads() {
        // Points the module at a local port where the connection fails, so the load ends with the
        // error view and no rows.
        configureLinks(base = "http://127.0.0.1:1/")
        val activity = start(LinksActivity::class.java)
        idleUntil { activity.errorShown() }
        assertEquals("The links could not be loaded. Please try again.", activity.errorText())
        assertTrue(activity.rows().isEmpty())

        // Restores the real server before tapping retry, so the retry loads the links.
        configureLinks()
        activity.findViewById<View>(R.id.btn_retry).performClick()
        idleUntil { activity.rows().isNotEmpty() }
        assertTrue(!activity.errorShown())
    }

    @Test
    fun anErrorAnsweredByTheServerShowsItsMessage() {
        // Logs in with a different user's token. The server answers that user with an error, and
        // the screen must show the server's own message text.
        configureLinks(token = AppDriver.token("alumna2", "alumna2123"))
        val activity = start(LinksActivity::class.java)
        idleUntil { activity.errorShown() }
        assertEquals("El servicio ENLACES no está disponible para este usuario", activity.errorText())
    }

    @Test
    fun eachAboutRowStartsItsIntent() {
        val activity = open(com.altevel.mobile.R.id.nav_about)
        assertTrue(activity.shown() is AboutFragment)
        // Clicks the header inside the given row and returns the intent it started. Each call
        // takes one intent from the queue, so every assertion sees only the intent from its own
        // click.
        fun click(id: Int): Intent {
            activity.findViewById<View>(id).findViewById<View>(org.dratalia.mobile.about.R.id.header_component_container).performClick()
            return shadowOf(activity).nextStartedActivity
        }
        assertEquals("Dratalia University v1.0.0 (1)", activity.findViewById<TextView>(R.id.tv_version).text.toString())

        assertEquals("market://details?id=${app.packageName}", click(R.id.ac_rate).dataString)
        assertEquals("https://twitter.com/dratalia_university", click(R.id.ac_follow).dataString)
        assertEquals("${url}web/university", click(R.id.ac_visit).dataString)
        assertEquals("${url}web/privacy", click(R.id.ac_privacy).dataString)
        val mail = click(R.id.ac_support)
        // The support row builds a mail intent: a bare mailto URI, the address in EXTRA_EMAIL, and
        // the subject and body as extras. The body includes the version, build, edition and API
        // level.
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("mailto:", mail.dataString)
        assertArrayEquals(arrayOf("support@university.example"), mail.getStringArrayExtra(Intent.EXTRA_EMAIL))
        assertEquals("Dratalia University: support", mail.getStringExtra(Intent.EXTRA_SUBJECT))
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT)!!.contains("Version: 1.0.0\nBuild: 1\nEdition: DU\nAndroid API level: 35"))
        val share = click(R.id.ac_share)
        // Sharing is wrapped in a chooser, so the shared text is read from the intent nested in
        // EXTRA_INTENT.
        assertEquals(Intent.ACTION_CHOOSER, share.action)
        val shared = share.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals("https://play.google.com/store/apps/details?id=${app.packageName}", shared.getStringExtra(Intent.EXTRA_TEXT))
        // The accessibility row must be visible before it can be clicked.
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.ll_accesibility).visibility)
        assertEquals("${url}web/accessibility", click(R.id.ac_accesibility).dataString)
    }

    @Test
    fun webviewLoadsTheServiceUrlBackWalksItsHistoryAndTheWebButtonOpensTheBrowser() {
        val activity = open(com.altevel.mobile.R.id.nav_moodle)
        assertTrue(activity.shown() is WebviewFragment)
        assertEquals("Virtual campus", activity.supportActionBar!!.title)
        val web = activity.findViewById<WebView>(R.id.web_view)
        // The shadow WebView records the last URL it was asked to load instead of loading it.
        assertEquals("${url}moodle", shadowOf(web).lastLoadedUrl)
        assertTrue(web.settings.javaScriptEnabled)

        // The WebView's history once the page's link to the courses is followed (the shadow loads nothing).
        shadowOf(web).pushEntryToHistory("${url}moodle")
        shadowOf(web).pushEntryToHistory("${url}moodle/curso")
        // With two history entries, back moves the WebView to the previous page instead of closing
        // the screen.
        activity.onBackPressed()
        assertEquals("${url}moodle", web.url)
        assertFalse(activity.isFinishing)

        // The web button opens the WebView's current page in the browser, which after going back
        // is the first page again.
        activity.findViewById<View>(com.altevel.mobile.R.id.cl_web).performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("${url}moodle", intent.dataString)

        // Only one entry is left, so this back press finishes the activity.
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }
}
