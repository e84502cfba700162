/*
 * Shows a pull-to-refreshable list of tutors. On view creation it injects dependencies, builds the
 * adapter using the view model's primary color, observes the view model's tutor request and starts
 * the first load. Each emitted resource first drives a loading indicator and then picks one state:
 * certificate error, error, empty result or the list. Every retry path sets the view model's
 * callGetTutor flag back to true before calling getTutor, because the call is otherwise ignored.
 */
package org.dratalia.mobile.tutor.ui.home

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
import org.dratalia.mobile.tutor.R
import org.dratalia.mobile.tutor.data.models.Tutor
import org.dratalia.mobile.tutor.databinding.FragmentTutorHomeBinding
import org.dratalia.mobile.tutor.ui.Injectors
import org.dratalia.mobile.tutor.ui.home.adapters.TutorAdapter

class HomeTutorFragment :
    ToolbarBaseFragment<TutorAdapter, FragmentTutorHomeBinding>(R.layout.fragment_tutor_home) {

    internal val homeViewModel: HomeTutorViewModel by viewModels { viewModelFactory }

    /**
     * Parsed primary color, set in setupBinding and reused for the certificate error screen.
     */
    var intColor: Int = 0

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must run before homeViewModel is first read in setupBinding, because the viewModels
        // delegate resolves viewModelFactory lazily on that first access.
        Injectors.inject(this)

        hideError()

        setToolbarTitle(getString(R.string.tutoria))

        setupBinding()

        setupObservers()

        homeViewModel.getTutor()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentTutorHomeBinding.inflate(inflater, container, false)

        this.binding = binding

        return binding.root
    }

    private fun setupBinding() {
        intColor = Color.parseColor(homeViewModel.primaryColor)
        // The onClick callback shows an info banner, while the trailing lambda receives a Tutor
        // and opens an email to its address.
        adapter = TutorAdapter(
            appExecutors = appExecutors,
            color = intColor,
            onClick = {
                showBanner(BannerType.INFOLONGCLICKEMAIL)
            }
        ) { tutor ->
            FragmentUtils.openEmail(this, tutor.email)
        }
        binding.tutorList.adapter = adapter

        // Re-arms the gate so getTutor actually issues a new request.
        binding.strTutorList.setOnRefreshListener {
            homeViewModel.callGetTutor = true
            homeViewModel.getTutor()
        }
    }

    private fun setupObservers() {
        homeViewModel.getTutorRequest.observe(viewLifecycleOwner) {
            // During a pull-to-refresh only the swipe spinner shows loading, so the full-screen
            // loader is not stacked on it; the spinner stops once the status leaves LOADING.
            if (binding.strTutorList.isRefreshing) {
                binding.strTutorList.isRefreshing = it.status == Status.LOADING
            } else {
                showLoading(it.status == Status.LOADING)
            }

            when {
                // Checked first so a certificate failure gets its own screen rather than a generic
                // error.
                it.status == Status.ERROR_INVALID_CERTIFICATE -> {
                    showCertificateError(
                        intColor,
                        homeViewModel.preferences as SigmaModulePreferences<ModuleConfiguration>
                    )
                }
                it.status == Status.LOADING -> {
                    // Loading State
                }
                // Only a failure with no data gets the generic message; an error that still
                // carries data falls through to the checks on that data.
                it.data == null && it.status == Status.ERROR -> {
                    showError(
                        {
                            hideError()
                            homeViewModel.callGetTutor = true
                            homeViewModel.getTutor()
                        },
                        getString(R.string.error_tutor_generico)
                    )
                }
                // Null data makes this false, since null is not 0, so a non-error status with null
                // data reaches the else branch and shows the generic message.
                it.data?.error == 0 -> {
                    if (it.data?.tutor.isNullOrEmpty()) {
                        showError(
                            {
                                hideError()
                                homeViewModel.callGetTutor = true
                                homeViewModel.getTutor()
                            },
                            getString(R.string.error_empty_response_tutor)
                        )
                    } else {
                        it.data?.tutor?.let { tutor ->
                            hideError()
                            // Null entries in the response list are dropped before display.
                            setUpData(tutor.filterNotNull())
                        }
                    }
                }
                else -> {
                    // A nonzero error code shows the server's msgError when present, otherwise the
                    // generic text.
                    showError(
                        {
                            hideError()
                            homeViewModel.callGetTutor = true
                            homeViewModel.getTutor()
                        },
                        it.data?.msgError ?: getString(R.string.error_tutor_generico)
                    )
                }
            }
        }
    }

    private fun setUpData(tutor: List<Tutor>) {
        // The list is re-sorted by name on every emission before it is handed to the adapter.
        adapter.submitList(tutor.sortedBy { it.name })
    }
}
