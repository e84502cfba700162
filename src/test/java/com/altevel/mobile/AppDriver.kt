package com.altevel.mobile

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.altevel.core.util.toHexString
import com.altevel.core.util.toMd5
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.net.URL
import java.net.URLEncoder
import java.time.Duration
import org.dratalia.mobile.login.ui.LoginActivity
import org.dratalia.stub.StubServer
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** Drives the app as its host does, for the shell's tests and the start (StartApp). */
object AppDriver {

    val context get() = RuntimeEnvironment.getApplication()

    /** Idles the main looper (with small sleeps for OkHttp and Room threads) until [condition]. */
    fun idleUntil(timeoutMs: Long = 30000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            check(System.currentTimeMillis() < end) { "Timed out waiting" }
            // Sleeping lets background threads post their work to the main looper between idles.
            Thread.sleep(20)
        }
    }

    /** A token from the stand-in's POST identificacion. */
    fun token(user: String = "alumno", password: String = "alumno123"): String = identify(user, password).get("token").asString

    /** The stand-in's answer to POST identificacion, the hash computed as the app's core does it. */
    fun identify(user: String, password: String): JsonObject {
        // sorted keys: metodo, password, secreto, usuario
        val hash = toHexString(toMd5(listOf("identificacion", password, context.getString(R.string.server_secret), user).joinToString("~")))
        // The password is URL-encoded so that characters such as & or = cannot split the form
        // fields.
        val connection = URL(context.getString(R.string.server_url) + "AdvancedProtocolRedirector/resources/identificacion")
            .openConnection().apply { doOutput = true }
        connection.getOutputStream().use {
            it.write(("usuario=" + URLEncoder.encode(user, "UTF-8") + "&password=" + URLEncoder.encode(password, "UTF-8") +
                "&hash=$hash").toByteArray())
        }
        // HttpURLConnection throws on a status of 400 or above, so a rejected login fails here
        // instead of returning JSON.
        return JsonParser().parse(connection.getInputStream().reader().readText()).asJsonObject
    }

    /** Starts the stand-in on the app's port. */
    fun startServer(): StubServer = StubServer.start(StubServer.DEFAULT_PORT)

    /** Lets [view]'s window draw frames for a second, so animations such as the drawer's run. */
    fun drawFrames(view: View) {
        // The bitmap must match the root's size. A root that has not been laid out has width 0,
        // and createBitmap then throws.
        val canvas = Canvas(Bitmap.createBitmap(view.rootView.width, view.rootView.height, Bitmap.Config.ARGB_8888))
        // 30 steps of 40 ms advance the main looper's clock by 1200 ms in total.
        repeat(30) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(40))
            view.rootView.draw(canvas)
        }
    }

    /** Starts MainActivity with the launcher intent. */
    fun launch(): ActivityController<MainActivity> {
        // Each test has a new Application: Firebase must not keep the previous one (nor its token store).
        FirebaseApp.clearInstancesForTest()
        // clearStoreForTest is not public, so it is reached by reflection, and invoke(null) relies
        // on it being static. Renaming it fails at runtime with NoSuchMethodException.
        FirebaseMessaging::class.java.getDeclaredMethod("clearStoreForTest").apply { isAccessible = true }.invoke(null)
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            .setClass(context, MainActivity::class.java)
        return Robolectric.buildActivity(MainActivity::class.java, intent).setup()
    }

    /** Starts the login screen MainActivity asked for, as the system would; returns its request. */
    fun startLogin(main: MainActivity): Pair<Intent, ActivityController<LoginActivity>> {
        // Reading nextStartedActivityForResult consumes the request, so later checks in the same
        // test no longer see it.
        val request = shadowOf(main).nextStartedActivityForResult
        assertEquals(LoginActivity::class.java.name, request.intent.component?.className)
        val login = Robolectric.buildActivity(LoginActivity::class.java, request.intent).setup()
        idleUntil { login.get().findViewById<View>(R.id.btn_login) != null }
        return request.intent to login
    }

    /** Logs in on the login screen and hands its result back to MainActivity. */
    fun logIn(main: MainActivity, user: String, password: String) {
        val (intent, controller) = startLogin(main)
        val login = controller.get()
        login.findViewById<EditText>(R.id.tiet_username).setText(user)
        login.findViewById<EditText>(R.id.tiet_password).setText(password)
        login.findViewById<SwitchCompat>(R.id.switch_privacity).isChecked = true
        login.findViewById<View>(R.id.btn_login).performClick()
        idleUntil { login.isFinishing }
        // Robolectric does not pass results between activities, so the login's result is handed to
        // MainActivity here.
        shadowOf(main).receiveResult(intent, shadowOf(login).resultCode, shadowOf(login).resultIntent)
        idleUntil { shownFragment(main) != null }
    }

    /** The fragment shown in MainActivity's `container`. */
    fun shownFragment(main: MainActivity): Fragment? =
        (main.supportFragmentManager.findFragmentById(R.id.container) as NavHostFragment)
            .childFragmentManager.fragments.firstOrNull()

    /** The visible texts under [view], in layout order. */
    fun texts(view: View): List<String> = when {
        // A hidden view hides all its children, so the walk stops at it.
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
