/*
 * Hosts the home module's screens by inflating the view binding and supplying the home navigation
 * graph, the error and banner components, and no loading component. The toolbar colour and
 * getColor both come from primaryColor on the injected HomePreferences. Because of this, injection
 * has to run before the base activity does its own setup.
 */
package org.dratalia.mobile.home.ui

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View

import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout

import com.altevel.core.ui.BaseModuleActivity
import com.altevel.core.ui.components.BannerComponent
import com.altevel.core.ui.components.ErrorComponent
import com.altevel.core.ui.components.LoadingComponent

import javax.inject.Inject

import org.dratalia.mobile.home.R
import org.dratalia.mobile.home.data.HomeModuleConfiguration
import org.dratalia.mobile.home.data.preferences.HomePreferences
import org.dratalia.mobile.home.databinding.ActivityHomeBinding

class HomeActivity : BaseModuleActivity<ActivityHomeBinding, HomeModuleConfiguration>() {

    @Inject
    internal lateinit var preferences: HomePreferences

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injecting before super.onCreate lets any step the base class runs during onCreate read
        // preferences. Reading a lateinit property before it is set throws
        // UninitializedPropertyAccessException.
        Injectors.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun setupBinding() {
        binding = ActivityHomeBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun getNavigationGraph(): Int? {
        return R.navigation.nav_graph_home
    }

    override fun getLoadingComponent(): LoadingComponent? {
        return null
    }

    override fun getRootView(): ConstraintLayout {
        return binding.root
    }

    override fun initToolbar() {
        val toolbar: Toolbar = binding.toolbar
        // Color.parseColor throws IllegalArgumentException if primaryColor is not a format it
        // accepts, such as #RRGGBB.
        toolbar.setBackgroundColor(Color.parseColor(preferences.primaryColor))
        setSupportActionBar(toolbar)
        toolbar.setNavigationOnClickListener { onBackPressed() }
    }

    /**
     * Creates a new HomePreferences for the given Context instead of returning the injected field,
     * so this method does not depend on injection having run.
     */
    override fun getPreferences(c: Context): HomePreferences {
        return HomePreferences(c)
    }

    override fun onLanguageChange() {

    }

    override fun getErrorComponent(): ErrorComponent {
        return binding.errorComponent
    }

    override fun getBannerComponent(): BannerComponent {
        return binding.bannerComponent
    }

    override fun getColor(): String {
        return preferences.primaryColor
    }

    /**
     * Shows clWeb and sends its clicks to the caller's listener. The title is skipped without
     * error when no support action bar has been set.
     */
    override fun showWebToolbar(title: String, onClickListener: View.OnClickListener) {
        supportActionBar?.title = title
        binding.clWeb.visibility = View.VISIBLE
        binding.clWeb.setOnClickListener(onClickListener)

    }

}
