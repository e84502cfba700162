/*
 * Hosts the tutor screens in one activity and fills in the hooks BaseModuleActivity needs: binding
 * inflation, the navigation graph, the toolbar, and the error, banner and loading views from the
 * layout. Injection runs before the base onCreate, so preferences is set before any base-class
 * code runs. preferences then drives the toolbar colour and the behaviour of the back button.
 */
package org.dratalia.mobile.tutor.ui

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

import org.dratalia.mobile.tutor.R
import org.dratalia.mobile.tutor.data.TutorModuleConfiguration
import org.dratalia.mobile.tutor.data.preferences.TutorPreferences
import org.dratalia.mobile.tutor.databinding.ActivityTutorBinding

class TutorActivity :
    BaseModuleActivity<ActivityTutorBinding, TutorModuleConfiguration>() {

    @Inject
    internal lateinit var preferences: TutorPreferences

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must come before super.onCreate; reading the lateinit preferences before injection
        // throws UninitializedPropertyAccessException.
        Injectors.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun setupBinding() {
        binding = ActivityTutorBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun getNavigationGraph(): Int? {
        return R.navigation.nav_graph_tutor
    }

    override fun getRootView(): ConstraintLayout {
        return binding.root
    }

    override fun initToolbar() {
        val toolbar = binding.toolbar
        // primaryColor must be a string Color.parseColor accepts, such as "#RRGGBB"; anything else
        // throws IllegalArgumentException.
        toolbar.setBackgroundColor(Color.parseColor(preferences.primaryColor))
        setSupportActionBar(toolbar)
        toolbar.setNavigationOnClickListener { onBackPressed() }
    }

    override fun setToolbarTitle(title: String) {
        supportActionBar?.title = title
        // A plain title hides the calendar bar, and showCalendarToolbar shows it again.
        binding.clCalendar.visibility = View.GONE
    }

    override fun showCalendarToolbar(title: String, onClickListener: View.OnClickListener) {
        supportActionBar?.title = title
        binding.clCalendar.visibility = View.VISIBLE
        // The listener stays attached after a later setToolbarTitle hides the bar.
        binding.clCalendar.setOnClickListener(onClickListener)
    }

    override fun getPreferences(c: Context): TutorPreferences {
        // Returns a new TutorPreferences with a null DAO, separate from the injected instance.
        return TutorPreferences(c, null)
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
        // nothing
    }


    override fun onBackPressed() {
        // When preferences report the home screen, back finishes the activity instead of popping
        // the navigation stack.
        if (preferences.isHome) {
            finish()
        } else {
            super.onBackPressed()
        }
    }

    fun getVisibleFragment(): Fragment {
        val fragments = supportFragmentManager.fragments
        // Returns the last fragment the manager lists; with no attached fragments the index is -1
        // and this throws IndexOutOfBoundsException.
        return fragments[fragments.size-1]
    }
}
