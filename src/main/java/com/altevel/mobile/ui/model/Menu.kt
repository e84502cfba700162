/*
 * Mutable holder for whether the user is a student, plus the user's name and an optional photo
 * path.
 */
package com.altevel.mobile.ui.model

data class Menu(
        var isStudent: Boolean,
        var userName: String,
        var userPhotoPath: String?
)
