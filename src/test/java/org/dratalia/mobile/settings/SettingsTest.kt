/*
 * Robolectric tests of the settings module, against a StubServer started before and stopped after
 * each test. The activity test configures the module directly, taking the language list from
 * resources unless one is passed. The other tests log alumno into the main app and open Settings
 * from the drawer. They then drive the language spinner and the notification switch, and check
 * SettingsPreferences, the dialogs shown and the push tokens the server holds for alumno.
 */
package org.dratalia.mobile.settings

import android.content.Intent
import android.os.Looper
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SwitchCompat
import androidx.appcompat.widget.Toolbar
import androidx.navigation.fragment.NavHostFragment
import com.altevel.mobile.AppDriver
import com.altevel.mobile.AppDriver.idleUntil
import com.altevel.mobile.AppDriver.launch
import com.altevel.mobile.AppDriver.logIn
import com.altevel.mobile.AppDriver.shownFragment
import com.altevel.mobile.MainActivity
import com.google.android.material.navigation.NavigationView
import java.time.Duration
import org.dratalia.mobile.settings.core.SettingsComponentBuilder
import org.dratalia.mobile.settings.data.SettingsModuleConfiguration
import org.dratalia.mobile.settings.data.preferences.SettingsPreferences
import org.dratalia.mobile.settings.ui.SettingsActivity
import org.dratalia.mobile.settings.ui.home.SettingsFragment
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
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class SettingsTest {

    private val app = RuntimeEnvironment.getApplication()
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
     * Defaults to the app's language array; passing an explicit empty array tests a module with no
     * languages.
     */
    private fun configure(languages: Array<String> = app.resources.getStringArray(R.array.settings_languages)) =
        SettingsComponentBuilder.build(app).configure(
            SettingsModuleConfiguration(
                userId = "", userToken = AppDriver.token("alumno", "alumno123"),
                baseUrl = app.getString(R.string.server_url), apiSecret = app.getString(R.string.server_secret),
                primaryColor = "#1565C0", name = "Campus", nameShort = "Campus",
                defaultLanguage = "en", currentLanguage = null,
                languages = languages
            )
        )

    @Test
    fun activityHostsTheSettingsScreenWithItsToolbar() {
        configure()
        val activity = Robolectric.buildActivity(SettingsActivity::class.java, Intent(app, SettingsActivity::class.java)).setup().get()
        // Idling the main looper runs the pending fragment work, so the nav host's fragment and
        // its spinner exist.
        shadowOf(Looper.getMainLooper()).idle()

        val host = activity.supportFragmentManager.findFragmentById(R.id.container) as NavHostFragment
        assertTrue(host.childFragmentManager.primaryNavigationFragment is SettingsFragment)
        val toolbar = activity.findViewById<Toolbar>(R.id.toolbar)
        assertEquals("Settings", toolbar.title)
        assertEquals(toolbar.title, activity.supportActionBar!!.title)
        // With currentLanguage null, the spinner is expected to show the default language's entry,
        // English.
        assertEquals("English", activity.findViewById<Spinner>(R.id.spinner_language).selectedItem)
    }

    @Test
    fun aModuleWithoutLanguagesIsStillConfigured() {
        configure(languages = emptyArray())
        // An empty array still stores a list holding one empty string.
        assertEquals(listOf(""), SettingsPreferences(app).languages)
    }

    /** Logs in as the student with every service and opens Settings from the drawer. */
    private fun openSettings(main: MainActivity = launch().get().also { logIn(it, "alumno", "alumno123") },
                             notifications: Boolean? = null): MainActivity {
        // A non-null value is written before the screen opens, so the switch starts in that state.
        // A null value leaves the preference as login set it.
        notifications?.let { SettingsPreferences(app).setNotificationEnable(it) }
        main.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(R.id.nav_settings, 0)
        // Waits until the drawer action has shown the settings fragment.
        idleUntil { shownFragment(main) is SettingsFragment }
        // The spinner reports its first selection after a layout pass.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        return main
    }

    /**
     * Both properties look the view up on each access, so they follow the fragment's current views
     * after Settings is reopened.
     */
    private val MainActivity.spinner get() = findViewById<Spinner>(R.id.spinner_language)
    private val MainActivity.switch get() = findViewById<SwitchCompat>(R.id.switch_notification)

    private fun latestDialog() = ShadowDialog.getLatestDialog() as AlertDialog

    private fun dialogText(id: Int) = latestDialog().findViewById<TextView>(id)!!.text.toString()

    @Test
    fun screenShowsTheCurrentLanguageAndTheNotificationsState() {
        val main = openSettings()
        assertEquals("Settings", main.supportActionBar!!.title)
        assertEquals(listOf("Català", "English", "Español", "Euskara"),
            (0 until main.spinner.count).map { main.spinner.getItemAtPosition(it) })
        assertEquals("Español", main.spinner.selectedItem)
        // Logging in turns notifications on.
        assertTrue(main.switch.isChecked)

        // The preferences are changed directly. Settings is then left for Home and reopened, so a
        // new fragment reads eu and notifications off.
        SettingsPreferences(app).setCurrentLanguage("eu")
        SettingsPreferences(app).setNotificationEnable(false)
        main.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(R.id.nav_home, 0)
        openSettings(main)
        assertEquals("Euskara", main.spinner.selectedItem)
        assertFalse(main.switch.isChecked)
    }

    @Test
    fun anotherLanguageRestartsInItOnConfirmAndCancelKeepsTheOld() {
        val main = openSettings()

        // Position 0 is Català. The idle lets the selection listener run and show the confirmation
        // dialog.
        main.spinner.setSelection(0)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertEquals("Change language", dialogText(androidx.appcompat.R.id.alertTitle))
        // Cancelling puts the spinner back to Español, keeps es stored and leaves the activity
        // running.
        latestDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertEquals("Español", main.spinner.selectedItem)
        assertEquals("es", SettingsPreferences(app).getCurrentLanguage())
        assertFalse(main.isFinishing)

        main.spinner.setSelection(0)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        // Confirming stores ca, finishes the activity and starts MainActivity again, which the
        // test then builds from the recorded intent.
        latestDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("ca", SettingsPreferences(app).getCurrentLanguage())
        // Only the surveys are cleaned: notifications stay on.
        assertTrue(SettingsPreferences(app).isNotificationsEnable)
        assertTrue(main.isFinishing)
        val restart = shadowOf(main).nextStartedActivity
        assertEquals(MainActivity::class.java.name, restart.component!!.className)

        val restarted = Robolectric.buildActivity(MainActivity::class.java, restart).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // The restarted activity runs in Catalan, as the framework's own Catalan cancel label
        // shows.
        assertEquals("ca", restarted.resources.configuration.locales[0].language)
        assertEquals("Cancel·la", restarted.getString(android.R.string.cancel))
        // The app has no Catalan strings: the default ones are shown.
        openSettings(restarted)
        assertEquals("Settings", restarted.supportActionBar!!.title)
        assertEquals("Català", restarted.spinner.selectedItem)
    }

    @Test
    fun notificationsOnRegistersTheStoredTokenAndOffRemovesIt() {
        // Notifications start off, so the first click turns them on.
        val main = openSettings(notifications = false)
        SettingsPreferences(app).token = "device-1"

        main.switch.performClick()
        idleUntil { SettingsPreferences(app).isNotificationsEnable }
        // Switching on registers the device token stored in preferences for alumno on the server.
        // Switching off removes it and leaves the switch unchecked.
        assertEquals(listOf("device-1"), server.pushTokens("alumno"))

        main.switch.performClick()
        idleUntil { !SettingsPreferences(app).isNotificationsEnable }
        assertEquals(emptyList<String>(), server.pushTokens("alumno"))
        assertFalse(main.switch.isChecked)
    }

    @Test
    fun aServerErrorRevertsTheSwitchAndShowsTheDialog() {
        val main = openSettings(notifications = false)
        SettingsPreferences(app).token = "device-1"

        // The stand-in rejects the request's hash: its message is shown.
        SettingsPreferences(app).forceSetTarget(app.getString(R.string.server_url), "wrong-secret")
        main.switch.performClick()
        idleUntil { ShadowDialog.getLatestDialog() != null }
        assertEquals("Firma (hash) de la petición no válida", dialogText(android.R.id.message))
        // The switch goes back off after the rejected request.
        assertFalse(main.switch.isChecked)
        // getLatestDialog keeps returning a dismissed dialog, so the next wait checks isShowing
        // instead of non-null.
        latestDialog().dismiss()

        // No server: the generic error text.
        server.stop()
        main.switch.performClick()
        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertEquals(app.getString(R.string.error_title), dialogText(android.R.id.message))
        assertFalse(main.switch.isChecked)
        assertFalse(SettingsPreferences(app).isNotificationsEnable)
        assertTrue(server.pushTokens("alumno").isEmpty())
    }
}
