/*
 * Shows the user's citations in a list, fetched through HomeCitationsViewModel, with
 * pull-to-refresh and retry on errors. The view is inflated into the shared binding, then
 * injection, toolbar setup, adapter wiring and observer registration run before the first fetch is
 * requested. One observer turns each Resource state into the loading indicator, an error with a
 * retry action, or a list update. Every refresh or retry sets callGetCitations to true before
 * calling getCitations, because the view model ignores the call otherwise.
 */
package org.dratalia.mobile.citations.ui.home

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.altevel.core.data.Status
import com.altevel.core.data.models.BannerType
import com.altevel.core.data.module.ModuleConfiguration
import com.altevel.core.data.preferences.SigmaModulePreferences
import com.altevel.core.ui.ToolbarBaseFragment
import com.altevel.core.util.FragmentUtils
import org.dratalia.mobile.citations.R
import org.dratalia.mobile.citations.data.models.Citation
import org.dratalia.mobile.citations.databinding.FragmentCitationsHomeBinding
import org.dratalia.mobile.citations.ui.Injectors
import org.dratalia.mobile.citations.ui.home.adapters.CitationAdapter

class HomeCitationsFragment :
    ToolbarBaseFragment<CitationAdapter, FragmentCitationsHomeBinding>(R.layout.fragment_citations_home) {

    /**
     * Built lazily on first access using viewModelFactory, so nothing may touch it before
     * Injectors.inject has run in onViewCreated.
     */
    internal val homeViewModel: HomeCitationsViewModel by viewModels { viewModelFactory }

    /**
     * Holds the parsed primary color, shared by the adapter and the certificate error view.
     */
    var intColor: Int = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding: FragmentCitationsHomeBinding =
            FragmentCitationsHomeBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before setupBinding and setupObservers, which are the first code to read
        // homeViewModel.
        Injectors.inject(this)

        hideError()
        setToolbarTitle(getString(R.string.citations))
        setupBinding()
        setupObservers()
        // Fetches only when the flag is still true, so a recreated view on the same view model
        // gets the last result from LiveData instead of fetching again.
        homeViewModel.getCitations()
    }

    private fun setupBinding() {
        // Color.parseColor throws IllegalArgumentException if the preference string is not a valid
        // color such as "#1A73E8".
        intColor = Color.parseColor(homeViewModel.primaryColor)
        // The first callback shows the INFOLONGCLICK banner, and the second passes the tapped
        // item's plan, center and dates to FragmentUtils.createEvent.
        adapter = CitationAdapter(
            appExecutors,
            intColor,
            {
                showBanner(BannerType.INFOLONGCLICK)
            },
            { item ->
                FragmentUtils.createEvent(
                    this,
                    item.plan,
                    item.center,
                    false,
                    item.initDate,
                    item.endDate
                )
            }
        )
        binding.citationsList.adapter = adapter

        binding.strCitationList.setOnRefreshListener {
            // The flag must be set first, or the view model drops the refresh after the first
            // load.
            homeViewModel.callGetCitations = true
            homeViewModel.getCitations()
        }
    }

    private fun setupObservers() {
        homeViewModel.getCitationsRequest.observe(viewLifecycleOwner) { resource ->
            if (binding.strCitationList.isRefreshing) {
                binding.strCitationList.isRefreshing = resource.status == Status.LOADING
            } else {
                showLoading(resource.status == Status.LOADING)
            }

            when {
                // Branches are checked in order, so an invalid certificate wins over every other
                // state.
                resource.status == Status.ERROR_INVALID_CERTIFICATE -> {
                    showCertificateError(
                        intColor,
                        homeViewModel.getPreferences() as SigmaModulePreferences<ModuleConfiguration>
                    )
                }
                resource.status == Status.LOADING -> {
                    // Esperando la respuesta
                }
                // Only a failure with no body gets the generic message; a failure that still
                // carries data falls through to the later branches.
                resource.data == null && resource.status == Status.ERROR -> {
                    val listener = View.OnClickListener {
                        hideError()
                        homeViewModel.callGetCitations = true
                        homeViewModel.getCitations()
                    }
                    showError(
                        listener,
                        getString(R.string.error_citations_generico)
                    )
                }
                // A null data gives null here, not 0, so a success with no body goes to the else
                // branch with the generic message.
                resource.data?.error == 0 -> {
                    // Verificar si hay citas o mostrar mensaje de error
                    if (resource.data?.citations.isNullOrEmpty()) {
                        val listener = View.OnClickListener {
                            hideError()
                            homeViewModel.callGetCitations = true
                            homeViewModel.getCitations()
                        }
                        showError(listener, getString(R.string.error_empty_response))
                    } else {
                        resource.data?.citations?.let { citations ->
                            hideError()
                            setUpData(citations)
                        }
                    }
                }
                else -> {
                    // For example, data with error 3 and msgError "Sin servicio" shows that text,
                    // and a null msgError shows error_citations_generico.
                    val msgError = resource.data?.msgError ?: getString(R.string.error_citations_generico)
                    showError(
                        View.OnClickListener {
                            hideError()
                            homeViewModel.callGetCitations = true
                            homeViewModel.getCitations()
                        },
                        msgError
                    )
                }
            }
        }
    }

    private fun setUpData(citations: List<Citation>) {
        // The adapter is set in setupBinding, which runs before any observer callback can reach
        // this call.
        adapter?.submitList(citations)
    }
}
