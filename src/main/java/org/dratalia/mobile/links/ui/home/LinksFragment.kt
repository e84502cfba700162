/*
 * Shows the module's links in a refreshable list, with a logo, a version line and error states.
 * After the view is created, setupBinding builds the adapter and pull-to-refresh, and
 * setUpObservers watches the view model's getLinksRequest. Each Resource update drives the refresh
 * indicator, the loading state, and either an error view with a retry action or a sorted list sent
 * to the adapter. Every reload, whether initial, on refresh or on retry, sets callGetLinks to true
 * and then calls getLinks.
 */
package org.dratalia.mobile.links.ui.home

import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.altevel.core.data.Status
import com.altevel.core.data.module.ModuleConfiguration
import com.altevel.core.data.preferences.SigmaModulePreferences
import com.altevel.core.ui.ToolbarBaseFragment
import com.altevel.core.util.getVersionCode
import com.altevel.core.util.getVersionName
import org.dratalia.mobile.links.R
import org.dratalia.mobile.links.data.model.Link
import org.dratalia.mobile.links.databinding.FragmentLinksHomeBinding
import org.dratalia.mobile.links.ui.Injectors
import org.dratalia.mobile.links.ui.adapters.LinkAdapter

class LinksFragment(): ToolbarBaseFragment<LinkAdapter, FragmentLinksHomeBinding>(
    R.layout.fragment_links_home
) {

    /**
     * Stays white until setupBinding parses the primary color; the certificate error reads it.
     */
    var intColor: Int = Color.WHITE

    internal val viewModel by viewModels<LinksViewModel> { viewModelFactory }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // viewModel is lazy and reads viewModelFactory on first access, so no use of viewModel
        // comes before this call.
        Injectors.inject(this)
        hideError()
        setupBinding()
        showBackButton(false)
        setToolbarTitle(getString(R.string.module_links_title))
        hideError()
        setUpObservers()
        viewModel.callGetLinks = true
        viewModel.getLinks()
    }

    private fun setUpObservers() {
        viewModel.getLinksRequest.observe(viewLifecycleOwner, Observer { resource ->
            if (binding.strLinksList.isRefreshing) {
                binding.strLinksList.isRefreshing = resource.status == Status.LOADING
            }

            showLoading(resource.status == Status.LOADING)

            if (resource.status == Status.ERROR_INVALID_CERTIFICATE) {
                showCertificateError(intColor, viewModel.getPreferences() as SigmaModulePreferences<ModuleConfiguration>)
            }
            else if (resource.status == Status.LOADING) {
                return@Observer
            }
            else if (resource.data == null && resource.status == Status.ERROR) {
                showError({
                    hideError()
                    viewModel.callGetLinks = true
                    viewModel.getLinks()
                }, getString(R.string.error_links_generico))

                return@Observer
            }
            else if (resource.data?.error == 0) {
                if (resource.data?.enlaces.isNullOrEmpty()) {
                    showError({
                        hideError()
                        viewModel.callGetLinks = true
                        viewModel.getLinks()
                    }, getString(R.string.error_empty_response_links))
                } else {
                    hideError()
                    resource.data?.enlaces?.let { enlaces -> setUpData(enlaces) }
                }
            } else {
                // This branch also catches a non-ERROR status with null data. For example, a
                // successful status with no data gives null == 0, which is false, so the generic
                // message is shown.
                var msgError = getString(R.string.error_links_generico)
                resource.data?.msgError?.let { message ->
                    msgError = message
                }

                showError({
                    hideError()
                    viewModel.callGetLinks = true
                    viewModel.getLinks()
                }, msgError)
            }
        })
    }


    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = FragmentLinksHomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    private fun setupBinding() {
        binding.apply {
            viewModel.logoId.let {
                setLogoImage(it)
            }

            tvVersion.text = context?.getString(R.string.links_version_text, viewModel.name, this@LinksFragment.activity?.applicationContext?.getVersionName(), this@LinksFragment.activity?.applicationContext?.getVersionCode().toString())

            // Color.parseColor throws IllegalArgumentException for a string it cannot parse, such
            // as one missing the leading "#".
            intColor = Color.parseColor(viewModel.primaryColor)
            ColorStateList.valueOf(intColor)
            // The adapter keeps intColor from this moment, so it must be parsed first.
            adapter = LinkAdapter(appExecutors, intColor) {
                openBrowser(it.url)
            }
            rvLinks.adapter = adapter

            // Pull-to-refresh uses the same reload path as the first load and the retry actions.
            strLinksList.setOnRefreshListener {
                viewModel.callGetLinks = true
                viewModel.getLinks()
            }
        }
    }

    private fun openBrowser(url: String) {
        // ACTION_VIEW with the parsed URI lets the system choose an app that can open it.
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(url)
        startActivity(intent)
    }

    private fun setLogoImage(image: Int) {
        binding.ivLogo.setImageResource(image)
    }

    private fun setUpData(links: List<Link>) {
        // sortedBy returns a new list in ascending order and is stable, so links with equal order
        // keep their received order.
        adapter.submitList(links.sortedBy { link -> link.order })
    }
}
