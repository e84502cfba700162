/*
 * Hosts the Samov navigation graph and gives the base module activity its view binding, toolbar
 * modes and shared error, banner and loading components. Injection runs before super.onCreate, so
 * the preferences field is already set if the base class uses initToolbar or getColor during
 * creation. The toolbar switches between plain title, filter and calendar modes by toggling which
 * container is visible. Back navigation follows the normal stack, except that on the home screen
 * it finishes the activity.
 */
package org.dratalia.mobile.samov.ui

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.altevel.core.ui.BaseModuleActivity
import com.altevel.core.ui.components.BannerComponent
import com.altevel.core.ui.components.ErrorComponent
import com.altevel.core.ui.components.LoadingComponent
import javax.inject.Inject
import org.dratalia.mobile.samov.R
import org.dratalia.mobile.samov.data.SamovModuleConfiguration
import org.dratalia.mobile.samov.data.preferences.SamovPreferences
import org.dratalia.mobile.samov.databinding.ActivitySamovBinding

class SamovActivity : BaseModuleActivity<ActivitySamovBinding, SamovModuleConfiguration>() {

    @Inject
    internal lateinit var preferences: SamovPreferences

    override fun onCreate(savedInstanceState: Bundle?) {
        // This must stay before super.onCreate, because reading preferences before injection
        // throws UninitializedPropertyAccessException.
        Injectors.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun setupBinding() {
        binding = ActivitySamovBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun getNavigationGraph() = R.navigation.nav_graph_samov

    override fun getRootView(): ConstraintLayout {
        return binding.root
    }

    override fun initToolbar() {
        binding.toolbar.apply {
            // parseColor throws IllegalArgumentException if the stored primary color is not a
            // valid color string.
            setBackgroundColor(Color.parseColor(preferences.primaryColor))
            setSupportActionBar(this)
            setNavigationOnClickListener {
                onBackPressed()
            }
        }
    }

    override fun setToolbarTitle(title: String) {
        supportActionBar?.title = title
        // Plain title mode hides both the filter and calendar containers.
        binding.clFilter.visibility = View.GONE
        binding.clCalendar.visibility = View.GONE
    }

    override fun showFilterToolbar(title: String, onClickListener: View.OnClickListener) {
        supportActionBar?.title = title
        binding.clFilter.visibility = View.VISIBLE
        binding.clCalendar.visibility = View.GONE
        // The active-filter indicator is reset to hidden each time, and filterStatus shows it
        // again afterwards.
        binding.ivFilterOn.visibility = View.GONE
        binding.clFilter.setOnClickListener(onClickListener)
    }

    override fun showCalendarToolbar(title: String, onClickListener: View.OnClickListener) {
        supportActionBar?.title = title
        binding.clFilter.visibility = View.GONE
        binding.clCalendar.visibility = View.VISIBLE
        binding.clCalendar.setOnClickListener(onClickListener)
    }

    override fun filterStatus(isActivated: Boolean) {
        binding.ivFilterOn.visibility = if (isActivated) View.VISIBLE else View.GONE
    }

    override fun getPreferences(c: Context): SamovPreferences {
        // Builds a new instance from the given context, independent of the injected preferences
        // field.
        return SamovPreferences(c, null)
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

    override fun onLanguageChange() {
    }

    override fun onBackPressed() {
        // On the home screen, back closes the whole activity instead of popping the navigation
        // stack.
        if (!preferences.isHome) {
            super.onBackPressed()
        } else {
            finish()
        }
    }

    fun getVisibleFragment(): Fragment? {
        val fragments: List<Fragment> = supportFragmentManager.fragments
        // Returns the last fragment in the manager's list; with no fragments the index is -1 and
        // the access throws.
        return fragments[fragments.size - 1]
    }
}
