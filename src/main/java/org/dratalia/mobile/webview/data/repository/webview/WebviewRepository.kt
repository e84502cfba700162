/*
 * Holds the executors, the push API and the module preferences. Dagger supplies all three through
 * the injected constructor, and the class declares no methods of its own.
 */
package org.dratalia.mobile.webview.data.repository.webview

import com.altevel.core.util.AppExecutors
import com.altevel.core.util.OpenForTesting

import javax.inject.Inject

import org.dratalia.mobile.webview.data.api.WebviewServiceApi
import org.dratalia.mobile.webview.data.preferences.WebviewPreferences

@OpenForTesting
class WebviewRepository @Inject constructor(
    private val appExecutors: AppExecutors,
    private val webviewServiceApi: WebviewServiceApi,
    private val webviewPreferences: WebviewPreferences
)
