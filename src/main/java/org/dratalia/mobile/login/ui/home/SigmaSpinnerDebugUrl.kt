package org.dratalia.mobile.login.ui.home

import android.content.Context
import android.net.Uri

import org.dratalia.mobile.login.R

/**
 * The targets of the login screen's debug spinner, built from the app's server setting. The
 * stored target position indexes this list, so its order is fixed.
 */
object SigmaSpinnerDebugUrl {

    /**
     * init must run before getList; reading context uninitialised throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var context: Context

    fun init(context: Context) {
        // The application context is kept so no activity is held alive.
        this.context = context.applicationContext
    }

    fun getList(): List<TargetInfo> {
        val url = context.getString(R.string.server_url)
        val secret = context.getString(R.string.server_secret)
        val uri = Uri.parse(url)
        // The same server reached through the name "localhost".
        val localhost = uri.buildUpon()
            .encodedAuthority(if (uri.port == -1) "localhost" else "localhost:${uri.port}").build().toString()
        return listOf(
            TargetInfo("Server", url, secret),
            TargetInfo("Server (localhost)", localhost, secret)
        )
    }
}
