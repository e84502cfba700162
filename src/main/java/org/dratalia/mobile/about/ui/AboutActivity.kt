/*
 * Hosts the about navigation graph on top of BaseModuleActivity, taking its views from the
 * inflated binding and its color from AboutPreferences. Injection runs in onCreate before the base
 * class's onCreate, so the lateinit preferences is set before any base setup reads it. The toolbar
 * is tinted with the stored primary color, and its navigation button goes back.
 */
package org.dratalia.mobile.about.ui

import android.content.Context
import android.graphics.Color
import android.os.Bundle

import androidx.constraintlayout.widget.ConstraintLayout

import com.altevel.core.ui.BaseModuleActivity
import com.altevel.core.ui.components.BannerComponent
import com.altevel.core.ui.components.ErrorComponent
import com.altevel.core.ui.components.LoadingComponent

import javax.inject.Inject

import org.dratalia.mobile.about.R
import org.dratalia.mobile.about.data.AboutModuleConfiguration
import org.dratalia.mobile.about.data.preferences.AboutPreferences
import org.dratalia.mobile.about.databinding.ActivityAboutBinding

class AboutActivity : BaseModuleActivity<ActivityAboutBinding, AboutModuleConfiguration>() {

    @Inject
    internal lateinit var preferences: AboutPreferences

    override fun getNavigationGraph(): Int? = R.navigation.nav_graph_about

    override fun getRootView(): ConstraintLayout = binding.root

    override fun getBannerComponent(): BannerComponent = binding.bannerComponent

    override fun getErrorComponent(): ErrorComponent = binding.errorComponent

    /**
     * This layout has no loading component, so callers get null.
     */
    override fun getLoadingComponent(): LoadingComponent? = null

    override fun getColor(): String = preferences.primaryColor

    override fun setupBinding() {
        binding = ActivityAboutBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun onLanguageChange() {}

    override fun getPreferences(c: Context): AboutPreferences {
        return AboutPreferences(c)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must come before super.onCreate; reading the lateinit preferences before injection
        // throws UninitializedPropertyAccessException.
        Injectors.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun initToolbar() {
        // Color.parseColor throws IllegalArgumentException if the stored string is not a valid
        // color such as "#RRGGBB".
        binding.toolbar.setBackgroundColor(Color.parseColor(preferences.primaryColor))
        setSupportActionBar(binding.toolbar)
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }
    }
}
