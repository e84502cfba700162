/*
 * Exposes the module URL and name by reading WebviewPreferences on each access rather than caching
 * them, so any change in the preferences shows up on the next read.
 */
package org.dratalia.mobile.webview.ui.home

import androidx.lifecycle.ViewModel
import com.altevel.core.util.OpenForTesting
import javax.inject.Inject
import org.dratalia.mobile.webview.data.preferences.WebviewPreferences
import org.dratalia.mobile.webview.data.repository.webview.WebviewRepository
import org.dratalia.mobile.webview.di.WebviewScope

@WebviewScope
@OpenForTesting
class WebviewViewModel @Inject constructor(
    private val webviewPreferences: WebviewPreferences,
    private val webviewRepository: WebviewRepository,
) : ViewModel() {

    val url: String
        get() = webviewPreferences.moduleUrl

    val moduleName: String
        get() = webviewPreferences.module
}
