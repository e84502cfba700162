/*
 * Hosts the survey screens. It inflates the view binding, gives the core base activity the survey
 * navigation graph and the shared error, banner and loading views, and paints the toolbar from the
 * survey preferences. The injected SurveyPreferences sets the toolbar color, the color returned to
 * the base class and the back behavior.
 */
package org.dratalia.mobile.survey.ui

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.altevel.core.ui.BaseModuleActivity
import com.altevel.core.ui.components.BannerComponent
import com.altevel.core.ui.components.ErrorComponent
import com.altevel.core.ui.components.LoadingComponent

import javax.inject.Inject

import org.dratalia.mobile.survey.R
import org.dratalia.mobile.survey.data.SurveyModuleConfiguration
import org.dratalia.mobile.survey.data.preferences.SurveyPreferences
import org.dratalia.mobile.survey.databinding.ActivitySurveyBinding

class SurveyActivity : BaseModuleActivity<ActivitySurveyBinding, SurveyModuleConfiguration>() {

    @Inject
    internal lateinit var preferences: SurveyPreferences

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before the base onCreate so that preferences is set before anything
        // reads it, because reading a lateinit property too early throws.
        Injectors.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun setupBinding() {
        binding = ActivitySurveyBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun getNavigationGraph(): Int? {
        return R.navigation.nav_graph_survey
    }

    override fun getRootView(): ConstraintLayout {
        return binding.root
    }

    override fun initToolbar() {
        val toolbar = binding.toolbar
        // primaryColor must be a color string that Color.parseColor accepts, such as #RRGGBB, or
        // this line throws IllegalArgumentException.
        toolbar.setBackgroundColor(Color.parseColor(preferences.primaryColor))
        setSupportActionBar(toolbar)
        toolbar.setNavigationOnClickListener { onBackPressed() }
    }

    override fun setToolbarTitle(title: String) {
        supportActionBar?.title = title
        // A plain title hides the info area that showInfoToolbar makes visible.
        binding.clInfo.visibility = View.GONE
    }

    override fun showInfoToolbar(title: String, onClickListener: View.OnClickListener) {
        supportActionBar?.title = title
        binding.clInfo.visibility = View.VISIBLE
        binding.clInfo.setOnClickListener(onClickListener)
    }

    override fun getPreferences(c: Context): SurveyPreferences {
        // Builds a new preferences object without DAOs, separate from the injected instance.
        return SurveyPreferences(c, null, null)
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

    override fun onLanguageChange() {
    }

    override fun onBackPressed() {
        // On the home screen, back closes the activity instead of running the default back
        // handling.
        if (preferences.isHome) {
            finish()
        } else {
            super.onBackPressed()
        }
    }

    override fun getColor(): String {
        return preferences.primaryColor
    }
}
