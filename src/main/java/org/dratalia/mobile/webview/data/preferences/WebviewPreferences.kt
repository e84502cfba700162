/*
 * Stores the module name and URL taken from a WebviewModuleConfiguration as string preferences. It
 * also clears the module's state, including every WebView cookie. Each property reads from or
 * writes to its own preference key.
 */
package org.dratalia.mobile.webview.data.preferences

import android.content.Context
import android.webkit.CookieManager

import com.altevel.core.data.preferences.SigmaModulePreferences

import org.dratalia.mobile.webview.data.WebviewModuleConfiguration

class WebviewPreferences(context: Context) : SigmaModulePreferences<WebviewModuleConfiguration>(context) {

    override fun configureModule(configuration: WebviewModuleConfiguration) {
        module = configuration.module
        moduleUrl = configuration.url
    }

    /**
     * Falls back to a default when the key has never been written.
     */
    var module: String
        get() = getString(PREFERENCES_MODULE, "")
        set(value) = putString(PREFERENCES_MODULE, value)

    var moduleUrl: String
        get() = getString(PREFERENCES_MODULE_URL, "")
        set(value) = putString(PREFERENCES_MODULE_URL, value)

    override fun cleanModule() {
        // Only the module key is removed; the stored URL is left in place.
        remove(PREFERENCES_MODULE)
        val cookieManager = CookieManager.getInstance()
        // Removal runs asynchronously and the callback ignores its result.
        cookieManager.removeAllCookies { }
        // Writes the cookie store's current state to persistent storage.
        cookieManager.flush()
    }

    companion object {

        private const val PREFERENCES_MODULE = "module"
        private const val PREFERENCES_MODULE_URL = "url"
    }
}
