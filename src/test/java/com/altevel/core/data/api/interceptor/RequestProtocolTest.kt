/*
 * Checks the request as it leaves the OkHttp client built by CoreModule's Retrofit setup, with the
 * preferences configured in each test. send adds a final interceptor that records the request and
 * answers 200 with an empty body, so nothing reaches the network. expectedHash recomputes the
 * signature independently, so each test can compare it with the hash the client added. GET tests
 * read the query string, and POST tests read the form body.
 */
package com.altevel.core.data.api.interceptor

import org.robolectric.RuntimeEnvironment
import com.altevel.core.TestConfiguration
import com.altevel.core.TestPreferences
import com.altevel.core.data.module.ModuleConfiguration
import com.altevel.core.data.preferences.SigmaModulePreferences
import com.altevel.core.di.modules.CoreModule
import java.net.URLDecoder
import java.security.MessageDigest
import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The request as it leaves the client that CoreModule builds.
 */
@RunWith(RobolectricTestRunner::class)
class RequestProtocolTest {

    /**
     * Shared by the tests of one instance; each test configures or cleans it first, because
     * provideRetrofit reads it.
     */
    private val preferences = TestPreferences(RuntimeEnvironment.getApplication())

    /**
     * Sends request through client (CoreModule's by default) and returns it as it would reach the
     * server.
     */
    private fun send(request: Request, client: OkHttpClient = CoreModule.provideRetrofit(
        RuntimeEnvironment.getApplication(), preferences).callFactory() as OkHttpClient): Request {
        // Captured inside the interceptor. newBuilder appends this interceptor after the existing
        // ones, so it sees the request after CoreModule's interceptors have rewritten it.
        var sent: Request? = null
        client.newBuilder()
            .addInterceptor(Interceptor { chain ->
                sent = chain.request()
                Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1)
                    .code(200).message("OK").body("".toResponseBody()).build()
            }).build().newCall(request).execute().close()
        // This cannot be null, because execute runs the whole chain synchronously before it
        // returns.
        return sent!!
    }

    /**
     * MD5 hex of the values sorted by key and joined with "~", with metodo and secreto added.
     */
    private fun expectedHash(parameters: Map<String, String>, method: String) =
        MessageDigest.getInstance("MD5")
            .digest((parameters + mapOf("metodo" to method, "secreto" to "s3cr3t"))
                .toSortedMap().values.joinToString("~").toByteArray())
            .joinToString("") { "%02x".format(it) }

    @Test
    fun getCarriesHostTokenParametersAndHash() {
        preferences.configure(TestConfiguration())
        val sent = send(Request.Builder()
            .url("http://localhost/AdvancedProtocolRedirector/resources/obtenerFoto?b=2&encuesta=%7B%7D").build())

        // Scheme, host, port and path prefix are expected to come from the configured base URL in
        // place of localhost; the query is cleared so that only the base is compared.
        assertEquals("https://sigma.example.org:8443/AdvancedProtocolRedirector/resources/obtenerFoto",
            sent.url.newBuilder().query(null).build().toString())
        assertEquals("Bearer tok", sent.header("Authorization"))
        // Each parameter is read once by name, and queryParameter gives the first value of a
        // repeated key.
        val query = sent.url.queryParameterNames.associateWith { sent.url.queryParameter(it)!! }
        assertEquals("ANDROID", query["os"])
        assertEquals("true", query["multi"])
        assertEquals("tok", query["token"])
        assertEquals("1.0.0", query["av"])
        assertEquals("1", query["avc"])
        // With both language settings null in the default configuration, idioma is expected to
        // follow the device locale.
        assertEquals(java.util.Locale.getDefault().language, query["idioma"])
        // pais and time depend on the device and the clock, so only their presence is checked.
        assertTrue(query.containsKey("pais") && query.containsKey("time"))
        assertNull(query["pocket"])
        // The hash excludes itself and encuesta. For example, with only b=2 and os=ANDROID,
        // sorting the keys b, metodo, os and secreto gives the text 2~obtenerFoto~ANDROID~
        // followed by the configured secret.
        assertEquals(expectedHash(query - "hash" - "encuesta", "obtenerFoto"), query["hash"])
    }

    @Test
    fun postCarriesParametersAndHashInTheBody() {
        // An empty token should drop both the Authorization header and the token parameter.
        preferences.configure(TestConfiguration(userToken = ""))
        val sent = send(Request.Builder().url("http://localhost/api/guardar")
            .post(FormBody.Builder().add("b", "2").add("c", "100% C++ & más").build()).build())

        assertNull(sent.header("Authorization"))
        // The body is written out and split by hand, and each value is decoded back, so the
        // percent-encoding of the fields is checked too.
        val body = Buffer().also { sent.body!!.writeTo(it) }.readUtf8()
        val form = body.split("&").associate { it.substringBefore("=") to URLDecoder.decode(it.substringAfter("="), "UTF-8") }
        assertEquals("2", form["b"])
        // %, + and & must survive the encoding; an unencoded & would split the field in two.
        assertEquals("100% C++ & más", form["c"])
        assertEquals("ANDROID", form["os"])
        assertNull(form["token"])
        // For a POST, the form fields are signed instead of the query, and the method name is the
        // last path segment, guardar.
        assertEquals(expectedHash(form - "hash", "guardar"), form["hash"])
    }

    @Test
    @Suppress("UNCHECKED_CAST")
    fun anEmptyPostBodyHashesOnlyTheMethodAndTheSecret() {
        preferences.configure(TestConfiguration())
        // The client here has only HashInterceptor, which isolates hashing from CoreModule's other
        // interceptors; the cast is unchecked because TestPreferences is typed on
        // TestConfiguration.
        val sent = send(Request.Builder().url("http://localhost/api/vaciar").post(FormBody.Builder().build()).build(),
            OkHttpClient.Builder().addInterceptor(HashInterceptor(preferences as SigmaModulePreferences<ModuleConfiguration>)).build())

        val body = Buffer().also { sent.body!!.writeTo(it) }.readUtf8()
        // With no fields, only the keys metodo and secreto are hashed, which gives vaciar~
        // followed by the secret, and the body then holds nothing but the hash.
        assertEquals("hash=" + expectedHash(emptyMap(), "vaciar"), body)
    }

    @Test
    fun missingBaseUrlUsesThePlaceholder() {
        // After clean there is no base URL, so Retrofit is expected to fall back to localhost.
        preferences.clean()
        assertEquals("http://localhost/",
            CoreModule.provideRetrofit(RuntimeEnvironment.getApplication(), preferences).baseUrl().toString())
    }
}
