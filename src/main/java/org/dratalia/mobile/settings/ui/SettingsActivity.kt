/*
 * Hosts the settings module's screens on top of BaseModuleActivity and fills in its hooks with
 * this screen's view binding, navigation graph, toolbar, status components and colour. getRootView
 * and the component getters read binding, which setupBinding assigns, and getColor reads the
 * injected preferences. Each of these works only after its source has been set.
 */
package org.dratalia.mobile.settings.ui

import android.content.Context
import android.os.Bundle

import androidx.constraintlayout.widget.ConstraintLayout

import com.altevel.core.ui.BaseModuleActivity
import com.altevel.core.ui.components.BannerComponent
import com.altevel.core.ui.components.ErrorComponent
import com.altevel.core.ui.components.LoadingComponent

import javax.inject.Inject

import org.dratalia.mobile.settings.R
import org.dratalia.mobile.settings.data.SettingsModuleConfiguration
import org.dratalia.mobile.settings.data.preferences.SettingsPreferences
import org.dratalia.mobile.settings.databinding.ActivitySettingsBinding

class SettingsActivity : BaseModuleActivity<ActivitySettingsBinding, SettingsModuleConfiguration>() {

    @Inject
    internal lateinit var preferences: SettingsPreferences

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate so preferences is initialised before any base-class code
        // runs; a lateinit read before that throws.
        Injectors.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun setupBinding() {
        val binding = ActivitySettingsBinding.inflate(layoutInflater)
        // The binding is stored before setContentView so that binding works in the overrides
        // that read its root and components.
        this.binding = binding
        setContentView(binding.root)
    }

    override fun getNavigationGraph(): Int? = R.navigation.nav_graph_settings

    override fun getRootView(): ConstraintLayout = binding.root

    override fun initToolbar() {
        val toolbar = binding.toolbar
        setSupportActionBar(toolbar)
        // Taps on the toolbar's navigation icon go through the standard onBackPressed handling.
        toolbar.setNavigationOnClickListener { onBackPressed() }
    }

    override fun getPreferences(c: Context): SettingsPreferences {
        // Returns a new instance built from the given context on each call instead of the injected
        // field.
        return SettingsPreferences(c)
    }

    override fun getErrorComponent(): ErrorComponent {
        return binding.errorComponent
    }

    override fun getBannerComponent(): BannerComponent {
        return binding.bannerComponent
    }

    override fun getLoadingComponent(): LoadingComponent {
        return binding.loadingComponent
    }

    override fun getColor(): String {
        return preferences.primaryColor
    }

    /**
     * Language changes need no handling in this activity.
     */
    override fun onLanguageChange() {
    }
}
