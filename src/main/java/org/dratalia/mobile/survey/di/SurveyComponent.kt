/*
 * Declares the survey Dagger graph. It depends on CoreComponent for shared bindings, assembles the
 * survey modules under SurveyScope, and injects members into the activity, the fragments and
 * SurveyComponentBuilder. Injectors builds it once per process and routes every inject call
 * through it.
 */
package org.dratalia.mobile.survey.di

import android.app.Application
import android.content.Context

import com.altevel.core.di.CoreComponent

import dagger.BindsInstance
import dagger.Component
import dagger.android.AndroidInjectionModule
import dagger.android.support.AndroidSupportInjectionModule

import org.dratalia.mobile.survey.core.SurveyComponentBuilder
import org.dratalia.mobile.survey.ui.SurveyActivity
import org.dratalia.mobile.survey.ui.detail.QuestionFragment
import org.dratalia.mobile.survey.ui.detail.SurveyDetailFragment
import org.dratalia.mobile.survey.ui.home.SurveyFragment

/**
 * Survey module component, depending on the [CoreComponent].
 */
@SurveyScope
@Component(
    dependencies = [CoreComponent::class],
    modules = [AndroidSupportInjectionModule::class,
        AndroidInjectionModule::class,
        ViewModelModule::class,
        ActivityModule::class,
        AppModule::class,
        ApiRestModule::class,
        RoomModule::class
    ]
)
interface SurveyComponent {

    /**
     * Exposes the bound Context, which Injectors sets to the Application.
     */
    fun context(): Context

    fun inject(builder: SurveyComponentBuilder)
    fun inject(activity: SurveyActivity)
    fun inject(fragment: QuestionFragment)
    fun inject(fragment: SurveyDetailFragment)
    fun inject(fragment: SurveyFragment)

    /**
     * Application, Context and CoreComponent must all be set before build, or the generated
     * builder fails when build is called.
     */
    @Component.Builder
    interface Builder {

        @BindsInstance
        fun application(application: Application): Builder

        fun build(): SurveyComponent
        fun coreComponent(coreComponent: CoreComponent): Builder

        @BindsInstance
        fun withContext(context: Context): Builder
    }
}
