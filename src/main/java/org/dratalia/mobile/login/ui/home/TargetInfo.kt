/*
 * Holds one spinner target: its display name, URL and secret.
 */
package org.dratalia.mobile.login.ui.home

data class TargetInfo(
        val name: String,
        val url: String,
        val secret: String
)
