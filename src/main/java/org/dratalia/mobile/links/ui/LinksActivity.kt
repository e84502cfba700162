/*
 * Hosts the links screens: it injects its preferences, inflates ActivityLinksBinding, and hands
 * the base activity the navigation graph, toolbar, banner, error and loading views, and primary
 * colour it needs.
 */
package org.dratalia.mobile.links.ui

import android.content.Context
import android.os.Bundle

import androidx.constraintlayout.widget.ConstraintLayout

import com.altevel.core.ui.BaseModuleActivity
import com.altevel.core.ui.components.BannerComponent
import com.altevel.core.ui.components.ErrorComponent
import com.altevel.core.ui.components.LoadingComponent

import javax.inject.Inject

import org.dratalia.mobile.links.R
import org.dratalia.mobile.links.data.LinksModuleConfiguration
import org.dratalia.mobile.links.data.preferences.LinksPreferences
import org.dratalia.mobile.links.databinding.ActivityLinksBinding

class LinksActivity : BaseModuleActivity<ActivityLinksBinding, LinksModuleConfiguration>() {

    @Inject
    internal lateinit var preferences: LinksPreferences

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so preferences is set before the base class's
        // onCreate runs.
        Injectors.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun setupBinding() {
        val binding = ActivityLinksBinding.inflate(layoutInflater)
        // Stores the binding before setContentView; getRootView and the component getters read
        // this field.
        this.binding = binding

        setContentView(binding.root)
    }

    override fun getNavigationGraph(): Int? {
        return R.navigation.nav_graph_links
    }

    override fun getRootView(): ConstraintLayout {
        return binding.root
    }

    override fun initToolbar() {
        with(binding) {
            setSupportActionBar(toolbar)
            // The toolbar's navigation icon acts as the back button.
            toolbar.setNavigationOnClickListener { onBackPressed() }
        }
    }

    /**
     * Builds a new LinksPreferences from the given Context rather than returning the injected
     * instance.
     */
    override fun getPreferences(c: Context): LinksPreferences {
        return LinksPreferences(c)
    }

    override fun getBannerComponent(): BannerComponent {
        return binding.bannerComponent
    }

    override fun getErrorComponent(): ErrorComponent {
        return binding.errorComponent
    }

    override fun getLoadingComponent(): LoadingComponent {
        return binding.loadingComponent
    }

    override fun getColor(): String {
        // Reads the injected preferences, so this works only after onCreate has injected them.
        return preferences.primaryColor
    }

    override fun onLanguageChange() {

    }

}
