/*
 * Robolectric tests for the login screen against a local stub server listening on the same port as
 * the configured privacy and terms pages. Each test configures the login module through its
 * builder, starts LoginActivity, fills in and submits the form, and then polls the main looper
 * until a dialog appears or the activity finishes. They cover the screen's colours and logo, the
 * help text taken from the server, validation before sending, both server answers to a login, and
 * a server target chosen from the debug spinner. Login results are read from the builder's stored
 * preferences.
 */
package org.dratalia.mobile.login

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.os.Looper.getMainLooper
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatSpinner
import androidx.appcompat.widget.SwitchCompat
import com.google.android.material.textfield.TextInputLayout
import java.time.Duration
import org.dratalia.mobile.login.core.LoginComponentBuilder
import org.dratalia.mobile.login.data.LoginModuleConfiguration
import org.dratalia.mobile.login.ui.LoginActivity
import org.dratalia.mobile.login.ui.home.SigmaSpinnerDebugUrl
import org.dratalia.stub.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The login screen as the app starts it: the module configured from the server setting, then
 * LoginActivity, against the stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {

    private val app = RuntimeEnvironment.getApplication()
    private lateinit var server: StubServer

    @Before
    fun startServer() {
        // The port matches the privacy and terms URLs and the stored service URL checked below.
        server = StubServer.start(18089)
    }

    @After
    fun stopServer() {
        server.stop()
    }

    /**
     * Configures the module and then sets the spinner flag on the same builder's preferences.
     * Tests call it before starting the activity.
     */
    private fun configure(baseUrl: String = app.getString(R.string.server_url), spinner: Boolean = false) {
        val builder = LoginComponentBuilder.build(app)
        builder.configure(
            LoginModuleConfiguration(
                baseUrl = baseUrl,
                apiSecret = app.getString(R.string.server_secret),
                primaryColor = COLOR,
                name = "Test University",
                nameShort = "TU",
                defaultLanguage = "en",
                currentLanguage = null,
                privacyUrl = "http://127.0.0.1:18089/web/privacy",
                tosUrl = "http://127.0.0.1:18089/web/tos",
                logoId = R.drawable.ic_launcher
            )
        )
        // Only the spinner test passes true; every other test keeps the target spinner disabled.
        builder.loginPreferences.isSigmaTestWithSpinnerEnabled = spinner
    }

    private fun start(): LoginActivity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()

    private fun waitUntil(condition: () -> Boolean) {
        // The deadline is wall-clock time, 15 seconds from the first call.
        val deadline = System.currentTimeMillis() + 15_000
        while (true) {
            // Advances the looper 10 ms each round so posted and delayed main-thread work runs
            // before the condition is checked.
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(10))
            if (condition()) return
            // The condition is checked before the deadline, so a condition met on the last round
            // still passes.
            assertTrue("timed out", System.currentTimeMillis() < deadline)
            // The sleep gives the network threads real time to answer.
            Thread.sleep(20)
        }
    }

    private fun logIn(activity: LoginActivity, user: String, password: String, accept: Boolean = true) {
        activity.findViewById<EditText>(R.id.tiet_username).setText(user)
        activity.findViewById<EditText>(R.id.tiet_password).setText(password)
        // The terms switch must be on for a valid submission, so callers turn it off to test the
        // terms check.
        activity.findViewById<SwitchCompat>(R.id.switch_privacity).isChecked = accept
        activity.findViewById<View>(R.id.btn_login).performClick()
        // Runs only the work already posted; server answers still need waitUntil.
        shadowOf(getMainLooper()).idle()
    }

    /**
     * The latest dialog Robolectric has seen, or null when none has been shown yet.
     */
    private fun dialog() = ShadowDialog.getLatestDialog() as AlertDialog?

    private fun AlertDialog.title() = findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString()

    /**
     * Reads the platform's message view inside the AlertDialog.
     */
    private fun AlertDialog.message() = findViewById<TextView>(android.R.id.message)!!.text.toString()

    @Test
    fun opensWithLogoAndColourAndShowsTheServersHelp() {
        configure()
        val activity = start()
        val logo = activity.findViewById<ImageView>(R.id.iv_logo)
        // Checks that the logo drawable was created from the configured resource id.
        assertEquals(R.drawable.ic_launcher, shadowOf(logo.drawable).createdFromResId)
        val button = activity.findViewById<View>(R.id.btn_login)
        // The login button's background must be a plain colour drawable in the configured primary
        // colour.
        assertEquals(Color.parseColor(COLOR), (button.background as ColorDrawable).color)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.toolbar).visibility)

        val help = activity.findViewById<View>(R.id.ib_help)
        // The help button only becomes visible after the server's information request returns, so
        // the test waits for it.
        waitUntil { help.visibility == View.VISIBLE }
        help.performClick()
        shadowOf(getMainLooper()).idle()
        val dialog = dialog()!!
        assertEquals("Test University", dialog.title())
        // The dialog's title is the configured university name, and its message is the text the
        // server returned.
        assertEquals("Accede con el usuario y la contraseña de tu cuenta de la universidad.", dialog.message())
    }

    @Test
    fun checksTheFieldsTheTermsAndTheNetworkBeforeSending() {
        configure()
        val activity = start()
        val required = app.getString(R.string.login_validation_error)
        val username = activity.findViewById<TextInputLayout>(R.id.et_login_username)
        val password = activity.findViewById<TextInputLayout>(R.id.et_login_password)

        // With both fields empty, each field shows the required error and its error icon, and no
        // dialog opens.
        logIn(activity, "", "")
        assertEquals(required, username.error)
        assertEquals(required, password.error)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.icon_error_username).visibility)
        assertNull(dialog())

        logIn(activity, "alumno", "")
        assertNull(username.error)
        // A cleared username error hides its icon with INVISIBLE, not GONE.
        assertEquals(View.INVISIBLE, activity.findViewById<View>(R.id.icon_error_username).visibility)
        assertEquals(required, password.error)
        assertNull(dialog())

        logIn(activity, "alumno", "alumno123", accept = false)
        assertNull(password.error)
        assertEquals(app.getString(R.string.terms_and_conditions_error), dialog()!!.message())
        // The terms dialog is dismissed so the next step is checked against its own dialog.
        dialog()!!.dismiss()

        val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With no active network, the screen shows the network dialog instead of sending the
        // request, and stays open.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        logIn(activity, "alumno", "alumno123")
        assertEquals(app.getString(R.string.network_problem_dialog), dialog()!!.title())
        assertEquals(app.getString(R.string.login_error_message), dialog()!!.message())
        assertFalse(activity.isFinishing)
    }

    @Test
    fun aWrongPasswordShowsTheServersMessage() {
        configure()
        val activity = start()
        logIn(activity, "alumno", "wrong")
        waitUntil { dialog() != null }
        assertEquals("Test University", dialog()!!.title())
        assertEquals("Usuario o contraseña incorrectos", dialog()!!.message())
        assertFalse(activity.isFinishing)
        // A rejected login leaves the stored user token as an empty string.
        assertEquals("", LoginComponentBuilder.build(app).userToken)
    }

    @Test
    fun theRightPasswordStoresTheProfileAndFinishesWithOk() {
        configure()
        val activity = start()
        logIn(activity, "alumno", "alumno123")
        // A successful login finishes the activity with RESULT_OK.
        waitUntil { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)

        val login = LoginComponentBuilder.build(app)
        // The token must be 32 characters long, and the user id, name, student flag and services
        // are taken from the server's profile.
        assertEquals(32, login.userToken.length)
        assertEquals("1001", login.userId)
        assertEquals("Ana Pérez García", login.username)
        assertTrue(login.isStudent)
        assertEquals(
            listOf("HOME", "SAMOV", "CALENDAR", "ENCUESTAS", "CITACIONES", "TUTORPAT", "MOODLEURL", "ENLACES", "ABOUT", "SETTINGS"),
            login.profileServices
        )
        assertEquals("http://127.0.0.1:18089/moodle", login.loginPreferences.getServiceUrl("MOODLEURL"))
    }

    @Test
    fun aTargetPickedInTheDebugSpinnerIsStoredAndUsed() {
        // The configured URL has no server: requests succeed only through the spinner's targets.
        configure(baseUrl = "http://127.0.0.1:18090/", spinner = true)
        val activity = start()
        val spinner = activity.findViewById<AppCompatSpinner>(R.id.urlSpinner)
        val help = activity.findViewById<View>(R.id.ib_help)
        val prefs = LoginComponentBuilder.build(app).loginPreferences
        assertEquals(View.VISIBLE, spinner.visibility)
        // With the spinner enabled, the stored base URL starts as the app's server URL resource,
        // not the address passed to configure.
        assertEquals(app.getString(R.string.server_url), prefs.baseUrl)
        waitUntil { help.visibility == View.VISIBLE }

        val target = SigmaSpinnerDebugUrl.getList()[1]
        spinner.setSelection(1)
        // Choosing an entry in the spinner stores its position, and the test waits for that before
        // reading the new values.
        waitUntil { prefs.getLastForcedTargetPosition() == 1 }
        // The chosen target's URL and secret replace the stored base URL and API secret.
        assertEquals(target.url, prefs.baseUrl)
        assertEquals(target.secret, prefs.apiSecret)
        // Switching targets makes the help button reload, so the test waits for it to become
        // visible again.
        waitUntil { help.visibility == View.VISIBLE }

        logIn(activity, "profesor", "profesor123")
        waitUntil { activity.isFinishing }
        // The chosen target is kept after login, and this teacher account is stored as not a
        // student.
        assertEquals(target.url, prefs.baseUrl)
        assertFalse(LoginComponentBuilder.build(app).isStudent)
    }

    companion object {
        /**
         * The primary colour passed to the module and checked against the login button's
         * background.
         */
        private const val COLOR = "#2E7D32"
    }
}
