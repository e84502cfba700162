/*
 * Shows the home screen: it inflates its view binding, injects dependencies once the view exists,
 * and sets the logo image from the resource id held by HomeViewModel. The toolbar gets no back
 * button and an empty title.
 */
package org.dratalia.mobile.home.ui.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.altevel.core.ui.ToolbarBaseFragment
import org.dratalia.mobile.home.R
import org.dratalia.mobile.home.databinding.FragmentHomeBinding
import org.dratalia.mobile.home.ui.Injectors

class HomeFragment: ToolbarBaseFragment<Any, FragmentHomeBinding>(R.layout.fragment_home) {

    /**
     * Created lazily on first access, so viewModelFactory is read only when setupBinding runs,
     * after Injectors.inject in onViewCreated.
     */
    internal val homeViewModel: HomeViewModel by viewModels {
        viewModelFactory
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentHomeBinding.inflate(inflater, container, false)
        // Stored on the base class so setLogoImage can reach ivLogo later.
        this.binding = binding

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        Injectors.inject(this)

        hideError()

        setupBinding()
        setupObservers()

        showBackButton(false)
        setToolbarTitle("")
        hideError()
    }

    override fun onResume() {
        super.onResume()
        showLoading(false)
    }

    private fun setupBinding() {
        setLogoImage(homeViewModel.logoId)
    }

    private fun setLogoImage(image: Int?) {
        // A null id leaves the image as the layout defines it.
        image?.let {
            binding.ivLogo.setImageResource(it)
        }
    }

    private fun setupObservers() {

    }

}
