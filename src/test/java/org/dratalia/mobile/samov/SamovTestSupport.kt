package org.dratalia.mobile.samov

import android.app.Application
import com.altevel.mobile.AppDriver
import org.dratalia.mobile.samov.core.SamovComponentBuilder
import org.dratalia.mobile.samov.data.SamovModuleConfiguration
import org.robolectric.RuntimeEnvironment

/** The module's colour in the tests' configuration. */
const val SAMOV_COLOR = "#1565C0"

/**
 * Logs [user] in at the stand-in and configures the module the way the app does; returns the token.
 */
fun configureSamov(user: String = "alumno", password: String = "alumno123"): String {
    val app: Application = RuntimeEnvironment.getApplication()
    val baseUrl = app.getString(R.string.server_url)
    val secret = app.getString(R.string.server_secret)
    // Identifies at the server as a login would; the JSON body holds the token and the profiles.
    val body = AppDriver.identify(user, password)
    val token = body.get("token").asString
    // Always takes the first profile's idUsuario.
    val userId = body.getAsJsonArray("perfiles")[0].asJsonObject.get("idUsuario").asString
    // Tests call this before any module screen opens, since the module reads its user, token and
    // colour from here.
    SamovComponentBuilder.build(app).configure(
        SamovModuleConfiguration(userId, token, baseUrl, secret, SAMOV_COLOR, "Grades", "Grades",
            defaultLanguage = "en", currentLanguage = "en")
    )
    return token
}
