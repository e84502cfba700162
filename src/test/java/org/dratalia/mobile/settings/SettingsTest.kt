package org.dratalia.mobile.settings

import android.content.Intent
import android.os.Looper
import androidx.appcompat.widget.Toolbar
import androidx.navigation.fragment.NavHostFragment
import com.altevel.core.util.toHexString
import com.altevel.core.util.toMd5
import okhttp3.OkHttpClient
import okhttp3.Request
import org.dratalia.mobile.settings.core.SettingsComponentBuilder
import org.dratalia.mobile.settings.data.SettingsModuleConfiguration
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

/** Logs in at the stand-in over HTTP, hashing like the app's core, and returns the token. */
fun standInToken(user: String, password: String): String {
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
fun idleUntil(done: () -> Boolean) {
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

    @Test
    fun activityHostsTheSettingsScreenWithItsToolbar() {
        SettingsComponentBuilder.build(app).configure(
            SettingsModuleConfiguration(
                userId = "", userToken = standInToken("alumno", "alumno123"),
                baseUrl = app.getString(R.string.server_url), apiSecret = app.getString(R.string.server_secret),
                primaryColor = "#1565C0", name = "Campus", nameShort = "Campus",
                defaultLanguage = "en", currentLanguage = null,
                languages = app.resources.getStringArray(R.array.settings_languages)
            )
        )
        val activity = Robolectric.buildActivity(SettingsActivity::class.java, Intent(app, SettingsActivity::class.java)).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        val host = activity.supportFragmentManager.findFragmentById(R.id.container) as NavHostFragment
        assertTrue(host.childFragmentManager.primaryNavigationFragment is SettingsFragment)
        assertEquals("Settings", activity.findViewById<Toolbar>(R.id.toolbar).title)
        assertEquals("English", activity.findViewById<android.widget.Spinner>(R.id.spinner_language).selectedItem)
        assertFalse(activity.findViewById<androidx.appcompat.widget.SwitchCompat>(R.id.switch_notification).isChecked)
    }
}
