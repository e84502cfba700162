package org.dratalia.mobile.tutor

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.altevel.core.R as CoreR
import org.dratalia.mobile.citations.StubSession
import org.dratalia.mobile.citations.StubSession.rows
import org.dratalia.mobile.citations.StubSession.waitUntil
import org.dratalia.mobile.tutor.core.TutorComponentBuilder
import org.dratalia.mobile.tutor.data.TutorModuleConfiguration
import org.dratalia.mobile.tutor.ui.TutorActivity
import org.dratalia.mobile.tutor.ui.home.HomeTutorFragment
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

@RunWith(RobolectricTestRunner::class)
class TutorTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var server: StubServer

    @Before fun startServer() { server = StubSession.startServer() }
    @After fun stopServer() { server.stop() }

    private fun open(token: String = StubSession.token()): TutorActivity {
        TutorComponentBuilder.build(app).configure(
            TutorModuleConfiguration(
                userId = "1001", userToken = token, baseUrl = StubSession.baseUrl, apiSecret = StubSession.secret,
                primaryColor = "#2E7D32", name = "Campus", nameShort = "UC", defaultLanguage = null, currentLanguage = null
            )
        )
        return Robolectric.buildActivity(TutorActivity::class.java, Intent(app, TutorActivity::class.java)).setup().get()
    }

    private fun TutorActivity.loaded(): List<View> {
        val list = findViewById<RecyclerView>(R.id.tutor_list)!!
        waitUntil("the tutors") { (list.adapter?.itemCount ?: 0) > 0 }
        return rows(list)
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun activityHostsTheTutorScreenWithItsOwnToolbar() {
        val activity = open()
        val host = activity.supportFragmentManager.findFragmentById(R.id.container) as NavHostFragment
        waitUntil("the start screen") { host.childFragmentManager.fragments.any { it is HomeTutorFragment } }
        val toolbar = activity.findViewById<Toolbar>(R.id.toolbar)
        assertEquals(app.getString(R.string.tutoria), toolbar.title)
        assertEquals(Color.parseColor("#2E7D32"), (toolbar.background as ColorDrawable).color)
    }

    @Test
    fun listsTheTutorsByName() {
        val rows = open().loaded()
        assertEquals(listOf("Elena Ruiz Gómez", "Luis Martín Sanz"), rows.map { it.text(R.id.tv_tutor_name) })
        assertEquals(listOf("eruiz@universidad.example", "lmartin@universidad.example"), rows.map { it.text(R.id.tv_tutor_email) })
    }

    @Test
    fun tapShowsTheEmailHint() {
        val activity = open()
        activity.loaded()[0].findViewById<View>(R.id.info_container).performClick()
        assertTrue(activity.findViewById<View>(CoreR.id.banner_container).isShown)
        assertEquals(app.getString(CoreR.string.long_click_banner_email_text),
            activity.findViewById<TextView>(CoreR.id.banner_text).text.toString())
    }

    @Test
    fun longPressOpensAnEmailChooserToThatTutor() {
        val activity = open()
        assertTrue(activity.loaded()[1].findViewById<View>(R.id.info_container).performLongClick())
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val email = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SENDTO, email.action)
        assertEquals(Uri.parse("mailto:lmartin@universidad.example"), email.data)
    }

    @Test
    fun serverErrorShowsTheErrorViewAndRetryReloads() {
        val activity = open("expired-token")
        val error = activity.findViewById<View>(CoreR.id.error_container)
        waitUntil("the error view") { error.isShown }
        assertEquals("Sesión no válida: vuelve a identificarte", activity.findViewById<TextView>(CoreR.id.tv_error_text).text)

        TutorComponentBuilder.build(app).updateUserData(StubSession.token(), "1001")
        activity.findViewById<View>(CoreR.id.btn_retry).performClick()
        assertEquals(2, activity.loaded().size)
        assertFalse(error.isShown)
    }
}
