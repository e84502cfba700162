/*
 * Wraps the login and info endpoints of LoginServiceApi in NetworkBoundResource objects exposed as
 * LiveData. Neither request reads a local cache, because shouldFetch is always true and loadFromDb
 * returns null. A login response counts as correct only with errorCode 0, a token and at least one
 * profile. The profile chosen by getProfile then supplies the user id, student flag and services,
 * which are written to LoginPreferences together with the token and full name.
 */
package org.dratalia.mobile.login.data.repository.qualifications

import androidx.lifecycle.LiveData
import com.altevel.core.data.Resource
import com.altevel.core.data.api.ApiResponse
import com.altevel.core.data.repository.NetworkBoundResource
import com.altevel.core.util.AppExecutors
import com.altevel.core.util.OpenForTesting
import javax.inject.Inject
import org.dratalia.mobile.login.data.api.LoginServiceApi
import org.dratalia.mobile.login.data.model.InfoResponse
import org.dratalia.mobile.login.data.model.LoginModel
import org.dratalia.mobile.login.data.model.LoginProfile
import org.dratalia.mobile.login.data.model.LoginResponse
import org.dratalia.mobile.login.data.preferences.LoginPreferences

/**
 * Repositorio que trata con instancias de
 * [LoginServiceApi] como única fuente de datos.
 */
@OpenForTesting
class LoginRepository @Inject constructor(
    private val appExecutors: AppExecutors,
    private val loginServiceApi: LoginServiceApi,
    private val loginPreferences: LoginPreferences
) {

    /**
     * Inicia sesión y guarda los datos del perfil elegido.
     *
     * @return la respuesta del login.
     */
    fun login(loginModel: LoginModel): LiveData<Resource<LoginResponse>> {
        return object : NetworkBoundResource<LoginResponse, LoginResponse>(appExecutors) {
            override fun saveCallResult(response: LoginResponse) {
                // The !! relies on a non-empty profile list, which is the same condition
                // isDataFromNetworkCorrect requires.
                val profile = getProfile(response.profiles)!!
                loginPreferences.updateUserData(response.token, profile.userId)
                loginPreferences.setUsername(response.fullName ?: "")
                loginPreferences.setIsStudent(profile.isStudent)
                loginPreferences.setProfileServices(profile.services)
            }

            override fun shouldFetch(data: LoginResponse?): Boolean = true

            override fun loadFromDb(): LiveData<LoginResponse>? = null

            /**
             * Null LiveData values for username or password are sent as empty strings.
             */
            override fun createCall(): LiveData<ApiResponse<LoginResponse>> =
                loginServiceApi.login(
                    loginModel.username.value ?: "",
                    loginModel.password.value ?: ""
                )

            override fun isDataFromNetworkCorrect(data: LoginResponse?): Boolean {
                // getProfile returns null only for an empty list, so this last check rejects
                // responses whose profiles list is empty.
                return data != null && data.errorCode == 0 && data.token != null && data.profiles != null
                        && getProfile(data.profiles) != null
            }
        }.asLiveData()
    }

    /**
     * Devuelve el perfil con clave "A" o, si no lo hay, el primero.
     */
    fun getProfile(profiles: List<LoginProfile>): LoginProfile? {
        if (profiles.isNotEmpty()) {
            // For keys [B, A, C] the A profile is returned, and for [B, C] the B profile; with two
            // A entries the earlier one wins.
            return profiles.firstOrNull { it.profileKey == "A" } ?: profiles.first()
        }
        return null
    }

    fun getInfo(): LiveData<Resource<InfoResponse>> {
        return object : NetworkBoundResource<InfoResponse, InfoResponse>(appExecutors) {
            /**
             * Info responses are not persisted.
             */
            override fun saveCallResult(response: InfoResponse) {
            }

            override fun shouldFetch(data: InfoResponse?): Boolean = true

            override fun loadFromDb(): LiveData<InfoResponse>? = null

            override fun createCall(): LiveData<ApiResponse<InfoResponse>> =
                loginServiceApi.getInfo()

            /**
             * Every info response, including null data, is treated as correct.
             */
            override fun isDataFromNetworkCorrect(data: InfoResponse?): Boolean = true
        }.asLiveData()
    }
}
