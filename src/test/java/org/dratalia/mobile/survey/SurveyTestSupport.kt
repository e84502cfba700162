package org.dratalia.mobile.survey

import android.app.Application
import android.os.Looper
import com.altevel.mobile.AppDriver
import org.dratalia.mobile.survey.core.SurveyComponentBuilder
import org.dratalia.mobile.survey.data.SurveyModuleConfiguration
import org.dratalia.mobile.survey.ui.Injectors
import org.dratalia.stub.StubServer
import org.robolectric.Shadows.shadowOf

/** Test helpers: a token from the stand-in, the module configured as the app does it, waiting. */
object SurveyTestSupport {

    const val COLOR = "#1565C0"

    /** Starts the stand-in on the app's port. */
    fun startServer(): StubServer = StubServer.start(18089)

    /** Configures the survey module for the user, as the app's ModuleHelper does. */
    fun configure(app: Application, user: String = "alumno", password: String = "alumno123") {
        // The module keeps one component per process; each test has its own application.
        Injectors.component = null
        // The token comes from the running server with these credentials, so startServer must come
        // first.
        val token = AppDriver.token(user, password)
        SurveyComponentBuilder.build(app).configure(
            SurveyModuleConfiguration(
                userId = user, userToken = token,
                baseUrl = app.getString(R.string.server_url), apiSecret = app.getString(R.string.server_secret),
                primaryColor = COLOR, name = "Surveys", nameShort = "Surveys",
                defaultLanguage = "en", currentLanguage = "en"
            )
        )
    }

    /** Runs the main looper, with short sleeps for OkHttp and Room threads, until the condition holds. */
    fun waitUntil(what: String, timeoutMs: Long = 15_000, condition: () -> Boolean) {
        // The deadline is fixed once; slow iterations count against it.
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            // Idling the main looper delivers posted work, such as LiveData values, before each
            // check.
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            // The condition is checked before the deadline, so one that holds on the last pass
            // still succeeds.
            if (System.currentTimeMillis() > end) throw AssertionError("Timed out waiting for: $what")
            // A short pause lets the OkHttp and Room threads make progress between checks.
            Thread.sleep(20)
        }
    }
}
