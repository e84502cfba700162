package org.dratalia.mobile.samov

import android.app.Application
import com.altevel.core.util.toHexString
import com.altevel.core.util.toMd5
import com.google.gson.Gson
import com.google.gson.JsonObject
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import org.dratalia.mobile.samov.core.SamovComponentBuilder
import org.dratalia.mobile.samov.data.SamovModuleConfiguration
import org.robolectric.RuntimeEnvironment

/** The module's colour in the tests' configuration. */
const val SAMOV_COLOR = "#1565C0"

/**
 * Logs [user] in at the stand-in (GET identificacion, hashed like the app's core) and configures
 * the module the way the app does; returns the token.
 */
fun configureSamov(user: String = "alumno", password: String = "alumno123"): String {
    val app: Application = RuntimeEnvironment.getApplication()
    val baseUrl = app.getString(R.string.server_url)
    val secret = app.getString(R.string.server_secret)
    val params = sortedMapOf("usuario" to user, "password" to password,
        "metodo" to "identificacion", "secreto" to secret)
    val hash = toHexString(toMd5(params.values.joinToString("~")))
    val query = listOf("usuario" to user, "password" to password, "hash" to hash)
        .joinToString("&") { "${it.first}=${URLEncoder.encode(it.second, "UTF-8")}" }
    val connection = URL("${baseUrl}AdvancedProtocolRedirector/resources/identificacion?$query")
        .openConnection() as HttpURLConnection
    val body = Gson().fromJson(connection.inputStream.bufferedReader().readText(), JsonObject::class.java)
    val token = body.get("token").asString
    val userId = body.getAsJsonArray("perfiles")[0].asJsonObject.get("idUsuario").asString
    SamovComponentBuilder.build(app).configure(
        SamovModuleConfiguration(userId, token, baseUrl, secret, SAMOV_COLOR, "Grades", "Grades",
            defaultLanguage = "en", currentLanguage = "en")
    )
    return token
}
