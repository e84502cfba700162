/*
 * Hosts the schedule navigation graph inside the base module activity. It hands the base class the
 * view binding, toolbar, preferences and status components it asks for. Dependencies are injected
 * before the base onCreate runs. The toolbar and getColor read the primary color from the injected
 * preferences.
 */
package org.dratalia.mobile.schedule.ui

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
import org.dratalia.mobile.schedule.R
import org.dratalia.mobile.schedule.data.ScheduleModuleConfiguration
import org.dratalia.mobile.schedule.data.preferences.SchedulePreferences
import org.dratalia.mobile.schedule.databinding.ActivityScheduleBinding

class ScheduleActivity : BaseModuleActivity<ActivityScheduleBinding, ScheduleModuleConfiguration>() {

    @Inject
    internal lateinit var preferences: SchedulePreferences

    override fun getRootView(): ConstraintLayout = binding.root

    override fun getNavigationGraph(): Int? = R.navigation.nav_graph_schedule

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the lateinit preferences field is set before any
        // base-class setup reads it.
        Injectors.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun setupBinding() {
        binding = ActivityScheduleBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    /**
     * Returns a new instance from the given context, separate from the injected preferences field.
     */
    override fun getPreferences(c: Context): SchedulePreferences = SchedulePreferences(c)

    override fun initToolbar() {
        val toolbar: Toolbar = binding.toolbar
        // parseColor throws IllegalArgumentException when primaryColor is not a valid color string
        // such as "#RRGGBB".
        toolbar.setBackgroundColor(Color.parseColor(preferences.primaryColor))
        setSupportActionBar(toolbar)
        toolbar.setNavigationOnClickListener { onBackPressed() }
    }

    override fun onLanguageChange() {

    }

    override fun getErrorComponent(): ErrorComponent = binding.errorComponent

    override fun getBannerComponent(): BannerComponent = binding.bannerComponent

    override fun getLoadingComponent(): LoadingComponent = binding.loadingComponent

    override fun getColor(): String = preferences.primaryColor


    /**
     * Sets the action bar title and shows the calendar bar, whose taps go to the given listener.
     */
    override fun showCalendarToolbar(title: String, onClickListener: View.OnClickListener) {
        supportActionBar?.title = title
        binding.clCalendar.visibility = View.VISIBLE
        binding.clCalendar.setOnClickListener(onClickListener)
    }
}
