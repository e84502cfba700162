/*
 * Loads the module URL into a WebView that runs JavaScript and accepts first- and third-party
 * cookies, and gives the toolbar an action that opens the current page in an external browser. The
 * binding is inflated in onCreateView and injection happens in onViewCreated. The viewModels
 * delegate reads viewModelFactory only on first access, which here comes after injection. Back
 * presses step through the WebView history first and report unhandled once it is empty.
 */
package org.dratalia.mobile.webview.ui.home

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebViewClient
import androidx.fragment.app.viewModels
import com.altevel.core.ui.OnBackPressed
import com.altevel.core.ui.ToolbarBaseFragment
import org.dratalia.mobile.webview.R
import org.dratalia.mobile.webview.databinding.FragmentWebviewHomeBinding
import org.dratalia.mobile.webview.ui.Injectors

class WebviewFragment : ToolbarBaseFragment<Any, FragmentWebviewHomeBinding>(
    R.layout.fragment_webview_home
), OnBackPressed {

    internal val viewModel: WebviewViewModel by viewModels { viewModelFactory }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must run before setupBinding and showWebToolbar, because both read viewModel, whose
        // factory comes from injection.
        Injectors.inject(this)

        hideError()
        setupBinding()
        setupObservers()

        showBackButton(false)
        showWebToolbar(viewModel.moduleName) {
            openBrowser(binding.webView.url)
        }
        hideError()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentWebviewHomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDetach() {
        super.onDetach()

        // A retained WebView must be detached from its old parent before it can be reused
        if (retainInstance) {
            if (binding.webView.parent is ViewGroup) {
                (binding.webView.parent as ViewGroup).removeView(binding.webView)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        showLoading(false)
    }

    private fun setupBinding() {
        val manager = CookieManager.getInstance()
        manager.setAcceptCookie(true)
        manager.setAcceptThirdPartyCookies(binding.webView, true)

        binding.webView.apply {
            // A plain WebViewClient keeps link navigation inside this WebView instead of handing
            // URLs to another app.
            webViewClient = WebViewClient()
            loadUrl(viewModel.url)
            settings.javaScriptEnabled = true
        }
    }

    private fun setupObservers() {
    }

    override fun onBackPressed(): Boolean {
        // Returning false lets the caller fall back to its default back behaviour when the page
        // has no history.
        return if (binding.webView.canGoBack()) {
            binding.webView.goBack()
            true
        } else false
    }

    private fun openBrowser(url: String) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }
}
