/*
 * Tests how LoginRepository handles login answers parsed from JSON strings by Gson. A fake service
 * API returns each answer as a successful response, and every executor runs its work on the
 * calling thread. Because of that, the repository's LiveData has already emitted its final
 * Resource when observeForever returns. The tests then check the Resource status and what was
 * written to the real LoginPreferences on the Robolectric application.
 */
package org.dratalia.mobile.login

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.altevel.core.data.Resource
import com.altevel.core.data.Status
import com.altevel.core.data.api.ApiResponse
import com.altevel.core.data.api.ApiSuccessResponse
import com.altevel.core.util.AppExecutors
import com.google.gson.Gson
import java.util.concurrent.Executor
import org.dratalia.mobile.login.data.api.LoginServiceApi
import org.dratalia.mobile.login.data.model.InfoResponse
import org.dratalia.mobile.login.data.model.LoginModel
import org.dratalia.mobile.login.data.model.LoginResponse
import org.dratalia.mobile.login.data.preferences.LoginPreferences
import org.dratalia.mobile.login.data.repository.qualifications.LoginRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * LoginRepository on server answers (JSON as the server sends it): which are accepted, and which
 * profile is stored.
 */
@RunWith(RobolectricTestRunner::class)
class LoginRepositoryTest {

    private val prefs = LoginPreferences(RuntimeEnvironment.getApplication())
    /**
     * Runs each task immediately on the calling thread, so the repository finishes inside the
     * login call with no looper or waiting.
     */
    private val direct = Executor { it.run() }

    private fun login(json: String): Resource<LoginResponse> {
        val api = object : LoginServiceApi {
            override fun login(username: String, password: String): LiveData<ApiResponse<LoginResponse>> =
                MutableLiveData(ApiSuccessResponse(200, Gson().fromJson(json, LoginResponse::class.java), "OK"))

            // Throws if called, so any test that reaches this would fail; the login path must
            // never request the server information.
            override fun getInfo(): LiveData<ApiResponse<InfoResponse>> = throw UnsupportedOperationException()
        }
        val values = mutableListOf<Resource<LoginResponse>>()
        // The observer collects every emission, and the last one is the finished result.
        LoginRepository(AppExecutors(direct, direct, direct), api, prefs).login(LoginModel()).observeForever { values += it }
        return values.last()
    }

    /**
     * Builds one profile with the given key, user id and services, each service with a null URL.
     */
    private fun profile(key: String, id: String, vararg services: String) =
        """{"clavePerfil":"$key","descripcionPerfil":"","idUsuario":"$id","identificado":true,
            "servicios":[${services.joinToString(",") { """{"serviceName":"$it","url":null}""" }}]}"""

    /**
     * A null token becomes the JSON literal null, because interpolating a null string writes null,
     * while a non-null token is wrapped in quotes. For example, a token T gives "token":"T" and a
     * null token gives "token":null.
     */
    private fun answer(token: String?, errorCode: Int, vararg profiles: String) =
        """{"token":${token?.let { "\"$it\"" }},"fullname":"Ana","urlDefault":"","errorCode":$errorCode,
            "msgError":null,"perfiles":[${profiles.joinToString(",")}]}"""

    @Test
    fun rejectsAnErrorCodeAMissingTokenOrNoProfileAndStoresNothing() {
        // Three rejected answers: a non-zero error code, a null token, and no profiles at all.
        for (json in listOf(
            answer("T", 1, profile("A", "1", "HOME")),
            answer(null, 0, profile("A", "1", "HOME")),
            answer("T", 0)
        )) {
            // The JSON string is passed as the assertion message, so a failure shows which case
            // broke.
            assertEquals(json, Status.ERROR_INVALID_DATA, login(json).status)
            assertEquals("", prefs.getUserToken())
        }
    }

    @Test
    fun storesTheStudentProfileOrElseTheFirst() {
        // The profile with key A is chosen even though it comes second; its id, student flag and
        // services are stored.
        assertEquals(Status.SUCCESS, login(answer("T1", 0, profile("P", "20", "ENLACES"), profile("A", "10", "HOME", "SAMOV"))).status)
        assertEquals("T1", prefs.getUserToken())
        assertEquals("10", prefs.getUserId())
        assertTrue(prefs.isStudent())
        assertEquals(listOf("HOME", "SAMOV"), prefs.getProfileServices())

        // When no profile has key A, the first one is stored and the user is not marked as a
        // student.
        assertEquals(Status.SUCCESS, login(answer("T2", 0, profile("P", "20", "ENLACES"), profile("X", "30", "HOME"))).status)
        assertEquals("20", prefs.getUserId())
        assertFalse(prefs.isStudent())
        assertEquals(listOf("ENLACES"), prefs.getProfileServices())
    }
}
