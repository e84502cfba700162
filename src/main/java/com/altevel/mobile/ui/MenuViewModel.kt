/*
 * Holds one mutable Menu and republishes it through menuModel after each change. Each public
 * setter passes a single named argument to updateMenu, which leaves fields whose arguments are
 * null unchanged.
 */
package com.altevel.mobile.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.altevel.mobile.ui.model.Menu
import javax.inject.Inject

class MenuViewModel
@Inject
constructor() : ViewModel() {

    private var menu = Menu(false, "", "")
    val menuModel = MutableLiveData<Menu>()

    init {
        // postValue queues this first emission for the main thread, so it arrives after
        // construction returns.
        menuModel.postValue(menu)
    }

    fun updateMenuUserName(userName: String) {
        updateMenu(userName = userName)
    }

    fun updateMenuIsStudent(isStudent: Boolean) {
        updateMenu(isStudent = isStudent)
    }

    fun updateMenuPhotoPath(photoPath: String) {
        updateMenu(photoPath = photoPath)
    }

    // Edits the shared Menu in place and sets that same instance again, so observers hold an
    // object that later calls will change. For example, updateMenuIsStudent(true) changes only
    // isStudent and keeps the current user name and photo path.
    private fun updateMenu(userName: String? = null,
                           isStudent: Boolean? = null,
                           photoPath: String? = null) {
        menu.userName = userName ?: menu.userName
        menu.isStudent = isStudent ?: menu.isStudent
        menu.userPhotoPath = photoPath ?: menu.userPhotoPath
        menuModel.value = menu
    }
}
