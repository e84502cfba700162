/*
 * Keeps the typed credentials as observable LiveData and reports whether both are filled in.
 */
package org.dratalia.mobile.login.data.model

import androidx.lifecycle.MutableLiveData

class LoginModel {
    val username = MutableLiveData<String>()
    val password = MutableLiveData<String>()

    fun setUsername(username: String){
        this.username.value = username
    }

    fun setPassword(password: String){
        this.password.value = password
    }

    /**
     * Null or empty fails, but a value of only spaces still passes.
     */
    fun isUsernameValid() = !username.value.isNullOrEmpty()

    fun isPasswordValid() = !password.value.isNullOrEmpty()

    fun isValid() = isPasswordValid() && isUsernameValid()
}
