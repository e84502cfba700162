/*
 * Builds the schedule module's component: the constructor passes itself and the context to
 * Injectors.inject, which fills the preferences field that getModulePreferences then returns.
 */
package org.dratalia.mobile.schedule.core

import android.content.Context
import com.altevel.core.util.SigmaComponentBuilder
import javax.inject.Inject
import org.dratalia.mobile.schedule.data.ScheduleModuleConfiguration
import org.dratalia.mobile.schedule.data.preferences.SchedulePreferences
import org.dratalia.mobile.schedule.ui.Injectors

class ScheduleComponentBuilder(context: Context) : SigmaComponentBuilder<ScheduleModuleConfiguration>() {

    companion object{
        fun build(context: Context) : ScheduleComponentBuilder{
            return ScheduleComponentBuilder(context)
        }
    }

    /**
     * Must run before getModulePreferences, since reading the lateinit preferences before
     * injection throws UninitializedPropertyAccessException.
     */
    init {
        Injectors.inject(context, this)
    }

    @Inject
    internal lateinit var preferences : SchedulePreferences

    override fun getModulePreferences(): SchedulePreferences {
        return preferences
    }
}
