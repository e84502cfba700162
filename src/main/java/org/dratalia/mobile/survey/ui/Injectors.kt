package org.dratalia.mobile.survey.ui

import android.app.Application
import android.content.Context

import com.altevel.core.di.DaggerCoreComponent

import org.dratalia.mobile.survey.core.SurveyComponentBuilder
import org.dratalia.mobile.survey.di.DaggerSurveyComponent
import org.dratalia.mobile.survey.di.SurveyComponent
import org.dratalia.mobile.survey.ui.detail.QuestionFragment
import org.dratalia.mobile.survey.ui.detail.SurveyDetailFragment
import org.dratalia.mobile.survey.ui.home.SurveyFragment

class Injectors {
    companion object {

        /**
         * Shared across the process once built; not synchronized, so concurrent first calls may
         * build two components.
         */
        var component: SurveyComponent? = null

        fun inject(context: Context, componentBuilder: SurveyComponentBuilder) {
            // Throws ClassCastException unless an Application context is passed.
            commonInject(context, (context as Application)).inject(componentBuilder)
        }

        fun inject(fragment: SurveyFragment) {
            // A fragment not attached to an activity is silently left uninjected.
            val app = fragment.activity?.application ?: return
            commonInject(fragment.requireContext(), app).inject(fragment)
        }

        fun inject(fragment: SurveyDetailFragment) {
            val app = fragment.activity?.application ?: return
            commonInject(fragment.requireContext(), app).inject(fragment)
        }

        fun inject(fragment: QuestionFragment) {
            val app = fragment.activity?.application ?: return
            commonInject(fragment.requireContext(), app).inject(fragment)
        }

        fun inject(activity: SurveyActivity) {
            // The component stores the Application, not the activity, so it keeps no activity
            // after the activity is gone.
            commonInject(activity, activity.application).inject(activity)
        }

        // Builds the component once and reuses it afterwards
        private fun commonInject(context: Context, application: Application): SurveyComponent {
            if (component == null) {
                // A fresh CoreComponent is created here rather than shared with the host app.
                // The process-wide component takes the Application as its Context, whichever
                // caller comes first.
                component = DaggerSurveyComponent.builder()
                    .coreComponent(DaggerCoreComponent.create())
                    .withContext(application)
                    .application(application)
                    .build()
            }
            return component!!
        }
    }
}
