package org.dratalia.mobile.settings

import android.content.Intent
import android.os.Looper
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SwitchCompat
import androidx.appcompat.widget.Toolbar
import androidx.navigation.fragment.NavHostFragment
import com.altevel.core.util.toHexString
import com.altevel.core.util.toMd5
import java.time.Duration
import okhttp3.OkHttpClient
import okhttp3.Request
import org.dratalia.mobile.settings.core.SettingsComponentBuilder
import org.dratalia.mobile.settings.data.SettingsModuleConfiguration
import org.dratalia.mobile.settings.data.preferences.SettingsPreferences
import org.dratalia.mobile.settings.ui.SettingsActivity
import org.dratalia.mobile.settings.ui.home.SettingsFragment
import org.dratalia.stub.StubServer
import org.json.JSONObject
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

/** Logs in at the stand-in over HTTP, hashing like the app's core, and returns the token. */
private fun standInToken(user: String, password: String): String {
    val app = RuntimeEnvironment.getApplication()
    // Hashed values sorted by key: metodo, password, secreto, usuario.
    val hash = toHexString(toMd5(listOf("identificacion", password, app.getString(R.string.server_secret), user).joinToString("~")))
    val url = app.getString(R.string.server_url) +
        "AdvancedProtocolRedirector/resources/identificacion?usuario=$user&password=$password&hash=$hash"
    return OkHttpClient().newCall(Request.Builder().url(url).build()).execute().use {
        JSONObject(it.body!!.string()).getString("token")
    }
}

/** Idles the main looper until done() holds (network and disk work run on their own threads). */
private fun idleUntil(done: () -> Boolean) {
    repeat(100) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        Thread.sleep(50)
    }
    throw AssertionError("condition not reached")
}

@RunWith(RobolectricTestRunner::class)
class SettingsTest {

    private val app = RuntimeEnvironment.getApplication()
    private lateinit var server: StubServer

    @Before
    fun startServer() {
        server = StubServer.start(18089)
    }

    @After
    fun stopServer() {
        server.stop()
    }

    private fun configure(secret: String = app.getString(R.string.server_secret)) {
        SettingsComponentBuilder.build(app).configure(
            SettingsModuleConfiguration(
                userId = "", userToken = standInToken("alumno", "alumno123"),
                baseUrl = app.getString(R.string.server_url), apiSecret = secret,
                primaryColor = "#1565C0", name = "Campus", nameShort = "Campus",
                defaultLanguage = "en", currentLanguage = null,
                languages = app.resources.getStringArray(R.array.settings_languages)
            )
        )
    }

    private fun start(intent: Intent = Intent(app, SettingsActivity::class.java)): SettingsActivity {
        val activity = Robolectric.buildActivity(SettingsActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        return activity
    }

    private val SettingsActivity.spinner get() = findViewById<Spinner>(R.id.spinner_language)
    private val SettingsActivity.switch get() = findViewById<SwitchCompat>(R.id.switch_notification)

    private fun latestDialog() = ShadowDialog.getLatestDialog() as AlertDialog

    @Test
    fun activityHostsTheSettingsScreenWithItsToolbar() {
        configure()
        SettingsPreferences(app).setNotificationEnable(true)
        val activity = start()

        val host = activity.supportFragmentManager.findFragmentById(R.id.container) as NavHostFragment
        assertTrue(host.childFragmentManager.primaryNavigationFragment is SettingsFragment)
        assertEquals("Settings", activity.findViewById<Toolbar>(R.id.toolbar).title)
        assertEquals(listOf("Català", "English", "Español", "Euskara"),
            (0 until activity.spinner.count).map { activity.spinner.getItemAtPosition(it) })
        assertEquals("English", activity.spinner.selectedItem)
        assertTrue(activity.switch.isChecked)
    }

    @Test
    fun anotherLanguageRestartsInItOnConfirmAndCancelKeepsTheOld() {
        configure()
        val activity = start()

        activity.spinner.setSelection(2)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertEquals("Change language", latestDialog().findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString())
        latestDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertEquals("English", activity.spinner.selectedItem)
        assertEquals("en", SettingsPreferences(app).language)
        assertFalse(activity.isFinishing)

        activity.spinner.setSelection(2)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        latestDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("es", SettingsPreferences(app).language)
        assertTrue(activity.isFinishing)
        val restart = shadowOf(activity).nextStartedActivity
        assertEquals(SettingsActivity::class.java.name, restart.component!!.className)
        val restarted = start(restart)
        assertEquals("es", restarted.resources.configuration.locales[0].language)
        assertEquals("Español", restarted.spinner.selectedItem)
    }

    @Test
    fun notificationsOnRegistersTheTokenAndOffRemovesIt() {
        configure()
        SettingsPreferences(app).token = "device-1"
        val activity = start()

        activity.switch.performClick()
        idleUntil { SettingsPreferences(app).isNotificationsEnable }
        assertEquals(listOf("device-1"), server.pushTokens("alumno"))

        activity.switch.performClick()
        idleUntil { !SettingsPreferences(app).isNotificationsEnable }
        assertEquals(emptyList<String>(), server.pushTokens("alumno"))
        assertFalse(activity.switch.isChecked)
    }

    @Test
    fun aServerErrorRevertsTheSwitchAndShowsTheDialog() {
        configure(secret = "wrong-secret")
        SettingsPreferences(app).token = "device-1"
        val activity = start()

        // The stand-in rejects the hash: its message is shown.
        activity.switch.performClick()
        idleUntil { ShadowDialog.getLatestDialog() != null }
        assertEquals("Firma (hash) de la petición no válida",
            latestDialog().findViewById<TextView>(android.R.id.message)!!.text.toString())
        assertFalse(activity.switch.isChecked)
        latestDialog().dismiss()

        // No server: the generic error text.
        server.stop()
        activity.switch.performClick()
        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertEquals(app.getString(R.string.error_title),
            latestDialog().findViewById<TextView>(android.R.id.message)!!.text.toString())
        assertFalse(activity.switch.isChecked)
        assertFalse(SettingsPreferences(app).isNotificationsEnable)
        assertTrue(server.pushTokens("alumno").isEmpty())
    }
}
