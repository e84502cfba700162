/*
 * Hosts the citations screens as a BaseModuleActivity. It inflates a view binding, supplies the
 * navigation graph, and gives the base class its root view along with the error, banner and
 * loading components. Preferences are injected before super.onCreate; they colour the toolbar and
 * decide whether back closes the activity. The toolbar shows either a plain title or a clickable
 * calendar title.
 */
package org.dratalia.mobile.citations.ui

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
import org.dratalia.mobile.citations.R
import org.dratalia.mobile.citations.data.CitationsModuleConfiguration
import org.dratalia.mobile.citations.data.preferences.CitationsPreferences
import org.dratalia.mobile.citations.databinding.ActivityCitationsBinding

class CitationsActivity :
    BaseModuleActivity<ActivityCitationsBinding, CitationsModuleConfiguration>() {

    @Inject internal lateinit var preferences: CitationsPreferences

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs first so the lateinit preferences are set before anything the base
        // onCreate triggers reads them; an earlier read throws
        // UninitializedPropertyAccessException.
        Injectors.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun setupBinding() {
        binding = ActivityCitationsBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun getNavigationGraph(): Int? {
        return R.navigation.nav_graph_citations
    }

    override fun getRootView(): ConstraintLayout {
        return binding.root
    }

    override fun initToolbar() {
        // Color.parseColor throws IllegalArgumentException if primaryColor is not a recognised
        // colour string.
        binding.toolbar.setBackgroundColor(Color.parseColor(preferences.primaryColor))
        setSupportActionBar(binding.toolbar)
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }
    }

    override fun setToolbarTitle(title: String) {
        supportActionBar?.title = title
        // Hides the calendar area that showCalendarToolbar may have made visible.
        binding.clCalendar.visibility = View.GONE
    }

    override fun showCalendarToolbar(title: String, onClickListener: View.OnClickListener){
        supportActionBar?.title = title
        binding.clCalendar.visibility = View.VISIBLE
        binding.clCalendar.setOnClickListener(onClickListener)
    }

    override fun onLanguageChange() {}

    /**
     * Builds a new preferences object with a null DAO, separate from the injected instance.
     */
    override fun getPreferences(c: Context): CitationsPreferences {
        return CitationsPreferences(c, null)
    }

    override fun getErrorComponent(): ErrorComponent {
        return binding.errorComponent
    }

    override fun getBannerComponent(): BannerComponent {
        return binding.bannerComponent
    }

    override fun getLoadingComponent(): LoadingComponent { return binding.loadingComponent }

    override fun getColor(): String {
        return preferences.primaryColor
    }


    override fun onBackPressed() {
        // When preferences mark the home screen, the activity closes instead of popping the back
        // stack.
        if (preferences.isHome) {
            finish()
        } else {
            super.onBackPressed()
        }
    }

    fun getVisibleFragment() : Fragment {
        val fragments: List<Fragment> = supportFragmentManager.fragments
        // Takes the last fragment in the manager's list; an empty list throws
        // IndexOutOfBoundsException.
        return fragments[fragments.size - 1]
    }
}
