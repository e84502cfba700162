/*
 * Checks how SigmaFirebaseMessagingService reacts to incoming messages, and how device push tokens
 * are registered with the StubServer and removed on logout. Messages are built from plain Bundles.
 * Tokens are written straight into Firebase Messaging's own preferences store, so the app reads
 * them as if Firebase had issued them. The token test depends on order: the token is stored first,
 * the launch copies it into AppPreferences, and only the login registers it on the server.
 */
package com.altevel.mobile

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.altevel.mobile.AppDriver.context
import com.altevel.mobile.AppDriver.idleUntil
import com.altevel.mobile.AppDriver.launch
import com.altevel.mobile.AppDriver.logIn
import com.altevel.mobile.core.SigmaFirebaseMessagingService
import com.altevel.mobile.data.preferences.AppPreferences
import com.google.android.material.navigation.NavigationView
import com.google.firebase.messaging.RemoteMessage
import java.io.File
import org.dratalia.stub.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class PushNotificationTest {

    private lateinit var server: StubServer

    @Before
    fun startServer() {
        server = AppDriver.startServer()
    }

    @After
    fun stopServer() {
        server.stop()
    }

    @Test
    fun aNotificationOpensTheAlertAndDataOnlyOpensNothing() {
        val service = Robolectric.buildService(SigmaFirebaseMessagingService::class.java).create().get()
        // A data-only message, without the gcm.n.* notification keys, must start no activity.
        service.onMessageReceived(RemoteMessage(Bundle().apply { putString("score", "3") }))
        assertNull(shadowOf(context).nextStartedActivity)

        // With the notification keys present, the service starts DisplayNotificationAlertActivity
        // with the title and body.
        service.onMessageReceived(RemoteMessage(Bundle().apply {
            putString("gcm.n.e", "1")
            putString("gcm.n.title", "Grades published")
            putString("gcm.n.body", "Your Algebra grade is available.")
        }))
        val intent = shadowOf(context).nextStartedActivity
        assertEquals(DisplayNotificationAlertActivity::class.java.name, intent.component?.className)

        // Setting up the alert activity shows an AlertDialog; its positive button must finish the
        // activity.
        val alert = Robolectric.buildActivity(DisplayNotificationAlertActivity::class.java, intent).setup().get()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("Grades published",
            dialog.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString())
        assertEquals("Your Algebra grade is available.",
            dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idleUntil { alert.isFinishing }
    }

    /** Puts [token] in Firebase Messaging's own token store, as a past registration would have. */
    private fun storeFirebaseToken(token: String) {
        // Writes both the empty file and the preferences entry. The entry's key embeds the sender
        // id from R.string.gcm_defaultSenderId, and its value holds the token with the current
        // time as timestamp.
        File(ContextCompat.getNoBackupFilesDir(context), "com.google.android.gms.appid-no-backup").createNewFile()
        val sender = context.getString(R.string.gcm_defaultSenderId)
        context.getSharedPreferences("com.google.android.gms.appid", 0).edit()
            .putString("|T|$sender|*", """{"token":"$token","appVersion":"1","timestamp":${System.currentTimeMillis()}}""")
            .commit()
    }

    @Test
    fun aNewTokenIsRegisteredWithNotificationsOnAndLogoutRemovesIt() {
        // Notifications off (before login): the token is only stored; the login registers it.
        storeFirebaseToken("device-token-1")
        val first = launch()
        // Before login, the token only reaches AppPreferences; nothing is sent to the server yet.
        idleUntil { AppPreferences(context).token == "device-token-1" }
        logIn(first.get(), "alumno", "alumno123")
        // The login registers the stored token under the user alumno.
        idleUntil { server.pushTokens("alumno") == listOf("device-token-1") }
        first.pause().stop().destroy()

        // A second token before relaunch simulates Firebase rotating it.
        storeFirebaseToken("device-token-2")
        val main = launch().get()
        // With the session still stored, the new token is registered on launch without logging in
        // again, and it is added after the first one.
        idleUntil { server.pushTokens("alumno") == listOf("device-token-1", "device-token-2") }

        main.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(R.id.nav_logout, 0)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Logout removes only the current device's token and leaves the earlier one on the server.
        idleUntil { server.pushTokens("alumno") == listOf("device-token-1") }
    }
}
