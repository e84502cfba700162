/*
 * Holds the login screen's state and drives its two server calls. doLogin and getInfo push an
 * Event into a trigger LiveData, and the matching switchMap calls LoginRepository and exposes its
 * Resource stream. loginModel supplies the credentials as they are at that moment. Display
 * settings are copied from LoginPreferences once when the view model is built, while the debug
 * target position and the certificate-logout flag read and write preferences directly.
 */
package org.dratalia.mobile.login.ui.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap

import com.altevel.core.data.Resource
import com.altevel.core.util.Event
import com.altevel.core.util.OpenForTesting

import javax.inject.Inject

import org.dratalia.mobile.login.data.model.InfoResponse
import org.dratalia.mobile.login.data.model.LoginModel
import org.dratalia.mobile.login.data.model.LoginResponse
import org.dratalia.mobile.login.data.preferences.LoginPreferences
import org.dratalia.mobile.login.data.repository.qualifications.LoginRepository
import org.dratalia.mobile.login.di.LoginScope

@OpenForTesting
@LoginScope
class LoginViewModel @Inject constructor(
    private val loginPreferences: LoginPreferences,
    private val loginRepository: LoginRepository
) : ViewModel() {

    /**
     * Shared with the view; the credentials sent are whatever this model holds when the login
     * Event fires.
     */
    val loginModel = LoginModel()

    /**
     * True while a login request runs; doLogin does nothing meanwhile.
     */
    var doingLogin = false

    /**
     * Read once from the module configuration stored in preferences.
     */
    val primaryColor: String = loginPreferences.primaryColor
    val name: String = loginPreferences.name
    val logoId: Int = loginPreferences.getLogoId()
    val tosUrl: String = loginPreferences.getTosUrl()
    val privacyUrl: String = loginPreferences.getPrivacyUrl()

    /**
     * Stored, since the app re-applies the same debug target after login.
     */
    var lastForcedTargetPosition: Int
        get() = loginPreferences.getLastForcedTargetPosition()
        set(value) = loginPreferences.setLastForcedTargetPosition(value)

    private val login: MutableLiveData<Event<Unit>> = MutableLiveData()

    /**
     * No request starts until login has a value, and each new Event replaces the previous
     * repository LiveData as the source.
     */
    var loginRequest: LiveData<Resource<LoginResponse>> = login.switchMap {
        loginRepository.login(loginModel)
    }

    private val info: MutableLiveData<Event<Unit>> = MutableLiveData()

    var getInfoRequest: LiveData<Resource<InfoResponse>> = info.switchMap {
        loginRepository.getInfo()
    }

    /**
     * doingLogin is not reset here, so something observing loginRequest has to set it back to
     * false, or every later call does nothing.
     */
    fun doLogin() {
        if (!doingLogin) {
            doingLogin = true
            login.value = Event(Unit)
        }
    }

    /**
     * This has no guard like doLogin, so each call fires a new info request.
     */
    fun getInfo() {
        info.value = Event(Unit)
    }

    fun clearFields() {
        loginModel.setUsername("")
        loginModel.setPassword("")
    }

    fun isSigmaTestWithSpinnerEnabled(): Boolean = loginPreferences.isSigmaTestWithSpinnerEnabled

    /**
     * Only the url and secret go to preferences; the target's label is not stored.
     */
    fun forceSetTarget(target: TargetInfo) = loginPreferences.forceSetTarget(target.url, target.secret)

    /**
     * Sets the certificate-logout flag; the login screen clears it each time it resumes, since a
     * user here is already logged out.
     */
    fun setLoginPreferences(isCertificateLogout: Boolean) {
        loginPreferences.isCertificateLogout = isCertificateLogout
    }
}
